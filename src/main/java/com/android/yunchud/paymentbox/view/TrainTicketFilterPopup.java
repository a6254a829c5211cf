/*
 * Bottom popup for filtering train tickets by train type and by departure time slot. initTrainData
 * fills fixed lists of six type labels and four time slots, which two grid RecyclerViews show in
 * three and two columns. The map and list passed by the caller hold the selection: taps add and
 * remove entries in them directly, keyed by grid position for types and matched by start time for
 * slots. The confirm button hands those same two objects back through onListener. Because they are
 * edited in place, the caller's objects change with each tap, before confirm is pressed.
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
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import razerdp.basepopup.BasePopupWindow;

public class TrainTicketFilterPopup extends BasePopupWindow {

    /**
     * 火车票筛选界面
     */
    @BindView(R.id.rv_train_type)
    RecyclerView mRvTrainType;
    @BindView(R.id.rv_train_depart_time)
    RecyclerView mRvTrainDepartTime;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.ll_train_ticket)
    LinearLayout mLlTrainTicket;
    @BindView(R.id.rl_bg)
    RelativeLayout mRlBg;
    /**
     * Display labels for the type grid in the order set by initTrainData; a label's index is the
     * key used for it in mTrainFilterType.
     */
    private List<String> mTrainFilterTypeList = new ArrayList<>();
    /**
     * Selected types keyed by grid position, each valued with a short code such as G or D; this is
     * the caller's map, edited in place.
     */
    private HashMap<Integer, String> mTrainFilterType;
    /**
     * The four fixed departure slots shown in the time grid, each with start and end strings from
     * resources.
     */
    private List<TicketFilterTimeBean> mTrainFilterTimeList = new ArrayList<>();
    /**
     * Selected time slots; the constructor replaces the initial empty list with the caller's list,
     * so adds and removes reach the caller.
     */
    private List<TicketFilterTimeBean> mTimeBeanList = new ArrayList<>();
    private Context mContext;
    /**
     * Scratch values for the slot being added by a tap; they are set and read within the same
     * click.
     */
    private String mTrainFilterStartTime;
    private String mTrainFilterEndTime;
    private onListener mOnListener;

    public void setOnListener(onListener onListener) {
        mOnListener = onListener;
    }

    public TrainTicketFilterPopup(Context context, HashMap<Integer, String> trainFilterType, List<TicketFilterTimeBean> timeBeanList) {
        super(context);
        mContext = context;
        mTrainFilterType = trainFilterType;
        mTimeBeanList = timeBeanList;
        // Binding must come before initTrainData and the adapter setup below, which use the bound
        // fields.
        ButterKnife.bind(this, getContentView());
        // Fills the fixed type and slot lists before the adapters that read their sizes are
        // attached.
        initTrainData();
        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnListener != null) {
                    // Passes back the same map and list objects that the taps edited, not copies.
                    mOnListener.onClick(mTrainFilterType, mTimeBeanList);
                }
            }
        });
        // Three columns for the six types and two for the four slots lay each grid out as two
        // rows.
        mRvTrainType.setLayoutManager(new GridLayoutManager(mContext, 3));
        mRvTrainType.setAdapter(new FilterPopupTrainTypeAdapter());
        mRvTrainDepartTime.setLayoutManager(new GridLayoutManager(mContext, 2));
        mRvTrainDepartTime.setAdapter(new FilterPopupTrainDepartTimeAdapter());
    }

    @Override
    public View onCreateContentView() {
        // Supplies the layout that BasePopupWindow uses as the content view.
        return createPopupById(R.layout.popup_train_ticket_filter);
    }

    @Override
    public void showPopupWindow() {
        // Clears any vertical translation on the animated view so each showing starts from its
        // laid-out position before the show animation runs.
        getDisplayAnimateView().setTranslationY(0);
        super.showPopupWindow();
    }

    //在底部显示，移动到底部
    @Override
    protected Animation onCreateShowAnimation() {
        // Vertical translation from 1 to 0 over 300 ms; the dismiss animation below runs the same
        // path in reverse.
        return getTranslateVerticalAnimation(1, 0, 300);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0, 1, 300);
    }

    class FilterPopupTrainTypeAdapter extends RecyclerView.Adapter<FilterPopupTrainTypeAdapter.FilterPopupTrainTypeViewHolder> {

        @NonNull
        @Override
        public FilterPopupTrainTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new FilterPopupTrainTypeViewHolder(LayoutInflater.from(mContext).inflate(R.layout.popup_item_ticket_filter, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull FilterPopupTrainTypeViewHolder holder, int position) {
            holder.mTvName.setText(mTrainFilterTypeList.get(position));
            // Reset first because a recycled holder can still carry another row's selection; the
            // row is then marked only if its position is a key in the selection map.
            holder.mLl.setSelected(false);
            if (mTrainFilterType != null && mTrainFilterType.size() > 0) {
                Set<Integer> keySet = mTrainFilterType.keySet();
                for (Integer integer : keySet) {
                    if (position == integer) {
                        holder.mLl.setSelected(true);
                    }
                }
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row's selected flag decides whether a tap adds or removes the type.
                    if (!holder.mLl.isSelected()) {
                        holder.mLl.setSelected(true);
                        String item = mTrainFilterTypeList.get(position);
                        // The code is the first letter found in the label, tested in the order G,
                        // D, Z, K, T, with 其他 when none is present; a label containing both G and
                        // D therefore maps to G.
                        if (item.contains("G")) {
                            mTrainFilterType.put(position, "G");
                        } else if (item.contains("D")) {
                            mTrainFilterType.put(position, "D");
                        } else if (item.contains("Z")) {
                            mTrainFilterType.put(position, "Z");
                        } else if (item.contains("K")) {
                            mTrainFilterType.put(position, "K");
                        } else if (item.contains("T")) {
                            mTrainFilterType.put(position, "T");
                        } else {
                            mTrainFilterType.put(position, "其他");
                        }
                    } else {
                        holder.mLl.setSelected(false);
                        // The int position is boxed to Integer, so HashMap.remove deletes the
                        // entry by key.
                        mTrainFilterType.remove(position);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return mTrainFilterTypeList == null ? 0 : mTrainFilterTypeList.size();
        }

        class FilterPopupTrainTypeViewHolder extends RecyclerView.ViewHolder {
            private LinearLayout mLl;
            private TextView mTvName;

            FilterPopupTrainTypeViewHolder(View itemView) {
                super(itemView);
                mLl = itemView.findViewById(R.id.ll);
                mTvName = itemView.findViewById(R.id.tv_name);
            }
        }
    }

    class FilterPopupTrainDepartTimeAdapter extends RecyclerView.Adapter<FilterPopupTrainDepartTimeAdapter.FilterPopupTrainDepartTimeViewHolder> {

        @NonNull
        @Override
        public FilterPopupTrainDepartTimeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new FilterPopupTrainDepartTimeViewHolder(LayoutInflater.from(mContext).inflate(R.layout.popup_item_ticket_filter, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull FilterPopupTrainDepartTimeViewHolder holder, int position) {
            // Each slot is shown as start-end from the fixed list.
            holder.mTvName.setText(mTrainFilterTimeList.get(position).getStartTime() + "-" + mTrainFilterTimeList.get(position).getEndTime());
            // A slot counts as selected when its start string contains the start time of any
            // chosen bean; the first match sets the flag and ends the loop. With an empty
            // selection list the flag is left as it is.
            if (mTimeBeanList.size() > 0) {
                for (TicketFilterTimeBean bean : mTimeBeanList) {
                    if (mTrainFilterTimeList.get(position).getStartTime().contains(bean.getStartTime())) {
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
                        // The slot times are hard-coded by position rather than read from
                        // mTrainFilterTimeList: 0 to 3 give 00:00-06:00, 06:00-12:00, 12:00-18:00
                        // and 18:00-23:59.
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
                        // Appends the new slot to the shared selection list that confirm returns.
                        mTimeBeanList.add(bean);
                        holder.mLl.setSelected(true);
                    } else {
                        // Deselecting removes every chosen bean whose start time is contained in
                        // this slot's start string. The iterator's own remove is used because
                        // removing from the list directly during the loop would throw
                        // ConcurrentModificationException.
                        String startTime = mTrainFilterTimeList.get(position).getStartTime();
                        Iterator<TicketFilterTimeBean> iterator = mTimeBeanList.iterator();
                        while (iterator.hasNext()) {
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
            return mTrainFilterTimeList == null ? 0 : mTrainFilterTimeList.size();
        }

        class FilterPopupTrainDepartTimeViewHolder extends RecyclerView.ViewHolder {
            private LinearLayout mLl;
            private TextView mTvName;

            FilterPopupTrainDepartTimeViewHolder(View itemView) {
                super(itemView);
                mLl = itemView.findViewById(R.id.ll);
                mTvName = itemView.findViewById(R.id.tv_name);
            }
        }
    }

    /**
     * Clears before adding so that repeated calls still leave exactly six types and four slots.
     * Each slot's end string is the next slot's start string, so the five time resources form four
     * adjoining ranges.
     */
    private void initTrainData() {
        mTrainFilterTypeList.clear();
        mTrainFilterTimeList.clear();
        mTrainFilterTypeList.add(mContext.getString(R.string.ticket_choice_type_GC_train));
        mTrainFilterTypeList.add(mContext.getString(R.string.ticket_choice_type_D_train));
        mTrainFilterTypeList.add(mContext.getString(R.string.ticket_choice_type_Z_train));
        mTrainFilterTypeList.add(mContext.getString(R.string.ticket_choice_type_K_train));
        mTrainFilterTypeList.add(mContext.getString(R.string.ticket_choice_type_T_train));
        mTrainFilterTypeList.add(mContext.getString(R.string.ticket_choice_type_else_train));

        TicketFilterTimeBean bean1 = new TicketFilterTimeBean();
        bean1.setStartTime(mContext.getString(R.string.ticket_choice_type_depart_time_1));
        bean1.setEndTime(mContext.getString(R.string.ticket_choice_type_depart_time_2));
        mTrainFilterTimeList.add(bean1);

        TicketFilterTimeBean bean2 = new TicketFilterTimeBean();
        bean2.setStartTime(mContext.getString(R.string.ticket_choice_type_depart_time_2));
        bean2.setEndTime(mContext.getString(R.string.ticket_choice_type_depart_time_3));
        mTrainFilterTimeList.add(bean2);

        TicketFilterTimeBean bean3 = new TicketFilterTimeBean();
        bean3.setStartTime(mContext.getString(R.string.ticket_choice_type_depart_time_3));
        bean3.setEndTime(mContext.getString(R.string.ticket_choice_type_depart_time_4));
        mTrainFilterTimeList.add(bean3);

        TicketFilterTimeBean bean4 = new TicketFilterTimeBean();
        bean4.setStartTime(mContext.getString(R.string.ticket_choice_type_depart_time_4));
        bean4.setEndTime(mContext.getString(R.string.ticket_choice_type_depart_time_5));
        mTrainFilterTimeList.add(bean4);
    }

    public interface onListener {
        /**
         * Receives the edited type map and time list when the confirm button is tapped.
         */
        void onClick(HashMap<Integer, String> filterType, List<TicketFilterTimeBean> timeBeanList);
    }
}
