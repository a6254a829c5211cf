/*
 * Hosts the app's main tabs: each RadioButton in the tab bar carries one of the key constants as
 * its tag, and the same key is the tag of that tab's fragment in the support FragmentManager.
 * Every route to a tab ends in a checked button: a tap, an intent extra, or a fragment's switchPge
 * call. The button's change listener then runs showFragment, which hides every other fragment and
 * shows or lazily creates the keyed one. start() reuses a running instance, so a key sent later
 * arrives through onNewIntent. Fragments report back through their listener interfaces, and
 * refresh requests reach every tab already made.
 */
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
import com.android.yunchud.paymentbox.event.CityEvent;
import com.android.yunchud.paymentbox.module.cart.CartFragment;
import com.android.yunchud.paymentbox.module.find.FindFragment;
import com.android.yunchud.paymentbox.module.home.HomeFragment;
import com.android.yunchud.paymentbox.module.mine.MineFragment;
import com.android.yunchud.paymentbox.module.store.StoreFragment;
import com.android.yunchud.paymentbox.module.wallet.WalletFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The launcher: a bottom tab bar over the tab fragments, each kept under its key
 * ("home_fragment", "store_fragment", ...). Other screens come back here with start(activity, key).
 */
public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener,
        HomeFragment.listener, StoreFragment.listener, WalletFragment.listener, CartFragment.listener,
        FindFragment.listener, MineFragment.listener {

    /**
     * These values must match the tags on the tab bar's buttons. switchToFragment finds a button
     * with findViewWithTag(key), and showFragment finds its fragment by the same key.
     */
    public static final String HOME_FRAGMENT = "home_fragment";
    public static final String STORE_FRAGMENT = "store_fragment";
    public static final String WALLET_FRAGMENT = "wallet_fragment";
    public static final String CART_FRAGMENT = "cart_fragment";
    public static final String FIND_FRAGMENT = "find_fragment";
    public static final String MINE_FRAGMENT = "mine_fragment";
    /**
     * Intent extra carrying the tab key. When it is absent or empty, a fresh screen opens home and
     * a later intent keeps the current tab.
     */
    private static final String FRAGMENT_KEY = "fragment_key";
    /** HomeFragment's request code for the scanner. */
    private static final int SWEEP_REQUEST_CODE = 2;

    /**
     * Set in initData, so switchToFragment, and with it every fragment callback that switches
     * tabs, must not run before that.
     */
    private RadioGroup mRgTab;

    public static void start(Activity activity) {
        // A null key acts as an empty one: home on a fresh screen, no change on a reused one.
        start(activity, null);
    }

    public static void start(Activity activity, String fragmentKey) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra(FRAGMENT_KEY, fragmentKey);
        // With both flags, an existing MainActivity in the task is brought forward and the screens
        // above it are finished. The intent goes to onNewIntent instead of creating a second copy.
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
        // Example: start(this, CART_FRAGMENT) on a fresh task checks the cart button, while a
        // launcher start carries no extra and lands on home.
        switchToFragment(TextUtils.isEmpty(key) ? HOME_FRAGMENT : key);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The stored intent is replaced because newFragment later reads getIntent().getAction().
        // After a start() call the action is null, so a home tab first made after that gets splash
        // false.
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
        // An unknown key finds no button and the method does nothing.
        View tab = mRgTab.findViewWithTag(key);
        if (tab instanceof RadioButton) {
            // setChecked(true) on a button that is already checked raises no onCheckedChanged, so
            // the fragment is shown directly. Otherwise checking the button lets the listener do
            // the work, which keeps the button and the fragment in step.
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
        // RadioGroup reports -1 when its check is cleared, and findViewById(-1) finds no view, so
        // that case is skipped.
        if (tab != null && ((RadioButton) tab).isChecked()) {
            showFragment((String) tab.getTag());
        }
    }

    private void showFragment(String key) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Listeners are re-pointed on every switch. Fragments that the FragmentManager restores
        // after the activity is recreated were not built by newFragment and would otherwise have
        // no host. Null entries pass through, because instanceof and the null test below reject
        // them.
        for (Fragment fragment : manager.getFragments()) {
            setHostListener(fragment);
            // Only visible fragments of other keys are hidden; the target keeps its state and is
            // shown below.
            if (fragment != null && !TextUtils.equals(key, fragment.getTag()) && !fragment.isHidden()) {
                transaction.hide(fragment);
            }
        }
        Fragment target = manager.findFragmentByTag(key);
        // A tab is created only on its first visit. For an unrecognised key newFragment returns
        // null and nothing is added.
        if (target == null) {
            target = newFragment(key);
            if (target != null) {
                transaction.add(R.id.fl_content, target, key);
            }
        } else {
            transaction.show(target);
        }
        // Committing now, rather than with commit(), makes an added fragment findable by tag
        // straight away. The state-loss variant does not throw when the activity has already saved
        // its state.
        transaction.commitNowAllowingStateLoss();
    }

    private void setHostListener(Fragment fragment) {
        if (fragment instanceof HomeFragment) {
            ((HomeFragment) fragment).setListener(this);
        } else if (fragment instanceof StoreFragment) {
            ((StoreFragment) fragment).setListener(this);
        } else if (fragment instanceof WalletFragment) {
            ((WalletFragment) fragment).setListener(this);
        } else if (fragment instanceof CartFragment) {
            ((CartFragment) fragment).setListener(this);
        } else if (fragment instanceof FindFragment) {
            ((FindFragment) fragment).setListener(this);
        } else if (fragment instanceof MineFragment) {
            ((MineFragment) fragment).setListener(this);
        }
    }

    /**
     * Makes the fragment of a tab, its host callbacks pointed at this screen. The home tab shows
     * its popup ad only when the app was opened from the launcher.
     */
    private Fragment newFragment(String key) {
        switch (key) {
            case HOME_FRAGMENT:
                HomeFragment home = new HomeFragment();
                Bundle args = new Bundle();
                // Example: a launcher start carries ACTION_MAIN and gives true; an intent from
                // start() has no action and gives false.
                args.putBoolean("splash", Intent.ACTION_MAIN.equals(getIntent().getAction()));
                home.setArguments(args);
                home.setListener(this);
                return home;
            case STORE_FRAGMENT:
                StoreFragment store = new StoreFragment();
                store.setListener(this);
                return store;
            case WALLET_FRAGMENT:
                WalletFragment wallet = new WalletFragment();
                wallet.setListener(this);
                return wallet;
            case CART_FRAGMENT:
                CartFragment cart = new CartFragment();
                cart.setListener(this);
                return cart;
            case FIND_FRAGMENT:
                FindFragment find = new FindFragment();
                find.setListener(this);
                return find;
            case MINE_FRAGMENT:
                MineFragment mine = new MineFragment();
                mine.setListener(this);
                return mine;
            default:
                return null;
        }
    }

    /**
     * The wallet tab asks for another tab by its key.
     */
    @Override
    public void switchPge(String key) {
        switchToFragment(key);
    }

    /**
     * A city chosen on CityActivity shows on the home tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCityEvent(CityEvent event) {
        // Only newFragment adds a fragment under this tag, so the cast holds. Null means the home
        // tab was never opened, and the city is then dropped.
        Fragment home = getSupportFragmentManager().findFragmentByTag(HOME_FRAGMENT);
        if (home != null) {
            ((HomeFragment) home).showCityName(event.getCity());
        }
    }

    /**
     * The home tab's scanner answers here: a code read is redeemed by the home tab.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment home = getSupportFragmentManager().findFragmentByTag(HOME_FRAGMENT);
        // Only request code 2 with a result_type of 1 reaches the home tab. Any other type, a null
        // data intent, or a home tab not yet made is ignored.
        if (requestCode == SWEEP_REQUEST_CODE && data != null && home != null
                && data.getIntExtra("result_type", 0) == 1) {
            ((HomeFragment) home).showSweepResult(data.getStringExtra("result_string"));
        }
    }

    /**
     * A login finished inside a tab: every tab that is already made reloads with the new token.
     */
    @Override
    public void loginRefresh() {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            // Only fragments whose view exists are re-run, hidden tabs included, and calling
            // onStart directly repeats whatever each tab does there without changing which tab
            // shows.
            if (fragment.isAdded() && fragment.getView() != null) {
                fragment.onStart();
            }
        }
    }

    /**
     * Something a tab shows changed (a message read, a code redeemed, the cart): reload the tabs.
     */
    @Override
    public void noticeRefresh() {
        // Takes the same pass as loginRefresh, so every tab already made re-runs onStart.
        loginRefresh();
    }

    @Override
    public void onDestroyActivity() {
    }
}
