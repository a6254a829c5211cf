/*
 * Drives the invite screen. On every start it re-reads the saved login token and asks the
 * presenter for the user's inviter. On success it shows the inviter's code and masked mobile
 * number, builds a 400x400 QR bitmap of HELP_INVITE_URL plus that code, and prepares a full-screen
 * dialog holding it. Without data it shows the bind prompt instead. The WeChat, face-to-face and
 * code buttons depend on mMyInviterBean: while it is null each opens InviteRelationActivity
 * instead. The inner adapter renders reward grades from mDataBeans and lets a claimable grade
 * request its award, after which the reward list is requested again.
 */
package com.android.yunchud.paymentbox.module.find;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.base.BaseActivity;
import com.android.yunchud.paymentbox.base.Constant;
import com.android.yunchud.paymentbox.module.find.contract.InviteGiftContract;
import com.android.yunchud.paymentbox.module.find.presenter.InviteGiftPresenter;
import com.android.yunchud.paymentbox.module.mine.InviteRelationActivity;
import com.android.yunchud.paymentbox.network.bean.GetTaskAwardBean;
import com.android.yunchud.paymentbox.network.bean.InviteGiftBean;
import com.android.yunchud.paymentbox.network.bean.ManagerBean;
import com.android.yunchud.paymentbox.network.bean.MyInviterBean;
import com.android.yunchud.paymentbox.utils.SharedPreferenceUtils;
import com.android.yunchud.paymentbox.utils.StringUtils;
import com.android.yunchud.paymentbox.utils.ToolBarOptions;
import com.android.yunchud.paymentbox.view.RemindPopup;
import com.android.yunchud.paymentbox.view.SharePopup;
import com.android.yunchud.paymentbox.view.ShowInviteCodePopWindow;
import com.android.yunchud.paymentbox.view.ShowQrcodePopWindow;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.util.ArrayList;
import java.util.List;

