/*
 * Lets a user pick an operator, enter a broadband account, choose a face value and place a fee
 * order, then opens the recharge screen with the result. initData wires the views, asks the
 * presenter for face values of the current type and loads saved accounts from the local database;
 * the presenter answers through faceValueSuccess/faceValueFail and payFeeSuccess/payFeeFail.
 * mType, mCurrentPosition and mFaceValueBeanList are shared by the click handler, the grid adapter
 * and the order callback, so face values must be loaded and one selected before an order is sent.
 * A popup under the input lists saved accounts when the input is cleared.
 */
package com.android.yunchud.paymentbox.module.pay.broadband;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.base.BaseActivity;
import com.android.yunchud.paymentbox.base.BoxApplication;
import com.android.yunchud.paymentbox.base.Constant;
import com.android.yunchud.paymentbox.greendao.BroadBandLinkData;
import com.android.yunchud.paymentbox.greendao.BroadBandTelecomData;
import com.android.yunchud.paymentbox.module.pay.PayRechargeActivity;
import com.android.yunchud.paymentbox.module.pay.contract.BroadbandContract;
import com.android.yunchud.paymentbox.module.pay.presenter.BroadbandPresenter;
import com.android.yunchud.paymentbox.network.bean.BroadbandRecordBean;
import com.android.yunchud.paymentbox.network.bean.FaceValueBean;
import com.android.yunchud.paymentbox.network.bean.PayFeeOrderBean;
import com.android.yunchud.paymentbox.utils.KeyboardUtil;
import com.android.yunchud.paymentbox.utils.SharedPreferenceUtils;
import com.android.yunchud.paymentbox.utils.StringUtils;
import com.android.yunchud.paymentbox.utils.ToolBarOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：缴宽带费
 */
