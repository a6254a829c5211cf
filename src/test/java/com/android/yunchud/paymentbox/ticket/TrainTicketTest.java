/*
 * Drives the train-ticket screens and the station picker that the search screen opens. search()
 * starts from the preset departure and returns only once five trains are listed, so each test sees
 * the same result. The picker test works through the list, the search box, the drag overlay and
 * the letter bar, then hands its result back to the search screen. The purchase test compares the
 * departure time stored on the backend order with the date shown on the choice screen.
 */
package com.android.yunchud.paymentbox.ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.android.yunchud.paymentbox.AppTestCase;
import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.module.main.MainActivity;
import com.android.yunchud.paymentbox.module.pay.ticket.TicketCityActivity;
import com.android.yunchud.paymentbox.module.pay.ticket.TicketConfirmOrderActivity;
import com.android.yunchud.paymentbox.module.pay.ticket.TicketSearchActivity;
import com.android.yunchud.paymentbox.module.pay.ticket.train.TrainTicketChoiceActivity;
import com.android.yunchud.paymentbox.module.pay.ticket.train.TrainTicketOrderFillOutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.math.BigDecimal;
import java.util.Arrays;

import paybox.backend.Data;

/**
 * Buying a train ticket from the home tab: search, choose a train, fill in the passenger,
 * reserve and pay from the balance.
 */
@RunWith(RobolectricTestRunner.class)
public class TrainTicketTest extends AppTestCase {

    private TrainTicketChoiceActivity search() throws Exception {
        MainActivity main = launchMain();
        click(main, R.id.tv_train_ticket);
        TicketSearchActivity search = next(main);
        // The search screen must open with this departure already filled; the test never types
        // one.
        assertEquals("上海", text(search, R.id.tv_depart_place));
        click(search, R.id.tv_search);
        waitFor(() -> nextScreen(search) != null);
        TrainTicketChoiceActivity choice = next(search);
        waitFor(() -> items(choice, R.id.rv_station) == 5);
        return choice;
    }

    @Test
    public void buysATicketEndToEnd() throws Exception {
        Data.User user = loggedIn("13988880001");
        user.balance = new BigDecimal("1000");
        user.payPassword = "246810";
        user.realName = "孙八";
        TrainTicketChoiceActivity choice = search();
        assertEquals("G101", text(item(choice, R.id.rv_station, 0), R.id.tv_train_number));
        // The arrow expands the first train's stops into a nested list of four, and the second
        // stop is checked by name. A second click folds the list back before the row itself is
        // clicked.
        click(item(choice, R.id.rv_station, 0).findViewById(R.id.iv_show_detail));
        waitFor(() -> items(item(choice, R.id.rv_station, 0), R.id.rv_station) == 4);
        assertEquals("天津", text(item(item(choice, R.id.rv_station, 0), R.id.rv_station, 1), R.id.tv_station_depart));
        click(item(choice, R.id.rv_station, 0).findViewById(R.id.iv_show_detail));
        clickItem(choice, R.id.rv_station, 0);
        TrainTicketOrderFillOutActivity fill = next(choice);
        // The fill-out screen shows 0.00 until the price has loaded, so the form is filled only
        // after that.
        waitFor(() -> !"0.00".equals(text(fill, R.id.tv_wait_monkey)));
        type(fill, R.id.et_contact_name, "孙八");
        type(fill, R.id.et_contact_phone, "13988880001");
        ((CheckBox) fill.findViewById(R.id.cb_agreement)).setChecked(true);
        click(fill, R.id.tv_go_pay);
        assertEquals("请完善乘客信息", toast());

        View passenger = item(fill, R.id.rv_seat_fill_out, 0);
        ((EditText) passenger.findViewById(R.id.et_passenger_name)).setText("孙八");
        ((EditText) passenger.findViewById(R.id.et_passenger_credential_number)).setText("110101199003074514");
        ((EditText) passenger.findViewById(R.id.et_passenger_number)).setText("13988880001");
        click(fill, R.id.tv_go_pay);
        waitFor(() -> nextScreen(fill) != null);
        TicketConfirmOrderActivity confirm = next(fill);
        waitFor(() -> text(confirm, R.id.tv_can_user).contains("1000"));
        click(confirm, R.id.cb_wallet);
        click(confirm, R.id.tv_confirm_pay);
        typePayPassword("246810");
        waitFor(() -> ".module.pay.ticket.TicketPayFinishActivity".equals(nextScreen(confirm)));
        // From 1000 to 447, so 553 was paid, the same price the order tests pay for this train.
        assertEquals(0, user.balance.compareTo(new BigDecimal("447")));
        Data.Order order = BACKEND.data.ordersOf(user).get(0);
        assertTrue(order.paid);
        // The ticket leaves on the day searched, at the train's own time.
        assertEquals(text(choice, R.id.tv_calendar_choice).substring(0, 6) + " 08:00", new java.text.SimpleDateFormat(
                "MM月dd日 HH:mm", java.util.Locale.CHINA).format(new java.util.Date((Long) order.info.get("startMillis"))));
    }

