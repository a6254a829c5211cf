/*
 * Shows one flight picked on the previous screen and lists its seat classes for booking. start()
 * packs the two cities, a travel time as a long and the flight bean into an Intent. initData()
 * reads these back and fills the header, times, duration and flight line, then attaches a seat
 * adapter. The adapter reads the same mDataBean, and on a reservation tap it copies flight and
 * seat fields into a PlaneTicketFillOutInfoBean that it hands to the order fill-out screen. The
 * activity fields are therefore shared state that initData() must set before any row is bound or
 * tapped.
 */
package com.android.yunchud.paymentbox.module.pay.ticket.plane;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.base.BaseActivity;
import com.android.yunchud.paymentbox.module.web.PrivacyAndRegisterActivity;
import com.android.yunchud.paymentbox.network.bean.PlaneTicketChoiceBean;
import com.android.yunchud.paymentbox.network.bean.PlaneTicketFillOutInfoBean;
import com.android.yunchud.paymentbox.utils.DateUtil;
import com.android.yunchud.paymentbox.utils.StringUtils;
import com.android.yunchud.paymentbox.utils.ToolBarOptions;

import java.util.Date;

public class PlaneTicketFlightActivity extends BaseActivity {

    /**
     * Keys under which start() writes and initData() reads the extras; both sides use these
     * constants so they stay matched.
     */
    private static final String KEY_DEPART_PLACE = "DEPART_PLACE";
    private static final String KEY_DESTINATION = "DESTINATION";
    private static final String KEY_TIME = "TIME";
    private static final String KEY_DATA_BEAN = "DATA_BEAN";
    @BindView(R.id.toolbar_depart_place_title)
    TextView mToolbarDepartPlaceTitle;
    @BindView(R.id.toolbar_destination_title)
    TextView mToolbarDestinationTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_calendar_choice)
    TextView mTvCalendarChoice;
    @BindView(R.id.tv_buy_information)
    TextView mTvBuyInformation;
    @BindView(R.id.tv_depart_time)
    TextView mTvDepartTime;
    @BindView(R.id.tv_depart_place)
    TextView mTvDepartPlace;
    @BindView(R.id.tv_cost_time)
    TextView mTvCostTime;
    @BindView(R.id.tv_destination_time)
    TextView mTvDestinationTime;
    @BindView(R.id.tv_destination)
    TextView mTvDestination;
    @BindView(R.id.tv_day_number)
    TextView mTvDayNumber;
    @BindView(R.id.tv_flight_detail)
    TextView mTvFlightDetail;
    @BindView(R.id.rv_seats)
    RecyclerView mRvSeats;

    /**
     * Values copied from the launching Intent; they feed both the header views and the booking
     * bean built when a seat is reserved.
     */
    private String mDepartPlace;
    private String mDestination;
    /**
     * mTime keeps the raw long from the Intent; it is formatted for display and is also sent
     * unchanged, as a decimal string, through setSdate.
     */
    private long mTime;

    /**
     * The flight whose seats are listed; initData() reads it with getParcelable, so it must travel
     * as a Parcelable.
     */
    private PlaneTicketChoiceBean.DataBean mDataBean;

    /**
     * The bean must be non-null, because initData() and the adapter dereference it directly.
     */
    public static void start(Activity activity, String departPlace, String destination, long time, PlaneTicketChoiceBean.DataBean dataBean) {
        Intent intent = new Intent(activity, PlaneTicketFlightActivity.class);
        intent.putExtra(KEY_DEPART_PLACE, departPlace);
        intent.putExtra(KEY_DESTINATION, destination);
        intent.putExtra(KEY_TIME, time);
        intent.putExtra(KEY_DATA_BEAN, dataBean);
        activity.startActivity(intent);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_plane_ticket_flight;
    }

    @Override
    public void initToolBar() {setToolBar(R.id.toolbar,new ToolBarOptions());}

    @Override
    public void initPresenter() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The guard covers a missing Intent or extras, but the view setup below runs either way.
        if (getIntent() != null && getIntent().getExtras() != null) {
            mDepartPlace = getIntent().getExtras().getString(KEY_DEPART_PLACE);
            mDestination = getIntent().getExtras().getString(KEY_DESTINATION);
            mTime = getIntent().getExtras().getLong(KEY_TIME);
            mDataBean = getIntent().getExtras().getParcelable(KEY_DATA_BEAN);
        }
        mToolbarDepartPlaceTitle.setText(mDepartPlace);
        mToolbarDestinationTitle.setText(mDestination);
        mTvDepartPlace.setText(StringUtils.getPlaneStation(mDataBean.getOrgCityName()));
        mTvDestination.setText(StringUtils.getPlaneStation(mDataBean.getDstCityName()));

        // Both instants are turned into yyyyMMdd numbers, so equality means the same calendar day
        // regardless of time of day; only then is " (今天)" appended.
        long now = Long.valueOf(DateUtil.getStringByFormat(new Date(), "yyyyMMdd"));
        long date = Long.valueOf(DateUtil.getStringByFormat2(mTime, "yyyyMMdd"));
        // The label joins the month and day of mTime with what DateUtil.getWeekNumber returns for
        // the same instant, given as a full "yyyy-MM-dd HH:mm:ss" string with a matching pattern.
        String timeString = DateUtil.getStringByFormat2(mTime, "MM月dd日 ")
                + DateUtil.getWeekNumber(DateUtil.getStringByFormat2(mTime, "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss");
        if (date == now) {
            timeString += " (今天)";
        }
        mTvCalendarChoice.setText(timeString);
        mTvDepartTime.setText(mDataBean.getDepTime());
        mTvDestinationTime.setText(mDataBean.getArriTime());
        // The duration comes from the "HH:mm" departure and arrival strings, and
        // DateUtil.calculateTime formats it with the "HH时mm分" pattern.
        mTvCostTime.setText(DateUtil.calculateTime(mDataBean.getDepTime(), mDataBean.getArriTime(), "HH:mm", "HH时mm分"));
        mTvFlightDetail.setText(mDataBean.getFlightCompanyName() + mDataBean.getFlightNo() + " " + mDataBean.getPlaneType());
        // When DateUtil.hasNextDay returns true for the two times, "+1" is shown; otherwise the
        // marker view is removed from the layout with GONE.
        if (DateUtil.hasNextDay(mDataBean.getDepTime(), mDataBean.getArriTime(), "HH:mm")) {
            mTvDayNumber.setText("+1");
        } else {
            mTvDayNumber.setVisibility(View.GONE);
        }
        // The adapter keeps no list of its own and reads seats straight from mDataBean, so the
        // bean must be set before this point.
        mRvSeats.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvSeats.setAdapter(new PlaneFlightTicketAdapter());

        mTvBuyInformation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only taps that StringUtils.isNotFastClick accepts open the page; each
                // reservation button uses the same gate.
                if (StringUtils.isNotFastClick()) {
                    PrivacyAndRegisterActivity.start(mActivity, "9");
                }
            }
        });
    }

    @Override
    public void onDestroyActivity() {

    }

    /**
     * Adapter over mDataBean.getAirSeats().getAirSeat(): one row per seat entry, with the adapter
     * position used directly as the list index.
     */
    class PlaneFlightTicketAdapter extends RecyclerView.Adapter<PlaneFlightTicketAdapter.PlaneFlightTicketViewHolder> {

        @NonNull
        @Override
        public PlaneFlightTicketViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PlaneFlightTicketViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.item_plane_flight_ticket, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull PlaneFlightTicketViewHolder holder, int position) {
            // The seat is final so the click listener below captures the seat at this exact
            // position.
            final PlaneTicketChoiceBean.DataBean.AirSeatsBean.AirSeatBean airSeatBean = mDataBean.getAirSeats().getAirSeat()
                    .get(position);
            holder.mTvPrice.setText(airSeatBean.getParPrice());
            holder.mTvSeatType.setText(airSeatBean.getSeatMsg());
            String seatStatus = airSeatBean.getSeatStatus();
            // Status "A" hides the count; any other status text is shown as-is inside the label,
            // e.g. status "5" gives "剩5张".
            if (seatStatus.equals("A")) {
                holder.mTvNumber.setVisibility(View.GONE);
            } else {
                // The count view is made visible here as well, since a recycled row may have been
                // hidden for "A".
                holder.mTvNumber.setVisibility(View.VISIBLE);
                holder.mTvNumber.setText("剩" + seatStatus + "张");
            }
            // A fresh listener is set on every bind, so a recycled row books the seat it currently
            // shows, not one from an earlier position.
            holder.mTvReservation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (StringUtils.isNotFastClick()) {
                        // Flight fields come from mDataBean, seat fields from airSeatBean, and
                        // cities and date from the activity, so all three must describe the same
                        // flight.
                        PlaneTicketFillOutInfoBean mPlaneTicketFillOutInfoBean = new PlaneTicketFillOutInfoBean();
                        mPlaneTicketFillOutInfoBean.setSeatCode(airSeatBean.getSeatCode());
                        mPlaneTicketFillOutInfoBean.setSeatMsg(airSeatBean.getSeatMsg());
                        mPlaneTicketFillOutInfoBean.setSdate(String.valueOf(mTime));
                        mPlaneTicketFillOutInfoBean.setFrom(mDataBean.getOrgCity());
                        mPlaneTicketFillOutInfoBean.setTo(mDataBean.getDstCity());
                        mPlaneTicketFillOutInfoBean.setCompanyCode(mDataBean.getFlightCompanyCode());
                        mPlaneTicketFillOutInfoBean.setFlightNo(mDataBean.getFlightNo());
                        mPlaneTicketFillOutInfoBean.setDepartPlace(mDepartPlace);
                        mPlaneTicketFillOutInfoBean.setDepartStation(StringUtils.getPlaneStation(mDataBean.getOrgCityName()));
                        mPlaneTicketFillOutInfoBean.setDepartTime(mDataBean.getDepTime());
                        mPlaneTicketFillOutInfoBean.setDestination(mDestination);
                        mPlaneTicketFillOutInfoBean.setDestinationStation(StringUtils.getPlaneStation(mDataBean.getDstCityName()));
                        mPlaneTicketFillOutInfoBean.setDestinationTime(mDataBean.getArriTime());
                        mPlaneTicketFillOutInfoBean.setPlaneDesc(mDataBean.getFlightCompanyName() + mDataBean.getFlightNo() + " " + mDataBean.getPlaneType());
                        mPlaneTicketFillOutInfoBean.setTicketPrice(airSeatBean.getParPrice());
                        // The extra charge is the airport tax plus the fuel tax, each parsed as a
                        // float and stored as a string; e.g. "50" and "0" give 50.0f, saved as
                        // "50.0".
                        float elsePrice = Float.valueOf(mDataBean.getAdultAirportTax()) + Float.valueOf(mDataBean.getAdultFuelTax());
                        mPlaneTicketFillOutInfoBean.setElsePrice(elsePrice + "");
                        PlaneTicketOrderFillOutActivity.start(mActivity, mPlaneTicketFillOutInfoBean);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null seat list counts as zero rows, which leaves the list empty.
            return mDataBean.getAirSeats().getAirSeat() == null ? 0 : mDataBean.getAirSeats().getAirSeat().size();
        }

        /**
         * Row views are bound once per holder by ButterKnife.bind in the constructor, so
         * onBindViewHolder only sets values and listeners.
         */
        class PlaneFlightTicketViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_price)
            TextView mTvPrice;
            @BindView(R.id.tv_seat_type)
            TextView mTvSeatType;
            @BindView(R.id.tv_reservation)
            TextView mTvReservation;
            @BindView(R.id.tv_number)
            TextView mTvNumber;

            public PlaneFlightTicketViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }
}
