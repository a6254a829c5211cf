/*
 * Lists the signed-in user's saved addresses and lets them add, edit, delete or mark a default,
 * or, when launched for a result, pick one to return. Each onStart reads the login token, asks the
 * presenter for the list and rebuilds the adapter. The presenter reports through the success and
 * fail callbacks below, which hide the loading indicator and update the list, the empty view or a
 * toast. The static mRequestCode switches between plain management and pick mode. In pick mode the
 * back arrow, the back key and a row tap end the screen with RESULT_OK and an "address_bean" extra
 * that is null unless a row was tapped.
 */
package com.android.yunchud.paymentbox.module.person;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.base.BaseActivity;
import com.android.yunchud.paymentbox.base.Constant;
import com.android.yunchud.paymentbox.module.person.contract.AddressManagerContract;
import com.android.yunchud.paymentbox.module.person.presenter.AddressManagerPresenter;
import com.android.yunchud.paymentbox.network.bean.AddressListBean;
import com.android.yunchud.paymentbox.utils.SharedPreferenceUtils;
import com.android.yunchud.paymentbox.utils.ToolBarOptions;

import java.util.List;

public class AddressManagerActivity extends BaseActivity implements AddressManagerContract.View, View.OnClickListener {

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.ll_empty)
    LinearLayout mLlEmpty;

    /**
     * Login token read from shared preferences on every onStart and passed to each presenter call.
     */
    private String mToken;
    /**
     * Set in initPresenter and cleared in onDestroyActivity; the delete and default paths check it
     * for null before use.
     */
    private AddressManagerPresenter mPresenter;
    /**
     * Last list returned by the presenter. deleteAddressSuccess removes from it by adapter
     * position, so its order must match the rows on screen.
     */
    private List<AddressListBean.ListBean> mBeanList;
    private AddressManagerAdapter mAdapter;
    /**
     * Static, set by each start call: the plain start(Activity) clears it, so only a launch for a
     * result picks and returns an address.
     */
    private static int mRequestCode;

    /**
     * A plain launch resets mRequestCode to 0, so a row tap does nothing and leaving the screen
     * sets no result.
     */
    public static void start(Activity activity) {
        mRequestCode = 0;
        activity.startActivity(new Intent(activity, AddressManagerActivity.class));
    }

    /**
     * Pick mode needs requestCode greater than 0. The same code goes to startActivityForResult so
     * the caller's onActivityResult can match it.
     */
    public static void start(Activity activity, int requestCode) {
        mRequestCode = requestCode;
        activity.startActivityForResult(new Intent(activity, AddressManagerActivity.class), requestCode);
    }


    @Override
    public void initToolBar() {
        mToolbarTitle.setText(getString(R.string.address_manager_title));
        mTvConfirm.setText(getString(R.string.address_manager_add));
        ToolBarOptions toolBarOptions = new ToolBarOptions();
        setToolBar(R.id.toolbar, toolBarOptions);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In pick mode the back arrow returns RESULT_OK with a null address, so the caller
                // learns that nothing was chosen.
                if (mRequestCode > 0) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("address_bean", null);
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                }
                finish();
            }
        });
    }

    @Override
    public void initPresenter() {
        mPresenter = new AddressManagerPresenter(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * The work is done in onStart, so the list is fetched again each time the screen returns to
     * the foreground, for example after EditAddAddressActivity closes.
     */
    @Override
    protected void onStart() {
        super.onStart();
        mTvConfirm.setVisibility(View.VISIBLE);
        mToken = SharedPreferenceUtils.getInstance(mActivity).getString("login_token");
        mTvConfirm.setOnClickListener(this);
        showLoading(getString(R.string.loading));
        mPresenter.addressList(mToken);
        // On the first start mBeanList is still null, which the adapter counts as zero rows.
        // addressListSuccess later hands it the fetched list through refresh.
        mAdapter = new AddressManagerAdapter(this, mBeanList);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(mAdapter);
        mAdapter.setListener(new AddressManagerAdapter.Listener() {
            @Override
            public void onEditView(AddressListBean.ListBean bean, int position) {
                EditAddAddressActivity.start(mActivity, bean);
            }

            @Override
            public void onDeleteView(int addressId, int position) {
                // Deletion goes through a confirmation dialog; only its confirm button reaches the
                // presenter.
                deleteAddressRemind(addressId, position);
            }

            @Override
            public void onDefault(int addressId, int position) {
                if (mPresenter != null) {
                    // By this point the adapter has already moved its check mark to this row,
                    // before the server answers.
                    mPresenter.changeDefaultAddress(mToken, addressId);
                }
            }

            @Override
            public void onItemClick(AddressListBean.ListBean bean) {
                // Outside pick mode a row tap has no effect.
                if (mRequestCode > 0) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("address_bean", bean);
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_address_manager;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                // A null bean opens the edit screen to add a new address rather than edit one.
                EditAddAddressActivity.start(this, null);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In pick mode a back press returns RESULT_OK with a null address and
        // finishes.
        if (mRequestCode > 0 && keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("address_bean", null);
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
        }
        return super.onKeyDown(keyCode, event);

    }

    @Override
    public void deleteAddressRemind(int addressId, int position) {
        // The dialog cannot be dismissed by touching outside it, so the user must press cancel or
        // confirm. The position is handed to the presenter and comes back in deleteAddressSuccess.
        new MaterialDialog.Builder(this)
                .canceledOnTouchOutside(false)
                .title(getString(R.string.remind))
                .content("确定删除地址吗？")
                .negativeText(getString(R.string.cancel))
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .positiveText(getString(R.string.confirm))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        if (mPresenter != null) {
                            mPresenter.deleteAddress(mToken, addressId, position);
                        }
                    }
                })
                .show();
    }

    @Override
    public void addressListSuccess(AddressListBean item) {
        hideLoading();
        // The server's list replaces the held one. An empty list shows mLlEmpty and hides the
        // RecyclerView; a non-empty list is pushed into the adapter.
        mBeanList = item.getList();
        // mLlEmpty is null once the view binding has been unbound, and the UI update is then
        // skipped.
        if (mLlEmpty != null) {
            if (mBeanList.size() <= 0) {
                mLlEmpty.setVisibility(View.VISIBLE);
                mRv.setVisibility(View.GONE);
            } else {
                mLlEmpty.setVisibility(View.GONE);
                mRv.setVisibility(View.VISIBLE);
                mAdapter.refresh(mBeanList);
            }
        }
    }

    @Override
    public void addressListFail(String msg) {
        hideLoading();
        // A message equal to Constant.LOGIN_ERROR logs the user out through exitLogin; any other
        // message is shown as a toast. The other fail callbacks use the same rule.
        if (msg.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            showToast(msg);
        }
    }

    @Override
    public void deleteAddressSuccess(int position) {
        hideLoading();
        if (mAdapter != null) {
            // Example: with three addresses, deleting position 1 leaves two rows to refresh.
            // Deleting the only address leaves none, so the empty view is shown instead.
            mBeanList.remove(position);
            if (mBeanList.size() <= 0) {
                mLlEmpty.setVisibility(View.VISIBLE);
                mRv.setVisibility(View.GONE);
            } else {
                mLlEmpty.setVisibility(View.GONE);
                mRv.setVisibility(View.VISIBLE);
                mAdapter.refresh(mBeanList);
            }
        }
    }

    @Override
    public void deleteAddressFail(String msg) {
        hideLoading();
        if (msg.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            showToast(msg);
        }
    }

    @Override
    public void changeDefaultAddressSuccess() {
        showToast("修改成功");
        hideLoading();
    }

    @Override
    public void changeDefaultAddressFail(String msg) {
        hideLoading();
        if (msg.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            showToast(msg);
        }
    }

    @Override
    public void onDestroyActivity() {
        // With the presenter gone, the null-checked calls in the delete dialog and the default
        // callback do nothing during teardown.
        mPresenter = null;
    }

}
