/*
 * Builds the account page: it wires taps on the layout's views and, on every onStart, re-reads the
 * stored login token, phone and nickname to switch between a logged-out layout and a logged-in
 * one. When logged in, onStart asks MinePresenter for profile, red-packet and account data, and
 * the MineContract.View callbacks further down fill the red-packet count and the balance and
 * carbon-coin figures, and show or hide the team-award row. Many tap handlers share one pattern:
 * drop a tap that StringUtils.isNotFastClick rejects, start fastLogin when mToken is empty, and
 * only otherwise open the target screen. A "200" login result shows loading, reruns onStart and
 * calls the host's loginRefresh through mListener. The phone-contact flow keeps the number in
 * mPhoneNumber so that a later CALL_PHONE permission result can still dial it.
 */
package com.android.yunchud.paymentbox.module.mine;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.base.BaseFragment;
import com.android.yunchud.paymentbox.base.Constant;
import com.android.yunchud.paymentbox.module.find.InviteGiftActivity;
import com.android.yunchud.paymentbox.module.mine.contract.MineContract;
import com.android.yunchud.paymentbox.module.mine.order.TicketOrderListActivity;
import com.android.yunchud.paymentbox.module.mine.presenter.MinePresenter;
import com.android.yunchud.paymentbox.module.person.PersonInfoActivity;
import com.android.yunchud.paymentbox.module.wallet.ExchangeCodeActivity;
import com.android.yunchud.paymentbox.module.wallet.WalletActivity;
import com.android.yunchud.paymentbox.module.wallet.WalletTanActivity;
import com.android.yunchud.paymentbox.module.web.CommonQuestionActivity;
import com.android.yunchud.paymentbox.module.web.PrivacyAndRegisterActivity;
import com.android.yunchud.paymentbox.network.bean.AccountDetailBean;
import com.android.yunchud.paymentbox.network.bean.PersonInfoBean;
import com.android.yunchud.paymentbox.network.bean.RedPackageLookBean;
import com.android.yunchud.paymentbox.utils.SharedPreferenceUtils;
import com.android.yunchud.paymentbox.utils.StringUtils;
import com.android.yunchud.paymentbox.view.ContactView;

/*
 * 个人页面
 */
public class MineFragment extends BaseFragment implements MineContract.View, View.OnClickListener {

    /**
     * ButterKnife fills these fields from R.layout.fragment_mine and they are null until then;
     * initData calls methods on them directly, so it relies on binding having happened first,
     * while two presenter callbacks check for null before using them.
     */
    @BindView(R.id.tv_person_info)
    TextView mTvPersonInfo;
    @BindView(R.id.iv_head)
    ImageView mIvHead;
    @BindView(R.id.iv_next)
    ImageView mIvNext;
    @BindView(R.id.rl_person_info)
    RelativeLayout mRlPersonInfo;
    @BindView(R.id.ll_red_package)
    LinearLayout mLlRedPackage;
    @BindView(R.id.ll_exchange)
    LinearLayout mLlExchange;
    @BindView(R.id.ll_invite_relative)
    LinearLayout mLlInviteRelative;
    @BindView(R.id.ll_team_award)
    LinearLayout mLlTeamAward;
    @BindView(R.id.ll_team_award_line)
    LinearLayout mLlTeamAwardLine;
    @BindView(R.id.ll_common_question)
    LinearLayout mLlCommonQuestion;
    @BindView(R.id.ll_contact_us)
    LinearLayout mLlContactUs;
    @BindView(R.id.ll_about_us)
    LinearLayout mLlAboutUs;
    @BindView(R.id.iv_set)
    ImageView mIvSet;
    @BindView(R.id.tv_red_package_num)
    TextView mTvRedPackageNum;
    @BindView(R.id.tv_number_phone)
    TextView mTvNumberPhone;
    @BindView(R.id.tv_store_order)
    TextView mTvStoreOrder;
    @BindView(R.id.tv_set_meal)
    TextView mTvSetMeal;
    @BindView(R.id.tv_pay_order)
    TextView mTvPayOrder;
    @BindView(R.id.tv_pay_ticket)
    TextView mTvPayTicket;
    @BindView(R.id.iv_give_monkey)
    ImageView mIvGiveMonkey;

    private View mView;
    private Unbinder mUnbinder;
    /**
     * Host callback set through setListener. Every login-success branch checks it, and when it is
     * null even a "200" result takes the else branch and is shown as a toast.
     */
    private MineFragment.listener mListener;

