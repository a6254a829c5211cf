/*
 * Lets the user redeem a wallet exchange code, either typed into a text field or read from a QR
 * scan. initData attaches both click targets and reads the login token from shared preferences.
 * onClick either opens the scanner, once storage and camera permissions are held, or sends the
 * trimmed text to the presenter. Scan results return through onActivityResult under REQUEST_CODE
 * and make the same presenter call. The presenter answers through codeExchangeSuccess or
 * codeExchangeFail, and both close the loading dialog that was shown just before the call.
 */
package com.android.yunchud.paymentbox.module.wallet;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.base.BaseActivity;
import com.android.yunchud.paymentbox.base.Constant;
import com.android.yunchud.paymentbox.module.wallet.contract.ExchangeCodeContract;
import com.android.yunchud.paymentbox.module.wallet.presenter.ExchangeCodePresenter;
import com.android.yunchud.paymentbox.module.zxing.ZXingActivity;
import com.android.yunchud.paymentbox.utils.SharedPreferenceUtils;
import com.android.yunchud.paymentbox.utils.ToolBarOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * 钱包兑换码兑换界面
 */

public class ExchangeCodeActivity extends BaseActivity implements ExchangeCodeContract.View, View.OnClickListener {
    /**
     * Request code for the scanner screen; onActivityResult acts only on results tagged with it.
     * The permission request uses the separate code 100.
     */
    private static final int REQUEST_CODE = 1;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.iv_sweep)
    ImageView mIvSweep;
    @BindView(R.id.et_exchange_code)
    EditText mEtExchangeCode;
    @BindView(R.id.tv_start_exchange)
    TextView mTvStartExchange;

    private ExchangeCodePresenter mPresenter;
    private String mToken;

    /**
     * The order of this array matters: onRequestPermissionsResult reads grantResults[0] as storage
     * and grantResults[1] as camera, which matches this order.
     */
    private static String[] mPermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    public static void start(Context context) {
        context.startActivity(new Intent(context, ExchangeCodeActivity.class));
    }

    @Override
    public void initToolBar() {
        mToolbarTitle.setText(getString(R.string.exchange_code_desc));
        setToolBar(R.id.toolbar, new ToolBarOptions());
    }

    @Override
    public void initPresenter() {
        mPresenter = new ExchangeCodePresenter(this);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_exchange_code;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mIvSweep.setOnClickListener(this);
        mTvStartExchange.setOnClickListener(this);

        // The token is read once here and reused for every exchange request made while this screen
        // is open.
        mToken = SharedPreferenceUtils.getInstance(mActivity).getString("login_token");
    }

    @Override
    public void onDestroyActivity() {
        // With the presenter cleared, the typed-code path in onClick skips the exchange call
        // because of its null check.
        mPresenter = null;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_sweep: {
                //动态权限申请
                if (checkPermission().length == 0) {
                    // checkPermission lists only the permissions that are still denied, so an
                    // empty array means both are granted and the scanner can open at once.
                    ZXingActivity.start(this, REQUEST_CODE);
                } else {
                    // Code 100 is the value onRequestPermissionsResult matches before it opens the
                    // scanner.
                    ActivityCompat.requestPermissions(this, mPermissions, 100);
                }
                break;
            }
            case R.id.tv_start_exchange: {
                // Trimming makes input of only spaces count as empty, so it gets the prompt
                // instead of a request.
                String code = mEtExchangeCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    showToast("请输入卡密");
                    return;
                }
                // The loading dialog is shown only when the request is actually sent, so it is
                // never left open without a callback to close it.
                if (null != mPresenter){
                    showLoading("兑换中...");
                    mPresenter.codeExchange(mToken,code);
                }
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent, as when the scanner closes without setting a result, is ignored.
        if (requestCode == REQUEST_CODE && null != data) {
            Bundle bundle = data.getExtras();
            if (null == bundle) {
                return;
            }
            // result_type: 1 解析成功, 2 解析失败
            if (bundle.getInt("result_type") == 1) {
                String result = bundle.getString("result_string");
                if (TextUtils.isEmpty(result)) {
                    showToast("未识别到内容");
                    return;
                }
                showLoading("兑换中...");
                mPresenter.codeExchange(mToken,result);
            } else if (bundle.getInt("result_type") == 2) {
                showToast("解析二维码失败");
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean writeExternalStorage = false;
        boolean camera = false;

        // An empty grantResults array, as from an interrupted request, leaves both flags false and
        // does nothing.
        if (grantResults.length > 0) {
            //写文件权限
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                writeExternalStorage = true;
            }
            //相机权限
            if (grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                camera = true;
            }

            // The scanner opens only when both permissions are granted. Otherwise the user is
            // asked to grant them in settings, because this screen does not ask again.
            if (requestCode == 100) {
                if (writeExternalStorage && camera) {
                    ZXingActivity.start(this, REQUEST_CODE);
                } else {
                    showToast("请手动设置给予相关权限");
                }
            }
        }
    }

    /**
     * Returns the denied subset of mPermissions. For example, with storage granted and camera
     * denied, it returns just {CAMERA}, and a non-empty result makes onClick request permissions
     * again.
     */
    public String[] checkPermission() {
        List<String> needRequestPermissionList = new ArrayList<>();
        for (String permission : mPermissions) {
            if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_DENIED) {
                needRequestPermissionList.add(permission);
            }
        }
        return needRequestPermissionList.toArray(new String[needRequestPermissionList.size()]);
    }

    @Override
    public void codeExchangeSuccess() {
        hideLoading();
        showToast("兑换成功，请至钱包查询");
    }

    @Override
    public void codeExchangeFail(String error) {
        hideLoading();
        // A login-error result logs the user out instead of showing the raw error text.
        if (error.equals(Constant.LOGIN_ERROR)){
            exitLogin();
        }else {
            showToast(error);
        }
    }
}
