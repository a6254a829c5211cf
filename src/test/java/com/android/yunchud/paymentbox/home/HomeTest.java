/*
 * Drives the home tab of the main screen through the helpers of AppTestCase. Each test launches
 * the app from its launcher, runs the main looper with waitFor until the backend's replies have
 * shown, taps views and builds the screens they start with next(). Tests that need a user call
 * loggedIn first, and each one uses its own phone number. The assertions read both what the
 * screens show and the backend's Data afterwards, such as a message's read flag or a user's
 * balance.
 */
package com.android.yunchud.paymentbox.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.android.yunchud.paymentbox.AppTestCase;
import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.module.farm.FarmDetialActivity;
import com.android.yunchud.paymentbox.module.farm.FarmListActivity;
import com.android.yunchud.paymentbox.module.home.ChannelActivity;
import com.android.yunchud.paymentbox.module.home.CityActivity;
import com.android.yunchud.paymentbox.module.home.MessageActivity;
import com.android.yunchud.paymentbox.module.home.MessageDetailActivity;
import com.android.yunchud.paymentbox.module.main.MainActivity;
import com.android.yunchud.paymentbox.module.web.CommonQuestionActivity;
import com.android.yunchud.paymentbox.module.web.InviteFriendGetRedActivity;
import com.android.yunchud.paymentbox.module.zxing.ZXingActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.math.BigDecimal;

import paybox.backend.Data;

