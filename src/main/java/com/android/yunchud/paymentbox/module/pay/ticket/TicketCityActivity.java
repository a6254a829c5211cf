/*
 * Lets the user pick a train or plane city and hands the choice back to the calling activity as a
 * result. initData loads a bundled JSON file chosen by the type extra, has the presenter turn it
 * into mAllCityList, and records where each first-letter group starts. It then wires up the main
 * list, a letter side bar, a search box and a floating letter overlay. The main list and the
 * search results are two RecyclerViews that the search text watcher shows in turn, and the letter
 * bar is hidden while the keyboard is up or a search is active. Every city tap, whether in the
 * main list, the hot grid or the search results, goes through choiceCity, which sets the result
 * and finishes.
 */
package com.android.yunchud.paymentbox.module.pay.ticket;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.base.BaseActivity;
import com.android.yunchud.paymentbox.module.pay.contract.TicketCityContract;
import com.android.yunchud.paymentbox.module.pay.presenter.TicketCityPresenter;
import com.android.yunchud.paymentbox.network.bean.CityEntity;
import com.android.yunchud.paymentbox.utils.SoftKeyBoardListener;
import com.android.yunchud.paymentbox.utils.StringUtils;
import com.android.yunchud.paymentbox.utils.ToolBarOptions;
import com.android.yunchud.paymentbox.view.LetterListView;
import com.android.yunchud.paymentbox.view.ScrollWithGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TicketCityActivity extends BaseActivity implements TicketCityContract.View, View.OnClickListener {

    //定义常量
    private static final String KEY_TYPE = "TYPE";
    private static final String KEY_DESTINATION = "DESTINATION";
    /**
     * Asset file names that initData chooses between by type; mAnalysisJson starts with the train
     * file until initData overwrites it.
     */
    private static final String stand_train = "train_stand.json";
    private static final String stand_plane = "plane_stand.json";
    private String mAnalysisJson = stand_train;

    //定义变量
    private int mType;
    /**
     * Read from the launch extras and copied unchanged into the result intent by choiceCity.
     */
    private boolean mDestination;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;

    @BindView(R.id.lv_letter)
    LetterListView mLvLetter;
    @BindView(R.id.rv_data)
    RecyclerView mRvData;
    /**
     * Kept as a field so the letter bar can jump with scrollToPositionWithOffset and the scroll
     * listener can read the first visible position.
     */
    private LinearLayoutManager mLayoutManager;

    @BindView(R.id.rv_search_data)
    RecyclerView mRvSearchData;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.iv_delete)
    ImageView mIvDelete;
    @BindView(R.id.tv_no_search_result)
    TextView mTvNoSearchResult;

    /**
     * Holds both kinds of row: an entry whose getType() is 0 draws as a city row, and any other
     * type draws as the hot-city grid row.
     */
    private List<CityEntity> mAllCityList = new ArrayList<>();
    /**
     * Handed to the presenter each time the hot row is bound, and the same list instance backs
     * that row's grid adapter.
     */
    private List<CityEntity> mHotCityList = new ArrayList<>();
    private MyCityAdapter mCityAdapter;
    /**
     * Refilled on each non-empty keystroke with entries from mAllCityList; the search adapter
     * reads it directly.
     */
    private List<CityEntity> mSearchCityList = new ArrayList<>();
    private MySearchCityAdapter mSearchCityAdapter;


    private TicketCityPresenter mPresenter;

    /**
     * The type and destination flag sent here are the only inputs initData reads from the intent;
     * the result comes back to the caller under requestCode.
     */
    public static void start(Activity activity, int requestCode, boolean destination, int type) {
        Intent intent = new Intent(activity, TicketCityActivity.class);
        intent.putExtra(KEY_TYPE, type);
        intent.putExtra(KEY_DESTINATION, destination);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_ticket_city;
    }

    @Override
    public void initToolBar() {
        setToolBar(R.id.toolbar, new ToolBarOptions());
        mToolbarTitle.setText(R.string.ticket_city_title);
    }

    @Override
    public void initPresenter() {
        mPresenter = new TicketCityPresenter(this);
    }


    /**
     * Labels for the letter side bar; touching one looks the label up in alphaIndexer, so a label
     * scrolls the list only if some city has exactly that getFirst() value.
     */
    public static String[] mItemList = {"热门", "A", "B", "C", "D", "E",
            "F", "G", "H", "J", "K", "L", "M", "N", "P", "Q", "R", "S", "T", "W", "X",
            "Y", "Z"};

    @Override
    public void initData(Bundle savedInstanceState) {

        // If the extras are missing, mType stays 0 and mDestination stays false, so the plane file
        // loads and choiceCity adds no city code.
        if (getIntent() != null && getIntent().getExtras() != null) {
            mType = getIntent().getExtras().getInt(KEY_TYPE);
            mDestination = getIntent().getExtras().getBoolean(KEY_DESTINATION);
        }


        // Only type 1 selects the train file; any other value, including 0 from missing extras,
        // selects the plane file.
        if (mType == 1) {
            mAnalysisJson = stand_train;
        } else {
            mAnalysisJson = stand_plane;
        }

        mIvDelete.setOnClickListener(this);
        mLvLetter.setmItemList(mItemList);

        String json = StringUtils.getJsonStr(this, mAnalysisJson);
        mAllCityList = mPresenter.setAllCityData(json, mAllCityList, mType);

        // Maps each first-letter value to the index where its run begins, which assumes the list
        // is grouped by getFirst(); for firsts [X, A, A, B] the map becomes X→0, A→1, B→3.
        for (int i = 0; i < mAllCityList.size(); ++i) {

            String currentStr = mAllCityList.get(i).getFirst();
            // The " " placeholder for the previous value makes index 0 always count as the start
            // of a run.
            String previewStr = (i - 1) >= 0 ? mAllCityList.get(i - 1).getFirst() : " ";
            if (!previewStr.equals(currentStr)) {
                alphaIndexer.put(currentStr, i);
            }

        }//end for

        mCityAdapter = new MyCityAdapter();
        mLayoutManager = new LinearLayoutManager(mActivity);
        mRvData.setLayoutManager(mLayoutManager);
        mRvData.setAdapter(mCityAdapter);

        // The overlay must exist before either the letter bar or the scroll listener can touch it;
        // initOverlay also sets mReady.
        overlayThread = new OverlayThread();
        initOverlay();
        mLvLetter.setOnTouchingLetterChangedListener(new LetterListViewListener());

        mRvData.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // 滚动变化状态改变
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                // isScroll is true only while the user drags or a fling settles, so onScrolled
                // ignores jumps made by the letter bar.
                if (RecyclerView.SCROLL_STATE_DRAGGING == newState || RecyclerView.SCROLL_STATE_SETTLING == newState) {
                    isScroll = true;
                } else {
                    isScroll = false;
                }

            }

            //滚动中
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                if (!isScroll) {
                    return;
                }

                if (mReady) {
                    // Shows the group letter of the first visible row; a user scroll that reaches
                    // this point also requires mReady, which initOverlay has already set.
                    overlay.setText(mAllCityList.get(mLayoutManager.findFirstVisibleItemPosition()).getFirst());
                    overlay.setVisibility(View.VISIBLE);
                    // Cancelling the pending hide before posting a new one restarts the 700 ms
                    // timer, so the overlay stays up while scrolling continues.
                    handler.removeCallbacks(overlayThread);
                    //延迟700毫秒后执行，让overlay为不可见
                    handler.postDelayed(overlayThread, 700);
                }

            }
        });


        SoftKeyBoardListener listener = new SoftKeyBoardListener(this);
