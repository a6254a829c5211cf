/*
 * Shows the goods of one category handed in through start: the category name and cover image on
 * top, a two-column grid of goods loaded page by page through GoodSearchPresenter, a sort popup
 * (synthesize, price high-to-low, price low-to-high), a sales tab and a product-area dropdown.
 * Every search reads the same shared filter state (mNowPage, mSynthesize, KEY_PRICE_TYPE, area,
 * mCartId), so refresh, load-more, tab taps and area picks all ask for the current filter. Results
 * come back through searchGoodListSuccess/searchGoodListFail, which merge pages into mGoodListBean
 * or roll the page number back. initData uses mPresenter, so initPresenter has to run before it.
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
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.base.BaseActivity;
import com.android.yunchud.paymentbox.module.store.contract.GoodSearchContract;
import com.android.yunchud.paymentbox.module.store.presenter.GoodSearchPresenter;
import com.android.yunchud.paymentbox.network.bean.GoodListBean;
import com.android.yunchud.paymentbox.network.bean.GoodsAreasBean;
import com.android.yunchud.paymentbox.network.bean.GoodsCategoryBean;
import com.android.yunchud.paymentbox.network.bean.GoodsListBean;
import com.android.yunchud.paymentbox.network.bean.HotKeywordBean;
import com.android.yunchud.paymentbox.network.bean.ShopCarNumberBean;
import com.android.yunchud.paymentbox.utils.DynamicTimeFormat;
import com.android.yunchud.paymentbox.utils.SharedPreferenceUtils;
import com.android.yunchud.paymentbox.utils.ToolBarOptions;
import com.android.yunchud.paymentbox.view.DividerItemDecoration;
import com.android.yunchud.paymentbox.view.GlideRoundTransform;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * View side of GoodSearchContract: the presenter answers each request by calling one of the
 * Success/Fail methods below.
 */
public class CategoryGoodsActivity extends BaseActivity implements GoodSearchContract.View {

