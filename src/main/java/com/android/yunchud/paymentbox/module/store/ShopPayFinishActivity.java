/*
 * Shows the shop's payment-finished screen: the paid total from an order handed over by start, a
 * share action, a link to the order details and a two-column grid of recommended goods. initData
 * reads the order, wires the clicks, asks the presenter for page 1 of recommendations and installs
 * the adapter. The presenter answers through payFinishCommendSuccess, which passes the list to the
 * adapter. Both entries of the share popup lead to startEnter, which builds a WeChat webpage
 * message. Leaving by the toolbar or the back key opens the main activity and closes this one.
 */
package com.android.yunchud.paymentbox.module.store;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.base.BaseActivity;
import com.android.yunchud.paymentbox.base.Constant;
import com.android.yunchud.paymentbox.module.main.MainActivity;
import com.android.yunchud.paymentbox.module.mine.ShopCityOrderDetailActivity;
import com.android.yunchud.paymentbox.module.store.contract.ShopPayFinishContract;
import com.android.yunchud.paymentbox.module.store.presenter.ShopPayFinishPresenter;
import com.android.yunchud.paymentbox.network.bean.PayFinishCommendBean;
import com.android.yunchud.paymentbox.network.bean.ShopOrderBean;
import com.android.yunchud.paymentbox.utils.ToolBarOptions;
import com.android.yunchud.paymentbox.view.SharePopup;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

/**
 * @描述 商城支付完成
 */
public class ShopPayFinishActivity extends BaseActivity implements ShopPayFinishContract.View, View.OnClickListener {

    /**
     * Extras key shared by start, which writes the order, and initData, which reads it back.
     */
    private static final String KEY_SHOP_ORDER_BEAN = "shop_order_bean";
    /**
     * Scene tags passed to startEnter; only FRIENDS_TAG changes the request's scene.
     */
    private static final int FRIEND_TAG = 0;
    private static final int FRIENDS_TAG = 1;


    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_pay_monkey)
    TextView mTvPayMonkey;
    @BindView(R.id.tv_share)
    TextView mTvShare;
    @BindView(R.id.tv_look_order)
    TextView mTvLookOrder;
    @BindView(R.id.rv_commend)
    RecyclerView mRvCommend;

    /**
     * Order taken from the intent; it supplies the paid total and the order id for the
     * order-detail screen.
     */
    private ShopOrderBean mOrderInfoBean;
    private ShopPayFinishPresenter mPresenter;
    /**
     * Recommendation list from the presenter. It stays null until the success callback arrives, so
     * the adapter may start with no items.
     */
    private List<PayFinishCommendBean.DataBean> mCommendBean;
    private ShopPayFinishAdapter mAdapter;
    private IWXAPI api;

    @Override
    public int setContentLayout() {
        return R.layout.activity_shop_pay_finish;
    }

    @Override
    public void initToolBar() {
        mToolbarTitle.setText(getString(R.string.pay_finish_title2));
        ToolBarOptions toolBarOptions = new ToolBarOptions();
        setToolBar(R.id.toolbar, toolBarOptions);
        // Toolbar navigation goes to the main activity instead of returning to the previous
        // screen.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.start(mActivity);
                finish();
            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // The back key also goes to the main activity, this time naming the home fragment.
                // The event is still passed to the superclass afterwards.
                MainActivity.start(mActivity, "home_fragment");
                finish();
                break;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void initPresenter() {
        mPresenter = new ShopPayFinishPresenter(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getIntent() != null && getIntent().getExtras() != null) {
            mOrderInfoBean = (ShopOrderBean) getIntent().getExtras().getSerializable(KEY_SHOP_ORDER_BEAN);
        }
        // Expects the order to have been found in the extras; the total is appended as-is after
        // the fixed prefix.
        mTvPayMonkey.setText("实付¥" + mOrderInfoBean.getAll_price());

        mTvShare.setOnClickListener(this);
        mTvLookOrder.setOnClickListener(this);

        // If the reply has already arrived when the adapter below is built, the adapter starts
        // from the stored list. Otherwise the success callback refreshes the adapter later.
        mPresenter.payFinishCommend(1);
        mRvCommend.setLayoutManager(new GridLayoutManager(this, 2));
        mAdapter = new ShopPayFinishAdapter(this, mCommendBean);
        mRvCommend.setAdapter(mAdapter);
        // Tapping a recommendation opens that item's goods detail, passing 1 as the third
        // argument.
        mAdapter.setListener(new ShopPayFinishAdapter.onListener() {
            @Override
            public void onClickView(PayFinishCommendBean.DataBean dataBean, int position) {
                GoodDetailActivity.start(mActivity, dataBean.getGoods_id(), 1);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_share:         //分享
                // The popup's two entries are wired after it is shown. Each tap calls startEnter,
                // and nothing here dismisses the popup.
                SharePopup sharePopup = new SharePopup(this);
                sharePopup.showPopupWindow();

                sharePopup.findViewById(R.id.tv_friend).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startEnter(FRIEND_TAG);
                    }
                });
                sharePopup.findViewById(R.id.tv_friends).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startEnter(FRIENDS_TAG);
                    }
                });


                break;
            case R.id.tv_look_order:      //查看订单
                ShopCityOrderDetailActivity.start(this, mOrderInfoBean.getOrder_id(), 1);
                break;
            default:
                break;
        }
    }


    private void startEnter(int tag) {
        // Creates and registers a new API object on every share, replacing whatever api held
        // before.
        api = WXAPIFactory.createWXAPI(mActivity, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");


        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = Constant.SHARE_URL;

        WXMediaMessage weChatMsg = new WXMediaMessage(webpageObject);
        weChatMsg.title = "WI未来农场 生鲜直供 舌尖悦享  ";
        weChatMsg.description = "五大基地直供生鲜 一站式直达";

        // Decodes the app logo and scales it to a filtered 150x150 thumbnail, then recycles the
        // full-size source.
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_logo);
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true);
        bmp.recycle();

        weChatMsg.setThumbImage(thumbBmp);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = weChatMsg;
        // The timeline scene is set only for FRIENDS_TAG; for FRIEND_TAG the scene keeps the
        // request's default.
        if (tag == FRIENDS_TAG) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }

        api.sendReq(req);

    }

    @Override
    public void onDestroyActivity() {
        // Drops the presenter reference when the activity is destroyed.
        mPresenter = null;
    }


    /**
     * Entry point: puts the order into a bundle under KEY_SHOP_ORDER_BEAN, where initData expects
     * to find it.
     */
    public static void start(Activity activity, ShopOrderBean shopOrderBean) {
        Intent intent = new Intent(activity, ShopPayFinishActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_SHOP_ORDER_BEAN, shopOrderBean);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }


    /**
     * Hides the loading indicator and keeps the list, then pushes it to the adapter if initData
     * has already created one.
     */
    @Override
    public void payFinishCommendSuccess(PayFinishCommendBean payFinishCommendBean) {
        hideLoading();
        mCommendBean = payFinishCommendBean.getData();
        if (mAdapter != null) {
            mAdapter.refresh(mCommendBean);
        }
    }

    @Override
    public void payFinishCommendFail(String error) {
        hideLoading();
        showToast(error);
    }
}
