/*
 * Lets the user pick a face value for one of ten recharge type codes, enter an account and create
 * a pay order, then passes that order to PayRechargeActivity. initData reads the type, sets the
 * labels, asks the presenter for face values and loads past accounts from greenDAO.
 * faceValueSuccess fills the grid, and the go-pay click validates the input before calling payFee.
 * payFeeSuccess stores the account as history and opens the payment screen. mType, mListBeans and
 * mCurrentPosition are shared by the activity, its grid adapter and the presenter callbacks, and a
 * dropdown lists stored accounts while the account field is empty.
 */
package com.android.yunchud.paymentbox.module.pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import com.android.yunchud.paymentbox.greendao.BlogData;
import com.android.yunchud.paymentbox.greendao.IQiYData;
import com.android.yunchud.paymentbox.greendao.KuGouMusic;
import com.android.yunchud.paymentbox.greendao.MangGuoData;
import com.android.yunchud.paymentbox.greendao.QMonkeyData;
import com.android.yunchud.paymentbox.greendao.QQMusicData;
import com.android.yunchud.paymentbox.greendao.SouHuVideoData;
import com.android.yunchud.paymentbox.greendao.TencentVideoData;
import com.android.yunchud.paymentbox.greendao.WangYiMusicData;
import com.android.yunchud.paymentbox.greendao.YouKuData;
import com.android.yunchud.paymentbox.module.pay.contract.PlayRechargeContract;
import com.android.yunchud.paymentbox.module.pay.presenter.PlayRechargePresenter;
import com.android.yunchud.paymentbox.network.bean.FaceValueBean;
import com.android.yunchud.paymentbox.network.bean.PayFeeOrderBean;
import com.android.yunchud.paymentbox.network.bean.PlayRechargeRecordBean;
import com.android.yunchud.paymentbox.utils.KeyboardUtil;
import com.android.yunchud.paymentbox.utils.SharedPreferenceUtils;
import com.android.yunchud.paymentbox.utils.StringUtils;
import com.android.yunchud.paymentbox.utils.ToolBarOptions;
import com.android.yunchud.paymentbox.view.QMonkeyRemindPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * 娱乐充值界面
 */
