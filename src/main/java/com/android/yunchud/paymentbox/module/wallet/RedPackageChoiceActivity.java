/*
 * Lets the user pick a red packet to apply. It reads a type, month and amount from its launch
 * intent and asks the presenter, with the stored login token, for the packets matching them. The
 * presenter answers through redPackageChoiceSuccess, which fills two lists (usable and unusable),
 * or redPackageChoiceFail. Unusable entries are copied into AbleBean form with the unused flag
 * set, so one adapter class renders both lists. Tapping a usable packet returns its formatted
 * amount and id to the caller with RESULT_OK and closes the screen.
 */
package com.android.yunchud.paymentbox.module.wallet;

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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.base.BaseActivity;
import com.android.yunchud.paymentbox.base.Constant;
import com.android.yunchud.paymentbox.module.wallet.contract.RedPackageChoiceContract;
import com.android.yunchud.paymentbox.module.wallet.presenter.RedPackageChoicePresenter;
import com.android.yunchud.paymentbox.network.bean.RedPackageChoiceBean;
import com.android.yunchud.paymentbox.utils.DateUtil;
import com.android.yunchud.paymentbox.utils.SharedPreferenceUtils;
import com.android.yunchud.paymentbox.utils.StringUtils;
import com.android.yunchud.paymentbox.utils.ToolBarOptions;

import java.util.ArrayList;
import java.util.List;