/**
 * The home tab: the dashboard, messages, the city, topics, farms, linked pages and redeeming a
 * scanned code.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppTestCase {

    @Test
    public void dashboardShowsTheCatalogueAndTheAd() throws Exception {
        MainActivity main = launchMain();
        // No login is set here. The recommended goods, the popup ad, the banner pages and the
        // notices are each waited for separately, because waitFor only runs the looper until its
        // own condition holds.
        waitFor(() -> items(main, R.id.rv_good_recommend) > 0);
        assertEquals(8, items(main, R.id.rv_good_recommend));
        // The ad is a PopupWindow, so it is found as the application's latest popup and not as a
        // view of the activity.
        waitFor(() -> popup() != null && popup().isShowing());
        Banner banner = main.findViewById(R.id.banner);
        // The Banner keeps its ViewPager as child 0. That pager's adapter may still be null, so it
        // is checked before its page count of three is read.
        waitFor(() -> ((ViewPager) banner.getChildAt(0)).getAdapter() != null
                && ((ViewPager) banner.getChildAt(0)).getAdapter().getCount() == 3);
        // The flipper is looked up inside the home fragment's view, as tab() advises for ids that
        // may repeat in another tab.
        android.widget.ViewFlipper notices = tab(main, "home_fragment").findViewById(R.id.view_flipper);
        waitFor(() -> notices.getChildCount() == 2);
        assertEquals("用户138****0001 充值话费100元", text(notices.getChildAt(0), R.id.tv_content));
        // The filter link switches tabs instead of starting a screen, so checkedTab reads the tag
        // of the checked tab button.
        click(main, R.id.tv_fliter);
        assertEquals("store_fragment", checkedTab(main));
    }

    @Test
    public void opensABannerPage() throws Exception {
        MainActivity main = launchMain();
        Banner banner = main.findViewById(R.id.banner);
        waitFor(() -> ((ViewPager) banner.getChildAt(0)).getChildCount() > 0);
        // The pager has no children until the banner's pages are laid out, so the first page is
        // tapped only after that.
        click(((ViewPager) banner.getChildAt(0)).getChildAt(0));
        CommonQuestionActivity page = next(main);
        assertEquals("活动1", text(page, R.id.toolbar_title));
        // The shadow WebView records the URL it was given. post() prepends the base URL itself, so
        // the base URL is cut off here and the page is fetched from the backend to check its
        // heading.
        String url = Shadows.shadowOf((android.webkit.WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(post(url.substring(BACKEND.baseUrl().length())).contains("<h1>活动1</h1>"));
    }

    @Test
    public void theInvitePictureOpensTheUsersInvitePage() throws Exception {
        Data.User user = loggedIn("13966660009");
        MainActivity main = launchMain();
        View picture = tab(main, "home_fragment").findViewById(R.id.iv_win_friend_red);
        // The picture is tapped only once it is visible, because click() refuses any attached view
        // that isn't shown with a size.
        waitFor(() -> picture.getVisibility() == View.VISIBLE);
        click(picture);
        InviteFriendGetRedActivity invite = next(main);
        String url = Shadows.shadowOf((android.webkit.WebView) invite.findViewById(R.id.webView)).getLastLoadedUrl();
        // The page's query carries the same token that loggedIn stored in the preferences.
        assertTrue(url.endsWith("?token=" + user.token));
        assertTrue(post(url.substring(BACKEND.baseUrl().length())).contains("邀请码：" + user.inviteCode));
    }

    @Test
    public void readsMessagesOneAndAll() throws Exception {
        Data.User user = loggedIn("13933330001");
        MainActivity main = launchMain();
        // The unread badge is expected to read 2 for this user once the reply has been handled.
        waitFor(() -> "2".equals(text(main, R.id.tv_msg_number)));
        click(main, R.id.iv_message);
        MessageActivity messages = next(main);
        waitFor(() -> items(messages, R.id.recyclerView) == 2);
        // Only two messages exist, so pulling past the end is expected to give the toast that all
        // are loaded, with no more rows.
        pullUp(messages, R.id.refreshLayout);
        assertEquals(messages.getString(R.string.refresh_loading_all), toast());
        clickItem(messages, R.id.recyclerView, 0);
        // Once the tap has queued a screen, the backend is expected to have marked the first
        // message read.
        waitFor(() -> nextScreen(messages) != null);
        assertTrue(user.messages.get(0).read);
        MessageDetailActivity detail = next(messages);
        assertEquals("欢迎使用缴费宝盒", text(detail, R.id.tv_title));
        // The all-read button is on the message list, and the list is expected to keep both rows
        // afterwards.
        click(messages, R.id.tv_all_read);
        waitFor(() -> user.messages.get(1).read);
        waitFor(() -> items(messages, R.id.recyclerView) == 2);
    }

    @Test
    public void emptyMessageListShowsTheEmptyView() throws Exception {
        Data.User user = loggedIn("13933330002");
        // The user's messages are cleared in the backend before launch, so the list loads empty.
        user.messages.clear();
        MainActivity main = launchMain();
        // start() queues its intent on main, and next(main) builds the screen from that intent.
        MessageActivity.start(main);
        MessageActivity messages = next(main);
        waitFor(() -> messages.findViewById(R.id.tv_all_read).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, messages.findViewById(R.id.fl_empty).getVisibility());
        assertEquals(0, items(messages, R.id.recyclerView));
    }

    @Test
    public void choosesTheCity() throws Exception {
        MainActivity main = launchMain();
        click(main, R.id.tv_location);
        CityActivity city = next(main);
        // Touching G, the fifth letter of fifteen, brings its first city to the top.
        touch(city, city.findViewById(R.id.lv_letter), 4.5f / 15);
        RecyclerView list = city.findViewById(R.id.rv_city);
        assertEquals(6, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
        // Row 6 is the first city under G. Choosing it should finish CityActivity and write the
        // city back to the main screen's location label.
        click(item(city, R.id.rv_city, 6).findViewById(R.id.tv_name));
        assertTrue(city.isFinishing());
        assertEquals("广州", text(main, R.id.tv_location));
    }

    @Test
    public void opensATopicAndItsGoods() throws Exception {
        MainActivity main = launchMain();
        waitFor(() -> items(main, R.id.rv_good_recommend) > 0);
        click(main, R.id.iv_discount);
        ChannelActivity channel = next(main);
        waitFor(() -> items(channel, R.id.rv_good) == 2);
        assertEquals("限时特惠", text(channel, R.id.toolbar_title));
        clickItem(channel, R.id.rv_good, 0);
        // nextScreen reads the short class name of the queued intent without building the product
        // page.
        assertEquals(".module.store.GoodDetailActivity", nextScreen(channel));
    }

    @Test
    public void browsesTheFarms() throws Exception {
        MainActivity main = launchMain();
        waitFor(() -> items(main, R.id.rv_farm_recycleview) == 2);
        // The second farm row is tapped, and the farm's name on the detail page loads from a
        // reply.
        clickItem(main, R.id.rv_farm_recycleview, 1);
        FarmDetialActivity farm = next(main);
        waitFor(() -> "崇明生态农场".equals(text(farm, R.id.tv_name)));
        // main queues the screens it starts in order, and each next(main) takes the oldest. The
        // farm list built here is therefore the second screen main started, after the detail.
        click(main, R.id.tv_menu_stjd);
        FarmListActivity list = next(main);
        waitFor(() -> items(list, R.id.rv_farm) == 2);
        click(main, R.id.rll_farm_more);
        assertEquals(".module.farm.FarmListActivity", nextScreen(main));
    }

    @Test
    public void scanOpensTheScannerAndARedeemedCodeFillsTheWallet() throws Exception {
        Data.User user = loggedIn("13933330003");
        // Camera and storage permissions are granted before launch, and the scan button is then
        // expected to open the scanner.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = launchMain();
        click(main, R.id.iv_sweep);
        ZXingActivity scanner = next(main);
        click(scanner, R.id.tv_confirm);
        // Confirming on the scanner finishes it, and no code is read from the camera.
        assertTrue(scanner.isFinishing());

        // The scanner's result is handed to main directly with receiveResult, using extras
        // result_type 1 and result_string holding the code to redeem.
        Shadows.shadowOf(main).receiveResult(new Intent(main, ZXingActivity.class), Activity.RESULT_OK,
                new Intent().putExtra("result_type", 1).putExtra("result_string", "KM20261001"));
        waitFor(() -> "兑换成功，请至钱包查询".equals(toast()));
        // compareTo ignores the scale of a BigDecimal, so a balance of 50.00 matches 50 here.
        assertEquals(0, user.balance.compareTo(new BigDecimal("50")));
        // Sending the same code a second time must end in the other toast and not the success one.
        Shadows.shadowOf(main).receiveResult(new Intent(main, ZXingActivity.class), Activity.RESULT_OK,
                new Intent().putExtra("result_type", 1).putExtra("result_string", "KM20261001"));
        waitFor(() -> "兑换码已使用".equals(toast()));
    }

    /**
     * Returns the tag of the checked radio button in the tab bar, the same key that showTab and
     * tab() take.
     */
    private String checkedTab(MainActivity main) {
        android.widget.RadioGroup tabs = main.findViewById(R.id.rg_tab);
        return (String) tabs.findViewById(tabs.getCheckedRadioButtonId()).getTag();
    }
}
