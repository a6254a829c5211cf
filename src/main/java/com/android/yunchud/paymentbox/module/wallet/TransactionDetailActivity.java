/*
 * Shows a paged list of wallet or stall transactions, with income and expense totals, filtered by
 * trade type and by a date range. Each filter change, pull-down refresh or load-more first sets
 * the query fields (mStartTime, mEndTime, mTradeType, mNowPage) and then calls the presenter's
 * transactionDetail with all of them, so every request carries the current filters. The presenter
 * answers through transactionDetailSuccess or transactionDetailFail. These close the refresh
 * indicators, keep mNowPage consistent and fill mBeanList, the same list the adapter holds. The
 * type filter reuses one PopupWindow, while the date filter chains a year-month picker and a
 * day-range picker that can switch to each other.
 */
package com.android.yunchud.paymentbox.module.wallet;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.base.BaseActivity;
import com.android.yunchud.paymentbox.base.Constant;
import com.android.yunchud.paymentbox.module.wallet.contract.TransactionDetailContract;
import com.android.yunchud.paymentbox.module.wallet.presenter.TransactionDetailPresenter;
import com.android.yunchud.paymentbox.network.bean.MessageListBean;
import com.android.yunchud.paymentbox.network.bean.TransactionDetailBean;
import com.android.yunchud.paymentbox.utils.DynamicTimeFormat;
import com.android.yunchud.paymentbox.utils.SharedPreferenceUtils;
import com.android.yunchud.paymentbox.utils.StringUtils;
import com.android.yunchud.paymentbox.utils.ToolBarOptions;
import com.android.yunchud.paymentbox.view.time.CustomDatePicker;
import com.android.yunchud.paymentbox.view.time.CustomDatePickerYearMonth;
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

