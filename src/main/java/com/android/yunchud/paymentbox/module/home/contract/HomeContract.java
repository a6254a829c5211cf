/*
 * Defines the home tab's presenter requests and the view callbacks that answer them. Each request
 * has a matching pair of view methods, one taking the parsed bean on success and one taking a
 * message on failure. For example, homeRoll answers through homeRollSuccess or homeRollFail, and
 * getFarmList through farmListSuccess or farmListFail.
 */
package com.android.yunchud.paymentbox.module.home.contract;

import com.android.yunchud.paymentbox.base.IBasePresenter;
import com.android.yunchud.paymentbox.base.IBaseView;
import com.android.yunchud.paymentbox.network.bean.BannerBean;
import com.android.yunchud.paymentbox.network.bean.FarmDetialBean;
import com.android.yunchud.paymentbox.network.bean.FarmListBean;
import com.android.yunchud.paymentbox.network.bean.GoodsCategoryBean;
import com.android.yunchud.paymentbox.network.bean.HomeBean;
import com.android.yunchud.paymentbox.network.bean.HomeRollBean;
import com.android.yunchud.paymentbox.network.bean.MessageListBean;
import java.util.TreeMap;

/**
 * Contract for the home tab: banners and the popup ads, recommended goods and topics, categories,
 * notices, messages, farms and code exchange.
 */
public interface HomeContract {
    interface View extends IBaseView {

        void codeExchangeSuccess();

        void codeExchangeFail(String msg);

        void homeDataSuccess(HomeBean homeBean);

        void homeDataFail(String msg);

        void bannerSuccess(BannerBean bannerBean);

        void bannerFail(String msg);

        void bannerPopupSuccess(BannerBean bannerBean);

        void bannerPopupFail(String msg);

        /**
         * A second, separate callback pair for bannerPopup2. This lets the view tell its replies
         * apart from those of bannerPopup.
         */
        void bannerPopupSuccess2(BannerBean bannerBean);

        void bannerPopupFail2(String msg);

        void homeRollSuccess(HomeRollBean homeRollBean);

        void homeRollFail(String msg);

        void goodsCategorySuccess(GoodsCategoryBean goodsCategoryBean);

        void goodsCategoryFail(String msg);

        void messageListSuccess(MessageListBean messageListBean);

        void messageListFail(String msg);

        void farmListSuccess(FarmListBean lookFarmListBean);

        void farmListFail(String msg);

        void farmDetialSuccess(FarmDetialBean farmDetialBean);

        void farmDetialFail(String msg);
    }

    interface Presenter extends IBasePresenter {

        void codeExchange(String token, String code);

        void homeData();

        void banner(int type);

        void bannerPopup(int type);

        void bannerPopup2(int type);

        /**
         * Paged by a page number and a page size, whereas messageList takes an offset and a limit.
         */
        void homeRoll(int page, int pageSize);

        void goodsCategory(String token);

        void messageList(String token, String type, int offset, int limit);

        /**
         * The parameters travel in a TreeMap, so the map keeps its keys in sorted order.
         */
        void getFarmList(TreeMap<String, Object> params);

        void getFarmDetial(TreeMap<String, Object> params);
    }
}
