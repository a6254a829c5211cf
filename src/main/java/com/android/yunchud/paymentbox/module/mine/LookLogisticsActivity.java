/*
 * Shows delivery tracking for one order. initData reads the order id from the launching Intent and
 * the login token from shared preferences, then asks LookLogisticsPresenter for the order's
 * parcels. It also wires three lists: a parcel tab strip, the tracking entries of the selected
 * parcel, and a two-column grid of recommended goods. The presenter answers through the
 * LookLogisticsContract.View callbacks below. Every outcome of the logistics request then asks for
 * recommendations, and only the recommendation callbacks hide the loading dialog, so the dialog
 * stays up until both requests have answered.
 */
package com.android.yunchud.paymentbox.module.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.base.BaseActivity;
import com.android.yunchud.paymentbox.base.Constant;
import com.android.yunchud.paymentbox.module.mine.contract.LookLogisticsContract;
import com.android.yunchud.paymentbox.module.mine.presenter.LookLogisticsPresenter;
import com.android.yunchud.paymentbox.module.store.GoodDetailActivity;
import com.android.yunchud.paymentbox.module.store.ShopPayFinishAdapter;
import com.android.yunchud.paymentbox.network.bean.LookLogisticsBean;
import com.android.yunchud.paymentbox.network.bean.PayFinishCommendBean;
import com.android.yunchud.paymentbox.utils.SharedPreferenceUtils;
import com.android.yunchud.paymentbox.utils.ToolBarOptions;

import java.util.List;

public class LookLogisticsActivity extends BaseActivity implements LookLogisticsContract.View{