//设置软键盘的监听
        listener.setListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // The letter bar is always hidden while the keyboard is up.
                mShowSoftKeyBoard = true;
                mLvLetter.setVisibility(View.GONE);

            }

            @Override
            public void keyBoardHide(int height) {
                mShowSoftKeyBoard = false;

                // On hide, the bar comes back only when the search list is empty and the box holds
                // no text; otherwise search results keep it hidden.
                if (mSearchCityList.size() <= 0 && TextUtils.isEmpty(mEtSearch.getText().toString().trim())) {
                    mLvLetter.setVisibility(View.VISIBLE);
                } else {
                    mLvLetter.setVisibility(View.GONE);
                }


            }
        });


        mSearchCityAdapter = new MySearchCityAdapter();
        final LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        mRvSearchData.setLayoutManager(layoutManager);
        mRvSearchData.setAdapter(mSearchCityAdapter);

        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The text is trimmed, so input made only of spaces counts as empty and shows the
                // full list again.
                String keyword = s.toString().trim();

                // This branch does not restore the letter bar; that happens in onClick or
                // keyBoardHide.
                if (TextUtils.isEmpty(keyword)) {
                    mIvDelete.setVisibility(View.GONE);

                    mRvData.setVisibility(View.VISIBLE);
                    mRvSearchData.setVisibility(View.GONE);
                    mTvNoSearchResult.setVisibility(View.GONE);
                } else {

                    mIvDelete.setVisibility(View.VISIBLE);

                    mRvData.setVisibility(View.GONE);
                    mLvLetter.setVisibility(View.GONE);
                    mRvSearchData.setVisibility(View.VISIBLE);
                    mTvNoSearchResult.setVisibility(View.GONE);

                    // Linear scan with a case-sensitive substring match; a keyword "an" keeps
                    // every name containing "an" anywhere.
                    mSearchCityList.clear();
                    for (int i = 0; i < mAllCityList.size(); ++i) {


                        // A null name is treated as empty text, so it matches nothing and never
                        // throws here.
                        String name = mAllCityList.get(i).getName() == null ? "" : mAllCityList.get(i).getName();

                        if (name.contains(keyword)) {
                            mSearchCityList.add(mAllCityList.get(i));
                        }
                    }

                    // Both branches notify the adapter, so an empty result also clears the rows
                    // left from the previous keystroke.
                    if (mSearchCityAdapter != null && mSearchCityList.size() > 0) {
                        mTvNoSearchResult.setVisibility(View.GONE);
                        mSearchCityAdapter.notifyDataSetChanged();

                    } else {
                        mTvNoSearchResult.setVisibility(View.VISIBLE);
                        if (mSearchCityAdapter != null) {
                            mSearchCityAdapter.notifyDataSetChanged();
                        }
                    }


                }


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Floating letter bubble added straight to the WindowManager rather than to the layout; it is
     * created in initOverlay and removed in onDestroyActivity.
     */
    private TextView overlay;
    private OverlayThread overlayThread;
    /**
     * Created on the activity's thread, so posted hide runnables run on the UI thread.
     */
    private Handler handler = new Handler();
    /**
     * Set by initOverlay; onScrolled touches the overlay only after this is true.
     */
    private boolean mReady = false;
    private boolean isScroll = false;
    /**
     * First-letter value to the starting adapter position of its group, filled once in initData.
     */
    private HashMap<String, Integer> alphaIndexer = new HashMap<>();
    /**
     * Tracked by the keyboard listener so the delete button avoids showing the letter bar while
     * the keyboard is open.
     */
    private boolean mShowSoftKeyBoard = false;

    /**
     * Clearing the text fires the watcher's empty branch, which brings back the full list and
     * hides the delete icon and search views.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_delete) {
            if (!mShowSoftKeyBoard) {
                mLvLetter.setVisibility(View.VISIBLE);
            }
            mEtSearch.setText("");
        }
    }

    /**
     * The overlay is a separate application window that cannot be touched or focused and starts
     * invisible; if it is not removed in onDestroyActivity, the activity leaks the window.
     */
    private void initOverlay() {
        mReady = true;
        overlay = (TextView) LayoutInflater.from(this).inflate(R.layout.overlay, null);
        overlay.setVisibility(View.INVISIBLE);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        WindowManager wm = (WindowManager) this
                .getSystemService(Context.WINDOW_SERVICE);
        wm.addView(overlay, lp);
    }

    /**
     * Jumps the main list so the touched letter's group sits at the top, and shows the letter in
     * the overlay.
     */
    private class LetterListViewListener implements LetterListView.OnTouchingLetterChangedListener {

        @Override
        public void onTouchingLetterChanged(String s) {
            // Clearing isScroll keeps onScrolled from replacing the touched letter in the overlay.
            isScroll = false;
            // Letters with no cities have no entry in the map, so touching them does nothing.
            if (alphaIndexer.get(s) != null) {
                int position = alphaIndexer.get(s);
                mLayoutManager.scrollToPositionWithOffset(position, 0);
                overlay.setText(s);
                overlay.setVisibility(TextView.VISIBLE);
                handler.removeCallbacks(overlayThread);
                //延迟700毫秒后执行，让overlay为不可见
                handler.postDelayed(overlayThread, 700);
            }
        }
    }


    /**
     * A Runnable posted to the handler, not a separate thread; it only hides the overlay.
     */
    private class OverlayThread implements Runnable {

        @Override
        public void run() {
            overlay.setVisibility(View.GONE);
        }
    }

    class MyCityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            // View type 0 inflates a plain city row, and any other value inflates the hot-city
            // grid row.
            if (viewType == 0) {
                RecyclerView.ViewHolder viewHolder = new MyAllCityViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.item_city_list, parent, false));
                return viewHolder;
            } else {
                RecyclerView.ViewHolder viewHolder = new MyHotCityViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.item_recent_city, parent, false));
                return viewHolder;

            }


        }

        @Override
        public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {


            if (holder instanceof MyAllCityViewHolder) {

                ((MyAllCityViewHolder) holder).mTvCityName.setText(mAllCityList.get(position).getName());

                // The group header shows only on the first row of a run of equal first-letter
                // values, so each letter is labelled once.
                if (position > 0 && mAllCityList.get(position).getFirst().equals(mAllCityList.get(position - 1).getFirst())) {
                    ((MyAllCityViewHolder) holder).mTvKeyCity.setText("");
                    ((MyAllCityViewHolder) holder).mTvKeyCity.setVisibility(View.GONE);
                } else {
                    ((MyAllCityViewHolder) holder).mTvKeyCity.setText(mAllCityList.get(position).getFirst());
                    ((MyAllCityViewHolder) holder).mTvKeyCity.setVisibility(View.VISIBLE);
                }

                // The click uses the position captured at bind time to pick the city passed to
                // choiceCity.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        choiceCity(mAllCityList.get(position).getName(), mAllCityList.get(position).getCityCode());
                    }
                });


            }//end if

            if (holder instanceof MyHotCityViewHolder) {

                // The presenter gets mHotCityList before the grid adapter is built on that same
                // list.
                if (mPresenter != null) {
                    mPresenter.setHotCityData(mHotCityList);
                }

                ((MyHotCityViewHolder) holder).mGridViewHotCity.setAdapter(new HotCityListAdapter(mActivity, mHotCityList));

                ((MyHotCityViewHolder) holder).mGridViewHotCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        choiceCity(mHotCityList.get(position).getName(),
                                mHotCityList.get(position).getCityCode());

                    }
                });

            }

        }

        @Override
        public int getItemCount() {
            // The row count follows mAllCityList, including the hot row entry.
            return mAllCityList == null ? 0 : mAllCityList.size();
        }

        @Override
        public int getItemViewType(int position) {

            // Assumes getType() on each entity returns the row kind that onCreateViewHolder
            // switches on.
            return mAllCityList.get(position).getType();

        }

        class MyHotCityViewHolder extends RecyclerView.ViewHolder {

            ScrollWithGridView mGridViewHotCity;

            MyHotCityViewHolder(View itemView) {
                super(itemView);
                mGridViewHotCity = itemView.findViewById(R.id.recent_city_gv);
            }
        }

        class MyAllCityViewHolder extends RecyclerView.ViewHolder {

            TextView mTvKeyCity;
            TextView mTvCityName;

            MyAllCityViewHolder(View itemView) {
                super(itemView);
                mTvKeyCity = itemView.findViewById(R.id.city_key_tv);
                mTvCityName = itemView.findViewById(R.id.city_name_tv);
            }
        }
    }

    /**
     * Grid adapter for the hot-city row, built on the list it is given without copying it.
     */
    private class HotCityListAdapter extends BaseAdapter {

        private List<CityEntity> cityEntities;
        private LayoutInflater inflater;

        HotCityListAdapter(Context context, List<CityEntity> cityEntities) {
            this.cityEntities = cityEntities;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return cityEntities == null ? 0 : cityEntities.size();
        }

        @Override
        public Object getItem(int position) {
            return cityEntities.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            View result;

            // A null convertView makes a new row and stores its holder in the tag; a recycled view
            // reuses the holder from its tag.
            if (convertView == null) {
                holder = new ViewHolder();
                result = inflater.inflate(R.layout.item_fire_city, null);
                holder.cityNameTv = (TextView) result.findViewById(R.id.city_list_grid_item_name_tv);

                result.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
                result = convertView;
            }

            CityEntity entity = cityEntities.get(position);
            holder.cityNameTv.setText(entity.getName());

            return result;
        }

        private class ViewHolder {
            TextView cityNameTv;
        }
    }

    /**
     * Always returns the city name and the destination flag; the city code is added only for type
     * 2. The activity then finishes with RESULT_OK.
     */
    public void choiceCity(String cityName, String code) {
        Intent i = new Intent();
        i.putExtra("city_name", cityName);
        i.putExtra("destination", mDestination);
        if (mType == 2) {
            i.putExtra("city_code", code);
        }
        setResult(Activity.RESULT_OK, i);
        finish();
    }

    /**
     * Reuses the city row layout with the letter header hidden, since search results are not
     * grouped.
     */
    class MySearchCityAdapter extends RecyclerView.Adapter<MySearchCityAdapter.MySearchCityViewHolder> {

        @NonNull
        @Override
        public MySearchCityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            return new MySearchCityViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.item_city_list, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MySearchCityViewHolder holder, final int position) {

            holder.mTvKeyCity.setVisibility(View.GONE);
            holder.mTvCityName.setText(mSearchCityList.get(position).getName());

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    choiceCity(mSearchCityList.get(position).getName(), mSearchCityList.get(position).getCityCode());
                }
            });

        }

        @Override
        public int getItemCount() {
            return mSearchCityList == null ? 0 : mSearchCityList.size();
        }

        class MySearchCityViewHolder extends RecyclerView.ViewHolder {

            TextView mTvKeyCity;
            TextView mTvCityName;

            public MySearchCityViewHolder(View itemView) {
                super(itemView);
                mTvKeyCity = itemView.findViewById(R.id.city_key_tv);
                mTvCityName = itemView.findViewById(R.id.city_name_tv);
            }
        }
    }

    /**
     * Cancels any pending hide before removing the overlay window, and nulls overlay so the window
     * is removed only once.
     */
    @Override
    public void onDestroyActivity() {
        mPresenter = null;
        handler.removeCallbacks(overlayThread);
        if (overlay != null) {
            ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).removeView(overlay);
            overlay = null;
        }
    }

}
