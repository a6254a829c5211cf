/*
 * Shows one product's detail page. It reads a product id and an entry position from the launching
 * Intent, asks GoodDetailPresenter for the product, and fills the banner, prices, description and
 * image list once goodInfoSuccess answers. The cart, buy and spec buttons first need a login
 * token, then open one shared ChoiceSpecificationPopup through showPopup. The popup's type (1 add
 * to cart, 2 buy now, 3 both) decides which buttons it shows and what startBuy does with the
 * quantity. The chosen spec index lives in mGoodChoicePosition across popup openings and is read
 * by startBuy and by the dismiss listener that writes the selection summary.
 */
package com.android.yunchud.paymentbox.module.store;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.base.BaseActivity;
import com.android.yunchud.paymentbox.base.Constant;
import com.android.yunchud.paymentbox.module.main.MainActivity;
import com.android.yunchud.paymentbox.module.store.contract.GoodDetailContract;
import com.android.yunchud.paymentbox.module.store.presenter.GoodDetailPresenter;
import com.android.yunchud.paymentbox.network.bean.GoodInfoBean;
import com.android.yunchud.paymentbox.utils.SharedPreferenceUtils;
import com.android.yunchud.paymentbox.utils.StringUtils;
import com.android.yunchud.paymentbox.view.ChoiceSpecificationPopup;
import com.android.yunchud.paymentbox.view.ContactView;
import com.android.yunchud.paymentbox.view.GlideImageLoader;
import com.squareup.picasso.Picasso;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * Acts as the presenter's view, the click listener for the page buttons and the banner click
 * listener, so the presenter's callbacks and all user actions meet in this one class.
 */
public class GoodDetailActivity extends BaseActivity implements GoodDetailContract.View, View.OnClickListener, OnBannerListener {


