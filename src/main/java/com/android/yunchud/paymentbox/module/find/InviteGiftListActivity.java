/*
 * Shows the invite-reward screen: a list of invited users, four reward tiers with a claim button
 * each, a banner for the current tier, and sharing of an invite link through the WeChat Open SDK.
 * Loading runs as a chain of presenter calls. lowerLevel fetches the invited users,
 * lowerLevelSuccess stores them and asks for the reward data, and inviteGiftSuccess draws the
 * tiers using both results. A successful claim restarts the same chain, so the screen always
 * redraws from fresh server data. mBean, mLowerLevelBean and mImmediateGetType carry state from
 * the load callbacks to the click handlers.
 */
package com.android.yunchud.paymentbox.module.find;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.base.BaseActivity;
import com.android.yunchud.paymentbox.base.Constant;
import com.android.yunchud.paymentbox.module.find.contract.InviteGiftListContract;
import com.android.yunchud.paymentbox.module.find.presenter.InviteGiftListPresenter;
import com.android.yunchud.paymentbox.network.bean.InviteGiftBean;
import com.android.yunchud.paymentbox.network.bean.LowerLevelBean;
import com.android.yunchud.paymentbox.utils.SharedPreferenceUtils;
import com.android.yunchud.paymentbox.utils.ToolBarOptions;
import com.android.yunchud.paymentbox.view.SharePopup;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

/**
 * des：邀请奖励列表
 */
public class InviteGiftListActivity extends BaseActivity implements InviteGiftListContract.View, View.OnClickListener {
    private static final int FRIEND_TAG = 0;//微信好友标识
    private static final int FRIENDS_TAG = 1;//朋友圈好友标识
    /**
     * Built once in initData with whatever list mLowerLevelBean holds at that time; later lists
     * reach it through refresh in lowerLevelSuccess.
     */
    private InviteGiftListAdapter mAdapter;
    /**
     * Login token read from preferences in initData and passed to every presenter request.
     */
    private String mToken;

    /**
     * Appended to Constant.HELP_INVITE_URL to form the link shared in startEnter.
     */
    private String mInviteCode;//邀请码(需要分享给好友的)

    /**
     * Opens this screen from another activity with no extras, so everything it shows is loaded
     * from the server.
     */
    public static void start(Activity activity) {
        Intent starter = new Intent(activity, InviteGiftListActivity.class);
        activity.startActivity(starter);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_invite_gift_list;
    }

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    /**
     * Banner text naming the tier the user is working on; it is set only in inviteGiftSuccess.
     */
    @BindView(R.id.tv_invite_number)
    TextView mTvInviteNumber;
    /**
     * The four tier buttons map to reward entries 0 to 3 in that order, both in onClick and in the
     * status switches of inviteGiftSuccess.
     */
    @BindView(R.id.tv_gradle_1)
    TextView mTvGradle1;
    @BindView(R.id.tv_gradle_2)
    TextView mTvGradle2;
    @BindView(R.id.tv_gradle_3)
    TextView mTvGradle3;
    @BindView(R.id.tv_gradle_4)
    TextView mTvGradle4;
    @BindView(R.id.iv_gradle_1)
    ImageView mIvGradle1;
    @BindView(R.id.iv_gradle_2)
    ImageView mIvGradle2;
    @BindView(R.id.iv_gradle_3)
    ImageView mIvGradle3;
    @BindView(R.id.iv_gradle_4)
    ImageView mIvGradle4;
    @BindView(R.id.ll_gradle)
    LinearLayout mLlGradle;
    @BindView(R.id.ll_gradle_1)
    LinearLayout mLlGradle1;
    @BindView(R.id.ll_gradle_2)
    LinearLayout mLlGradle2;
    @BindView(R.id.ll_gradle_3)
    LinearLayout mLlGradle3;
    @BindView(R.id.ll_gradle_4)
    LinearLayout mLlGradle4;
    /**
     * Row showing how many more invites are missing; it is shown for a status "3" tier and hidden
     * when a tier can be claimed.
     */
    @BindView(R.id.ll_lack)
    LinearLayout mLlLack;
    @BindView(R.id.tv_invite_go)
    TextView mTvInviteGo;

    @BindView(R.id.tv_go_award_desc)
    TextView mTvGoAwardDesc;

    @BindView(R.id.tv_invite_success)
    TextView mTvInviteSuccess;
    @BindView(R.id.tv_invite_lack)
    TextView mTvInviteLack;
    @BindView(R.id.rv)
    RecyclerView mRv;
    /**
     * Main claim button; its label, background and the type it claims all come from
     * inviteGiftSuccess.
     */
    @BindView(R.id.tv_get_carbon_monkey)
    TextView mTvGetCarbonMonkey;