public class TransactionDetailActivity extends BaseActivity implements TransactionDetailContract.View, View.OnClickListener {

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_type_choice)
    TextView mTvTypeChoice;
    @BindView(R.id.tv_time_choice)
    TextView mTvTimeChoice;
    @BindView(R.id.tv_income)
    TextView mTvIncome;
    @BindView(R.id.tv_pay)
    TextView mTvPay;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Values passed to start() and sent as the transaction type of every query; KEY_DETIAL_TAN
     * also selects a different toolbar title.
     */
    public static final int KEY_DETIAL_WALLET = 0;//钱包明细
    public static final int KEY_DETIAL_TAN = 1;//摊位明细

    // 类型 账单 类型  0: 收入  1 支出
    private static final String KEY_TRADE_INCOME = "0";// 收入
    /**
     * Trade type sent with each query; mTradeType stays null until the type popup sets it, and the
     * "all" choice sets it to an empty string.
     */
    private static final String KEY_TRADE_PAY = "1";//  支出

    /**
     * Page size sent with every request.
     */
    private static final int PAGE_LIMIT = 10;//  条数
    /**
     * Popup content inflated once in initData and reused each time the type popup opens.
     */
    private View mPopupType;
    private PopupWindow mPopupWindow;

    /**
     * 1-based page of the latest request; reset to 1 on every refresh or filter change so
     * transactionDetailSuccess replaces the list instead of appending.
     */
    private int mNowPage = 1;
    /**
     * Total pages from the last successful response, 0 before any; load-more only requests another
     * page while mNowPage is below it.
     */
    private int mTotalPage;
    private String mToken;
    /**
     * Accumulated rows; the same instance is handed to mAdapter and passed again on each refresh.
     */
    private List<TransactionDetailBean.ListBean> mBeanList = new ArrayList<>();
    private TransactionDetailAdapter mAdapter;

    /**
     * Date range bounds, null until a picker sets them, then sent with every later request.
     */
    private String mStartTime;
    private String mEndTime;
    // 交易类型 0: 钱包明细 1: 摊位明细
    private int mTransactionType = KEY_DETIAL_WALLET;
    private String mTradeType;
    private ClassicsHeader mClassicsHeader;
    private Drawable mDrawableProgress;
    private MessageListBean.ListBean mListBean;
    private TransactionDetailPresenter mPresenter;

    /**
     * Opens the screen with KEY_DETIAL_WALLET or KEY_DETIAL_TAN under the "data" extra, which
     * initData reads back.
     */
    public static void start(Context context, int type) {
        Intent starter = new Intent(context, TransactionDetailActivity.class);
        starter.putExtra("data", type);
        context.startActivity(starter);
    }

    @Override
    public void initToolBar() {
        setToolBar(R.id.toolbar, new ToolBarOptions());
    }

    @Override
    public void initPresenter() {
        mPresenter = new TransactionDetailPresenter(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Reads the type put by start(); the activity relies on being launched with that extra.
        mTransactionType = getIntent().getExtras().getInt("data");
        if (mTransactionType == KEY_DETIAL_TAN) {
            mToolbarTitle.setText("获取明细");
        } else {
            mToolbarTitle.setText(getString(R.string.transaction_detail_title));
        }
        // Token saved at login, sent with every request.
        mToken = SharedPreferenceUtils.getInstance(this).getString("login_token");
        // The first page is requested with no date or trade type filter; both presenter callbacks
        // hide this loading dialog.
        showLoading(R.string.loading);
        //查询先
        mPresenter.transactionDetail(mToken, mStartTime, mEndTime, mTransactionType, mTradeType, mNowPage, PAGE_LIMIT);
        // 刷新头部
        mClassicsHeader = (ClassicsHeader) mRefreshLayout.getRefreshHeader();
        // The header shows the time of the last update, starting from when the screen opened.
        mClassicsHeader.setLastUpdateTime(new Date(System.currentTimeMillis()));//上次更新时间
        mClassicsHeader.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));
        mClassicsHeader.setTimeFormat(new DynamicTimeFormat("更新于 %s"));//显示上次刷新时间、实现更新于x分钟前的功能
        // Keeps the header's progress drawable, unwrapping the first layer when the image holds a
        // LayerDrawable.
        mDrawableProgress = ((ImageView) mClassicsHeader.findViewById(ClassicsHeader.ID_IMAGE_PROGRESS)).getDrawable();
        if (mDrawableProgress instanceof LayerDrawable) {
            mDrawableProgress = ((LayerDrawable) mDrawableProgress).getDrawable(0);
        }

        // 加载
        mAdapter = new TransactionDetailAdapter(this, mBeanList);
        // The adapter receives mBeanList itself, so rows the callbacks add to it show after
        // adapter.refresh.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        // 设置下拉刷新
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Pull-down restarts at page 1 so the success callback drops old rows before
                // adding the fresh first page.
                mNowPage = 1;
                mPresenter.transactionDetail(mToken, mStartTime, mEndTime, mTransactionType, mTradeType, mNowPage, PAGE_LIMIT);
            }
        });

        // 设置上拉加载更多
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Example: with mTotalPage 3 and mNowPage 2, the pre-increment requests page 3;
                // once on page 3 no request is made, and the footer closes after 300 ms with a
                // no-more-data toast.
                if (mNowPage < mTotalPage) {
                    mPresenter.transactionDetail(mToken, mStartTime, mEndTime, mTransactionType, mTradeType, ++mNowPage, PAGE_LIMIT);
                } else {
                    //没有更多数据显示提示并结束刷新状态
                    mRefreshLayout.finishLoadMore(300);
                    showToast(getString(R.string.refresh_loading_all));
                }

            }
        });
        mTvTypeChoice.setOnClickListener(this);
        mTvTimeChoice.setOnClickListener(this);

        // Starting label is the "all" text; popupChoiceType compares this label to decide which
        // row to mark.
        mTvTypeChoice.setText(getString(R.string.transaction_detail_all));
        mPopupType = LayoutInflater.from(mActivity).inflate(R.layout.popup_transaction_detail_type, null);

        // -1 is MATCH_PARENT for width and height; setting it focusable lets the popup take focus
        // while shown.
        mPopupWindow = new PopupWindow(mPopupType, -1, -1);
        mPopupWindow.setFocusable(true);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_type_choice:// 交易类型选择
                // Passes the current label so the popup can mark the active choice.
                popupChoiceType(mTvTypeChoice.getText().toString());
                break;
            case R.id.tv_time_choice:// 交易时间选择
                showPopupChoiceTime();
                break;
            default:
                break;
        }
    }

    /**
     * 选时间
     */
    private void showPopupChoiceTime() {
        CustomDatePickerYearMonth customDatePicker1 = new CustomDatePickerYearMonth(mActivity,
                mTvTimeChoice,  true, false);
        customDatePicker1.setmISelectTimeCallBack(new CustomDatePickerYearMonth.ISelectTimeCallBack() {// 选月
            @Override
            public void selectTime(String time) {
                // Reads a year-month string: the first four characters as year and everything from
                // index 5 as month. StringUtils.getMonthOfDay gives that month's day count, used
                // as the end day, so the range covers the whole month; a 30-day month ends at
                // "-30".
                String year = time.substring(0, 4);
                String month = time.substring(5, time.length());
                int monthOfDay = StringUtils.getMonthOfDay(Integer.valueOf(year), Integer.valueOf(month));
                mStartTime = time + "-01";
                mEndTime = time + "-" + monthOfDay;
                // A new range restarts paging at page 1 so the result replaces the list.
                mNowPage = 1;
                showLoading(R.string.loading);
                mTvTimeChoice.setText(mStartTime + " ~ " + mEndTime);
                mPresenter.transactionDetail(mToken, mStartTime, mEndTime, mTransactionType, mTradeType, mNowPage, PAGE_LIMIT);

            }

            @Override
            public void selectnext() { // 选择下一个  进入time选择
                // Switches from month picking to the day-range picker; the two pickers open each
                // other, so the user can toggle between modes.
                showPopupChoiceTime2();
            }
        });


    }

    /**
     * 选时间
     */
    private void showPopupChoiceTime2() {
        CustomDatePicker customDatePicker1 = new CustomDatePicker(mActivity,
                mTvTimeChoice, true, false);
        customDatePicker1.setmISelectTimeCallBack(new CustomDatePicker.ISelectTimeCallBack() {
            @Override
            public void selectTime(String[] values) {
                // The picker returns start at index 0 and end at index 1; both are stored as given
                // and sent with the request.
                mStartTime = values[0];
                mEndTime = values[1];
                mNowPage = 1;
                showLoading(R.string.loading);
                mTvTimeChoice.setText(mStartTime + " ~ " + mEndTime);
                mPresenter.transactionDetail(mToken, mStartTime, mEndTime, mTransactionType, mTradeType, mNowPage, PAGE_LIMIT);
            }

            @Override
            public void selectnext() {//选择上一个  进入月/年选择
                showPopupChoiceTime();
            }
        });
    }

    /**
     * 交易类型弹框选择
     */
    private void popupChoiceType(String oldChoice) {
        // Tapping the type label while the popup is open only closes it.
        if (mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        } else {
            // Below API 24 the popup keeps its full MATCH_PARENT height. From 24 on, the height is
            // the screen height minus the label's bottom edge, so it fills only the area below the
            // label; a 1920 px screen with the label ending at 300 gives 1620.
            if (Build.VERSION.SDK_INT < 24) {
                mPopupWindow.showAsDropDown(mTvTypeChoice, 0, 0);
            } else {
                Rect rect = new Rect();
                mTvTypeChoice.getGlobalVisibleRect(rect);
                int h = mTvTypeChoice.getResources().getDisplayMetrics().heightPixels - rect.bottom;
                mPopupWindow.setHeight(h);
                mPopupWindow.showAsDropDown(mTvTypeChoice, 0, 0);
            }
            // Rows are looked up on each open and given new listeners, which replace the ones set
            // on earlier opens.
            RelativeLayout rlAllType = mPopupType.findViewById(R.id.rl_all_type);
            TextView tvAllType = mPopupType.findViewById(R.id.tv_all_type);
            ImageView ivAllType = mPopupType.findViewById(R.id.iv_all_type);


            RelativeLayout rlIncome = mPopupType.findViewById(R.id.rl_income);
            TextView tvIncome = mPopupType.findViewById(R.id.tv_income);
            ImageView ivIncome = mPopupType.findViewById(R.id.iv_income);

            RelativeLayout rlPay = mPopupType.findViewById(R.id.rl_pay);
            TextView tvPay = mPopupType.findViewById(R.id.tv_pay);
            ImageView ivPay = mPopupType.findViewById(R.id.iv_pay);

            // Marks the row matching the current label; a label matching none of the three strings
            // leaves the rows as they were.
            if (TextUtils.equals(oldChoice, getString(R.string.transaction_detail_all))) {
                tvAllType.setSelected(true);
                tvIncome.setSelected(false);
                tvPay.setSelected(false);
                ivAllType.setVisibility(View.VISIBLE);
                ivIncome.setVisibility(View.INVISIBLE);
                ivPay.setVisibility(View.INVISIBLE);
            } else if (TextUtils.equals(oldChoice, getString(R.string.transaction_detail_income))) {
                tvAllType.setSelected(false);
                tvIncome.setSelected(true);
                tvPay.setSelected(false);
                ivAllType.setVisibility(View.INVISIBLE);
                ivIncome.setVisibility(View.VISIBLE);
                ivPay.setVisibility(View.INVISIBLE);
            } else if (TextUtils.equals(oldChoice, getString(R.string.transaction_detail_pay))) {
                tvAllType.setSelected(false);
                tvIncome.setSelected(false);
                tvPay.setSelected(true);
                ivAllType.setVisibility(View.INVISIBLE);
                ivIncome.setVisibility(View.INVISIBLE);
                ivPay.setVisibility(View.VISIBLE);
            }

            // Tapping the shadow area closes the popup without changing the filter.
            mPopupType.findViewById(R.id.view_shadow).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mPopupWindow != null) {
                        mPopupWindow.dismiss();
                    }
                }
            });
            rlAllType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tvAllType.setSelected(true);
                    tvIncome.setSelected(false);
                    tvPay.setSelected(false);
                    ivAllType.setVisibility(View.VISIBLE);
                    ivIncome.setVisibility(View.INVISIBLE);
                    ivPay.setVisibility(View.INVISIBLE);
                    mTvTypeChoice.setText(getString(R.string.transaction_detail_all));
                    mPopupWindow.dismiss();
                    // An empty trade type asks for all types; the page resets so the list is
                    // replaced.
                    mTradeType = "";
                    mNowPage = 1;
                    showLoading(R.string.loading);

                    mPresenter.transactionDetail(mToken, mStartTime, mEndTime, mTransactionType, mTradeType, mNowPage, PAGE_LIMIT);

                }
            });
            rlIncome.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tvAllType.setSelected(false);
                    tvIncome.setSelected(true);
                    tvPay.setSelected(false);
                    ivAllType.setVisibility(View.INVISIBLE);
                    ivIncome.setVisibility(View.VISIBLE);
                    ivPay.setVisibility(View.INVISIBLE);
                    mTvTypeChoice.setText(getString(R.string.transaction_detail_income));
                    mPopupWindow.dismiss();
                    // Income filter value "0"; paging restarts from page 1.
                    mTradeType = KEY_TRADE_INCOME;
                    mNowPage = 1;
                    showLoading(R.string.loading);

                    mPresenter.transactionDetail(mToken, mStartTime, mEndTime, mTransactionType, mTradeType, mNowPage, PAGE_LIMIT);

                }

            });
            rlPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tvAllType.setSelected(false);
                    tvIncome.setSelected(false);
                    tvPay.setSelected(true);
                    ivAllType.setVisibility(View.INVISIBLE);
                    ivIncome.setVisibility(View.INVISIBLE);
                    ivPay.setVisibility(View.VISIBLE);
                    mTvTypeChoice.setText(getString(R.string.transaction_detail_pay));
                    mPopupWindow.dismiss();
                    // Expense filter value "1"; paging restarts from page 1.
                    mTradeType = KEY_TRADE_PAY;
                    mNowPage = 1;
                    showLoading(R.string.loading);
                    mPresenter.transactionDetail(mToken, mStartTime, mEndTime, mTransactionType, mTradeType, mNowPage, PAGE_LIMIT);

                }
            });
        }
    }

    @Override
    public void transactionDetailSuccess(TransactionDetailBean transactionDetailBean) {
        hideLoading();
        // Page 1 means a refresh or a new filter, so old rows are dropped; later pages append.
        if (mNowPage == 1) {
            // 删除以前保留的数据
            mBeanList.clear();
        }
        // Both indicators are closed because the response may answer either a pull-down or a
        // load-more.
        if (mRefreshLayout != null) {
            mRefreshLayout.finishLoadMore(true);
            mRefreshLayout.finishRefresh(true);
        }


        // The total page count arrives as a string and is parsed here; it limits load-more.
        mTotalPage = Integer.valueOf(transactionDetailBean.getTotalpage());

        // Totals come from each response and replace the shown values rather than adding across
        // pages.
        mTvIncome.setText("收入¥" + transactionDetailBean.getSum_sr());
        mTvPay.setText("支出¥" + transactionDetailBean.getSum_zc());

        // Rows are appended to the shared list, then the adapter redraws everything.
        if (mAdapter != null) {
            // 刷新页面
            mBeanList.addAll(transactionDetailBean.getList());
            mAdapter.refresh(mBeanList);
        }
    }

    @Override
    public void transactionDetailFail(String errorMsg) {
        hideLoading();
        if (mNowPage > 1) {
            // 加载更多失败，恢复页码以便重新请求同一页
            mNowPage--;
        }
        if (mRefreshLayout != null) {
            mRefreshLayout.finishLoadMore(true);
            mRefreshLayout.finishRefresh(true);
        }

        // The login-error constant ends the session through exitLogin, and any other message is
        // shown as a toast; on a page-1 failure the existing rows stay because nothing is cleared.
        if (errorMsg.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            showToast(errorMsg);
        }

    }

    @Override
    public void onDestroyActivity() {
        // Drops the presenter reference when the activity is destroyed.
        mPresenter = null;
    }

    @Override
    public int setContentLayout() {
        // Layout that holds every view bound by the @BindView fields.
        return R.layout.activity_transaction_detail;
    }
}
