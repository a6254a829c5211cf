/*
 * Shows a shopping cart as two swipe-to-delete lists, one of valid items and one of lapsed items,
 * and sends loading, quantity changes, deletes, clearing lapsed items and checkout through
 * ShopCarPresenter. Each request shows a loading dialog, and the matching Success or Fail callback
 * hides it and updates the two backing lists, their adapters and which of the empty, content and
 * lapsed sections are visible. mHasChoice, mPosition and mNumber hold a single chosen row for
 * checkout. mIsLoseEfficacy and mDeletePosition carry the target of a delete from the swipe click
 * to goodsDeleteSuccess. onStart reloads the cart on each start and resets the choice. A failure
 * whose message equals Constant.LOGIN_ERROR logs the user out, and any other failure message is
 * shown as a toast.
 */
package com.android.yunchud.paymentbox.module.store;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.base.BaseActivity;
import com.android.yunchud.paymentbox.base.Constant;
import com.android.yunchud.paymentbox.module.main.MainActivity;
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
 * 购物车Activity
 */
public class ShopCarActivity extends BaseActivity implements ShopCarContract.View, View.OnClickListener {
    /**
     * Filled by ShopCarActivity_ViewBinding from the layout, and set back to null by its unbind.
     */
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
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
     * Set in initPresenter and set to null in onDestroyActivity; every call site checks for null,
     * so after teardown user actions send no requests.
     */
    private ShopCarPresenter mPresenter;

    /**
     * Rows of the valid list, rebuilt from the server response in shopCarSuccess; swipe-delete and
     * checkout index into it by adapter position.
     */
    private List<CarItemBean> mCartBeans = new ArrayList<>();
    /**
     * Rows of the lapsed list, filled the same way and emptied by deleteLoseEfficacySuccess.
     */
    private List<CarItemBean> mCartBeansLose = new ArrayList<>();
    private ShopCarAdapter mAdapter;
    private ShopCarAdapter mAdapterLoseEfficacy;

    private boolean mHasChoice;//记录是否选择要结算的商品
    /**
     * Read from shared preferences once in initData and passed unchanged to every presenter
     * request.
     */
    private String mToken;
    private int mPosition;//记录点击的下标
    /**
     * Quantity sent with checkout; set by onChoiceItem and updated by shopCarChangeNumSuccess when
     * the changed row is the chosen one.
     */
    private int mNumber;
    private boolean mIsLoseEfficacy;//判断是否是在失效的列表
    /**
     * Set together with mIsLoseEfficacy on each swipe-delete click; goodsDeleteSuccess reads both,
     * so they describe the latest delete request.
     */
    private int mDeletePosition;//删除哪个下标
    /**
     * Starts from the server's total count, not from the list sizes, and drops by one on each
     * successful delete.
     */
    private int mAllGoodNum;//所有商品数量
    private int mLoseAllGoodNum;//失效所有商品数量

    private RemindPopup mRemindPopup;

