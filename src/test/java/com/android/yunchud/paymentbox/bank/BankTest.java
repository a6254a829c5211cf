/*
 * Drives the bank-card screens end to end under Robolectric against the in-process backend in
 * BACKEND, checking both what the screens show and what the backend's Data.User and Data.Order
 * records hold. Each test seeds a logged-in user through realNamed, launches MainActivity, then
 * moves screen by screen, using next() to get the activity the previous one started. The backend
 * flag bankGatewayAccepts is shared state: one test turns it on, and the @After method turns it
 * off again so test order cannot change the outcome.
 */
package com.android.yunchud.paymentbox.bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.android.yunchud.paymentbox.AppTestCase;
import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.module.bank.BankBandActivity;
import com.android.yunchud.paymentbox.module.bank.BankCardActivity;
import com.android.yunchud.paymentbox.module.bank.BankInfoVerifyActivity;
import com.android.yunchud.paymentbox.module.bank.ConfirmPayActivity;
import com.android.yunchud.paymentbox.module.bank.MessageApproveActivity;
import com.android.yunchud.paymentbox.module.main.MainActivity;
import com.android.yunchud.paymentbox.module.person.PersonInfoActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

import paybox.backend.Data;

/**
 * Bank cards: binding and signing one, unbinding it, and paying an order with it.
 */
@RunWith(RobolectricTestRunner.class)
public class BankTest extends AppTestCase {

    /**
     * Runs after every test. Without it, the paying test would leave the gateway accepting, and
     * any later test that expects a refused payment would see it succeed.
     */
    @After
    public void gatewayRefusesAgain() {
        BACKEND.data.bankGatewayAccepts = false;
    }

    /**
     * Returns the live record that loggedIn hands back, not a copy: the tests later read
     * bankSigned and bankCard from it to see what the UI changed on the backend.
     */
    private Data.User realNamed(String phone) {
        Data.User user = loggedIn(phone);
        user.realName = "赵六";
        user.idCard = "110101199003074514";
        return user;
    }

    @Test
    public void bindsAndSignsACard() throws Exception {
        Data.User user = realNamed("13966660001");
        MainActivity main = launchMain();
        showTab(main, "mine_fragment");
        click(tab(main, "mine_fragment"), R.id.iv_head);
        PersonInfoActivity info = next(main);
        // The person-info screen loads its data first, so the test waits for the phone number
        // before it clicks the bind entry.
        waitFor(() -> text(info, R.id.tv_phone_number).length() > 0);
        click(info, R.id.ll_band);
        BankCardActivity cards = next(info);
        click(cards, R.id.tv_band);
        BankBandActivity band = next(cards);
        click(band, R.id.tv_next);
        // An empty card number is refused on the device itself, so the toast is already there and
        // no waiting is needed.
        assertEquals(band.getString(R.string.bank_number_empty), toast());
        type(band, R.id.et_input_bank_number, "6222020000000000001");
        click(band, R.id.tv_next);
        // The card-number lookup goes to the backend, so the verification screen only starts after
        // the reply arrives.
        waitFor(() -> nextScreen(band) != null);
        BankInfoVerifyActivity verify = next(band);
        // The bank name comes from the backend's lookup of the typed number.
        assertEquals("中国工商银行", text(verify, R.id.tv_bank_type));
        click(verify, R.id.tv_next);
        assertEquals("请输入预留手机号", toast());
        type(verify, R.id.et_phone_number, "13966660009");
        click(verify, R.id.tv_next);
        waitFor(() -> nextScreen(verify) != null);
        MessageApproveActivity approve = next(verify);
        click(approve, R.id.tv_next);
        assertEquals("请输入验证码", toast());
        // A wrong code gets an error from the server and leaves the card unsigned, as the next
        // assertion shows.
        type(approve, R.id.et_verity_code, "000000");
        click(approve, R.id.tv_next);
        waitFor(() -> "验证码错误".equals(toast()));
        assertFalse(user.bankSigned);
        // The code sent when the screen opened is still the one to type.
        type(approve, R.id.et_verity_code, BACKEND.data.smsCode("13966660009", "bank"));
        click(approve, R.id.tv_next);
        waitFor(() -> user.bankSigned);
        // The first element of bankCard holds the card number.
        assertEquals("6222020000000000001", user.bankCard[0]);
    }