    /**
     * Extra keys written by start and read back by initData; both sides must use the same
     * constants.
     */
    private static final String KEY_GOOD_ID = "good_id";
    private static final String KEY_ENTER_POSITION = "enter_position";
    @BindView(R.id.tv_back)
    TextView mTvBack;
    @BindView(R.id.ll_shop_car)
    LinearLayout mLlShopCar;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.tv_new_price)
    TextView mTvNewPrice;
    @BindView(R.id.tv_old_price)
    TextView mTvOldPrice;
    @BindView(R.id.tv_carriage)
    TextView mTvCarriage;
    @BindView(R.id.tv_good_desc)
    TextView mTvGoodDesc;
    @BindView(R.id.rl_choice_specification)
    RelativeLayout mRlChoiceSpecification;
    @BindView(R.id.rv_good_icon)
    RecyclerView mRvGoodIcon;
    @BindView(R.id.tv_add_shop_car)
    TextView mTvAddShopCar;
    @BindView(R.id.tv_label)
    TextView mTvLabel;
    @BindView(R.id.tv_location)
    TextView mTvLocation;
    @BindView(R.id.tv_month_number)
    TextView mTvMonthNumber;
    @BindView(R.id.tv_specification_desc)
    TextView mTvSpecificationDesc;
    @BindView(R.id.rl_choice_specification2)
    RelativeLayout mRlChoiceSpecification2;
    @BindView(R.id.tv_service_phone)
    TextView mTvServicePhone;
    @BindView(R.id.tv_immediate_buy)
    TextView mTvImmediateBuy;
    private GoodDetailPresenter mPresenter;
    private List<GoodInfoBean.ImgBean> mImgDetailBeans;
    private ImageDetailAdapter mAdapter;
    private List<String> mBannerUrl = new ArrayList<>();
    private GoodInfoBean mBean;
    private String mGoodId;
    private ChoiceSpecificationPopup mPopup;
    private String mToken;
    /**
     * Stays 0 when the extra is absent, because getInt defaults to 0; any non-zero value makes
     * back navigation open MainActivity first.
     */
    private int mEnterPosition;


    /**
     * Holds the number between callTelephone and onRequestPermissionsResult, since the permission
     * dialog returns asynchronously without it.
     */
    private String mPhoneNumber;
    private String[] mPermission = new String[]{Manifest.permission.CALL_PHONE};
    /**
     * Request code matched in onRequestPermissionsResult so only this permission request triggers
     * the call.
     */
    private static final int REQUEST_PERMISSION = 1;
    /**
     * Index into the product's spec_goods_price list, or -1 for no choice; it persists between
     * popup openings and is reset only by tapping the already selected tag.
     */
    private int mGoodChoicePosition = -1;

    /**
     * Callers pass the sku id and an entry position; the position is used only to decide whether
     * leaving this page returns to the main screen.
     */
    public static void start(Context context,String skuId,int enterPosition){
        Intent intent = new Intent(context,GoodDetailActivity.class);
        intent.putExtra(KEY_GOOD_ID,skuId);
        intent.putExtra(KEY_ENTER_POSITION,enterPosition);
        context.startActivity(intent);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_good_detail;
    }

    @Override
    public void initPresenter() {
        mPresenter = new GoodDetailPresenter(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without extras, mGoodId stays null and mEnterPosition stays 0, and the product request
        // below is still sent with that id.
        if(getIntent() != null && getIntent().getExtras() != null){
            mGoodId = getIntent().getExtras().getString(KEY_GOOD_ID);
            mEnterPosition = getIntent().getExtras().getInt(KEY_ENTER_POSITION);

        }


        // The token is read here and read again on every click, so logging in elsewhere takes
        // effect while this screen is alive.
        mToken = SharedPreferenceUtils.getInstance(mActivity).getString("login_token");

        // setFlags replaces every paint flag, so anti-aliasing is passed again alongside the
        // strike-through used for the market price.
        mTvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // The loading dialog opened here is closed by hideLoading in both goodInfoSuccess and
        // goodInfoFail.
        showLoading(getString(R.string.loading));
        mPresenter.goodInfo(mGoodId);

        mTvBack.setOnClickListener(this);
        mLlShopCar.setOnClickListener(this);
        mRlChoiceSpecification2.setOnClickListener(this);
        mTvServicePhone.setOnClickListener(this);
        mTvAddShopCar.setOnClickListener(this);
        mTvImmediateBuy.setOnClickListener(this);

        // The image list is not loaded yet at this point; goodInfoSuccess later passes the loaded
        // list to the adapter through refresh.
        mAdapter = new ImageDetailAdapter(this, mImgDetailBeans);
        mRvGoodIcon.setLayoutManager(new LinearLayoutManager(this));
        mRvGoodIcon.setAdapter(mAdapter);

        // Created once and reused by every showPopup call, which looks up its views and sets its
        // listeners again on each opening.
        mPopup = new ChoiceSpecificationPopup(this);


    }

    @Override
    public void initToolBar() {

    }

    @Override
    public void reNetworkRefresh() {
        super.reNetworkRefresh();
        // Retries the product request only while the presenter still exists (onDestroyActivity
        // clears it) and an id was supplied.
        if (mPresenter != null && !TextUtils.isEmpty(mGoodId)) {
            mPresenter.goodInfo(mGoodId);
        }
    }

    @Override
    public void onClick(View view) {
        mToken = SharedPreferenceUtils.getInstance(mActivity).getString("login_token");
        switch (view.getId()) {
            case R.id.tv_back:
                // Example: entered with position 0, back just finishes; entered with 2,
                // MainActivity is started with "home_fragment" and then this page finishes.
                if(mEnterPosition != 0){
                    MainActivity.start(mActivity,"home_fragment");
                }
                finish();
                break;
            case R.id.rl_choice_specification2:
                // Viewing specs, the cart, buying and adding to the cart all need the login token
                // read at the start of onClick. When it is empty, the user is sent to login instead.
                if (TextUtils.isEmpty(mToken)) {
                    fastLogin();
                    return;
                }
                // mBean is null until goodInfoSuccess, so taps before the product loads do
                // nothing; isNotFastClick drops repeated quick taps so the popup is not opened
                // twice.
                if(mBean != null && StringUtils.isNotFastClick() ){
                    // Type 3 shows both add-to-cart and buy-now inside the popup.
                    showPopup(3);
                }

                break;
            case R.id.ll_shop_car:
                if (TextUtils.isEmpty(mToken)) {
                    fastLogin();
                    return;
                }
                ShopCarActivity.start(this);
                break;
            case R.id.tv_immediate_buy:
                if (TextUtils.isEmpty(mToken)) {
                    fastLogin();
                    return;
                }
                if(mBean != null && StringUtils.isNotFastClick() ){
                    // Type 2 leads to the confirm-order screen when confirmed.
                    showPopup(2);
                }
                break;
            case R.id.tv_add_shop_car:
                if (TextUtils.isEmpty(mToken)) {
                    fastLogin();
                    return;
                }
                if(mBean != null && StringUtils.isNotFastClick() ){
                    // Type 1 adds to the cart when confirmed.
                    showPopup(1);
                }

                break;
            case R.id.tv_service_phone:
                // ContactView reports which contact option was picked, and the listener sends it
                // to either the chat or the phone path below.
                new ContactView().contact(this, new ContactView.Listener() {
                    @Override
                    public void contactQQNumber(String qqNumber) {
                        contactQQ(qqNumber);
                    }

                    @Override
                    public void callPhone(String phoneNumber) {
                        callTelephone(phoneNumber);
                    }
                });
                break;
        }

    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With a non-zero entry position, back opens the main screen and finishes; the event is
        // still passed to super afterwards, so normal back handling also runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(mEnterPosition != 0){
                MainActivity.start(mActivity,"home_fragment");
                finish();
            }
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    public void contactQQ(String qqNumber) {
        try {
            // The number is appended as the uin query value; if no installed app handles the URI,
            // startActivity throws, and the catch shows the install hint.
            String qqUrl = "mqqwpa://im/chat?chat_type=wpa&uin=" + qqNumber;// uin是发送过去的qq号码
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(qqUrl));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            showToast("请检查是否安装QQ");
        }
    }

    public void callTelephone(String phoneNumber) {
        this.mPhoneNumber = phoneNumber;
        // Runtime permission exists only from Android M on; below it, the permission is granted at
        // install, so the call is placed directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, mPermission, REQUEST_PERMISSION);
        } else {
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
            startActivity(intent);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, as when the request is interrupted, leads to no call and no
        // message.
        if (grantResults.length > 0) {
            boolean isSuccess =  grantResults[0] == PackageManager.PERMISSION_GRANTED;
            if (requestCode == REQUEST_PERMISSION) {
                if (isSuccess) {
                    // Uses the number saved by callTelephone, because this callback does not carry
                    // it.
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mPhoneNumber));
                    startActivity(intent);
                } else {
                    showToast(getString(R.string.mine_call_permission));
                }
            }
        }

    }

    /**
     * Banner taps are accepted but ignored.
     */
    @Override
    public void OnBannerClick(int position) {

    }

    @Override
    public void showPopup(int type) {

        // Views are looked up again on each opening because the same popup instance is reused.
        ImageView ivIcon = (ImageView) mPopup.findViewById(R.id.iv_icon);
        ImageView ivClose = (ImageView) mPopup.findViewById(R.id.iv_close);
        TextView tvPrice = (TextView) mPopup.findViewById(R.id.tv_price);
        TextView tvSpecificationDesc = (TextView) mPopup.findViewById(R.id.tv_specification_desc);
        TagFlowLayout flowSpecification = (TagFlowLayout) mPopup.findViewById(R.id.flow_specification);
        TextView tvSubtract = (TextView) mPopup.findViewById(R.id.tv_subtract);
        TextView tvNumber = (TextView) mPopup.findViewById(R.id.tv_number);
        TextView tvAdd = (TextView) mPopup.findViewById(R.id.tv_add);
        TextView tvRepertory = (TextView) mPopup.findViewById(R.id.tv_repertory);
        LinearLayout llChoiceOperation = (LinearLayout) mPopup.findViewById(R.id.ll_choice_operation);
        TextView tvAddShopCar = (TextView) mPopup.findViewById(R.id.tv_add_shop_car);
        TextView tvImmediateBuy = (TextView) mPopup.findViewById(R.id.tv_immediate_buy);
        TextView tvConfirm = (TextView) mPopup.findViewById(R.id.tv_confirm);

        // Type 3 shows the two-button row; types 1 and 2 show a single confirm button that passes
        // the same type on to startBuy.
        if(type == 3 ){
            llChoiceOperation.setVisibility(View.VISIBLE);
            tvConfirm.setVisibility(View.GONE);
        }else{
            llChoiceOperation.setVisibility(View.GONE);
            tvConfirm.setVisibility(View.VISIBLE);
        }

        // The popup is shown first and its image, price and stock text are filled in after.
        mPopup.showPopupWindow();
        Picasso.with(mActivity).load(mBean.getGoods_info().getOriginal_img()).placeholder(R.drawable.ic_loading).error(R.drawable.ic_error_icon).into(ivIcon);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopup != null)
                    mPopup.dismiss();
            }
        });

        // Keeps the subtract button's selected state tied to the quantity: text "1" leaves it
        // unselected, "2" selects it.
        tvNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (Integer.valueOf(s.toString()) <= 1) {
                    tvSubtract.setSelected(false);
                } else {
                    tvSubtract.setSelected(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        tvSubtract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Decrement stops at 1, so the quantity never drops below one through this button.
                int number = Integer.valueOf(tvNumber.getText().toString().trim());
                if (number > 1) {
                    number = number - 1 ;
                    tvNumber.setText(number + "");
                }
            }
        });

        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int number = Integer.valueOf(tvNumber.getText().toString().trim());
                // Increment has no upper bound here; stock is checked only through the stock text
                // in startBuy.
                number = number + 1 ;
                tvNumber.setText(number + "");
            }
        });

        tvAddShopCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup's own row buttons always use type 1 or 2, whatever type opened the
                // popup.
                startBuy(1,Integer.valueOf(tvNumber.getText().toString()),tvRepertory,flowSpecification);
            }
        });
        tvImmediateBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startBuy(2,Integer.valueOf(tvNumber.getText().toString()),tvRepertory,flowSpecification);
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirm button passes on the type that opened the popup, either 1 or 2.
                startBuy(type,Integer.valueOf(tvNumber.getText().toString()),tvRepertory,flowSpecification);
            }
        });

        mPopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Writes the summary on the page: with a spec chosen whose key name is "Red" and
                // quantity 2, the text becomes "Red ，2件"; with none chosen, the default prompt is
                // restored.
                if (mGoodChoicePosition >= 0) {
                    String keyName = mBean.getSpec_goods_price().get(mGoodChoicePosition).getKey_name();
                    String number = tvNumber.getText().toString().trim();
                    mTvSpecificationDesc.setText(keyName + " ，" + number + "件");
                } else {
                    mTvSpecificationDesc.setText(getString(R.string.shop_detail_choice_specification));
                }

            }
        });

        // A non-empty spec list shows the tag selector; an empty one hides it and falls back to
        // the whole product's stock.
        final List<GoodInfoBean.SpecGoodsPriceBean> spec_goods_price = mBean.getSpec_goods_price();
        if (spec_goods_price.size() > 0) {
            tvSpecificationDesc.setVisibility(View.VISIBLE);
            flowSpecification.setVisibility(View.VISIBLE);

            TagAdapter adapter = new TagAdapter<GoodInfoBean.SpecGoodsPriceBean>(spec_goods_price) {
                @Override
                public View getView(FlowLayout parent, int position, GoodInfoBean.SpecGoodsPriceBean bean) {
                    TextView tv = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.item_flow2, flowSpecification, false);
                    tv.setText(bean.getKey_name());

                    // With exactly one spec, building its tag selects index 0 automatically and
                    // fills the page price, popup price and stock text from it.
                    if (spec_goods_price.size() == 1) {
                        mGoodChoicePosition = 0;
                        GoodInfoBean.SpecGoodsPriceBean specGoodsPriceBean = spec_goods_price.get(mGoodChoicePosition);
                        mTvNewPrice.setText("¥" + specGoodsPriceBean.getPrice());
                        tvPrice.setText(mTvNewPrice.getText().toString());
                        if(Integer.valueOf(specGoodsPriceBean.getStore_count()) > 0){
                            tvRepertory.setText("充足");
                        }else{
                            tvRepertory.setText("不足");
                        }
                    }
                    return tv;
                }
            };

            flowSpecification.setAdapter(adapter);
            // Restores the highlight for a spec chosen during an earlier opening of the popup.
            if (mGoodChoicePosition >= 0) {
                adapter.setSelectedList(mGoodChoicePosition);
            }


            flowSpecification.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // Tapping the selected tag clears the choice to -1; tapping another tag
                    // selects it.
                    if (mGoodChoicePosition != position) {
                        mGoodChoicePosition = position;
                    } else {
                        mGoodChoicePosition = -1;
                    }

                    // Price and stock are taken from the tapped spec even when that tap cleared
                    // the selection.
                    GoodInfoBean.SpecGoodsPriceBean specGoodsPriceBean = mBean.getSpec_goods_price().get(position);
                    mTvNewPrice.setText("¥" + specGoodsPriceBean.getPrice());
                    tvPrice.setText(mTvNewPrice.getText().toString());


                    // The stock text is only "充足" or "不足"; startBuy reads it back to decide
                    // whether buying is allowed.
                    if(Integer.valueOf(specGoodsPriceBean.getStore_count()) > 0){
                        tvRepertory.setText("充足");
                    }else{
                        tvRepertory.setText("不足");
                    }
                    return true;
                }
            });

        } else {
            tvSpecificationDesc.setVisibility(View.GONE);
            flowSpecification.setVisibility(View.GONE);

            // Without specs, stock comes from the product's own store_count.
            if(Integer.valueOf(mBean.getGoods_info().getStore_count()) > 0){
                tvRepertory.setText("充足");
            }else{
                tvRepertory.setText("不足");
            }
        }


    }

    @Override
    public void startBuy(int type,int number,TextView tvRepertory,TagFlowLayout flowSpecification) {

        // Relies on the stock text set by showPopup or a tag tap; "不足" blocks both adding to the
        // cart and buying.
        if(tvRepertory.getText().toString().equals("不足")){
            showToast("当前规格库存商品不足！");
            return;
        }

        String goodId = "";
        String itemId = "";
        // A spec must be chosen whenever the selector is visible; without specs this check is
        // skipped.
        if (mGoodChoicePosition < 0 && flowSpecification.getVisibility() == View.VISIBLE) {
            showToast("请选择商品规格！");
            return;
        }

        // Type 1 adds to the cart; the loading dialog stays until addShopCareSuccess or
        // addShopCarFail hides it.
        if(type == 1){
            mPopup.dismiss();
            showLoading("加入中...");
            // With specs, the chosen spec's goods id and item id are sent; without them, the
            // product's goods id and an empty item id.
            if(flowSpecification.getVisibility() == View.VISIBLE){
                mPresenter.addShopCar(mToken,mBean.getSpec_goods_price().get(mGoodChoicePosition).getGoods_id(),
                        number,mBean.getSpec_goods_price().get(mGoodChoicePosition).getItem_id());
            }else{
                mPresenter.addShopCar(mToken,mBean.getGoods_info().getGoods_id(),
                        number,"");
            }

        }else{
            // Any other type opens the confirm-order screen; example: with no spec chosen (-1), it
            // gets the product's goods id and an empty item id.
            mPopup.dismiss();
            if (mGoodChoicePosition < 0 ) {
                goodId = mBean.getGoods_info().getGoods_id();
            } else {
                goodId = mBean.getSpec_goods_price().get(mGoodChoicePosition).getGoods_id();//商品id
                itemId = mBean.getSpec_goods_price().get(mGoodChoicePosition).getItem_id();//规格id
            }

            ShopCarConfirmOrderActivity.start(this,goodId,"",itemId,number);
        }

    }

    @Override
    public void goodInfoSuccess(GoodInfoBean bean) {
        // mBean is stored before the view check so the popup and click handlers can use the
        // product data.
        mBean = bean;
        hideLoading();

        // Stops before touching views when the bound views are no longer available.
        if(mTvNewPrice == null){
            return;
        }

        // Banner URLs are appended to mBannerUrl, which keeps any entries already in it.
        List<GoodInfoBean.GoodsInfoBean.GoodsImagesBean> goods_images = bean.getGoods_info().getGoods_images();
        for(int i = 0 ;i < goods_images.size() ;i++){
            mBannerUrl.add(goods_images.get(i).getImage_url());
        }

        if(mBanner != null){
            // Banner images load through GlideImageLoader, autoplay is off, and taps go to
            // OnBannerClick.
            mBanner.
                    setImages(mBannerUrl).
                    setImageLoader(new GlideImageLoader()).
                    setOnBannerListener(this)
                    .isAutoPlay(false)
                    .start();
        }

        // The detail image list replaces the field and is passed to the adapter created in
        // initData.
        mImgDetailBeans = bean.getImgs();

        mTvNewPrice.setText(bean.getPrice_show());
        mTvOldPrice.setText(bean.getGoods_info().getMarket_price());
        mTvGoodDesc.setText(bean.getGoods_info().getGoods_name());
        mTvLocation.setText(bean.getGoods_info().getDelivery());
        mTvMonthNumber.setText("月销 " + bean.getGoods_info().getVirtual_sales_sum());
        if (mAdapter != null) {
            mAdapter.refresh(mImgDetailBeans);
        }
        // The spec row on the page is visible only when the product has at least one spec.
        if (bean.getSpec_goods_price().size() <= 0) {
            mRlChoiceSpecification.setVisibility(View.GONE);
        } else {
            mRlChoiceSpecification.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void goodInfoFail(String message) {
        hideLoading();
        // Constant.GOOD_ERROR means the product cannot be shown, so the page closes after the
        // toast; other messages are only shown.
        if (message.equals(Constant.GOOD_ERROR)) {
            showToast("此商品不存在或者已下架");
            finish();
        } else {
            showToast(message);
        }
    }

    @Override
    public void addShopCareSuccess() {
        // Closes the loading dialog opened by startBuy for type 1.
        hideLoading();
        showToast("加入购物车成功");
    }

    @Override
    public void addShopCarFail(String message) {
        hideLoading();
        showToast(message);
    }

    @Override
    public void onDestroyActivity() {
        // Clearing the presenter makes reNetworkRefresh skip its request after the activity is
        // destroyed.
        mPresenter = null;
    }

}
