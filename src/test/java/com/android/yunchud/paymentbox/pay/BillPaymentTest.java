/*
 * Drives the bill payment and top-up screens end to end under Robolectric, each test logging in a
 * user on the test backend, opening a screen from the home shortcuts or the services menu, and
 * following it through to checkout. Tests tap views and type into fields, wait for screens and
 * toasts, and then check the backend's user, orders and bills along with the rows kept in the
 * local greenDAO tables. Checkout always lands on PayRechargeActivity, and assertOnlySection
 * checks that it shows only the section for the kind being paid. Wallet payments use the pay
 * password that payer sets, so a test that types any other password gets the error toast.
 */
package com.android.yunchud.paymentbox.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.yunchud.paymentbox.AppTestCase;
import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.base.BoxApplication;
import com.android.yunchud.paymentbox.greendao.BroadBandTelecomData;
import com.android.yunchud.paymentbox.greendao.ElectricData;
import com.android.yunchud.paymentbox.greendao.GasCardData;
import com.android.yunchud.paymentbox.greendao.TencentVideoData;
import com.android.yunchud.paymentbox.module.home.CityActivity;
import com.android.yunchud.paymentbox.module.main.MainActivity;
import com.android.yunchud.paymentbox.module.pay.PayRechargeActivity;
import com.android.yunchud.paymentbox.module.pay.PayWayMoreActivity;
import com.android.yunchud.paymentbox.module.pay.PlayRechargeActivity;
import com.android.yunchud.paymentbox.module.pay.broadband.BroadbandActivity;
import com.android.yunchud.paymentbox.module.pay.gas.GasCardActivity;
import com.android.yunchud.paymentbox.module.pay.life.ElectricWaterFuelGasBillActivity;
import com.android.yunchud.paymentbox.module.pay.life.PayCompanyActivity;
import com.android.yunchud.paymentbox.module.pay.life.PayElectricWaterFuelGasActivity;
import com.android.yunchud.paymentbox.module.pay.telephone.TelephoneRechargeActivity;
import com.android.yunchud.paymentbox.module.pay.traffic.TrafficFineActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.List;

import paybox.backend.Data;

/**
 * Bill payments and top-ups from the home shortcuts and the services menu, and their checkout.
 */
@RunWith(RobolectricTestRunner.class)
public class BillPaymentTest extends AppTestCase {

    /**
     * Takes the user from loggedIn and gives it a wallet balance parsed from a decimal string, the
     * pay password 135790 that later tests type, and a real name. It returns that same user
     * object, so a test can read its balance after paying and see what was charged.
     */
    private Data.User payer(String phone, String balance) {
        Data.User user = loggedIn(phone);
        user.balance = new BigDecimal(balance);
        user.payPassword = "135790";
        user.realName = "钱七";
        return user;
    }

    @Test
    public void everyServiceOpensItsScreen() throws Exception {
        // A plain login with no balance is enough, because this test only opens screens and never
        // pays.
        loggedIn("13977770001");
        MainActivity main = launchMain();
        PayWayMoreActivity.start(main);
        PayWayMoreActivity more = next(main);
        // ids and screens are parallel arrays of twelve entries each, matched by index. Water and
        // fuel gas open the same screen as electricity, the two phone entries share one screen,
        // and the two membership entries share another.
        int[] ids = {R.id.tv_gas_card, R.id.tv_broadband, R.id.tv_pay_electric_charge, R.id.tv_pay_water, R.id.tv_fuel_gas,
                R.id.tv_telephone_charge, R.id.tv_telephone_flow, R.id.tv_play_tencent_vip, R.id.tv_play_qq_business,
                R.id.tv_traffic_train_ticket, R.id.tv_traffic_plane_ticket, R.id.tv_traffic_fine};
        String[] screens = {".module.pay.gas.GasCardActivity", ".module.pay.broadband.BroadbandActivity",
                ".module.pay.life.PayElectricWaterFuelGasActivity", ".module.pay.life.PayElectricWaterFuelGasActivity",
                ".module.pay.life.PayElectricWaterFuelGasActivity", ".module.pay.telephone.TelephoneRechargeActivity",
                ".module.pay.telephone.TelephoneRechargeActivity", ".module.pay.PlayRechargeActivity",
                ".module.pay.PlayRechargeActivity", ".module.pay.ticket.TicketSearchActivity",
                ".module.pay.ticket.TicketSearchActivity", ".module.pay.traffic.TrafficFineActivity"};
        // Each round clicks one service and compares the class name of the screen it starts,
        // relative to the app package, with the expected one.
        for (int i = 0; i < ids.length; i++) {
            click(more, ids[i]);
            assertEquals(screens[i], nextScreen(more));
            // The started screen is taken here, so the next round's check sees only the screen
            // that its own click opens.
            next(more);
        }
    }

