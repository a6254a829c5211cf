/*
 * Exercises the find tab: daily sign-in, the article and activity feeds with paging, task rewards,
 * binding an inviter, invite tiers and the account-manager application. findTab launches
 * MainActivity, selects the find tab and stores the activity and tab root in the main and find
 * fields, which the lambdas passed to waitFor then read. Each test seeds backend users through
 * loggedIn or BACKEND.data.userOf, acts through the UI, and checks backend fields such as coins,
 * tasks, inviter, claimedTiers and managerApplication.
 */
package com.android.yunchud.paymentbox.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.android.yunchud.paymentbox.AppTestCase;
import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.module.find.FireActivity;
import com.android.yunchud.paymentbox.module.find.InfoActivity;
import com.android.yunchud.paymentbox.module.find.InfoDetailActivity;
import com.android.yunchud.paymentbox.module.find.InviteDetailActivity;
import com.android.yunchud.paymentbox.module.find.InviteGiftActivity;
import com.android.yunchud.paymentbox.module.find.InviteGiftListActivity;
import com.android.yunchud.paymentbox.module.find.TaskActivity;
import com.android.yunchud.paymentbox.module.find.TaskRecordActivity;
import com.android.yunchud.paymentbox.module.find.UpManagerActivity;
import com.android.yunchud.paymentbox.module.main.MainActivity;
import com.android.yunchud.paymentbox.module.mine.InviteRelationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

import paybox.backend.Data;

/**
 * The find tab: daily sign-in, the feed, tasks, invitations and the account-manager application.
 */
@RunWith(RobolectricTestRunner.class)
public class FindTest extends AppTestCase {

    /**
     * Set by findTab. JUnit builds a new test instance for every test method, so these fields
     * never carry over between tests.
     */
    private MainActivity main;
    private android.view.View find;

    /**
     * Must run before anything reads main or find. The returned activity is the same object stored
     * in main.
     */
    private MainActivity findTab() throws Exception {
        main = launchMain();
        showTab(main, "find_fragment");
        find = tab(main, "find_fragment");
        return main;
    }

    @Test
    public void signsInOnceADay() throws Exception {
        Data.User user = loggedIn("13944440001");
        findTab();
        // The button first shows the not-yet-signed text only once the sign-in status has loaded,
        // so waiting here keeps the click from landing too early.
        waitFor(() -> text(find, R.id.tv_immediate_sign_in).equals(main.getString(R.string.find_immediate_sign_in)));
        click(find, R.id.tv_immediate_sign_in);
        waitFor(() -> "签到成功！".equals(dialogText()));
        // Compared with compareTo because BigDecimal.equals also compares scale, and 1 and 1.00
        // would not be equal under it.
        assertEquals(0, user.coins.compareTo(BigDecimal.ONE));
        // A screen that still offers the sign-in (opened before) is refused by the server.
        ((TextView) find.findViewById(R.id.tv_immediate_sign_in)).setText(main.getString(R.string.find_immediate_sign_in));
        click(find, R.id.tv_immediate_sign_in);
        waitFor(() -> "今天已经签到过了".equals(dialogText()));
        // The refused second sign-in adds nothing, so the balance is still one coin.
        assertEquals(0, user.coins.compareTo(BigDecimal.ONE));
    }

