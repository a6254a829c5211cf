/*
 * Result screen shown after a payment, offering ways to leave it or to share a web page through
 * WeChat. The start methods put a type, and optionally a back-page flag, into the intent. In
 * initData, type 1 shows the set-meal text and the telephone recharge banner, while every other
 * type shows the fee panel. The flag decides, for toolbar navigation, the back key and the finish
 * button, whether MainActivity is opened before this screen closes. The share button opens a popup
 * whose two entries build a WeChat web page message for a chat or the timeline.
 */
package com.android.yunchud.paymentbox.module.wallet;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.base.BaseActivity;
import com.android.yunchud.paymentbox.base.Constant;
import com.android.yunchud.paymentbox.module.main.MainActivity;
import com.android.yunchud.paymentbox.module.pay.telephone.TelephoneRechargeActivity;
import com.android.yunchud.paymentbox.utils.ToolBarOptions;
import com.android.yunchud.paymentbox.view.SharePopup;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 支付完成界面
 * <p>
 * 类型说明：
 * 0--加油、交水费、交电费
 * 1--电话充值
 * 其他--与 0 相同
 * </p>
 */
public class PayFinishActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Intent extra keys written by the start methods and read back in initData.
     */
    private static final String KEY_TYPE = "type";
    private static final String KEY_BACK_PAGE = "back_page";
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.ll_pay_fee)
    LinearLayout mLlPayFee;
    @BindView(R.id.tv_set_meal)
    TextView mTvSetMeal;
    @BindView(R.id.tv_finish)
    TextView mTvFinish;
    @BindView(R.id.tv_share)
    TextView mTvShare;
    @BindView(R.id.iv_recharge_telephone_banner)
    ImageView mIvRechargeTelephoneBanner;
    private int mType;

    /**
     * Values passed to startEnter; only FRIENDS_TAG changes the message scene.
     */
    private static final int FRIEND_TAG = 0;
    private static final int FRIENDS_TAG = 1;

    private IWXAPI api;

    /**
     * Stays false unless the second start overload passes true, so by default leaving this screen
     * opens MainActivity.
     */
    private boolean mBackPage;

    public static void start(Activity context, int type) {
        Intent intent = new Intent(context, PayFinishActivity.class);
        intent.putExtra(KEY_TYPE, type);
        context.startActivity(intent);
    }

    /**
     * Passing true makes every exit just finish this screen, returning to whatever screen is under
     * it.
     */
    public static void start(Activity context, int type, boolean mBackPage) {
        Intent intent = new Intent(context, PayFinishActivity.class);
        intent.putExtra(KEY_TYPE, type);
        intent.putExtra(KEY_BACK_PAGE, mBackPage);
        context.startActivity(intent);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_pay_finish;
    }

    @Override
    public void initToolBar() {
        mToolbarTitle.setText(getString(R.string.pay_finish_title));
        setToolBar(R.id.toolbar, new ToolBarOptions());
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!mBackPage) {
                    MainActivity.start(mActivity);
                }
                finish();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key closes the screen, following the same mBackPage rule, and the event is then
        // still passed on to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!mBackPage) {
                MainActivity.start(mActivity);
            }
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without extras, mType stays 0 and mBackPage stays false, giving the fee layout and a
        // return to MainActivity.
        if (null != getIntent() && null != getIntent().getExtras()) {
            mType = getIntent().getExtras().getInt(KEY_TYPE);
            mBackPage = getIntent().getExtras().getBoolean(KEY_BACK_PAGE);
        }
        if (0 == mType) { //加油、交水费、交电费
            mLlPayFee.setVisibility(View.VISIBLE);
            mTvSetMeal.setVisibility(View.GONE);
            mIvRechargeTelephoneBanner.setVisibility(View.GONE);
        } else if (1 == mType) { //电话充值
            mLlPayFee.setVisibility(View.GONE);
            mTvSetMeal.setVisibility(View.VISIBLE);
            mIvRechargeTelephoneBanner.setVisibility(View.VISIBLE);
        } else { //其他
            mLlPayFee.setVisibility(View.VISIBLE);
            mTvSetMeal.setVisibility(View.GONE);
            mIvRechargeTelephoneBanner.setVisibility(View.GONE);
        }
        mTvFinish.setOnClickListener(this);
        mTvShare.setOnClickListener(this);
        mIvRechargeTelephoneBanner.setOnClickListener(this);
    }

    @Override
    public void onDestroyActivity() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The banner opens telephone recharge with argument 0 and closes this screen, without
            // consulting mBackPage.
            case R.id.iv_recharge_telephone_banner:
                //电话充值
                TelephoneRechargeActivity.start(mActivity, 0);
                finish();
                break;
            case R.id.tv_finish:
                if (!mBackPage) {
                    MainActivity.start(mActivity);
                }
                finish();
                break;
            case R.id.tv_share:
                SharePopup sharePopup = new SharePopup(PayFinishActivity.this);
                sharePopup.showPopupWindow();
                // The entries are found by id in the popup after it is shown, and their listeners
                // are attached only at that point.
                View tvFriend = sharePopup.findViewById(R.id.tv_friend);
                tvFriend.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startEnter(FRIEND_TAG);
                    }
                });
                View tvFriends = sharePopup.findViewById(R.id.tv_friends);
                tvFriends.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startEnter(FRIENDS_TAG);
                    }
                });
                break;
            default:
                break;
        }
    }

    private void startEnter(int tag) {
        // The WeChat API object is created and registered again on every share tap, each time
        // replacing the previous one in the field.
        api = WXAPIFactory.createWXAPI(mActivity, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = Constant.SHARE_URL;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "示例农场 生鲜直供 舌尖悦享";
        msg.description = "五大基地直供生鲜 一站式直达";
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_logo);
        // The logo is scaled to a 150 by 150 thumbnail, and the full-size decode is recycled
        // because only the scaled copy is attached to the message.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true);
        bmp.recycle();
        msg.setThumbImage(thumbBmp);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        // 默认分享给好友，朋友圈时改为 Timeline
        if (tag == FRIENDS_TAG) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        // The request is handed to the WeChat client; nothing here checks the result or waits for
        // a callback.
        api.sendReq(req);
    }
}