    /**
     * Extra key that start writes and initData reads; both sides must use the same key or the
     * category bean is not found.
     */
    private static final String KEY_CATEGORY_BEAN = "category_bean";
    /**
     * Price-order values sent as the third argument of searchGoodList: "desc" when mIndexType is
     * 2, "asc" when it is 3.
     */
    private static final String KEY_PRICE_DOWN = "desc";
    private static final String KEY_PRICE_UP = "asc";
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.iv_category_image)
    ImageView ivCategoryCover;
    @BindView(R.id.rl_goods_list)
    RelativeLayout mRlGoodsList;
    @BindView(R.id.rv_good)
    RecyclerView mRvGood;
    @BindView(R.id.tv_synthesize)
    TextView mTvSynthesize;
    @BindView(R.id.tv_sales_volume)
    TextView mTvSalesVolume;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Created in initPresenter and set to null in onDestroyActivity, which is why onStart and the
     * popup options check it for null before use.
     */
    private GoodSearchPresenter mPresenter;
    private CategoryGoodAdapter mGoodsSearchAdapter;
    private PopupWindow mPopupWindow;
    private View mPopView;
    /**
     * Category this screen shows: its name and pic fill the toolbar and cover, and its id becomes
     * mCartId.
     */
    private GoodsCategoryBean.DataBean mCategoryBean;
    private ClassicsHeader mClassicsHeader;
    private Drawable mDrawableProgress;
    /**
     * Page being requested. Any filter change or refresh resets it to 1, load-more raises it by
     * one, and a failed request lowers it again.
     */
    private int mNowPage = 1;
    /**
     * Taken from last_page of each non-empty response and reset to 0 when page 1 comes back empty;
     * load-more asks for more only while mNowPage is below it.
     */
    private int mTotalPage;//总页数
    /**
     * The same list instance is handed to the adapter. Page 1 results replace its contents and
     * later pages are appended.
     */
    private List<GoodListBean> mGoodListBean = new ArrayList<>();
    private String mToken;
    /**
     * Set to -1 by the sales tab, which makes the popup open with none of its three options
     * selected.
     */
    private int mIndexType = 1;
    //1.综合 2.价格从高到低 3.价格从低到高
    private String KEY_PRICE_TYPE = "";
    private String KEY_SALES = "";
    private String mCartId;
    /**
     * True while one of the popup sort options is active and false after the sales tab is tapped;
     * it selects "" or "1" as the fourth search argument in refresh, load-more and area searches.
     */
    private boolean mSynthesize = true;
    @BindView(R.id.tv_product_area)
    TextView tvProcutArea;

    private PopupWindow goodAreaPopup;
    @BindView(R.id.tv_drap)
    LinearLayout popRlSynthesize;
    /**
     * Area names shown in the dropdown. Index 0 is the "全部" entry added in productAreaSuccess and
     * stands for no area filter.
     */
    private List<String> goodArea = new ArrayList<>();
    private ListDropDownAdapter mListDropDownAdapter;
    private RecyclerView rvGoodArea;
    /**
     * Area filter passed as the last search argument: null until the user picks one, "" for the
     * first entry, otherwise the chosen name.
     */
    private String area;

    /**
     * Puts the bean in the Intent as a Serializable extra. initData reads that extra with no null
     * check, so the activity must be launched with a bean.
     */
    public static void start(Context context, GoodsCategoryBean.DataBean bean) {
        Intent intent = new Intent(context, CategoryGoodsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_CATEGORY_BEAN, bean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_category_goods;
    }

    @Override
    public void initToolBar() {
        setToolBar(R.id.toolbar, new ToolBarOptions());
    }

    @Override
    public void initPresenter() {
        mPresenter = new GoodSearchPresenter(this);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initData(Bundle savedInstanceState) {
        // getExtras() is not checked for null, so starting this activity without the bundle fails
        // right here.
        mCategoryBean = (GoodsCategoryBean.DataBean) getIntent().getExtras().getSerializable(KEY_CATEGORY_BEAN);
        // This id is the second argument of every searchGoodList call in the class.
        mCartId = mCategoryBean.getId();
        //初始化界面
        initView();
        //绑定对应的事件监听
        bindEvent();
        // Area list and first page are requested one after the other without waiting; the area
        // dropdown stays empty until productAreaSuccess fills it.
        mPresenter.getProductArea();
        startSearch();
    }


    /**
     * Builds the header, grid and both popups once. The popups are reused for the life of the
     * activity and only shown or dismissed later.
     */
    public void initView() {
        mToolbarTitle.setText(mCategoryBean.getName());
        RequestOptions options = new RequestOptions()
                .transform(new GlideRoundTransform(0))
                .centerCrop()
                .placeholder(R.drawable.ic_loading)
                .error(R.drawable.ic_error_icon);
        Glide.with(this).asBitmap().load(mCategoryBean.getPic()).apply(options).transition(BitmapTransitionOptions.withCrossFade()).into(ivCategoryCover);
        // The cast assumes the layout gives refreshLayout a ClassicsHeader; another header type
        // would throw ClassCastException here.
        mClassicsHeader = (ClassicsHeader) mRefreshLayout.getRefreshHeader();
        mClassicsHeader.setLastUpdateTime(new Date(System.currentTimeMillis()));
        mClassicsHeader.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));
        // Called right after the SimpleDateFormat setter, so this later format is the one the
        // header keeps.
        mClassicsHeader.setTimeFormat(new DynamicTimeFormat("更新于 %s"));
        //进度图标可能是LayerDrawable，取其第一层
        mDrawableProgress = ((ImageView) mClassicsHeader.findViewById(ClassicsHeader.ID_IMAGE_PROGRESS)).getDrawable();
        if (mDrawableProgress instanceof LayerDrawable) {
            mDrawableProgress = ((LayerDrawable) mDrawableProgress).getDrawable(0);
        }
        //初始化适配器
        mGoodsSearchAdapter = new CategoryGoodAdapter(this, mGoodListBean);
        // Two-column grid; the adapter reads from mGoodListBean, which searchGoodListSuccess
        // updates.
        mRvGood.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mRvGood.setAdapter(mGoodsSearchAdapter);
        mGoodsSearchAdapter.setListener(new CategoryGoodAdapter.onListener() {
            @Override
            public void onClickView(GoodListBean goodBean, int position) {
                // Opens the detail screen with the tapped good's goods_id, which was stored as a
                // String when the page was copied in.
                GoodDetailActivity.start(mActivity, goodBean.getGoods_id(), 0);
            }

        });
        // Inflated once. popupChoiceType looks up its child views again each time it opens and
        // reattaches their listeners.
        mPopView = LayoutInflater.from(mActivity).inflate(R.layout.popup_goods_search, null);
        mPopupWindow = new PopupWindow(mPopView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setFocusable(true);//点击外部消失
        mTvSynthesize.setSelected(true);

        //选择区域的popupwindow
        View goodAreaPopView = LayoutInflater.from(mActivity).inflate(R.layout.popup_goods_area, null);
        rvGoodArea = (RecyclerView) goodAreaPopView.findViewById(R.id.rv_good_area);
        // Callback for an area row. For example, selectPos 0 sets area to "" (no filter), while
        // selectPos 2 sets area to goodArea.get(2) and reloads page 1 with that name.
        mListDropDownAdapter = new ListDropDownAdapter(this, goodArea, new ListDropDownAdapter.SelectCallback() {
            @Override
            public void onSelectPos(int selectPos) {
                mListDropDownAdapter.setSelectPosition(selectPos);
                tvProcutArea.setText(goodArea.get(selectPos));
                if (goodAreaPopup != null && goodAreaPopup.isShowing()) {
                    goodAreaPopup.dismiss();
                }
                // Picking an area restarts at page 1 and keeps the selected tab and price sort.
                mNowPage = 1;
                if (selectPos == 0) {
                    area = "";
                } else {
                    area = goodArea.get(selectPos);
                }
                showLoading(getString(R.string.loading));
                // The fourth argument follows the active tab: "" for synthesize, "1" for sales.
                // KEY_PRICE_TYPE is already "" on the sales tab because the sales click clears it.
                mPresenter.searchGoodList("", mCartId, KEY_PRICE_TYPE, mSynthesize ? "" : "1", mNowPage, area);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvGoodArea.setLayoutManager(layoutManager);
        rvGoodArea.setHasFixedSize(true);
        rvGoodArea.setAdapter(mListDropDownAdapter);
        rvGoodArea.addItemDecoration(new DividerItemDecoration(getActivity(), 1, false, R.drawable.item_divider_black));
        rvGoodArea.scrollToPosition(0);
        // Full-size window. On API 24 and above its height is replaced before each show so that it
        // only covers the area below the filter bar.
        goodAreaPopup = new PopupWindow(goodAreaPopView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        goodAreaPopup.setFocusable(true);
    }

    /**
     * Attaches listeners for back, area, the two tabs, pull-to-refresh and load-more. Each search
     * handler reads the shared filter fields when it fires, not when it is bound.
     */
    public void bindEvent() {
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tvProcutArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 7.0以下直接在下方弹出
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    goodAreaPopup.showAsDropDown(popRlSynthesize, 0, 0);
                } else { // 7.0及以上通过设置popupwindow高度来适配
                    Rect rect = new Rect();
                    popRlSynthesize.getGlobalVisibleRect(rect);
                    // Worked example: a 1920 px tall screen with the bar's bottom at 600 px gives
                    // a popup height of 1320 px, filling the rest of the screen below the bar.
                    int h = popRlSynthesize.getResources().getDisplayMetrics().heightPixels - rect.bottom;  // 设置popWindow弹出窗体的高
                    goodAreaPopup.setHeight(h);
                    goodAreaPopup.showAsDropDown(popRlSynthesize, 0, 0);
                }
            }
        });
        //综合
        mTvSynthesize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the synthesize tab only opens the sort popup; no search starts until an
                // option in the popup is chosen.
                popupChoiceType();
            }
        });
        //销量
        mTvSalesVolume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // -1 makes the next popup open with every option deselected, so picking any
                // option, even synthesize, passes its not-selected check and starts a new search.
                mIndexType = -1;
                // The tab label goes back to the plain synthesize text because the price order is
                // dropped below.
                mTvSynthesize.setText(getString(R.string.store_synthesize));
                if (!mTvSalesVolume.isSelected()) {
                    mTvSynthesize.setSelected(false);
                    mTvSalesVolume.setSelected(true);

                }
                mSynthesize = false;
                mNowPage = 1;
                KEY_PRICE_TYPE = "";
                showLoading(getString(R.string.loading));
                // There is no already-selected guard, so each tap on the sales tab reloads page 1.
                mPresenter.searchGoodList("", mCartId, KEY_PRICE_TYPE, "1", mNowPage, area);
            }
        });
        // Pull-to-refresh reloads page 1 with the current filter. The sales branch sends "" as the
        // price order, which matches KEY_PRICE_TYPE there anyway.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                mNowPage = 1;
                if (mSynthesize) {
                    mPresenter.searchGoodList("", mCartId, KEY_PRICE_TYPE, "", mNowPage, area);
                } else {
                    mPresenter.searchGoodList("", mCartId, "", "1", mNowPage, area);
                }
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Worked example: with mTotalPage 3, pages 2 and 3 are fetched. Once mNowPage is
                // 3, the else branch ends the load-more animation after 300 ms and shows the
                // all-loaded toast.
                if (mNowPage < mTotalPage) {
                    mNowPage++;
                    if (mSynthesize) {
                        mPresenter.searchGoodList("", mCartId, KEY_PRICE_TYPE, "", mNowPage, area);
                    } else {
                        mPresenter.searchGoodList("", mCartId, "", "1", mNowPage, area);
                    }

                } else {
                    mRefreshLayout.finishLoadMore(300);
                    showToast(getString(R.string.refresh_loading_all));
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The token is read again every time the activity starts. The cart count is requested only
        // when a non-empty token is stored.
        mToken = SharedPreferenceUtils.getInstance(this).getString("login_token");
        if (!TextUtils.isEmpty(mToken)) {
            if (mPresenter != null) {
                mPresenter.shopCarNum(mToken);
            }
        }
    }

    @Override
    public void startSearch() {
        mNowPage = 1;
        showLoading(getString(R.string.loading));
        if (mTvSalesVolume.isSelected()) {
            mPresenter.searchGoodList("", mCartId, KEY_PRICE_TYPE, "1", mNowPage, area);
        } else {
            mPresenter.searchGoodList("", mCartId, KEY_PRICE_TYPE, "", mNowPage, area);
        }
    }

    @Override
    public void hotKeywordFail(String message) {
        showToast(message);
    }

    @Override
    public void hotKeywordSuccess(HotKeywordBean bean) {

    }

    /**
     * Handles every search response: the first page of a new filter, a refresh or a load-more
     * page, all told apart by mNowPage.
     */
    @Override
    public void searchGoodListSuccess(GoodsListBean bean) {
        hideLoading();
        // An empty later page leaves mGoodListBean and mTotalPage as they were; an empty page 1
        // clears the list so no rows from a previous filter remain.
        if (bean.getData().size() > 0) {
            mRlGoodsList.setVisibility(View.VISIBLE);
            // Only a non-empty page updates mTotalPage, so later load-more checks use the
            // last_page the server most recently reported.
            mTotalPage = bean.getLast_page();
            if (mNowPage == 1) {
                mGoodListBean.clear();
            }
            // Copies each item into a new GoodListBean, turning goods_id and virtual_sales_sum
            // into Strings for the adapter.
            for (int i = 0; i < bean.getData().size(); i++) {
                GoodListBean goodListBean = new GoodListBean();
                goodListBean.setCat_id(bean.getData().get(i).getCat_id());
                goodListBean.setGoods_id(String.valueOf(bean.getData().get(i).getGoods_id()));
                goodListBean.setGoods_name(bean.getData().get(i).getGoods_name());
                goodListBean.setGoods_remark(bean.getData().get(i).getGoods_remark());
                goodListBean.setMarket_price(bean.getData().get(i).getMarket_price());
                goodListBean.setOriginal_img(bean.getData().get(i).getOriginal_img());
                goodListBean.setShop_price(bean.getData().get(i).getShop_price());
                goodListBean.setVirtual_sales_sum(String.valueOf(bean.getData().get(i).getVirtual_sales_sum()));
                mGoodListBean.add(goodListBean);
            }
            if (mGoodsSearchAdapter != null) {
                mGoodsSearchAdapter.refresh(mGoodListBean);
            }
            if (mRefreshLayout != null) {
                // Both finishers are called because the same callback answers refreshes,
                // load-mores and plain searches.
                mRefreshLayout.finishLoadMore(true);
                mRefreshLayout.finishRefresh(true);
            }
        } else {
            if (mNowPage == 1) {
                mTotalPage = 0;
                mGoodListBean.clear();
                if (mGoodsSearchAdapter != null) {
                    mGoodsSearchAdapter.refresh(mGoodListBean);
                }
            }
            if (mRefreshLayout != null) {
                mRefreshLayout.finishLoadMore(true);
                mRefreshLayout.finishRefresh(true);
            }
            // This toast also shows when a later page comes back empty, not only when page 1 does.
            showToast("该类商品为空");
        }
    }

    @Override
    public void searchGoodListFail(String message) {
        hideLoading();
        // Undoes the increment made by load-more so that the next load-more asks for the same page
        // again; for example, a failed page 3 sets mNowPage back to 2. Page 1 stays at 1.
        if (mNowPage > 1) {
            mNowPage--;
        }
        if (mRefreshLayout != null) {
            mRefreshLayout.finishLoadMore(true);
            mRefreshLayout.finishRefresh(true);
        }
        showToast(message);
    }

    /**
     * The cart-count result is not shown on this screen; success and failure both return without
     * doing anything.
     */
    @Override
    public void shopCarNumSuccess(ShopCarNumberBean bean) {

    }

    @Override
    public void shopCarNumFail(String message) {

    }

    @Override
    public void showHistoryRecord() {

    }

    /**
     * Toggles the sort popup. While it is open, a tap on the synthesize tab closes it instead of
     * opening a second one.
     */
    public void popupChoiceType() {
        if (mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        } else {
            //在指定控件的下方展示
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                mPopupWindow.showAsDropDown(mTvSynthesize, 0, 0);
            } else { // 7.0及以上通过设置popupwindow高度来适配
                Rect rect = new Rect();
                mTvSynthesize.getGlobalVisibleRect(rect);
                // Same height calculation as the area popup: screen height minus the tab's bottom
                // edge, so the popup fills the space below the tab.
                int h = mTvSynthesize.getResources().getDisplayMetrics().heightPixels - rect.bottom;  // 设置popWindow弹出窗体的高
                mPopupWindow.setHeight(h);
                mPopupWindow.showAsDropDown(mTvSynthesize, 0, 0);
            }
            //绑定控件
            RelativeLayout popRlSynthesize = (RelativeLayout) mPopView.findViewById(R.id.rl_synthesize);
            final TextView popTvSynthesize = (TextView) mPopView.findViewById(R.id.tv_synthesize);
            final ImageView popIvSynthesize = (ImageView) mPopView.findViewById(R.id.iv_synthesize);
            RelativeLayout popRlPriceDown = (RelativeLayout) mPopView.findViewById(R.id.rl_price_down);
            final TextView popTvPriceDown = (TextView) mPopView.findViewById(R.id.tv_price_down);
            final ImageView popIvPriceDown = (ImageView) mPopView.findViewById(R.id.iv_price_down);
            RelativeLayout popRlPriceUp = (RelativeLayout) mPopView.findViewById(R.id.rl_price_up);
            final TextView popTvPriceUp = (TextView) mPopView.findViewById(R.id.tv_price_up);
            final ImageView popIvPriceUp = (ImageView) mPopView.findViewById(R.id.iv_price_up);
            // Tapping the shaded area outside the options closes the popup without changing the
            // sort.
            mPopView.findViewById(R.id.view_shadow).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mPopupWindow != null) {
                        mPopupWindow.dismiss();
                    }
                }
            });
            //初始化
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
            //绑定事件
            //综合排序
            popRlSynthesize.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Choosing the option that is already selected only closes the popup and does
                    // not search again.
                    if (!popTvSynthesize.isSelected()) {
                        mIndexType = 1;
                        popTvSynthesize.setSelected(true);
                        popTvPriceDown.setSelected(false);
                        popTvPriceUp.setSelected(false);
                        popIvSynthesize.setVisibility(View.VISIBLE);
                        popIvPriceDown.setVisibility(View.INVISIBLE);
                        popIvPriceUp.setVisibility(View.INVISIBLE);
                        // Any popup choice moves the highlight from the sales tab back to the
                        // synthesize tab.
                        if (!mTvSynthesize.isSelected()) {
                            mTvSynthesize.setSelected(true);
                            mTvSalesVolume.setSelected(false);
                        }
                        mSynthesize = true;
                        if (mPresenter != null) {
                            mNowPage = 1;
                            // Synthesize order sends an empty price order.
                            KEY_PRICE_TYPE = "";
                            showLoading(getString(R.string.loading));
                            mPresenter.searchGoodList("", mCartId, KEY_PRICE_TYPE, "", mNowPage, area);
                            // The tab label shows the active order, so the user can see it after
                            // the popup closes.
                            mTvSynthesize.setText(getString(R.string.store_synthesize));
                        }
                    }
                    mPopupWindow.dismiss();
                }
            });
            //价格由高到低
            popRlPriceDown.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!popTvPriceDown.isSelected()) {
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
                        mSynthesize = true;
                        if (mPresenter != null) {
                            showLoading(getString(R.string.loading));
                            mNowPage = 1;
                            // High-to-low sends "desc" as the price order, and later refreshes and
                            // load-mores reuse it while mSynthesize stays true.
                            KEY_PRICE_TYPE = KEY_PRICE_DOWN;
                            mPresenter.searchGoodList("", mCartId, KEY_PRICE_TYPE, "", mNowPage, area);
                            mTvSynthesize.setText(getString(R.string.store_price_down));

                        }
                    }
                    mPopupWindow.dismiss();
                }
            });
            //价格由低到高
            popRlPriceUp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!popTvPriceUp.isSelected()) {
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
                        mSynthesize = true;
                        if (mPresenter != null) {
                            mNowPage = 1;
                            // Low-to-high sends "asc", and it stays in effect the same way until
                            // another option or the sales tab replaces it.
                            KEY_PRICE_TYPE = KEY_PRICE_UP;
                            showLoading(getString(R.string.loading));
                            mPresenter.searchGoodList("", mCartId, KEY_PRICE_TYPE, "", mNowPage, area);
                            mTvSynthesize.setText(getString(R.string.store_price_up));
                        }
                    }
                    mPopupWindow.dismiss();
                }
            });
        }
    }

    @Override
    public void onDestroyActivity() {
        // Releases the presenter. Handlers that check mPresenter for null then skip their request
        // instead of calling it.
        mPresenter = null;
    }

    @Override
    public void popupChoiceType(String string) {

    }

    /**
     * Rebuilds the area list with "全部" at index 0, which onSelectPos treats as "no area" by
     * setting area to "". A second response replaces the list rather than adding to it.
     */
    @Override
    public void productAreaSuccess(GoodsAreasBean areasBean) {
        goodArea.clear();
        goodArea.add("全部");
        goodArea.addAll(areasBean.getData());
        mListDropDownAdapter.notifyDataSetChanged();
    }

    @Override
    public void productAreaFail(String msg) {

    }
}
