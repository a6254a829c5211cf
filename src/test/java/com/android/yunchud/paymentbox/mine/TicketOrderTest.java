/*
 * Builds ticket orders through backend requests, then checks how the order list, the detail screen
 * and the refund flow show and change them. Order state is read from the backend's Data objects,
 * which the app's requests update. For that reason, each check after an action waits for the state
 * value to change instead of reading it once.
 */
package com.android.yunchud.paymentbox.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.android.yunchud.paymentbox.AppTestCase;
import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.module.main.MainActivity;
import com.android.yunchud.paymentbox.module.mine.order.TicketOrderDetailActivity;
import com.android.yunchud.paymentbox.module.mine.order.TicketOrderListActivity;
import com.android.yunchud.paymentbox.module.mine.order.TicketRefundActivity;
import com.android.yunchud.paymentbox.module.mine.order.TicketRefundDetailActivity;
import com.android.yunchud.paymentbox.module.pay.ticket.TicketConfirmOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

import paybox.backend.Data;

/**
 * Ticket orders from the Me tab: the list and detail, cancelling, and refunds.
 */
@RunWith(RobolectricTestRunner.class)
public class TicketOrderTest extends AppTestCase {

    /** A train order of one passenger made on the backend, paid from the balance when asked. */
    private Data.Order trainOrder(Data.User user, boolean paid) throws Exception {
        // The arguments after the path are name/value pairs; passagers is a JSON array holding a
        // single passenger, so every order built here has one ticket.
        String reply = post("api/Train/orderCreate", "token", user.token, "from", "上海", "to", "北京",
                "date", "2026-12-20", "trainNumber", "G101", "startTime", "08:00", "contactName", "吴十",
                "contactTel", user.mobile, "itemid", "5500201", "chooseSeats", "", "runTime", "16080000",
                "passagers", "[{\"name\":\"吴十\",\"id_card\":\"110101199003074514\",\"phone\":\"" + user.mobile
                        + "\",\"ticket_type\":1,\"seats_type\":\"二等座\"}]");
        // Extracts the trade number from the JSON reply by regex, e.g. ..."tradeNo":"T1"... gives
        // T1; if the pattern doesn't match, replaceAll returns the reply unchanged.
        String no = reply.replaceAll(".*\"tradeNo\":\"(\\w+)\".*", "$1");
        post("api/Train/getOrderDetail", "token", user.token, "tradeNo", no);
        if (paid) {
            // Adding the 553 price just before paying it means a balance that began at 0 goes to
            // 553 and back to 0, as refundsATicketToTheBalance asserts.
            user.balance = user.balance.add(new BigDecimal("553"));
            post("api/pay/yuepay", "token", user.token, "price", "553", "order_no", no, "currency_type", "0");
        }
        // Returns the last order in the user's list, taken as the one just created.
        return BACKEND.data.ordersOf(user).get(BACKEND.data.ordersOf(user).size() - 1);
    }

    private TicketOrderListActivity openOrders() throws Exception {
        MainActivity main = launchMain();
        showTab(main, "mine_fragment");
        // The ticket-orders entry is looked up inside the Me tab's view, not the whole activity.
        click(tab(main, "mine_fragment"), R.id.tv_pay_ticket);
        return next(main);
    }