    /**
     * Clicks the type at adapter position row through a view holder created and bound here,
     * without depending on the popup's list having laid out its children. tv_confirm then applies
     * the choice.
     */
    private void filterByType(TrainTicketChoiceActivity choice, int row) {
        click(choice, R.id.tv_filter);
        android.support.v7.widget.RecyclerView list = popup().getContentView().findViewById(R.id.rv_train_type);
        android.support.v7.widget.RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, row);
        click(holder.itemView);
        click(popup().getContentView().findViewById(R.id.tv_confirm));
    }

    @Test
    public void filtersByTrainType() throws Exception {
        loggedIn("13988880002");
        TrainTicketChoiceActivity choice = search();
        filterByType(choice, 1);
        // Type row 1 leaves one of the five trains.
        waitFor(() -> items(choice, R.id.rv_station) == 1);
        // No train here is of an "other" type, so that filter finds none and shows them all.
        TrainTicketChoiceActivity again = search();
        filterByType(again, 5);
        assertEquals("未找到符合条件的筛选", toast());
        assertEquals(5, items(again, R.id.rv_station));
    }

    @Test
    public void choosesTheDepartureFromTheStationList() throws Exception {
        MainActivity main = launchMain();
        TicketSearchActivity.start(main, 1);
        TicketSearchActivity search = next(main);
        click(search, R.id.tv_depart_place);
        TicketCityActivity city = next(search);
        waitFor(() -> items(city, R.id.rv_data) > 1);
        // The search box finds a station; clearing it brings the list and its letter bar back.
        type(city, R.id.et_search, "深");
        // Idle runs the queued work so the search result is shown before it is checked.
        idle();
        assertTrue(city.findViewById(R.id.rv_search_data).isShown());
        assertEquals(1, items(city, R.id.rv_search_data));
        click(city, R.id.iv_delete);
        assertTrue(city.findViewById(R.id.rv_data).isShown());
        // Dragging the list shows the letter of its first row over it.
        RecyclerView list = city.findViewById(R.id.rv_data);
        LinearLayoutManager rows = (LinearLayoutManager) list.getLayoutManager();
        // The overlay view is read from the activity's private field named overlay through
        // reflection.
        TextView overlay = ReflectionHelpers.getField(city, "overlay");
        dragUp(city, list);
        assertTrue(rows.findFirstVisibleItemPosition() > 0);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        // Touching a letter of the bar brings that letter's first station to the top.
        int letter = Arrays.asList(TicketCityActivity.mItemList).indexOf("C");
        // With n letters, the bar's slot for index i spans i/n to (i+1)/n of its height, so (i +
        // 0.5)/n touches the middle of the C slot.
        touch(city, city.findViewById(R.id.lv_letter), (letter + 0.5f) / TicketCityActivity.mItemList.length);
        View row = item(city, R.id.rv_data, rows.findFirstVisibleItemPosition());
        assertEquals("C", text(row, R.id.city_key_tv));
        assertEquals("C", overlay.getText().toString());
        String name = text(row, R.id.city_name_tv);
        click(row);
        assertTrue(city.isFinishing());
        // The station screen finishes with a result, which returnResult delivers to the search
        // screen so it fills the departure.
        returnResult(search, city);
        assertEquals(name, text(search, R.id.tv_depart_place));
    }

    @Test
    public void theSameStationTwiceIsRefused() throws Exception {
        MainActivity main = launchMain();
        TicketSearchActivity.start(main, 1);
        TicketSearchActivity search = next(main);
        ((android.widget.TextView) search.findViewById(R.id.tv_depart_place)).setText("北京");
        click(search, R.id.tv_search);
        // A departure equal to the preset destination makes search refuse with a toast and open
        // nothing.
        assertEquals("出发地不能和目的地一致", toast());
        assertEquals(null, nextScreen(search));
    }
}
