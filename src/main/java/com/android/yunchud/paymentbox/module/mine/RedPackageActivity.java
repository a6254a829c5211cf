/*
 * Shows the user's red packets in two tabs, unused and expired, and renders both through one inner
 * adapter over a single shared list. initData sets up the tabs and the empty-state view, then asks
 * the presenter to load packets with the stored login token. The presenter answers through
 * redPackageLookSuccess or redPackageLookFail. On success the two source lists are replaced, the
 * tab captions get their counts and the unused items are shown. A tab click copies the matching
 * source list into the shared list, converting expired items to the unused type, and swaps the
 * underline views that mark the active tab.
 */
package com.android.yunchud.paymentbox.module.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.base.BaseActivity;
import com.android.yunchud.paymentbox.base.Constant;
import com.android.yunchud.paymentbox.module.mine.contract.RedPackageContract;
import com.android.yunchud.paymentbox.module.mine.presenter.RedPackagePresenter;
import com.android.yunchud.paymentbox.module.wallet.RechargeWalletActivity;
import com.android.yunchud.paymentbox.network.bean.RedPackageLookBean;
import com.android.yunchud.paymentbox.utils.DateUtil;
import com.android.yunchud.paymentbox.utils.SharedPreferenceUtils;
import com.android.yunchud.paymentbox.utils.StringUtils;
import com.android.yunchud.paymentbox.utils.ToolBarOptions;
import com.github.nukc.stateview.StateView;

import java.util.ArrayList;
import java.util.List;

