/*
 * Runs the customer-manager application form. It submits area, name, phone and QQ/WeChat, and then
 * shows the state of any existing application. initData shows a loading dialog and requests the
 * banner. bannerSuccess loads the first banner picture and then requests the manager data.
 * managerDataSuccess hides the loading dialog, shows the submit button, and, if an application
 * exists, fills the fields as read-only and styles the button by its status. A successful submit
 * requests the manager data again so the form switches to that read-only view. Every failure
 * callback hides the loading dialog, and a login error logs the user out.
 */
package com.android.yunchud.paymentbox.module.find;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.base.BaseActivity;
import com.android.yunchud.paymentbox.base.Constant;
import com.android.yunchud.paymentbox.module.find.contract.UpManagerContract;
import com.android.yunchud.paymentbox.module.find.presenter.UpManagerPresenter;
import com.android.yunchud.paymentbox.module.wallet.RechargeWalletActivity;
import com.android.yunchud.paymentbox.network.bean.BannerBean;
import com.android.yunchud.paymentbox.network.bean.ManagerDataBean;
import com.android.yunchud.paymentbox.utils.SharedPreferenceUtils;
import com.android.yunchud.paymentbox.utils.ToolBarOptions;
import com.android.yunchud.paymentbox.view.RemindPopup;
import com.squareup.picasso.Picasso;