public class InviteGiftActivity extends BaseActivity implements InviteGiftContract.View {
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.lly_bind_view)
    LinearLayout llyBindView;
    @BindView(R.id.rll_invite_relation)
    RelativeLayout rllInviteRelation;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.tv_invite_wx)
    TextView tvInviteWx;
    @BindView(R.id.tv_invite_face)
    TextView tvInviteFace;
    @BindView(R.id.tv_invite_code)
    TextView tvInviteCode;
    @BindView(R.id.tv_goto_bind)
    TextView tvGotoBind;
    @BindView(R.id.tv_no_bind_tip)
    TextView tvNoBindTip;
    @BindView(R.id.tv_commend_code)
    TextView tvCommendCode;
    @BindView(R.id.tv_invite_man)
    TextView tvInviteMan;
    private InviteAdapter mAdapter;
    /**
     * Rows read by position in onBindViewHolder, so the list order is the on-screen grade order;
     * getItemCount reports 0 if this is null.
     */
    private List<InviteGiftBean.DataBean> mDataBeans = new ArrayList<>();
    /**
     * Index of the one row allowed to show the need-invite panel; onBindViewHolder also requires
     * it to be below size minus 2.
     */
    private int mGradePosition = 0;
    /**
     * Read from shared preferences in initData and again in onStart, then passed to every
     * presenter request.
     */
    private String mToken;
    private InviteGiftPresenter mPresenter;
    /**
     * Tags passed to startEnter: 0 picks WeChat chat, and any other value picks WeChat moments.
     */
    private static final int FRIEND_TAG = 0;
    private static final int FRIENDS_TAG = 1;
    private String mClientManager, mV4Status;
    private Dialog mDialog;
    /**
     * Non-null only after myInviteSuccess got data; the three invite buttons check it at click
     * time.
     */
    private MyInviterBean mMyInviterBean;
    /**
     * Both are set together in myInviteSuccess and stay null until then; the bitmap is the QR code
     * of HELP_INVITE_URL plus mInviteCode.
     */
    private String mInviteCode;
    private Bitmap mBitmap;

    /**
     * Launches this screen from the given activity with no extras.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, InviteGiftActivity.class);
        activity.startActivity(intent);
    }


    @Override
    public void initToolBar() {
        mToolbarTitle.setText(getString(R.string.invite_title));
        mTvConfirm.setVisibility(View.VISIBLE);
        // The toolbar's confirm text becomes the entry to the invite details screen; its click
        // handler is set in bindEvent.
        mTvConfirm.setText("邀请明细");
        ToolBarOptions options = new ToolBarOptions();
        setToolBar(R.id.toolbar, options);
    }

    @Override
    public void initPresenter() {
        mPresenter = new InviteGiftPresenter(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The token read here is read again in onStart before the first request is sent.
        mToken = SharedPreferenceUtils.getInstance(mActivity).getString("login_token");
        bindEvent();

    }

    /**
     * Handlers are attached once from initData but read fields when clicked, so they see whatever
     * myInviteSuccess last stored.
     */
    private void bindEvent() {
        tvInviteWx.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // No inviter yet: send the user to bind one instead of opening the share popup.
                if (mMyInviterBean == null) {
                    InviteRelationActivity.start(getActivity());
                    return;
                }


                // Each popup option calls startEnter with a tag that picks the WeChat target; the
                // popup is not dismissed here.
                final SharePopup popup = new SharePopup(InviteGiftActivity.this);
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
            }
        });

        tvInviteFace.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mMyInviterBean == null) {
                    InviteRelationActivity.start(getActivity());
                    return;
                }
                // Shows the QR bitmap built in myInviteSuccess, anchored on the window's decor
                // view.
                new ShowQrcodePopWindow(getActivity(), mBitmap).show(getActivity().getWindow().getDecorView());
            }
        });

        tvInviteCode.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (mMyInviterBean == null) {
                    InviteRelationActivity.start(getActivity());
                    return;
                }
                new ShowInviteCodePopWindow(getActivity(), mInviteCode).show(getActivity().getWindow().getDecorView());

            }
        });

        // No inviter check here; myInviteSuccess hides this button once an inviter is found.
        tvGotoBind.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                InviteRelationActivity.start(getActivity());
            }
        });

        mTvConfirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                InviteDetailActivity.start(getActivity());
            }
        });
    }

    /**
     * Runs on every start, including when returning from InviteRelationActivity, so a newly bound
     * inviter is loaded. The token is re-read from preferences each time.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // mPresenter is null after onDestroyActivity, and then no request or loader is started.
        if (mPresenter != null) {
            showLoading(getString(R.string.loading));
            mToken = SharedPreferenceUtils.getInstance(mActivity).getString("login_token");
            mPresenter.myInvite(mToken);
        }
    }

    /**
     * Builds a full-screen dialog holding the QR image. It is called from myInviteSuccess after
     * mBitmap is assigned, because getImageView reads mBitmap at that moment. Each successful load
     * replaces mDialog.
     */
    private void init() {
        mDialog = new Dialog(mActivity, R.style.FullActivity);
        // Takes the activity window's attributes, sets both sizes to MATCH_PARENT and applies them
        // to the dialog window so it fills the screen.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        mDialog.getWindow().setAttributes(layoutParams);
        final ImageView imageView = getImageView();
        mDialog.setContentView(imageView);

        imageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    // Pauses the UI thread for 100 ms before a tap on the image dismisses the
                    // dialog.
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                mDialog.dismiss();
            }
        });
    }

    private ImageView getImageView() {
        ImageView imageView = new ImageView(this);
        // The image view wraps its content, so the 400x400 QR keeps its own size inside the
        // full-screen dialog.
        ViewGroup.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        imageView.setLayoutParams(layoutParams);
        imageView.setImageBitmap(mBitmap);
        return imageView;
    }


    @Override
    public void inviteGiftSuccess(InviteGiftBean bean) {

    }

    @Override
    public void inviteGiftFail(String error) {
        hideLoading();
        // A LOGIN_ERROR message triggers exitLogin instead of a toast; any other message is
        // toasted.
        if (error.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            showToast(error);
        }
    }

    @Override
    public void getTaskAwardSuccess(GetTaskAwardBean bean) {
        hideLoading();
        // Shows the claimed amount from the response in a popup; both listener callbacks only
        // dismiss it.
        RemindPopup remindPopup = new RemindPopup(mActivity, "成功领取" + bean.getAffect_money() + "碳币", "确定", true);
        remindPopup.showPopupWindow();
        remindPopup.setListener(new RemindPopup.onListener() {
            @Override
            public void onNext1() {
                remindPopup.dismiss();
            }

            @Override
            public void onNext2() {
                remindPopup.dismiss();
            }
        });
        // Requests the reward list again so the claimed row can change state; this is skipped once
        // onDestroyActivity clears mPresenter.
        if (mPresenter != null) {
            mPresenter.inviteGift(mToken);
        }
    }

    @Override
    public void getTaskAwardFail(String error) {
        hideLoading();
        if (error.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            showToast(error);
        }
    }

    @Override
    public void isClientManagerSuccess(ManagerBean bean) {

    }

    @Override
    public void isClientManagerFail(String error) {
        hideLoading();
        if (error.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            showToast(error);
        }
    }

    @Override
    public void myInviteSuccess(MyInviterBean bean) {
        hideLoading();
        // Null data means no inviter: the else branch shows the bind prompt and resets
        // mMyInviterBean, so the invite buttons redirect again.
        if (bean.getData() != null) {
            mMyInviterBean = bean;
            tvNoBindTip.setVisibility(View.GONE);
            tvGotoBind.setVisibility(View.GONE);
            llyBindView.setVisibility(View.VISIBLE);
            tvCommendCode.setText("邀请人推荐码:" + bean.getData().getCode());
            // The inviter's mobile number is masked by StringUtils.hidePartNumber before display.
            tvInviteMan.setText("邀请人:" + StringUtils.hidePartNumber(bean.getData().getMobile()));
            mInviteCode = mMyInviterBean.getData().getCode();
            // The QR content is the invite URL with the code appended; for example, code "AB12"
            // encodes HELP_INVITE_URL + "AB12". The 400, 400 pair is width and height, and the app
            // logo is passed as the embedded image.
            mBitmap = CodeUtils.createImage(Constant.HELP_INVITE_URL + mInviteCode, 400, 400,
                    BitmapFactory.decodeResource(getResources(), R.mipmap.ic_logo));
            // Must come after mBitmap is assigned so the dialog's image view gets the new QR.
            init();
        } else {
            tvNoBindTip.setVisibility(View.VISIBLE);
            tvGotoBind.setVisibility(View.VISIBLE);
            mMyInviterBean = null;
        }
    }

    @Override
    public void myInviteFail(String error) {
        hideLoading();
        showToast(error);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_invite_gift;
    }


    /**
     * Renders each DataBean as one grade: a grade image, lines to its neighbours, and a reward
     * button whose look and click behaviour come from the row's status string.
     */
    class InviteAdapter extends RecyclerView.Adapter<InviteAdapter.MyInviteHolder> {


        @NonNull
        @Override
        public MyInviteHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.item_invite_grade, parent, false);
            return new MyInviteHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final MyInviteHolder holder, final int position) {


            // getImage is used as a drawable resource id for the grade background.
            holder.mIvGrade.setBackgroundResource(mDataBeans.get(position).getImage());

            //---------------- 设置View -------------------------
            if (position == 0) {
                // The first row hides its left line, and its reward button is INVISIBLE so it
                // still keeps its space.
                holder.mViewLine1.setVisibility(View.GONE);
                holder.mViewLine2.setVisibility(View.VISIBLE);
                holder.mLlMonkeyStatus.setVisibility(View.INVISIBLE);

            } else if (position == 5) {
                // Row 5 hides its right line and its button instead; every other index shows both
                // lines and the button.
                holder.mViewLine1.setVisibility(View.VISIBLE);
                holder.mViewLine2.setVisibility(View.GONE);
                holder.mLlMonkeyStatus.setVisibility(View.INVISIBLE);
            } else {
                //正常状态
                holder.mViewLine1.setVisibility(View.VISIBLE);
                holder.mViewLine2.setVisibility(View.VISIBLE);
                holder.mLlMonkeyStatus.setVisibility(View.VISIBLE);
            }

            // 设置按钮状态

            String status = mDataBeans.get(position).getStatus();

            // Statuses "1" (claimable) and "2" (claimed) select the grade image; "0", "3" and any
            // other value leave it unselected.
            if (status.equals("0")) {
                holder.mIvGrade.setSelected(false);
            } else if (status.equals("1")) {
                // 可领取
                holder.mIvGrade.setSelected(true);
            } else if (status.equals("2")) {
                // 已领取
                holder.mIvGrade.setSelected(true);
            } else if (status.equals("3")) {
                holder.mIvGrade.setSelected(false);
            } else {
                //其他状态
                holder.mIvGrade.setSelected(false);
            }


            //设置 显示需要多少人
            if (mGradePosition == position && mGradePosition < mDataBeans.size() - 2) {
                // With 6 rows, the panel can only show when mGradePosition is 0 to 3, because 4 is
                // not below 6 - 2.
                holder.mLlNeedInvite.setVisibility(View.VISIBLE);
            } else {
                holder.mLlNeedInvite.setVisibility(View.GONE);
            }


        if (status.equals("1"))

    {
        // 可领取
        holder.mLlMonkeyStatus.setPadding(StringUtils.dip2px(mActivity, 15), StringUtils.dip2px(mActivity, 4),
                StringUtils.dip2px(mActivity, 15), StringUtils.dip2px(mActivity, 4));
        // Claimable: the button is selected with 15dp side padding and shows the coin row with "X
        // " plus the amount from integerFormat. The selected state lets the click handler go on.
        holder.mLlMonkeyStatus.setSelected(true);
        holder.mLlMonkey.setVisibility(View.VISIBLE);
        holder.mTvGradeStatus.setVisibility(View.GONE);
        holder.mTvGradeStatus.setSelected(false);
        holder.mTvGradeStatus.setText("");
        holder.mIvMonkey.setSelected(true);
        holder.mTvMonkey.setSelected(true);
        holder.mTvMonkey.setText("X " + StringUtils.integerFormat(mDataBeans.get(position).getTb_money()));
    } else if (status.equals("2"))

    {
        // 已领取
        holder.mLlMonkeyStatus.setPadding(StringUtils.dip2px(mActivity, 15), StringUtils.dip2px(mActivity, 4),
                StringUtils.dip2px(mActivity, 15), StringUtils.dip2px(mActivity, 4));
        // Claimed: the button stays selected so a tap reaches the repeat-claim toast, but the coin
        // row is hidden and the status label shows the claimed text.
        holder.mLlMonkeyStatus.setSelected(true);
        holder.mLlMonkey.setVisibility(View.GONE);
        holder.mTvGradeStatus.setSelected(true);
        holder.mTvGradeStatus.setVisibility(View.VISIBLE);
        holder.mTvGradeStatus.setText("已领取");
        holder.mIvMonkey.setSelected(false);
        holder.mTvMonkey.setSelected(false);
        holder.mTvMonkey.setText("");

    } else

    {
        //不可领取
        holder.mLlMonkeyStatus.setPadding(StringUtils.dip2px(mActivity, 9), StringUtils.dip2px(mActivity, 4),
                StringUtils.dip2px(mActivity, 9), StringUtils.dip2px(mActivity, 4));
        // Any other status: the button is unselected with 9dp side padding, so taps return at
        // once, while the amount is still shown.
        holder.mLlMonkeyStatus.setSelected(false);
        holder.mLlMonkey.setVisibility(View.VISIBLE);
        holder.mTvGradeStatus.setVisibility(View.GONE);
        holder.mTvGradeStatus.setSelected(false);
        holder.mTvGradeStatus.setText("");
        holder.mIvMonkey.setSelected(false);
        holder.mTvMonkey.setSelected(false);
        holder.mTvMonkey.setText("X " + StringUtils.integerFormat(mDataBeans.get(position).getTb_money()));
    }

        // The left line is highlighted for claimable or claimed rows.
        if (status.equals("1")||status.equals("2"))

    {
        holder.mViewLine1.setSelected(true);
    } else

    {
        holder.mViewLine1.setSelected(false);
    }

        // The right line's highlight follows the bean's isShowLine flag, not its status.
        if (mDataBeans.get(position).isShowLine())

    {
        holder.mViewLine2.setSelected(true);
    } else

    {
        holder.mViewLine2.setSelected(false);
    }

    // A new listener is attached on every bind. It captures the bind-time position but re-reads
    // the status from mDataBeans when clicked.
    holder.mLlMonkeyStatus.setOnClickListener(new

    View.OnClickListener() {

        @Override
        public void onClick (View v){
        // Unselected buttons (statuses other than "1" and "2") ignore taps.
        if (!holder.mLlMonkeyStatus.isSelected()) {
            return;
        }
        final String status = mDataBeans.get(position).getStatus();
        if (status.equals("1")) {
            // 可领取
            showLoading("领取中...");
            // The claim request sends the row's type; getTaskAwardSuccess then hides the loader
            // and reloads the list.
            mPresenter.getTaskAward(mToken, mDataBeans.get(position).getType());
        } else if (status.equals("2")) {
            // 已领取
            showToast("奖励已领取完成，不可重复领取");

        }
    }
    });

        // Tapping any grade image opens invite details, whatever its status.
        holder.mIvGrade.setOnClickListener(new View.OnClickListener() {


        @Override
        public void onClick (View v){
            InviteDetailActivity.start(mActivity);
        }
    });
    }

    @Override
    public int getItemCount() {
        return mDataBeans == null ? 0 : mDataBeans.size();
    }

    /**
     * Looks up the item_invite_grade views once per created holder so onBindViewHolder can restyle
     * them on each bind.
     */
    class MyInviteHolder extends RecyclerView.ViewHolder {
        private View mViewLine1, mViewLine2;
        private ImageView mIvGrade;
        private LinearLayout mLlNeedInvite;
        private LinearLayout mLlMonkeyStatus;
        private final TextView mTvGradeStatus;
        private final LinearLayout mLlMonkey;
        private final ImageView mIvMonkey;
        private final TextView mTvMonkey;


        public MyInviteHolder(View itemView) {
            super(itemView);
            mViewLine1 = itemView.findViewById(R.id.iv_view_1);
            mViewLine2 = itemView.findViewById(R.id.iv_view_2);
            mIvGrade = itemView.findViewById(R.id.iv_grade);
            mLlNeedInvite = itemView.findViewById(R.id.ll_need_invite);
            mLlMonkeyStatus = itemView.findViewById(R.id.ll_monkey_status);
            mTvGradeStatus = itemView.findViewById(R.id.tv_grade_status);
            mLlMonkey = itemView.findViewById(R.id.ll_monkey);
            mIvMonkey = itemView.findViewById(R.id.iv_monkey);
            mTvMonkey = itemView.findViewById(R.id.tv_monkey);
        }
    }

}