    @Test
    public void rechargesPhoneCreditFromTheBalanceWithThePayPassword() throws Exception {
        Data.User user = payer("13977770002", "100");
        MainActivity main = launchMain();
        click(main, R.id.tv_telephone_charge);
        TelephoneRechargeActivity phone = next(main);
        // The screen shows its three price options before Go Pay is tapped. No option is clicked,
        // so the payment goes ahead with the option already selected.
        waitFor(() -> items(phone, R.id.recyclerView) == 3);
        click(phone, R.id.tv_go_pay);
        waitFor(() -> nextScreen(phone) != null);
        PayRechargeActivity pay = next(phone);
        assertOnlySection(pay, R.id.ll_telephone_recharge);
        assertEquals("13977770002", text(pay, R.id.tv_telephone_number));
        assertEquals("话费充值", text(pay, R.id.toolbar_title));
        // The checkout shows the usable balance of 100 only after it loads, so the wallet checkbox
        // is ticked after that.
        waitFor(() -> text(pay, R.id.tv_can_user).contains("100"));
        click(pay, R.id.cb_wallet);
        click(pay, R.id.tv_confirm_pay);
        // A wrong password comes first to check that it is rejected with a toast. The confirm
        // button is then tapped again with the correct password.
        typePayPassword("111111");
        waitFor(() -> "支付密码错误".equals(toast()));
        click(pay, R.id.tv_confirm_pay);
        typePayPassword("135790");
        waitFor(() -> ".module.wallet.PayFinishActivity".equals(nextScreen(pay)));
        // Paying from the wallet takes 100 down to 70, so this recharge costs 30.
        assertEquals(0, user.balance.compareTo(new BigDecimal("70")));
        android.app.Activity done = next(pay);
        click(done, R.id.tv_share);
        // Sharing from the finish screen goes through a popup, and only the tap on its friend
        // entry is exercised.
        click(popup().getContentView(), R.id.tv_friend);
    }

    @Test
    public void aShortBalanceOffersARecharge() throws Exception {
        Data.User user = payer("13977770003", "5");
        // The order is created on the backend for 30, while the wallet holds only 5, so the
        // balance cannot cover it.
        Data.Order order = BACKEND.data.newOrder(user, "bill", new BigDecimal("30"));
        com.android.yunchud.paymentbox.network.bean.PayFeeOrderBean bean = new com.android.yunchud.paymentbox.network.bean.PayFeeOrderBean();
        bean.setOrder_no(order.no);
        bean.setMonkey("30");
        bean.setTelephoneNumber(user.mobile);
        MainActivity main = launchMain();
        // The checkout is opened directly with the bean carrying the order number, amount and
        // phone number, and no recharge screen is used.
        PayRechargeActivity.start(main, 4, bean);
        PayRechargeActivity pay = next(main);
        waitFor(() -> text(pay, R.id.tv_can_user).contains("5"));
        click(pay, R.id.cb_wallet);
        click(pay, R.id.tv_confirm_pay);
        typePayPassword("135790");
        // Instead of a charge, the popup offers to continue to a recharge, and the order stays
        // unpaid.
        waitFor(() -> popup().isShowing() && popup().getContentView().findViewById(R.id.tv_continue) != null);
        assertFalse(order.paid);
    }

    @Test
    public void buysAMembershipAndKeepsTheAccount() throws Exception {
        PlayRechargeActivity play = openPlay("13977770004", 18);
        // The membership is bought for an account that differs from the login phone, so the saved
        // row shows that the typed account was the one kept.
        type(play, R.id.et_number, "13977770099");
        clickItem(play, R.id.recyclerView, 0);
        click(play, R.id.tv_go_pay);
        waitFor(() -> nextScreen(play) != null);
        List<TencentVideoData> kept = BoxApplication.getDaoSession().loadAll(TencentVideoData.class);
        // Only the last row is checked, because earlier tests may have left their own rows in the
        // table.
        assertEquals("13977770099", kept.get(kept.size() - 1).getAccount());
    }

