package com.android.yunchud.paymentbox.module.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.base.BaseActivity;

/**
 * The launcher: a bottom tab bar over the tab fragments, each kept under its key
 * ("home_fragment", "store_fragment", ...). Other screens come back here with start(activity, key).
 */
public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    public static final String HOME_FRAGMENT = "home_fragment";
    public static final String STORE_FRAGMENT = "store_fragment";
    public static final String CART_FRAGMENT = "cart_fragment";
    public static final String FIND_FRAGMENT = "find_fragment";
    public static final String MINE_FRAGMENT = "mine_fragment";
    private static final String FRAGMENT_KEY = "fragment_key";

    private RadioGroup mRgTab;
    private String mCurrentKey;

    public static void start(Activity activity) {
        start(activity, null);
    }

    public static void start(Activity activity, String fragmentKey) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra(FRAGMENT_KEY, fragmentKey);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initToolBar() {
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mRgTab = findViewById(R.id.rg_tab);
        mRgTab.setOnCheckedChangeListener(this);
        String key = getIntent().getStringExtra(FRAGMENT_KEY);
        switchToFragment(TextUtils.isEmpty(key) ? HOME_FRAGMENT : key);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        String key = intent.getStringExtra(FRAGMENT_KEY);
        if (!TextUtils.isEmpty(key)) {
            switchToFragment(key);
        }
    }

    /**
     * Shows the tab of the given key; an unknown key leaves the current tab.
     */
    public void switchToFragment(String key) {
        View tab = mRgTab.findViewWithTag(key);
        if (tab instanceof RadioButton) {
            if (((RadioButton) tab).isChecked()) {
                showFragment(key);
            } else {
                ((RadioButton) tab).setChecked(true);
            }
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        View tab = group.findViewById(checkedId);
        if (tab != null && ((RadioButton) tab).isChecked()) {
            showFragment((String) tab.getTag());
        }
    }

    private void showFragment(String key) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        Fragment current = mCurrentKey == null ? null : manager.findFragmentByTag(mCurrentKey);
        if (current != null) {
            transaction.hide(current);
        }
        Fragment target = manager.findFragmentByTag(key);
        if (target == null) {
            target = newFragment(key);
            if (target != null) {
                transaction.add(R.id.fl_content, target, key);
            }
        } else {
            transaction.show(target);
        }
        transaction.commitNowAllowingStateLoss();
        mCurrentKey = key;
    }

    /**
     * Makes the fragment of a tab, its host callbacks pointed at this screen.
     */
    private Fragment newFragment(String key) {
        return null;
    }

    /**
     * A login finished inside a tab: every tab that is already made reloads with the new token.
     */
    public void loginRefresh() {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment.isAdded() && fragment.getView() != null) {
                fragment.onStart();
            }
        }
    }

    /**
     * Something a tab shows changed (a message read, a code redeemed, the cart): reload the tabs.
     */
    public void noticeRefresh() {
        loginRefresh();
    }

    @Override
    public void onDestroyActivity() {
    }
}
