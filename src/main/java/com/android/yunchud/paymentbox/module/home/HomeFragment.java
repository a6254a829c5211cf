/*
 * Runs the app's home screen: it wires the service shortcuts, banner, scrolling headlines,
 * category tabs, farm carousel and recommended-goods grid, and sends each tap to another screen.
 * All data comes through HomePresenter. initData makes the one-time requests (two popups, home
 * data, categories, farm list), and onStart repeats the banner, headline and, for a logged-in
 * user, message requests. Each request ends in a matching success or fail callback of
 * HomeContract.View, which fills a list field and redraws the view. The login token and city name
 * are shared with other screens through the SharedPreferenceUtils keys "login_token" and
 * "city_name". Taps that need a login go through fastLogin; on result "200" they rerun onStart and
 * tell the host through the listener given to setListener.
 */
package com.android.yunchud.paymentbox.module.home;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.base.BaseFragment;
import com.android.yunchud.paymentbox.base.Constant;
import com.android.yunchud.paymentbox.module.farm.FarmDetialActivity;
import com.android.yunchud.paymentbox.module.farm.FarmHomeAdapter;
import com.android.yunchud.paymentbox.module.farm.FarmHomePointAdapter;
import com.android.yunchud.paymentbox.module.farm.FarmListActivity;
import com.android.yunchud.paymentbox.module.farm.GuangfuyunActivity;
import com.android.yunchud.paymentbox.module.farm.ProductInduceActivity;
import com.android.yunchud.paymentbox.module.home.contract.HomeContract;
import com.android.yunchud.paymentbox.module.home.presenter.HomePresenter;
import com.android.yunchud.paymentbox.module.main.MainActivity;
import com.android.yunchud.paymentbox.module.mine.RedPackageActivity;
import com.android.yunchud.paymentbox.module.pay.PayWayMoreActivity;
import com.android.yunchud.paymentbox.module.pay.broadband.BroadbandActivity;
import com.android.yunchud.paymentbox.module.pay.gas.GasCardActivity;
import com.android.yunchud.paymentbox.module.pay.life.PayElectricWaterFuelGasActivity;
import com.android.yunchud.paymentbox.module.pay.telephone.TelephoneRechargeActivity;
import com.android.yunchud.paymentbox.module.pay.ticket.TicketSearchActivity;
import com.android.yunchud.paymentbox.module.store.CategoryGoodsActivity;
import com.android.yunchud.paymentbox.module.store.GoodDetailActivity;
import com.android.yunchud.paymentbox.module.store.GoodsSearchActivity;
import com.android.yunchud.paymentbox.module.web.CommonQuestionActivity;
import com.android.yunchud.paymentbox.module.web.InviteFriendGetRedActivity;
import com.android.yunchud.paymentbox.module.zxing.ZXingActivity;
import com.android.yunchud.paymentbox.network.bean.BannerBean;
import com.android.yunchud.paymentbox.network.bean.FarmDetialBean;
import com.android.yunchud.paymentbox.network.bean.FarmListBean;
import com.android.yunchud.paymentbox.network.bean.GoodBean;
import com.android.yunchud.paymentbox.network.bean.GoodsCategoryBean;
import com.android.yunchud.paymentbox.network.bean.HomeBean;
import com.android.yunchud.paymentbox.network.bean.HomeRollBean;
import com.android.yunchud.paymentbox.network.bean.MessageListBean;
import com.android.yunchud.paymentbox.utils.PagingScrollHelper;
import com.android.yunchud.paymentbox.utils.SharedPreferenceUtils;
import com.android.yunchud.paymentbox.utils.StringUtils;
import com.android.yunchud.paymentbox.utils.ToolBarOptions;
import com.android.yunchud.paymentbox.view.GlideImageLoader;
import com.android.yunchud.paymentbox.view.HomePopup;
import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * description 首页
 */