    @Test
    public void buysACustomQCoinAmountWithinTheRange() throws Exception {
        PlayRechargeActivity play = openPlay("13977770007", 17);
        // The second listed price is a row with its own amount field, where a custom amount is
        // typed.
        android.widget.EditText amount = item(play, R.id.recyclerView, 1).findViewById(R.id.et_price_2);
        touch(play, amount, 0.5f);
        // Touching the empty custom field selects it, so nothing is due yet and the amount shows
        // 0.00.
        assertEquals("0.00", text(play, R.id.tv_wait_pay));
        type(play, R.id.et_number, "10001");
        // An amount of 5 is below the allowed range of 10 to 2000, so Go Pay stops with the range
        // toast. An amount of 30 passes and opens the checkout.
        amount.setText("5");
        click(play, R.id.tv_go_pay);
        assertEquals("Q币输入范围10-2000", toast());
        amount.setText("30");
        click(play, R.id.tv_go_pay);
        waitFor(() -> ".module.pay.PayRechargeActivity".equals(nextScreen(play)));
    }

    @Test
    public void topsUpAFuelCardAndKeepsTheCard() throws Exception {
        payer("13977770005", "500");
        MainActivity main = launchMain();
        click(main, R.id.tv_gas_card);
        GasCardActivity gas = next(main);
        waitFor(() -> items(gas, R.id.recyclerView) == 3);
        // Go Pay with no card number stops at the reminder toast before any checkout opens.
        click(gas, R.id.tv_go_pay);
        assertEquals(gas.getString(R.string.gas_card_remind), toast());
        type(gas, R.id.et_gas_number, "1000113200001234");
        click(gas, R.id.tv_go_pay);
        waitFor(() -> nextScreen(gas) != null);
        PayRechargeActivity pay = next(gas);
        assertOnlySection(pay, R.id.ll_gas_card_recharge);
        assertEquals("1000113200001234", text(pay, R.id.tv_gas_number));
        // Reaching the checkout has saved the card number as the first row of the local fuel card
        // table.
        assertEquals("1000113200001234", BoxApplication.getDaoSession().loadAll(GasCardData.class).get(0).getNumber());
    }

    @Test
    public void paysBroadbandAndKeepsAFirstAccount() throws Exception {
        payer("13977770006", "500");
        MainActivity main = launchMain();
        BroadbandActivity.start(main);
        BroadbandActivity broadband = next(main);
        // The telecom tab is chosen first, and its two packages must load before one of them can
        // be picked.
        click(broadband, R.id.tv_telecom);
        waitFor(() -> items(broadband, R.id.recyclerView) == 2);
        type(broadband, R.id.et_number, "bj88990011");
        clickItem(broadband, R.id.recyclerView, 0);
        click(broadband, R.id.tv_go_pay);
        waitFor(() -> nextScreen(broadband) != null);
        List<BroadBandTelecomData> kept = BoxApplication.getDaoSession().loadAll(BroadBandTelecomData.class);
        // Exactly one row holds the account after this first payment.
        assertEquals(1, kept.size());
        assertEquals("bj88990011", kept.get(0).getAccount());
    }

