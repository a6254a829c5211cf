/*
 * Builds a bottom filter sheet for flight tickets with two toggle grids: three airline labels and
 * four departure-time slots, whose texts come from string resources in initTrainData. Each tap
 * changes the highlighted state of a cell and also edits, in place, the two lists the caller
 * passed to the constructor, mPlaneFilterType and mTimeBeanList. The confirm button hands those
 * same list instances to the registered onListener, so the caller reads the choices made in the
 * popup. Both lists must be non-null and mutable, because the click handlers add to and remove
 * from them directly.
 */
package com.android.yunchud.paymentbox.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.network.bean.TicketFilterTimeBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 飞机票-过滤
 */
public class PlaneTicketFilterPopup extends BasePopupWindow {

    @BindView(R.id.rl_bg)
    RelativeLayout mRlBg;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.ll_ticket)
    LinearLayout mLlTicket;
    @BindView(R.id.rv_type)
    RecyclerView mRvType;
    @BindView(R.id.rv_train_depart_time)
    RecyclerView mRvTrainDepartTime;

    /**
     * Set through setOnListener. While it is null, the confirm tap does nothing.
     */
    private onListener mOnListener;

    private Context mContext;
    /**
     * Airline labels shown in the type grid. The adapter reads this by position, and initTrainData
     * fills it.
     */
    private List<String> mPlaneFilterTypeList = new ArrayList<>();
    /**
     * The four departure slots shown in the time grid. Each slot's end string is the next slot's
     * start string.
     */
    private List<TicketFilterTimeBean> mPlaneFilterTimeList = new ArrayList<>();
    /**
     * Caller-owned list of selected airline labels. Taps add to it and remove from it in place, so
     * it doubles as the popup's selection state.
     */
    private List<String> mPlaneFilterType;
    /**
     * Caller-owned list of selected time ranges, edited in place like mPlaneFilterType. Cells are
     * highlighted by matching against it.
     */
    private List<TicketFilterTimeBean> mTimeBeanList;
    /**
     * Scratch values set by a time-cell tap just before they are copied into a new
     * TicketFilterTimeBean. They carry no meaning outside that handler.
     */
    private String mTrainFilterStartTime;
    private String mTrainFilterEndTime;

    public PlaneTicketFilterPopup(Context context, List<String> planeFilterType, List<TicketFilterTimeBean> timeBeanList) {
        super(context);

        this.mContext = context;
        this.mPlaneFilterType = planeFilterType;
        this.mTimeBeanList = timeBeanList;
        // Binds the annotated fields against the content view, which already exists once
        // super(context) returns. Any use of mTvConfirm or the RecyclerViews before this line
        // would hit null fields.
        ButterKnife.bind(this, getContentView());

        // Fills the option lists before the adapters are attached, so the first layout pass
        // already sees every item.
        initTrainData();

        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnListener != null) {
                    // Passes back the very lists given to the constructor, now carrying every
                    // toggle made since the popup was built.
                    mOnListener.onClick(mPlaneFilterType, mTimeBeanList);
                }
            }
        });

        // Three columns hold the three airline labels in one row.
        mRvType.setLayoutManager(new GridLayoutManager(mContext, 3));
        mRvType.setAdapter(new FilterPopupTrainTypeAdapter());

        // Two columns lay the four time slots out as a 2×2 grid.
        mRvTrainDepartTime.setLayoutManager(new GridLayoutManager(mContext, 2));
        mRvTrainDepartTime.setAdapter(new FilterPopupTrainDepartTimeAdapter());
    }

    public void setOnListener(onListener onListener) {
        mOnListener = onListener;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_plane_ticket_filter);
    }

    @Override
    public void showPopupWindow() {
        // Clears any vertical offset left on the animated view, so the show animation starts from
        // the view's resting place.
        getDisplayAnimateView().setTranslationY(0);
        super.showPopupWindow();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Slides up from one full height below to its resting place over 300 ms. The dismiss
        // animation plays the reverse.
        return getTranslateVerticalAnimation(1f, 0f, 300);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0f, 1f, 300);
    }

    /**
     * Renders mPlaneFilterTypeList as toggle cells. The selected state is read from, and written
     * back to, mPlaneFilterType.
     */
    class FilterPopupTrainTypeAdapter extends RecyclerView.Adapter<FilterPopupTrainTypeAdapter.FilterPopupTrainTypeViewHolder> {

        @Override
        @NonNull
        public FilterPopupTrainTypeViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new FilterPopupTrainTypeViewHolder(LayoutInflater.from(mContext).inflate(R.layout.popup_item_ticket_filter, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull final FilterPopupTrainTypeViewHolder holder, final int position) {
            holder.mTvName.setText(mPlaneFilterTypeList.get(position));
            // Holders are recycled, so the highlight is reset first and then set again only when
            // this label appears in the caller's selection.
            holder.mLl.setSelected(false);

            if (mPlaneFilterType != null && mPlaneFilterType.size() > 0) {
                for (int i = 0; i < mPlaneFilterType.size(); i++) {
                    if (mPlaneFilterType.get(i).equals(mPlaneFilterTypeList.get(position))) {
                        holder.mLl.setSelected(true);
                    }
                }
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cell's current selected flag decides the direction of the toggle.
                    // Selecting appends the label. Deselecting uses List.remove(Object), which
                    // drops only the first equal entry.
                    if (!holder.mLl.isSelected()) {
                        holder.mLl.setSelected(true);

                        String s = mPlaneFilterTypeList.get(position);
                        mPlaneFilterType.add(s);
                    } else {
                        holder.mLl.setSelected(false);

                        mPlaneFilterType.remove(mPlaneFilterTypeList.get(position));
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return mPlaneFilterTypeList == null ? 0 : mPlaneFilterTypeList.size();
        }

        class FilterPopupTrainTypeViewHolder extends RecyclerView.ViewHolder {

            private LinearLayout mLl;
            private TextView mTvName;

            FilterPopupTrainTypeViewHolder(View itemView) {
                super(itemView);

                mLl = (LinearLayout) itemView.findViewById(R.id.ll);
                mTvName = (TextView) itemView.findViewById(R.id.tv_name);
            }
        }
    }

    /**
     * Renders the four time slots as toggle cells. The selection lives in mTimeBeanList as
     * TicketFilterTimeBean ranges.
     */
    class FilterPopupTrainDepartTimeAdapter extends RecyclerView.Adapter<FilterPopupTrainDepartTimeAdapter.FilterPopupTrainDepartTimeViewHolder> {

        @Override
        @NonNull
        public FilterPopupTrainDepartTimeViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new FilterPopupTrainDepartTimeViewHolder(LayoutInflater.from(mContext).inflate(R.layout.popup_item_ticket_filter, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull final FilterPopupTrainDepartTimeViewHolder holder, final int position) {
            // The label is shown as "start-end", built from the slot's two resource strings.
            holder.mTvName.setText(mPlaneFilterTimeList.get(position).getStartTime() + "-" + mPlaneFilterTimeList.get(position).getEndTime());

            // A cell is highlighted when any selected range's start is a substring of this slot's
            // start, and the loop stops at the first match. When mTimeBeanList is empty this block
            // is skipped, so the highlight is left as it was.
            if (mTimeBeanList.size() > 0) {
                for (TicketFilterTimeBean bean : mTimeBeanList) {
                    if (mPlaneFilterTimeList.get(position).getStartTime().contains(bean.getStartTime())) {
                        holder.mLl.setSelected(true);
                        break;
                    } else {
                        holder.mLl.setSelected(false);
                    }
                }
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!holder.mLl.isSelected()) {
                        // Each of the four positions maps to a fixed range. For example, position
                        // 2 stores a bean running from 12:00 to 18:00.
                        if (position == 0) {
                            mTrainFilterStartTime = "00:00";
                            mTrainFilterEndTime = "06:00";
                        } else if (position == 1) {
                            mTrainFilterStartTime = "06:00";
                            mTrainFilterEndTime = "12:00";
                        } else if (position == 2) {
                            mTrainFilterStartTime = "12:00";
                            mTrainFilterEndTime = "18:00";
                        } else if (position == 3) {
                            mTrainFilterStartTime = "18:00";
                            mTrainFilterEndTime = "23:59";
                        }

                        TicketFilterTimeBean bean = new TicketFilterTimeBean();
                        bean.setStartTime(mTrainFilterStartTime);
                        bean.setEndTime(mTrainFilterEndTime);
                        // A new bean is appended only from the unselected state, so one tap adds
                        // one range.
                        mTimeBeanList.add(bean);

                        holder.mLl.setSelected(true);
                    } else {
                        String startTime = mPlaneFilterTimeList.get(position).getStartTime();

                        // Iterator.remove lets entries be dropped during the loop without a
                        // ConcurrentModificationException. Every range whose start is contained in
                        // this slot's start string is removed, not just the first one.
                        for (Iterator<TicketFilterTimeBean> iterator = mTimeBeanList.iterator(); iterator.hasNext(); ) {
                            TicketFilterTimeBean next = iterator.next();

                            if (startTime.contains(next.getStartTime())) {
                                iterator.remove();
                            }
                        }

                        holder.mLl.setSelected(false);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return mPlaneFilterTimeList == null ? 0 : mPlaneFilterTimeList.size();
        }

        class FilterPopupTrainDepartTimeViewHolder extends RecyclerView.ViewHolder {

            private LinearLayout mLl;
            private TextView mTvName;

            FilterPopupTrainDepartTimeViewHolder(View itemView) {
                super(itemView);

                mLl = (LinearLayout) itemView.findViewById(R.id.ll);
                mTvName = (TextView) itemView.findViewById(R.id.tv_name);
            }
        }
    }

    /**
     * 初始化过滤选项数据
     */
    private void initTrainData() {
        // Clearing first keeps a second call from doubling the options.
        mPlaneFilterTypeList.clear();
        mPlaneFilterTimeList.clear();

        mPlaneFilterTypeList.add(mContext.getString(R.string.plane_ticket_airlines_east));
        mPlaneFilterTypeList.add(mContext.getString(R.string.plane_ticket_airlines_shanghai));
        mPlaneFilterTypeList.add(mContext.getString(R.string.plane_ticket_airlines_beijing));

        // Slot n runs from depart_time_n to depart_time_n+1. This chaining gives four slots built
        // from five strings.
        TicketFilterTimeBean bean1 = new TicketFilterTimeBean();
        bean1.setStartTime(mContext.getString(R.string.ticket_choice_type_depart_time_1));
        bean1.setEndTime(mContext.getString(R.string.ticket_choice_type_depart_time_2));
        mPlaneFilterTimeList.add(bean1);

        TicketFilterTimeBean bean2 = new TicketFilterTimeBean();
        bean2.setStartTime(mContext.getString(R.string.ticket_choice_type_depart_time_2));
        bean2.setEndTime(mContext.getString(R.string.ticket_choice_type_depart_time_3));
        mPlaneFilterTimeList.add(bean2);

        TicketFilterTimeBean bean3 = new TicketFilterTimeBean();
        bean3.setStartTime(mContext.getString(R.string.ticket_choice_type_depart_time_3));
        bean3.setEndTime(mContext.getString(R.string.ticket_choice_type_depart_time_4));
        mPlaneFilterTimeList.add(bean3);

        TicketFilterTimeBean bean4 = new TicketFilterTimeBean();
        bean4.setStartTime(mContext.getString(R.string.ticket_choice_type_depart_time_4));
        bean4.setEndTime(mContext.getString(R.string.ticket_choice_type_depart_time_5));
        mPlaneFilterTimeList.add(bean4);
    }

    /**
     * Receives the live selection lists on confirm. These are the same objects passed into the
     * popup's constructor.
     */
    public interface onListener {

        void onClick(List<String> selectList, List<TicketFilterTimeBean> selectDepartTimeList);
    }
}
