package com.android.yunchud.paymentbox.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.yunchud.paymentbox.utils.ToolBarOptions;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the tab fragments: inflates and binds the layout, then runs the hooks in order (toolbar,
 * presenter, data). Loading, toasts and login go through the host BaseActivity.
 */
public abstract class BaseFragment extends Fragment {

    private Unbinder mUnbinder;

    public abstract int setContentLayout();

    public abstract void initToolBar();

    public abstract void initPresenter();

    public abstract void initData(Bundle savedInstanceState);

    public abstract void onDestroyFragment();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        View view = inflater.inflate(setContentLayout(), container, false);
        // Binding is to the view, so it is released in onDestroyView, because the view can be
        // rebuilt while the fragment lives on.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The hooks run here, so getView() is already non-null when setToolBar needs it.
        initToolBar();
        initPresenter();
        initData(savedInstanceState);
    }

    /**
     * Styles the fragment's own toolbar; the tabs never show a back arrow.
     */
    public void setToolBar(int toolbarResId, ToolBarOptions options) {
        // getView() is non-null only between onCreateView and onDestroyView, so call this from
        // initToolBar or later.
        Toolbar toolbar = getView().findViewById(toolbarResId);
        toolbar.setBackgroundColor(getResources().getColor(options.backgroundColor));
        if (options.isNeedNavigate) {
            toolbar.setNavigationIcon(options.navigateId);
        }
    }

    private BaseActivity host() {
        // This cast requires every host to be a BaseActivity.
        return (BaseActivity) getActivity();
    }

    public void showLoading(String msg) {
        // getActivity() is null once the fragment is detached, and the call is then dropped.
        if (getActivity() != null) {
            host().showLoading(msg);
        }
    }

    public void showLoading(int msgResId) {
        // getString needs an attached fragment and throws when detached, unlike the String
        // overload, which drops the call quietly.
        showLoading(getString(msgResId));
    }

    public void hideLoading() {
        if (getActivity() != null) {
            host().hideLoading();
        }
    }

    public void showToast(String msg) {
        if (getActivity() != null) {
            host().showToast(msg);
        }
    }

    public void exitLogin() {
        if (getActivity() != null) {
            host().exitLogin();
        }
    }

    /**
     * Opens the login screen; MainActivity comes back with the new login when it is done, so the
     * listener is not called from here.
     */
    public void fastLogin(listener l) {
        if (getActivity() != null) {
            host().fastLogin();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        // Subclass cleanup runs before the platform's own teardown.
        onDestroyFragment();
        super.onDestroy();
    }

    /**
     * Told the outcome of a login started from a fragment: "200" or the error to show.
     */
    public interface listener {
        void loginListener(String code);
    }
}