    private InviteGiftListPresenter mPresenter;
    /**
     * Invited users from the last lowerLevel response; its size is used as the count of successful
     * invites.
     */
    private List<LowerLevelBean.ListsBean> mLowerLevelBean;
    private InviteGiftBean mBean;//记录总数据，点击领取的时候需要判定type
    private int mImmediateGetType;//可以立即领取的type，数据加载后无可领取时为-1


    @Override
    public void initToolBar() {
        // The title is set before setToolBar is called.
        mToolbarTitle.setText(getString(R.string.invite_title));
        setToolBar(R.id.toolbar, new ToolBarOptions());
    }

    @Override
    public void initPresenter() {
        mPresenter = new InviteGiftListPresenter(this);
    }

    /**
     * Starts the load chain before the click listeners and the list are set up, with the loading
     * dialog covering the screen until a success or fail callback hides it.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // The tier block stays hidden but keeps its space until inviteGiftSuccess has real data to
        // draw in it.
        mLlGradle.setVisibility(View.INVISIBLE);//设置不可见标记
        mToken = SharedPreferenceUtils.getInstance(mActivity).getString("login_token");
        mInviteCode = SharedPreferenceUtils.getInstance(mActivity).getString("invite_code");
        showLoading(getString(R.string.loading));
        // The same arguments are used again in getTaskAwardSuccess, so a reload after a claim
        // fetches the same range of invited users.
        mPresenter.lowerLevel(mToken, 1, 100);

        // All six clickable views share this activity as listener and are told apart by id in
        // onClick.
        mTvGradle1.setOnClickListener(this);
        mTvGradle2.setOnClickListener(this);
        mTvGradle3.setOnClickListener(this);
        mTvGradle4.setOnClickListener(this);
        mTvInviteGo.setOnClickListener(this);
        mTvGetCarbonMonkey.setOnClickListener(this);

        mAdapter = new InviteGiftListAdapter(this, mLowerLevelBean);
        mRv.setLayoutManager(new LinearLayoutManager(InviteGiftListActivity.this));
        mRv.setAdapter(mAdapter);
    }

    /**
     * mBean is first set in inviteGiftSuccess, so the tier buttons read the data from the most
     * recent reward load.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // A tier button sends a claim only when that entry's status is "1". For other statuses
            // the tap does nothing, and the loading dialog does not appear.
            case R.id.tv_gradle_1:
                if (mBean.getData().get(0).getStatus().equals("1")) {
                    showLoading("领取中...");
                    mPresenter.getTaskAward(mToken, mBean.getData().get(0).getType());
                }
                break;
            case R.id.tv_gradle_2:
                if (mBean.getData().get(1).getStatus().equals("1")) {
                    showLoading("领取中...");
                    mPresenter.getTaskAward(mToken, mBean.getData().get(1).getType());
                }
                break;
            case R.id.tv_gradle_3:
                if (mBean.getData().get(2).getStatus().equals("1")) {
                    showLoading("领取中...");
                    mPresenter.getTaskAward(mToken, mBean.getData().get(2).getType());
                }
                break;
            case R.id.tv_gradle_4:
                if (mBean.getData().get(3).getStatus().equals("1")) {
                    showLoading("领取中...");
                    mPresenter.getTaskAward(mToken, mBean.getData().get(3).getType());
                }
                break;
            // Each tap builds a new share popup, and its two buttons choose between sending to a
            // single friend and posting to the timeline.
            case R.id.tv_invite_go://分享
                SharePopup popup = new SharePopup(this);
                popup.showPopupWindow();
                popup.findViewById(R.id.tv_friend).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startEnter(FRIEND_TAG);
                    }
                });
                popup.findViewById(R.id.tv_friends).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startEnter(FRIENDS_TAG);
                    }
                });
                break;
            // Claims the type stored by inviteGiftSuccess, the first tier whose status is "1"; a
            // value of -1 means no tier was claimable.
            case R.id.tv_get_carbon_monkey://领取碳币
                if (mImmediateGetType > -1) {
                    showLoading("领取中...");
                    mPresenter.getTaskAward(mToken, mImmediateGetType);
                }
                break;
        }
    }

    /**
     * Replaced with a new instance on every share in startEnter.
     */
    private IWXAPI api;

