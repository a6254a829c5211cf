/*
 * setData turns the given days into the flat list mCells. Each time a day's month differs from the
 * day before it, a title and enough blanks to reach that day's weekday column are inserted, so
 * days should arrive grouped by month in order. A seven-column grid shows the list: a title spans
 * a whole row, while blanks and days take one column each. The adapter binds each cell by its
 * kind, and only days that can be chosen get a tap handler that passes their date to the listener.
 */
package com.android.yunchud.paymentbox.view.calendar;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A month-by-month calendar of the given days: each month starts with its title and the days
 * stand under their weekday; a day that can be chosen reports its date when tapped.
 */
public class CustomCalendarView extends RecyclerView {

    /** Told the date of the day tapped. */
    public interface OnDayClickListener {
        void onClick(Date date);
    }

    /**
     * One column per weekday; titles take all seven.
     */
    private static final int COLUMNS = 7;
    /** A row of the grid: a month title, a blank before the 1st, or a day. */
    private final List<Object> mCells = new ArrayList<>();
    /**
     * May be null; the tap handler checks before calling it.
     */
    private OnDayClickListener mListener;

    public CustomCalendarView(Context context) {
        this(context, null);
    }

    public CustomCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        GridLayoutManager manager = new GridLayoutManager(context, COLUMNS);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // A String is a month title and fills the whole row. A null blank or a day takes
                // one column.
                return mCells.get(position) instanceof String ? COLUMNS : 1;
            }
        });
        setLayoutManager(manager);
        // The adapter is an inner class that reads mCells directly, so setData only has to notify
        // it after rebuilding the list.
        setAdapter(new DayAdapter());
    }

    public void setOnDayClickListener(OnDayClickListener listener) {
        mListener = listener;
    }

    public void setData(List<CalendarItemProperty> data) {
        mCells.clear();
        Calendar calendar = Calendar.getInstance();
        // -1 matches no Calendar month (0 to 11), so the first day always opens a section.
        int month = -1;
        for (CalendarItemProperty property : data) {
            calendar.setTime(property.date);
            if (calendar.get(Calendar.MONTH) != month) {
                month = calendar.get(Calendar.MONTH);
                mCells.add(String.format(Locale.CHINA, "%d年%d月", calendar.get(Calendar.YEAR), month + 1));
                // DAY_OF_WEEK is 1 for Sunday, so the columns start on Sunday. The count comes
                // from the first day listed in the month, which need not be the 1st. If that day
                // is a Wednesday (4), three blanks put it in the fourth column.
                int blanks = calendar.get(Calendar.DAY_OF_WEEK) - 1;
                for (int i = 0; i < blanks; i++) {
                    mCells.add(null);
                }
            }
            mCells.add(property);
        }
        // getAdapter is not null here, because the constructor sets the adapter.
        getAdapter().notifyDataSetChanged();
    }

    private class DayAdapter extends Adapter<ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView cell = new TextView(parent.getContext());
            cell.setGravity(Gravity.CENTER);
            int padding = (int) (8 * parent.getResources().getDisplayMetrics().density);
            cell.setPadding(0, padding, 0, padding);
            cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // The empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
            return new ViewHolder(cell) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            TextView cell = (TextView) holder.itemView;
            Object item = mCells.get(position);
            // Holders are recycled, so the listener and background are cleared on every bind.
            // Otherwise a cell that once showed a checked day could stay green and tappable while
            // showing a title or blank.
            cell.setOnClickListener(null);
            cell.setBackgroundColor(Color.TRANSPARENT);
            if (item instanceof String) {
                cell.setText((String) item);
                cell.setTextColor(Color.parseColor("#333333"));
            } else if (item == null) {
                cell.setText("");
            } else {
                final CalendarItemProperty property = (CalendarItemProperty) item;
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(property.date);
                // The day of the month is on the first line and the lunar text, or nothing, on the
                // second.
                cell.setText(calendar.get(Calendar.DAY_OF_MONTH) + "\n" + (property.lunar == null ? "" : property.lunar));
                // A checked day is white on green. Otherwise a choosable day is dark grey and any
                // other day light grey.
                cell.setTextColor(property.isChecked ? Color.WHITE
                        : property.isCanBeChoose ? Color.parseColor("#333333") : Color.parseColor("#BDBDBD"));
                if (property.isChecked) {
                    cell.setBackgroundColor(Color.parseColor("#2E7D32"));
                }
                // property is final, so each handler reports the day of its own bind, even after
                // the cell is recycled.
                if (property.isCanBeChoose) {
                    cell.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mListener != null) {
                                mListener.onClick(property.date);
                            }
                        }
                    });
                }
            }
        }

        @Override
        public int getItemCount() {
            return mCells.size();
        }
    }
}
