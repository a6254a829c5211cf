/*
 * Shows the signed-in user's cart as two swipe-to-delete lists, one of live items and one of
 * expired items, and lets the user check out one chosen live row. User actions call
 * ShopCarPresenter methods, and the presenter answers through the ShopCarContract.View success and
 * fail callbacks here, which rebuild the lists and update the labels. mHasChoice, mPosition and
 * mNumber hold the single selected live row used for checkout. mDeletePosition and mIsLoseEfficacy
 * record which row of which list a pending delete targets, so the delete callback knows what to
 * remove. Each fail callback treats Constant.LOGIN_ERROR by calling exitLogin and shows any other
 * message as a toast.
 */
package com.android.yunchud.paymentbox.module.cart;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.base.BaseFragment;
import com.android.yunchud.paymentbox.base.Constant;
import com.android.yunchud.paymentbox.module.farm.AllGoodsActivity;
import com.android.yunchud.paymentbox.module.store.ShopCarAdapter;
import com.android.yunchud.paymentbox.module.store.ShopCarConfirmOrderActivity;
import com.android.yunchud.paymentbox.module.store.contract.ShopCarContract;
import com.android.yunchud.paymentbox.module.store.presenter.ShopCarPresenter;
import com.android.yunchud.paymentbox.network.bean.CarItemBean;
import com.android.yunchud.paymentbox.network.bean.ShopCarBean;
import com.android.yunchud.paymentbox.network.bean.ShopCarOrderStartBean;
import com.android.yunchud.paymentbox.utils.SharedPreferenceUtils;
import com.android.yunchud.paymentbox.utils.StringUtils;
import com.android.yunchud.paymentbox.utils.ToolBarOptions;
import com.android.yunchud.paymentbox.view.RemindPopup;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view and as the click listener for the browse, clear-expired and
 * checkout buttons.
 */
