/*
 * Shows the screen reached after a ticket payment, with either a train or a plane message chosen
 * by an int passed in the launching Intent. initData reads that type, toggles the two text views
 * and sends finish and share clicks to onClick. Finish starts MainActivity and closes this screen.
 * Share opens a SharePopup whose two entries call startEnter, which builds a web-page message with
 * a logo thumbnail and sends it through the WeChat open SDK, to the timeline or to the request's
 * default scene.
 */
package com.android.yunchud.paymentbox.module.pay.ticket;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.base.BaseActivity;
import com.android.yunchud.paymentbox.base.Constant;
import com.android.yunchud.paymentbox.module.main.MainActivity;
import com.android.yunchud.paymentbox.utils.ToolBarOptions;
import com.android.yunchud.paymentbox.view.SharePopup;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class TicketPayFinishActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Extra key written by start() and read by initData(). Both must use the same key for the type
     * to arrive.
     */
    private static final String KEY_TYPE = "type";
    /**
     * Tags passed to startEnter. Only FRIENDS_TAG changes the request, by selecting the timeline
     * scene.
     */
    private static final int FRIEND_TAG = 0;
    private static final int FRIENDS_TAG = 1;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_train)
    TextView mTvTrain;
    @BindView(R.id.tv_plane)
    TextView mTvPlane;
    @BindView(R.id.tv_finish)
    TextView mTvFinish;
    @BindView(R.id.tv_share)
    TextView mTvShare;
    /**
     * 1 selects the train text. Any other value, including 0 when no extra was supplied, selects
     * the plane text.
     */
    private int mType;
    /**
     * Created and registered anew by each startEnter call.
     */
    private IWXAPI api;

    /**
     * 启动当前activity
     */
    public static void start(Activity activity, int type) {
        // Callers pass 1 for a train ticket; any other value makes the screen show the plane
        // message.
        Intent starter = new Intent(activity, TicketPayFinishActivity.class);
        starter.putExtra(KEY_TYPE, type);
        activity.startActivity(starter);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_tikcet_pay_finish;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initToolBar() {
        mToolbarTitle.setText(getString(R.string.pay_finish_title));
        setToolBar(R.id.toolbar, new ToolBarOptions());
    }

    @Override
    public void onDestroyActivity() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Guards against a missing Intent or extras bundle. mType then keeps its default 0 and the
        // plane branch runs.
        if (getIntent() != null && getIntent().getExtras() != null) {
            mType = getIntent().getExtras().getInt(KEY_TYPE);
        }
        // Example: start(activity, 1) shows mTvTrain and hides mTvPlane; start(activity, 2) does
        // the reverse.
        if (mType == 1) {
            mTvTrain.setVisibility(View.VISIBLE);
            mTvPlane.setVisibility(View.GONE);
        } else {
            mTvTrain.setVisibility(View.GONE);
            mTvPlane.setVisibility(View.VISIBLE);
        }
        mTvFinish.setOnClickListener(this);
        mTvShare.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_finish:
                // Starts MainActivity, then finishes this screen so it does not remain behind the
                // new one.
                MainActivity.start(mActivity);
                finish();
                break;
            case R.id.tv_share:

                // A new popup is created on every tap, and its two share entries are wired after
                // it is shown.
                final SharePopup sharePopup = new SharePopup(this);
                sharePopup.showPopupWindow();
                sharePopup.findViewById(R.id.tv_friend).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startEnter(FRIEND_TAG);

                    }
                });
                sharePopup.findViewById(R.id.tv_friends).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startEnter(FRIENDS_TAG);
                    }
                });
                break;

        }
    }

    private void startEnter(int tag) {
        // Creates and registers the SDK handle on every share, then builds the request from
        // scratch.
        api = WXAPIFactory.createWXAPI(mActivity, "YOUR_WX_APP_ID", true);
        api.registerApp("YOUR_WX_APP_ID");
        WXWebpageObject webPage = new WXWebpageObject();
        webPage.webpageUrl = Constant.SHARE_URL;
        WXMediaMessage msg = new WXMediaMessage(webPage);
        msg.title = "绿野果园 生鲜直供 舌尖悦享";
        msg.description = "五大基地直供生鲜 一站式直达";
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_logo);
        // The thumbnail is always scaled to exactly 150x150 pixels, whatever the logo's size or
        // aspect ratio.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(thumb, 150, 150, true);
        thumb.recycle();
        msg.setThumbImage(thumbBmp);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        // For FRIEND_TAG the scene field is left at the request's default value; only FRIENDS_TAG
        // targets the timeline.
        if (tag == FRIENDS_TAG) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        // Hands the request to the SDK. The result of sendReq is not checked here.
        api.sendReq(req);
    }
}
