/*
 * Runs the discovery page: a flipping strip of fuel-price messages, a banner carousel, two task
 * cards, a short article list, and sign-in and invite entries. initData wires the click listeners
 * and asks FindPresenter for fuel prices, articles and tasks. onStart reads the stored login token
 * and, when there is one, asks for the sign-in status and the banners. Each request answers
 * through a FindContract.View callback that hides the loading indicator and fills views; on
 * failure it calls exitLogin when the message equals Constant.LOGIN_ERROR, and otherwise shows the
 * message. Taps that need a login run fastLogin first, and on code "200" they rerun onStart and
 * tell the host through listener.
 */
package com.android.yunchud.paymentbox.module.find;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.base.BaseFragment;
import com.android.yunchud.paymentbox.base.Constant;
import com.android.yunchud.paymentbox.module.find.contract.FindContract;
import com.android.yunchud.paymentbox.module.find.presenter.FindPresenter;
import com.android.yunchud.paymentbox.module.web.InviteFriendGetRedActivity;
import com.android.yunchud.paymentbox.module.web.PrivacyAndRegisterActivity;
import com.android.yunchud.paymentbox.network.bean.ArticleListBean;
import com.android.yunchud.paymentbox.network.bean.BannerBean;
import com.android.yunchud.paymentbox.network.bean.FindTaskListBean;
import com.android.yunchud.paymentbox.network.bean.GasPriceBean;
import com.android.yunchud.paymentbox.network.bean.SignBean;
import com.android.yunchud.paymentbox.network.bean.SignJudgeBean;
import com.android.yunchud.paymentbox.utils.SharedPreferenceUtils;
import com.android.yunchud.paymentbox.utils.StringUtils;
import com.android.yunchud.paymentbox.utils.ToolBarOptions;
import com.android.yunchud.paymentbox.view.GlideImageLoader;
import com.squareup.picasso.Picasso;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class FindFragment extends BaseFragment implements FindContract.View, View.OnClickListener, OnBannerListener {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.tv_immediate_sign_in)
    TextView mTvImmediateSignIn;
    @BindView(R.id.tv_immediate_invite)
    TextView mTvImmediateInvite;
    @BindView(R.id.tv_more_activity)
    TextView mTvMoreActivity;
    @BindView(R.id.tv_info_more)
    TextView mTvInfoMore;
    @BindView(R.id.view_flipper)
    ViewFlipper mViewFlipper;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.tv_recharge_award)
    TextView mTvRechargeAward;
    @BindView(R.id.tv_recharge_award_more)
    TextView mTvRechargeAwardMore;
    @BindView(R.id.ll_do_task)
    LinearLayout mLlDoTask;
    @BindView(R.id.rl_do_task)
    RelativeLayout mRlDoTask;
    @BindView(R.id.rl_article_info)
    RelativeLayout mRlArticleInfo;
    @BindView(R.id.tv_do_task)
    TextView mTvDoTask;
    @BindView(R.id.tv_red_package)
    TextView mTvRedPackage;
    @BindView(R.id.iv_choice_award)
    ImageView mIvChoiceAward;
    @BindView(R.id.iv_red_package)
    ImageView mIvRedPackage;
    @BindView(R.id.rl_recharge_choice_award)
    RelativeLayout mRlRechargeChoiceAward;
    @BindView(R.id.rv_info)
    RecyclerView mRvInfo;
    private InfoAdapter mAdapter;

    private FindPresenter mPresenter;
    /**
     * This is the same list instance handed to InfoAdapter in initData. articleListSuccess clears
     * and refills it in place, so the adapter always holds the current items.
     */
    private List<ArticleListBean.ListsBean> mArticleList = new ArrayList<>();
    /**
     * Rebuilt on every bannerSuccess with one picture address per banner item, in the same order
     * as mBannerBean's data. A carousel position therefore indexes both lists.
     */
    private List<String> mBannerUrl = new ArrayList<>();
    /**
     * Re-read in every onStart. An empty value counts as logged out and sends sign-in, invite and
     * task taps to fastLogin.
     */
    private String mToken;
    /**
     * The last banner response. OnBannerClick reads the jump address from it by carousel position.
     */
    private BannerBean mBannerBean;
    private List<FindTaskListBean.DataBean> mFindTaskBeanList;
    private List<GasPriceBean.ListsBean> mGasPriceList;
    /**
     * Opened by a tap on the article block; that tap does nothing while the value is null or
     * empty.
     */
    private String mArticleUrl;

    @Override
    public int setContentLayout() {
        return R.layout.fragment_find;
    }

    /**
     * Callbacks to the host: loginRefresh after a fast login returns "200", and noticeRefresh
     * after a sign-in award succeeds.
     */
    public interface listener {
        void loginRefresh();
        void noticeRefresh();
    }

    private listener mListener;

    /**
     * The login callbacks check the code "200" and a non-null mListener together. Without a
     * listener, even a successful login falls to the branch that shows the code as a toast.
     */
    public void setListener(listener listener) {
        mListener = listener;
    }

    @Override
    public void onDestroyFragment() {
        // onStart and refreshBanner check for a null presenter, so they send no requests after
        // this runs. initPresenter builds a new presenter if it is called again.
        mPresenter = null;
    }

    @Override
    public void initToolBar() {
        mToolbarTitle.setText(getString(R.string.find_title));
        ToolBarOptions toolBarOptions = new ToolBarOptions();
        toolBarOptions.isNeedNavigate = false;
        setToolBar(R.id.toolbar, toolBarOptions);
    }

    @Override
    public void initPresenter() {
        // Creates the presenter only once, so repeated init calls keep the same instance and its
        // view binding.
        if (mPresenter == null) {
            mPresenter = new FindPresenter(getContext(), this);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The requests below call mPresenter without a null check, so initPresenter must have run
        // before initData.
        mTvImmediateSignIn.setOnClickListener(this);
        mTvImmediateInvite.setOnClickListener(this);
        mTvMoreActivity.setOnClickListener(this);
        mLlDoTask.setOnClickListener(this);
        mRlRechargeChoiceAward.setOnClickListener(this);
        mRlDoTask.setOnClickListener(this);
        mTvInfoMore.setOnClickListener(this);
        mRlArticleInfo.setOnClickListener(this);
        // Fetches up to 50 fuel-price items, 3 articles from page 1, and the task list. The task
        // cards read indexes 0 and 1 of the task list.
        mPresenter.gasPriceList("", 1, 50);
        mPresenter.articleList(1, 1, 3);
        mPresenter.findTaskList();
        // The carousel has no images yet. Autoplay stays off until onStart or bannerSuccess starts
        // it.
        if (mBanner != null) {
            mBanner.stopAutoPlay();
        }
        mAdapter = new InfoAdapter(getActivity(), mArticleList);
        mRvInfo.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvInfo.setAdapter(mAdapter);
        // Row taps open the detail page with the same first argument, 1, as a tap on the article
        // block, and only for a non-empty address.
        mAdapter.setListener(new InfoAdapter.Listener() {
            @Override
            public void onClick(String url, int position) {
                if (!TextUtils.isEmpty(url)) {
                    InfoDetailActivity.start(getActivity(), 1, url);
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // The token is read again on each start, so a login made on another screen is picked up
        // when the fragment returns. Banners and sign-in status are requested only while logged
        // in.
        mToken = SharedPreferenceUtils.getInstance(getContext()).getString("login_token");
        if (mPresenter != null & !TextUtils.isEmpty(mToken)) {
            mPresenter.signJudge(mToken);
            mPresenter.banner(7);
        } else {
            // Logged out: the button is reset to the enabled sign-in text, so a tap goes to the
            // fastLogin branch of onClick.
            mTvImmediateSignIn.setEnabled(true);
            mTvImmediateSignIn.setText(getString(R.string.find_immediate_sign_in));
        }
        if (mBanner != null) {
            mBanner.startAutoPlay();
        }
    }

    /**
     * Lets the host reload the banners with the same argument, 7, that onStart uses, without
     * rechecking the sign-in status.
     */
    public void refreshBanner() {
        if (mPresenter != null) {
            mPresenter.banner(7);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with startAutoPlay in onStart, so the carousel runs only while the fragment is
        // started.
        mBanner.stopAutoPlay();
    }

    @Override
    public void onClick(View view) {
        // Every branch first returns early when StringUtils.isNotFastClick() reports false, so a
        // tap that follows too soon after another is dropped.
        switch (view.getId()) {
            case R.id.tv_more_activity:// 更多活动
                if (!StringUtils.isNotFastClick()) {
                    return;
                }
                FireActivity.start(getActivity());
                break;
            case R.id.tv_immediate_sign_in:// 立即签到
                if (!StringUtils.isNotFastClick()) {
                    return;
                }
                // The button's state is read from its text. The "signed" text, set by
                // signGetAwardSuccess or by signJudgeSuccess, brings up a popup and sends no
                // request.
                if (mTvImmediateSignIn.getText().toString().equals(getString(R.string.find_immediate_sign_in2))) {
                    signPopup("签到提示", "今日已签到完成，请明日再领取！");
                } else {
                    if (TextUtils.isEmpty(mToken)) {
                        // On code "200" the loading indicator is shown and onStart reruns to pick
                        // up the new token and request status and banners. The presenter callbacks
                        // that follow hide the indicator, and the host is then notified.
                        fastLogin(new BaseFragment.listener() {
                            @Override
                            public void loginListener(String code) {
                                if (TextUtils.equals(code, "200") && mListener != null) {
                                    showLoading(getString(R.string.loading));
                                    onStart();
                                    mListener.loginRefresh();
                                } else {
                                    showToast(code);
                                }
                            }
                        });
                    } else {
                        if (mPresenter != null) {
                            // The result arrives in signGetAwardSuccess or signGetAwardFail.
                            mPresenter.signGetAward(mToken);
                        }
                    }
                }
                break;
            case R.id.tv_immediate_invite:// 立即邀请
                if (!StringUtils.isNotFastClick()) {
                    return;
                }
                if (TextUtils.isEmpty(mToken)) {
                    fastLogin(new BaseFragment.listener() {
                        @Override
                        public void loginListener(String code) {
                            if (TextUtils.equals(code, "200") && mListener != null) {
                                showLoading(getString(R.string.loading));
                                onStart();
                                mListener.loginRefresh();
                            } else {
                                showToast(code);
                            }
                        }
                    });
                } else {
                    // The invite page opens only when a token exists; otherwise the login path
                    // above runs first.
                    InviteGiftActivity.start(getActivity());
                }
                break;
            case R.id.tv_info_more:// 全部消息和公告
                if (!StringUtils.isNotFastClick()) {
                    return;
                }
                InfoActivity.start(getActivity());
                break;
            case R.id.ll_do_task:// 做任务赢红包
                if (!StringUtils.isNotFastClick()) {
                    return;
                }
                if (TextUtils.isEmpty(mToken)) {
                    fastLogin(new BaseFragment.listener() {
                        @Override
                        public void loginListener(String code) {
                            if (TextUtils.equals(code, "200") && mListener != null) {
                                showLoading(getString(R.string.loading));
                                onStart();
                                mListener.loginRefresh();
                            } else {
                                showToast(code);
                            }
                        }
                    });
                } else {
                    // Reached only with a token, like the invite branch.
                    TaskActivity.start(getActivity());
                }
                break;
            case R.id.rl_recharge_choice_award:// 充值加油费 抽好礼
                if (!StringUtils.isNotFastClick()) {
                    return;
                }
                // Both task cards read what findTaskListSuccess put in mFindTaskBeanList: index 0
                // is the recharge card and index 1 is the task card. Before then a tap does nothing.
                if (mFindTaskBeanList == null || mFindTaskBeanList.size() < 1) {
                    return;
                }
                PrivacyAndRegisterActivity.start(getActivity(), mFindTaskBeanList.get(0));
                break;
            case R.id.rl_do_task:// 做任务赢红包
                if (!StringUtils.isNotFastClick()) {
                    return;
                }
                if (mFindTaskBeanList == null || mFindTaskBeanList.size() < 2) {
                    return;
                }
                PrivacyAndRegisterActivity.start(getActivity(), mFindTaskBeanList.get(1));
                break;
            case R.id.rl_article_info:// 3条文章新闻
                if (!StringUtils.isNotFastClick()) {
                    return;
                }
                if (!TextUtils.isEmpty(mArticleUrl)) {
                    InfoDetailActivity.start(getActivity(), 1, mArticleUrl);
                }
                break;
        }
    }

    // 签到领取成功
    @Override
    public void signGetAwardSuccess(SignBean signBean) {
        hideLoading();
        // The button switches to the "signed" text and is disabled, so a disabled view takes no
        // further taps until signJudgeSuccess or a logged-out onStart re-enables it.
        mTvImmediateSignIn.setText(getString(R.string.find_immediate_sign_in2));
        mTvImmediateSignIn.setEnabled(false);
        signPopup("今日签到", "签到成功！");
        if (mListener != null) {
            mListener.noticeRefresh();
        }
    }

    // 签到领取失败
    @Override
    public void signGetAwardFail(String msg) {
        hideLoading();
        // Only an exact match with Constant.LOGIN_ERROR logs the user out. Any other message is
        // shown in the same popup used for sign-in results.
        if (msg.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            signPopup("签到提示", msg);
        }
    }

    // 签到判断是否签到成功
    @Override
    public void signJudgeSuccess(SignJudgeBean signJudgeBean) {
        hideLoading();
        // Status "0" means not yet signed today, so the button is enabled. Any other status,
        // including null, gives the disabled "signed" state.
        if ("0".equals(signJudgeBean.getStatus())) {
            mTvImmediateSignIn.setEnabled(true);
            mTvImmediateSignIn.setText(getString(R.string.find_immediate_sign_in));
        } else {
            mTvImmediateSignIn.setEnabled(false);
            mTvImmediateSignIn.setText(getString(R.string.find_immediate_sign_in2));
        }
    }

    // 签到判断是否签到失败
    @Override
    public void signJudgeFail(String msg) {
        hideLoading();
        if (msg.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            showToast(msg);
        }
    }

    @Override
    public void gasPriceListSuccess(GasPriceBean gasPriceBean) {
        hideLoading();
        // Nothing changes when the view is gone, the response is null, or the list is empty.
        if (mViewFlipper == null || gasPriceBean == null || gasPriceBean.getLists().size() <= 0) {
            return;
        }
        mGasPriceList = gasPriceBean.getLists();
        mViewFlipper.setInAnimation(getContext(), R.anim.anim_home_into);
        mViewFlipper.setOutAnimation(getContext(), R.anim.anim_home_out);
        // Each price item becomes its own inflated child view showing message and area. For
        // example, 50 items give 50 children, which the flipper shows one after another with the
        // in and out animations set above.
        for (int i = 0; i < mGasPriceList.size(); i++) {
            View view = getActivity().getLayoutInflater().inflate(R.layout.item_view_gas_flipper, null);
            LinearLayout linearLayout = view.findViewById(R.id.ll_item);
            TextView tvContent = view.findViewById(R.id.tv_content);
            TextView tvCity = view.findViewById(R.id.tv_city);
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            tvContent.setText(mGasPriceList.get(i).getMsg());
            tvCity.setText(mGasPriceList.get(i).getArea());
            mViewFlipper.addView(view);
        }
        mViewFlipper.startFlipping();
    }

    @Override
    public void gasPriceListFail(String msg) {
        hideLoading();
        if (msg.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            showToast(msg);
        }
    }

    // 文章列表成功
    @Override
    public void articleListSuccess(ArticleListBean articleListBean) {
        // This returns before hideLoading when the list view is gone, unlike the other success
        // callbacks.
        if (mRvInfo == null) {
            return;
        }
        hideLoading();
        mArticleList.clear();
        // The list is refilled in place so the reference shared with the adapter stays valid.
        // refresh then receives that same list.
        mArticleList.addAll(articleListBean.getLists());
        if (mAdapter != null) {
            mAdapter.refresh(mArticleList);
        }
    }

    // 文章列表失败
    @Override
    public void articleListFail(String msg) {
        hideLoading();
        if (msg.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            showToast(msg);
        }
    }

    // 任务列表成功
    @Override
    public void findTaskListSuccess(FindTaskListBean findTaskListBean) {
        hideLoading();
        // The task list is stored only when the response and the first card's text view exist.
        if (findTaskListBean == null || mTvRechargeAward == null) {
            return;
        }
        mFindTaskBeanList = findTaskListBean.getData();
        // If there is at least one item, the first card is filled. The second card is filled only
        // when a second item exists.
        if (mFindTaskBeanList.size() > 0) {
            // If the first image view is gone, neither card is filled, but mFindTaskBeanList is
            // already stored, so the card taps still open their pages.
            if (mIvChoiceAward == null) {
                return;
            }
            Picasso.with(getActivity()).load(mFindTaskBeanList.get(0).getThumb()).into(mIvChoiceAward);
            mTvRechargeAward.setText(mFindTaskBeanList.get(0).getName());
            mTvRechargeAwardMore.setText(mFindTaskBeanList.get(0).getInfo());

            if (mFindTaskBeanList.size() > 1) {
                Picasso.with(getActivity()).load(mFindTaskBeanList.get(1).getThumb()).into(mIvRedPackage);
                mTvDoTask.setText(mFindTaskBeanList.get(1).getName());
                mTvRedPackage.setText(mFindTaskBeanList.get(1).getInfo());
            }
        }
    }

    // 任务列表失败
    @Override
    public void findTaskListFail(String msg) {
        hideLoading();
        if (msg.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            showToast(msg);
        }
    }

    @Override
    public void bannerSuccess(BannerBean bannerBean) {
        // The bean is stored before the images are built, so OnBannerClick indexes the same data
        // the carousel shows.
        mBannerBean = bannerBean;
        Log.e("tag", "findFragment bannerSuccess");
        hideLoading();
        mBannerUrl.clear();
        // One picture per data item. Three items give three images at positions 0 to 2.
        for (int i = 0; i < bannerBean.getData().size(); i++) {
            mBannerUrl.add(bannerBean.getData().get(i).getPic());
        }
        if (mBanner != null) {
            // Each image stays 4*1000 = 4000 ms, that is 4 seconds, before the next. start() loads
            // the images, and autoplay then resumes.
            mBanner.setImages(mBannerUrl).setImageLoader(new GlideImageLoader()).setOnBannerListener(this)
                    .setDelayTime(4*1000).start();
            mBanner.startAutoPlay();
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
    public void OnBannerClick(int position) {
        if (!StringUtils.isNotFastClick()) {
            return;
        }
        // position comes from the carousel and matches the index of mBannerBean's data, which
        // bannerSuccess used to build mBannerUrl.
        String jump_url = mBannerBean.getData().get(position).getJump_url();
        // Addresses containing "?token=" need the login token. The token is read from preferences
        // at tap time rather than from mToken, and a missing token leads to fastLogin instead.
        if (jump_url.contains("?token=")) {
            String token = SharedPreferenceUtils.getInstance(getContext()).getString("login_token");
            if (TextUtils.isEmpty(token)) {
                fastLogin(new BaseFragment.listener() {
                    @Override
                    public void loginListener(String code) {
                        if (TextUtils.equals(code, "200") && mListener != null) {
                            showLoading(getString(R.string.loading));
                            onStart();
                            mListener.loginRefresh();
                        } else {
                            showToast(code);
                        }
                    }
                });
            } else {
                // The token is appended directly after the address, which already ends its query
                // with "?token=". For example, "page?token=" with token "abc" becomes
                // "page?token=abc".
                String jumpUrl = jump_url + token;
                InviteFriendGetRedActivity.start(getActivity(), jumpUrl);
            }
        } else {
            // Addresses without the token marker open the detail page with first argument 0,
            // unchanged.
            InfoDetailActivity.start(getContext(), 0, mBannerBean.getData().get(position).getJump_url());
        }
    }

    /**
     * A modal dialog that touches outside do not close. Its single confirm button dismisses it. It
     * shows sign-in results and the already-signed notice.
     */
    public void signPopup(String title, String content) {
        new MaterialDialog.Builder(getContext())
                .canceledOnTouchOutside(false)
                .title(title)
                .content(content)
                .positiveText(getString(R.string.confirm))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }
}