public class BroadbandActivity extends BaseActivity implements BroadbandContract.View, View.OnClickListener {

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_pay_area)
    TextView mTvPayArea;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.tv_telecom)
    TextView mTvTelecom;
    @BindView(R.id.tv_link)
    TextView mTvLink;
    @BindView(R.id.et_number)
    EditText mEtNumber;
    @BindView(R.id.view_line)
    View mViewLine;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.nest_scroll_view)
    NestedScrollView mNestScrollView;
    @BindView(R.id.tv_wait_pay)
    TextView mTvWaitPay;
    @BindView(R.id.tv_go_pay)
    TextView mTvGoPay;
    //历史记录窗体
    private View mPopupView;
    /**
     * mPopRv and mPopTvClearRecord sit inside mPopupView and are looked up once in
     * showHistoryRecord.
     */
    private RecyclerView mPopRv;
    private TextView mPopTvClearRecord;
    /**
     * Created the first time the input becomes empty while history exists, then reused; it stays
     * null until then, hence the null checks before every dismiss.
     */
    private PopupWindow mPopupWindow;
    private MyPopHistoryRecordAdapter mPopAdapter;
    private BroadbandPresenter mPresenter;
    private MyAdapter mAdapter;
    private String mToken;
    /**
     * Also the value passed to the presenter and to PayRechargeActivity, and it picks which
     * database table history is read from and written to.
     */
    private int mType=11;//12为联通  11为电信
    /**
     * Index into mFaceValueBeanList of the chosen face value; -1 means none, which stops onClick
     * from sending an order.
     */
    private int mCurrentPosition=-1;
    /**
     * Null until the first faceValueSuccess; the grid adapter reports zero items while it is null.
     */
    private List<FaceValueBean.ListBean> mFaceValueBeanList;
    /**
     * Accounts shown in the history popup; filled in showHistoryRecord and read by position in its
     * adapter.
     */
    private List<BroadbandRecordBean> mHistoryRecordList = new ArrayList<>();

    /**
     * Starts the screen with no extras; all state is built in initData.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, BroadbandActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void initToolBar() {
        setToolBar(R.id.toolbar, new ToolBarOptions());
    }

    @Override
    public void initPresenter() {
        mPresenter = new BroadbandPresenter(this);
    }

    @Override
    public void initData(Bundle bundle) {
        mToolbarTitle.setText(R.string.pay_broadband_title);
        //输入框为空时的对齐方式与文字方向
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            mEtNumber.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            mEtNumber.setTextDirection(View.TEXT_DIRECTION_RTL);
        }

        // An empty token is not rejected here; onClick sends the user to fastLogin instead of
        // ordering.
        mToken = SharedPreferenceUtils.getInstance(mActivity).getString("login_token");

        //输入框文本改变监听
        mEtNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //根据输入框是否为空切换对齐方式与文字方向
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    if (TextUtils.isEmpty(s.toString())) {
                        mEtNumber.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                        mEtNumber.setTextDirection(View.TEXT_DIRECTION_RTL);
                    } else {
                        mEtNumber.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);//输入时右对齐
                        mEtNumber.setTextDirection(View.TEXT_DIRECTION_LTR);
                    }
                }
            }
        });
        mTvTelecom.setSelected(true);//默认选中电信
        showLoading(getString(R.string.loading));
        // The loading indicator shown above is hidden by whichever faceValue callback answers.
        mPresenter.faceValue(mType);

        mTvTelecom.setOnClickListener(this);
        mTvLink.setOnClickListener(this);
        mTvGoPay.setOnClickListener(this);

        // The adapter is attached before any face values arrive and shows nothing until
        // faceValueSuccess fills the list and notifies it.
        mAdapter = new MyAdapter();
        mRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 3));
        mRecyclerView.setAdapter(mAdapter);

        //显示历史记录
        showHistoryRecord();

        //输入框文本改变监听
        mEtNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // This watcher is registered after showHistoryRecord, so mPopupView and mPopAdapter
            // already exist whenever it runs.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimmed empty input with at least one saved account shows the popup; any other
                // text hides it. For example, deleting the last digit of "1" leaves "", and with
                // one saved account the popup drops below mViewLine.
                if (TextUtils.isEmpty(s.toString().trim()) && mHistoryRecordList.size() > 0) {
                    if (mPopupWindow == null) {
                        // Height is a fifth of the display height, e.g. a 1920 px tall display
                        // gives 384 px; width fills the parent.
                        mPopupWindow = new PopupWindow(mPopupView, ViewGroup.LayoutParams.MATCH_PARENT, getWindowManager().getDefaultDisplay().getHeight() / 5);
                    }
                    mPopupWindow.setOutsideTouchable(true);
                    mPopupWindow.showAsDropDown(mViewLine,0,0);
                    // Rebinds the popup rows from mHistoryRecordList each time it is shown.
                    if (mPopAdapter!=null){
                        mPopAdapter.notifyDataSetChanged();
                    }
                }else {
                    if (mPopupWindow!=null){
                        mPopupWindow.dismiss();
                    }
                }
                mEtNumber.setSelection(mEtNumber.length());//设置光标位置

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Reads both saved-account tables but copies only the one matching mType into
     * mHistoryRecordList, then inflates the popup, prefills the input with the first record and
     * wires the adapter and clear button. It is called once from initData while mType still holds
     * 11, and it appends to the list without clearing it.
     */
    private void showHistoryRecord() {
        //查询宽带缴费记录表
        List<BroadBandTelecomData> broadBandTelecomData = BoxApplication.getDaoSession().loadAll(BroadBandTelecomData.class);
        List<BroadBandLinkData> broadBandLinkData = BoxApplication.getDaoSession().loadAll(BroadBandLinkData.class);
        // Only the account is copied; each table row becomes a BroadbandRecordBean in the order
        // loadAll returns them.
        if (mType==11 && broadBandTelecomData.size()>0 ) {
            for (int i = 0; i <broadBandTelecomData .size(); i++) {
                BroadbandRecordBean entity = new BroadbandRecordBean();
                entity.setAccount(broadBandTelecomData.get(i).getAccount());
                mHistoryRecordList.add(entity);
            }
        }
        if (mType==12 && broadBandLinkData.size()>0) {
            for (int i = 0; i < broadBandLinkData.size(); i++) {
                BroadbandRecordBean entity = new BroadbandRecordBean();
                entity.setAccount(broadBandLinkData .get(i).getAccount());
                mHistoryRecordList.add(entity);
            }
        }

        //显示最近一次历史记录
        mPopupView = LayoutInflater.from(mActivity).inflate(R.layout.popup_recharge_record, null);
        // The popup's views are found by hand because they are not part of the activity's bound
        // layout.
        mPopRv = (RecyclerView) mPopupView.findViewById(R.id.rv);
        mPopTvClearRecord = (TextView) mPopupView.findViewById(R.id.tv_clear_record);
        if (mHistoryRecordList.size()>0){
            // At this point only the alignment watcher is registered, so prefilling switches the
            // input to right alignment without opening the history popup; with an empty list the
            // input is left untouched.
            mEtNumber.setText(mHistoryRecordList.get(0).getAccount());
            mEtNumber.setSelection(mEtNumber.length());//设置光标位置
        }
        //展示历史记录
        if (mPopAdapter == null) {
            // Created only when absent, so the same adapter instance is reused.
            mPopAdapter = new MyPopHistoryRecordAdapter();
        }
        mPopRv.setLayoutManager(new LinearLayoutManager(this));
        mPopRv.setAdapter(mPopAdapter);

        //清空历史记录
        mPopTvClearRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deletes every saved row of the table for the current mType, the telecom table
                // for 11 and the other table otherwise, then closes the popup.
                if (mType==11){
                    BoxApplication.getDaoSession().deleteAll(BroadBandTelecomData.class);
                }else {
                    BoxApplication.getDaoSession().deleteAll(BroadBandLinkData.class);
                }

                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
            }
        });
    }
    @Override
    public int setContentLayout() {
        return R.layout.activity_broadband;
    }


    @Override
    public void onClick(View view) {
        // An operator tap acts only when switching: it flips both selection states and requests
        // face values for the new type, while tapping the already selected operator does nothing.
        switch (view.getId()) {
            case R.id.tv_telecom:
                if (!mTvTelecom.isSelected()){
                    mType=11;
                    mTvTelecom.setSelected(true);
                    mTvLink.setSelected(false);
                    showLoading(getString(R.string.loading));
                    // mCurrentPosition and mFaceValueBeanList keep the previous operator's values
                    // until faceValueSuccess replaces them.
                    mPresenter.faceValue(mType);
                }
                break;
            case R.id.tv_link:
                if (!mTvLink.isSelected()){
                    mType=12;
                    mTvTelecom.setSelected(false);
                    mTvLink.setSelected(true);
                    showLoading(getString(R.string.loading));
                    mPresenter.faceValue(mType);
                }
                break;
            case R.id.tv_go_pay:
                // orderAmount is the formatted amount text shown in mTvWaitPay, not the face
                // value's raw value.
                String account = mEtNumber.getText().toString().trim();
                String orderAmount = mTvWaitPay.getText().toString().trim();
                // Checks run in order: a missing token goes to login, then an empty account, then
                // no selected face value; only when all three pass is an order sent.
                if (TextUtils.isEmpty(mToken)){
                    fastLogin();
                    return;
                }
                if (TextUtils.isEmpty(account)){
                    showToast("请输入号码");
                    return;
                }
                if (mCurrentPosition<0){
                    showToast("请选择面值");
                    return;
                }
                if (mPresenter != null) {
                    showLoading(getString(R.string.loading));
                    // Sends the selected face value's number with five null arguments before it;
                    // payFeeSuccess or payFeeFail hides the loading indicator.
                    mPresenter.payFee(mToken,account,orderAmount,mType,null,null,null,null,null,mFaceValueBeanList.get(mCurrentPosition).getNumber());
                }
                break;
        }
    }


    @Override
    public void faceValueSuccess(FaceValueBean o) {
        hideLoading();
        // The returned list is kept as is and is the same list the grid adapter reads.
        mFaceValueBeanList = o.getList();
        // A non-empty list always selects its first item and shows its price; an empty list clears
        // mCurrentPosition and keeps the previous price.
        if (mFaceValueBeanList.size()>0){
            mCurrentPosition=0;
            mTvWaitPay.setText(StringUtils.getDecimalsMonkey(mFaceValueBeanList.get(0).getValue()));//应付费用
        }else {
            mCurrentPosition=-1;
        }
        // Rebinding redraws the grid for the new list and selection.
        if (mAdapter!=null){
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void faceValueFail(String msg) {
        hideLoading();
        // A message equal to Constant.LOGIN_ERROR logs the user out; any other message is shown as
        // a toast.
        if (msg.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            showToast(msg);
        }
    }

    /**
     * Runs once the order is placed: saves the account for the current operator, fills display
     * fields on the returned order and opens PayRechargeActivity with mType.
     */
    @Override
    public void payFeeSuccess(PayFeeOrderBean data) {
        hideLoading();
        //下单成功,跳转到充值页面
        String account = mEtNumber.getText().toString().trim();
        List<BroadBandTelecomData>  broadBandTelecomData = BoxApplication.getDaoSession().loadAll(BroadBandTelecomData.class);
        List<BroadBandLinkData> broadBandLinkData = BoxApplication.getDaoSession().loadAll(BroadBandLinkData.class);
        // The account replaces any same row of its operator and is stored as the newest record.
        if (mType==11){
            //存储最新的缴费记录
            for (int i = 0; i < broadBandTelecomData.size(); i++) {
                // Every row equal to the account is deleted, so duplicates collapse into the
                // single row inserted below; a table holding "A", "B", "A" with account "A" ends
                // with "B" and one new "A".
                if (broadBandTelecomData.get(i).getAccount().equals(account)){
                    BoxApplication.getDaoSession().delete(broadBandTelecomData.get(i));
                }
            }
            BroadBandTelecomData record = new BroadBandTelecomData();
            record.setAccount(account);
            BoxApplication.getDaoSession().insert(record);
        }
        else if (mType==12){
            //存储最新的缴费记录
            for (int i = 0; i < broadBandLinkData .size(); i++) {
                if (broadBandLinkData .get(i).getAccount().equals(account)){
                    BoxApplication.getDaoSession().delete(broadBandLinkData .get(i));
                }
            }
            BroadBandLinkData record = new BroadBandLinkData();
            record.setAccount(account);
            BoxApplication.getDaoSession().insert(record);
        }
        data.setBroadbandAccount(account);
        // The operator label follows the telecom button's selection, which onClick keeps in step
        // with mType.
        if (mTvTelecom.isSelected()){
            data.setBroadbandOperator("中国电信");
        }else {
            data.setBroadbandOperator("中国联通");
        }
        data.setMonkey(mTvWaitPay.getText().toString());
        // The raw value of the selected face value with 元 appended, e.g. a value of 100 gives
        // "100元", while setMonkey above keeps the formatted text.
        data.setBroadbandPayMonkey(mFaceValueBeanList.get(mCurrentPosition).getValue()+"元");//实际缴纳费用
        PayRechargeActivity.start(this,mType,data);//mType: 11为电信,12为联通
    }

    @Override
    public void payFeeFail(String msg) {
        hideLoading();
        if (msg.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            showToast(msg);
        }
    }

    @Override
    public void onDestroyActivity() {
        // Dropping the presenter makes the null check in onClick skip ordering afterwards.
        mPresenter = null;
    }

    //历史记录
    class MyPopHistoryRecordAdapter extends RecyclerView.Adapter<MyPopHistoryRecordAdapter.MyPopHistoryRecordViewHolder> {

        @NonNull
        @Override
        public MyPopHistoryRecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(mActivity).inflate(R.layout.item_popup_recharge_record, parent, false);
            return new MyPopHistoryRecordViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(@NonNull MyPopHistoryRecordViewHolder holder, final int position) {
            holder.mTvName.setText(mHistoryRecordList.get(position).getAccount());
            // The captured position picks the account; tapping puts it in the input, hides the
            // keyboard and closes the popup. The non-empty text also makes the popup watcher
            // dismiss it.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mEtNumber.setText(mHistoryRecordList.get(position).getAccount());
                    mEtNumber.setSelection(mEtNumber.length());//设置光标位置
                    KeyboardUtil.hideSoftInput(mActivity);//隐藏软键盘
                    if (mPopupWindow != null) {
                        mPopupWindow.dismiss();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return mHistoryRecordList != null ? mHistoryRecordList.size() : 0;
        }

        class MyPopHistoryRecordViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_name)
            TextView mTvName;

            MyPopHistoryRecordViewHolder(View view) {
                super(view);
                // Fills mTvName through MyPopHistoryRecordViewHolder_ViewBinding.
                ButterKnife.bind(this, view);
            }
        }

    }

    //面值Adapter
    class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyViewHolder> {

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(mActivity).inflate(R.layout.item_recharge_monkey, parent, false);
            return new MyViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
            // Every cell hides mLl2 and shows mTvPrice, which carries the face value's title;
            // mTvTitle and mTvPrice2 are bound but not set here.
            holder.mLl2.setVisibility(View.GONE);
            holder.mTvPrice.setVisibility(View.VISIBLE);
            holder.mTvPrice.setText(mFaceValueBeanList.get(position).getTitle());

            // The highlight comes from mCurrentPosition on each bind, so rebinding all cells moves
            // it.
            if (mCurrentPosition==position){
                holder.mLl.setSelected(true);
            }else {
                holder.mLl.setSelected(false);
            }

            holder.mLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping a different cell updates the index, rebinds every cell and shows its
                    // amount; with cell 0 selected, tapping cell 2 sets the index to 2, cell 0
                    // loses its highlight and mTvWaitPay shows cell 2's formatted value. Tapping
                    // the selected cell does nothing.
                    if (mCurrentPosition!=position){
                        mCurrentPosition=position;
                        notifyDataSetChanged();
                        //选择面值时 设置应付费用
                        mTvWaitPay.setText(StringUtils.getDecimalsMonkey(mFaceValueBeanList.get(position).getValue()));
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Zero while mFaceValueBeanList is null, so onBindViewHolder never reads the list
            // before the first faceValueSuccess.
            return mFaceValueBeanList != null ? mFaceValueBeanList.size() : 0;
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_title)
            TextView mTvTitle;
            @BindView(R.id.tv_price2)
            TextView mTvPrice2;
            @BindView(R.id.tv_price)
            TextView mTvPrice;
            @BindView(R.id.ll2)
            LinearLayout mLl2;
            @BindView(R.id.ll)
            LinearLayout mLl;

            public MyViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }
}