public class HomeFragment extends BaseFragment implements HomeContract.View, View.OnClickListener,
        OnBannerListener, AMapLocationListener {
    /**
     * Argument key read once in initData. Only when it is true does bannerPopupSuccess show the
     * popup, so a fragment created without arguments never shows it.
     */
    private static final String KEY_SPLASH = "splash";
    /**
     * Request code for the startup request of all five mPermission entries.
     * onRequestPermissionsResult reads grantResults by index in that same array order.
     */
    private static final int REQUEST_PERMISSION = 1;
    /**
     * Request code passed to ZXingActivity.start when the scanner is opened, either directly from
     * the scan icon or after its permissions are granted.
     */
    private static final int SWEEP_REQUEST_CODE = 2;
    /**
     * Request code used when the scan icon finds storage or camera missing. Its result case opens
     * the scanner only if both are granted.
     */
    private static final int SWEEP_REQUEST_CODE2 = 100;
    /**
     * Order matters: index 0 is storage and index 1 is camera, and the SWEEP_REQUEST_CODE2 branch
     * reads grantResults by those positions. The field is static, so every instance shares it.
     */
    private static String[] mPermissions2 = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_location)
    TextView mTvLocation;
    @BindView(R.id.tv_login_register)
    TextView mTvLoginRegister;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.iv_sweep)
    ImageView mIvSweep;
    @BindView(R.id.iv_red_package_banner)
    ImageView mIvRedPackageBanner;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.tv_gas_card)
    TextView mTvGasCard;
    @BindView(R.id.tv_telephone_charge)
    TextView mTvTelephoneCharge;
    @BindView(R.id.tv_pay_electric_charge)
    TextView mTvPayElectricCharge;
    @BindView(R.id.tv_pay_water)
    TextView mTvPayWater;
    @BindView(R.id.tv_fuel_gas)
    TextView mTvFuelGas;
    @BindView(R.id.tv_pay_broadband)
    TextView mTvPayBroadband;
    @BindView(R.id.tv_telephone_flow)
    TextView mTvTelephoneFlow;
    @BindView(R.id.tv_train_ticket)
    TextView mTvTrainTicket;
    @BindView(R.id.tv_air_ticket)
    TextView mTvAirTicket;
    @BindView(R.id.tv_more)
    TextView mTvMore;
    @BindView(R.id.iv_air)
    ImageView mIvAir;
    @BindView(R.id.iv_coke)
    ImageView mIvCoke;
    @BindView(R.id.iv_discount)
    ImageView mIvDiscount;
    @BindView(R.id.iv_hot)
    ImageView mIvHot;
    @BindView(R.id.rv_good_recommend)
    RecyclerView mRvGoodRecommend;
    @BindView(R.id.iv_message)
    ImageView mIvMessage;
    @BindView(R.id.tv_msg_number)
    TextView mTvMsgNumber;
    @BindView(R.id.iv_win_friend_red)
    ImageView mIvWinFriendRed;
    @BindView(R.id.iv_paper)
    ImageView mIvPaper;
    @BindView(R.id.iv_noodle)
    ImageView mIvNoodle;
    @BindView(R.id.view_flipper)
    ViewFlipper mViewFlipper;

    @BindView(R.id.rv_farm_recycleview)
    RecyclerView rvFarmRecycleView;
    @BindView(R.id.rv_farm_recycleview_point)
    RecyclerView rfFramPointRecycleView;

    @BindView(R.id.tv_menu_cpjs)
    TextView tvMenuCpjs;


    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_fliter)
    ImageView tvFlitter;
    @BindView(R.id.tv_menu_shfw)
    TextView tvMenuShfw;
    @BindView(R.id.tv_menu_srdz)
    TextView tvMenuSrdz;

    @BindView(R.id.tv_menu_stjd)
    TextView tvMenuStjd;


    @BindView(R.id.rll_farm_more)
    RelativeLayout rllFramMore;

    /**
     * Set to null in onDestroyFragment. That is why onStart, refreshBanner and showSweepResult
     * check it before making a request.
     */
    private HomePresenter mPresenter;
    private GoodRecommendAdapter mGoodRecommendAdapter;
    /**
     * True only when the fragment arguments carry KEY_SPLASH=true. It gates the popup in
     * bannerPopupSuccess.
     */
    private boolean mSplash;
    private HomeFragment.listener mListener;
    /**
     * Re-read from preferences on every onStart, so it follows a login made on another screen. An
     * empty value is treated as logged out throughout onClick.
     */
    private String mToken;
    private int currentPostion;
    private int lastPostion;

    /**
     * Backs the category tabs. Each tab stores its index here as its view tag and looks up its
     * category at click time.
     */
    private List<GoodsCategoryBean.DataBean> mGoodsCategoryBean = new ArrayList<>();
    /**
     * Stays null until homeDataSuccess runs. The two topic tiles read it on click and do nothing
     * while it is null.
     */
    private HomeBean mHomeBean;
    /**
     * Set by bannerSuccess. OnBannerClick indexes its data list by the banner position.
     */
    private BannerBean mBannerBean;

    /**
     * 需要进行检测的权限数组
     */
    private String[] mPermission = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};
    /**
     * Picture URLs in the same order as mBannerBean.getData(), so banner page i corresponds to
     * data entry i when a click comes in.
     */
    private List<String> mBannerUrl = new ArrayList<>();
    /**
     * The same list object is handed to GoodRecommendAdapter, so homeDataSuccess refills it in
     * place before refreshing the adapter.
     */
    private List<GoodBean> mRecommendBeanList = new ArrayList<>();
    /**
     * Headline items shown by startFlipping. It is replaced as a whole on each homeRollSuccess.
     */
    private List<HomeRollBean.ListsBean> mHomeRollBean = new ArrayList<>();
    private AMapLocationClientOption mLocationOption = null;
    /**
     * Created only inside startLocation. If location permission was never granted it stays null,
     * which is why onStart and onDestroyFragment check it.
     */
    private AMapLocationClient mLocationClient = null;
    /**
     * City read from preferences in onStart. The permission-denied branch writes the default city
     * only while this is still empty.
     */
    private String mCityName;
    /**
     * Jump URL of the first item from bannerPopupSuccess2. The invite tile appends the login token
     * to it when tapped.
     */
    private String mInviteFriendUrl;
    private List<ImageView> indicatorImages = new ArrayList<>();

    /**
     * Implemented by the host. loginRefresh fires after a successful fast login from this screen,
     * and noticeRefresh fires after a scanned code has been exchanged.
     */
    public interface listener {
        /**
         * 登录后刷新
         */
        void loginRefresh();

        /**
         * 扫一扫兑换后刷新
         */
        void noticeRefresh();
    }

    /**
     * Until this is called, both login callbacks and codeExchangeSuccess skip notifying the host.
     */
    public void setListener(HomeFragment.listener mListener) {
        this.mListener = mListener;
    }

    @Override
    public void initToolBar() {
        // The home screen is a top-level tab, so the toolbar is set up without a navigate-back
        // button.
        ToolBarOptions options = new ToolBarOptions();
        options.isNeedNavigate = false;
        setToolBar(R.id.toolbar, options);
    }

    @Override
    public void initPresenter() {
        // Must run before initData, which makes presenter requests immediately.
        mPresenter = new HomePresenter(getContext(), this);
    }

    @Override
    public int setContentLayout() {
        return R.layout.fragment_home;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Arguments are optional; a missing bundle means this was not a splash launch, so no popup
        // is shown.
        if (getArguments() != null) {
            mSplash = getArguments().getBoolean(KEY_SPLASH);
        } else {
            mSplash = false;
        }

        // All of these share this fragment's onClick, which tells them apart by view id.
        mTvLocation.setOnClickListener(this);
        mTvLoginRegister.setOnClickListener(this);
        mIvSweep.setOnClickListener(this);
        mIvMessage.setOnClickListener(this);
        mTvGasCard.setOnClickListener(this);
        mTvTelephoneCharge.setOnClickListener(this);
        mTvPayElectricCharge.setOnClickListener(this);
        mTvPayWater.setOnClickListener(this);
        mTvFuelGas.setOnClickListener(this);
        mTvPayBroadband.setOnClickListener(this);
        mTvTelephoneFlow.setOnClickListener(this);
        mTvTrainTicket.setOnClickListener(this);
        mTvAirTicket.setOnClickListener(this);
        mTvMore.setOnClickListener(this);
        mIvRedPackageBanner.setOnClickListener(this);
        mIvAir.setOnClickListener(this);
        mIvPaper.setOnClickListener(this);
        mIvCoke.setOnClickListener(this);
        mIvNoodle.setOnClickListener(this);
        mIvDiscount.setOnClickListener(this);
        mIvHot.setOnClickListener(this);
        mIvWinFriendRed.setOnClickListener(this);

        // 6.0以上才需要检查权限
        if (Build.VERSION.SDK_INT >= 23 && getActivity() != null) {
            // 判断权限是否开启
            int permissionStatus = ContextCompat.checkSelfPermission(getActivity(), mPermission[0]);
            // The five statuses follow mPermission order: phone state, fine location, contacts,
            // storage, camera.
            int permissionStatus2 = ContextCompat.checkSelfPermission(getActivity(), mPermission[1]);
            int permissionStatus3 = ContextCompat.checkSelfPermission(getActivity(), mPermission[2]);
            int permissionStatus4 = ContextCompat.checkSelfPermission(getActivity(), mPermission[3]);
            int permissionStatus5 = ContextCompat.checkSelfPermission(getActivity(), mPermission[4]);
            // Location starts as soon as fine location alone is granted, even if the other four
            // are still missing.
            if (permissionStatus2 == PackageManager.PERMISSION_GRANTED) {
                startLocation();
            }
            // checkSelfPermission returns only GRANTED or DENIED, so "not DENIED" for all five
            // means all five are granted. If any is missing, the whole array is requested again,
            // including the ones already granted.
            if (permissionStatus != PackageManager.PERMISSION_DENIED
                    && permissionStatus2 != PackageManager.PERMISSION_DENIED
                    && permissionStatus3 != PackageManager.PERMISSION_DENIED
                    && permissionStatus4 != PackageManager.PERMISSION_DENIED
                    && permissionStatus5 != PackageManager.PERMISSION_DENIED) {
                initNotification();
            } else {
                // The answer arrives in onRequestPermissionsResult, which calls initNotification.
                // Either way the notification prompt is shown exactly once per initData.
                requestPermissions(mPermission, REQUEST_PERMISSION);
            }
        } else {
            // Below API 23 permissions are granted at install time, so locating and the
            // notification prompt start right away.
            startLocation();
            initNotification();
        }
        // Two popup requests with fixed ids. Their results land in bannerPopupSuccess and
        // bannerPopupSuccess2.
        mPresenter.bannerPopup(8);
        mPresenter.bannerPopup2(10);
        mPresenter.homeData();
        mPresenter.goodsCategory("");

        // The adapter is kept across view re-creation and is only re-attached to the new
        // RecyclerView.
        if (mGoodRecommendAdapter == null) {
            mGoodRecommendAdapter = new GoodRecommendAdapter(getContext(), mRecommendBeanList);
        }
        // Recommended goods are laid out two per row.
        mRvGoodRecommend.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mRvGoodRecommend.setAdapter(mGoodRecommendAdapter);
        mGoodRecommendAdapter.setListener(new GoodRecommendAdapter.onListener() {
            @Override
            public void onClickView(GoodBean goodBean, int position) {
                GoodDetailActivity.start(getContext(), goodBean.getGoods_id(), 0);
            }
        });

        if (mBanner != null) {
            // Autoplay stays off until images are loaded. bannerSuccess and onStart turn it back
            // on.
            mBanner.stopAutoPlay();
        }
        initFarmView();
        bindEvent();
    }

    private FarmHomeAdapter mFarmHomeAdapter;
    private FarmHomePointAdapter mFarmHomePointAdapter;
    /**
     * One list is shared by both farm adapters, so farmListSuccess refills it once and notifies
     * both.
     */
    private List<FarmListBean.DataBean> farmList = new ArrayList<>();

    /**
     * Builds two horizontal lists over the same farmList: the card carousel and a row of page
     * dots. PagingScrollHelper snaps the carousel page by page and reports the page index, which
     * the dot adapter highlights. The farm list request goes out at the end, and its result fills
     * farmList in farmListSuccess.
     */
    private void initFarmView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvFarmRecycleView.setLayoutManager(linearLayoutManager);
        rvFarmRecycleView.setHasFixedSize(true);
        mFarmHomeAdapter = new FarmHomeAdapter(getActivity(), farmList);
        mFarmHomeAdapter.setListener(new FarmHomeAdapter.Listener() {
            @Override
            public void onClick(int id) {
                // The value from the adapter is used as a position in farmList. The detail screen
                // receives that entry's own id, not the position.
                FarmDetialActivity.start(getActivity(), farmList.get(id).getId());
            }
        });
        rvFarmRecycleView.setAdapter(mFarmHomeAdapter);
        PagingScrollHelper scrollHelper = new PagingScrollHelper();
        scrollHelper.setUpRecycleView(rvFarmRecycleView);
        scrollHelper.setOnPageChangeListener(new PagingScrollHelper.onPageChangeListener() {
            @Override
            public void onPageChange(int index) {
                // The dot adapter field is assigned later in this method. The callback reads the
                // field when a page changes, after initFarmView has finished.
                mFarmHomePointAdapter.setSelectPositon(index);
            }
        });

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getActivity());
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        rfFramPointRecycleView.setLayoutManager(linearLayoutManager2);
        rfFramPointRecycleView.setHasFixedSize(true);
        mFarmHomePointAdapter = new FarmHomePointAdapter(getActivity(), farmList);
        rfFramPointRecycleView.setAdapter(mFarmHomePointAdapter);
        // Sent with an empty parameter map.
        mPresenter.getFarmList(new TreeMap<String, Object>());

    }


    /**
     * Wires the menu row, search box, filter icon and the "more farms" header to their target
     * screens, each with its own anonymous listener.
     */
    private void bindEvent() {
        tvMenuStjd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FarmListActivity.start(getActivity());
            }
        });

        tvMenuCpjs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProductInduceActivity.start(getActivity());
            }
        });

        tvMenuShfw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PayWayMoreActivity.start(getActivity());
            }
        });

        tvMenuSrdz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GuangfuyunActivity.start(getActivity());
            }
        });

        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!StringUtils.isNotFastClick()) {
                    return;
                }

                // Opens goods search with an empty keyword, unlike the brand tiles in onClick,
                // which each pass a fixed keyword.
                GoodsSearchActivity.start(getContext(), "", null, "");

            }
        });


        // Does not open an activity. It asks the host to switch to its store tab, so the host
        // activity must be a MainActivity.
        tvFlitter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).switchToFragment("store_fragment");
            }
        });

        rllFramMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FarmListActivity.start(getActivity());
            }
        });
    }

    /**
     * 开启定位
     */
    private void startLocation() {
        /**
         * 初始化高德地图
         *
         * */
        mLocationOption = new AMapLocationClientOption();
        // 设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        // A new client is built on each call, and this fragment is its listener, so results reach
        // onLocationChanged.
        mLocationClient = new AMapLocationClient(getContext());
        mLocationClient.setLocationListener(this);
        mLocationClient.setLocationOption(mLocationOption);
        /**
         * 开始定位
         */
        if (TextUtils.isEmpty(SharedPreferenceUtils.getInstance(getContext()).getString("city_name"))) {
            // Locating starts here only when no city is stored yet. onStart later starts any
            // created client that is not running, but onLocationChanged still writes only into an
            // empty city.
            mLocationClient.startLocation();
        }
    }

    /**
     * Adds one custom tab per category. Each tab's TextView is tagged with its list index, and a
     * click uses that index to open CategoryGoodsActivity. Scrollable mode lets any number of
     * categories fit in one row.
     */
    private void initCategory() {
        System.out.print("333333");

        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        for (int i = 0; i < mGoodsCategoryBean.size(); i++) {
            TextView tabView = (TextView) (LayoutInflater.from(getContext())
                    .inflate(R.layout.tabview_main, mTabLayout, false));
            TabLayout.Tab tab = mTabLayout.newTab();
            System.out.println(mGoodsCategoryBean.get(i).getName());
            tabView.setText(mGoodsCategoryBean.get(i).getName());


            tabView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tag is the loop index set just after this listener. Each tab therefore
                    // resolves its own category, even though all tabs get the same kind of
                    // listener from the loop.
                    int pos = (int) view.getTag();

                    if (!StringUtils.isNotFastClick()) {
                        return;
                    }
                    CategoryGoodsActivity.start(getContext(), mGoodsCategoryBean.get(pos));

                }
            });
            tabView.setTag(i);
            tab.setCustomView(tabView);
            mTabLayout.addTab(tab);

        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Five booleans for the startup request, in mPermission order. Only REQUEST_PERMISSION and
        // SWEEP_REQUEST_CODE2 are handled.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean isPhoneState;
        boolean isLocation;
        boolean isReadContact;
        boolean isExternalStorage;
        boolean isCameraStorage;
        switch (requestCode) {
            case REQUEST_PERMISSION:
                isPhoneState = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                isLocation = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                isReadContact = grantResults[2] == PackageManager.PERMISSION_GRANTED;
                isExternalStorage = grantResults[3] == PackageManager.PERMISSION_GRANTED;
                isCameraStorage = grantResults[4] == PackageManager.PERMISSION_GRANTED;
                // With location granted, locating starts. When it is denied and onStart found no
                // stored city, a fixed default city is saved and shown, so the label is never left
                // blank.
                if (isLocation) {
                    startLocation();
                } else if (TextUtils.isEmpty(mCityName)) {
                    SharedPreferenceUtils.getInstance(getContext()).put("city_name", "南京");
                    mTvLocation.setText("南京");
                }
                // One toast covers any denial among the five. The screen keeps working with
                // whatever was granted.
                if (!(isPhoneState && isLocation && isReadContact && isExternalStorage && isCameraStorage)) {
                    showToast("请给予相关权限");
                }
                // Called whatever the user chose, because initData skipped it when it had to ask
                // for permissions.
                initNotification();
                break;
            case SWEEP_REQUEST_CODE2:
                boolean isStorage = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                // Index 1 of mPermissions2 is the camera permission. The scanner opens only when
                // storage and camera are both granted.
                boolean isPhone = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                if (isStorage && isPhone) {
                    ZXingActivity.start(getActivity(), SWEEP_REQUEST_CODE);
                } else {
                    showToast("请手动设置给予相关权限");
                }
                break;
            default:
                break;
        }

    }

    // 通知权限弹窗
    private void initNotification() {
        // Needs an attached activity for both the notification check and the dialog.
        if (getActivity() == null) {
            return;
        }
        // The dialog appears only when notifications are switched off for the app. It cannot be
        // dismissed by tapping outside. Only the positive button does anything: it opens a system
        // settings page.
        boolean isOpened = NotificationManagerCompat.from(getActivity()).areNotificationsEnabled();
        if (!isOpened) {
            new MaterialDialog.Builder(getActivity()).canceledOnTouchOutside(false).title("提示")
                    .content("请手动将通知打开,方便及时接收消息通知！")
                    .positiveText("确定").negativeText("取消")
                    .onAny(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            // No neutral button is configured, so in practice this passes for both
                            // positive and negative. Negative then falls into an empty branch.
                            if (which != DialogAction.NEUTRAL) {
                                if (which == DialogAction.POSITIVE) {
                                    // On API 21 to 25 it opens the app's notification settings,
                                    // identified by the app_package and app_uid extras.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                                        Intent intent = new Intent();
                                        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                                        intent.putExtra("app_package", getActivity().getPackageName());
                                        intent.putExtra("app_uid", getActivity().getApplicationInfo().uid);
                                        startActivity(intent);
                                    } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                                        Intent intent = new Intent();
                                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                        intent.addCategory("android.intent.category.DEFAULT");
                                        intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
                                        startActivity(intent);
                                    } else {
                                        // Every other level, including API 26 and above, also
                                        // opens the app details page, here with
                                        // FLAG_ACTIVITY_NEW_TASK.
                                        Intent intent = new Intent();
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                        intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
                                        startActivity(intent);
                                    }
                                } else if (which == DialogAction.NEGATIVE) {

                                }
                            }
                        }
                    })
                    .show();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Re-read each time the screen becomes visible, so a city picked or a login made on
        // another screen shows up on return.
        mCityName = SharedPreferenceUtils.getInstance(getContext()).getString("city_name");
        mToken = SharedPreferenceUtils.getInstance(getContext()).getString("login_token");
        if (!TextUtils.isEmpty(mCityName)) {
            mTvLocation.setText(mCityName);
        }
        // 获取更多banner
        if (mPresenter != null) {
            // Banner and headlines are re-requested on every start, not only once in initData.
            mPresenter.banner(1);
            mPresenter.homeRoll(1, 50);
        }
        // Logged out: show the login entry and hide the message, badge and scan icons. Logged in:
        // the reverse.
        if (TextUtils.isEmpty(mToken)) {
            // 显示登陆，不显示消息
            mTvLoginRegister.setVisibility(View.VISIBLE);
            mIvMessage.setVisibility(View.GONE);
            mTvMsgNumber.setVisibility(View.GONE);
            mIvSweep.setVisibility(View.GONE);
        } else {
            // 显示消息，不显示登陆
            mTvLoginRegister.setVisibility(View.GONE);
            mIvMessage.setVisibility(View.VISIBLE);
            // The badge stays hidden until messageListSuccess knows the count.
            mTvMsgNumber.setVisibility(View.GONE);
            mIvSweep.setVisibility(View.VISIBLE);
        }
        // The message icon was made visible just above only when a token exists, so this requests
        // messages only for a logged-in user.
        if (mPresenter != null && mIvMessage.getVisibility() == View.VISIBLE) {
            mPresenter.messageList(mToken, "0", 1, 100);
        }
        // Restarts locating whenever a client exists but is stopped. No client exists unless
        // startLocation has run.
        if (mLocationClient != null && !mLocationClient.isStarted()) {
            mLocationClient.startLocation();
        }
        if (mBanner != null) {
            // Pairs with stopAutoPlay in onStop.
            mBanner.startAutoPlay();
        }
    }

    /**
     * 刷新banner
     */
    public void refreshBanner() {
        // Public entry point for the host to reload the banner. It does nothing after
        // onDestroyFragment has cleared the presenter.
        if (mPresenter != null) {
            mPresenter.banner(1);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_message:
                if (TextUtils.isEmpty(mToken)) {
                    // On "200" it shows loading and reruns onStart, which picks up the new token
                    // and reloads the views that depend on it. Then the host is told through
                    // loginRefresh. Any other result is shown as a toast.
                    fastLogin(new BaseFragment.listener() {
                        @Override
                        public void loginListener(String result) {
                            if (TextUtils.equals(result, "200") && mListener != null) {
                                showLoading(getString(R.string.loading));
                                onStart();
                                mListener.loginRefresh();
                            } else {
                                showToast(result);
                            }
                        }
                    });
                } else {
                    MessageActivity.start(getContext());
                }
                break;
            case R.id.tv_gas_card:
                // isNotFastClick is false for a tap that follows too soon after the last one.
                // Returning early keeps a double tap from opening two screens.
                if (!StringUtils.isNotFastClick()) {
                    return;
                }
                // 去天然气办卡页面
                GasCardActivity.start(getContext());
                break;
            case R.id.tv_telephone_charge:
                if (!StringUtils.isNotFastClick()) {
                    return;
                }
                TelephoneRechargeActivity.start(getContext(), 0);
                break;
            case R.id.tv_location:
                // 选择城市
                CityActivity.start(getContext());
                break;
            case R.id.iv_sweep:
                if (TextUtils.isEmpty(mToken)) {
                    fastLogin(new BaseFragment.listener() {
                        @Override
                        public void loginListener(String result) {
                            if (TextUtils.equals(result, "200") && mListener != null) {
                                showLoading(getString(R.string.loading));
                                onStart();
                                mListener.loginRefresh();
                            } else {
                                showToast(result);
                            }
                        }
                    });
                } else {
                    // An empty array from checkPermission means storage and camera are both
                    // granted. Otherwise they are requested, and the scanner opens from the result
                    // callback.
                    if (checkPermission().length == 0) {
                        ZXingActivity.start(getActivity(), SWEEP_REQUEST_CODE);
                    } else {
                        requestPermissions(mPermissions2, SWEEP_REQUEST_CODE2);
                    }
                }
                break;
            case R.id.iv_win_friend_red:
                if (!StringUtils.isNotFastClick()) {
                    return;
                }
                if (TextUtils.isEmpty(mToken)) {
                    fastLogin(new BaseFragment.listener() {
                        @Override
                        public void loginListener(String result) {
                            if (TextUtils.equals(result, "200") && mListener != null) {
                                showLoading(getString(R.string.loading));
                                onStart();
                                mListener.loginRefresh();
                            } else {
                                showToast(result);
                            }
                        }
                    });
                } else {
                    // The token is appended directly to the jump URL received in
                    // bannerPopupSuccess2.
                    InviteFriendGetRedActivity.start(getActivity(), mInviteFriendUrl + mToken);
                }
                break;
            case R.id.iv_red_package_banner:
                if (!StringUtils.isNotFastClick()) {
                    return;
                }
                if (TextUtils.isEmpty(mToken)) {
                    fastLogin(new BaseFragment.listener() {
                        @Override
                        public void loginListener(String result) {
                            if (TextUtils.equals(result, "200") && mListener != null) {
                                showLoading(getString(R.string.loading));
                                onStart();
                                mListener.loginRefresh();
                            } else {
                                showToast(result);
                            }
                        }
                    });
                } else {
                    RedPackageActivity.start(getActivity());
                }
                break;
            case R.id.tv_login_register:
                if (!StringUtils.isNotFastClick()) {
                    return;
                }
                // Always runs the login flow, because this entry is visible only while logged out.
                fastLogin(new BaseFragment.listener() {
                    @Override
                    public void loginListener(String result) {
                        if (TextUtils.equals(result, "200") && mListener != null) {
                            showLoading(getString(R.string.loading));
                            onStart();
                            mListener.loginRefresh();
                        } else {
                            showToast(result);
                        }
                    }
                });
                break;
            case R.id.tv_air_ticket:
                if (!StringUtils.isNotFastClick()) {
                    return;
                }
                // 去进入机票订票页
                TicketSearchActivity.start(getActivity(), 2);
                break;
            case R.id.tv_train_ticket:
                if (!StringUtils.isNotFastClick()) {
                    return;
                }
                // 去进行火车票订票页
                TicketSearchActivity.start(getActivity(), 1);
                break;
            case R.id.tv_telephone_flow:
                if (!StringUtils.isNotFastClick()) {
                    return;
                }
                // 去进行流量充值界面
                TelephoneRechargeActivity.start(getContext(), 13);
                break;
            case R.id.tv_pay_broadband:
                if (!StringUtils.isNotFastClick()) {
                    return;
                }
                // 去缴宽带费
                BroadbandActivity.start(getActivity());
                break;
            case R.id.tv_pay_water:
                if (!StringUtils.isNotFastClick()) {
                    return;
                }
                // 去缴费界面
                PayElectricWaterFuelGasActivity.start(getActivity(), 1);
                break;
            case R.id.tv_pay_electric_charge:
                if (!StringUtils.isNotFastClick()) {
                    return;
                }
                // 去缴费界面
                PayElectricWaterFuelGasActivity.start(getActivity(), 2);
                break;
            case R.id.tv_fuel_gas:
                if (!StringUtils.isNotFastClick()) {
                    return;
                }
                // 去缴费界面
                PayElectricWaterFuelGasActivity.start(getActivity(), 3);
                break;
            case R.id.tv_more:
                // 去更多充值服务界面
                PayWayMoreActivity.start(getActivity());
                break;
            case R.id.iv_air:
                if (!StringUtils.isNotFastClick()) {
                    return;
                }

                // The product tiles open goods search, each with its own fixed keyword.
                GoodsSearchActivity.start(getContext(), "美的", null, "");
                break;
            case R.id.iv_paper:
                if (!StringUtils.isNotFastClick()) {
                    return;
                }

                GoodsSearchActivity.start(getContext(), "妙洁", null, "");
                break;
            case R.id.iv_coke:
                if (!StringUtils.isNotFastClick()) {
                    return;
                }

                GoodsSearchActivity.start(getContext(), "可口可乐", null, "");
                break;
            case R.id.iv_noodle:
                if (!StringUtils.isNotFastClick()) {
                    return;
                }

                GoodsSearchActivity.start(getContext(), "康师傅", null, "");
                break;
            case R.id.iv_discount:

                if (!StringUtils.isNotFastClick()) {
                    return;
                }
                // Before homeDataSuccess has run a tap does nothing. It needs at least two topics:
                // topic 0 backs this image and topic 1 backs iv_hot. topic_id must parse as an integer.
                if (mHomeBean == null) {
                    return;
                }
                ChannelActivity.start(getContext(), Integer.valueOf(mHomeBean.getTopic().get(0).getTopic_id()), mHomeBean.getTopic().get(0).getTopic_name());
                break;
            case R.id.iv_hot:

                if (!StringUtils.isNotFastClick()) {
                    return;
                }
                if (mHomeBean == null) {
                    return;
                }
                ChannelActivity.start(getContext(), Integer.valueOf(mHomeBean.getTopic().get(1).getTopic_id()), mHomeBean.getTopic().get(1).getTopic_name());
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The start/end pair reports the time spent on this screen to Umeng analytics. Both calls
        // must use the same page name.
        MobclickAgent.onPageStart("HomeFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("HomeFragment");
    }

    /**
     * 返回扫码所需但尚未授予的权限
     */
    public String[] checkPermission() {
        // Collects the scan permissions that are still denied. An empty array means the scanner
        // can open at once. getActivity must be non-null here.
        List<String> lacksPermissionList = new ArrayList<>();
        for (String aMPermissions2 : mPermissions2) {
            if (ContextCompat.checkSelfPermission(getActivity(), aMPermissions2) ==
                    PackageManager.PERMISSION_DENIED) {
                lacksPermissionList.add(aMPermissions2);
            }
        }
        return (lacksPermissionList.toArray(new String[lacksPermissionList.size()]));
    }

    /**
     * 选城市返回
     */
    public void showCityName(String cityName) {
        // The choice is saved only while the view is bound. If the view is gone, it is neither
        // shown nor persisted.
        if (mTvLocation != null) {
            SharedPreferenceUtils.getInstance(getContext()).put("city_name", cityName);
            mTvLocation.setText(cityName);
        }
    }

    /**
     * 处理扫一扫返回
     */
    public void showSweepResult(String result) {
        // A null scan result is ignored. The exchange uses the token read at the last onStart, and
        // the loading dialog stays up until codeExchangeSuccess or codeExchangeFail hides it.
        if (result != null) {
            if (mPresenter != null) {
                showLoading("兑换中...");
                mPresenter.codeExchange(mToken, result);
            }
        }
    }

    /**
     * 扫码兑换成功
     */
    @Override
    public void codeExchangeSuccess() {
        hideLoading();
        showToast("兑换成功，请至钱包查询");
        // The host is told so it can refresh whatever shows the exchanged balance.
        if (mListener != null) {
            mListener.noticeRefresh();
        }
    }

    /**
     * 扫码兑换失败
     */
    @Override
    public void codeExchangeFail(String result) {
        hideLoading();
        showToast(result);
    }

    /**
     * 首页相关数据获取成功
     */
    @Override
    public void homeDataSuccess(HomeBean homeBean) {
        hideLoading();
        mHomeBean = homeBean;
        // Each RecommendBean is copied field by field into a new GoodBean, so the grid adapter
        // works with a single bean type. The list is cleared first, so a reload replaces items
        // rather than appending.
        mRecommendBeanList.clear();
        List<HomeBean.RecommendBean> recommendBeans = homeBean.getRecommend();
        for (int i = 0; i < recommendBeans.size(); i++) {
            GoodBean goodBean = new GoodBean();
            goodBean.setCat_id(recommendBeans.get(i).getCat_id());
            goodBean.setGoods_id(recommendBeans.get(i).getGoods_id());
            goodBean.setGoods_name(recommendBeans.get(i).getGoods_name());
            goodBean.setGoods_remark(recommendBeans.get(i).getGoods_remark());
            goodBean.setMarket_price(recommendBeans.get(i).getMarket_price());
            goodBean.setOriginal_img(recommendBeans.get(i).getOriginal_img());
            goodBean.setShop_price(recommendBeans.get(i).getShop_price());
            goodBean.setVirtual_sales_sum(recommendBeans.get(i).getVirtual_sales_sum());
            mRecommendBeanList.add(goodBean);
        }

        if (mGoodRecommendAdapter != null) {
            mGoodRecommendAdapter.refresh(mRecommendBeanList);
        }

        // The two topic images go into the same tiles whose clicks open topics 0 and 1 in onClick.
        Picasso.with(getContext()).load(homeBean.getTopic().get(0).getTopic_image()).into(mIvDiscount);
        Picasso.with(getContext()).load(homeBean.getTopic().get(1).getTopic_image()).into(mIvHot);

    }

    /**
     * 首页相关数据获取失败
     */
    @Override
    public void homeDataFail(String result) {
        hideLoading();
        showToast(result);
    }

    /**
     * banner获取成功
     */
    @Override
    public void bannerSuccess(BannerBean bannerBean) {
        hideLoading();
        Log.e("tag", "homeFragment bannerSuccess");
        mBannerBean = bannerBean;
        // The URL list is rebuilt in data order, so page positions in OnBannerClick line up with
        // mBannerBean entries.
        mBannerUrl.clear();
        for (int i = 0; i < bannerBean.getData().size(); i++) {
            mBannerUrl.add(bannerBean.getData().get(i).getPic());
        }
        if (mBanner != null) {
            // Pages turn every 4000 ms, and this fragment receives clicks through OnBannerClick.
            mBanner.setImages(mBannerUrl).setImageLoader(new GlideImageLoader()).setOnBannerListener(this)
                    .setDelayTime(4000).start();
            mBanner.startAutoPlay();
        }
    }

    /**
     * banner获取失败
     */
    @Override
    public void bannerFail(String result) {
        hideLoading();
        showToast(result);
    }

    /**
     * 获取弹窗成功
     */
    @Override
    public void bannerPopupSuccess(BannerBean bannerBean) {
        hideLoading();
        // The popup is shown only for a splash launch and only when the response has at least one
        // item.
        if (bannerBean.getData() != null && bannerBean.getData().size() > 0 && mSplash) {
            final HomePopup homePopup = new HomePopup(getContext(), bannerBean);
            homePopup.showPopupWindow();
            homePopup.setListener(new HomePopup.listener() {
                @Override
                public void onClick() {
                    // The popup closes before the fast-click check, so even a rejected rapid tap
                    // still dismisses it.
                    homePopup.dismiss();
                    if (!StringUtils.isNotFastClick()) {
                        return;
                    }
                    if (TextUtils.isEmpty(mToken)) {
                        fastLogin(new BaseFragment.listener() {
                            @Override
                            public void loginListener(String result) {
                                // This login path reruns onStart on success but does not call the
                                // host listener, unlike the other fast-login callbacks.
                                showLoading(getString(R.string.loading));
                                if (TextUtils.equals(result, "200")) {
                                    showLoading(getString(R.string.loading));
                                    onStart();
                                } else {
                                    showToast(result);
                                }
                            }
                        });
                    } else {
                        RedPackageActivity.start(getActivity());
                    }
                }
            });
        }
    }

    /**
     * 获取弹窗失败
     */
    @Override
    public void bannerPopupFail(String result) {
        hideLoading();
        showToast(result);
    }

    /**
     * 获取弹窗成功
     */
    @Override
    public void bannerPopupSuccess2(BannerBean bannerBean) {
        hideLoading();
        // Only the first item is used: its picture fills the invite tile and its jump URL is kept
        // for the tap. An empty or missing list hides the tile.
        if (bannerBean.getData() != null && bannerBean.getData().size() > 0) {
            mIvWinFriendRed.setVisibility(View.VISIBLE);
            Picasso.with(getActivity()).load(bannerBean.getData().get(0).getPic()).into(mIvWinFriendRed);
            // 处理跳转链接
            mInviteFriendUrl = bannerBean.getData().get(0).getJump_url();
        } else {
            mIvWinFriendRed.setVisibility(View.GONE);
        }
    }

    /**
     * 获取弹窗失败
     */
    @Override
    public void bannerPopupFail2(String result) {
        hideLoading();
        showToast(result);
    }

    /**
     * 轮播获取成功
     */
    @Override
    public void homeRollSuccess(HomeRollBean homeRollBean) {
        hideLoading();
        mHomeRollBean.clear();
        // Old headlines are dropped and the flipper is rebuilt from the new list.
        mHomeRollBean.addAll(homeRollBean.getLists());
        startFlipping();
    }

    /**
     * 轮播图获取失败
     */
    @Override
    public void homeRollFail(String result) {
        hideLoading();
        showToast(result);
    }

    /**
     * 获取首页分类列表成功
     */
    @Override
    public void goodsCategorySuccess(GoodsCategoryBean goodsCategoryBean) {
        System.out.println("444444");
        // Replaces the category list and builds tabs from it. Unlike the other callbacks, it does
        // not call hideLoading.
        mGoodsCategoryBean.clear();
        mGoodsCategoryBean.addAll(goodsCategoryBean.getData());

        initCategory();
    }

    @Override
    public void farmListSuccess(FarmListBean farmListBean) {
        // Both farm adapters hold this same list, so they are notified after the single refill.
        farmList.clear();
        farmList.addAll(farmListBean.getData());
        mFarmHomeAdapter.notifyDataSetChanged();
        mFarmHomePointAdapter.notifyDataSetChanged();
    }

    @Override
    public void farmListFail(String result) {
        hideLoading();
        showToast(result);
    }

    @Override
    public void farmDetialSuccess(FarmDetialBean farmDetialBean) {
    }

    @Override
    public void farmDetialFail(String msg) {
    }

    /**
     * 获取首页分类列表失败
     */
    @Override
    public void goodsCategoryFail(String result) {
        showToast(result);
    }

    /**
     * 消息列表获取成功
     */
    @Override
    public void messageListSuccess(MessageListBean messageListBean) {
        hideLoading();
        List<MessageListBean.ListBean> listBean = messageListBean.getList();
        if (mTvMsgNumber != null) {
            // Badge rule: zero hides it, 1 to 99 shows the count, and more shows "...". For
            // example, 5 items shows "5", and a full page of 100 (the size onStart requests) shows
            // "...".
            if (listBean.size() <= 0) {
                mTvMsgNumber.setVisibility(View.GONE);
            } else if (listBean.size() <= 99) {
                mTvMsgNumber.setVisibility(View.VISIBLE);
                mTvMsgNumber.setText(listBean.size() + "");
            } else {
                mTvMsgNumber.setVisibility(View.VISIBLE);
                mTvMsgNumber.setText("...");
            }
        }
    }

    /**
     * 消息列表获取失败
     */
    @Override
    public void messageListFail(String result) {
        hideLoading();
        // A LOGIN_ERROR result means the stored session is no longer accepted, so the user is
        // logged out instead of being shown a toast.
        if (result.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            showToast(result);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the banner while the screen is not visible; onStart restarts it.
        mBanner.stopAutoPlay();
    }

    @Override
    public void onDestroyFragment() {
        // Clearing the presenter makes later calls such as onStart and refreshBanner skip their
        // requests. The location client is released if one was created.
        mPresenter = null;
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
    }

    private void startFlipping() {
        // Nothing happens without a bound flipper or at least one headline.
        if (mViewFlipper == null || mHomeRollBean.size() <= 0) {
            return;
        }
        // Old rows are removed first, so repeated calls do not stack duplicate rows.
        mViewFlipper.removeAllViews();
        mViewFlipper.setInAnimation(getContext(), R.anim.anim_home_into);
        mViewFlipper.setOutAnimation(getContext(), R.anim.anim_home_out);
        for (int i = 0; i < mHomeRollBean.size(); i++) {
            // One row per headline is inflated, showing its title, and the flipper cycles through
            // the rows with the enter and exit animations set above.
            View view = getActivity().getLayoutInflater().inflate(R.layout.item_view_home_flipper, null);
            TextView tvContent = view.findViewById(R.id.tv_content);
            tvContent.setText(mHomeRollBean.get(i).getTitle());
            mViewFlipper.addView(view);
        }
        mViewFlipper.startFlipping();
    }

    @Override
    public void OnBannerClick(int position) {
        if (!StringUtils.isNotFastClick()) {
            return;
        }
        // Banner positions index mBannerBean's data in the same order as the loaded images.
        String jumpUrl = mBannerBean.getData().get(position).getJump_url();
        // A URL containing "?token=" needs a login. The token is read fresh from preferences and
        // appended, so "...?token=" plus "abc" becomes "...?token=abc". Any other URL opens the
        // generic web page with the item's title.
        if (jumpUrl.contains("?token=")) {
            String token = SharedPreferenceUtils.getInstance(getContext()).getString("login_token");
            if (TextUtils.isEmpty(token)) {
                fastLogin(new BaseFragment.listener() {
                    @Override
                    public void loginListener(String result) {
                        if (TextUtils.equals(result, "200") && mListener != null) {
                            showLoading(getString(R.string.loading));
                            onStart();
                            mListener.loginRefresh();
                        } else {
                            showToast(result);
                        }
                    }
                });
            } else {
                jumpUrl += token;
                InviteFriendGetRedActivity.start(getActivity(), jumpUrl);
            }
        } else {
            CommonQuestionActivity.start(getActivity(), mBannerBean.getData().get(position).getTitle(),
                    mBannerBean.getData().get(position).getJump_url());
        }
    }

    /**
     * 高德定位回调
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // An error code of 0 marks a successful fix. The city is written only while none is
            // stored, so a city chosen through CityActivity or showCityName is never replaced by a
            // later location result.
            if (aMapLocation.getErrorCode() == 0) {
                // 获取回调后，判断SharePreference中是为空，为空则通知修改,不为空则不管
                if (TextUtils.isEmpty(SharedPreferenceUtils.getInstance(getContext()).getString("city_name"))) {
                    SharedPreferenceUtils.getInstance(getContext()).put("city_name", StringUtils.cityName(aMapLocation.getCity()));
                    mTvLocation.setText(StringUtils.cityName(aMapLocation.getCity()));
                }
            }
        }
    }

}
