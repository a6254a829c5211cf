/*
 * Sets up wallet state on the backend's user and orders, then checks how the wallet tab and wallet
 * screens show it and refuse bad input. paidPackage makes a package order and marks it paid
 * through the gateway path, which gives the wallet tab a payback plan. The other tests drive the
 * recharge form, the package purchase up to the payment choice, and exchange codes with the
 * transaction list. Amount rules are checked from toasts, with no screen opened after them.
 */
package com.android.yunchud.paymentbox.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.CheckBox;

import com.android.yunchud.paymentbox.AppTestCase;
import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.module.main.MainActivity;
import com.android.yunchud.paymentbox.module.wallet.ExchangeCodeActivity;
import com.android.yunchud.paymentbox.module.wallet.RechargeWalletActivity;
import com.android.yunchud.paymentbox.module.wallet.RedPackageChoiceActivity;
import com.android.yunchud.paymentbox.module.wallet.SetMealConfirmOrderActivity;
import com.android.yunchud.paymentbox.module.wallet.TransactionDetailActivity;
import com.android.yunchud.paymentbox.module.wallet.WalletActivity;
import com.android.yunchud.paymentbox.module.wallet.WalletRechargeActivity;
import com.android.yunchud.paymentbox.module.wallet.WalletTanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

import paybox.backend.Data;