public class CartFragment extends BaseFragment implements ShopCarContract.View,View.OnClickListener {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.tv_look)
    TextView mTvLook;
    @BindView(R.id.ll_empty)
    LinearLayout mLlEmpty;
    @BindView(R.id.tv_goods_number)
    TextView mTvGoodsNumber;
    @BindView(R.id.recyclerView)
    SwipeMenuRecyclerView mRecyclerView;
    @BindView(R.id.tv_all_monkey)
    TextView mTvAllMonkey;
    @BindView(R.id.tv_go_account)
    TextView mTvGoAccount;
    @BindView(R.id.rl_content)
    RelativeLayout mRlContent;
    @BindView(R.id.rl_lose_efficacy)
    RelativeLayout mRlLoseEfficacy;
    @BindView(R.id.tv_lose_efficacy_num)
    TextView mTvLoseEfficacyNum;
    @BindView(R.id.tv_clear_lose_efficacy)
    TextView mTvClearLoseEfficacy;
    @BindView(R.id.recyclerView_lose_efficacy)
    SwipeMenuRecyclerView mRvLoseEfficacy;


    /**
     * Each adapter is built over one of the two lists below, so an adapter position is used
     * directly as an index into its list.
     */
    private ShopCarAdapter mAdapter;
    private ShopCarAdapter mAdapterLoseEfficacy;
    /**
     * Rows of the live list; mPosition and mDeletePosition index into it when mIsLoseEfficacy is
     * false.
     */
    private List<CarItemBean> mCartBeans = new ArrayList<>();
    private List<CarItemBean> mCartBeansLose = new ArrayList<>();
    private ShopCarPresenter mPresenter;
    /**
     * Re-read from SharedPreferences in initData and refresh, and passed to every presenter
     * request.
     */
    private String mToken;
    /**
     * Set by the swipe handler before goodsDelete is sent and read by goodsDeleteSuccess to pick
     * the list to update.
     */
    private boolean mIsLoseEfficacy;
    private int mDeletePosition;
    /**
     * Gate for checkout: tv_go_account does nothing but show a toast while this is false.
     */
    private boolean mHasChoice;
    /**
     * Index in mCartBeans of the chosen row, whose id and item_id are sent at checkout.
     */
    private int mPosition;
    CartFragment.listener mListener;

    public void setListener(CartFragment.listener listener) {
        this.mListener = listener;
    }

    public interface listener {
        void loginRefresh();

        void noticeRefresh();
    }

    /**
     * Built on the first tap of the clear-expired button and reused after that.
     */
    private RemindPopup mRemindPopup;
    /**
     * Starts from the server's total in shopCarSuccess and drops by one on each successful single
     * delete.
     */
    private int mAllGoodNum;
    private int mLoseAllGoodNum;
    /**
     * Quantity sent to checkout; set on selection and updated when that row's quantity change
     * succeeds.
     */
    private int mNumber;

    @Override
    public int setContentLayout() {

        return R.layout.fragment_cart;
    }


    @Override
    public void initToolBar() {
        mToolbarTitle.setText(getString(R.string.shop_car_title));
        ToolBarOptions toolBarOptions = new ToolBarOptions();
        toolBarOptions.isNeedNavigate = false;
        setToolBar(R.id.toolbar, toolBarOptions);
    }

    /**
     * The presenter reports back to this fragment; it is nulled in onDestroyFragment, so every
     * request is guarded by a null check.
     */
    @Override
    public void initPresenter() {
        mPresenter = new ShopCarPresenter(this);
    }

    /**
     * Sets up both lists with the same swipe menu, delete handler pattern and adapter listener;
     * adapters are created only when null, so a recreated view reuses the existing adapters and
     * their lists.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        mTvLook.setOnClickListener(this);
        mTvAllMonkey.setText("¥ 0.00");
        mTvGoAccount.setOnClickListener(this);
        mTvClearLoseEfficacy.setOnClickListener(this);
        // Read here so the swipe and adapter handlers have a token before onStart runs refresh.
        mToken = SharedPreferenceUtils.getInstance(getActivity()).getString("login_token");
        mRecyclerView.setSwipeMenuCreator(swipeMenuCreator);
        mRecyclerView.addItemDecoration(new DefaultItemDecoration(getResources().getColor(R.color.bg_EEEEEE), -1, (int) getResources().getDimension(R.dimen.margin_2)));
        mRecyclerView.setSwipeMenuItemClickListener(new SwipeMenuItemClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge) {
                // Both fields are set before the request so that goodsDeleteSuccess, which arrives
                // later, removes the row from the live adapter at this position.
                mIsLoseEfficacy = false;
                mDeletePosition = menuBridge.getAdapterPosition();// RecyclerView的Item的position。
                CarItemBean bean = mCartBeans.get(mDeletePosition);
                if (mPresenter != null) {
                    showLoading(getString(R.string.shop_car_delete_loading));
                    mPresenter.goodsDelete(mToken, bean.getId());
                }
                // The menu is closed whether or not a request was sent.
                menuBridge.closeMenu();
            }
        });
        if (mAdapter == null) {
            mAdapter = new ShopCarAdapter(getActivity(), mCartBeans);
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
        if (mAdapter != null) {
            mAdapter.setListener(new ShopCarAdapter.onListener() {
                @Override
                public void onItemChange(int position, String id, int num) {
                    if (mPresenter != null) {
                        showLoading(getString(R.string.shop_car_update_loading));
                        mPresenter.shopCarChangeNum(position, mToken, id, num);
                    }
                }

                @Override
                public void onChoiceItem(CarItemBean carItemBean, int position, int number, boolean hasChoice) {
                    mHasChoice = hasChoice;
                    mPosition = position;
                    mNumber = number;
                    if (mHasChoice) {
                        mTvAllMonkey.setText("¥ " + StringUtils.getMoney(Double.valueOf(carItemBean.getGoods_price()), Double.valueOf(carItemBean.getGoods_num())));
                    } else {
                        mTvAllMonkey.setText("¥ 0.00");
                    }
                }
            });
        }

        // The expired list shares the same creator, so it gets the same right-side delete button.
        mRvLoseEfficacy.setSwipeMenuCreator(swipeMenuCreator);
        mRvLoseEfficacy.addItemDecoration(new DefaultItemDecoration(getResources().getColor(R.color.bg_theme_fff8f6ed), -1, (int) getResources().getDimension(R.dimen.margin_10)));
        mRvLoseEfficacy.setSwipeMenuItemClickListener(new SwipeMenuItemClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge) {
                mDeletePosition = menuBridge.getAdapterPosition();// RecyclerView的Item的position。
                // Marks the expired list so the success handler decrements mLoseAllGoodNum and
                // deletes from mAdapterLoseEfficacy instead.
                mIsLoseEfficacy = true;
                CarItemBean bean = mCartBeansLose.get(mDeletePosition);
                if (mPresenter != null) {
                    showLoading(getString(R.string.shop_car_delete_loading));
                    mPresenter.goodsDelete(mToken, bean.getId());
                }
                menuBridge.closeMenu();
            }
        });
        if (mAdapterLoseEfficacy == null) {
            mAdapterLoseEfficacy = new ShopCarAdapter(getActivity(), mCartBeansLose);
        }
        mRvLoseEfficacy.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvLoseEfficacy.setAdapter(mAdapterLoseEfficacy);
        if (mAdapterLoseEfficacy != null) {
            mAdapterLoseEfficacy.setListener(new ShopCarAdapter.onListener() {
                @Override
                public void onItemChange(int position, String id, int num) {
                    if (mPresenter != null) {
                        showLoading(getString(R.string.shop_car_update_loading));
                        mPresenter.shopCarChangeNum(position, mToken, id, num);
                    }
                }

                @Override
                public void onChoiceItem(CarItemBean carItemBean, int position, int number, boolean hasChoice) {
                    mHasChoice = hasChoice;
                    mPosition = position;
                    mNumber = number;
                    if (mHasChoice) {
                        mTvAllMonkey.setText("¥ " + StringUtils.getMoney(Double.valueOf(carItemBean.getGoods_price()), Double.valueOf(carItemBean.getGoods_num())));
                    } else {
                        mTvAllMonkey.setText("¥ 0.00");
                    }
                }
            });
        }
    }

    /**
     * Reloading on every start picks up a login or logout that happened while the fragment was
     * stopped.
     */
    @Override
    public void onStart() {
        super.onStart();

        refresh();
    }

    /**
     * With no saved token the empty view is shown and no request is made; otherwise the cart is
     * requested and the selection is cleared, since row positions may differ after the reload.
     */
    public void refresh() {
        System.out.println("刷新--------");
        mToken = SharedPreferenceUtils.getInstance(getContext()).getString("login_token");
        if (TextUtils.isEmpty(mToken)) {
            mLlEmpty.setVisibility(View.VISIBLE);
            mRlContent.setVisibility(View.GONE);
        } else {

            if (mPresenter != null) {
                mPresenter.shopCar(mToken);
            }
            mHasChoice = false;
            mTvAllMonkey.setText("¥ 0.00");
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Returns early when views are already unbound; otherwise rebuilds both backing lists from the
     * response and refreshes the adapters.
     */
    public void shopCarSuccess(ShopCarBean bean) {
        hideLoading();
        if (mLlEmpty == null) {
            return;
        } else {
            if (bean.getCartlist().size() <= 0 && bean.getCartlose().size() <= 0) {
                mLlEmpty.setVisibility(View.VISIBLE);
                mRlContent.setVisibility(View.GONE);
            } else {
                mCartBeans.clear();
                mCartBeansLose.clear();
                mLlEmpty.setVisibility(View.GONE);
                mRlContent.setVisibility(View.VISIBLE);
                // The header count is the server's number from getNum(), not the count of rows.
                mAllGoodNum = bean.getNum();
                mTvGoodsNumber.setText("共" + mAllGoodNum + "件商品");


                List<ShopCarBean.CartlistBean> cartlistBeans = bean.getCartlist();
                // The live adapter is refreshed even when the live list is empty, so it never
                // keeps rows from the just-cleared list.
                if (cartlistBeans.size() > 0) {
                    for (int i = 0; i < cartlistBeans.size(); i++) {
                        CarItemBean itemBean = new CarItemBean();
                        // Live rows also copy item_id and status, which expired rows do not;
                        // checkout reads item_id from mCartBeans.
                        itemBean.setLoseEfficacyFirst(false);
                        itemBean.setOriginal_img(cartlistBeans.get(i).getOriginal_img());
                        itemBean.setGoods_name(cartlistBeans.get(i).getGoods_name());
                        itemBean.setGoods_price(cartlistBeans.get(i).getGoods_price());
                        itemBean.setGoods_num(cartlistBeans.get(i).getGoods_num());
                        itemBean.setId(cartlistBeans.get(i).getId());
                        itemBean.setItem_id(cartlistBeans.get(i).getItem_id());
                        itemBean.setStatus(cartlistBeans.get(i).getStatus());
                        mCartBeans.add(itemBean);
                    }
                }
                if (mAdapter != null) {
                    mAdapter.refresh(mCartBeans);
                }
                List<ShopCarBean.CartloseBean> cartloseBeans = bean.getCartlose();
                if (cartloseBeans.size() <= 0) {
                    mRlLoseEfficacy.setVisibility(View.GONE);
                    mRvLoseEfficacy.setVisibility(View.GONE);
                } else {
                    mRlLoseEfficacy.setVisibility(View.VISIBLE);
                    mRvLoseEfficacy.setVisibility(View.VISIBLE);
                    // The expired header counts rows, e.g. three expired rows give 3.
                    mLoseAllGoodNum = cartloseBeans.size();
                    mTvLoseEfficacyNum.setText("失效商品" + mLoseAllGoodNum + "件");
                    if (cartloseBeans.size() > 0) {
                        for (int j = 0; j < cartloseBeans.size(); j++) {
                            CarItemBean itemBean = new CarItemBean();
                            itemBean.setOriginal_img(cartloseBeans.get(j).getOriginal_img());
                            itemBean.setGoods_name(cartloseBeans.get(j).getGoods_name());
                            itemBean.setGoods_price(cartloseBeans.get(j).getGoods_price());
                            itemBean.setGoods_num(cartloseBeans.get(j).getGoods_num());
                            itemBean.setId(cartloseBeans.get(j).getId());
                            mCartBeansLose.add(itemBean);
                        }
                    }
                    if (mAdapterLoseEfficacy != null) {
                        mAdapterLoseEfficacy.refresh(mCartBeansLose);
                    }
                }
            }
        }
    }

    public void shopCarFail(String message) {
        hideLoading();
        if (message.equals(Constant.LOGIN_ERROR)) {

            exitLogin();
        } else
            showToast(message);
    }

    /**
     * position and number are those the adapter passed to shopCarChangeNum; the row is updated in
     * mAdapter after the loading dialog is hidden.
     */
    public void shopCarChangeNumSuccess(int position, int number) {
        // Only the chosen row's quantity is the one checked out.
        if (position == mPosition) {
            this.mNumber = number;
        }
        hideLoading();
        if (mAdapter != null) {
            mAdapter.updateItem(position, number);
        }
    }

    public void shopCarChangeNumFail(String message) {
        hideLoading();
        if (message.equals(Constant.LOGIN_ERROR)) {

            exitLogin();
        } else
            showToast(message);
    }

    /**
     * Works on the row chosen by the last swipe delete, using mDeletePosition and mIsLoseEfficacy
     * set before the request.
     */
    public void goodsDeleteSuccess() {
        hideLoading();
        if (mTvGoodsNumber == null) {
            return;
        } else {
            // The header drops by one per deleted row whatever that row's quantity, e.g. 5 becomes
            // 4.
            mAllGoodNum = mAllGoodNum - 1;
            mTvGoodsNumber.setText("共" + mAllGoodNum + "件商品");
        }
        // If the deleted live row was the one selected, the total is reset so checkout can't use a
        // removed row; a live row deleted above it moves the selection up by one.
        if (mHasChoice && !mIsLoseEfficacy) {
            if (mPosition == mDeletePosition) {
                mHasChoice = false;
                mTvAllMonkey.setText("¥ 0.00");
            } else if (mPosition > mDeletePosition) {
                // For example, with row 3 chosen and row 1 deleted, the chosen row becomes index
                // 2.
                mPosition = mPosition - 1;
            }
        }
        // The row is removed only when both adapters exist, from the one matching mIsLoseEfficacy.
        if (mAdapter != null && mAdapterLoseEfficacy != null) {
            if (mIsLoseEfficacy) {
                mLoseAllGoodNum = mLoseAllGoodNum - 1;
                mTvLoseEfficacyNum.setText("失效商品" + mLoseAllGoodNum + "件");
                mAdapterLoseEfficacy.deleteItem(mDeletePosition);
            } else {
                mAdapter.deleteItem(mDeletePosition);
            }
        }
        // Visibility then follows the sizes of the two backing lists: both empty shows the empty
        // view, no expired rows hides the expired section.
        if (mCartBeans.size() <= 0 && mCartBeansLose.size() <= 0) {
            mLlEmpty.setVisibility(View.VISIBLE);
            mRlContent.setVisibility(View.GONE);
        } else {
            if (mCartBeansLose.size() <= 0) {
                mRlLoseEfficacy.setVisibility(View.GONE);
                mRvLoseEfficacy.setVisibility(View.GONE);
            } else {
                mLlEmpty.setVisibility(View.GONE);
                mRlContent.setVisibility(View.VISIBLE);
            }
        }
    }


    public void goodsDeleteFail(String message) {
        hideLoading();
        if (message.equals(Constant.LOGIN_ERROR)) {

            exitLogin();
        } else
            showToast(message);
    }

    /**
     * Empties the expired list locally once the server has cleared it; the header then shows the
     * live row count instead of the server total.
     */
    public void deleteLoseEfficacySuccess() {
        hideLoading();
        mCartBeansLose.clear();
        if (mAdapterLoseEfficacy != null) {
            mAdapterLoseEfficacy.refresh(mCartBeansLose);
        }
        if (mCartBeans.size() > 0) {
            mTvGoodsNumber.setText("共" + mCartBeans.size() + "件商品");
            mRlLoseEfficacy.setVisibility(View.GONE);
            mRvLoseEfficacy.setVisibility(View.GONE);
        } else {
            mLlEmpty.setVisibility(View.VISIBLE);
            mRlContent.setVisibility(View.GONE);
        }
    }

    public void deleteLoseEfficacyFail(String message) {
        hideLoading();
        if (message.equals(Constant.LOGIN_ERROR)) {

            exitLogin();
        } else
            showToast(message);
    }

    /**
     * The response bean is not read; the confirm screen is opened with the same row id, item_id
     * and mNumber sent in shopCarOrderStart, so mPosition must still index mCartBeans.
     */
    public void shopCarOrderStartSuccess(ShopCarOrderStartBean shopCarOrderStartBean) {
        hideLoading();
        ShopCarConfirmOrderActivity.start(getActivity(), "", mCartBeans.get(mPosition).getId(), mCartBeans.get(mPosition).getItem_id(), mNumber);


    }

    /**
     * A cart-invalid reply opens a dialog that outside touches cannot dismiss; confirming reloads
     * the cart and clears the selection and total.
     */
    public void shopCarOrderStartFail(String message) {
        hideLoading();
        if (message.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else if (message.equals("购物车已失效！")) {
            new MaterialDialog.Builder(getActivity())
                    .canceledOnTouchOutside(false)
                    .title(getString(R.string.remind))
                    .content("该商品已失效")
                    .positiveText(getString(R.string.confirm))
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            if (mPresenter != null) {
                                showLoading(R.string.loading);
                                mPresenter.shopCar(mToken);
                            }
                            mHasChoice = false;
                            mTvAllMonkey.setText("¥ 0.00");
                        }
                    })
                    .show();
        } else
            showToast(message);
    }


    /**
     * Adds one full-height delete item to the right side of every row; getActivity and
     * getResources run only when a menu is built, not when this field is initialized.
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            SwipeMenuItem deleteItem = new SwipeMenuItem(getActivity())
                    .setBackground(R.color.colorPrimary)
                    .setText(getString(R.string.shop_car_delete))
                    .setTextColor(Color.WHITE)
                    .setWidth((int) getResources().getDimension(R.dimen.margin_80))
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            swipeRightMenu.addMenuItem(deleteItem);
        }
    };

    /**
     * After this, every presenter-guarded action and callback request becomes a no-op.
     */
    @Override
    public void onDestroyFragment() {
        mPresenter = null;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_look:
                AllGoodsActivity.start(getActivity());
                break;
            case R.id.tv_clear_lose_efficacy:
                if (mRemindPopup == null) {
                    mRemindPopup = new RemindPopup(getActivity(), getString(R.string.shop_car_clear_content)
                            , getString(R.string.shop_car_clear_think)
                            , getString(R.string.shop_car_delete));
                }
                mRemindPopup.showPopupWindow();
                mRemindPopup.setOutSideTouchable(false);
                // The listener is set again on each tap, replacing the one from the previous tap.
                mRemindPopup.setListener(new RemindPopup.onListener() {
                    @Override
                    public void onNext1() {
                        mRemindPopup.dismiss();
                    }

                    @Override
                    public void onNext2() {
                        mRemindPopup.dismiss();
                        if (mPresenter != null) {
                            showLoading("清空中...");
                            mPresenter.deleteLoseEfficacy(mToken);
                        }
                    }
                });
                break;
            case R.id.tv_go_account:
                if (!mHasChoice) {
                    showToast("请选择想要结算的商品");
                    return;
                }
                if (mPresenter != null) {
                    showLoading(getString(R.string.loading));
                    // Sends the chosen row's id and item_id with mNumber; shopCarOrderStartSuccess
                    // reads the same values again to open the confirm screen.
                    mPresenter.shopCarOrderStart(mToken, "", mCartBeans.get(mPosition).getId(), mCartBeans.get(mPosition).getItem_id(), mNumber);
                }
                break;
            default:
                break;
        }
    }
}