public class RedPackageChoiceActivity extends BaseActivity implements RedPackageChoiceContract.View {

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_can_use)
    TextView mTvCanUse;
    @BindView(R.id.rv_can_use)
    RecyclerView mRvCanUse;
    @BindView(R.id.tv_unused)
    TextView mTvUnused;
    @BindView(R.id.rv_unused)
    RecyclerView mRvUnused;

    private RedPackageChoicePresenter mPresenter;
    /**
     * Null until the presenter answers, so the usable-list adapter is created with a null list and
     * shows zero rows until refreshed.
     */
    private List<RedPackageChoiceBean.AbleBean> mCanUseBean;
    /**
     * Starts empty; disabled entries are appended to it, not replaced, each time a success
     * arrives.
     */
    private List<RedPackageChoiceBean.AbleBean> mUnusedBean = new ArrayList<>();
    private RedPackageAdapter mCanUseAdapter;
    private RedPackageAdapter mUnusedAdapter;
    private int mType;
    private String mMonth;
    private String mMonkey;
    /**
     * Extra keys shared by start and initData, which must use the same strings to pass the launch
     * values.
     */
    private static final String KEY_TYPE = "TYPE";
    private static final String KEY_MONTH = "MONTH";
    private static final String KEY_MONKEY = "MONKEY";

    /**
     * Opens this screen for a result. The caller gets the chosen packet's value and id back in
     * onActivityResult under the given requestCode.
     */
    public static void start(Activity activity, int type, String month, String monkey, int requestCode) {
        Intent intent = new Intent(activity, RedPackageChoiceActivity.class);
        intent.putExtra(KEY_TYPE, type);
        intent.putExtra(KEY_MONTH, month);
        intent.putExtra(KEY_MONKEY, monkey);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void initToolBar() {
        mToolbarTitle.setText(getString(R.string.red_package_choice_title));
        setToolBar(R.id.toolbar, new ToolBarOptions());
    }

    @Override
    public void initPresenter() {
        mPresenter = new RedPackageChoicePresenter(this);

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without extras the type stays 0 and month and amount stay null, and the request is still
        // sent with those values.
        if (getIntent() != null && getIntent().getExtras() != null) {
            mType = getIntent().getExtras().getInt(KEY_TYPE);
            mMonth = getIntent().getExtras().getString(KEY_MONTH);
            mMonkey = getIntent().getExtras().getString(KEY_MONKEY);
        }

        // 发送请求
        showLoading(getString(R.string.loading));

        // The token is read from shared preferences under login_token and sent to the presenter
        // along with the three launch values.
        String loginToken = SharedPreferenceUtils.getInstance(this).getString("login_token");
        mPresenter.redPackageChoice(loginToken, mType, mMonth, mMonkey);

        // Both adapters start with the current lists (null for usable, empty for unusable) and are
        // refreshed when the presenter answers.
        mCanUseAdapter = new RedPackageAdapter(mCanUseBean);
        mRvCanUse.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvCanUse.setAdapter(mCanUseAdapter);

        mUnusedAdapter = new RedPackageAdapter(mUnusedBean);
        mRvUnused.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvUnused.setAdapter(mUnusedAdapter);

    }

    @Override
    public void redPackageChoiceSuccess(RedPackageChoiceBean bean) {
        hideLoading();
        // mTvCanUse is nulled when the view binding is unbound, so a null here means the views are
        // gone and the result is dropped once the loader is hidden.
        if (mTvCanUse == null) {
            return;
        }

        // 可使用红包
        mCanUseBean = bean.getAble();
        // The header shows the count in full-width parentheses; three usable packets give
        // 可使用红包（3）.
        mTvCanUse.setText("可使用红包（" + mCanUseBean.size() + "）");

        // 不可用
        List<RedPackageChoiceBean.DisableBean> disableBeanList = bean.getDisable();
        mTvUnused.setText("不可用红包（" + disableBeanList.size() + "）");

        // 不可用的加入到 AbleBean
        for (int i = 0; i < disableBeanList.size(); i++) {
            RedPackageChoiceBean.AbleBean ableBean = new RedPackageChoiceBean.AbleBean();
            ableBean.setExpired_time(disableBeanList.get(i).getExpired_time());
            ableBean.setId(disableBeanList.get(i).getId());
            // The unused flag makes binding draw this row unselected, and the click handler then
            // ignores taps on it.
            ableBean.setUnused(true);
            ableBean.setInfo(disableBeanList.get(i).getInfo());
            ableBean.setMin_money(disableBeanList.get(i).getMin_money());
            ableBean.setMin_month(disableBeanList.get(i).getMin_month());
            ableBean.setMoney(disableBeanList.get(i).getMoney());
            ableBean.setName(disableBeanList.get(i).getName());
            ableBean.setStatus(disableBeanList.get(i).getStatus());
            ableBean.setStart_time(disableBeanList.get(i).getStart_time());
            ableBean.setType(disableBeanList.get(i).getType());

            mUnusedBean.add(ableBean);
        }

        // Each adapter keeps the handed list by reference and redraws all its rows.
        if (mCanUseAdapter != null) {
            mCanUseAdapter.refresh(mCanUseBean);
        }

        if (mUnusedAdapter != null) {
            mUnusedAdapter.refresh(mUnusedBean);
        }

    }

    @Override
    public void redPackageChoiceFail(String message) {
        hideLoading();
        // A login error ends the session through exitLogin instead of showing the text; any other
        // message is shown as a toast.
        if (message.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            showToast(message);
        }
    }

    @Override
    public void onDestroyActivity() {
        // Drops the presenter reference when the activity is torn down.
        mPresenter = null;
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_red_package_choice;
    }

    /**
     * Renders AbleBean rows for both lists. Each bean's unused flag decides the row's styling and
     * whether a tap returns it.
     */
    class RedPackageAdapter extends RecyclerView.Adapter<RedPackageAdapter.MyViewHolder> {
        private List<RedPackageChoiceBean.AbleBean> mBeanList;

        RedPackageAdapter(List<RedPackageChoiceBean.AbleBean> redPackageChoiceBeanList) {
            this.mBeanList = redPackageChoiceBeanList;

        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(mActivity).inflate(R.layout.item_red_package, parent, false);
            MyViewHolder viewHolder = new MyViewHolder(itemView);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
            // Both amounts pass through StringUtils.integerFormat, and the threshold checks below
            // compare that formatted text with "0".
            String money = StringUtils.integerFormat(mBeanList.get(position).getMoney());
            String minMoney = StringUtils.integerFormat(mBeanList.get(position).getMin_money());
            String min_month = mBeanList.get(position).getMin_month();

            // 设置 金额
            holder.mTvMonkey.setText(money);

            // The label is chosen in this order: no threshold with type 3, no threshold with type
            // 1, a threshold with month minimum "0", then a threshold with a month minimum. For
            // example, formatted money 10, formatted minimum 100 and min month 6 reach the last
            // branch and show 满100减10 with 分期月份≥6 on a second line.
            if (minMoney.equals("0") && mBeanList.get(position).getType().equals("3")) {// 无门槛
                holder.mTvRedPackageTypeDesc.setText("无门槛");
            } else if (minMoney.equals("0") && mBeanList.get(position).getType().equals("1")) {// 立即到账
                holder.mTvRedPackageTypeDesc.setText("适用立即到账");
            } else if (min_month.equals("0")) {// 满...
                holder.mTvRedPackageTypeDesc.setText("满" + minMoney + "减" + money);
            } else {
                holder.mTvRedPackageTypeDesc.setText("满" + minMoney + "减" + money + "\n分期月份≥" + mBeanList.get(position).getMin_month());
            }

            // 设置 标题
            holder.mTvTitle.setText(mBeanList.get(position).getName());


            // 设置 可用不可用
            if (!mBeanList.get(position).isUnused()) {
                // 可用
                holder.mCbChoice.setVisibility(View.GONE);
                // The selected state styles the row as usable, and the click handler reads this
                // same flag on the background to decide whether to return the packet.
                holder.mRlRedPackageBg.setSelected(true);
                holder.mTvTime.setSelected(true);
                holder.mTvTitle.setSelected(true);
                holder.mTvContentDesc.setSelected(true);
            } else {
                // 不可用
                holder.mCbChoice.setVisibility(View.GONE);
                holder.mRlRedPackageBg.setSelected(false);
                holder.mTvTime.setSelected(false);
                holder.mTvTitle.setSelected(false);
                holder.mTvContentDesc.setSelected(false);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The background's selected state is the only gate. Rows bound as unusable
                    // were unselected, so tapping them does nothing.
                    if (!holder.mRlRedPackageBg.isSelected()) {
                        return;
                    }

                    // 点中可用的红包后返回
                    Intent intent = new Intent();
                    // 将金额和id传递
                    intent.putExtra("value", StringUtils.integerFormat(mBeanList.get(position).getMoney()));
                    // The caller reads the formatted amount under "value" and the packet id under
                    // "id".
                    intent.putExtra("id", mBeanList.get(position).getId());

                    // The result is set before finish so the caller's onActivityResult receives
                    // it.
                    RedPackageChoiceActivity.this.setResult(RESULT_OK, intent);
                    RedPackageChoiceActivity.this.finish();

                }
            });

            // 时间处理
            long startTime = Long.valueOf(mBeanList.get(position).getStart_time());
            // Start and expiry strings are parsed with Long.valueOf, so a non-numeric value throws
            // NumberFormatException during binding. Both are then formatted as yyyy-MM-dd.
            long expiredTime = Long.valueOf(mBeanList.get(position).getExpired_time());
            holder.mTvTime.setText("有效期：" + DateUtil.getStringByFormat(startTime, "yyyy-MM-dd") + " - " + DateUtil.getStringByFormat(expiredTime, "yyyy-MM-dd"));

            // 内容介绍
            holder.mTvContentDesc.setText(mBeanList.get(position).getInfo());

        }

        @Override
        public int getItemCount() {
            // A null list, as held before the first refresh, counts as zero rows.
            return mBeanList == null ? 0 : mBeanList.size();
        }

        public void refresh(List<RedPackageChoiceBean.AbleBean> beanList) {  //刷新数据

            // Keeps the caller's list reference rather than copying it.
            mBeanList = beanList;
            this.notifyDataSetChanged();

        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            private RelativeLayout mRlRedPackageBg;
            private TextView mTvMonkey;
            private TextView mTvRedPackageTypeDesc;
            private TextView mTvTitle;
            private ImageView mIvPastDue;
            private CheckBox mCbChoice;
            private TextView mTvTime;
            private TextView mTvContentDesc;

            public MyViewHolder(View itemView) {
                super(itemView);
                mRlRedPackageBg = itemView.findViewById(R.id.rl_red_package_bg);
                mTvMonkey = itemView.findViewById(R.id.tv_monkey);
                mTvRedPackageTypeDesc = itemView.findViewById(R.id.tv_red_package_type_desc);
                mTvTitle = itemView.findViewById(R.id.tv_title);
                mIvPastDue = itemView.findViewById(R.id.iv_past_due);
                mCbChoice = itemView.findViewById(R.id.cb_choice);
                mTvTime = itemView.findViewById(R.id.tv_time);
                mTvContentDesc = itemView.findViewById(R.id.tv_content_desc);
            }


        }
    }

}
