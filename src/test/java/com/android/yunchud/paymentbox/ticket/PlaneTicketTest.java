/*
 * Walks the plane-ticket screens in the order the app opens them, taking each new activity before
 * acting on it. search() returns only once three flights are listed, so both tests begin from the
 * same list. The purchase test sets balance, pay password and real name directly on the backend
 * user before starting, and afterwards reads the balance and the order back from it.
 */
package com.android.yunchud.paymentbox.ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.android.yunchud.paymentbox.AppTestCase;
import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.module.main.MainActivity;
import com.android.yunchud.paymentbox.module.pay.ticket.TicketConfirmOrderActivity;
import com.android.yunchud.paymentbox.module.pay.ticket.TicketSearchActivity;
import com.android.yunchud.paymentbox.module.pay.ticket.plane.PlaneTicketChoiceActivity;
import com.android.yunchud.paymentbox.module.pay.ticket.plane.PlaneTicketFlightActivity;
import com.android.yunchud.paymentbox.module.pay.ticket.plane.PlaneTicketOrderFillOutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

import paybox.backend.Data;

/**
 * Buying a plane ticket from the home tab: search, choose a flight and cabin, fill in the
 * passenger, order and pay from the balance.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaneTicketTest extends AppTestCase {

    private PlaneTicketChoiceActivity search() throws Exception {
        MainActivity main = launchMain();
        click(main, R.id.tv_air_ticket);
        TicketSearchActivity search = next(main);
        click(search, R.id.tv_search);
        waitFor(() -> nextScreen(search) != null);
        PlaneTicketChoiceActivity choice = next(search);
        // The sort test relies on there being three flights, comparing the first and the third.
        waitFor(() -> items(choice, R.id.rv_flight) == 3);
        return choice;
    }

    @Test
    public void buysATicketEndToEnd() throws Exception {
        Data.User user = loggedIn("13988880011");
        user.balance = new BigDecimal("2000");
        user.payPassword = "246810";
        user.realName = "周九";
        PlaneTicketChoiceActivity choice = search();
        clickItem(choice, R.id.rv_flight, 0);
        PlaneTicketFlightActivity flight = next(choice);
        click(item(flight, R.id.rv_seats, 0).findViewById(R.id.tv_reservation));
        PlaneTicketOrderFillOutActivity fill = next(flight);
        type(fill, R.id.et_contact_name, "周九");
        type(fill, R.id.et_contact_phone, "13988880011");
        ((CheckBox) fill.findViewById(R.id.cb_agreement)).setChecked(true);
        // The first attempt, with contact and agreement filled but the passenger row empty, must
        // be refused with a toast.
        click(fill, R.id.tv_go_pay);
        assertEquals("请完善乘客信息", toast());
        View passenger = item(fill, R.id.rv_seats, 0);
        ((EditText) passenger.findViewById(R.id.et_passenger_name)).setText("周九");
        ((EditText) passenger.findViewById(R.id.et_passenger_credential_number)).setText("110101199003074514");
        ((EditText) passenger.findViewById(R.id.et_passenger_number)).setText("13988880011");
        click(fill, R.id.tv_go_pay);
        waitFor(() -> nextScreen(fill) != null);
        TicketConfirmOrderActivity confirm = next(fill);
        // The usable balance appears once the confirm screen has loaded, so waiting for "2000"
        // also waits for that load.
        waitFor(() -> text(confirm, R.id.tv_can_user).contains("2000"));
        click(confirm, R.id.cb_wallet);
        click(confirm, R.id.tv_confirm_pay);
        // Paying from the wallet asks for the pay password set on the user above.
        typePayPassword("246810");
        waitFor(() -> ".module.pay.ticket.TicketPayFinishActivity".equals(nextScreen(confirm)));
        // The balance falls from 2000 to 1050, so 950 was taken for the ticket.
        assertEquals(0, user.balance.compareTo(new BigDecimal("1050")));
        assertTrue(BACKEND.data.ordersOf(user).get(0).paid);
    }

    @Test
    public void sortsByPrice() throws Exception {
        loggedIn("13988880012");
        PlaneTicketChoiceActivity choice = search();
        // The first click must order prices high to low and the second low to high, judged by the
        // first and third rows only.
        click(choice, R.id.ll_price);
        assertTrue(price(choice, 0) >= price(choice, 2));
        click(choice, R.id.ll_price);
        assertTrue(price(choice, 0) <= price(choice, 2));
    }

    private double price(PlaneTicketChoiceActivity choice, int position) {
        String text = ((TextView) item(choice, R.id.rv_flight, position).findViewById(R.id.tv_price)).getText().toString();
        // Keeps only digits and dots of the shown price, e.g. "¥950.0" becomes 950.0; a text with
        // no digits would make valueOf throw.
        return Double.valueOf(text.replaceAll("[^0-9.]", ""));
    }
}