@Override
protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
}

    @Override
    public void onDestroyActivity() {
        // With mPresenter null, onStart and getTaskAwardSuccess skip their requests.
        mPresenter = null;
    }

    /**
     * Shares a web link to WeChat: tag 0 picks chat, and any other value picks moments. The link
     * is HELP_INVITE_URL plus mInviteCode, the same text the QR code encodes, with the app logo as
     * thumbnail.
     */
    private void startEnter(int tag) {
        SHARE_MEDIA mShare_media;
        if (tag == 0) {
            mShare_media = SHARE_MEDIA.WEIXIN;
        } else {
            mShare_media = SHARE_MEDIA.WEIXIN_CIRCLE;
        }
        UMImage image = new UMImage(this, R.mipmap.ic_logo);
        UMWeb web = new UMWeb(Constant.HELP_INVITE_URL + mInviteCode);
        web.setTitle(getString(R.string.shared_title));//标题
        web.setThumb(image);  //缩略图
        web.setDescription("水费电费燃气费，充值油卡充话费，生活缴费get省钱新技能");//描述
        // Results come back through shareListener, where only failure and cancel produce a toast.
        new ShareAction(this).setPlatform(mShare_media).setCallback(shareListener).withMedia(web).share();
    }

    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            showToast("分享失败");
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            showToast("取消分享");
        }
    };


}