public class PlayRechargeActivity extends BaseActivity implements View.OnClickListener, PlayRechargeContract.View {
    /**
     * Intent extra key that start writes and initData reads back to choose the recharge type.
     */
    private static final String KEY_TYPE_TAG = "TYPE_TAG";
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    private PlayRechargePresenter mPresenter;
    /**
     * Recharge type code. It stays -1 when the intent has no extras, and then every type branch
     * below takes its default or does nothing.
     */
    private int mType = -1;
    /**
     * String resource id for the toolbar title; every initData branch, including the fallback,
     * replaces it.
     */
    private int mTitle = R.string.pay_fee_play_tencent_vip;
    private String mName;
    private String mEditHint ="2131624531";
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_recharge_name)
    TextView mTvRechargeName;
    @BindView(R.id.et_number)
    EditText mEtNumber;
    @BindView(R.id.tv_wait_pay)
    TextView mTvWaitPay;
    @BindView(R.id.tv_go_pay)
    TextView mTvGoPay;
    private MyAdapter mAdapter;
    /**
     * Face-value items from the presenter. The list is null until faceValueSuccess runs, which is
     * why getItemCount checks it.
     */
    private List<FaceValueBean.ListBean> mListBeans;
    /**
     * Index into mListBeans of the selected item. -1 means nothing is selected, and go-pay then
     * refuses to order.
     */
    private int mCurrentPosition = -1;
    /**
     * Login token read from shared preferences. When it is empty, go-pay calls fastLogin instead
     * of ordering.
     */
    private String mToken;
    @BindView(R.id.ll_tencent_video)
    LinearLayout mLlTencentVideo;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.ll_iqiyi_video)
    LinearLayout mLlIQiYiVideo;
    @BindView(R.id.ll_youku)
    LinearLayout mLlYouKu;
    @BindView(R.id.view_line)
    View mViewLine;

    /**
     * Accounts shown in the history popup. It is filled once from the database in
     * showHistoryRecord and emptied by the clear button, and its size decides whether the popup
     * may open.
     */
    private List<PlayRechargeRecordBean> mHistoryRecordList = new ArrayList<>();

    private View mPopupView;
    /**
     * Created lazily on the first empty-field event that has history, then reused by both the text
     * watcher and the field's click handler.
     */
    private PopupWindow mPopupWindow;
    private RecyclerView mPopRv;
    private TextView mPopTvClearRecord;
    private MyPopHistoryRecordAdapter mPopAdapter;

    /**
     * Opens this screen for a type code; codes that initData does not list fall back to the
     * default labels.
     */
    public static void start(Activity activity, int type) {
        Intent intent = new Intent(activity, PlayRechargeActivity.class);
        intent.putExtra(KEY_TYPE_TAG, type);
        activity.startActivity(intent);
    }

    @Override
    public void initToolBar() {
        setToolBar(R.id.toolbar, new ToolBarOptions());
    }

    @Override
    public void initPresenter() {
        mPresenter = new PlayRechargePresenter(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Keeps the soft keyboard hidden when the screen first opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // If the extras exist but lack the key, Bundle.getInt returns 0, and like -1 that matches
        // no branch below.
        if (getIntent() != null && getIntent().getExtras() != null) {
            mType = getIntent().getExtras().getInt(KEY_TYPE_TAG);
        }

        mToken = SharedPreferenceUtils.getInstance(mActivity).getString("login_token");

        mTvRechargeName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        // Each branch sets the title, the bold name and the field hint for one type code. Codes
        // 18, 14 and 16 also show a section specific to that type. Code 17 is the only one that
        // uses the other hint resource. Example: mType 9 gets the shared hint and no extra
        // section.
        if (mType == 18) {
            mTitle = R.string.pay_fee_play_tencent_vip;
            mName = getString(R.string.pay_fee_play_tencent_vip_content);
            mEditHint = getString(R.string.recharge_number_hint2);
            mLlTencentVideo.setVisibility(View.VISIBLE);
        } else if (mType == 17) {
            mTitle = R.string.pay_fee_play_qq_business;
            mName = getString(R.string.pay_fee_play_qq_business_content);
            mEditHint = getString(R.string.recharge_qq_hint);
        } else if (mType == 15) {
            mTitle = R.string.pay_fee_play_mango_vip;
            mName = getString(R.string.pay_fee_play_mango_vip_content);
            mEditHint = getString(R.string.recharge_number_hint2);
        } else if (mType == 8) {
            mTitle = R.string.pay_fee_play_wangyi_music;
            mName = getString(R.string.pay_fee_play_wangyi_music_content);
            mEditHint = getString(R.string.recharge_number_hint2);
        } else if (mType == 14) {
            mTitle = R.string.pay_fee_play_iQIY_vip;
            mName = getString(R.string.pay_fee_play_iQIY_vip_content);
            mEditHint = getString(R.string.recharge_number_hint2);
            mLlIQiYiVideo.setVisibility(View.VISIBLE);
        } else if (mType == 16) {
            mTitle = R.string.pay_fee_play_youku_vip;
            mName = getString(R.string.pay_fee_play_youku_vip_content);
            mEditHint = getString(R.string.recharge_number_hint2);
            mLlYouKu.setVisibility(View.VISIBLE);
        } else if (mType == 6) {
            mTitle = R.string.pay_fee_play_souhu_vip;
            mName = getString(R.string.pay_fee_play_souhu_vip_content);
            mEditHint = getString(R.string.recharge_number_hint2);
        }
        else if (mType == 7) {
            mTitle = R.string.pay_fee_play_kugou_music;
            mName = getString(R.string.pay_fee_play_kugou_music_content);
            mEditHint = getString(R.string.recharge_number_hint2);
        }
        else if (mType == 9) {
            mTitle = R.string.pay_fee_play_qq_music;
            mName = getString(R.string.pay_fee_play_qq_music_content);
            mEditHint = getString(R.string.recharge_number_hint2);
        }
        else if (mType == 10) {
            mTitle = R.string.pay_fee_play_blog;
            mName = getString(R.string.pay_fee_play_blog_content);
            mEditHint = getString(R.string.recharge_number_hint2);
        }
        else {
            mTitle = R.string.pay_fee_play_tencent_vip;
            mName = getString(R.string.pay_fee_play_tencent_vip_content);
            mEditHint = getString(R.string.recharge_number_hint2);
        }
        // hideLoading in faceValueSuccess or faceValueFail clears this indicator, whichever
        // callback the presenter calls.
        showLoading(getString(R.string.loading));
        mPresenter.faceValue(mType);

        // Placeholder amount until a face value is selected. Go-pay parses this text with
        // Double.valueOf, so it has to stay numeric.
        mTvWaitPay.setText("0.00");

        mToolbarTitle.setText(mTitle);
        mTvRechargeName.setText(mName);
        mEtNumber.setHint(mEditHint);
        mTvGoPay.setOnClickListener(this);
        mEtNumber.setOnClickListener(this);
        mAdapter = new MyAdapter();
        // Face values are laid out three per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 3));
        mRecyclerView.setAdapter(mAdapter);
        mEtNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Opens the history dropdown only when the field is empty after trimming and
                // stored accounts exist; any other content closes it. The popup height is a fifth
                // of the display, e.g. 384 px on a screen 1920 px tall.
                if (TextUtils.isEmpty(s.toString().trim()) && mHistoryRecordList.size() > 0) {
                    if (mPopupWindow == null) {
                        mPopupWindow = new PopupWindow(mPopupView
                                , WindowManager.LayoutParams.MATCH_PARENT
                                , getWindowManager().getDefaultDisplay().getHeight() / 5);
                    }
                    mPopupWindow.setOutsideTouchable(true);
                    // Anchored directly under the divider view, with no offset.
                    mPopupWindow.showAsDropDown(mViewLine, 0, 0);
                    if (mPopAdapter != null) {
                        mPopAdapter.notifyDataSetChanged();
                    }
                } else {
                    if (mPopupWindow != null) {
                        mPopupWindow.dismiss();
                    }
                }
                // Moves the cursor to the end after every change, including text set from a
                // history row.
                mEtNumber.setSelection(mEtNumber.length());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // This runs last, so the watcher is already attached when the stored account is prefilled.
        // At that moment the history list is still empty, so the watcher only takes its dismiss
        // branch and never builds the popup before mPopupView exists.
        showHistoryRecord();
    }

    /**
     * 显示历史记录
     */
    private void showHistoryRecord() {

        // Loads every row of all ten history tables, although only the table matching mType is
        // used below.
        List<TencentVideoData> tencentVideoDataList = BoxApplication.getDaoSession().loadAll(TencentVideoData.class);
        List<QMonkeyData> qMonkeyDataList = BoxApplication.getDaoSession().loadAll(QMonkeyData.class);
        List<MangGuoData> mangGuoDataList = BoxApplication.getDaoSession().loadAll(MangGuoData.class);
        List<WangYiMusicData> mangWangYiMusicDataList = BoxApplication.getDaoSession().loadAll(WangYiMusicData.class);
        List<IQiYData> iQiYDataList = BoxApplication.getDaoSession().loadAll(IQiYData.class);
        List<YouKuData> youKuDataList = BoxApplication.getDaoSession().loadAll(YouKuData.class);
        List<SouHuVideoData> souHuVideoDataList = BoxApplication.getDaoSession().loadAll(SouHuVideoData.class);
        List<KuGouMusic> kuGouMusicDataList = BoxApplication.getDaoSession().loadAll(KuGouMusic.class);
        List<QQMusicData> qqMusicDataList = BoxApplication.getDaoSession().loadAll(QQMusicData.class);
        List<BlogData> blogDataList = BoxApplication.getDaoSession().loadAll(BlogData.class);

        // For the matching type with at least one row, fills the field with the first loaded
        // account and copies all accounts into mHistoryRecordList in load order. With no rows,
        // both the field and the list stay empty.
        if (mType == 18 && tencentVideoDataList.size() > 0) {
            mEtNumber.setText(tencentVideoDataList.get(0).getAccount());
            for (int i = 0; i < tencentVideoDataList.size(); i++) {
                PlayRechargeRecordBean playRechargeRecordBean = new PlayRechargeRecordBean();
                playRechargeRecordBean.setAccount(tencentVideoDataList.get(i).getAccount());
                mHistoryRecordList.add(playRechargeRecordBean);
            }
        } else if (mType == 17 && qMonkeyDataList.size() > 0) {
            mEtNumber.setText(qMonkeyDataList.get(0).getAccount());
            for (int i = 0; i < qMonkeyDataList.size(); i++) {
                PlayRechargeRecordBean playRechargeRecordBean = new PlayRechargeRecordBean();
                playRechargeRecordBean.setAccount(qMonkeyDataList.get(i).getAccount());
                mHistoryRecordList.add(playRechargeRecordBean);
            }
        } else if (mType == 15 && mangGuoDataList.size() > 0) {
            mEtNumber.setText(mangGuoDataList.get(0).getAccount());
            for (int i = 0; i < mangGuoDataList.size(); i++) {
                PlayRechargeRecordBean playRechargeRecordBean = new PlayRechargeRecordBean();
                playRechargeRecordBean.setAccount(mangGuoDataList.get(i).getAccount());
                mHistoryRecordList.add(playRechargeRecordBean);
            }
        }else if (mType == 8 && mangWangYiMusicDataList.size() > 0) {
            mEtNumber.setText(mangWangYiMusicDataList.get(0).getAccount());
            for (int i = 0; i < mangWangYiMusicDataList.size(); i++) {
                PlayRechargeRecordBean playRechargeRecordBean = new PlayRechargeRecordBean();
                playRechargeRecordBean.setAccount(mangWangYiMusicDataList.get(i).getAccount());
                mHistoryRecordList.add(playRechargeRecordBean);
            }
        }else if (mType == 14 && iQiYDataList.size() > 0) {
            mEtNumber.setText(iQiYDataList.get(0).getAccount());
            for (int i = 0; i < iQiYDataList.size(); i++) {
                PlayRechargeRecordBean playRechargeRecordBean = new PlayRechargeRecordBean();
                playRechargeRecordBean.setAccount(iQiYDataList.get(i).getAccount());
                mHistoryRecordList.add(playRechargeRecordBean);
            }
        }else if (mType == 16 && youKuDataList.size() > 0) {
            mEtNumber.setText(youKuDataList.get(0).getAccount());
            for (int i = 0; i < youKuDataList.size(); i++) {
                PlayRechargeRecordBean playRechargeRecordBean = new PlayRechargeRecordBean();
                playRechargeRecordBean.setAccount(youKuDataList.get(i).getAccount());
                mHistoryRecordList.add(playRechargeRecordBean);
            }
        }else if (mType == 6 && souHuVideoDataList.size() > 0) {
            mEtNumber.setText(souHuVideoDataList.get(0).getAccount());
            for (int i = 0; i < souHuVideoDataList.size(); i++) {
                PlayRechargeRecordBean playRechargeRecordBean = new PlayRechargeRecordBean();
                playRechargeRecordBean.setAccount(souHuVideoDataList.get(i).getAccount());
                mHistoryRecordList.add(playRechargeRecordBean);
            }
        }else if (mType == 7 && kuGouMusicDataList.size() > 0) {
            mEtNumber.setText(kuGouMusicDataList.get(0).getAccount());
            for (int i = 0; i < kuGouMusicDataList.size(); i++) {
                PlayRechargeRecordBean playRechargeRecordBean = new PlayRechargeRecordBean();
                playRechargeRecordBean.setAccount(kuGouMusicDataList.get(i).getAccount());
                mHistoryRecordList.add(playRechargeRecordBean);
            }
        }else if (mType == 9 && qqMusicDataList.size() > 0) {
            mEtNumber.setText(qqMusicDataList.get(0).getAccount());
            for (int i = 0; i < qqMusicDataList.size(); i++) {
                PlayRechargeRecordBean playRechargeRecordBean = new PlayRechargeRecordBean();
                playRechargeRecordBean.setAccount(qqMusicDataList.get(i).getAccount());
                mHistoryRecordList.add(playRechargeRecordBean);
            }
        }else if (mType == 10 && blogDataList.size() > 0) {
            mEtNumber.setText(blogDataList.get(0).getAccount());
            for (int i = 0; i < blogDataList.size(); i++) {
                PlayRechargeRecordBean playRechargeRecordBean = new PlayRechargeRecordBean();
                playRechargeRecordBean.setAccount(blogDataList.get(i).getAccount());
                mHistoryRecordList.add(playRechargeRecordBean);
            }
        }

        // The popup content is built once, whatever the type. Its adapter reads mHistoryRecordList
        // directly, so list changes appear only after notifyDataSetChanged.
        mPopupView = LayoutInflater.from(mActivity).inflate(R.layout.popup_recharge_record, null);
        mPopRv = mPopupView.findViewById(R.id.rv);
        mPopTvClearRecord = mPopupView.findViewById(R.id.tv_clear_record);
        mPopAdapter = new MyPopHistoryRecordAdapter();
        mPopRv.setLayoutManager(new LinearLayoutManager(mActivity));
        mPopRv.setAdapter(mPopAdapter);

        mPopTvClearRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletes every stored account for the current type only. It then empties the
                // in-memory list, so clearing the field no longer opens the popup.
                if (mType == 18) {
                    BoxApplication.getDaoSession().deleteAll(TencentVideoData.class);
                } else if (mType == 17) {
                    BoxApplication.getDaoSession().deleteAll(QMonkeyData.class);
                } else if (mType == 15) {
                    BoxApplication.getDaoSession().deleteAll(MangGuoData.class);
                }else if (mType == 8) {
                    BoxApplication.getDaoSession().deleteAll(WangYiMusicData.class);
                }else if (mType == 14) {
                    BoxApplication.getDaoSession().deleteAll(IQiYData.class);
                }else if (mType == 16) {
                    BoxApplication.getDaoSession().deleteAll(YouKuData.class);
                }else if (mType == 6) {
                    BoxApplication.getDaoSession().deleteAll(SouHuVideoData.class);
                }else if (mType == 7) {
                    BoxApplication.getDaoSession().deleteAll(KuGouMusic.class);
                }else if (mType == 9) {
                    BoxApplication.getDaoSession().deleteAll(QQMusicData.class);
                }else if (mType == 10) {
                    BoxApplication.getDaoSession().deleteAll(BlogData.class);
                }
                mHistoryRecordList.clear();
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Handles two views: the go-pay button and taps on the account field.
        int id = v.getId();
        if (id == R.id.tv_go_pay) {
            String number = mEtNumber.getText().toString().trim();
            String pay = mTvWaitPay.getText().toString().trim();
            // The checks run in a fixed order and stop at the first failure: login token,
            // non-empty account, phone format for every type except 17, amount range for type 17,
            // and finally a selected face value.
            if (TextUtils.isEmpty(mToken)) {
                fastLogin();
            } else if (TextUtils.isEmpty(number)) {
                showToast("请输入账号");
            } else if (mType != 17 && !StringUtils.isPhoneNumber(number)) {
                showToast("手机号格式有误");
            } else if (mType == 17 && (Double.valueOf(pay) > 2000 || Double.valueOf(pay) < 10)) {
                showToast("Q币输入范围10-2000");
            } else if (mCurrentPosition < 0) {
                showToast("请选择数值");
            } else {
                // mPresenter is null after onDestroyActivity, so a late click sends nothing.
                if (mPresenter != null) {
                    showLoading(getString(R.string.loading));
                    // Sends the account, the displayed amount and the selected item's number, with
                    // the five middle arguments passed as null for this screen.
                    mPresenter.payFee(mToken, number, pay, mType, null, null,
                            null, null, null, mListBeans.get(mCurrentPosition).getNumber());
                }
            }
        } else if (id == R.id.et_number) {
            // Applies the watcher's popup rule to taps as well, so the dropdown can open on an
            // empty field without any text change.
            if (TextUtils.isEmpty(mEtNumber.getText().toString().trim()) && mHistoryRecordList.size() > 0) {
                if (mPopupWindow == null) {
                    mPopupWindow = new PopupWindow(mPopupView
                            , WindowManager.LayoutParams.MATCH_PARENT
                            , getWindowManager().getDefaultDisplay().getHeight() / 5);
                }
                mPopupWindow.setOutsideTouchable(true);
                mPopupWindow.showAsDropDown(mViewLine, 0, 0);
                if (mPopAdapter != null) {
                    mPopAdapter.notifyDataSetChanged();
                }
            } else {
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
            }
        }
    }

    @Override
    public void faceValueSuccess(FaceValueBean bean) {
        hideLoading();
        // Preselects the first face value and shows its amount. An empty list leaves
        // mCurrentPosition unchanged, which is -1 on first load, and leaves the amount as it was.
        if (bean != null) {
            mListBeans = bean.getList();
            if (mListBeans.size() > 0) {
                mCurrentPosition = 0;
                mTvWaitPay.setText(StringUtils.getDecimalsMonkey(mListBeans.get(0).getValue()));
            }
        }
        // The grid is refreshed even when the bean is null.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void faceValueFail(String message) {
        hideLoading();
        // A message equal to Constant.LOGIN_ERROR logs the user out; any other message is shown as
        // a toast.
        if (message.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            showToast(message);
        }
    }

    @Override
    public void payFeeSuccess(PayFeeOrderBean bean) {
        hideLoading();
        // The account is read from the field again, so the stored history and the order both carry
        // its current text.
        String number = mEtNumber.getText().toString().trim();
        // For the current type, removes every stored row with the same account and then inserts a
        // new one. That table then holds exactly one row for this account. Unlisted types store
        // nothing.
        if (mType == 18) {
            List<TencentVideoData> tencentVideoDataList = BoxApplication.getDaoSession().loadAll(TencentVideoData.class);
            for (int i = 0; i < tencentVideoDataList.size(); i++) {
                if (tencentVideoDataList.get(i).getAccount().equals(number)) {
                    BoxApplication.getDaoSession().delete(tencentVideoDataList.get(i));
                }
            }
            TencentVideoData tencentVideoData = new TencentVideoData();
            tencentVideoData.setAccount(number);
            BoxApplication.getDaoSession().insert(tencentVideoData);
        } else if (mType == 17) {
            List<QMonkeyData> qMonkeyDataList = BoxApplication.getDaoSession().loadAll(QMonkeyData.class);
            for (int i = 0; i < qMonkeyDataList.size(); i++) {
                if (qMonkeyDataList.get(i).getAccount().equals(number)) {
                    BoxApplication.getDaoSession().delete(qMonkeyDataList.get(i));
                }
            }
            QMonkeyData qMonkeyData = new QMonkeyData();
            qMonkeyData.setAccount(number);
            BoxApplication.getDaoSession().insert(qMonkeyData);
        } else if (mType == 15) {
            List<MangGuoData> mangGuoDataList = BoxApplication.getDaoSession().loadAll(MangGuoData.class);
            for (int i = 0; i < mangGuoDataList.size(); i++) {
                if (mangGuoDataList.get(i).getAccount().equals(number)) {
                    BoxApplication.getDaoSession().delete(mangGuoDataList.get(i));
                }
            }
            MangGuoData mangGuoData = new MangGuoData();
            mangGuoData.setAccount(number);
            BoxApplication.getDaoSession().insert(mangGuoData);
        }else if (mType == 8) {
            List<WangYiMusicData> list = BoxApplication.getDaoSession().loadAll(WangYiMusicData.class);
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getAccount().equals(number)) {
                    BoxApplication.getDaoSession().delete(list.get(i));
                }
            }
            WangYiMusicData data = new WangYiMusicData();
            data.setAccount(number);
            BoxApplication.getDaoSession().insert(data);
        }else if (mType == 14) {
            List<IQiYData> list = BoxApplication.getDaoSession().loadAll(IQiYData.class);
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getAccount().equals(number)) {
                    BoxApplication.getDaoSession().delete(list.get(i));
                }
            }
            IQiYData data = new IQiYData();
            data.setAccount(number);
            BoxApplication.getDaoSession().insert(data);
        }else if (mType == 16) {
            List<YouKuData> list = BoxApplication.getDaoSession().loadAll(YouKuData.class);
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getAccount().equals(number)) {
                    BoxApplication.getDaoSession().delete(list.get(i));
                }
            }
            YouKuData data = new YouKuData();
            data.setAccount(number);
            BoxApplication.getDaoSession().insert(data);
        }else if (mType == 6) {
            List<SouHuVideoData> list = BoxApplication.getDaoSession().loadAll(SouHuVideoData.class);
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getAccount().equals(number)) {
                    BoxApplication.getDaoSession().delete(list.get(i));
                }
            }
            SouHuVideoData data = new SouHuVideoData();
            data.setAccount(number);
            BoxApplication.getDaoSession().insert(data);
        }else if (mType == 7) {
            List<KuGouMusic> list = BoxApplication.getDaoSession().loadAll(KuGouMusic.class);
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getAccount().equals(number)) {
                    BoxApplication.getDaoSession().delete(list.get(i));
                }
            }
            KuGouMusic data = new KuGouMusic();
            data.setAccount(number);
            BoxApplication.getDaoSession().insert(data);
        }else if (mType == 9) {
            List<QQMusicData> list = BoxApplication.getDaoSession().loadAll(QQMusicData.class);
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getAccount().equals(number)) {
                    BoxApplication.getDaoSession().delete(list.get(i));
                }
            }
            QQMusicData data = new QQMusicData();
            data.setAccount(number);
            BoxApplication.getDaoSession().insert(data);
        }else if (mType == 10) {
            List<BlogData> list = BoxApplication.getDaoSession().loadAll(BlogData.class);
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getAccount().equals(number)) {
                    BoxApplication.getDaoSession().delete(list.get(i));
                }
            }
            BlogData data = new BlogData();
            data.setAccount(number);
            BoxApplication.getDaoSession().insert(data);
        }


        // Puts the account and the displayed amount text on the order bean before it is passed on.
        bean.setRechargeAccount(number);
        bean.setMonkey(mTvWaitPay.getText().toString().trim());

        // Sets the commodity name. For type 17, the item whose number is 220612 uses the amount,
        // so 50.00 becomes 充值50.00Q币. Other type-17 items put 充值 in front of the title, and all
        // other types use the title as it is.
        if (mType == 17) {
            if (TextUtils.equals(mListBeans.get(mCurrentPosition).getNumber(), "220612")) {
                bean.setCommodityName("充值" + mTvWaitPay.getText().toString().trim() + "Q币");
            } else {
                bean.setCommodityName("充值" + mListBeans.get(mCurrentPosition).getTitle());
            }
        } else {
            bean.setCommodityName(mListBeans.get(mCurrentPosition).getTitle());
        }
        // Hands the completed order and the type code to the payment screen.
        PayRechargeActivity.start(this, mType, bean);
    }

    @Override
    public void payFeeFail(String message) {
        hideLoading();
        // Same login-error handling as faceValueFail.
        if (message.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            showToast(message);
        }
    }

    @Override
    public void onDestroyActivity() {
        // With the presenter dropped, the go-pay handler skips its request from then on.
        mPresenter = null;
    }

    /**
     * 适配器
     */
    class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyViewHolder> {

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // Inflated with the grid as parent but not attached, so the RecyclerView supplies its
            // layout params.
            View view = LayoutInflater.from(mActivity).inflate(R.layout.item_play_recharge, viewGroup, false);
            return new MyViewHolder(view);
        }

        /**
         * Set when position 0 of type 17 is selected by touching its quantity field. It tells
         * onBindViewHolder to focus that field and force the keyboard open.
         */
        private boolean isShowKeyword;
        /**
         * The latest reminder popup. A new one replaces it on each focus gain, and it is dismissed
         * on focus loss.
         */
        private QMonkeyRemindPopup mQMonkeyRemindPopup;

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
            // Type 17 uses the second layout, a title with an optional quantity field. Other types
            // show the title and the info text.
            if (mType == 17) {
                holder.mTvTitle2.setText(mListBeans.get(position).getTitle());
                holder.mLlType.setVisibility(View.GONE);
                holder.mLlType2.setVisibility(View.VISIBLE);
            } else {
                holder.mLlType.setVisibility(View.VISIBLE);
                holder.mLlType2.setVisibility(View.GONE);
                holder.mTvTitle.setText(mListBeans.get(position).getTitle());
                holder.mTvPrice.setText(mListBeans.get(position).getInfo());
            }

            // Only the type-17 item whose number is 220612 swaps its title for the quantity field.
            if (mType == 17 && TextUtils.equals(mListBeans.get(position).getNumber(), "220612")) {
                holder.mTvTitle2.setVisibility(View.GONE);
                holder.mEtPrice2.setVisibility(View.VISIBLE);
            } else {
                holder.mTvTitle2.setVisibility(View.VISIBLE);
                holder.mEtPrice2.setVisibility(View.GONE);
            }

            // Recomputes the amount as quantity times the item's unit value on every change. For
            // example, 20 with value 1.5 gives 30.0 before getDecimalsMonkey formats it, and an
            // empty field resets the amount to 0.00.
            holder.mEtPrice2.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (TextUtils.isEmpty(s.toString().trim())) {
                        mTvWaitPay.setText("0.00");
                    } else {
                        mTvWaitPay.setText(StringUtils.getDecimalsMonkey(Double.valueOf(s.toString()) * Double.valueOf(mListBeans.get(position).getValue()) + ""));
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });


            // Only the item at mCurrentPosition is drawn as selected.
            if (mCurrentPosition == position) {
                holder.mLl.setSelected(true);
            } else {
                holder.mLl.setSelected(false);
            }
            // Applied on every bind while the flag stays set, so the quantity field takes focus
            // again and the keyboard stays visible after notifyDataSetChanged.
            if (isShowKeyword && mType == 17) {
                holder.mEtPrice2.setFocusable(true);
                holder.mEtPrice2.setFocusableInTouchMode(true);
                holder.mEtPrice2.requestFocus();
                mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            }

            holder.mEtPrice2.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Pressing the quantity field of an unselected item selects it, rebinds all
                    // items and shows the amount for the current quantity. Returning false still
                    // lets the EditText take focus and place the cursor.
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        if (mCurrentPosition != position) {
                            mCurrentPosition = position;
                            // Only position 0 of type 17 sets the keyboard flag; selecting any
                            // other item clears it.
                            if (position == 0 && mType == 17) {
                                isShowKeyword = true;
                            } else {
                                isShowKeyword = false;
                            }
                            notifyDataSetChanged();
                            // Shows quantity × unit value as the price, the same as the watcher.
                            String quantity = holder.mEtPrice2.getText().toString();
                            if (TextUtils.isEmpty(quantity.trim())) {
                                mTvWaitPay.setText("0.00");
                            } else {
                                mTvWaitPay.setText(StringUtils.getDecimalsMonkey(Double.valueOf(quantity) * Double.valueOf(mListBeans.get(position).getValue()) + ""));
                            }
                        }

                    }
                    return false;
                }
            });

            holder.mEtPrice2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // On focus gain, a new reminder popup is shown under the item 150 ms later,
                    // through a Handler on the UI thread. On focus loss, the latest popup is
                    // dismissed.
                    if (hasFocus) {
                        mQMonkeyRemindPopup = new QMonkeyRemindPopup(mActivity);
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                mQMonkeyRemindPopup.showAsDropDown(holder.mLl);
                            }
                        }, 150L);
                    } else {
                        if (mQMonkeyRemindPopup != null) {
                            mQMonkeyRemindPopup.dismiss();
                        }
                    }
                }
            });

            holder.mLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping an unselected item clears the keyboard flag. The type-17 item
                    // numbered 220612 returns here without being selected, so it can only be
                    // chosen by touching its quantity field. Any other item becomes selected and
                    // shows its own value as the amount.
                    if (mCurrentPosition != position) {

                        isShowKeyword = false;
                        if (mType == 17 && TextUtils.equals(mListBeans.get(position).getNumber(), "220612")) {
                            return;
                        } else {
                            mCurrentPosition = position;
                            notifyDataSetChanged();
                            mTvWaitPay.setText(StringUtils.getDecimalsMonkey(mListBeans.get(position).getValue()));
                        }

                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Zero until the face values arrive.
            return mListBeans != null ? mListBeans.size() : 0;
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.ll)
            LinearLayout mLl;
            @BindView(R.id.tv_title)
            TextView mTvTitle;
            @BindView(R.id.tv_price)
            TextView mTvPrice;
            @BindView(R.id.ll_type)
            LinearLayout mLlType;
            @BindView(R.id.tv_title_2)
            TextView mTvTitle2;
            @BindView(R.id.et_price_2)
            EditText mEtPrice2;
            @BindView(R.id.ll_type_2)
            LinearLayout mLlType2;

            public MyViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * 弹出界面的适配器
     */
    class MyPopHistoryRecordAdapter extends RecyclerView.Adapter<MyPopHistoryRecordAdapter.MyPopHistoryRecordViewHolder> {

        @NonNull
        @Override
        public MyPopHistoryRecordViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.item_popup_recharge_record, viewGroup, false);
            return new MyPopHistoryRecordViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MyPopHistoryRecordViewHolder holder, final int position) {
            // Rows map one to one onto mHistoryRecordList, in the order it was filled.
            holder.mTvName.setText(mHistoryRecordList.get(position).getAccount());

            holder.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Choosing a row puts its account in the field, moves the cursor to the end
                    // and hides the keyboard. The non-empty text also triggers the field watcher's
                    // dismiss branch.
                    mEtNumber.setText(mHistoryRecordList.get(position).getAccount());
                    mEtNumber.setSelection(mEtNumber.length());
                    KeyboardUtil.hideSoftInput(mActivity);
                    if (mPopupWindow != null) {
                        mPopupWindow.dismiss();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Returns the history size, which is 0 when the list is empty.
            return mHistoryRecordList.size() > 0 ? mHistoryRecordList.size() : 0;
        }

        class MyPopHistoryRecordViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_name)
            TextView mTvName;

            MyPopHistoryRecordViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }


    @Override
    public int setContentLayout() {
        // Layout resource for this screen, returned to the base activity.
        return R.layout.activity_play_recharge;
    }
}