    /**
     * Extra key shared by start, which writes the order id, and initData, which reads it back.
     */
    private static final String KEY_ORDER_ID = "order_id";
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.iv_service)
    ImageView mIvService;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.rv_parcel)
    RecyclerView mRvParcel;
    @BindView(R.id.ll_parcel)
    LinearLayout mLlParcel;
    @BindView(R.id.ll_empty)
    LinearLayout mLlEmpty;
    @BindView(R.id.rl_content)
    RelativeLayout mRlContent;
    @BindView(R.id.tv_company_name)
    TextView mTvCompanyName;
    @BindView(R.id.tv_company_number)
    TextView mTvCompanyNumber;
    @BindView(R.id.tv_telephone)
    TextView mTvTelephone;
    @BindView(R.id.rv_info)
    RecyclerView mRvInfo;
    @BindView(R.id.rl_recommend)
    RelativeLayout mRlRecommend;
    @BindView(R.id.rv_good_recommend)
    RecyclerView mRvGoodRecommend;


    private LookLogisticsPresenter mPresenter;
    private String mToken;
    private String mOrderId;
    /**
     * Parcels from the last successful response, null until then. The parcel click listener
     * indexes this list by adapter position, so it must be the same list the parcel adapter shows.
     */
    private List<LookLogisticsBean.DataBean> mParcelListBean;
    private ParcelAdapter mParcelAdapter;
    private LogisticsInfoAdapter mLogisticsInfoAdapter;
    /**
     * Tracking entries of the parcel currently picked in the strip.
     */
    private List<LookLogisticsBean.DataBean.InfoBean> mLogisticsInfoBean;
    private ShopPayFinishAdapter mGoodRecommendAdapter;
    /**
     * Recommended goods, null until payFinishCommendSuccess stores them.
     */
    private List<PayFinishCommendBean.DataBean> mCommendBean;


    @Override
    public int setContentLayout() {
        return R.layout.activity_look_logistics;
    }

    @Override
    public void initToolBar() {
        mToolbarTitle.setText(getString(R.string.look_logistic_title));
        setToolBar(R.id.toolbar, new ToolBarOptions());

    }
    /**
     * Launch helper. The order id travels as an Intent extra under KEY_ORDER_ID.
     */
    public static void start(Activity context, String orderId) {
        Intent starter = new Intent(context, LookLogisticsActivity.class);
        starter.putExtra(KEY_ORDER_ID, orderId);
        context.startActivity(starter);
    }
    @Override
    public void initPresenter() {
        mPresenter = new LookLogisticsPresenter(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without extras mOrderId stays null and is still passed to the presenter below.
        if (getIntent() != null && getIntent().getExtras() != null) {
            mOrderId = getIntent().getExtras().getString(KEY_ORDER_ID);
        }
        // Dismissed only in payFinishCommendSuccess or payFinishCommendFail, never in the
        // logistics callbacks.
        showLoading(getString(R.string.loading));
        mToken = SharedPreferenceUtils.getInstance(mActivity).getString("login_token");
        // The request starts before the adapters below exist. The callbacks null-check each
        // adapter before refreshing it, so a response that arrives first only skips the list
        // update.
        mPresenter.lookLogistics(mToken, mOrderId);

        // mCommendBean is still null here. The grid starts empty and is filled through refresh
        // once recommendations arrive.
        mGoodRecommendAdapter = new ShopPayFinishAdapter(this,mCommendBean);
        mRvGoodRecommend.setLayoutManager(new GridLayoutManager(this, 2));
        mRvGoodRecommend.setAdapter(mGoodRecommendAdapter);
        mGoodRecommendAdapter.setListener(new ShopPayFinishAdapter.onListener() {
            @Override
            public void onClickView(PayFinishCommendBean.DataBean bean, int position) {
                GoodDetailActivity.start(mActivity, bean.getGoods_id(), 0);
            }
        });

        mParcelAdapter = new ParcelAdapter(mActivity, mParcelListBean);
        // Horizontal strip with one tab per parcel. It stays hidden when there is at most one
        // parcel.
        mRvParcel.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRvParcel.setAdapter(mParcelAdapter);
        mParcelAdapter.setListener(new ParcelAdapter.onListener() {
            @Override
            public void onClick(int position) {
                // position comes from ParcelAdapter and indexes mParcelListBean, which
                // lookLogisticsSuccess sets to the same list it hands to that adapter.
                LookLogisticsBean.DataBean dataBean = mParcelListBean.get(position);
                // A full-width colon follows the company name, the same format
                // lookLogisticsSuccess uses for the first parcel.
                mTvCompanyName.setText(dataBean.getCom() + "：");
                mTvCompanyNumber.setText(dataBean.getShip_code());
                mTvTelephone.setText(dataBean.getMobile());
                mLogisticsInfoBean = dataBean.getInfo();
                if (mLogisticsInfoAdapter != null) {
                    mLogisticsInfoAdapter.refresh(mLogisticsInfoBean);
                }
            }
        });


        // Built after the parcel listener is set; that listener null-checks this adapter before
        // using it.
        mLogisticsInfoAdapter = new LogisticsInfoAdapter(this, mLogisticsInfoBean);
        mRvInfo.setLayoutManager(new LinearLayoutManager(this));
        mRvInfo.setAdapter(mLogisticsInfoAdapter);
    }



    /**
     * Expects getData() to hold the parcels; an empty or null list shows the empty view and only
     * requests recommendations.
     */
    @Override
    public void lookLogisticsSuccess(LookLogisticsBean mData) {
        // A null or empty parcel list shows the empty layout instead of the detail area.
        if (mData.getData() == null || mData.getData().isEmpty()) {
            mLlEmpty.setVisibility(View.VISIBLE);
            mLlParcel.setVisibility(View.GONE);
            mRlContent.setVisibility(View.GONE);
            mPresenter.payFinishCommend(2);
            return;
        }
        mLlEmpty.setVisibility(View.GONE);
        mLlParcel.setVisibility(View.VISIBLE);
        mRlContent.setVisibility(View.VISIBLE);
        // The first parcel fills the detail area by default, matching ParcelAdapter's initial
        // selection of index 0.
        mTvCompanyName.setText(mData.getData().get(0).getCom() + "：");
        mTvCompanyNumber.setText(mData.getData().get(0).getShip_code());
        mTvTelephone.setText(mData.getData().get(0).getMobile());
        // Stored before the adapter refresh so that later taps index this response's list.
        mParcelListBean = mData.getData();

        // Requested on success as well, because only its callbacks end the loading dialog.
        mPresenter.payFinishCommend(2);

        // Example: with one parcel the strip is hidden and its adapter is not refreshed, and only
        // the details show it. With three parcels the strip is shown with three tabs.
        if (mData.getData().size() <= 1) {
            mLlParcel.setVisibility(View.GONE);
        } else {
            mLlParcel.setVisibility(View.VISIBLE);
            if (mParcelAdapter != null) {
                mParcelAdapter.refresh(mParcelListBean);
            }
        }
        // The entries list starts with the first parcel's tracking info.
        if (mLogisticsInfoAdapter != null) {
            mLogisticsInfoAdapter.refresh(mData.getData().get(0).getInfo());
        }
    }

    @Override
    public void lookLogisticsFail(String msg) {
        // Same layout as the empty-data case, so a failed lookup looks like an order with no
        // parcels.
        mLlEmpty.setVisibility(View.VISIBLE);
        mLlParcel.setVisibility(View.GONE);
        mRlContent.setVisibility(View.GONE);
        // msg is compared with equals, so it must be non-null. A login error signs the user out
        // instead of showing a toast.
        if (msg.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            showToast(msg);
        }
        // Still requested after a failure or sign-out, so the loading dialog gets dismissed.
        mPresenter.payFinishCommend(2);

    }

    @Override
    public void payFinishCommendSuccess(PayFinishCommendBean mData) {
        hideLoading();
        mCommendBean = mData.getData();
        if (mGoodRecommendAdapter != null) {
            mGoodRecommendAdapter.refresh(mCommendBean);
        }
    }

    @Override
    public void payFinishCommendFail(String msg) {
        // Hiding the loading dialog here as well keeps a failed recommendation request from
        // leaving it on screen.
        hideLoading();
        if (msg.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            showToast(msg);
        }
    }

    @Override
    public void onDestroyActivity() {
        // Drops the presenter reference when the activity is destroyed.
        mPresenter = null;
    }
}