/**
 * The wallet: balance and payback plan, buying a recharge package, transactions and exchange
 * codes.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletTest extends AppTestCase {

    /**
     * months and money go into the order's info map before gatewayPaid runs, so anything the
     * backend builds from the payment can read them.
     */
    private Data.Order paidPackage(Data.User user, int months, String money) {
        Data.Order pack = BACKEND.data.newOrder(user, "package", new BigDecimal(money));
        pack.info.put("months", months);
        pack.info.put("money", new BigDecimal(money));
        BACKEND.data.gatewayPaid(pack.no);
        return pack;
    }

    @Test
    public void showsTheBalanceAndThePaybackPlan() throws Exception {
        Data.User user = loggedIn("13955550001");
        user.balance = new BigDecimal("88");
        paidPackage(user, 6, "600");
        MainActivity main = launchMain();
        showTab(main, "wallet_fragment");
        View wallet = tab(main, "wallet_fragment");
        // A six-month package gives six payback rows. The tab shows three until "look all" is
        // clicked, then all six, and the button text switches to "pack up".
        waitFor(() -> items(wallet, R.id.recyclerView) == 3);
        assertEquals(main.getString(R.string.look_all), text(wallet, R.id.tv_look_all));
        click(wallet, R.id.tv_look_all);
        assertEquals(6, items(wallet, R.id.recyclerView));
        assertEquals(main.getString(R.string.pack_up), text(wallet, R.id.tv_look_all));

        WalletActivity.start(main);
        WalletActivity walletScreen = next(main);
        // The balance of 88 set on the backend user is what the wallet screen must show.
        waitFor(() -> text(walletScreen, R.id.tv_balance).contains("88"));
        click(walletScreen, R.id.tv_recharge);
        WalletRechargeActivity recharge = next(walletScreen);
        click(recharge, R.id.tv_confirm);
        assertEquals("请输入充值金额", toast());
        WalletTanActivity.start(main);
        WalletTanActivity coins = next(main);
        waitFor(() -> "0.00".equals(text(coins, R.id.tv_tan_money)));
    }

    @Test
    public void buysAPackageWithARedPacketAndWeChatLeavesItUnpaid() throws Exception {
        Data.User user = loggedIn("13955550002");
        RechargeWalletActivity recharge = openRecharge();
        waitFor(() -> items(recharge, R.id.rv_set_meal) == 4);
        // Staged payout with 300 meets the minimum packageAmountRules checks for that mode, so the
        // package is accepted.
        click(recharge, R.id.cb_by_stages_account);
        type(recharge, R.id.et_money, "300");
        clickItem(recharge, R.id.rv_set_meal, 0);
        ((CheckBox) recharge.findViewById(R.id.cb_agreement)).setChecked(true);
        click(recharge, R.id.tv_usable_red_package);
        RedPackageChoiceActivity choice = next(recharge);
        // One red packet can be used on this package, and one is listed as unused.
        waitFor(() -> items(choice, R.id.rv_can_use) == 1);
        assertEquals(1, items(choice, R.id.rv_unused));
        click(recharge, R.id.tv_go_pay);
        waitFor(() -> nextScreen(recharge) != null);
        SetMealConfirmOrderActivity confirm = next(recharge);
        click(confirm, R.id.tv_confirm_pay);
        assertEquals("请选择支付方式", toast());
        // Choosing WeChat can't complete here. The sleep and idle give the attempt time to run,
        // after which the single order is still unpaid and no package has been added.
        click(confirm, R.id.cb_wx);
        click(confirm, R.id.tv_confirm_pay);
        Thread.sleep(300);
        idle();
        for (Data.Order order : BACKEND.data.ordersOf(user)) {
            assertFalse(order.paid);
        }
        assertEquals(1, BACKEND.data.ordersOf(user).size());
        assertEquals(0, user.packages.size());
    }

    @Test
    public void packageAmountRules() throws Exception {
        loggedIn("13955550003");
        RechargeWalletActivity recharge = openRecharge();
        waitFor(() -> items(recharge, R.id.rv_set_meal) == 4);
        ((CheckBox) recharge.findViewById(R.id.cb_agreement)).setChecked(true);
        click(recharge, R.id.cb_by_stages_account);
        // Staged payout refuses 200 with its 300 minimum, and immediate payout refuses 2000 with
        // its reminder. Unchecking the agreement is refused last, and none of these attempts opens
        // a screen.
        type(recharge, R.id.et_money, "200");
        click(recharge, R.id.tv_go_pay);
        assertEquals("分期到账最低300", toast());
        click(recharge, R.id.cb_immediate_account);
        type(recharge, R.id.et_money, "2000");
        click(recharge, R.id.tv_go_pay);
        assertEquals(recharge.getString(R.string.recharge_immediate_remind), toast());
        ((CheckBox) recharge.findViewById(R.id.cb_agreement)).setChecked(false);
        click(recharge, R.id.tv_go_pay);
        assertEquals("请阅读并同意购买协议", toast());
        assertNull(nextScreen(recharge));
    }

    private RechargeWalletActivity openRecharge() throws Exception {
        MainActivity main = launchMain();
        showTab(main, "wallet_fragment");
        click(tab(main, "wallet_fragment"), R.id.tv_recharge);
        return next(main);
    }

    @Test
    public void reviewsTransactionsAndRedeemsCodes() throws Exception {
        Data.User user = loggedIn("13955550004");
        MainActivity main = launchMain();
        ExchangeCodeActivity.start(main);
        ExchangeCodeActivity exchange = next(main);
        click(exchange, R.id.tv_start_exchange);
        assertEquals("请输入卡密", toast());
        type(exchange, R.id.et_exchange_code, "KM20261002");
        click(exchange, R.id.tv_start_exchange);
        // A valid code brings the balance to 100. Using the same code again and using an unknown
        // code are both refused; each toast is awaited because the reply is asynchronous.
        waitFor(() -> user.balance.compareTo(new BigDecimal("100")) == 0);
        click(exchange, R.id.tv_start_exchange);
        waitFor(() -> "兑换码已使用".equals(toast()));
        type(exchange, R.id.et_exchange_code, "KM-NONE");
        click(exchange, R.id.tv_start_exchange);
        waitFor(() -> "兑换码不存在".equals(toast()));

        TransactionDetailActivity.start(main, TransactionDetailActivity.KEY_DETIAL_WALLET);
        TransactionDetailActivity detail = next(main);
        // The redemption is the user's one transaction.
        waitFor(() -> items(detail, R.id.recyclerView) == 1);
        pullUp(detail, R.id.refreshLayout);
        // Pulling up on a list that already holds every row reports that everything is loaded.
        assertEquals(detail.getString(R.string.refresh_loading_all), toast());
        assertEquals("收入¥100.00", text(detail, R.id.tv_income));
        assertEquals("+100.00", text(item(detail, R.id.recyclerView, 0), R.id.tv_monkey));
        // A past month has none of today's trades; a range of days up to today has them.
        click(detail, R.id.tv_time_choice);
        ((android.widget.DatePicker) popup().getContentView().findViewById(R.id.datepicker)).updateDate(2025, 0, 15);
        // updateDate's month is zero-based, so month 0 shows as 01 in the popup's first field.
        assertEquals("2025-01", text(popup().getContentView(), R.id.fristtime_tv));
        click(popup().getContentView(), R.id.confirm_btn);
        waitFor(() -> items(detail, R.id.recyclerView) == 0);
        assertEquals("收入¥0.00", text(detail, R.id.tv_income));
        click(detail, R.id.tv_time_choice);
        click(popup().getContentView(), R.id.nextday_layout);
        click(popup().getContentView(), R.id.confirm_btn);
        waitFor(() -> items(detail, R.id.recyclerView) == 1);
    }
}