    //根据tag判断哪个好友
    private void startEnter(int tag) {
        // The API object is created and registered with the same app id on every share, just
        // before the request is sent.
        api = WXAPIFactory.createWXAPI(mActivity, "YOUR_WX_APP_ID", true);
        api.registerApp("YOUR_WX_APP_ID");
        WXWebpageObject webpage = new WXWebpageObject();
        // The shared link is the fixed invite URL with this user's invite code appended, so
        // friends who open it are tied to this inviter.
        webpage.webpageUrl = Constant.HELP_INVITE_URL + mInviteCode;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "WI未来农场 生鲜直供 舌尖悦享";
        msg.description = "五大基地直供生鲜 一站式直达";
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_logo);
        // The logo is scaled to a 150 by 150 thumbnail. The full-size bitmap is recycled only
        // after the scaled copy exists.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(thumb, 150, 150, true);
        thumb.recycle();
        msg.setThumbImage(thumbBmp);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        // Only FRIENDS_TAG sets a scene. For FRIEND_TAG the request keeps its default scene.
        if (tag == FRIENDS_TAG) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        api.sendReq(req);
    }

    /**
     * The first pass over the entries picks the banner and the main button. The four switches that
     * follow style each tier button by status. At least four entries are required, because indexes
     * 0 to 3 are read directly.
     */
    @Override
    public void inviteGiftSuccess(InviteGiftBean bean) {
        hideLoading();
        mLlGradle.setVisibility(View.VISIBLE);
        this.mBean = bean;
        // Reset on every load, so a type from an earlier response cannot be claimed after it stops
        // being claimable.
        mImmediateGetType = -1;//默认-1
        //设置对应的金额
        for (int i = 0; i < bean.getData().size(); i++) {
            // Status "3" entries do not end the loop, so with no claimable tier the last such
            // entry sets the banner. For example, if entries 0 and 1 are both "3", entry 1's text
            // and amounts remain.
            if (bean.getData().get(i).getStatus().equals("3")) {
                //1.达到邀请数量
                switch (i) {
                    case 0:
                        // Indexes 0 to 2 get their own tier names, and any later index uses the
                        // default name.
                        mTvInviteNumber.setText("传令兵：累计邀请人数达到" + bean.getData().get(i).getPersons() + "人");
                        break;
                    case 1:
                        mTvInviteNumber.setText("司号员：累计邀请人数达到" + bean.getData().get(i).getPersons() + "人");
                        break;
                    case 2:
                        mTvInviteNumber.setText("师长：累计邀请人数达到" + bean.getData().get(i).getPersons() + "人");
                        break;
                    default:
                        mTvInviteNumber.setText("司令：累计邀请人数达到" + bean.getData().get(i).getPersons() + "人");
                        break;
                }
                //分享邀请
                mTvInviteGo.setVisibility(View.VISIBLE);
                //立即领取
                mTvGoAwardDesc.setVisibility(View.GONE);
                //金额
                mLlLack.setVisibility(View.VISIBLE);
                // Invited count comes from the list saved in lowerLevelSuccess, which runs before
                // this callback in the load chain.
                mTvInviteSuccess.setText(mLowerLevelBean.size() + "");
                // Missing invites are the tier's required persons, parsed from a string, minus the
                // invited count. For example, "10" required with 4 invited shows 6.
                mTvInviteLack.setText((Integer.valueOf(bean.getData().get(i).getPersons()) - mLowerLevelBean.size()) + "");
                //解锁领取
                mTvGetCarbonMonkey.setText("解锁可领取" + bean.getData().get(i).getTb_money() + "碳币");
                // Uses the same background as a claimed tier button, which marks the main button
                // as not yet claimable.
                mTvGetCarbonMonkey.setBackground(getResources().getDrawable(R.drawable.shape_invite_bg2));
            }
            //判断是否可以领取
            if (bean.getData().get(i).getStatus().equals("1")) {
                //进来一次就行了
                //1.达到邀请数量
                switch (i) {
                    case 0:
                        // Same tier names as the status "3" branch, so a claimable tier replaces
                        // any banner written earlier in the loop.
                        mTvInviteNumber.setText("传令兵：累计邀请人数达到" + bean.getData().get(i).getPersons() + "人");
                        break;
                    case 1:
                        mTvInviteNumber.setText("司号员：累计邀请人数达到" + bean.getData().get(i).getPersons() + "人");
                        break;
                    case 2:
                        mTvInviteNumber.setText("师长：累计邀请人数达到" + bean.getData().get(i).getPersons() + "人");
                        break;
                    default:
                        mTvInviteNumber.setText("司令：累计邀请人数达到" + bean.getData().get(i).getPersons() + "人");
                        break;
                }
                //分享邀请
                mTvInviteGo.setVisibility(View.GONE);
                //点击立即领取
                mImmediateGetType = bean.getData().get(i).getType();
                //立即领取
                mTvGoAwardDesc.setVisibility(View.VISIBLE);
                //金额
                mLlLack.setVisibility(View.GONE);
                // The missing-invites count is not updated here because its row is hidden in this
                // branch.
                mTvInviteSuccess.setText(mLowerLevelBean.size() + "");
                //立即领取
                mTvGetCarbonMonkey.setText("立即领取" + bean.getData().get(i).getTb_money() + "碳币");
                // Uses the claimable background, the same one as a status "1" tier button.
                mTvGetCarbonMonkey.setBackground(getResources().getDrawable(R.drawable.shape_invite_bg1));

                // Ends the loop at the first claimable tier, so that tier's type is the one the
                // main button claims and later entries do not change the banner.
                break;
            }
        }
        //设置四个奖励的显示状态
        //0，1，2，3 奖励状态:0未达成（待邀请），1可领取，2已领取，3不可 领取（已达领取上限,即没有奖励可领取）
        //设置状态
        switch (bean.getData().get(0).getStatus()) {
            //未达成
            case "0":
                // Status "0" is the only case that leaves the tier icon unselected; statuses 1 to
                // 3 all select it.
                mTvGradle1.setText(getString(R.string.invite_status0));
                mTvGradle1.setBackground(getResources().getDrawable(R.drawable.shape_invite_bg0));
                mTvGradle1.setTextColor(getResources().getColor(R.color.text_white));
                mIvGradle1.setSelected(false);
                break;
            //可领取
            case "1":
                mTvGradle1.setText(getString(R.string.invite_status1));
                mTvGradle1.setBackground(getResources().getDrawable(R.drawable.shape_invite_bg1));
                mTvGradle1.setTextColor(getResources().getColor(R.color.text_white));
                mIvGradle1.setSelected(true);
                break;
            //已领取
            case "2":
                mTvGradle1.setText(getString(R.string.invite_status2));
                mTvGradle1.setBackground(getResources().getDrawable(R.drawable.shape_invite_bg2));
                mTvGradle1.setTextColor(getResources().getColor(R.color.text_white));
                mIvGradle1.setSelected(true);
                break;
            //不可领取
            case "3":
                mTvGradle1.setText(getString(R.string.invite_status3));
                mTvGradle1.setBackground(getResources().getDrawable(R.drawable.shape_invite_bg3));
                // Status "3" uses the primary color for text, while statuses 0 to 2 use white.
                mTvGradle1.setTextColor(getResources().getColor(R.color.colorPrimary));
                mIvGradle1.setSelected(true);
                break;
        }
        // Any status outside "0" to "3" matches no case and leaves the button as it was before
        // this load.
        switch (bean.getData().get(1).getStatus()) {
            //未达成
            case "0":
                mTvGradle2.setText(getString(R.string.invite_status0));
                mTvGradle2.setBackground(getResources().getDrawable(R.drawable.shape_invite_bg0));
                mTvGradle2.setTextColor(getResources().getColor(R.color.text_white));
                mIvGradle2.setSelected(false);
                break;
            //可领取
            case "1":
                mTvGradle2.setText(getString(R.string.invite_status1));
                mTvGradle2.setBackground(getResources().getDrawable(R.drawable.shape_invite_bg1));
                mTvGradle2.setTextColor(getResources().getColor(R.color.text_white));
                mIvGradle2.setSelected(true);
                break;
            //已领取
            case "2":
                mTvGradle2.setText(getString(R.string.invite_status2));
                mTvGradle2.setBackground(getResources().getDrawable(R.drawable.shape_invite_bg2));
                mTvGradle2.setTextColor(getResources().getColor(R.color.text_white));
                mIvGradle2.setSelected(true);
                break;
            //不可领取
            case "3":
                mTvGradle2.setText(getString(R.string.invite_status3));
                mTvGradle2.setBackground(getResources().getDrawable(R.drawable.shape_invite_bg3));
                mTvGradle2.setTextColor(getResources().getColor(R.color.colorPrimary));
                mIvGradle2.setSelected(true);
                break;
        }
        switch (bean.getData().get(2).getStatus()) {
            //未达成
            case "0":
                mTvGradle3.setText(getString(R.string.invite_status0));
                mTvGradle3.setBackground(getResources().getDrawable(R.drawable.shape_invite_bg0));
                mTvGradle3.setTextColor(getResources().getColor(R.color.text_white));
                mIvGradle3.setSelected(false);
                break;
            //可领取
            case "1":
                mTvGradle3.setText(getString(R.string.invite_status1));
                mTvGradle3.setBackground(getResources().getDrawable(R.drawable.shape_invite_bg1));
                mTvGradle3.setTextColor(getResources().getColor(R.color.text_white));
                mIvGradle3.setSelected(true);
                break;
            //已领取
            case "2":
                mTvGradle3.setText(getString(R.string.invite_status2));
                mTvGradle3.setBackground(getResources().getDrawable(R.drawable.shape_invite_bg2));
                mTvGradle3.setTextColor(getResources().getColor(R.color.text_white));
                mIvGradle3.setSelected(true);
                break;
            //不可领取
            case "3":
                mTvGradle3.setText(getString(R.string.invite_status3));
                mTvGradle3.setBackground(getResources().getDrawable(R.drawable.shape_invite_bg3));
                mTvGradle3.setTextColor(getResources().getColor(R.color.colorPrimary));
                mIvGradle3.setSelected(true);
                break;
        }
        switch (bean.getData().get(3).getStatus()) {
            //未达成
            case "0":
                mTvGradle4.setText(getString(R.string.invite_status0));
                mTvGradle4.setBackground(getResources().getDrawable(R.drawable.shape_invite_bg0));
                mTvGradle4.setTextColor(getResources().getColor(R.color.text_white));
                mIvGradle4.setSelected(false);
                break;
            //可领取
            case "1":
                mTvGradle4.setText(getString(R.string.invite_status1));
                mTvGradle4.setBackground(getResources().getDrawable(R.drawable.shape_invite_bg1));
                mTvGradle4.setTextColor(getResources().getColor(R.color.text_white));
                mIvGradle4.setSelected(true);
                break;
            //已领取
            case "2":
                mTvGradle4.setText(getString(R.string.invite_status2));
                mTvGradle4.setBackground(getResources().getDrawable(R.drawable.shape_invite_bg2));
                mTvGradle4.setTextColor(getResources().getColor(R.color.text_white));
                mIvGradle4.setSelected(true);
                break;
            //不可领取
            case "3":
                mTvGradle4.setText(getString(R.string.invite_status3));
                mTvGradle4.setBackground(getResources().getDrawable(R.drawable.shape_invite_bg3));
                mTvGradle4.setTextColor(getResources().getColor(R.color.colorPrimary));
                mIvGradle4.setSelected(true);
                break;
        }
    }

    /**
     * The three fail callbacks share the same handling. A login error ends the session through
     * exitLogin, and any other message is shown as a toast.
     */
    @Override
    public void inviteGiftFail(String msg) {
        hideLoading();
        // The message is compared by value to a fixed constant, so only that exact text counts as
        // a login error.
        if (msg.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            showToast(msg);
        }
    }

    /**
     * The loading dialog shown in onClick stays up, because the reload chain ends in
     * inviteGiftSuccess, which hides it, or in a fail callback.
     */
    @Override
    public void getTaskAwardSuccess() {
        // Restarts from the invited-user list, not just the reward data, so the counts and tier
        // statuses are redrawn together.
        mPresenter.lowerLevel(mToken, 1, 100);

    }

    @Override
    public void getTaskAwardFail(String msg) {
        hideLoading();
        if (msg.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            showToast(msg);
        }
    }

    /**
     * This is the middle step of the load chain. It asks for the reward data and stores the
     * invited list that inviteGiftSuccess reads.
     */
    @Override
    public void lowerLevelSuccess(LowerLevelBean lowerLevelBean) {
        // inviteGiftSuccess reads mLowerLevelBean.size(), so the list assigned on the next line
        // must be in place before that callback runs.
        mPresenter.inviteGift(mToken);
        mLowerLevelBean = lowerLevelBean.getLists();
        // initData creates the adapter, so the null check matters only if this callback arrives
        // before initData has run.
        if (mAdapter != null) {
            mAdapter.refresh(mLowerLevelBean);
        }
    }

    @Override
    public void lowerLevelFail(String msg) {
        hideLoading();
        if (msg.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            showToast(msg);
        }
    }

    /**
     * Clears the presenter reference when the activity is destroyed. Any callback that reaches a
     * claim or reload after this point would find mPresenter null.
     */
    @Override
    public void onDestroyActivity() {
        mPresenter = null;
    }
}
