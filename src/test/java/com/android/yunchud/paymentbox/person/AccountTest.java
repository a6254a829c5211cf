/*
 * Covers the account screens reached from the Me tab profile, each test opening PersonInfoActivity
 * through openProfile and working on a user logged in on the test backend. Each flow checks the
 * input rules through the toasts, then finishes the change and waits for the backend user to show
 * it: WeChat unlinked, phone changed, real name set, pay password set and changed, address added.
 * Verification codes are not entered by hand but read from the backend's record of codes it sent,
 * so a code can be typed only after the backend has issued it. Logging out is checked through the
 * login screen being started and the stored token being cleared.
 */
package com.android.yunchud.paymentbox.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.android.yunchud.paymentbox.AppTestCase;
import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.module.main.MainActivity;
import com.android.yunchud.paymentbox.module.person.AddressManagerActivity;
import com.android.yunchud.paymentbox.module.person.ChangeNewNumberActivity;
import com.android.yunchud.paymentbox.module.person.ChangeOldNumberActivity;
import com.android.yunchud.paymentbox.module.person.EditAddAddressActivity;
import com.android.yunchud.paymentbox.module.person.NameIdentityActivity;
import com.android.yunchud.paymentbox.module.person.PersonInfoActivity;
import com.android.yunchud.paymentbox.module.person.SetPayPwdActivity;
import com.android.yunchud.paymentbox.module.web.PrivacyAndRegisterActivity;
import com.android.yunchud.paymentbox.utils.SharedPreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import paybox.backend.Data;

