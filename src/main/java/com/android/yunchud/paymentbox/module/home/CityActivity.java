/*
 * Lets the user pick a city from R.array.cities. initData splits each entry into its initial and
 * name, and collects the distinct initials, in the order they first appear, for the
 * LetterListView. Touching a letter scrolls the list to the first city with that initial. Each row
 * shows an initial header only when it starts a new group. A tapped city's name is posted to
 * EventBus as a CityEvent and the screen finishes, so the screen that opened it receives the
 * choice through its subscriber.
 */
package com.android.yunchud.paymentbox.module.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.base.BaseActivity;
import com.android.yunchud.paymentbox.event.CityEvent;
import com.android.yunchud.paymentbox.utils.ToolBarOptions;
import com.android.yunchud.paymentbox.view.LetterListView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Choosing a city: the cities by initial, with a letter index beside them. The city chosen is
 * posted as a CityEvent and the screen closes.
 */
public class CityActivity extends BaseActivity {

    /** Each entry of R.array.cities is "initial|name", in alphabetical order. */
    private final List<String[]> mCities = new ArrayList<>();
    /**
     * Kept as a field so the letter listener can scroll the list.
     */
    private LinearLayoutManager mLayoutManager;

    public static void start(Context context) {
        context.startActivity(new Intent(context, CityActivity.class));
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_city;
    }

    @Override
    public void initToolBar() {
        ((TextView) findViewById(R.id.toolbar_title)).setText(getString(R.string.ticket_city_title));
        setToolBar(R.id.toolbar, new ToolBarOptions());
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        List<String> letters = new ArrayList<>();
        for (String entry : getResources().getStringArray(R.array.cities)) {
            // split takes a regular expression, so the pipe must be escaped: "B|Beijing" gives
            // ["B", "Beijing"].
            String[] city = entry.split("\\|");
            mCities.add(city);
            // Keeps each initial once, in first-seen order: entries with initials A, A, B, C give
            // A, B, C.
            if (!letters.contains(city[0])) {
                letters.add(city[0]);
            }
        }
        RecyclerView recyclerView = findViewById(R.id.rv_city);
        mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(new CityAdapter());
        LetterListView letterListView = findViewById(R.id.lv_letter);
        // The index shows only initials that have at least one city.
        letterListView.setmItemList(letters.toArray(new String[0]));
        letterListView.setOnTouchingLetterChangedListener(new LetterListView.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // Linear search for the first city whose initial equals the touched letter; a
                // letter with no match leaves the list where it is.
                for (int i = 0; i < mCities.size(); i++) {
                    if (mCities.get(i)[0].equals(s)) {
                        // Offset 0 puts that city at the top of the list, not merely somewhere in
                        // view.
                        mLayoutManager.scrollToPositionWithOffset(i, 0);
                        return;
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyActivity() {
    }

    private class CityAdapter extends RecyclerView.Adapter<CityAdapter.CityViewHolder> {

        @NonNull
        @Override
        public CityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new CityViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.item_city, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull CityViewHolder holder, int position) {
            final String[] city = mCities.get(position);
            // A row starts a group if it is row 0 or its initial differs from the previous row's:
            // initials A, A, B show headers on rows 0 and 2. Visibility is set both ways because
            // holders are reused.
            boolean first = position == 0 || !mCities.get(position - 1)[0].equals(city[0]);
            holder.mTvFirst.setVisibility(first ? View.VISIBLE : View.GONE);
            holder.mTvFirst.setText(city[0]);
            holder.mTvName.setText(city[1]);
            holder.mTvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // city is captured per bind, so the event carries the name the row shows.
                    EventBus.getDefault().post(new CityEvent(city[1]));
                    // Closes the screen right after posting, returning to the screen that opened
                    // it.
                    finish();
                }
            });
        }

        @Override
        public int getItemCount() {
            return mCities.size();
        }

        class CityViewHolder extends RecyclerView.ViewHolder {
            private final TextView mTvFirst;
            private final TextView mTvName;

            CityViewHolder(View itemView) {
                super(itemView);
                mTvFirst = itemView.findViewById(R.id.tv_first);
                mTvName = itemView.findViewById(R.id.tv_name);
            }
        }
    }
}
