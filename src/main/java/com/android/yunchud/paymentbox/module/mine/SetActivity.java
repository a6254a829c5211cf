/*
 * Settings screen that shows the cache size with a confirm-to-clear dialog, checks for an app
 * update and offers a download. initData fills the cache label, asks SetPresenter for the android
 * version info and prepares an UpdatePopup. The answer comes back through versionUpdateSuccess or
 * versionUpdateFail. On success the reply is stored in mUpdateBean, and the popup's update button
 * later reads its download URL to start DownloadService. On Android M and later the storage write
 * permission is requested, and refusing it closes the screen.
 */
package com.android.yunchud.paymentbox.module.mine;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.base.BaseActivity;
import com.android.yunchud.paymentbox.module.mine.contract.SetContract;
import com.android.yunchud.paymentbox.module.mine.presenter.SetPresenter;
import com.android.yunchud.paymentbox.network.bean.VersionUpdateBean;
import com.android.yunchud.paymentbox.service.DownloadService;
import com.android.yunchud.paymentbox.utils.CacheClearUtils;
import com.android.yunchud.paymentbox.utils.StringUtils;
import com.android.yunchud.paymentbox.utils.ToolBarOptions;
import com.android.yunchud.paymentbox.view.UpdatePopup;

/**
 * 功能描述 : 设置
 */
public class SetActivity extends BaseActivity implements SetContract.View, View.OnClickListener {

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_clear_cache)
    TextView mTvClearCache;
    @BindView(R.id.tv_update_name)
    TextView mTvUpdateName;
    @BindView(R.id.tv_update)
    TextView mTvUpdate;
    @BindView(R.id.ll_update)
    LinearLayout mLlUpdate;
    @BindView(R.id.tv_newest)
    TextView mTvNewest;

    /**
     * Update dialog built once in initData; versionUpdateSuccess hides its skip button and divider
     * when the update is forced.
     */
    private UpdatePopup mPop;

    private SetPresenter mPresenter;

    /**
     * Request code matched in onRequestPermissionsResult; the array holds just the external
     * storage write permission.
     */
    private static final int REQUEST_PERMISSION = 1;
    private String[] mPermission = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Last version reply; the popup's update button reads the download URL from it.
     */
    private VersionUpdateBean mUpdateBean;

    /**
     * 跳转
     */
    protected static void start(Context context) {
        Intent intent = new Intent(context, SetActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_set;
    }

    @Override
    public void initToolBar() {
        // Only the toolbar title is set; ToolBarOptions keeps its defaults.
        mToolbarTitle.setText(getString(R.string.set_title));

        ToolBarOptions options = new ToolBarOptions();
        setToolBar(R.id.toolbar, options);
    }

    @Override
    public void initPresenter() {
        mPresenter = new SetPresenter(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //缓存大小
        mTvClearCache.setText(CacheClearUtils.getTotalCacheSize(this));

        //版本更新
        mPresenter.versionUpdate("android");

        mTvClearCache.setOnClickListener(this);
        mLlUpdate.setOnClickListener(this);
        mTvNewest.setOnClickListener(this);

        // The update row's label is fixed text; whether the row shows at all is decided in
        // versionUpdateSuccess.
        mTvUpdateName.setText(getString(R.string.set_check_update));

        mPop = new UpdatePopup(this);
        // Outside touches do not close the popup; its skip and update buttons dismiss it.
        mPop.setOutSideDismiss(false);
        mPop.findViewById(R.id.tv_skip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPop.dismiss();
            }
        });
        mPop.findViewById(R.id.tv_update).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the download URL to DownloadService under the key "url"; mUpdateBean is
                // set by versionUpdateSuccess.
                Intent intent=new Intent(mActivity,DownloadService.class);
                intent.putExtra("url",mUpdateBean.getDownload_url());
                mActivity.startService(intent);

                showToast("后台更新下载中...");
                mPop.dismiss();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, as when the request is interrupted, is ignored.
        if (grantResults.length > 0) {
            boolean permission = grantResults[0] == PackageManager.PERMISSION_GRANTED;
            // Denying storage access for this request shows a toast and closes the settings
            // screen.
            if (requestCode == REQUEST_PERMISSION && !permission ) {
                showToast("请给予存储权限");
                finish();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_clear_cache:
                new MaterialDialog.Builder(this)
                        .canceledOnTouchOutside(false)
                        .title(getString(R.string.remind))
                        .content("确定清除缓存？")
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
                                // After clearing, the size is read again so the label shows the
                                // new total.
                                CacheClearUtils.cleanAllCache(mActivity);
                                showToast("清除缓存成功");
                                mTvClearCache.setText(CacheClearUtils.getTotalCacheSize(mActivity));
                            }
                        })
                        .show();
                break;
            case R.id.ll_update:
                // Below Android M the permission is granted at install, so the popup opens
                // directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                            PackageManager.PERMISSION_GRANTED) {
                        // When permission is missing only the request is made; the popup is not
                        // shown, so the user taps again after granting.
                        ActivityCompat.requestPermissions(this, mPermission, REQUEST_PERMISSION);
                    }else {
                        // Keeps a second tap from reopening a popup that is already showing.
                        if(!mPop.isShowing()){
                            mPop.showPopupWindow();
                        }
                    }
                }else {
                    if(!mPop.isShowing()){
                        mPop.showPopupWindow();
                    }
                }
                break;
            case R.id.tv_newest:
                showToast(getString(R.string.set_version_update_new));
                break;
        }
    }

    @Override
    public void versionUpdateSuccess(VersionUpdateBean updateBean) {
        mUpdateBean=updateBean;
        hideLoading();
        //版本判断
        int local= Integer.valueOf(StringUtils.getAppVersionName(mActivity).replace(".",""));
        // Versions are compared as integers after dropping the dots, e.g. "1.2.3" becomes 123 and
        // "1.3.0" becomes 130, so 130 > 123 marks a newer release.
        int lowest=Integer.valueOf(updateBean.getLowest_version().replace(".",""));
        int version=Integer.valueOf(updateBean.getVersion().replace(".",""));
        // A newer server version shows the update row; otherwise the up-to-date label replaces it.
        if (version>local){
            mTvNewest.setVisibility(View.GONE);
            mLlUpdate.setVisibility(View.VISIBLE);
        }else {
            mTvNewest.setVisibility(View.VISIBLE);
            mLlUpdate.setVisibility(View.GONE);
        }

        //强制更新
        if (lowest>local) {
            // When the local version is below the lowest supported one, the skip button and its
            // divider are hidden and the popup opens at once with no skip choice.
            mPop.findViewById(R.id.tv_skip).setVisibility(View.GONE);
            mPop.findViewById(R.id.view_line).setVisibility(View.GONE);
            mPop.showPopupWindow();
        }else {
            mPop.findViewById(R.id.tv_skip).setVisibility(View.VISIBLE);
            mPop.findViewById(R.id.view_line).setVisibility(View.VISIBLE);
        }

        //存储权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On Android M and later every successful reply asks for storage permission, whether
            // or not an update exists.
            ActivityCompat.requestPermissions(this, mPermission, REQUEST_PERMISSION);
        }
    }

    @Override
    public void versionUpdateFail(String error) {
        hideLoading();
        showToast(error);
    }

    @Override
    public void onDestroyActivity() {
        mPresenter = null;
    }
}