    @BindView(R.id.tv_order_wait_pay)
    TextView tvOrderWaitPay;
    @BindView(R.id.tv_order_wait_deliver)
    TextView tvOrderWaitDeliver;
    @BindView(R.id.tv_order_delivering)
    TextView tvOrderDelivering;
    @BindView(R.id.tv_order_wait_comment)
    TextView tvOrderWaitComment;
    @BindView(R.id.tv_all_orders)
    TextView tvAllOrders;
    @BindView(R.id.tv_balance)
    TextView tvBalanceValue;
    @BindView(R.id.tv_tanbi)
    TextView tvTanbiValue;
    @BindView(R.id.tv_menu_jiaofei_order)
    TextView tvMenuJiaofei;
    @BindView(R.id.tv_menu_ticket_order)
    TextView tvMenuTicket;
    @BindView(R.id.tv_menu_invite)
    TextView tvMenuInvite;
    @BindView(R.id.tv_menu_aboutme)
    TextView tvMenuAbout;
    @BindView(R.id.tv_menu_contact)
    TextView tvMenuContact;

    /**
     * Login prompt row. onStart shows it only when no token is stored and hides it otherwise, so
     * its tap handler never needs its own token check.
     */
    @BindView(R.id.ll_login)
    LinearLayout mLlLogin;
    /**
     * Token read in onStart from the "login_token" preference. A null or empty value means logged
     * out; every gated tap handler tests it with TextUtils.isEmpty, which treats both cases the
     * same.
     */
    private String mToken;
    /**
     * Read from the "login_phone" preference, and used only to build the masked name shown when no
     * nickname is stored.
     */
    private String mPhone;
    private String mNickName;
    /**
     * Request code passed to requestPermissions in callTelephone and matched again in
     * onRequestPermissionsResult; no other request code is handled there.
     */
    private static final int REQUEST_PERMISSION = 1;
    /**
     * Holds the single permission requested, which is why onRequestPermissionsResult only inspects
     * grantResults[0].
     */
    private String[] mPermission = {Manifest.permission.CALL_PHONE};
    /**
     * Number kept between a permission request and its result, because onRequestPermissionsResult
     * receives no number of its own.
     */
    private String mPhoneNumber;

    /**
     * Set in initPresenter and cleared in onDestroyFragment; onStart checks it before each request
     * so that no request is made after destruction.
     */
    private MinePresenter mPresenter;

    /**
     * 设置listener
     *
     * @param listener
     */
    public void setListener(MineFragment.listener listener) {
        // The listener is kept by reference and called after each successful fastLogin. If it is
        // never set, login successes are not forwarded to the host.
        this.mListener = listener;
    }

    @Override
    public int setContentLayout() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initPresenter() {
        // Passes this fragment as the view, so results of the requests made in onStart come back
        // through the MineContract.View methods of this class.
        mPresenter = new MinePresenter(getContext(), this);
    }

    /**
     * No toolbar is set up on this page.
     */
    @Override
    public void initToolBar() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Each view registered here with this fragment as its listener has a matching case in
        // onClick; a newly added view needs both steps, or its taps do nothing.
        mLlLogin.setOnClickListener(this); //登录
        mTvPersonInfo.setOnClickListener(this);//个人信息
        mIvHead.setOnClickListener(this);//个人信息
        mIvSet.setOnClickListener(this);//设置
        // The nickname or phone text opens personal info in the same way as the title and the
        // arrow, through their shared case in onClick.
        mTvNumberPhone.setOnClickListener(this);

        mIvNext.setOnClickListener(this);//个人信息
        mTvStoreOrder.setOnClickListener(this); //店铺订单
        mTvSetMeal.setOnClickListener(this); //套餐订单
        mTvPayOrder.setOnClickListener(this);//交费管理
        mTvPayTicket.setOnClickListener(this);//交通票务管理
        mLlRedPackage.setOnClickListener(this);//红包管理
        mLlExchange.setOnClickListener(this);//兑换码
        mLlInviteRelative.setOnClickListener(this);//邀请有礼
        mLlTeamAward.setOnClickListener(this);//团队奖励
        mLlCommonQuestion.setOnClickListener(this);//使用帮助
        mLlContactUs.setOnClickListener(this);//联系我们
        mLlAboutUs.setOnClickListener(this);//关于we
        mIvGiveMonkey.setOnClickListener(this); //送猴哥

