/*
 * Runs the store's product search screen in one of two modes. Given a category list, it shows one
 * tab per category in a ViewPager of GoodsSearchFragment pages. Otherwise it shows a keyword panel
 * with stored history and hot keywords, and a paged result list. Both modes share the sort state
 * (mIndexType, mSynthesize, KEY_PRICE_TYPE, KEY_SALES) and the area filter. Changing any of these
 * restarts the list at page 1 through GoodSearchPresenter.searchGoodList, or pushes the new values
 * into the live category pages through PagerAdapter.notifyDataSetChanged. Presenter callbacks then
 * fill the list, the hints, the cart badge and the area popup.
 */
package com.android.yunchud.paymentbox.module.store;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.base.BaseActivity;
import com.android.yunchud.paymentbox.base.BoxApplication;
import com.android.yunchud.paymentbox.base.Constant;
import com.android.yunchud.paymentbox.greendao.SearchRecordData;
import com.android.yunchud.paymentbox.module.main.MainActivity;
import com.android.yunchud.paymentbox.module.store.contract.GoodSearchContract;
import com.android.yunchud.paymentbox.module.store.presenter.GoodSearchPresenter;
import com.android.yunchud.paymentbox.network.bean.GoodsAreasBean;
import com.android.yunchud.paymentbox.network.bean.GoodsCategoryBean;
import com.android.yunchud.paymentbox.network.bean.GoodsListBean;
import com.android.yunchud.paymentbox.network.bean.HotKeywordBean;
import com.android.yunchud.paymentbox.network.bean.ShopCarNumberBean;
import com.android.yunchud.paymentbox.utils.AppManager;
import com.android.yunchud.paymentbox.utils.DynamicTimeFormat;
import com.android.yunchud.paymentbox.utils.KeyboardUtil;
import com.android.yunchud.paymentbox.utils.SharedPreferenceUtils;
import com.android.yunchud.paymentbox.view.DividerItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Serves as the presenter's view callbacks and as the single click listener for the bound header
 * and sort-tab widgets.
 */
public class GoodsSearchActivity extends BaseActivity implements GoodSearchContract.View, View.OnClickListener {