    @Test
    public void browsesArticlesAndActivitiesPageByPage() throws Exception {
        findTab();
        // The tab's own list has to be filled before the more link is used.
        waitFor(() -> items(find, R.id.rv_info) > 0);
        click(find, R.id.tv_info_more);
        InfoActivity info = next(main);
        // Ten is the first page. Pulling up loads the rest, which holds only two more articles,
        // giving 12.
        waitFor(() -> items(info, R.id.recyclerView) == 10);
        pullUp(info, R.id.refreshLayout);
        waitFor(() -> items(info, R.id.recyclerView) == 12);
        clickItem(info, R.id.recyclerView, 0);
        InfoDetailActivity detail = next(info);
        assertEquals("资讯详情", text(detail, R.id.toolbar_title));
        // The detail screen loads a page from the backend. The test fetches the same path relative
        // to baseUrl to check which article it is.
        String page = org.robolectric.Shadows.shadowOf((android.webkit.WebView) detail.findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(post(page.substring(BACKEND.baseUrl().length())).contains("<h1>缴费小贴士第1期</h1>"));
        // The newest tab lists other articles than the hot one.
        click(info, R.id.tv_new);
        waitFor(() -> items(info, R.id.recyclerView) == 10
                && "缴费小贴士第2期".equals(text(item(info, R.id.recyclerView, 0), R.id.tv_title)));

        click(find, R.id.tv_more_activity);
        FireActivity fire = next(main);
        // The activity list's first page holds 8 rows, and one pull-up brings in the other 4.
        waitFor(() -> items(fire, R.id.recyclerView) == 8);
        pullUp(fire, R.id.refreshLayout);
        waitFor(() -> items(fire, R.id.recyclerView) == 12);
    }

    @Test
    public void claimsATaskRewardAndSeesItInTheRecord() throws Exception {
        Data.User user = loggedIn("13944440002");
        // Task 1 starts in state "1". The claim click below moves it to "2" and credits one coin.
        user.tasks.put(1, "1");
        findTab();
        click(find, R.id.ll_do_task);
        TaskActivity tasks = next(main);
        // Seven task rows are listed, and row 0 is task 1.
        waitFor(() -> items(tasks, R.id.recyclerView) == 7);
        click(item(tasks, R.id.recyclerView, 0).findViewById(R.id.tv_award));
        waitFor(() -> "2".equals(user.tasks.get(1)));
        assertEquals(0, user.coins.compareTo(BigDecimal.ONE));
        click(tasks, R.id.tv_confirm);
        TaskRecordActivity record = next(tasks);
        // The single record row is the reward just claimed. Pulling up then shows the all-loaded
        // toast because no more pages exist.
        waitFor(() -> items(record, R.id.recyclerView) == 1);
        pullUp(record, R.id.refreshLayout);
        assertEquals(record.getString(R.string.refresh_loading_all), toast());
    }

    @Test
    public void invitesAndBindsAnInviter() throws Exception {
        // userOf returns the inviter's record without logging in as that user, so the invite code
        // can be read while another user is logged in.
        Data.User inviter = BACKEND.data.userOf("13944440003");
        Data.User user = loggedIn("13944440004");
        findTab();
        click(find, R.id.tv_immediate_invite);
        InviteGiftActivity gift = next(main);
        InviteRelationActivity.start(gift);
        InviteRelationActivity relation = next(gift);
        click(relation, R.id.tv_bind);
        // An empty code is refused locally with an immediate toast.
        assertEquals("请输入邀请码", toast());
        type(relation, R.id.et_invite_code, "NOPE");
        click(relation, R.id.tv_bind);
        // An unknown code reaches the server and is refused there.
        waitFor(() -> "邀请码不存在".equals(toast()));
        type(relation, R.id.et_invite_code, inviter.inviteCode);
        click(relation, R.id.tv_bind);
        // Checks identity with ==, so the backend must link the very record that userOf returned.
        waitFor(() -> user.inviter == inviter);
        // After binding, the screen replaces the input and button with the inviter's code and
        // stays open, so nextScreen is null.
        waitFor(() -> text(relation, R.id.tv_inviter).contains(inviter.inviteCode));
        assertTrue(relation.findViewById(R.id.tv_inviter).isShown());
        assertFalse(relation.findViewById(R.id.et_invite_code).isShown());
        assertFalse(relation.findViewById(R.id.tv_bind).isShown());
        assertNull(nextScreen(relation));

        // Switches the logged-in user to the inviter, whose invite detail then lists the one
        // invitee just bound.
        loggedIn("13944440003");
        InviteDetailActivity.start(gift);
        InviteDetailActivity detail = next(gift);
        waitFor(() -> items(detail, R.id.recyclerView) == 1);
    }

    @Test
    public void claimsAnInviteTier() throws Exception {
        Data.User user = loggedIn("13944440005");
        // Attaches one invitee to the user, which is enough to make the first tier claimable.
        BACKEND.data.userOf("13944440006").inviter = user;
        findTab();
        InviteGiftListActivity.start(main);
        InviteGiftListActivity list = next(main);
        waitFor(() -> items(list, R.id.rv) == 1);
        waitFor(() -> list.getString(R.string.invite_status1).equals(text(list, R.id.tv_gradle_1)));
        click(list, R.id.tv_gradle_1);
        // The first tier is stored in claimedTiers under 11 and pays 5 coins.
        waitFor(() -> user.claimedTiers.contains(11) && user.coins.compareTo(new BigDecimal("5")) == 0);
        // The next tier is the one worked towards: four more invitees unlock it, and it can be shared.
        waitFor(() -> list.getString(R.string.invite_status2).equals(text(list, R.id.tv_gradle_1)));
        assertEquals(list.getString(R.string.invite_status3), text(list, R.id.tv_gradle_2));
        assertEquals(list.getString(R.string.invite_status0), text(list, R.id.tv_gradle_3));
        // After the claim, the lack counter and the reward text describe the next tier.
        assertEquals("4", text(list, R.id.tv_invite_lack));
        assertEquals("解锁可领取30碳币", text(list, R.id.tv_get_carbon_monkey));
        click(list, R.id.tv_invite_go);
        assertTrue(popup().isShowing());
        // Picks the share-to-friend option in the share popup; nothing is asserted after it.
        click(popup().getContentView().findViewById(R.id.tv_friend));
    }

    @Test
    public void appliesToBeAnAccountManager() throws Exception {
        Data.User user = loggedIn("13944440007");
        findTab();
        UpManagerActivity.start(main);
        UpManagerActivity manager = next(main);
        // The commit button only appears after the screen has loaded the user's status.
        waitFor(() -> manager.findViewById(R.id.tv_commit).isShown());
        type(manager, R.id.et_area, "北京");
        type(manager, R.id.et_name, "王五");
        type(manager, R.id.et_telephone, "13944440007");
        type(manager, R.id.et_qq, "10001");
        click(manager, R.id.tv_commit);
        // The home tab's own popup may show first; the reminder is the one with two buttons.
        waitFor(() -> popup() != null && popup().isShowing() && popup().getContentView().findViewById(R.id.tv_2) != null);
        // A commit without a paid package only brings up the reminder popup, and the backend
        // records no application.
        assertNull(user.managerApplication);
        // The second popup button leads to the wallet top-up screen.
        click(popup().getContentView().findViewById(R.id.tv_2));
        assertEquals(".module.wallet.RechargeWalletActivity", nextScreen(manager));

        // Seeds a 3-month package of 300 and marks it paid through gatewayPaid. With it in place,
        // the second commit is accepted.
        Data.Order pack = BACKEND.data.newOrder(user, "package", new BigDecimal("300"));
        pack.info.put("months", 3);
        pack.info.put("money", new BigDecimal("300"));
        BACKEND.data.gatewayPaid(pack.no);
        click(manager, R.id.tv_commit);
        waitFor(() -> user.managerApplication != null);
        // Element 1 of the stored application is the name typed into the form.
        assertEquals("王五", user.managerApplication[1]);
        // Once the application is accepted, the form is locked against further edits.
        waitFor(() -> !((TextView) manager.findViewById(R.id.et_name)).isEnabled());
        assertNotNull(manager);
        // The backend still holds the same user object, so the new application was written onto
        // the record the test holds.
        assertSame(user, BACKEND.data.userOf("13944440007"));
    }
}