    @Test
    public void unknownCardIsRefused() throws Exception {
        realNamed("13966660002");
        MainActivity main = launchMain();
        BankBandActivity.start(main);
        BankBandActivity band = next(main);
        // The backend does not know this number, so it answers with the unsupported-bank toast and
        // no verification screen opens.
        type(band, R.id.et_input_bank_number, "9999990000000000001");
        click(band, R.id.tv_next);
        waitFor(() -> "暂不支持该银行的卡".equals(toast()));
        assertNull(nextScreen(band));
    }

    @Test
    public void unbindsTheCard() throws Exception {
        Data.User user = realNamed("13966660003");
        // The seeded array is ordered card number, bank name, bank code, reserved phone, the same
        // order the bind flow stores.
        user.bankCard = new String[]{"6217000000000000001", "中国建设银行", "CCB", "13966660003"};
        user.bankSigned = true;
        MainActivity main = launchMain();
        BankCardActivity.start(main);
        BankCardActivity cards = next(main);
        // Waits until the screen has loaded the bound card: the unbind row shows and the bind
        // button is hidden.
        waitFor(() -> cards.findViewById(R.id.unbind_layout).isShown() && !cards.findViewById(R.id.tv_band).isShown());
        click(cards, R.id.unbind_layout);
        confirmDialog();
        // Accepting the dialog makes the backend set bankCard to null; the screen then swaps back
        // to the bind button.
        waitFor(() -> user.bankCard == null);
        waitFor(() -> cards.findViewById(R.id.tv_band).isShown());
        assertFalse(cards.findViewById(R.id.unbind_layout).isShown());
    }

    @Test
    public void paysWithTheCardOnlyWhenTheGatewayAccepts() throws Exception {
        Data.User user = realNamed("13966660004");
        user.bankCard = new String[]{"6214850000000000001", "招商银行", "CMB", "13966660004"};
        user.bankSigned = true;
        // Creates an unpaid 30 bill order, whose number the confirm screen is opened with.
        Data.Order order = BACKEND.data.newOrder(user, "bill", new BigDecimal("30"));
        MainActivity main = launchMain();
        ConfirmPayActivity.start(main, order.no, "13966660004", 0, false);
        ConfirmPayActivity pay = next(main);
        // Asks for an SMS code. The backend records it under the reserved phone, and the test
        // reads it back instead of guessing it.
        click(pay, R.id.tv_verify_code);
        waitFor(() -> BACKEND.data.smsCode("13966660004", "bank") != null);
        type(pay, R.id.et_input_verify_code, BACKEND.data.smsCode("13966660004", "bank"));
        click(pay, R.id.tv_next);
        // With the gateway refusing, a correct code still ends in the failure toast and the order
        // stays unpaid.
        waitFor(() -> "银行扣款失败，请稍后再试".equals(toast()));
        assertFalse(order.paid);

        // The second attempt requests a fresh code first, and only this time the gateway accepts
        // the charge.
        BACKEND.data.bankGatewayAccepts = true;
        click(pay, R.id.tv_verify_code);
        waitFor(() -> BACKEND.data.smsCode("13966660004", "bank") != null);
        type(pay, R.id.et_input_verify_code, BACKEND.data.smsCode("13966660004", "bank"));
        click(pay, R.id.tv_next);
        waitFor(() -> order.paid);
        // nextScreen reports the started activity's class name relative to the app package.
        waitFor(() -> ".module.wallet.PayFinishActivity".equals(nextScreen(pay)));
        assertTrue(order.paid);
    }
}