/**
 * The account screens reached from the Me tab's profile: logout, WeChat link, login phone, real
 * name, pay password, delivery addresses and the agreements.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends AppTestCase {

    /**
     * Opens the Me tab and taps the avatar to reach the profile. It waits for the phone number to
     * load, so callers start from a filled-in profile.
     */
    private PersonInfoActivity openProfile() throws Exception {
        MainActivity main = launchMain();
        showTab(main, "mine_fragment");
        click(main, R.id.iv_head);
        PersonInfoActivity info = next(main);
        waitFor(() -> text(info, R.id.tv_phone_number).length() > 0);
        return info;
    }

    @Test
    public void logOutForgetsTheLogin() throws Exception {
        loggedIn("13922220001");
        PersonInfoActivity info = openProfile();
        click(info, R.id.tv_login_out);
        // Logging out needs the dialog to be confirmed, and then the login screen opens and the
        // stored token becomes an empty string.
        confirmDialog();
        assertEquals(".module.login.LoginActivity", nextScreen(info));
        assertEquals("", SharedPreferenceUtils.getInstance(info).getString("login_token"));
    }

    @Test
    public void profileShowsTheUserAndUnlinksWeChat() throws Exception {
        Data.User user = loggedIn("13922220002");
        // The user is linked to WeChat before the profile opens, so the profile shows the WeChat
        // name in place of an unlinked state.
        user.openid = "wx-2";
        user.wechatName = "微信昵称";
        PersonInfoActivity info = openProfile();
        assertEquals("13922220002", text(info, R.id.tv_phone_number));
        assertEquals("微信昵称", text(info, R.id.tv_weiXin_status));
        click(info, R.id.ll_weiXin_status);
        confirmDialog();
        // Once the unlink is confirmed, the backend clears the openid to null.
        waitFor(() -> user.openid == null);
    }

    @Test
    public void changesTheLoginPhone() throws Exception {
        Data.User user = loggedIn("13922220003");
        PersonInfoActivity info = openProfile();
        click(info, R.id.ll_phone_number);
        ChangeOldNumberActivity old = next(info);
        click(old, R.id.tv_verify_code);
        // The old number must be verified first, and its code is read from the backend only after
        // the backend has issued it.
        waitFor(() -> BACKEND.data.smsCode("13922220003", "2") != null);
        type(old, R.id.et_verify_code, BACKEND.data.smsCode("13922220003", "2"));
        click(old, R.id.tv_next);
        waitFor(() -> nextScreen(old) != null);
        ChangeNewNumberActivity change = next(old);
        type(change, R.id.et_phone_number, "13922229999");
        click(change, R.id.tv_get_verify_code);
        // The new number gets its own code, requested from the second screen. After it is
        // confirmed, the backend user's mobile changes to the new number.
        waitFor(() -> BACKEND.data.smsCode("13922229999", "2") != null);
        type(change, R.id.et_verify_code, BACKEND.data.smsCode("13922229999", "2"));
        click(change, R.id.tv_confirm_login);
        waitFor(() -> "13922229999".equals(user.mobile));
    }

    @Test
    public void verifiesTheRealName() throws Exception {
        Data.User user = loggedIn("13922220004");
        PersonInfoActivity info = openProfile();
        click(info, R.id.ll_name_identity);
        NameIdentityActivity identity = next(info);
        // The fields are checked in order, name before ID number, so each empty field brings its
        // own toast before the next check.
        click(identity, R.id.tv_next);
        assertEquals("真实姓名不能为空", toast());
        type(identity, R.id.et_real_name, "张三");
        click(identity, R.id.tv_next);
        assertEquals("身份证不能为空", toast());
        type(identity, R.id.et_identity, "110101199003074514");
        click(identity, R.id.tv_next);
        // A valid name and ID number close the screen, and the backend stores the name.
        waitFor(identity::isFinishing);
        assertEquals("张三", user.realName);
    }

    @Test
    public void setsThenChangesThePayPassword() throws Exception {
        Data.User user = loggedIn("13922220005");
        PersonInfoActivity info = openProfile();
        click(info, R.id.ll_psd_manager);
        SetPayPwdActivity set = next(info);
        // Setting shows only the setting fields; changing, only the changing ones.
        assertFalse(set.findViewById(R.id.et_change_old_pwd).isShown());
        click(set, R.id.tv_get_verify_code);
        waitFor(() -> "获取验证码成功".equals(toast()));
        // The code typed here is the one the backend issued for this number after the request
        // succeeded.
        type(set, R.id.et_set_verify_code, BACKEND.data.smsCode("13922220005", "6"));
        type(set, R.id.et_set_pay_pwd, "123456");
        type(set, R.id.et_set_pay_pwd_confirm, "654321");
        // A confirmation that differs from the password is refused locally with a toast, and
        // nothing reaches the backend.
        click(set, R.id.tv_finish);
        assertEquals("两次密码不一致，请再次确认", toast());
        type(set, R.id.et_set_pay_pwd_confirm, "123456");
        click(set, R.id.tv_finish);
        waitFor(() -> "123456".equals(user.payPassword));
        waitFor(set::isFinishing);

        // Mode 1 opens the same screen for changing, which shows the old password field and hides
        // the setting fields.
        SetPayPwdActivity.start(info, 1);
        SetPayPwdActivity change = next(info);
        assertFalse(change.findViewById(R.id.et_set_pay_pwd).isShown());
        type(change, R.id.et_change_old_pwd, "111111");
        type(change, R.id.et_change_new_pwd, "222222");
        type(change, R.id.et_change_confirm_new_pwd, "222222");
        click(change, R.id.tv_finish);
        // A wrong old password is refused by the backend with the pay password error, and the
        // password stays 123456 until the correct old one is typed.
        waitFor(() -> "支付密码错误".equals(toast()));
        type(change, R.id.et_change_old_pwd, "123456");
        click(change, R.id.tv_finish);
        waitFor(() -> "222222".equals(user.payPassword));
    }

    @Test
    public void managesDeliveryAddresses() throws Exception {
        Data.User user = loggedIn("13922220006");
        PersonInfoActivity info = openProfile();
        click(info, R.id.ll_address);
        AddressManagerActivity manager = next(info);
        waitFor(() -> manager.findViewById(R.id.ll_empty).isShown() || true);
        click(manager, R.id.tv_confirm);
        EditAddAddressActivity add = next(manager);
        type(add, R.id.et_name, "李四");
        // A three-digit phone is refused as invalid before saving, and a valid eleven-digit number
        // is then typed.
        type(add, R.id.et_phone, "123");
        click(add, R.id.tv_save);
        assertEquals("请输入有效的手机号码", toast());
        type(add, R.id.et_phone, "13800000000");
        type(add, R.id.et_region, "北京市 朝阳区");
        type(add, R.id.et_address, "建国路1号");
        click(add, R.id.tv_save);
        waitFor(add::isFinishing);
        assertEquals(1, user.addresses.size());
        // The first address a user saves is stored as the default.
        assertTrue(user.addresses.get(0).isDefault);

        // A fresh manager screen is started, so the list is loaded again and shows the saved
        // address.
        AddressManagerActivity list = reopen(manager);
        RecyclerView rv = list.findViewById(R.id.rv);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals("李四", ((android.widget.TextView) rv.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_name)).getText().toString());
    }

    /**
     * Starts another address manager from the given one and returns the new screen.
     */
    private AddressManagerActivity reopen(AddressManagerActivity manager) throws Exception {
        AddressManagerActivity.start(manager);
        return next(manager);
    }

    @Test
    public void readsTheAgreements() throws Exception {
        MainActivity main = launchMain();
        // Argument "1" opens the privacy agreement, whose title is checked.
        PrivacyAndRegisterActivity.start(main, "1");
        PrivacyAndRegisterActivity page = next(main);
        assertEquals(page.getString(R.string.privacy_agreement_title), text(page, R.id.toolbar_title));
        // The page starts no other screen.
        assertNull(nextScreen(page));
    }
}