    /*
     * 启动当前界面
     * */
    public static void start(Context context) {
        // Plain launch with no extras; this screen needs nothing from the caller because it loads
        // the cart itself in onStart.
        Intent intent = new Intent(context, ShopCarActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initToolBar() {
        mToolbarTitle.setText(getString(R.string.shop_car_title));
        setToolBar(R.id.toolbar, new ToolBarOptions());
    }

    @Override
    public void initPresenter() {
        mPresenter = new ShopCarPresenter(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTvLook.setOnClickListener(this);
        mTvAllMonkey.setText("\u00a5 0.00");
        mTvGoAccount.setOnClickListener(this);
        mTvClearLoseEfficacy.setOnClickListener(this);
        // An empty or missing token is still sent as is; the server's LOGIN_ERROR reply then
        // routes to exitLogin.
        mToken = SharedPreferenceUtils.getInstance(mActivity).getString("login_token");

        // Both lists share swipeMenuCreator, so each row of either list gets the same single
        // right-side delete item.
        mRecyclerView.setSwipeMenuCreator(swipeMenuCreator);
        mRecyclerView.addItemDecoration(new DefaultItemDecoration(getResources().getColor(R.color.bg_EEEEEE), -1,
                (int) getResources().getDimension(R.dimen.margin_2)));
        mRecyclerView.setSwipeMenuItemClickListener(new SwipeMenuItemClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge) {
                mIsLoseEfficacy = false;
                // The adapter position indexes mCartBeans directly, so the list and the adapter
                // must keep the same order.
                mDeletePosition = menuBridge.getAdapterPosition();
                CarItemBean bean = mCartBeans.get(mDeletePosition);
                if (mPresenter != null) {
                    showLoading(getString(R.string.shop_car_delete_loading));
                    mPresenter.goodsDelete(mToken, bean.getId());
                }
                // The menu is closed whether or not a request was sent.
                menuBridge.closeMenu();
            }
        });
        // The null check keeps an existing adapter if initData runs again.
        if (mAdapter == null) {
            mAdapter = new ShopCarAdapter(this, mCartBeans);
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        if (mAdapter != null) {
            mAdapter.setListener(new ShopCarAdapter.onListener() {
                @Override
                public void onItemChange(int position, String cartId, int number) {
                    //修改商品数量
                    if (mPresenter != null) {
                        showLoading(getString(R.string.shop_car_update_loading));
                        mPresenter.shopCarChangeNum(position, mToken, cartId, number);
                    }
                }

                @Override
                public void onChoiceItem(CarItemBean bean, int position, int number, boolean isChoice) {
                    // The total is computed from this one bean's own goods_price and goods_num
                    // strings, not from the number argument and not as a sum over rows; for
                    // example "12.5" and "2" are parsed to 12.5 and 2.0 before
                    // StringUtils.getMoney. Double.valueOf throws NumberFormatException on a
                    // non-numeric string.
                    mHasChoice = isChoice;
                    mPosition = position;
                    mNumber = number;
                    //统计将要结算的商品的总金额
                    if (mHasChoice) {
                        mTvAllMonkey.setText("\u00a5 " + StringUtils.getMoney(Double.valueOf(bean.getGoods_price()), Double.valueOf(bean.getGoods_num())));
                    } else {
                        mTvAllMonkey.setText("\u00a5 0.00");
                    }
                }
            });
        }
        // The lapsed list has the same delete menu but its own divider colour and height.
        mRvLoseEfficacy.setSwipeMenuCreator(swipeMenuCreator);
        mRvLoseEfficacy.addItemDecoration(new DefaultItemDecoration(getResources().getColor(R.color.bg_theme_fff8f6ed),
                -1, (int) getResources().getDimension(R.dimen.margin_10)));
        mRvLoseEfficacy.setSwipeMenuItemClickListener(new SwipeMenuItemClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge) {
                // Unlike the valid list, this position indexes mCartBeansLose, and mIsLoseEfficacy
                // tells goodsDeleteSuccess which adapter to remove from.
                mDeletePosition = menuBridge.getAdapterPosition();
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
            mAdapterLoseEfficacy = new ShopCarAdapter(mActivity, mCartBeansLose);
        }
        mRvLoseEfficacy.setLayoutManager(new LinearLayoutManager(this));
        mRvLoseEfficacy.setAdapter(mAdapterLoseEfficacy);
        if (mAdapterLoseEfficacy != null) {
            // Same handling as the valid list; these callbacks write the same mHasChoice,
            // mPosition and mNumber fields.
            mAdapterLoseEfficacy.setListener(new ShopCarAdapter.onListener() {
                @Override
                public void onItemChange(int position, String cartId, int number) {
                    //修改商品数量
                    if (mPresenter != null) {
                        showLoading(getString(R.string.shop_car_update_loading));
                        mPresenter.shopCarChangeNum(position, mToken, cartId, number);
                    }
                }

                @Override
                public void onChoiceItem(CarItemBean bean, int position, int number, boolean isChoice) {
                    mHasChoice = isChoice;
                    mPosition = position;
                    mNumber = number;
                    //统计将要结算的商品的总金额
                    if (mHasChoice) {
                        mTvAllMonkey.setText("\u00a5 " + StringUtils.getMoney(Double.valueOf(bean.getGoods_price()), Double.valueOf(bean.getGoods_num())));
                    } else {
                        mTvAllMonkey.setText("\u00a5 0.00");
                    }
                }
            });
        }
    }

    @Override
    protected void onStart() {
        // onStart also runs on return from another screen, such as the order confirmation, so the
        // cart is fetched again each time the screen becomes visible.
        super.onStart();
        if (mPresenter != null) {
            showLoading(R.string.loading);
            mPresenter.shopCar(mToken);
        }
        // The rows are about to be rebuilt, so any earlier choice and its total are dropped.
        mHasChoice = false;
        mTvAllMonkey.setText("\u00a5 0.00");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_look:
                //去逛逛
                MainActivity.start(mActivity, "store_fragment");
                break;
            case R.id.tv_clear_lose_efficacy:
                //清空失效弹框
                if (mRemindPopup == null) {
                    mRemindPopup = new RemindPopup(mActivity, getString(R.string.shop_car_clear_content)
                            , getString(R.string.shop_car_clear_think), getString(R.string.shop_car_delete));
                }
                //弹出popup
                mRemindPopup.showPopupWindow();
                // Touches outside the popup do not dismiss it, so the user must pick one of the
                // two buttons.
                mRemindPopup.setOutSideTouchable(false);
                mRemindPopup.setListener(new RemindPopup.onListener() {
                    @Override
                    public void onNext1() {
                        mRemindPopup.dismiss();
                    }

                    @Override
                    public void onNext2() {
                        // The second button dismisses the popup first and then requests clearing
                        // of all lapsed items.
                        mRemindPopup.dismiss();
                        if (mPresenter != null) {
                            showLoading("清空中...");
                            mPresenter.deleteLoseEfficacy(mToken);
                        }
                    }
                });
                break;
            case R.id.tv_go_account:
                //去结算
                if (!mHasChoice) {
                    showToast("请选择想要结算的商品");
                    return;
                }
                if (mPresenter != null) {
                    showLoading(getString(R.string.loading));
                    // Sends an empty string, then the chosen valid row's id and item_id and the
                    // current mNumber.
                    mPresenter.shopCarOrderStart(mToken, "", mCartBeans.get(mPosition).getId(),
                            mCartBeans.get(mPosition).getItem_id(), mNumber);
                }
                break;
        }
    }

    @Override
    public void shopCarSuccess(ShopCarBean carBean) {
        // The loading dialog is hidden before the bound-view check, so it also closes after the
        // views have been unbound.
        hideLoading();
        if (mLlEmpty == null) {
            return;
        }
        //显示或隐藏空视图
        if (carBean.getCartlist().size() <= 0 && carBean.getCartlose().size() <= 0) {
            mLlEmpty.setVisibility(View.VISIBLE);
            mRlContent.setVisibility(View.GONE);
        } else {
            // Both lists are cleared before refilling, so a repeated load does not add duplicate
            // rows.
            mCartBeans.clear();
            mCartBeansLose.clear();
            mLlEmpty.setVisibility(View.GONE);
            mRlContent.setVisibility(View.VISIBLE);
            mAllGoodNum = carBean.getNum();
            mTvGoodsNumber.setText("共" + mAllGoodNum + "件商品");
            List<ShopCarBean.CartlistBean> cartlist = carBean.getCartlist();
            if (cartlist.size() > 0) {
                for (int i = 0; i < cartlist.size(); i++) {
                    CarItemBean bean = new CarItemBean();
                    // Only valid rows get LoseEfficacyFirst set to false and get item_id and
                    // status copied; the lapsed rows below copy fewer fields.
                    bean.setLoseEfficacyFirst(false);
                    bean.setOriginal_img(cartlist.get(i).getOriginal_img());
                    bean.setGoods_name(cartlist.get(i).getGoods_name());
                    bean.setGoods_price(cartlist.get(i).getGoods_price());
                    bean.setGoods_num(cartlist.get(i).getGoods_num());
                    bean.setId(cartlist.get(i).getId());
                    bean.setItem_id(cartlist.get(i).getItem_id());
                    bean.setStatus(cartlist.get(i).getStatus());
                    mCartBeans.add(bean);
                }
            }
            if (mAdapter != null) {
                mAdapter.refresh(mCartBeans);
            }

            List<ShopCarBean.CartloseBean> cartlose = carBean.getCartlose();
            if (cartlose.size() > 0) {
                mRlLoseEfficacy.setVisibility(View.VISIBLE);
                mRvLoseEfficacy.setVisibility(View.VISIBLE);
                // The lapsed count is the number of lapsed rows; for example 3 rows make the label
                // show 3.
                mLoseAllGoodNum = cartlose.size();
                mTvLoseEfficacyNum.setText("失效商品" + mLoseAllGoodNum + "件");
                if (cartlose.size() > 0) {
                    for (int j = 0; j < cartlose.size(); j++) {
                        CarItemBean loseBean = new CarItemBean();
                        loseBean.setOriginal_img(cartlose.get(j).getOriginal_img());
                        loseBean.setGoods_name(cartlose.get(j).getGoods_name());
                        loseBean.setGoods_price(cartlose.get(j).getGoods_price());
                        loseBean.setGoods_num(cartlose.get(j).getGoods_num());
                        loseBean.setId(cartlose.get(j).getId());
                        mCartBeansLose.add(loseBean);
                    }
                }
                if (mAdapterLoseEfficacy != null) {
                    mAdapterLoseEfficacy.refresh(mCartBeansLose);
                }
            } else {
                mRlLoseEfficacy.setVisibility(View.GONE);
                mRvLoseEfficacy.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void shopCarFail(String msg) {
        hideLoading();
        // msg must be non-null, because equals is called on it; the same holds for every Fail
        // callback here.
        if (msg.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            showToast(msg);
        }
    }

    @Override
    public void shopCarChangeNumSuccess(int position, int number) {
        // Only the chosen row's quantity is the one checked out.
        if (position == mPosition) {
            mNumber = number;
        }
        hideLoading();
        if (mAdapter != null) {
            // Only the valid list's adapter is told about the new quantity.
            mAdapter.updateItem(position, number);
        }
    }

    @Override
    public void shopCarChangeNumFail(String msg) {
        hideLoading();
        if (msg.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            showToast(msg);
        }
    }

    @Override
    public void goodsDeleteSuccess() {
        hideLoading();
        if (mTvGoodsNumber == null) {
            return;
        }
        // The count drops by exactly one per delete, whatever the row's goods_num; for example 5
        // becomes 4.
        mTvGoodsNumber.setText("共" + (--mAllGoodNum) + "件商品");
        // Only a valid-list delete touches the choice: the chosen row clears it, and a row above
        // it moves it up by one.
        if (mHasChoice && !mIsLoseEfficacy && mPosition == mDeletePosition) {
            mHasChoice = false;
            mTvAllMonkey.setText("\u00a5 0.00");
        } else if (mHasChoice && !mIsLoseEfficacy && mDeletePosition < mPosition) {
            mPosition--;
        }
        // The emptiness checks below read mCartBeans and mCartBeansLose, so they see this delete
        // only if deleteItem removes the row from that same list.
        if (mAdapter != null && mAdapterLoseEfficacy != null) {
            if (mIsLoseEfficacy) {
                mTvLoseEfficacyNum.setText("失效商品" + (--mLoseAllGoodNum) + "件");
                mAdapterLoseEfficacy.deleteItem(mDeletePosition);
            } else {
                mAdapter.deleteItem(mDeletePosition);
            }
        }

        // If both lists are empty the empty view replaces the content; if only the lapsed list is
        // empty, its header and list are hidden.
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

    @Override
    public void goodsDeleteFail(String msg) {
        hideLoading();
        if (msg.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            showToast(msg);
        }
    }

    @Override
    public void deleteLoseEfficacySuccess() {
        hideLoading();
        // The lapsed rows are dropped locally, with no reload from the server.
        mCartBeansLose.clear();
        if (mAdapterLoseEfficacy != null) {
            mAdapterLoseEfficacy.refresh(mCartBeansLose);
        }
        if (mCartBeans.size() > 0) {
            // The label is reset to the number of valid rows rather than to mAllGoodNum.
            mTvGoodsNumber.setText("共" + mCartBeans.size() + "件商品");
            mRlLoseEfficacy.setVisibility(View.GONE);
            mRvLoseEfficacy.setVisibility(View.GONE);
        } else {
            mLlEmpty.setVisibility(View.VISIBLE);
            mRlContent.setVisibility(View.GONE);
        }
    }

    @Override
    public void deleteLoseEfficacyFail(String msg) {
        hideLoading();
        if (msg.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            showToast(msg);
        }
    }

    @Override
    public void shopCarOrderStartSuccess(ShopCarOrderStartBean carOrderStartBean) {
        hideLoading();
        // Uses mPosition and mNumber as they are when the reply arrives; the confirmation screen
        // gets the same ids and quantity as the request.
        ShopCarConfirmOrderActivity.start(this, "", mCartBeans.get(mPosition).getId(),
                mCartBeans.get(mPosition).getItem_id(), mNumber);
    }

    @Override
    public void shopCarOrderStartFail(String msg) {
        hideLoading();
        if (msg.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else if (msg.equals("购物车已失效！")) {
            new MaterialDialog.Builder(this)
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
                            mTvAllMonkey.setText("\u00a5 0.00");
                        }
                    })
                    .show();
        } else {
            showToast(msg);
        }
    }

    @Override
    public void onDestroyActivity() {
        // Setting the presenter to null turns every guarded request into a no-op.
        mPresenter = null;
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_shop_car;
    }

    /**
     * Built once with the activity; for each row it adds one right-hand delete item with white
     * text, the primary colour as background, the margin_80 dimension as width and the full row
     * height.
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            rightMenu.addMenuItem(new SwipeMenuItem(mActivity)
                    .setBackground(R.color.colorPrimary)
                    .setText(getString(R.string.shop_car_delete))
                    .setTextColor(Color.WHITE)
                    .setWidth((int) getResources().getDimension(R.dimen.margin_80))
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT));
        }
    };
}