public class RedPackageActivity extends BaseActivity implements RedPackageContract.View, View.OnClickListener {
    /**
     * The list the adapter reads. It is refilled in place (clear, then add) rather than replaced,
     * so the adapter always sees the current tab's items.
     */
    private List<RedPackageLookBean.NotusedBean> mRedPackageInfoBean = new ArrayList<>(); //红包 数据
    /**
     * Empty until redPackageLookSuccess runs; a tab click before then shows the empty view.
     */
    private List<RedPackageLookBean.ExpiredsBean> mPastDueList = new ArrayList<>(); // 已过期 数据
    /**
     * Replaced as a whole by the server's unused list on success; the unused tab click copies from
     * it.
     */
    private List<RedPackageLookBean.NotusedBean> mUnusedList = new ArrayList<>(); //  未使用 数据

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_unused)
    TextView mTvUnused;   // 未使用红包
    @BindView(R.id.line_unused)
    View mLineUnused;
    @BindView(R.id.ll_unused)
    LinearLayout mLlUnused;
    @BindView(R.id.tv_past_due)
    TextView mTvPastDue;  //  已过期红包
    @BindView(R.id.line_past_due)
    View mLinePastDue;
    @BindView(R.id.ll_past_due)
    LinearLayout mLlPastDue;

    @BindView(R.id.rv_red_package)
    RecyclerView mRvRedPackage;
    private RedPackageAdapter mAdapter;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.fl_empty)
    FrameLayout mFlEmpty;
    /**
     * Injected into mFlEmpty in initData, which also sets its empty layout; each showEmpty call is
     * paired with making mFlEmpty visible and hiding the list.
     */
    private StateView mStateView;
    private RedPackagePresenter mPresenter;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, RedPackageActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void initToolBar() {
        mToolbarTitle.setText(getString(R.string.red_package_title));
        setToolBar(R.id.toolbar, new ToolBarOptions());
    }

    @Override
    public void initPresenter() {
        mPresenter = new RedPackagePresenter(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The unused tab starts selected; onClick decides which tab is active from the underline
        // views, not from these selected flags.
        mLlUnused.setSelected(true);
        mLlPastDue.setSelected(false);
        mLlUnused.setOnClickListener(this);
        mLlPastDue.setOnClickListener(this);

        mStateView =  StateView.inject(mFlEmpty);
        mStateView.setEmptyResource(R.layout.red_package_view_empty);
        // The adapter is attached before the request is sent, while the shared list is still
        // empty, so nothing is drawn until a success callback fills it.
        mAdapter = new RedPackageAdapter();
        mRvRedPackage.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvRedPackage.setAdapter(mAdapter);

        // The token is read under the "login_token" key and passed on as is; either callback hides
        // the loading indicator shown next.
        String token = SharedPreferenceUtils.getInstance(mActivity).getString("login_token");
        showLoading(getString(R.string.loading));
        mPresenter.redPackageLook(token);   //  请求 红包数据
    }

    @Override
    public void onDestroyActivity() {
        mPresenter = null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_unused: // 未使用 红包
                // If the underline is already visible, this tab is active and nothing is done. An
                // empty source list swaps the list out for the empty view; otherwise the list
                // comes back and the empty view is hidden.
                if (mLineUnused.getVisibility() != View.VISIBLE && mAdapter != null) {
                    if (mUnusedList.size() <= 0) {
                        mStateView.showEmpty();
                        mFlEmpty.setVisibility(View.VISIBLE);
                        mRvRedPackage.setVisibility(View.GONE);
                    } else {
                        mFlEmpty.setVisibility(View.GONE);
                        mRvRedPackage.setVisibility(View.VISIBLE);
                    }
                    // Unused items already have the adapter's type, so they are copied across
                    // directly.
                    mRedPackageInfoBean.clear();
                    mRedPackageInfoBean.addAll(mUnusedList);
                    mAdapter.notifyDataSetChanged();
                    mLineUnused.setVisibility(View.VISIBLE);
                    mLinePastDue.setVisibility(View.INVISIBLE);
                }
                break;

            case R.id.ll_past_due:   //  已过期
                if (mLinePastDue.getVisibility() != View.VISIBLE && mAdapter != null) {
                    if (mPastDueList.size() <= 0) {
                        mStateView.showEmpty();
                        mFlEmpty.setVisibility(View.VISIBLE);
                        mRvRedPackage.setVisibility(View.GONE);
                    } else {
                        mFlEmpty.setVisibility(View.GONE);
                        mRvRedPackage.setVisibility(View.VISIBLE);
                    }

                    mRedPackageInfoBean.clear();
                    // Expired items are a different bean type, so each one is rebuilt as a
                    // NotusedBean with the same nine fields, which lets one adapter render both
                    // tabs.
                    for (int i = 0; i < mPastDueList.size(); i++) {
                        RedPackageLookBean.NotusedBean bean = new RedPackageLookBean.NotusedBean();
                        bean.setExpired_time(mPastDueList.get(i).getExpired_time());
                        bean.setInfo(mPastDueList.get(i).getInfo());
                        bean.setMin_money(mPastDueList.get(i).getMin_money());
                        bean.setMin_month(mPastDueList.get(i).getMin_month());
                        bean.setMoney(mPastDueList.get(i).getMoney());
                        bean.setName(mPastDueList.get(i).getName());
                        bean.setStart_time(mPastDueList.get(i).getStart_time());
                        bean.setStatus(mPastDueList.get(i).getStatus());
                        bean.setType(mPastDueList.get(i).getType());
                        mRedPackageInfoBean.add(bean);
                    }
                    mAdapter.notifyDataSetChanged();
                    mLineUnused.setVisibility(View.INVISIBLE);
                    mLinePastDue.setVisibility(View.VISIBLE);
                }
                break;
        }
    }


    // 查看红包 成功
    @Override
    public void redPackageLookSuccess(RedPackageLookBean t) {
        hideLoading();
        // Both source lists are replaced by the server's lists and the captions show their sizes;
        // for example, 3 unused and 5 expired give 未使用红包(3) and 已过期(5).
        mUnusedList = t.getNotused(); // 未使用 红包bean 对象
        mPastDueList= t.getExpireds(); // 已过期 红包bean 对象

        mTvUnused.setText("未使用红包(" + mUnusedList.size() + ")");
        mTvPastDue.setText("已过期(" + mPastDueList.size() + ")");

        // After a load, the unused list is always the one shown, with the same empty-view switch
        // as the tab click.
        if (mUnusedList.size() <= 0) {
            mStateView.showEmpty();
            mFlEmpty.setVisibility(View.VISIBLE);
            mRvRedPackage.setVisibility(View.GONE);
        } else {
            mFlEmpty.setVisibility(View.GONE);
            mRvRedPackage.setVisibility(View.VISIBLE);
        }
        mRedPackageInfoBean.clear();
        mRedPackageInfoBean.addAll(mUnusedList);
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    // 查看红包 失败
    @Override
    public void redPackageLookFail(String msg) {
        hideLoading();
        // A message equal to Constant.LOGIN_ERROR goes to exitLogin instead of a toast; any other
        // text is shown to the user.
        if (msg.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            showToast(msg);
        }
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_red_package;
    }

    /**
     * An inner class, so it reads mRedPackageInfoBean and mActivity directly; the activity's
     * shared list is its only data source.
     */
    class RedPackageAdapter extends RecyclerView.Adapter<RedPackageAdapter.MyViewHolder> {
        @NonNull
        @Override
        public RedPackageAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(mActivity).inflate(R.layout.item_red_package, parent, false);
            return new MyViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(@NonNull RedPackageAdapter.MyViewHolder holder, final int position) {
            // Money and threshold go through StringUtils.integerFormat, and the threshold checks
            // below compare that formatted text with "0".
            String monkey = StringUtils.integerFormat(mRedPackageInfoBean.get(position).getMoney()); // 红包金额
            String moneyMoney = StringUtils.integerFormat(mRedPackageInfoBean.get(position).getMin_money()); // 流程单满 金额
            String min_month = mRedPackageInfoBean.get(position).getMin_month();  //  分期的月份
            holder.mTvMonkey.setText(monkey);

            // The description depends on type and threshold. Type "3" with threshold "0" gives
            // 无门槛. Type "1" gives 适用立即到账, or 满50减10 followed by 适用立即到账 on a new line when the
            // threshold is 50 and the money 10. Every other case gives 满50减10, with a second line
            // 分期月份≥6 when min_month is 6 rather than "0".
            if (moneyMoney.equals("0") && mRedPackageInfoBean.get(position).getType().equals("3")) {
                holder.mTvRedPackageTypeDesc.setText("无门槛");
            } else if (mRedPackageInfoBean.get(position).getType().equals("1")) {
                if (moneyMoney.equals("0")) {
                    holder.mTvRedPackageTypeDesc.setText("适用立即到账");
                } else {
                    holder.mTvRedPackageTypeDesc.setText("满" + moneyMoney + "减" + monkey + "\n适用立即到账");
                }
            } else {
                if (min_month.equals("0")) {
                    holder.mTvRedPackageTypeDesc.setText("满" + moneyMoney + "减" + monkey);
                } else {
                    holder.mTvRedPackageTypeDesc.setText("满" + moneyMoney + "减" + monkey + "\n分期月份≥" + mRedPackageInfoBean.get(position).getMin_month());
                }
            }

            holder.mTvTitle.setText(mRedPackageInfoBean.get(position).getName());

            // Status "1" shows the use button and hides the expired mark, and "3" does the
            // reverse; any other status leaves both views as the recycled holder had them.
            final String status = mRedPackageInfoBean.get(position).getStatus();
            holder.mTvTitle.setSelected(true);
            if (status.equals("1")) {  // 1：未使用 3：已过期
                holder.mTvImmediateUse.setVisibility(View.VISIBLE);
                holder.mIvPastDue.setVisibility(View.GONE);
                holder.mTvContentDesc.setSelected(true);
            } else if (status.equals("3")) {
                holder.mTvImmediateUse.setVisibility(View.GONE);
                holder.mIvPastDue.setVisibility(View.VISIBLE);
                holder.mTvContentDesc.setSelected(false);
            }
            // Start and expiry are parsed as numbers, so a non-numeric string makes Long.valueOf
            // throw NumberFormatException.
            final long startTime = Long.valueOf(mRedPackageInfoBean.get(position).getStart_time());
            final long expiredTime = Long.valueOf(mRedPackageInfoBean.get(position).getExpired_time());
            String startTimeStr = DateUtil.getStringByFormat(startTime, "yyyy-MM-dd");
            String expiredTimeStr = DateUtil.getStringByFormat(expiredTime, "yyyy-MM-dd");
            holder.mTvTime.setText("有效期：" + startTimeStr + " - " + expiredTimeStr);
            holder.mTvContentDesc.setText(mRedPackageInfoBean.get(position).getInfo());

            holder.mRlRedPackageBg.setSelected(true);
            holder.mTvTime.setSelected(true);
            holder.mTvContentDesc.setSelected(true);

            holder.mTvImmediateUse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The stored times are in seconds and are multiplied by 1000 to compare with
                    // the clock in milliseconds. With start 100 and expiry 200, the packet opens
                    // the recharge screen only while the clock reads 100000 to 200000 inclusive;
                    // otherwise a toast says it cannot be used yet.
                    long currentTimeMillis = System.currentTimeMillis();
                    if (startTime * 1000 <= currentTimeMillis && currentTimeMillis <= expiredTime * 1000) {
                        RechargeWalletActivity.start(mActivity, mRedPackageInfoBean.get(position));
                    } else {
                        showToast("当前红包暂不可用");
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Guards against null, though the field is initialised at declaration and is only
            // cleared or refilled.
            return mRedPackageInfoBean == null ? 0 : mRedPackageInfoBean.size();
        }

        // 创建ViewHolder
        class MyViewHolder extends RecyclerView.ViewHolder {
            private RelativeLayout mRlRedPackageBg;
            private TextView mTvMonkey;  //  金额 数值
            private TextView mTvTitle;  //  红包标题
            private TextView mTvTime;   //      时间
            private TextView mTvImmediateUse; // 立即使用
            private CheckBox mCbChoice;
            private TextView mTvRedPackageTypeDesc; // 使用标识
            private TextView mTvContentDesc; // 详情
            private ImageView mIvPastDue; // 已过期标识


            public MyViewHolder(View itemView) {
                super(itemView);
                mRlRedPackageBg = itemView.findViewById(R.id.rl_red_package_bg);
                mTvMonkey = itemView.findViewById(R.id.tv_monkey);
                mTvRedPackageTypeDesc = itemView.findViewById(R.id.tv_red_package_type_desc);
                mTvTitle = itemView.findViewById(R.id.tv_title);
                mTvImmediateUse = itemView.findViewById(R.id.tv_immediate_use);
                mIvPastDue = itemView.findViewById(R.id.iv_past_due);
                mCbChoice = itemView.findViewById(R.id.cb_choice);
                mTvTime = itemView.findViewById(R.id.tv_time);
                mTvContentDesc = itemView.findViewById(R.id.tv_content_desc);
            }
        }
    }
}
