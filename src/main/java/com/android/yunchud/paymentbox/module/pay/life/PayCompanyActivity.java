/*
 * Lets the user pick the organization that collects a bill in a given city, then returns the
 * choice to the caller. start opens the screen for a result, passing a type and a city name.
 * initData asks the presenter for the list and attaches an adapter that starts with no rows.
 * payOrganizationSuccess either fills the adapter or shows the empty view. Tapping a row puts its
 * name and org_of_num into the result Intent, sets RESULT_OK and closes the screen.
 */
package com.android.yunchud.paymentbox.module.pay.life;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.base.BaseActivity;
import com.android.yunchud.paymentbox.base.Constant;
import com.android.yunchud.paymentbox.module.pay.contract.PayCompanyContract;
import com.android.yunchud.paymentbox.module.pay.presenter.PayCompanyPresenter;
import com.android.yunchud.paymentbox.network.bean.PayOrganizationBean;
import com.android.yunchud.paymentbox.utils.SharedPreferenceUtils;
import com.android.yunchud.paymentbox.utils.ToolBarOptions;
import com.github.nukc.stateview.StateView;

import java.util.List;

/**
 * @units
 * 	1._____编写类说明： 选择缴费单位
 */

public class PayCompanyActivity extends BaseActivity implements PayCompanyContract.View {

    private static final String KEY_TYPE = "type";
    /**
     * These extra keys are written by start and read in initData.
     */
    private static final String KEY_CITY_NAME = "city_name";

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.fl_empty)
    FrameLayout mFlEmpty;

    private int mType;
    private String mCityName;
    /**
     * This stays null until the presenter answers. The adapter receives this null list at first,
     * which counts as zero rows.
     */
    private List<PayOrganizationBean.DataBean> mData;
    private PayCompanyAdapter mAdapter;
    private StateView mStateView;
    private PayCompanyPresenter mPresenter;


    /**
     * The caller's onActivityResult sees request code 1 together with the extras set on a row tap.
     */
    public static void start(Activity activity, int type, String cityName) {
        Intent intent = new Intent(activity, PayCompanyActivity.class);
        intent.putExtra(KEY_TYPE, type);
        intent.putExtra(KEY_CITY_NAME, cityName);
        activity.startActivityForResult(intent, 1);
    }

    @Override
    public void initToolBar() {
        mToolbarTitle.setText(getString(R.string.pay_fee_company));
        setToolBar(R.id.toolbar, new ToolBarOptions());
    }

    @Override
    public void initPresenter() {
        mPresenter = new PayCompanyPresenter(this, this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getIntent() != null && getIntent().getExtras() != null) {
            mType = getIntent().getExtras().getInt(KEY_TYPE);
            mCityName = getIntent().getExtras().getString(KEY_CITY_NAME);
        }
        String token = SharedPreferenceUtils.getInstance(mActivity).getString("login_token");
        // When no extras were passed, mType is 0 and mCityName is null. The answer arrives in
        // payOrganizationSuccess or payOrganizationFail.
        mPresenter.payOrganization(mType, mCityName, token);
        // A StateView attached to mFlEmpty supplies the city_view_empty layout that is shown when
        // the list comes back empty.
        mStateView = StateView.inject(mFlEmpty);
        mStateView.setEmptyResource(R.layout.city_view_empty);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new PayCompanyAdapter(this, mData);
        mRecyclerView.setAdapter(mAdapter);

        // A row tap ends the screen, and the caller reads the extras "name" and "org_of_num" from
        // the result Intent.
        mAdapter.setListener(new PayCompanyAdapter.onListener() {
            @Override
            public void onClickView(PayOrganizationBean.DataBean bean, int position) {
                Intent intent = new Intent();
                intent.putExtra("name", bean.getName());
                intent.putExtra("org_of_num", bean.getOrg_of_num());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void onDestroyActivity() {
        mPresenter = null;
    }


    @Override
    public int setContentLayout() {
        return R.layout.activity_pay_company;
    }

    @Override
    public void payOrganizationSuccess(PayOrganizationBean bean) {
        mData = bean.getData();
        // Returns early when the answer arrives after the views have been unbound.
        if (mRecyclerView == null) {
            return;
        }
        // An empty list swaps the list for the empty view. A non-empty list is handed to the
        // adapter by reference and redrawn, and the two views swap back.
        if (mData.size() <= 0) {
            mStateView.showEmpty();//显示空布局
            mRecyclerView.setVisibility(View.GONE);
            mFlEmpty.setVisibility(View.VISIBLE);
        } else {
            if (mAdapter != null) {
                mAdapter.refresh(mData);
            }
            mRecyclerView.setVisibility(View.VISIBLE);
            mFlEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public void payOrganizationFail(String message) {
        // LOGIN_ERROR ends the session; any other message is shown as a toast. message must not be
        // null, since equals is called on it.
        if (message.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            showToast(message);
        }
    }
}
