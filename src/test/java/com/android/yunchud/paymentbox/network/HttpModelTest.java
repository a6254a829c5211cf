/*
 * Calls HttpModel directly with listeners that put whatever they receive into one shared
 * AtomicReference, then waits for it to be filled before asserting. A success stores the bean or a
 * field of it. A failure stores the message, prefixed with "fail:" where a failure must be told
 * apart from a string result.
 */
package com.android.yunchud.paymentbox.network;

import static org.junit.Assert.assertEquals;

import com.android.yunchud.paymentbox.AppTestCase;
import com.android.yunchud.paymentbox.base.Constant;
import com.android.yunchud.paymentbox.network.bean.PersonInfoBean;
import com.android.yunchud.paymentbox.network.bean.UserInfoBean;
import com.android.yunchud.paymentbox.network.http.HttpModel;
import com.android.yunchud.paymentbox.network.http.IHttpModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

/**
 * HttpModel against the backend stand-in: the reply is unwrapped, refused codes and lost logins
 * reach the listener's failure.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpModelTest extends AppTestCase {

    /**
     * Atomic because the callbacks may run on a thread other than the test's; JUnit makes a fresh
     * test object, and so a fresh reference, for each test method.
     */
    private final AtomicReference<Object> result = new AtomicReference<>();

    private IHttpModel.verifyCodeLoginListener loginListener() {
        return new IHttpModel.verifyCodeLoginListener() {
            @Override
            public void verifySuccess(UserInfoBean userInfoBean) {
                result.set(userInfoBean);
            }

            @Override
            public void verifyFail(String message) {
                result.set("fail:" + message);
            }
        };
    }

    @Test
    public void codeLoginGivesTheUserAndItsToken() throws Exception {
        // A null listener is passed because only the code stored on the backend is needed.
        new HttpModel().sendVerifyCode("13900000001", "2", null);
        waitFor(() -> BACKEND.data.smsCode("13900000001", "2") != null);
        new HttpModel().verifyCodeLogin("13900000001", BACKEND.data.smsCode("13900000001", "2"), loginListener());
        waitFor(() -> result.get() != null);
        UserInfoBean user = (UserInfoBean) result.get();
        assertEquals("13900000001", user.getMobile());

        // Cleared so the wait below sees the personInfo reply and not the login result still held.
        result.set(null);
        new HttpModel().personInfo(user.getToken(), new IHttpModel.personInfoListener() {
            @Override
            public void personInfoSuccess(PersonInfoBean data) {
                result.set(data.getMobile());
            }

            @Override
            public void personInfoFail(String message) {
                result.set("fail:" + message);
            }
        });
        waitFor(() -> result.get() != null);
        assertEquals("13900000001", result.get());
    }

    @Test
    public void wrongCodeIsRefused() throws Exception {
        // No code was ever sent for this phone, so the backend refuses the login and its message
        // reaches verifyFail.
        new HttpModel().verifyCodeLogin("13900000002", "000000", loginListener());
        waitFor(() -> result.get() != null);
        assertEquals("fail:验证码错误", result.get());
    }

    @Test
    public void unknownTokenTurnsIntoTheLoginError() throws Exception {
        new HttpModel().personInfo("no-such-token", new IHttpModel.personInfoListener() {
            @Override
            public void personInfoSuccess(PersonInfoBean data) {
                result.set(data);
            }

            @Override
            public void personInfoFail(String message) {
                result.set(message);
            }
        });
        waitFor(() -> result.get() != null);
        // An unknown token must reach personInfoFail as the Constant.LOGIN_ERROR message, not as
        // whatever text the backend sent.
        assertEquals(Constant.LOGIN_ERROR, result.get());
    }
}