    @Test
    public void listsOpensAndCancelsOrders() throws Exception {
        Data.User user = loggedIn("13910100001");
        Data.Order paid = trainOrder(user, true);
        Data.Order pending = trainOrder(user, false);
        TicketOrderListActivity list = openOrders();
        // Both orders show under the default filter; the finished filter keeps only the paid one.
        waitFor(() -> items(list, R.id.rv_order_list) == 2);
        click(list, R.id.ll_order_finished);
        waitFor(() -> items(list, R.id.rv_order_list) == 1);
        assertEquals("出票成功", text(item(list, R.id.rv_order_list, 0), R.id.tv_status));
        TicketOrderDetailActivity.start(list, 1, pending.no, false);
        TicketOrderDetailActivity detail = next(list);
        waitFor(() -> !text(detail, R.id.tv_order_status_name).isEmpty());
        click(detail, R.id.tv_order_cancel);
        // Cancelling asks for confirmation; once confirmed, the backend marks the pending order
        // with state "9".
        confirmDialog();
        waitFor(() -> "9".equals(pending.info.get("state")));

        TicketOrderDetailActivity.start(list, 1, paid.no, false);
        TicketOrderDetailActivity paidDetail = next(list);
        waitFor(() -> !text(paidDetail, R.id.tv_order_status_name).isEmpty());
        // A ticket already issued shows no pay or cancel buttons.
        assertFalse(paidDetail.findViewById(R.id.ll_bottom).isShown());
        assertEquals("1", paid.info.get("state"));
    }

    @Test
    public void paysAPendingPlaneOrderFromTheList() throws Exception {
        Data.User user = loggedIn("13910100003");
        post("api/Aircraft/order", "token", user.token, "seatCode", "Y", "contactName", "吴十", "contactTel", user.mobile,
                "sdate", "2026-12-20", "from", "SHA", "to", "PEK", "companyCode", "MU", "flightNo", "MU5101",
                "passagers", "[{\"name\":\"吴十\",\"id_card\":\"110101199003074514\",\"ticket_type\":1}]");
        TicketOrderListActivity list = openOrders();
        waitFor(() -> items(list, R.id.rv_order_list) == 1);
        // The pay button belongs to the row, so it is clicked within the first row's view; it
        // leads to the confirm screen for that plane order.
        click(item(list, R.id.rv_order_list, 0).findViewById(R.id.tv_order_go_pay));
        waitFor(() -> nextScreen(list) != null);
        TicketConfirmOrderActivity confirm = next(list);
        assertTrue(text(confirm, R.id.tv_plane_number).startsWith("MU5101"));
        assertFalse(text(confirm, R.id.tv_plane_depart_time).isEmpty());
    }

    @Test
    public void refundsATicketToTheBalance() throws Exception {
        Data.User user = loggedIn("13910100002");
        Data.Order paid = trainOrder(user, true);
        // The top-up and payment in trainOrder cancel out, so the refund below is the only money
        // that reaches the balance.
        assertEquals(0, user.balance.signum());
        MainActivity main = launchMain();
        TicketOrderDetailActivity.start(main, 1, paid.no, false);
        TicketOrderDetailActivity detail = next(main);
        // The contact block is hidden once an issued ticket's detail has loaded, which serves as
        // the load signal; the refund block must then be visible.
        waitFor(() -> detail.findViewById(R.id.rl_contact).getVisibility() == android.view.View.GONE);
        assertEquals(android.view.View.VISIBLE, detail.findViewById(R.id.rl_refund).getVisibility());
        click(detail, R.id.tv_refund);
        TicketRefundActivity refund = next(detail);
        // Confirming with no passenger picked is refused. After the first passenger row is picked,
        // the popup's tv_2 closes it without opening a screen, and tv_1 goes on to the refund
        // detail.
        click(refund, R.id.tv_confirm_refund);
        assertEquals("请选择退款乘客", toast());
        click(item(refund, R.id.rv_passenger, 0).findViewById(R.id.ll));
        click(refund, R.id.tv_confirm_refund);
        click(popup().getContentView().findViewById(R.id.tv_2));
        assertFalse(popup().isShowing());
        assertNull(nextScreen(refund));
        click(refund, R.id.tv_confirm_refund);
        click(popup().getContentView().findViewById(R.id.tv_1));
        TicketRefundDetailActivity confirm = next(refund);
        click(confirm, R.id.tv_confirm_refund);
        waitFor(confirm::isFinishing);
        // Of the 553 paid, 525.35 comes back, so 27.65, or 5 percent, is kept.
        assertTrue(user.balance.compareTo(new BigDecimal("525.35")) == 0);
        assertFalse(user.balance.signum() == 0);
    }
}