public class UpManagerActivity extends BaseActivity implements UpManagerContract.View, View.OnClickListener {
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.iv_icon)
    ImageView mIvIcon;
    @BindView(R.id.et_area)
    EditText mEtArea;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_telephone)
    EditText mEtTelephone;
    @BindView(R.id.et_qq)
    EditText mEtQq;
    @BindView(R.id.tv_commit)
    TextView mTvCommit;
    @BindView(R.id.ll_go_test)
    LinearLayout mLlGoTest;
    @BindView(R.id.tv_go_test)
    TextView mTvGoTest;
    //0 待审核 1 通过 其它 未通过
    private String mStatus;
    private UpManagerPresenter mPresenter;
    private String mToken;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, UpManagerActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_up_manager;
    }

    @Override
    public void initToolBar() {
        mToolbarTitle.setText(getString(R.string.up_manager_title));
        setToolBar(R.id.toolbar, new ToolBarOptions());
    }

    @Override
    public void initPresenter() {
        mPresenter = new UpManagerPresenter(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The token is sent with both the submit and the manager-data requests.
        mToken = SharedPreferenceUtils.getInstance(mActivity).getString("login_token");
        mTvCommit.setOnClickListener(this);
        // This dialog is not hidden by bannerSuccess; it stays up until managerDataSuccess,
        // managerDataFail or bannerFail hides it.
        showLoading(R.string.loading);
        // The banner comes first because managerData is requested only from bannerSuccess; if the
        // banner fails, the form data is never loaded.
        mPresenter.banner(9);
        // The HTML is parsed into spanned text with a URL span over the link label.
        mTvGoTest.setText(Html.fromHtml("<a href=\"https://ks.wjx.top/jq/45109422.aspx\">去考试</a>"));
        mTvGoTest.setMovementMethod(LinkMovementMethod.getInstance());     //否则点击无反应
        CharSequence text = mTvGoTest.getText();
        // Rebuilds the text: it copies it, removes every span, and puts back a plain URLSpan for
        // each link at the same start and end, so only link spans remain.
        if (text instanceof Spannable) {
            int end = text.length();
            Spannable sp = (Spannable) mTvGoTest.getText();
            URLSpan[] urls = sp.getSpans(0, end, URLSpan.class);
            SpannableStringBuilder style = new SpannableStringBuilder(text);
            style.clearSpans();
            for (URLSpan url : urls) {
                URLSpan urlSpan = new URLSpan(url.getURL());
                style.setSpan(urlSpan, sp.getSpanStart(url), sp.getSpanEnd(url), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            mTvGoTest.setText(style);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_commit:
                // Trimming makes input that is only whitespace count as empty.
                String area = mEtArea.getText().toString().trim();
                String name = mEtName.getText().toString().trim();
                String phone = mEtTelephone.getText().toString().trim();
                String qq = mEtQq.getText().toString().trim();
                // Fields are checked in order and the first blank one stops the submit. For
                // example, with the area filled and the name blank, only the name message shows.
                if (TextUtils.isEmpty(area)) {
                    showToast("地区不能为空");
                    return;
                }
                if (TextUtils.isEmpty(name)) {
                    showToast("姓名不能为空");
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    showToast("联系方式不能为空");
                    return;
                }
                if (TextUtils.isEmpty(qq)) {
                    showToast("QQ/微信不能为空");
                    return;
                }
                // After onDestroyActivity clears the presenter, a tap does nothing and no loading
                // dialog is shown.
                if (mPresenter != null) {
                    showLoading("提交中...");
                    mPresenter.upManager(mToken, area, name, phone, qq);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void upManagerSuccess() {
        // The "提交中..." dialog stays up here; it is hidden when the following manager-data request
        // succeeds or fails.
        showToast("提交成功！");
        if (mPresenter != null) {
            mPresenter.managerData(mToken);
        }
    }

    @Override
    public void upManagerFail(String msg) {
        hideLoading();
        if (msg.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else if (msg.equals(Constant.SET_MEAL_ERROR)) {
            //提示开通
            RemindPopup remindPopup = new RemindPopup(mActivity, "需要充值才能申请客户经理", getString(R.string.cancel), "去购买");
            remindPopup.showPopupWindow();
            remindPopup.setOutSideTouchable(false);
            remindPopup.setListener(new RemindPopup.onListener() {
                @Override
                public void onNext1() {
                    remindPopup.dismiss();
                }

                @Override
                public void onNext2() {
                    //跳转到充值界面
                    RechargeWalletActivity.start(mActivity, true);
                    remindPopup.dismiss();
                }
            });
        } else {
            showToast(msg);
        }
    }

    @Override
    public void bannerSuccess(BannerBean bean) {
        // A null view means the bindings were already cleared, so a late response is ignored.
        if (mIvIcon == null) {
            return;
        }
        if (bean.getData() != null && !bean.getData().isEmpty()) {
            // Only the first banner's picture is loaded; an empty or null list leaves the image
            // unchanged but still continues to the manager data.
            Picasso.with(mActivity).load(bean.getData().get(0).getPic()).into(mIvIcon);
        }
        if (mPresenter != null) {
            mPresenter.managerData(mToken);
        }
    }

    @Override
    public void bannerFail(String msg) {
        hideLoading();
        if (msg.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            showToast(msg);
        }
    }

    @Override
    public void managerDataSuccess(ManagerDataBean bean) {
        hideLoading();
        // Returns early if the views were already unbound, after hiding the loading dialog.
        if (mTvCommit == null) {
            return;
        }
        // The submit button is shown only after the manager data has arrived.
        mTvCommit.setVisibility(View.VISIBLE);
        ManagerDataBean.DataBean dataBean = bean.getData();
        // With no data there is no earlier application, so the fields stay editable and the button
        // keeps its default state.
        if (dataBean == null) {
            return;
        }
        mEtArea.setEnabled(false);
        mEtArea.setText(dataBean.getArea());
        mEtName.setEnabled(false);
        mEtName.setText(dataBean.getName());
        mEtTelephone.setEnabled(false);
        mEtTelephone.setText(dataBean.getTel());
        mEtQq.setEnabled(false);
        mEtQq.setText(dataBean.getThird());
        mStatus = dataBean.getStatus();
        // "0" shows the test link and a pending label, "1" shows the approved label, and any other
        // value shows the failed label. All three disable the button, so a finished application
        // cannot be sent again. A null status would throw here.
        if (mStatus.equals("0")) {
            //审核中
            mLlGoTest.setVisibility(View.VISIBLE);
            mTvCommit.setText("审核中");
            mTvCommit.setEnabled(false);
            mTvCommit.setTextColor(getResources().getColor(R.color.text_white));
            mTvCommit.setBackground(getResources().getDrawable(R.drawable.shape_pink_r25));
        } else if (mStatus.equals("1")) {
            //通过
            mLlGoTest.setVisibility(View.INVISIBLE);
            mTvCommit.setText("恭喜您已成为客户经理");
            mTvCommit.setEnabled(false);
            mTvCommit.setTextColor(getResources().getColor(R.color.colorPrimary));
            mTvCommit.setBackground(getResources().getDrawable(R.drawable.shape_pink_r25_border));
        } else {
            mLlGoTest.setVisibility(View.INVISIBLE);
            mTvCommit.setText("审核失败");
            mTvCommit.setEnabled(false);
            mTvCommit.setTextColor(getResources().getColor(R.color.colorPrimary));
            mTvCommit.setBackground(getResources().getDrawable(R.drawable.shape_pink_r25_border));
        }
    }

    @Override
    public void managerDataFail(String msg) {
        hideLoading();
        if (msg.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            showToast(msg);
        }
    }

    @Override
    public void onDestroyActivity() {
        // Later taps skip the submit, and success callbacks skip the follow-up request.
        mPresenter = null;
    }
}
