/*
 * Home-screen presenter that turns each view request into one HttpModel call and relays the
 * outcome back to the HomeContract view. Every method has the same shape: it passes the arguments
 * through unchanged, attaches an anonymous listener, and maps that listener's success and failure
 * callbacks onto a matching pair of view methods. No state is kept between calls apart from the
 * model and view captured in the constructor. Calls can therefore be made in any order, and
 * overlapping requests each report through their own listener.
 */
package com.android.yunchud.paymentbox.module.home.presenter;

import android.content.Context;

import com.android.yunchud.paymentbox.module.home.contract.HomeContract;
import com.android.yunchud.paymentbox.network.bean.BannerBean;
import com.android.yunchud.paymentbox.network.bean.FarmDetialBean;
import com.android.yunchud.paymentbox.network.bean.FarmListBean;
import com.android.yunchud.paymentbox.network.bean.GoodsCategoryBean;
import com.android.yunchud.paymentbox.network.bean.HomeBean;
import com.android.yunchud.paymentbox.network.bean.HomeRollBean;
import com.android.yunchud.paymentbox.network.bean.MessageListBean;
import com.android.yunchud.paymentbox.network.http.HttpModel;
import com.android.yunchud.paymentbox.network.http.IHttpModel;

import java.util.TreeMap;

public class HomePresenter implements HomeContract.Presenter{

    private final HttpModel mModel;
    private Context mContext;
    private HomeContract.View mView;

    public HomePresenter(Context context,HomeContract.View view){
        this.mContext = context;
        this.mView = view;
        mModel = new HttpModel();
    }

    @Override
    public void codeExchange(String token, String code) {
        // Success carries no payload, so the view only learns that the code was accepted; on
        // failure the message string is passed through as given.
        mModel.codeExchange(token, code, new IHttpModel.codeExchangeListener() {
            @Override
            public void codeExchangeSuccess() {
                mView.codeExchangeSuccess();
            }

            @Override
            public void codeExchangeFail(String msg) {
                mView.codeExchangeFail(msg);
            }
        });
    }

    @Override
    public void homeData() {
        mModel.homeData(new IHttpModel.homeDataListener() {
            @Override
            public void homeDataSuccess(HomeBean homeBean) {
                mView.homeDataSuccess(homeBean);
            }

            @Override
            public void homeDataFail(String msg) {
                mView.homeDataFail(msg);
            }
        });
    }

    @Override
    public void banner(int type) {
        // banner, bannerPopup and bannerPopup2 all issue the same model request with the caller's
        // type. They differ only in which view callbacks receive the result, which lets the screen
        // keep three banner slots apart even if their responses arrive out of order.
        mModel.banner(type, new IHttpModel.bannerListener() {
            @Override
            public void bannerSuccess(BannerBean bannerBean) {
                mView.bannerSuccess(bannerBean);
            }

            @Override
            public void bannerFail(String msg) {
                mView.bannerFail(msg);
            }
        });
    }

    @Override
    public void bannerPopup(int type) {
        // Same request as banner, reported through bannerPopupSuccess and bannerPopupFail instead.
        mModel.banner(type, new IHttpModel.bannerListener() {
            @Override
            public void bannerSuccess(BannerBean bannerBean) {
                mView.bannerPopupSuccess(bannerBean);
            }

            @Override
            public void bannerFail(String msg) {
                mView.bannerPopupFail(msg);
            }
        });
    }

    @Override
    public void bannerPopup2(int type) {
        // Third routing of the same banner request, this time to the callbacks ending in 2.
        mModel.banner(type, new IHttpModel.bannerListener() {
            @Override
            public void bannerSuccess(BannerBean bannerBean) {
                mView.bannerPopupSuccess2(bannerBean);
            }

            @Override
            public void bannerFail(String msg) {
                mView.bannerPopupFail2(msg);
            }
        });
    }

    @Override
    public void homeRoll(int page, int pageSize) {
        // page and pageSize are forwarded untouched; any paging arithmetic is up to the caller.
        mModel.homeRoll(page, pageSize, new IHttpModel.homeRollListener() {
            @Override
            public void homeRollSuccess(HomeRollBean homeRollBean) {
                mView.homeRollSuccess(homeRollBean);
            }

            @Override
            public void homeRollFail(String msg) {
                mView.homeRollFail(msg);
            }
        });
    }

    @Override
    public void goodsCategory(String token) {
        mModel.goodsCategory(token, new IHttpModel.goodsCategoryListener() {
            @Override
            public void goodsCategorySuccess(GoodsCategoryBean goodsCategoryBean) {
                mView.goodsCategorySuccess(goodsCategoryBean);
            }

            @Override
            public void goodsCategoryFail(String msg) {
                mView.goodsCategoryFail(msg);
            }
        });
    }

    @Override
    public void messageList(String token, String type, int offset, int limit) {
        // Uses offset/limit paging, unlike the page/pageSize form used by homeRoll; the values go
        // to the model exactly as given.
        mModel.messageList(token, type, offset, limit, new IHttpModel.messageListListener() {
            @Override
            public void messageListSuccess(MessageListBean messageListBean) {
                mView.messageListSuccess(messageListBean);
            }

            @Override
            public void messageListFail(String msg) {
                mView.messageListFail(msg);
            }
        });
    }

    @Override
    public void getFarmList(TreeMap<String, Object> params) {
        // The caller builds the whole parameter map, and the TreeMap keeps its keys in sorted
        // order. The model's lookFarmList callbacks are mapped onto the view's farmList ones here.
        mModel.getFarmList(params, new IHttpModel.lookFarmListListener() {
            @Override
            public void lookFarmListSuccess(FarmListBean lookFarmListBean) {
                mView.farmListSuccess(lookFarmListBean);
            }

            @Override
            public void lookFarmListFail(String msg) {
                mView.farmListFail(msg);
            }
        });
    }

    @Override
    public void getFarmDetial(TreeMap<String, Object> params) {
        // Same pattern as getFarmList: the farm detail bean or the message is relayed to
        // farmDetialSuccess or farmDetialFail.
        mModel.getFarmDetial(params, new IHttpModel.lookFarmDetialListener() {
            @Override
            public void lookFarmDetialSuccess(FarmDetialBean farmDetialBean) {
                mView.farmDetialSuccess(farmDetialBean);
            }

            @Override
            public void lookFarmDetialFail(String msg) {
                mView.farmDetialFail(msg);
            }
        });
    }
}