        // Views wired in bindEvent get their own anonymous listeners and do not pass through
        // onClick.
        bindEvent();
    }

    /**
     * Each gated listener here follows the same steps: drop the tap when isNotFastClick returns
     * false, start fastLogin and return when mToken is empty, and otherwise open the target
     * screen. After a successful login the target is not opened, so the user has to tap again.
     */
    private void bindEvent() {
        tvOrderWaitPay.setOnClickListener(new View.OnClickListener() {
            //待支付
            @Override
            public void onClick(View view) {
                // isNotFastClick returns false for a tap that comes too soon after the previous
                // one; such taps are dropped before any login check.
                if (!StringUtils.isNotFastClick()) {
                    return;
                }
                // Logged out: instead of opening the screen, start the shared login flow.
                if (TextUtils.isEmpty(mToken)) {
                    // fastLogin, from BaseFragment, reports a result code string to loginListener.
                    fastLogin(new BaseFragment.listener() {
                        @Override
                        public void loginListener(String code) {
                            // Only the exact string "200" together with a non-null host listener
                            // counts as success. Any other code is passed as it stands to
                            // showToast.
                            if (TextUtils.equals(code, "200") && mListener != null) {
                                // Loading is shown, then onStart is called directly so that the
                                // token stored by the login is read again, the layout switches and
                                // the presenter requests start. The red-packet callbacks and
                                // accountDetailFail call hideLoading.
                                showLoading(getString(R.string.loading)); //登录
                                onStart(); //加载
                                mListener.loginRefresh(); // 走父Activity
                            } else {
                                showToast(code);
                            }
                        }
                    });

                    // Return so that the target screen is never opened while logged out.
                    return;
                }

                // Each order tab passes its own int to ShopCityOrderActivity.start: 6 here, then
                // 1, 7, 2 and 0 for the tabs that follow.
                ShopCityOrderActivity.start(getActivity(), 6);
            }
        });

        tvOrderWaitDeliver.setOnClickListener(new View.OnClickListener() {
            //待发货
            @Override
            public void onClick(View view) {
                if (!StringUtils.isNotFastClick()) {
                    return;
                }
                if (TextUtils.isEmpty(mToken)) {
                    fastLogin(new BaseFragment.listener() {
                        @Override
                        public void loginListener(String code) {
                            if (TextUtils.equals(code, "200") && mListener != null) {
                                showLoading(getString(R.string.loading)); //登录
                                onStart(); //加载
                                mListener.loginRefresh(); // 走父Activity
                            } else {
                                showToast(code);
                            }
                        }
                    });

                    return;
                }

                ShopCityOrderActivity.start(getActivity(), 1);
            }
        });
        tvOrderDelivering.setOnClickListener(new View.OnClickListener() {
            //待收货
            @Override
            public void onClick(View view) {
                if (!StringUtils.isNotFastClick()) {
                    return;
                }
                if (TextUtils.isEmpty(mToken)) {
                    fastLogin(new BaseFragment.listener() {
                        @Override
                        public void loginListener(String code) {
                            if (TextUtils.equals(code, "200") && mListener != null) {
                                showLoading(getString(R.string.loading)); //登录
                                onStart(); //加载
                                mListener.loginRefresh(); // 走父Activity
                            } else {
                                showToast(code);
                            }
                        }
                    });

                    return;
                }

                ShopCityOrderActivity.start(getActivity(), 7);
            }
        });
        tvOrderWaitComment.setOnClickListener(new View.OnClickListener() {
            //待评价
            @Override
            public void onClick(View view) {
                if (!StringUtils.isNotFastClick()) {
                    return;
                }
                if (TextUtils.isEmpty(mToken)) {
                    fastLogin(new BaseFragment.listener() {
                        @Override
                        public void loginListener(String code) {
                            if (TextUtils.equals(code, "200") && mListener != null) {
                                showLoading(getString(R.string.loading)); //登录
                                onStart(); //加载
                                mListener.loginRefresh(); // 走父Activity
                            } else {
                                showToast(code);
                            }
                        }
                    });

                    return;
                }

                ShopCityOrderActivity.start(getActivity(), 2);
            }
        });
        tvAllOrders.setOnClickListener(new View.OnClickListener() {
            //所有订单
            @Override
            public void onClick(View view) {
                if (!StringUtils.isNotFastClick()) {
                    return;
                }
                if (TextUtils.isEmpty(mToken)) {
                    fastLogin(new BaseFragment.listener() {
                        @Override
                        public void loginListener(String code) {
                            if (TextUtils.equals(code, "200") && mListener != null) {
                                showLoading(getString(R.string.loading)); //登录
                                onStart(); //加载
                                mListener.loginRefresh(); // 走父Activity
                            } else {
                                showToast(code);
                            }
                        }
                    });

                    return;
                }
                // The all-orders tab passes 0. The tv_store_order case in onClick uses the
                // one-argument start method instead.
                ShopCityOrderActivity.start(getActivity(), 0);
            }
        });
        tvBalanceValue.setOnClickListener(new View.OnClickListener() {
            //余额
            @Override
            public void onClick(View view) {
                if (!StringUtils.isNotFastClick()) {
                    return;
                }
                if (TextUtils.isEmpty(mToken)) {
                    fastLogin(new BaseFragment.listener() {
                        @Override
                        public void loginListener(String code) {
                            if (TextUtils.equals(code, "200") && mListener != null) {
                                showLoading(getString(R.string.loading)); //登录
                                onStart(); //加载
                                mListener.loginRefresh(); // 走父Activity
                            } else {
                                showToast(code);
                            }
                        }
                    });

                    return;
                }
                // The balance figure opens the wallet screen, but only after the same fast-click
                // and login checks.
                WalletActivity.start(getActivity());
            }
        });
        tvTanbiValue.setOnClickListener(new View.OnClickListener() {
            //碳币
            @Override
            public void onClick(View view) {
                if (!StringUtils.isNotFastClick()) {
                    return;
                }
                if (TextUtils.isEmpty(mToken)) {
                    fastLogin(new BaseFragment.listener() {
                        @Override
                        public void loginListener(String code) {
                            if (TextUtils.equals(code, "200") && mListener != null) {
                                showLoading(getString(R.string.loading)); //登录
                                onStart(); //加载
                                mListener.loginRefresh(); // 走父Activity
                            } else {
                                showToast(code);
                            }
                        }
                    });

                    return;
                }
                // The carbon-coin figure opens WalletTanActivity instead of the wallet screen.
                WalletTanActivity.start(getActivity());
            }
        });

        tvMenuJiaofei.setOnClickListener(new View.OnClickListener() {
            //缴费管理
            @Override
            public void onClick(View view) {
                if (!StringUtils.isNotFastClick()) {
                    return;
                }
                if (TextUtils.isEmpty(mToken)) {
                    fastLogin(new BaseFragment.listener() {
                        @Override
                        public void loginListener(String code) {
                            if (TextUtils.equals(code, "200") && mListener != null) {
                                showLoading(getString(R.string.loading)); //登录
                                onStart(); //加载
                                mListener.loginRefresh(); // 走父Activity
                            } else {
                                showToast(code);
                            }
                        }
                    });

                    return;
                }
                // Opens the same screen as the tv_pay_order case in onClick.
                PayFeeOrderActivity.start(getActivity());
            }
        });
        tvMenuTicket.setOnClickListener(new View.OnClickListener() {
            //机票火车票
            @Override
            public void onClick(View view) {
                if (!StringUtils.isNotFastClick()) {
                    return;
                }
                if (TextUtils.isEmpty(mToken)) {
                    fastLogin(new BaseFragment.listener() {
                        @Override
                        public void loginListener(String code) {
                            if (TextUtils.equals(code, "200") && mListener != null) {
                                showLoading(getString(R.string.loading)); //登录
                                onStart(); //加载
                                mListener.loginRefresh(); // 走父Activity
                            } else {
                                showToast(code);
                            }
                        }
                    });

                    return;
                }

                // Opens the same screen as the tv_pay_ticket case in onClick.
                TicketOrderListActivity.start(getActivity());
            }
        });

        tvMenuInvite.setOnClickListener(new View.OnClickListener() {
            //邀请有礼
            @Override
            public void onClick(View view) {
                if (!StringUtils.isNotFastClick()) {
                    return;
                }
                if (TextUtils.isEmpty(mToken)) {
                    fastLogin(new BaseFragment.listener() {
                        @Override
                        public void loginListener(String code) {
                            if (TextUtils.equals(code, "200") && mListener != null) {
                                showLoading(getString(R.string.loading)); //登录
                                onStart(); //加载
                                mListener.loginRefresh(); // 走父Activity
                            } else {
                                showToast(code);
                            }
                        }
                    });

                    return;
                }
                // Opens the same screen as the iv_give_monkey case in onClick.
                InviteGiftActivity.start(getActivity());
            }
        });
        // About us needs no login, only the fast-click check, like the ll_about_us case in
        // onClick.
        tvMenuAbout.setOnClickListener(new View.OnClickListener() {
            //关于我们
            @Override
            public void onClick(View view) {
                if (!StringUtils.isNotFastClick()) {
                    return;
                }

                AboutUsActivity.start(getContext());
            }
        });

        // Mirrors the ll_contact_us case. ContactView offers the contact options and calls back
        // with either a QQ account or a phone number.
        tvMenuContact.setOnClickListener(new View.OnClickListener() { //系统客户联系
            @Override
            public void onClick(View view) {
                if (!StringUtils.isNotFastClick()) {
                    return;
                }
                // A new ContactView is created for each tap, and this fragment only handles its
                // two callbacks.
                ContactView contactView = new ContactView();
                contactView.contact(getContext(), new ContactView.Listener() {
                    @Override
                    public void contactQQNumber(String qqAccount) {
                        contactQQ(qqAccount);
                    }

                    @Override
                    public void callPhone(String number) {
                        // Goes through callTelephone, which may have to ask for CALL_PHONE before
                        // it dials.
                        callTelephone(number);
                    }
                });

            }
        });
    }

    @Override
    public void onStart() {
        // Runs on each start of the fragment and also right after a successful login, so all state
        // that depends on the stored login is rebuilt here rather than in initData.
        super.onStart();
        System.out.println("1111");
        // The three preferences are read again on every start, so values stored elsewhere while
        // this page was hidden take effect when it comes back.
        mToken = SharedPreferenceUtils.getInstance(getContext()).getString("login_token");
        mPhone = SharedPreferenceUtils.getInstance(getContext()).getString("login_phone");
        mNickName = SharedPreferenceUtils.getInstance(getContext()).getString("nick_name");
        // Logged out: show the login row, hide the personal info and the team-award row with its
        // divider line, and reset both figures to "--".
        if (TextUtils.isEmpty(mToken)) { //没登录
            mLlLogin.setVisibility(View.VISIBLE);
            mRlPersonInfo.setVisibility(View.GONE);
            mLlTeamAward.setVisibility(View.GONE);
            mLlTeamAwardLine.setVisibility(View.GONE);

            tvBalanceValue.setText("--");
            tvTanbiValue.setText("--");
            // Removes the start icons that accountDetailSuccess adds, so icons from an earlier
            // login do not stay next to "--".
            tvTanbiValue.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,null,null);
            tvBalanceValue.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,null,null);

        } else { //登录后
            // Logged in: swap the login row for the personal info block. Whether the team-award
            // row shows is decided later, in personInfoSuccess.
            mLlLogin.setVisibility(View.GONE);
            mRlPersonInfo.setVisibility(View.VISIBLE);

            // Three separate requests, each guarded because mPresenter is null after
            // onDestroyFragment.
            if (mPresenter != null) {
                mPresenter.personInfo(mToken); //个人信息
            }
            if (mPresenter != null) {
                mPresenter.redPackageLook(mToken);//查看全部红包
            }
            if (mPresenter != null) {
                mPresenter.accountDetail(mToken);//余额
            }
            // A stored nickname takes priority. Otherwise an 11-character phone is masked:
            // 12345678901 becomes 123 + **** + 8901, using substring(0, 3) and substring(7, 11).
            if (!TextUtils.isEmpty(mNickName)) {
                mTvNumberPhone.setText(mNickName);
            } else {
                // A phone of any other length leaves mTvNumberPhone with the text it already had.
                if (mPhone.length() == 11) {
                    mTvNumberPhone.setText(mPhone.substring(0, 3) +
                            "****" + mPhone.substring(7, 11));
                }

            }
        }
    }

    @Override
    public void onClick(View view) {
        // Handles the views that initData registers with this fragment as listener; view IDs
        // without a case are ignored.
        switch (view.getId()) {
            case R.id.ll_login:
                //登录点击事件
                if (!StringUtils.isNotFastClick()) {
                    return;
                }
                // No token check is needed here because onStart shows this row only when logged
                // out.
                fastLogin(new BaseFragment.listener() {
                    @Override
                    public void loginListener(String code) {
                        if (TextUtils.equals(code, "200") && mListener != null) {
                            showLoading(getString(R.string.loading)); //登录
                            onStart(); //加载
                            mListener.loginRefresh(); // 走父Activity
                        } else {
                            showToast(code);
                        }
                    }
                });
                break;
            // The avatar opens personal info only when a token is stored; unlike the text rows, it
            // neither drops fast taps nor starts a login.
            case R.id.iv_head:
                //头像点击事件，未登录时不处理
                if (TextUtils.isEmpty(mToken)) {
                    return;
                }
                PersonInfoActivity.start(getContext());
                break;
            // Title, phone or nickname text and the arrow share one case and behave identically.
            case R.id.tv_person_info:
            case R.id.tv_number_phone:
            case R.id.iv_next:

                //个人信息点击事件
                if (!StringUtils.isNotFastClick()) {
                    return;
                }
                if (TextUtils.isEmpty(mToken)) {
                    fastLogin(new BaseFragment.listener() {
                        @Override
                        public void loginListener(String code) {
                            if (TextUtils.equals(code, "200") && mListener != null) {
                                showLoading(getString(R.string.loading)); //登录
                                onStart(); //加载
                                mListener.loginRefresh(); // 走父Activity
                            } else {
                                showToast(code);
                            }
                        }
                    });

                    return;
                }

                PersonInfoActivity.start(getContext());
                break;
            // Settings requires a login, like the order rows.
            case R.id.iv_set:
                //设置点击事件
                if (!StringUtils.isNotFastClick()) {
                    return;
                }
                if (TextUtils.isEmpty(mToken)) {
                    fastLogin(new BaseFragment.listener() {
                        @Override
                        public void loginListener(String code) {
                            if (TextUtils.equals(code, "200") && mListener != null) {
                                showLoading(getString(R.string.loading)); //登录
                                onStart(); //加载
                                mListener.loginRefresh(); // 走父Activity
                            } else {
                                showToast(code);
                            }
                        }
                    });

                    return;
                }
                SetActivity.start(getActivity());
                break;
            // The red-packet row opens RedPackageActivity after the fast-click and login checks.
            case R.id.ll_red_package:
                //红包管理点击事件
                if (!StringUtils.isNotFastClick()) {
                    return;
                }
                if (TextUtils.isEmpty(mToken)) {
                    fastLogin(new BaseFragment.listener() {
                        @Override
                        public void loginListener(String code) {
                            if (TextUtils.equals(code, "200") && mListener != null) {
                                showLoading(getString(R.string.loading)); //登录
                                onStart(); //加载
                                mListener.loginRefresh(); // 走父Activity
                            } else {
                                showToast(code);
                            }
                        }
                    });

                    return;
                }
                RedPackageActivity.start(getActivity());
                break;
            // The exchange-code row opens ExchangeCodeActivity after the same checks.
            case R.id.ll_exchange:
                //兑换管理
                if (!StringUtils.isNotFastClick()) {
                    return;
                }
                if (TextUtils.isEmpty(mToken)) {
                    fastLogin(new BaseFragment.listener() {
                        @Override
                        public void loginListener(String code) {
                            if (TextUtils.equals(code, "200") && mListener != null) {
                                showLoading(getString(R.string.loading)); //登录
                                onStart(); //加载
                                mListener.loginRefresh(); // 走父Activity
                            } else {
                                showToast(code);
                            }
                        }
                    });

                    return;
                }

                ExchangeCodeActivity.start(getActivity());
                break;
            // Same target and checks as the tvMenuInvite listener in bindEvent.
            case R.id.iv_give_monkey:
                //邀请有礼
                if (!StringUtils.isNotFastClick()) {
                    return;
                }
                if (TextUtils.isEmpty(mToken)) {
                    fastLogin(new BaseFragment.listener() {
                        @Override
                        public void loginListener(String code) {
                            if (TextUtils.equals(code, "200") && mListener != null) {
                                showLoading(getString(R.string.loading)); //登录
                                onStart(); //加载
                                mListener.loginRefresh(); // 走父Activity
                            } else {
                                showToast(code);
                            }
                        }
                    });

                    return;
                }

                InviteGiftActivity.start(getActivity());
                break;
            // Passes "5" as it stands, with no fast-click or login check; the row itself is
            // visible only after personInfoSuccess gets is_distribut equal to "1".
            case R.id.ll_team_award:
                //团队奖励
                PrivacyAndRegisterActivity.start(getActivity(), "5");
                break;
            // Help is shown without a login, loading Constant.HELP_CENTER_URL in
            // CommonQuestionActivity.
            case R.id.ll_common_question:
                //使用帮助
                if (!StringUtils.isNotFastClick()) {
                    return;
                }
                CommonQuestionActivity.start(getActivity(), Constant.HELP_CENTER_URL);
                break;
            // Same contact flow as the tvMenuContact listener in bindEvent.
            case R.id.ll_contact_us:
                //联系我们
                if (!StringUtils.isNotFastClick()) {
                    return;
                }
                ContactView contactView = new ContactView();
                contactView.contact(getContext(), new ContactView.Listener() {
                    @Override
                    public void contactQQNumber(String qqAccount) {
                        contactQQ(qqAccount);
                    }

                    @Override
                    public void callPhone(String number) {
                        callTelephone(number);
                    }
                });

                break;
            // Opens InviteRelationActivity directly, with no fast-click or login check.
            case R.id.ll_invite_relative:
                InviteRelationActivity.start(getActivity());
                break;
            // Same as the tvMenuAbout listener: fast-click check only.
            case R.id.ll_about_us:
                //关于我们
                if (!StringUtils.isNotFastClick()) {
                    return;
                }
                AboutUsActivity.start(getContext());
                break;
            // The store-order row uses the one-argument ShopCityOrderActivity.start with a
            // Context, unlike the order tabs, which pass an int.
            case R.id.tv_store_order:
                //店铺订单
                if (!StringUtils.isNotFastClick()) {
                    return;
                }
                if (TextUtils.isEmpty(mToken)) {
                    fastLogin(new BaseFragment.listener() {
                        @Override
                        public void loginListener(String code) {
                            if (TextUtils.equals(code, "200") && mListener != null) {
                                showLoading(getString(R.string.loading)); //登录
                                onStart(); //加载
                                mListener.loginRefresh(); // 走父Activity
                            } else {
                                showToast(code);
                            }
                        }
                    });

                    return;
                }
                ShopCityOrderActivity.start(getContext());
                break;
            // The set-meal order row opens SetMealOrderActivity after the fast-click and login
            // checks.
            case R.id.tv_set_meal:
                //套餐订单
                if (!StringUtils.isNotFastClick()) {
                    return;
                }
                if (TextUtils.isEmpty(mToken)) {
                    fastLogin(new BaseFragment.listener() {
                        @Override
                        public void loginListener(String code) {
                            if (TextUtils.equals(code, "200") && mListener != null) {
                                showLoading(getString(R.string.loading)); //登录
                                onStart(); //加载
                                mListener.loginRefresh(); // 走父Activity
                            } else {
                                showToast(code);
                            }
                        }
                    });

                    return;
                }

                SetMealOrderActivity.start(getContext());
                break;
            // Same screen and checks as the tvMenuJiaofei listener.
            case R.id.tv_pay_order:
                //交费订单
                if (!StringUtils.isNotFastClick()) {
                    return;
                }
                if (TextUtils.isEmpty(mToken)) {
                    fastLogin(new BaseFragment.listener() {
                        @Override
                        public void loginListener(String code) {
                            if (TextUtils.equals(code, "200") && mListener != null) {
                                showLoading(getString(R.string.loading)); //登录
                                onStart(); //加载
                                mListener.loginRefresh(); // 走父Activity
                            } else {
                                showToast(code);
                            }
                        }
                    });

                    return;
                }

                PayFeeOrderActivity.start(getActivity());
                break;
            // Same screen and checks as the tvMenuTicket listener.
            case R.id.tv_pay_ticket:
                //交通票订单
                if (!StringUtils.isNotFastClick()) {
                    return;
                }
                if (TextUtils.isEmpty(mToken)) {
                    fastLogin(new BaseFragment.listener() {
                        @Override
                        public void loginListener(String code) {
                            if (TextUtils.equals(code, "200") && mListener != null) {
                                showLoading(getString(R.string.loading)); //登录
                                onStart(); //加载
                                mListener.loginRefresh(); // 走父Activity
                            } else {
                                showToast(code);
                            }
                        }
                    });

                    return;
                }

                TicketOrderListActivity.start(getActivity());
                break;
        }
    }

    @Override
    public void onDestroyFragment() {
        // Clearing the presenter makes the null checks in onStart skip all requests from now on.
        mPresenter = null;
    }

    /**
     * Only the first grant result is read, matching the single permission in mPermission; an empty
     * result array leaves hasPermission false and counts as a denial.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean hasPermission = false;
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            hasPermission = true;
        }

        // Only REQUEST_PERMISSION is handled; any other request code does nothing here.
        switch (requestCode) {
            case REQUEST_PERMISSION:
                // Dials mPhoneNumber, the number saved by callTelephone before it asked for the
                // permission.
                if (hasPermission) {
                    //拨打电话
                    startActivity(new Intent(Intent.ACTION_CALL, android.net.Uri.parse("tel:" + mPhoneNumber)));
                } else {
                    showToast(getString(R.string.mine_call_permission));
                }
                break;
        }
    }

    @Override
    public void personInfoSuccess(PersonInfoBean data) {
        // The team-award row and its divider show only when is_distribut is exactly "1"; any other
        // value hides both.
        if (data.getIs_distribut().equals("1")) {
            mLlTeamAward.setVisibility(View.VISIBLE);
            mLlTeamAwardLine.setVisibility(View.VISIBLE);
        } else {
            mLlTeamAward.setVisibility(View.GONE);
            mLlTeamAwardLine.setVisibility(View.GONE);
        }
    }

    /**
     * A failed profile load changes nothing; the team-award row keeps its last visibility.
     */
    @Override
    public void personInfoFail(String message) {

    }

    @Override
    public void callTelephone(String number) {
        // The number is stored before the permission check so that onRequestPermissionsResult can
        // dial it if the request is granted.
        mPhoneNumber = number;
        // From API 23 (M) CALL_PHONE is granted at run time, so it is checked here; ACTION_CALL
        // places the call directly, without a dialer step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Without the permission, ask for it and leave the call to onRequestPermissionsResult;
            // with it, dial now.
            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                //申请电话权限
                requestPermissions(mPermission, REQUEST_PERMISSION);
            } else {
                //拨打电话
                startActivity(new Intent(Intent.ACTION_CALL, android.net.Uri.parse("tel:" + number)));
            }
        } else {
            // Below API 23 the permission is granted at install time, so the call goes out right
            // away.
            startActivity(new Intent(Intent.ACTION_CALL, android.net.Uri.parse("tel:" + number)));

        }
    }

    @Override
    public void redPackageLookSuccess(RedPackageLookBean data) {
        // hideLoading comes before the view check, so the loading shown after a login is dismissed
        // even when the view is no longer bound.
        hideLoading();
        if (mTvRedPackageNum == null) {
            return;
        }
        // The count is the size of the notused list; for example, 3 unused red packets gives
        // "3个红包可用".
        mTvRedPackageNum.setText(data.getNotused().size() + "个红包可用");
    }

    @Override
    public void redPackageLookFail(String message) {
        hideLoading();
        // A message equal to Constant.LOGIN_ERROR gives no toast; any other message is shown.
        if (message.equals(Constant.LOGIN_ERROR)) {
        } else {
            showToast(message);
        }
    }

    @Override
    public void contactQQ(String qq) {
        try {
            // The account is appended as the uin parameter of a mqqwpa URI and opened with
            // ACTION_VIEW.
            String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + qq;
            startActivity(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url)));
        } catch (Exception e) {
            e.printStackTrace();
            showToast("请检查是否安装QQ");
        }
    }

    @Override
    public void accountDetailSuccess(AccountDetailBean data) {
        System.out.println("333333");
        // Returns early if the balance view is unbound or the fragment is detached, because
        // getActivity is needed below to load the icon drawables.
        if (tvBalanceValue == null || getActivity() == null) {
            return;
        }
        // Both figures are shown as the strings returned, with no formatting.
        tvBalanceValue.setText(data.getAccount_money());
        tvTanbiValue.setText(data.getTb_money());

        // Icons go at the start position of each figure; onStart's logged-out branch removes them
        // again.
        tvTanbiValue.setCompoundDrawablesRelativeWithIntrinsicBounds(getActivity().getResources().getDrawable(R.mipmap.ic_wallet_carbon_money_black),null,null,null);
        tvBalanceValue.setCompoundDrawablesRelativeWithIntrinsicBounds(getActivity().getResources().getDrawable(R.mipmap.ic_wallet_money_black),null,null,null);

    }

    @Override
    public void accountDetailFail(String message) {
        hideLoading();
        // Same handling as redPackageLookFail: hide loading, and show any message except
        // Constant.LOGIN_ERROR.
        if (message.equals(Constant.LOGIN_ERROR)) {

        } else {
            showToast(message);
        }
    }

    /**
     * MineFragment接口回调 进入个人主页 登录界面
     */
    public interface listener {
        /**
         * 登录
         */
        public void loginRefresh();
    }
}