    /**
     * Extra keys written by start and read back in initData.
     */
    private static final String KEY_GOOD_NAME = "good_name";
    private static final String KEY_CATEGORY_BEAN = "category_bean";
    private static final String KEY_CAT_ID = "cat_id";
    /**
     * Values sent as the price-order argument: ascending and descending.
     */
    private static final String KEY_PRICE_UP = "asc";
    private static final String KEY_PRICE_DOWN = "desc";
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_search)
    TextView mTvSearch;
    @BindView(R.id.iv_delete)
    ImageView mIvDelete;
    @BindView(R.id.rl_history_record)
    RelativeLayout mRlHistoryRecord;
    @BindView(R.id.flow_history_record)
    TagFlowLayout mFlowHistoryRecord;
    @BindView(R.id.tv_hot_search)
    TextView mTvHotSearch;
    @BindView(R.id.flow_hot_search)
    TagFlowLayout mFlowHotSearch;
    @BindView(R.id.tv_msg_number)
    TextView mTvMsgNumber;
    @BindView(R.id.iv_shop_car)
    ImageView mIvShopCar;
    @BindView(R.id.tv_synthesize)
    TextView mTvSynthesize;
    @BindView(R.id.tv_sales_volume)
    TextView mTvSalesVolume;
    @BindView(R.id.rv_good)
    RecyclerView mRvGood;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.ll_scroll)
    LinearLayout mLlScroll;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.tv_drap)
    LinearLayout popRlSynthesize;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.rl_shop_car)
    RelativeLayout mRlSHopCar;
    @BindView(R.id.sv_search)
    NestedScrollView mSvSearch;
    @BindView(R.id.rl_goods_list)
    RelativeLayout mRlGoodsList;
    @BindView(R.id.tv_product_area)
    TextView tvProcutArea;

    private GoodSearchPresenter mPresenter;
    private String mToken;
    private String mGoodName;
    /**
     * Non-null only when start was given a category list. It puts the screen in tab mode and backs
     * PagerAdapter's count, titles and category ids.
     */
    private List<GoodsCategoryBean.DataBean> mCategoryBean;

    private ClassicsHeader mClassicsHeader;
    private Drawable mDrawableProgress;
    private GoodsSearchAdapter mGoodsSearchAdapter;

    /**
     * Sort popup built once in initData and reused each time popupChoiceType opens it.
     */
    private PopupWindow mPopupWindow;

    private View mPopView;

    /**
     * Page last requested. Each new search resets it to 1, load-more raises it and
     * searchGoodListFail rolls it back.
     */
    private int mNowPage = 1;
    private List<GoodsListBean.DataBean> mGoodListBean = new ArrayList<>();
    /**
     * Last page reported by the latest non-empty result; load-more stops once mNowPage reaches it.
     */
    private int mTotalPage;

    /**
     * Sort choice: 1 is overall, 2 is price descending, 3 is price ascending, and -1 is sales,
     * which highlights no popup row.
     */
    private int mIndexType = 1;

    /**
     * Filters handed to the category fragments: price order is "", "desc" or "asc", and the sales
     * flag is "1" or "".
     */
    private String KEY_PRICE_TYPE = "";
    private String KEY_SALES = "";

    private PagerAdapter mPagerAdapter;

    /**
     * Category id; when non-empty and the box is empty, searches go by category. Touching or
     * focusing the box clears it.
     */
    private String mCartId = "";

    /**
     * True for overall or price ordering, false after the sales tab. It decides whether refresh,
     * load-more and area changes send the price type or the sales flag "1".
     */
    private boolean mSynthesize = true;

    private PopupWindow goodAreaPopup;
    private RecyclerView rvGoodArea;
    /**
     * Area names shown in the area popup, with a fixed first entry added by productAreaSuccess.
     */
    private List<String> goodArea = new ArrayList<>();
    private ListDropDownAdapter mListDropDownAdapter;
    /**
     * Area filter sent with every search; "" means no filter.
     */
    String area = "";

    /**
     * The category list is cast to Serializable, so the caller must pass a serializable list
     * implementation such as ArrayList, or the cast throws.
     */
    public static void start(Context context, String goodName, List<GoodsCategoryBean.DataBean> categoryBean, String catId) {
        Intent intent = new Intent(context, GoodsSearchActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(KEY_GOOD_NAME, goodName);
        bundle.putSerializable(KEY_CATEGORY_BEAN, (Serializable) categoryBean);
        bundle.putString(KEY_CAT_ID, catId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void initToolBar() {

    }

    @Override
    public void initPresenter() {
        // Created before initData runs, since initData calls the presenter directly.
        mPresenter = new GoodSearchPresenter(this);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initData(Bundle savedInstanceState) {
        // Extras are optional: with none, the name, category id and category list all stay null.
        if (getIntent() != null && getIntent().getExtras() != null) {
            mGoodName = getIntent().getExtras().getString(KEY_GOOD_NAME);
            mCartId = getIntent().getExtras().getString(KEY_CAT_ID);
            mCategoryBean = (List<GoodsCategoryBean.DataBean>) getIntent().getExtras().getSerializable(KEY_CATEGORY_BEAN);
        }
        // With a category list the tab pager is shown and the box is made non-focusable, so it
        // only becomes editable once the touch listener below runs.
        if (mCategoryBean == null) {
            mLlScroll.setVisibility(View.GONE);
            mRefreshLayout.setVisibility(View.VISIBLE);
        } else {
            mEtSearch.setFocusable(false);
            mLlScroll.setVisibility(View.VISIBLE);
            mRefreshLayout.setVisibility(View.GONE);
        }

        // With neither a name nor a category id the history panel is shown; otherwise the result
        // panel is shown and the search starts at once.
        if (TextUtils.isEmpty(mGoodName) && TextUtils.isEmpty(mCartId)) {
            showHistoryRecord();
            mGoodListBean.clear();
            mTvSearch.setVisibility(View.VISIBLE);
            mRlSHopCar.setVisibility(View.GONE);
            mSvSearch.setVisibility(View.VISIBLE);
            mRlGoodsList.setVisibility(View.GONE);
        } else {
            mEtSearch.setText(mGoodName);
            mTvSearch.setVisibility(View.GONE);
            mRlSHopCar.setVisibility(View.VISIBLE);
            mSvSearch.setVisibility(View.GONE);
            mRlGoodsList.setVisibility(View.VISIBLE);
            startSearch();
        }

        // The sort popup fills the screen and is focusable, so it takes focus while shown; its
        // rows are looked up and wired in popupChoiceType.
        mPopView = LayoutInflater.from(mActivity).inflate(R.layout.popup_goods_search, null);
        mPopupWindow = new PopupWindow(mPopView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setFocusable(true);
        // The overall sort tab starts out selected, matching mSynthesize = true.
        mTvSynthesize.setSelected(true);

        mIvBack.setOnClickListener(this);
        mTvSearch.setOnClickListener(this);
        mIvShopCar.setOnClickListener(this);
        mIvDelete.setOnClickListener(this);
        mTvSynthesize.setOnClickListener(this);
        mTvSalesVolume.setOnClickListener(this);
        mEtSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Searches only on the key-down of Enter, so the key-up does not search again.
                // Returning false lets the EditText still handle the key.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    KeyboardUtil.hideSoftInput(mActivity);
                    startSearch();
                }
                return false;
            }
        });
        mEtSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the box drops the category, leaves tab mode and makes the box editable.
                // It returns false so the touch still reaches the EditText.
                mCartId = "";
                mLlScroll.setVisibility(View.GONE);
                mRefreshLayout.setVisibility(View.VISIBLE);
                mEtSearch.setFocusable(true);
                mEtSearch.setFocusableInTouchMode(true);
                mEtSearch.requestFocus();
                return false;
            }
        });

        // History, hot keywords and the area list load on every open, whichever mode the screen
        // starts in.
        showHistoryRecord();
        mPresenter.hotKeyWord();
        mPresenter.getProductArea();
        mEtSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus, or losing it while the text is blank, returns to the history
                // panel and drops the category and the listed goods. Losing focus with text in the
                // box keeps the results.
                if (hasFocus || TextUtils.isEmpty(mEtSearch.getText().toString().trim())) {
                    mCartId = "";
                    showHistoryRecord();
                    mGoodListBean.clear();
                    mTvSearch.setVisibility(View.VISIBLE);
                    mRlSHopCar.setVisibility(View.GONE);
                    mSvSearch.setVisibility(View.VISIBLE);
                    mRlGoodsList.setVisibility(View.GONE);
                }
            }
        });


        // The tabs added first are replaced: setupWithViewPager rebuilds them from the adapter's
        // getPageTitle.
        if (mCategoryBean != null) {
            for (int i = 0; i < mCategoryBean.size(); i++) {
                mTabLayout.addTab(mTabLayout.newTab().setText(mCategoryBean.get(i).getName()), false);
            }
            mPagerAdapter = new PagerAdapter(getSupportFragmentManager());
            mViewPager.setAdapter(mPagerAdapter);
            mTabLayout.setupWithViewPager(mViewPager);

            // The tab whose id equals mCartId is selected through a delayed post, so the selection
            // runs on the UI thread after this setup returns. With no match, no tab is selected
            // here.
            for (int i = 0; i < mCategoryBean.size(); i++) {
                if (mCategoryBean.get(i).getId().equals(mCartId)) {
                    final int finalI1 = i;
                    mTabLayout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mTabLayout.getTabAt(finalI1).select();
                        }
                    }, 100);
                }
            }
        }

        // The cast requires the layout's refresh header to be a ClassicsHeader, or it throws.
        mClassicsHeader = (ClassicsHeader) mRefreshLayout.getRefreshHeader();                   //获取刷新头
        mClassicsHeader.setLastUpdateTime(new Date(System.currentTimeMillis()));               //设置时间
        mClassicsHeader.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));  //设置时间格式
        mClassicsHeader.setTimeFormat(new DynamicTimeFormat("更新于 %s"));                //使用内置时间刷新
        // When the progress image is a LayerDrawable, only its first layer is kept.
        mDrawableProgress = ((ImageView) mClassicsHeader.findViewById(ClassicsHeader.ID_IMAGE_PROGRESS)).getDrawable();
        if (mDrawableProgress instanceof LayerDrawable) {
            mDrawableProgress = ((LayerDrawable) mDrawableProgress).getDrawable(0);
        }
        // The adapter is given mGoodListBean, the same list the search callbacks clear and fill.
        mGoodsSearchAdapter = new GoodsSearchAdapter(this, mGoodListBean);
        mRvGood.setLayoutManager(new LinearLayoutManager(this));
        mRvGood.setAdapter(mGoodsSearchAdapter);
        mGoodsSearchAdapter.setListener(new GoodsSearchAdapter.onListener() {
            @Override
            public void itemClick(String goodsId, int position) {
                GoodDetailActivity.start(mActivity, goodsId, 0);
            }

        });

        // Pull-to-refresh restarts at page 1. A non-empty box searches by name with no category;
        // otherwise it searches by mCartId. mSynthesize picks either the price type with an empty
        // sales flag, or sales "1" with an empty price type.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mNowPage = 1;
                String goodName = mEtSearch.getText().toString().trim();

                if (!TextUtils.isEmpty(goodName)) {
                    if (mSynthesize) {
                        mPresenter.searchGoodList(goodName, "", KEY_PRICE_TYPE, "", mNowPage, area);
                    } else {
                        mPresenter.searchGoodList(goodName, "", "", "1", mNowPage, area);
                    }
                } else {
                    if (mSynthesize) {
                        mPresenter.searchGoodList("", mCartId, KEY_PRICE_TYPE, "", mNowPage, area);
                    } else {
                        mPresenter.searchGoodList("", mCartId, "", "1", mNowPage, area);
                    }
                }
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Loads the next page only while pages remain. For example, with mTotalPage 3 and
                // mNowPage 3 it stops the footer after 300 ms and shows the all-loaded toast
                // instead of requesting.
                if (mNowPage < mTotalPage) {
                    mNowPage++;
                    String goodName = mEtSearch.getText().toString().trim();

                    if (!TextUtils.isEmpty(goodName)) {
                        if (mSynthesize) {
                            mPresenter.searchGoodList(goodName, "", KEY_PRICE_TYPE, "", mNowPage, area);
                        } else {
                            mPresenter.searchGoodList(goodName, "", "", "1", mNowPage, area);
                        }
                    } else {
                        if (mSynthesize) {
                            mPresenter.searchGoodList("", mCartId, KEY_PRICE_TYPE, "", mNowPage, area);
                        } else {
                            mPresenter.searchGoodList("", mCartId, "", "1", mNowPage, area);
                        }
                    }
                } else {
                    mRefreshLayout.finishLoadMore(300);
                    showToast(getString(R.string.refresh_loading_all));
                }
            }
        });
        // The area popup is built after the main list, and its label's click listener is bound
        // last.
        initGoodAreaView();
        bindEvent();
    }

    /**
     * 产品产区
     */
    public void initGoodAreaView() {
        // Builds the area drop-down once. Its adapter shares goodArea, which stays empty until
        // productAreaSuccess fills it and notifies the adapter.
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.popup_goods_area, null);
        rvGoodArea = (RecyclerView) contentView.findViewById(R.id.rv_good_area);
        mListDropDownAdapter = new ListDropDownAdapter(this, goodArea, new ListDropDownAdapter.SelectCallback() {

            @Override
            public void onSelectPos(int pos) {
                // A choice marks the row, shows its name on the label and closes the popup. It
                // then restarts at page 1 with both the box text and mCartId, unlike refresh,
                // which sends only one of them.
                mListDropDownAdapter.setSelectPosition(pos);
                tvProcutArea.setText(goodArea.get(pos));
                if (goodAreaPopup != null && goodAreaPopup.isShowing()) {
                    goodAreaPopup.dismiss();
                }

                mNowPage = 1;
                // Position 0 is the fixed first entry, which maps to no area filter.
                if (pos == 0){
                    area = "";
                }else {
                    area = goodArea.get(pos);
                }
                showLoading(getString(R.string.loading));
                String goodName = mEtSearch.getText().toString().trim();
                if (mSynthesize) {
                    mPresenter.searchGoodList(goodName, mCartId, KEY_PRICE_TYPE, "", mNowPage,area);
                } else {
                    mPresenter.searchGoodList(goodName, mCartId, "", "1", mNowPage,area);
                }
                // The category pages, when shown, are filtered by the new area too.
                if (mLlScroll.getVisibility() == View.VISIBLE) {
                    mPagerAdapter.notifyDataSetChanged();
                }
            }
        });
        // Vertical list with black dividers, scrolled to the top when built.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvGoodArea.setLayoutManager(manager);
        rvGoodArea.setHasFixedSize(true);
        rvGoodArea.setAdapter(mListDropDownAdapter);
        rvGoodArea.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, false, R.drawable.item_divider_black));

        rvGoodArea.scrollToPosition(0);
        // The popup starts screen-sized; on API 24 and later bindEvent trims its height before
        // each show.
        goodAreaPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        goodAreaPopup.setFocusable(true);
    }

    /**
     * 绑定监听
     */
    public void bindEvent() {
        tvProcutArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Below API 24 the popup drops down at its full size. From 24 its height is the
                // screen height minus the anchor's bottom edge. For example, with a 1920 px screen
                // and an anchor bottom at 400, the height is 1520.
                if (Build.VERSION.SDK_INT < 24) {
                    goodAreaPopup.showAsDropDown(popRlSynthesize, 0, 0);
                } else {
                    Rect rect = new Rect();
                    popRlSynthesize.getGlobalVisibleRect(rect);
                    int h = popRlSynthesize.getResources().getDisplayMetrics().heightPixels - rect.bottom;
                    goodAreaPopup.setHeight(h);
                    goodAreaPopup.showAsDropDown(popRlSynthesize, 0, 0);
                }
            }
        });
    }

    @Override
    protected void onStart() {
        // The cart count is reloaded each time the screen becomes visible. This only happens with
        // a stored login token and while the presenter exists, since onDestroyActivity nulls it.
        super.onStart();
        mToken = SharedPreferenceUtils.getInstance(this).getString("login_token");
        if (!TextUtils.isEmpty(mToken) && mPresenter != null) {
            mPresenter.shopCarNum(mToken);
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches clicks from the widgets registered in initData by view id.
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_search:
                startSearch();
                break;
            case R.id.iv_shop_car:
                // With no stored token it finishes MainActivity and starts the login flow instead
                // of opening the cart.
                if (TextUtils.isEmpty(SharedPreferenceUtils.getInstance(this).getString("login_token"))) {
                    AppManager.getInstance().finishActivity(MainActivity.class);
                    fastLogin();
                    return;
                }
                ShopCarActivity.start(this);
                break;

            case R.id.iv_delete:
                // Asks before clearing history. On confirm, every stored record is deleted and the
                // panel is rebuilt, which hides the history section.
                new MaterialDialog.Builder(this).canceledOnTouchOutside(false)
                        .title(getString(R.string.remind))
                        .content("确定删除历史记录？")
                        .negativeText(getString(R.string.cancel))
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                            }
                        }).positiveText(getString(R.string.confirm))
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                BoxApplication.getDaoSession().deleteAll(SearchRecordData.class);
                                showHistoryRecord();
                            }
                        }).show();
                break;
            case R.id.tv_synthesize:
                // The popup captures the current trimmed text. When the text is empty its rows
                // refresh the category pages instead of searching.
                popupChoiceType(mEtSearch.getText().toString().trim());
                break;
            case R.id.tv_sales_volume: //销量
                // Sales sort sets mIndexType to -1, so the popup highlights no row, and resets the
                // sort label to overall.
                mIndexType = -1;
                mTvSynthesize.setText(getString(R.string.store_synthesize));
                if (!mTvSalesVolume.isSelected()) {
                    mTvSynthesize.setSelected(false);
                    mTvSalesVolume.setSelected(true);
                }

                mSynthesize = false;
                mNowPage = 1;
                KEY_PRICE_TYPE = "";
                String goodName = mEtSearch.getText().toString().trim();
                // With text in the box it searches by name with sales "1". Otherwise it sets
                // KEY_SALES and notifies the pager, whose getItemPosition pushes the filters into
                // each live fragment.
                if (!TextUtils.isEmpty(goodName)) {
                    showLoading(getString(R.string.loading));
                    mPresenter.searchGoodList(goodName, "", KEY_PRICE_TYPE, "1", mNowPage, area);
                } else {
                    KEY_SALES = "1";
                    mPagerAdapter.notifyDataSetChanged();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showHistoryRecord() {
        // Loads every stored search record and reverses the order loadAll returned. The history
        // section shows only when at least one record exists.
        final List<SearchRecordData> checkRecord = BoxApplication.getDaoSession().loadAll(SearchRecordData.class);
        if (checkRecord.size() > 0) {
            Collections.reverse(checkRecord);
            mRlHistoryRecord.setVisibility(View.VISIBLE);
            mFlowHistoryRecord.setAdapter(new TagAdapter<SearchRecordData>(checkRecord) {
                @Override
                public View getView(FlowLayout parent, int position, SearchRecordData searchRecordData) {
                    TextView tv = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.item_flow, mFlowHistoryRecord, false);
                    tv.setText(searchRecordData.getRecordName());
                    return tv;
                }
            });
            // A history tag fills the box with that term, moves the cursor to the end and
            // searches. The position indexes the same reversed list the adapter shows.
            mFlowHistoryRecord.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    mEtSearch.setText(checkRecord.get(position).getRecordName());
                    mEtSearch.setSelection(mEtSearch.length());
                    startSearch();
                    return true;
                }
            });
        } else {
            mRlHistoryRecord.setVisibility(View.GONE);
        }
    }

    @Override
    public void startSearch() {
        // Every search clears focusability on the box and restarts at page 1 with the loading
        // dialog shown.
        mEtSearch.setFocusable(false);
        mNowPage = 1;
        showLoading(getString(R.string.loading));
        // With no category this is a keyword search: it resets the sort to overall and the sort
        // tabs to match, then saves the term to history.
        if (TextUtils.isEmpty(mCartId)) {
            mIndexType = 1;
            mSynthesize = true;
            KEY_PRICE_TYPE = "";
            mTvSynthesize.setText(getString(R.string.store_synthesize));
            mTvSynthesize.setSelected(true);
            mTvSalesVolume.setSelected(false);
            String goodName = mEtSearch.getText().toString().trim();
            if (TextUtils.isEmpty(goodName)) {
                // An empty box searches the hint instead, and hotKeywordSuccess sets the hint to
                // the first hot keyword, so a blank search runs the top hot term and stores it as
                // history. With no hot keyword there is no hint, and nothing to search.
                if (TextUtils.isEmpty(mEtSearch.getHint())) {
                    hideLoading();
                    return;
                }
                goodName = mEtSearch.getHint().toString().trim();
                mEtSearch.setText(goodName);
                mEtSearch.setSelection(mEtSearch.length());
            }

            // The term is saved as a record, and any stored record with the same name is deleted
            // first so it is not listed twice. From the tenth loaded record on, the loop also
            // deletes the first loaded record on each pass.
            SearchRecordData data = new SearchRecordData();
            data.setRecordName(goodName);
            List<SearchRecordData> dataList = BoxApplication.getDaoSession().loadAll(SearchRecordData.class);
            for (int i = 0; i < dataList.size(); i++) {
                if (i > 8) {
                    BoxApplication.getDaoSession().delete(dataList.get(0));
                }
                if (dataList.get(i).getRecordName().equals(goodName)) {
                    BoxApplication.getDaoSession().delete(dataList.get(i));
                }
            }
            // Inserting after the deletions makes the term the latest record.
            BoxApplication.getDaoSession().insert(data);
            mPresenter.searchGoodList(goodName, "", KEY_PRICE_TYPE, "", mNowPage, area);
        } else {
            // A category search keeps the current sort and uses the sales tab's state for the
            // sales flag; the box text is not sent.
            if (mTvSalesVolume.isSelected()) {
                mPresenter.searchGoodList("", mCartId, KEY_PRICE_TYPE, "1", mNowPage, area);
            } else {
                mPresenter.searchGoodList("", mCartId, KEY_PRICE_TYPE, "", mNowPage, area);
            }
        }
    }

    @Override
    public void hotKeywordSuccess(final HotKeywordBean hotKeywordBean) {
        // A null bound view means the screen's views are gone, so a late response is dropped
        // before touching them.
        if (mTvHotSearch == null) {
            return;
        }
        // The first hot keyword, if any, becomes the hint, which startSearch uses when the box is
        // empty.
        if (!hotKeywordBean.getData().isEmpty()) {
            mEtSearch.setHint(hotKeywordBean.getData().get(0));
        }
        mTvHotSearch.setVisibility(View.VISIBLE);
        // The hot keyword tags come straight from the response list.
        mFlowHotSearch.setAdapter(new TagAdapter<String>(hotKeywordBean.getData()) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.item_flow, mFlowHotSearch, false);
                tv.setText(s);
                return tv;
            }
        });
        mFlowHotSearch.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            // A hot tag fills the box with that keyword, moves the cursor to the end and searches,
            // which also saves it to history.
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                mEtSearch.setText(hotKeywordBean.getData().get(position));
                mEtSearch.setSelection(mEtSearch.length());
                startSearch();
                return true;
            }
        });
    }

    @Override
    public void hotKeywordFail(String msg) {
        // A failed hot-keyword load only shows the message; the section and hint keep their
        // previous state.
        showToast(msg);
    }

    @Override
    public void searchGoodListSuccess(GoodsListBean goodsListBean) {
        // Results that arrive after the views are gone are dropped.
        if (mTvSearch == null) {
            return;
        }
        hideLoading();
        // A non-empty page switches to the result panel and records last_page as mTotalPage. For
        // example, a response with last_page 5 lets load-more run up to page 5.
        if (goodsListBean.getData().size() > 0) {
            mTvSearch.setVisibility(View.GONE);
            mRlSHopCar.setVisibility(View.VISIBLE);
            mSvSearch.setVisibility(View.GONE);
            mRlGoodsList.setVisibility(View.VISIBLE);

            mTotalPage = goodsListBean.getLast_page();
            // Page 1 replaces the list and later pages append to it. An empty later page keeps the
            // current list and shows a toast; an empty page 1 also clears the list.
            if (mNowPage == 1) {
                mGoodListBean.clear();
            }
            mGoodListBean.addAll(goodsListBean.getData());
            if (mGoodsSearchAdapter != null) {
                mGoodsSearchAdapter.refresh(mGoodListBean);
            }
            if (mRefreshLayout != null) {
                mRefreshLayout.finishLoadMore(true);
                mRefreshLayout.finishRefresh(true);
            }
        } else {
            if (mNowPage == 1) {
                mGoodListBean.clear();
                if (mGoodsSearchAdapter != null) {
                    mGoodsSearchAdapter.refresh(mGoodListBean);
                }
            }
            if (mRefreshLayout != null) {
                mRefreshLayout.finishLoadMore(true);
                mRefreshLayout.finishRefresh(true);
            }
            // An empty response leaves the panel and mTotalPage as they were and finishes both
            // refresh states.
            showToast("该类商品为空");
        }
    }

    @Override
    public void searchGoodListFail(String msg) {
        hideLoading();
        // The page counter is rolled back so the next load-more asks for the same page again. For
        // example, a failed request for page 3 leaves mNowPage at 2, and the next load-more
        // requests 3.
        if (mNowPage > 1) {
            mNowPage--;
        }
        if (mRefreshLayout != null) {
            mRefreshLayout.finishLoadMore(true);
            mRefreshLayout.finishRefresh(true);
        }
        showToast(msg);
    }

    @Override
    public void popupChoiceType(final String goodName) {
        // A second click on the sort tab closes the open popup. Otherwise the popup is shown,
        // sized like the area popup, and its rows are rebound with the goodName captured at this
        // open.
        if (mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        } else {
            if (Build.VERSION.SDK_INT < 24) {
                mPopupWindow.showAsDropDown(mTvSynthesize, 0, 0);
            } else {
                Rect rect = new Rect();
                mTvSynthesize.getGlobalVisibleRect(rect);
                int h = mTvSynthesize.getResources().getDisplayMetrics().heightPixels - rect.bottom;
                mPopupWindow.setHeight(h);
                mPopupWindow.showAsDropDown(mTvSynthesize, 0, 0);
            }

            // These lookups hit the popup's own layout; this popRlSynthesize is local and shadows
            // the area-popup anchor field.
            final RelativeLayout popRlSynthesize = (RelativeLayout) mPopView.findViewById(R.id.rl_synthesize);
            final TextView popTvSynthesize = (TextView) mPopView.findViewById(R.id.tv_synthesize);
            final ImageView popIvSynthesize = (ImageView) mPopView.findViewById(R.id.iv_synthesize);
            final RelativeLayout popRlPriceDown = (RelativeLayout) mPopView.findViewById(R.id.rl_price_down);
            final TextView popTvPriceDown = (TextView) mPopView.findViewById(R.id.tv_price_down);
            final ImageView popIvPriceDown = (ImageView) mPopView.findViewById(R.id.iv_price_down);
            final RelativeLayout popRlPriceUp = (RelativeLayout) mPopView.findViewById(R.id.rl_price_up);
            final TextView popTvPriceUp = (TextView) mPopView.findViewById(R.id.tv_price_up);
            final ImageView popIvPriceUp = (ImageView) mPopView.findViewById(R.id.iv_price_up);
            View popViewShadow = mPopView.findViewById(R.id.view_shadow);

            // Tapping the shaded area outside the rows closes the popup.
            popViewShadow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mPopupWindow != null) {
                        mPopupWindow.dismiss();
                    }
                }
            });

            // Highlights the row for the current sort; for sales (-1) no row is marked.
            if (mIndexType == 1) {
                popTvSynthesize.setSelected(true);
                popTvPriceDown.setSelected(false);
                popTvPriceUp.setSelected(false);

                popIvSynthesize.setVisibility(View.VISIBLE);
                popIvPriceDown.setVisibility(View.INVISIBLE);
                popIvPriceUp.setVisibility(View.INVISIBLE);
            } else if (mIndexType == 2) {
                popTvSynthesize.setSelected(false);
                popTvPriceDown.setSelected(true);
                popTvPriceUp.setSelected(false);

                popIvSynthesize.setVisibility(View.INVISIBLE);
                popIvPriceDown.setVisibility(View.VISIBLE);
                popIvPriceUp.setVisibility(View.INVISIBLE);
            } else if (mIndexType == 3) {
                popTvSynthesize.setSelected(false);
                popTvPriceDown.setSelected(false);
                popTvPriceUp.setSelected(true);

                popIvSynthesize.setVisibility(View.INVISIBLE);
                popIvPriceDown.setVisibility(View.INVISIBLE);
                popIvPriceUp.setVisibility(View.VISIBLE);
            } else {
                popTvSynthesize.setSelected(false);
                popTvPriceDown.setSelected(false);
                popTvPriceUp.setSelected(false);

                popIvSynthesize.setVisibility(View.INVISIBLE);
                popIvPriceDown.setVisibility(View.INVISIBLE);
                popIvPriceUp.setVisibility(View.INVISIBLE);
            }

            popRlSynthesize.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The row acts when it is not already selected, or always in tab mode, so
                    // choosing it again still refreshes the category pages. The popup closes
                    // either way.
                    if (!popTvSynthesize.isSelected() || mPagerAdapter != null) {
                        mIndexType = 1;
                        popTvSynthesize.setSelected(true);
                        popTvPriceDown.setSelected(false);
                        popTvPriceUp.setSelected(false);

                        popIvSynthesize.setVisibility(View.VISIBLE);
                        popIvPriceDown.setVisibility(View.INVISIBLE);
                        popIvPriceUp.setVisibility(View.INVISIBLE);

                        if (!mTvSynthesize.isSelected()) {
                            mTvSynthesize.setSelected(true);
                            mTvSalesVolume.setSelected(false);
                        }

                        // Choosing any popup row returns to the overall or price tab. With a name
                        // it searches again; with none it clears the sales flag and refreshes the
                        // category pages.
                        mSynthesize = true;
                        if (mPresenter != null) {
                            mNowPage = 1;
                            KEY_PRICE_TYPE = "";
                            if (!TextUtils.isEmpty(goodName)) {
                                showLoading(getString(R.string.loading));
                                mPresenter.searchGoodList(goodName, "", KEY_PRICE_TYPE, "", mNowPage, area);
                            } else {
                                KEY_SALES = "";
                                mPagerAdapter.notifyDataSetChanged();
                            }
                            mTvSynthesize.setText(getString(R.string.store_synthesize));
                        }
                    }
                    mPopupWindow.dismiss();
                }
            });

            popRlPriceDown.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!popTvPriceDown.isSelected() || mPagerAdapter != null) {
                        mIndexType = 2;
                        popTvSynthesize.setSelected(false);
                        popTvPriceDown.setSelected(true);
                        popTvPriceUp.setSelected(false);

                        popIvSynthesize.setVisibility(View.INVISIBLE);
                        popIvPriceDown.setVisibility(View.VISIBLE);
                        popIvPriceUp.setVisibility(View.INVISIBLE);

                        if (!mTvSynthesize.isSelected()) {
                            mTvSynthesize.setSelected(true);
                            mTvSalesVolume.setSelected(false);
                        }

                        // Price descending sends KEY_PRICE_DOWN and relabels the sort tab.
                        mSynthesize = true;
                        if (mPresenter != null) {
                            mNowPage = 1;
                            KEY_PRICE_TYPE = KEY_PRICE_DOWN;
                            if (!TextUtils.isEmpty(goodName)) {
                                showLoading(getString(R.string.loading));
                                mPresenter.searchGoodList(goodName, "", KEY_PRICE_TYPE, "", mNowPage, area);
                            } else {
                                KEY_SALES = "";
                                mPagerAdapter.notifyDataSetChanged();
                            }
                            mTvSynthesize.setText(getString(R.string.store_price_down));
                        }
                    }
                    mPopupWindow.dismiss();
                }
            });

            popRlPriceUp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!popTvPriceUp.isSelected() || mPagerAdapter != null) {
                        mIndexType = 3;
                        popTvSynthesize.setSelected(false);
                        popTvPriceDown.setSelected(false);
                        popTvPriceUp.setSelected(true);

                        popIvSynthesize.setVisibility(View.INVISIBLE);
                        popIvPriceDown.setVisibility(View.INVISIBLE);
                        popIvPriceUp.setVisibility(View.VISIBLE);

                        if (!mTvSynthesize.isSelected()) {
                            mTvSynthesize.setSelected(true);
                            mTvSalesVolume.setSelected(false);
                        }

                        // Price ascending sends KEY_PRICE_UP and relabels the sort tab.
                        mSynthesize = true;
                        if (mPresenter != null) {
                            mNowPage = 1;
                            KEY_PRICE_TYPE = KEY_PRICE_UP;
                            if (!TextUtils.isEmpty(goodName)) {
                                showLoading(getString(R.string.loading));
                                mPresenter.searchGoodList(goodName, "", KEY_PRICE_TYPE, "", mNowPage, area);
                            } else {
                                KEY_SALES = "";
                                mPagerAdapter.notifyDataSetChanged();
                            }
                            mTvSynthesize.setText(getString(R.string.store_price_up));
                        }
                    }
                    mPopupWindow.dismiss();
                }
            });
        }
    }

    @Override
    public void shopCarNumSuccess(ShopCarNumberBean shopCarNumberBean) {
        hideLoading();
        String number = shopCarNumberBean.getCount();
        if (mTvMsgNumber != null) {
            // The count must be an integer string, or Integer.valueOf throws. A count of zero or
            // less hides the badge.
            if (Integer.valueOf(number) <= 0) {
                mTvMsgNumber.setVisibility(View.GONE);
            } else {
                mTvMsgNumber.setText(number);
                mTvMsgNumber.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void shopCarNumFail(String msg) {
        hideLoading();
        // A login error ends the session; any other failure only shows its message.
        if (msg.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            showToast(msg);
        }
    }

    @Override
    public void onDestroyActivity() {
        // Dropping the presenter makes onStart and the popup handlers skip their requests.
        mPresenter = null;
    }

    /**
     * Provides one GoodsSearchFragment per category and records the live fragments by position.
     */
    class PagerAdapter extends FragmentStatePagerAdapter {

        /**
         * getCount runs during field initialisation, so mCategoryBean must already be non-null;
         * the adapter is only built in that case.
         */
        private SparseArray<Fragment> fragments = new SparseArray<>(getCount());

        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The instance created or restored by the superclass is recorded under its position
            // before being returned.
            Fragment item = (Fragment) super.instantiateItem(container, position);
            fragments.put(position, item);
            return item;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
            // A destroyed page's entry is removed, so only live pages stay recorded.
            fragments.remove(position);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            if (object instanceof GoodsSearchFragment) {
                GoodsSearchFragment fragment = (GoodsSearchFragment) object;
                fragment.choiceScreen(KEY_PRICE_TYPE, KEY_SALES,area);
            }
            return super.getItemPosition(object);
        }

        @Override
        public Fragment getItem(int position) {
            // Newly created pages start with whatever filters are current at that moment.
            return GoodsSearchFragment.newInstance(mCategoryBean.get(position).getId(),
                    KEY_PRICE_TYPE, KEY_SALES,area);
        }

        @Override
        public int getCount() {
            return mCategoryBean.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return mCategoryBean.get(position).getName();
        }
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_goods_search;
    }

    @Override
    public void productAreaSuccess(GoodsAreasBean goodsAreasBean) {
        // The list is rebuilt on each success with the fixed first entry (全部) ahead of the
        // server's areas; choosing that entry clears the area filter.
        goodArea.clear();
        goodArea.add("全部");
        goodArea.addAll(goodsAreasBean.getData());
        mListDropDownAdapter.notifyDataSetChanged();
    }

    @Override
    public void productAreaFail(String msg) {

    }

}
