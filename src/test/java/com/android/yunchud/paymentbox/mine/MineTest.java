/*
 * Exercises the Me tab and the screens it opens: the balance and shortcuts, contact, cache
 * clearing and app update, bill and package order histories, red packets, and shop orders with
 * parcel tracking. Tests seed the backend either directly through BACKEND.data or by posting to
 * its API paths with post(), then pull values such as order numbers out of the JSON reply with a
 * regular expression. latestVersion is shared backend state that one test raises, and the @After
 * method puts it back after every test.
 */
package com.android.yunchud.paymentbox.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.android.yunchud.paymentbox.AppTestCase;
import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.base.Constant;
import com.android.yunchud.paymentbox.module.main.MainActivity;
import com.android.yunchud.paymentbox.module.mine.AboutUsActivity;
import com.android.yunchud.paymentbox.module.mine.LookLogisticsActivity;
import com.android.yunchud.paymentbox.module.mine.PayFeeOrderActivity;
import com.android.yunchud.paymentbox.module.mine.RedPackageActivity;
import com.android.yunchud.paymentbox.module.mine.SetActivity;
import com.android.yunchud.paymentbox.module.mine.SetMealOrderActivity;
import com.android.yunchud.paymentbox.module.mine.SetMealOrderDetailActivity;
import com.android.yunchud.paymentbox.module.mine.ShopCityOrderActivity;
import com.android.yunchud.paymentbox.module.web.CommonQuestionActivity;
import com.android.yunchud.paymentbox.service.DownloadService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigDecimal;

import paybox.backend.Data;

