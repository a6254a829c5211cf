/*
 * Drives the login screen reached from the Me tab through each sign-in path and checks the outcome
 * in shared preferences and in the backend's data. The SMS tests read the sent code back from the
 * backend, so each waits for that code to exist before typing it. The WeChat test only covers the
 * failure path. The verify test starts the phone-link screen directly with a fixed openid.
 */
package com.android.yunchud.paymentbox.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import com.android.yunchud.paymentbox.AppTestCase;
import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.module.login.LoginActivity;
import com.android.yunchud.paymentbox.module.login.MobilePhoneVerifyActivity;
import com.android.yunchud.paymentbox.module.main.MainActivity;
import com.android.yunchud.paymentbox.utils.SharedPreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Logging in from the Me tab: with an SMS code, and with WeChat, which can't be reached here.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppTestCase {

    /**
     * The Me tab is shown first because the ll_login entry belongs to that tab.
     */
    private LoginActivity openLogin() throws Exception {
        MainActivity main = launchMain();
        showTab(main, "mine_fragment");
        click(main, R.id.ll_login);
        return next(main);
    }

    @Test
    public void logsInWithAnSmsCode() throws Exception {
        LoginActivity login = openLogin();
        type(login, R.id.et_number, "13911110001");
        click(login, R.id.tv_verify_code);
        // The code is sent asynchronously, so the test waits until the backend holds one for this
        // phone under the same "2" key it reads back with.
        waitFor(() -> BACKEND.data.smsCode("13911110001", "2") != null);
        type(login, R.id.et_verify_code, BACKEND.data.smsCode("13911110001", "2"));
        click(login, R.id.tv_login_label);
        // Waiting for the main screen to be started ensures the login reply has been handled
        // before the saved phone and token are read.
        waitFor(() -> ".module.main.MainActivity".equals(nextScreen(login)));
        SharedPreferenceUtils prefs = SharedPreferenceUtils.getInstance(login);
        assertEquals("13911110001", prefs.getString("login_phone"));
        assertEquals(BACKEND.data.userOf("13911110001").token, prefs.getString("login_token"));
    }

    @Test
    public void checksThePhoneAndTheCode() throws Exception {
        LoginActivity login = openLogin();
        // Each of the first two attempts stops before any request: a seven-digit number fails the
        // phone check, then a valid number with no code fails the code check. Only the wrong code
        // 000000 reaches the backend, so its toast is awaited rather than read at once.
        type(login, R.id.et_number, "1391111");
        click(login, R.id.tv_login_label);
        assertEquals("请输入有效的手机号码", toast());
        type(login, R.id.et_number, "13911110002");
        click(login, R.id.tv_login_label);
        assertEquals("请输入验证码", toast());
        type(login, R.id.et_verify_code, "000000");
        click(login, R.id.tv_login_label);
        waitFor(() -> "验证码错误".equals(toast()));
        // A refused login leaves no token, which reads back as an empty string.
        assertEquals("", prefs(login).getString("login_token"));
    }

    @Test
    public void weChatLoginFailsAndTheScreenStays() throws Exception {
        LoginActivity login = openLogin();
        click(login, R.id.tv_weixin);
        assertEquals("登录失败！", toast());
        assertFalse(login.isFinishing());
    }

    @Test
    public void phoneVerifyLinksAWeChatAccount() throws Exception {
        LoginActivity login = openLogin();
        MobilePhoneVerifyActivity verify = startVerify(login);
        type(verify, R.id.et_input_number, "13911110003");
        click(verify, R.id.tv_get_verify_code);
        waitFor(() -> BACKEND.data.smsCode("13911110003", "4") != null);
        type(verify, R.id.et_input_verify_code, BACKEND.data.smsCode("13911110003", "4"));
        click(verify, R.id.tv_confirm_login);
        // Success shows as a non-empty saved token; the backend user for this phone then carries
        // the openid passed to start().
        waitFor(() -> !prefs(verify).getString("login_token").isEmpty());
        assertEquals("wx-openid-3", BACKEND.data.userOf("13911110003").openid);
    }

    private MobilePhoneVerifyActivity startVerify(LoginActivity login) throws Exception {
        MobilePhoneVerifyActivity.start(login, 1, "wx-openid-3", "微信用户");
        return next(login);
    }

    private SharedPreferenceUtils prefs(android.content.Context context) {
        return SharedPreferenceUtils.getInstance(context);
    }
}
