package com.android.yunchud.paymentbox.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.android.yunchud.paymentbox.event.DefaultEvent;
import com.android.yunchud.paymentbox.module.login.LoginActivity;
import com.android.yunchud.paymentbox.utils.AppManager;
import com.android.yunchud.paymentbox.utils.SharedPreferenceUtils;
import com.android.yunchud.paymentbox.utils.ToolBarOptions;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import butterknife.ButterKnife;
import cn.jpush.android.api.JPushInterface;
import butterknife.Unbinder;

/**
 * Base of every screen: binds the views, registers with EventBus and the activity stack, then runs
 * the hooks in order (toolbar, presenter, data). Also holds the shared loading dialog, toasts and
 * the login helpers.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Activity mActivity;
    private Unbinder mUnbinder;
    private MaterialDialog mLoadingDialog;

    public abstract int setContentLayout();

    public abstract void initToolBar();

    public abstract void initPresenter();

    public abstract void initData(Bundle savedInstanceState);

    public abstract void onDestroyActivity();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Anonymous listeners in subclasses reach the screen through this field.
        mActivity = this;
        AppManager.getInstance().addActivity(this);
        // This runs before setContentView, because some window features can only be requested
        // before content is set.
        onAdjustLayout();
        setContentView(setContentLayout());
        // Binding must follow setContentView, since the views are looked up in the layout just
        // set.
        mUnbinder = ButterKnife.bind(this);
        // Registration comes before the hooks, so a screen already receives events while it loads.
        EventBus.getDefault().register(this);
        initToolBar();
        initPresenter();
        // initData runs last because it may use the toolbar and presenter set up just before it.
        initData(savedInstanceState);
    }

    /**
     * Lets a screen change the window before its layout is set; nothing by default.
     */
    public void onAdjustLayout() {
    }

    /**
     * The retry of a "network error, reload" state; screens reload their data after calling it.
     */
    public void reNetworkRefresh() {
    }

    /**
     * Keeps the registration valid for screens that subscribe to nothing else.
     */
    @Subscribe
    public void onDefaultEvent(DefaultEvent event) {
    }

    /**
     * Makes the toolbar the action bar, styled by the options, with a back arrow that closes the
     * screen unless the screen installs its own listener afterwards.
     */
    public void setToolBar(int toolbarResId, ToolBarOptions options) {
        Toolbar toolbar = findViewById(toolbarResId);
        toolbar.setBackgroundColor(getResources().getColor(options.backgroundColor));
        setSupportActionBar(toolbar);
        // The title is hidden because screens show their own title view inside the toolbar.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        if (options.isNeedNavigate) {
            toolbar.setNavigationIcon(options.navigateId);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        } else {
            toolbar.setNavigationIcon(null);
        }
    }

    public void showLoading(String msg) {
        // A screen that is closing gets no dialog.
        if (isFinishing()) {
            return;
        }
        // A second call while the dialog is showing only changes its text, so there is only one
        // dialog and one hideLoading closes it.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.setContent(msg);
            return;
        }
        mLoadingDialog = new MaterialDialog.Builder(this)
                .content(msg)
                .progress(true, 0)
                .cancelable(false)
                .show();
    }

    public void showLoading(int msgResId) {
        showLoading(getString(msgResId));
    }

    public void hideLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        // The field is cleared so the next showLoading builds a new dialog.
        mLoadingDialog = null;
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * The session is gone: forget the stored login and the push alias, and ask for a new login.
     */
    public void exitLogin() {
        SharedPreferenceUtils.getInstance(this).clearLogin();
        JPushInterface.setAlias(this, 1, "");
        fastLogin();
    }

    /**
     * Opens the login screen; the one-click carrier login it stands for is not in the app.
     */
    public void fastLogin() {
        LoginActivity.start(this);
    }

    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onDestroy() {
        // Subclass cleanup runs first, while views are still bound and events are still
        // registered.
        onDestroyActivity();
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        EventBus.getDefault().unregister(this);
        // The dialog is dismissed so it does not outlive the window.
        hideLoading();
        // The screen leaves the activity stack before the platform destroys it.
        AppManager.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