/**
 * The Me tab: overview and shortcuts, settings and updates, order histories, red packets, shop
 * orders and parcels.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTest extends AppTestCase {

    /**
     * Puts the backend's latest version back to the app's own 1.0.0, the one the About screen
     * shows, so update checks in later tests report no update.
     */
    @After
    public void noNewVersion() {
        BACKEND.data.latestVersion = "1.0.0";
    }

    /**
     * Selects the Me tab and returns its root view for finding widgets.
     */
    private View meTab(MainActivity main) {
        showTab(main, "mine_fragment");
        return tab(main, "mine_fragment");
    }

    @Test
    public void overviewAndShortcuts() throws Exception {
        Data.User user = loggedIn("13930300001");
        user.balance = new BigDecimal("12.5");
        MainActivity main = launchMain();
        View me = meTab(main);
        // The tab loads the balance from the backend, so the test waits for the seeded 12.5 to
        // appear.
        waitFor(() -> text(me, R.id.tv_balance).contains("12.5"));
        click(me, R.id.ll_about_us);
        AboutUsActivity about = next(main);
        assertEquals("缴费宝盒 V1.0.0", text(about, R.id.tv_version));
        click(me, R.id.ll_common_question);
        CommonQuestionActivity help = next(main);
        // The help shortcut loads HELP_CENTER_URL as it stands, and the backend serves that path.
        assertEquals(Constant.HELP_CENTER_URL, Shadows.shadowOf((android.webkit.WebView) help.findViewById(R.id.webView)).getLastLoadedUrl());
        assertTrue(post(Constant.HELP_CENTER_URL.substring(BACKEND.baseUrl().length())).contains("<h1>帮助中心</h1>"));
        click(me, R.id.ll_invite_relative);
        assertEquals(".module.mine.InviteRelationActivity", nextScreen(main));
    }

    @Test
    public void callsTheServiceFromContactUs() throws Exception {
        // CALL_PHONE is granted so the call button starts a dial intent instead of asking for
        // permission.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        MainActivity main = launchMain();
        // The home tab's ad shows first; the contact popup is the one shown after it.
        waitFor(() -> popup() != null && popup().isShowing());
        click(meTab(main), R.id.ll_contact_us);
        View contact = popup().getContentView();
        click(contact, R.id.ll_service_call);
        click(contact, R.id.tv_start);
        // The dial intent carries the service number as a tel: URI.
        assertEquals("tel:4008001234", Shadows.shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void clearsTheCacheAndUpdates() throws Exception {
        loggedIn("13930300002");
        File junk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "junk.bin");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            // Writes 2048 zero bytes, which the settings screen shows as 2048 / 1024 = "2.0KB".
            out.write(new byte[2048]);
        }
        MainActivity main = launchMain();
        View me = meTab(main);
        click(me, R.id.iv_set);
        SetActivity set = next(main);
        assertEquals("2.0KB", text(set, R.id.tv_clear_cache));
        click(set, R.id.tv_clear_cache);
        confirmDialog();
        // Clearing runs at once after confirming, leaving "0B".
        assertEquals("0B", text(set, R.id.tv_clear_cache));
        // When the versions match, the update row is hidden and only the up-to-date entry remains.
        waitFor(() -> set.findViewById(R.id.ll_update).getVisibility() == View.GONE);
        click(set, R.id.tv_newest);
        assertEquals("已是最新版本", toast());

        // A newer backend version makes settings show the update row instead.
        BACKEND.data.latestVersion = "1.1.0";
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Settings is opened again so that its version check runs against the new value.
        click(me, R.id.iv_set);
        SetActivity newer = next(main);
        waitFor(() -> newer.findViewById(R.id.tv_newest).getVisibility() == View.GONE);
        click(newer, R.id.ll_update);
        click(popup().getContentView().findViewById(R.id.tv_update));
        // Pressing update starts DownloadService with the apk URL. Robolectric only records
        // started services, so the test builds and runs it by hand.
        Intent download = Shadows.shadowOf(newer).getNextStartedService();
        assertEquals(BACKEND.baseUrl() + "download/paybox.apk", download.getStringExtra("url"));
        Robolectric.buildService(DownloadService.class, download).create().startCommand(0, 1);
        File apk = new File(RuntimeEnvironment.getApplication().getFilesDir(), DownloadService.FILE_NAME);
        // The download lands in the app's files directory under DownloadService.FILE_NAME.
        waitFor(apk::exists);
    }

    @Test
    public void reviewsBillAndPackageOrders() throws Exception {
        Data.User user = loggedIn("13930300003");
        user.balance = new BigDecimal("1000");
        // Creates a bill order through the API. If the reply had no order_no, replaceAll would
        // leave the whole reply unchanged.
        String reply = post("api/power/pay", "token", user.token, "account", user.mobile, "money", "50", "type", "4");
        String no = reply.replaceAll(".*\"order_no\":\"(\\w+)\".*", "$1");
        // Pays the bill from the seeded 1000 balance, so it shows as the single bill order.
        post("api/pay/yuepay", "token", user.token, "price", "50", "order_no", no, "currency_type", "0");
        // Each pair is months then money. Zero months makes a direct top-up; 3 and 6 make
        // instalment packages.
        String[][] packs = {{"3", "300"}, {"6", "600"}, {"0", "100"}};
        for (String[] each : packs) {
            Data.Order pack = BACKEND.data.newOrder(user, "package", new BigDecimal(each[1]));
            pack.info.put("months", Integer.valueOf(each[0]));
            pack.info.put("money", new BigDecimal(each[1]));
            // gatewayPaid marks each package order paid, which is what makes it appear in the
            // package history.
            BACKEND.data.gatewayPaid(pack.no);
        }
        MainActivity main = launchMain();
        PayFeeOrderActivity.start(main);
        PayFeeOrderActivity bills = next(main);
        waitFor(() -> items(bills, R.id.recyclerView) == 1);
        pullUp(bills, R.id.refreshLayout);
        assertEquals(bills.getString(R.string.refresh_loading_all), toast());
        clickItem(bills, R.id.recyclerView, 0);
        assertEquals(".module.mine.PayFeeOrderDetailActivity", nextScreen(bills));
        SetMealOrderActivity.start(main);
        SetMealOrderActivity packages = next(main);
        // The rows keep the seeding order: 3 months, 6 months, then the direct top-up.
        waitFor(() -> items(packages, R.id.rv) == 3);
        // An instalment row shows its months and monthly amount; the direct top-up its amount alone.
        for (int row = 0; row < 3; row++) {
            boolean instalment = row < 2;
            View order = item(packages, R.id.rv, row);
            assertEquals(instalment, shownIn(order, R.id.tv_month));
            assertEquals(instalment, shownIn(order, R.id.tv_month_monkey));
            assertEquals(!instalment, shownIn(order, R.id.tv_pay_monkey));
        }
        clickItem(packages, R.id.rv, 1);
        SetMealOrderDetailActivity six = next(packages);
        // The 6-month package's plan popup has one row per month, six in all.
        click(six, R.id.tv_look_plan);
        assertEquals(6, items(popup().getContentView(), R.id.rv_time));
        // The immediate package arrived at once; the two instalment ones are still arriving.
        click(packages, R.id.ll_finish_order);
        waitFor(() -> items(packages, R.id.rv) == 1);
        click(packages, R.id.ll_util_order);
        waitFor(() -> items(packages, R.id.rv) == 2);
    }

    @Test
    public void anEmptyBillOrderListShowsTheEmptyView() throws Exception {
        // This user has no orders, so the screen hides the refresh layout and shows the empty
        // view.
        loggedIn("13930300006");
        MainActivity main = launchMain();
        PayFeeOrderActivity.start(main);
        PayFeeOrderActivity bills = next(main);
        waitFor(() -> bills.findViewById(R.id.refreshLayout).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, bills.findViewById(R.id.fl_empty).getVisibility());
        assertEquals(0, items(bills, R.id.recyclerView));
    }

    @Test
    public void usesARedPacket() throws Exception {
        loggedIn("13930300004");
        MainActivity main = launchMain();
        RedPackageActivity.start(main);
        RedPackageActivity packets = next(main);
        // The backend gives this user two red packets. Using one leads to the wallet top-up
        // screen.
        waitFor(() -> items(packets, R.id.rv_red_package) == 2);
        click(item(packets, R.id.rv_red_package, 0).findViewById(R.id.tv_immediate_use));
        assertEquals(".module.wallet.RechargeWalletActivity", nextScreen(packets));
    }

    @Test
    public void managesShopOrdersAndTracksAParcel() throws Exception {
        Data.User user = loggedIn("13930300005");
        user.balance = new BigDecimal("500");
        // Adds a default address; its id is then passed to both shop orders.
        post("api/users/addAddr", "token", user.token, "consignee", "王二", "mobile", "13930300005",
                "province", "北京市", "address", "长安街2号", "is_default", "1");
        String address = String.valueOf(user.addresses.get(0).id);
        String first = post("index.php/api/ShopOrder/createOrder", "token", user.token, "goods_id", "104",
                "item_id", "", "goods_num", "1", "address_id", address, "cart_ids", "", "mobile", "");
        // Pulls order_sn out of the reply to pay for this first order and mark it shipped.
        String shipped = first.replaceAll(".*\"order_sn\":\"(\\w+)\".*", "$1");
        // Pays 45 from the 500 balance, so the order can then be marked shipped.
        post("api/pay/yuepay", "token", user.token, "price", "45", "order_no", shipped, "currency_type", "0");
        BACKEND.data.shipped(shipped);
        // The second order is left unpaid, and ordersOf returns it at index 1, after the first.
        post("index.php/api/ShopOrder/createOrder", "token", user.token, "goods_id", "105",
                "item_id", "", "goods_num", "1", "address_id", address, "cart_ids", "", "mobile", "");
        Data.Order pending = BACKEND.data.ordersOf(user).get(1);

        MainActivity main = launchMain();
        ShopCityOrderActivity.start(main);
        ShopCityOrderActivity orders = next(main);
        waitFor(() -> items(orders, R.id.recyclerView) == 2);
        pullUp(orders, R.id.refreshLayout);
        assertEquals(orders.getString(R.string.refresh_loading_all), toast());
        // Newest first: the pending order, then the shipped one, which offers no cancel.
        assertFalse(item(orders, R.id.recyclerView, 1).findViewById(R.id.tv_order_cancel).isShown());
        click(item(orders, R.id.recyclerView, 0).findViewById(R.id.tv_order_cancel));
        confirmDialog();
        // Cancelling sets the order's status to "3" on the backend, and the order stays listed
        // until it is deleted.
        waitFor(() -> "3".equals(pending.info.get("status")));
        click(item(orders, R.id.recyclerView, 0).findViewById(R.id.tv_order_delete));
        confirmDialog();
        // Deleting flags the order as deleted, and the list drops it.
        waitFor(() -> Boolean.TRUE.equals(pending.info.get("deleted")));
        waitFor(() -> items(orders, R.id.recyclerView) == 1);

        // The shipped order has moved up to the first row; its button tracks it there.
        click(item(orders, R.id.recyclerView, 0).findViewById(R.id.tv_order_look_logistics));
        LookLogisticsActivity parcel = next(orders);
        waitFor(() -> items(parcel, R.id.rv_info) == 2);
        assertNotNull(parcel);
        // The tracking screen lists two parcel events, and its company line includes the carrier
        // code.
        assertTrue(text(parcel, R.id.tv_company_number).contains("SF"));
    }

    /** Whether a view shows within its row, whether or not the row itself is on screen. */
    private static boolean shownIn(View row, int id) {
        // Walks from the view up through its parents to the row and returns false at the first one
        // not VISIBLE. The row's own visibility is never checked, unlike View.isShown. The id must
        // lie inside row, or findViewById yields null and the loop fails on it.
        for (View view = row.findViewById(id); view != row; view = (View) view.getParent()) {
            if (view.getVisibility() != View.VISIBLE) {
                return false;
            }
        }
        return true;
    }
}