    @Test
    public void paysTheElectricityBillAndItGoesToZero() throws Exception {
        Data.User user = payer("13977770007", "500");
        MainActivity main = launchMain();
        click(main, R.id.tv_pay_electric_charge);
        PayElectricWaterFuelGasActivity electric = next(main);
        // Next is refused until a city is chosen.
        click(electric, R.id.tv_next);
        assertEquals(electric.getString(R.string.pay_choice_city), toast());
        click(electric, R.id.tv_choice_city);
        CityActivity city = next(electric);
        // The city list's first entry sets the electricity screen's city to 北京.
        click(item(city, R.id.rv_city, 0).findViewById(R.id.tv_name));
        assertEquals("北京", text(electric, R.id.tv_choice_city));
        click(electric, R.id.tv_pay_company);
        PayCompanyActivity company = next(electric);
        waitFor(() -> items(company, R.id.recyclerView) == 1);
        clickItem(company, R.id.recyclerView, 0);
        // The company chosen on the company list is handed back to the electricity screen as an
        // activity result before the account number is typed.
        returnResult(electric, company);
        type(electric, R.id.et_family, "20000001");
        click(electric, R.id.tv_next);
        waitFor(() -> nextScreen(electric) != null);
        ElectricWaterFuelGasBillActivity bill = next(electric);
        // The bill for account 20000001 comes to 132.40, and either of the two amount views may
        // show it.
        assertTrue(text(bill, R.id.tv_pay_monkey).contains("132.40") || text(bill, R.id.tv_monkey).contains("132.40"));
        click(bill, R.id.tv_go_pay);
        waitFor(() -> nextScreen(bill) != null);
        PayRechargeActivity pay = next(bill);
        assertOnlySection(pay, R.id.ll_electric_water_fuel_gas);
        waitFor(() -> text(pay, R.id.tv_can_user).contains("500"));
        click(pay, R.id.cb_wallet);
        click(pay, R.id.tv_confirm_pay);
        typePayPassword("135790");
        // Paying clears the backend bill for this account, so the test waits until it reaches
        // zero.
        waitFor(() -> BACKEND.data.bills.get("2:20000001").signum() == 0);
        // The balance drops by the bill amount: 500 − 132.40 = 367.60.
        assertEquals(0, user.balance.compareTo(new BigDecimal("367.60")));
        assertEquals("20000001", BoxApplication.getDaoSession().loadAll(ElectricData.class).get(0).getNumber());
    }

    @Test
    public void paysATrafficFine() throws Exception {
        Data.User user = payer("13977770008", "500");
        MainActivity main = launchMain();
        TrafficFineActivity.start(main);
        TrafficFineActivity fine = next(main);
        type(fine, R.id.et_car_no, "京A12345");
        // A plate on its own is not enough, and Go Pay asks for the vehicle type first.
        click(fine, R.id.tv_go_pay);
        assertEquals("请选择车辆类型", toast());
        click(fine, R.id.tv_car_type);
        android.support.v7.widget.RecyclerView types = popup().getContentView().findViewById(R.id.rv);
        // The holder for position 5 is created and bound straight through the popup list's
        // adapter, and its row is then clicked. That entry sets the type to 外籍摩托车.
        android.support.v7.widget.RecyclerView.ViewHolder row = types.getAdapter().createViewHolder(types, 0);
        types.getAdapter().bindViewHolder(row, 5);
        click(row.itemView);
        assertEquals("外籍摩托车", text(fine, R.id.tv_car_type));
        type(fine, R.id.et_fine_no, "110000001");
        type(fine, R.id.et_fine_fee, "200");
        type(fine, R.id.et_owner_tel, "13977770008");
        click(fine, R.id.tv_go_pay);
        waitFor(() -> nextScreen(fine) != null);
        PayRechargeActivity pay = next(fine);
        assertOnlySection(pay, R.id.ll_traffic_fine);
        assertEquals("京A12345", text(pay, R.id.tv_traffic_car_info));
        // Going to checkout creates exactly one backend order for this user.
        assertEquals(1, BACKEND.data.ordersOf(user).size());
        // Foreign motorcycles have a code of their own, apart from those from outside the mainland.
        assertEquals("12", ((String[]) BACKEND.data.ordersOf(user).get(0).info.get("fine"))[2]);
    }

    /** Opens the membership top-up of a kind for a payer with 100 in the wallet, once its two prices are listed. */
    private PlayRechargeActivity openPlay(String mobile, int type) throws Exception {
        payer(mobile, "100");
        MainActivity main = launchMain();
        PlayRechargeActivity.start(main, type);
        PlayRechargeActivity play = next(main);
        // Waits until both prices are listed, so the tests can rely on row 0 and row 1 being
        // present.
        waitFor(() -> items(play, R.id.recyclerView) == 2);
        return play;
    }

    /** The checkout shows the section of the kind being paid, and none of the others. */
    private static void assertOnlySection(PayRechargeActivity pay, int section) {
        int[] sections = {R.id.ll_gas_card_recharge, R.id.ll_telephone_recharge, R.id.ll_electric_water_fuel_gas,
                R.id.ll_see_and_hear_vip, R.id.ll_flow, R.id.ll_broadband, R.id.ll_traffic_fine};
        for (int id : sections) {
            // Each section must be shown only when it is the expected one. The resource entry name
            // is the failure message, so a failure names the section that was wrong.
            assertEquals(pay.getResources().getResourceEntryName(id), id == section, pay.findViewById(id).isShown());
        }
    }
}
