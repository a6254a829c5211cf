/*
 * Declares the app's server operations in callback style: each void method takes its request
 * values plus a nested listener, and the caller learns the outcome only through that listener,
 * never from a return value. Each listener pairs a success method, which carries a bean from the
 * network.bean package or nothing, with a fail method that carries a String message. Most
 * operations name the user through a String userId argument. A few take their request as a
 * TreeMap<String, Object> instead of named parameters. The interface keeps no state and enforces
 * no call order, so any sequence, such as creating an order before paying it, is up to the
 * callers.
 */
package com.android.yunchud.paymentbox.network.http;

import com.android.yunchud.paymentbox.network.bean.AccountDetailBean;
import com.android.yunchud.paymentbox.network.bean.ActivityListBean;
import com.android.yunchud.paymentbox.network.bean.AddressListBean;
import com.android.yunchud.paymentbox.network.bean.ArticleListBean;
import com.android.yunchud.paymentbox.network.bean.BandInviteBean;
import com.android.yunchud.paymentbox.network.bean.BankIdentityBean;
import com.android.yunchud.paymentbox.network.bean.BankPayBean;
import com.android.yunchud.paymentbox.network.bean.BankPayBeforeBean;
import com.android.yunchud.paymentbox.network.bean.BannerBean;
import com.android.yunchud.paymentbox.network.bean.BindThirdBean;
import com.android.yunchud.paymentbox.network.bean.ChannelBean;
import com.android.yunchud.paymentbox.network.bean.DiscernBankInfoBean;
import com.android.yunchud.paymentbox.network.bean.FaceValueBean;
import com.android.yunchud.paymentbox.network.bean.FarmDetialBean;
import com.android.yunchud.paymentbox.network.bean.FarmListBean;
import com.android.yunchud.paymentbox.network.bean.FindTaskListBean;
import com.android.yunchud.paymentbox.network.bean.FuYouRechargeBean;
import com.android.yunchud.paymentbox.network.bean.GasPriceBean;
import com.android.yunchud.paymentbox.network.bean.GetTaskAwardBean;
import com.android.yunchud.paymentbox.network.bean.GoodInfoBean;
import com.android.yunchud.paymentbox.network.bean.GoodsAreasBean;
import com.android.yunchud.paymentbox.network.bean.GoodsCategoryBean;
import com.android.yunchud.paymentbox.network.bean.GoodsListBean;
import com.android.yunchud.paymentbox.network.bean.HomeBean;
import com.android.yunchud.paymentbox.network.bean.HomeRollBean;
import com.android.yunchud.paymentbox.network.bean.HotKeywordBean;
import com.android.yunchud.paymentbox.network.bean.InviteDetailBean;
import com.android.yunchud.paymentbox.network.bean.InviteGiftBean;
import com.android.yunchud.paymentbox.network.bean.LookLogisticsBean;
import com.android.yunchud.paymentbox.network.bean.LowerLevelBean;
import com.android.yunchud.paymentbox.network.bean.ManagerBean;
import com.android.yunchud.paymentbox.network.bean.ManagerDataBean;
import com.android.yunchud.paymentbox.network.bean.MessageApproveBean;
import com.android.yunchud.paymentbox.network.bean.MessageListBean;
import com.android.yunchud.paymentbox.network.bean.MyInviterBean;
import com.android.yunchud.paymentbox.network.bean.PayFeeOrderBean;
import com.android.yunchud.paymentbox.network.bean.PayFeeOrderListBean;
import com.android.yunchud.paymentbox.network.bean.PayFinishCommendBean;
import com.android.yunchud.paymentbox.network.bean.PayOrderBean;
import com.android.yunchud.paymentbox.network.bean.PayOrganizationBean;
import com.android.yunchud.paymentbox.network.bean.PersonInfoBean;
import com.android.yunchud.paymentbox.network.bean.PlaneTicketChoiceBean;
import com.android.yunchud.paymentbox.network.bean.PlaneTicketCreateOrderBean;
import com.android.yunchud.paymentbox.network.bean.PlaneTicketFillOutInfoBean;
import com.android.yunchud.paymentbox.network.bean.PlaneTicketOrderCancelBean;
import com.android.yunchud.paymentbox.network.bean.PlaneTicketOrderRefundBean;
import com.android.yunchud.paymentbox.network.bean.QueryAccountInfoBean;
import com.android.yunchud.paymentbox.network.bean.RedPackageChoiceBean;
import com.android.yunchud.paymentbox.network.bean.RedPackageLookBean;
import com.android.yunchud.paymentbox.network.bean.RefundTrainTicketBean;
import com.android.yunchud.paymentbox.network.bean.SetMealBackPlanBean;
import com.android.yunchud.paymentbox.network.bean.SetMealListBean;
import com.android.yunchud.paymentbox.network.bean.SetMealOrderNoBean;
import com.android.yunchud.paymentbox.network.bean.ShopCarBean;
import com.android.yunchud.paymentbox.network.bean.ShopCarNumberBean;
import com.android.yunchud.paymentbox.network.bean.ShopCarOrderStartBean;
import com.android.yunchud.paymentbox.network.bean.ShopCityOrderListBean;
import com.android.yunchud.paymentbox.network.bean.ShopOrderBean;
import com.android.yunchud.paymentbox.network.bean.ShopOrderDetailBean;
import com.android.yunchud.paymentbox.network.bean.SignBean;
import com.android.yunchud.paymentbox.network.bean.SignJudgeBean;
import com.android.yunchud.paymentbox.network.bean.StoreBean;
import com.android.yunchud.paymentbox.network.bean.TaskAwardListBean;
import com.android.yunchud.paymentbox.network.bean.TaskAwardRecordBean;
import com.android.yunchud.paymentbox.network.bean.ThirdBankPayListBean;
import com.android.yunchud.paymentbox.network.bean.ThirdBankPayResultBean;
import com.android.yunchud.paymentbox.network.bean.TicketOrderListBean;
import com.android.yunchud.paymentbox.network.bean.TrafficFineBean;
import com.android.yunchud.paymentbox.network.bean.TrainPassengerBean;
import com.android.yunchud.paymentbox.network.bean.TrainTicketChoiceBean;
import com.android.yunchud.paymentbox.network.bean.TrainTicketOrderCancelBean;
import com.android.yunchud.paymentbox.network.bean.TrainTicketOrderDetailBean;
import com.android.yunchud.paymentbox.network.bean.TrainTicketReservationBean;
import com.android.yunchud.paymentbox.network.bean.TrainTicketWayStationBean;
import com.android.yunchud.paymentbox.network.bean.TransactionDetailBean;
import com.android.yunchud.paymentbox.network.bean.UserInfoBean;
import com.android.yunchud.paymentbox.network.bean.UserSetMealBean;
import com.android.yunchud.paymentbox.network.bean.VersionUpdateBean;
import com.android.yunchud.paymentbox.network.bean.WeChatPayBean;
import com.android.yunchud.paymentbox.network.bean.ZhiFuBaoPayBean;

import java.util.List;
import java.util.TreeMap;

/**
 * Every member is implicitly public. The methods are abstract, so an implementing class must
 * supply all of them. The nested listeners are static member interfaces, so a caller implements
 * one, for example IHttpModel.payOrderListener, without holding any IHttpModel instance.
 */
public interface IHttpModel {

    /**
     * sms_type is an unrestricted String, so this interface does not limit which kinds of code can
     * be requested. The success callback carries no payload, and verifyCodeLogin takes the code as
     * its own argument, so the caller must obtain the code by other means.
     */
    void sendVerifyCode(String phone, String sms_type,  sendVerifyCodeListener listener);
    interface sendVerifyCodeListener{
        void verifyCodeSuccess();
        void verifyCodeFail(String message);
    }

    void verifyCodeLogin(String phone, String code, verifyCodeLoginListener listener);
    interface verifyCodeLoginListener{
        /**
         * verifyCodeLogin, thirdLogin and fastLogin all report a UserInfoBean on success, so one
         * logged-in handler can serve all three login paths.
         */
        void verifySuccess(UserInfoBean userInfoBean);
        void verifyFail(String message);
    }

    /**
     * All five identity values, including type, are Strings. The compiler therefore cannot catch
     * two of them passed in swapped order.
     */
    void thirdLogin(String openid, String unionid, String type, String name, String imgurl,
                    thirdLoginListener listener);
    interface thirdLoginListener{
        void thirdLoginSuccess(UserInfoBean userInfoBean);
        void thirdLoginFail(String message);
    }

    /**
     * The token is the only request value. Unlike most user-scoped calls here, there is no userId
     * parameter.
     */
    void bindThird(String token, bindThirdListener listener);
    interface bindThirdListener{
        void bindThirdSuccess(BindThirdBean data);
        void bindThirdFail(String message);
    }

    /**
     * The amount is chosen by an int money_id rather than by a money String, unlike the payment
     * calls further down.
     */
    void faceValue(int money_id, faceValueListener listener);
    interface faceValueListener{
        void faceValueSuccess(FaceValueBean faceValueBean);
        void faceValueFail(String message);
    }

    /**
     * Ten of the eleven request values are Strings and only type is an int, so swapping name,
     * phone or money still compiles. Callers must follow the declared order exactly. money is
     * text, so its decimal format is set by the caller, not by this signature.
     */
    void payFee(String userId, String outer_order_num, String account_id, int type, String name,
                String gov_id, String phone, String money, String remark, String city_id, payFeeListener listener);
    interface payFeeListener{
        void payFeeSuccess(PayFeeOrderBean data);
        void payFeeFail(String message);
    }

    /**
     * Eleven positional Strings, from the car fields through fine_time, money and active_id, have
     * the same type, so the compiler cannot detect misordered arguments here either.
     */
    void trafficFineOrder(String userId, String car_card_num, String car_type, String car_id,
                          String car_code, String fine_num, String fine_time, String fine_area,
                          String money, String active_id, String phone,
                          trafficFineOrderListener listener);
    interface trafficFineOrderListener{
        void trafficFineOrderSuccess(TrafficFineBean data);
        void trafficFineOrderFail(String message);
    }

    void trainTicketChoice(String city, String destination, String date, trainTicketChoiceListener listener);
    interface trainTicketChoiceListener{
        void trainTicketChoiceSuccess(TrainTicketChoiceBean data);
        void trainTicketChoiceFail(String message);
    }

    /**
     * Passengers travel as a List<TrainPassengerBean> alongside the contact name and phone. The
     * signature places no bound on the list, so an empty list is not rejected at this level.
     */
    void trainTicketReservation(String userId, String number, String city, String destination, String date,
                                String cabin_level, String start_time, String stop_time,
                                String spend_time, String name, String phone,
                                List<TrainPassengerBean> data, trainTicketReservationListener listener);
    interface trainTicketReservationListener{
        void trainTicketReservationSuccess(TrainTicketReservationBean data);
        void trainTicketReservationFail(String message);
    }

    /**
     * A train order is looked up by train_num here. Cancelling uses orderId and refunding uses
     * ticket_id, so each train call expects a different identifier.
     */
    void trainTicketOrderDetail(String userId, String train_num, trainTicketOrderDetailListener listener);
    interface trainTicketOrderDetailListener{
        void trainTicketOrderDetailSuccess(TrainTicketOrderDetailBean data);
        void trainTicketOrderDetailFail(String message);
    }

    void orderRefundTrainTicket(String userId, String ticket_id, orderRefundTrainTicketListener listener);
    interface orderRefundTrainTicketListener{
        void orderRefundTrainTicketSuccess(RefundTrainTicketBean data);
        void orderRefundTrainTicketFail(String message);
    }

    void trainTicketWayStation(String userId, String number, trainTicketWayStationListener listener);
    interface trainTicketWayStationListener{
        void trainTicketWayStationSuccess(TrainTicketWayStationBean data);
        void trainTicketWayStationFail(String message);
    }

    /**
     * This is the one method here whose name starts with a capital letter, while its listener
     * keeps the lower-case planeTicketChoiceListener form. userId comes fourth, after date, rather
     * than first as in most user calls.
     */
    void PlaneTicketChoice(String departure_city_id, String destination_city_id, String date,
                           String userId, planeTicketChoiceListener listener);
    interface planeTicketChoiceListener{
        void planeTicketChoiceSuccess(PlaneTicketChoiceBean data);
        void planeTicketChoiceFail(String message);
    }

    /**
     * Passengers use the nested PlaneTicketFillOutInfoBean.PlanePassengerInfo type, not a
     * top-level bean as the train reservation does. Nine Strings precede the list, so their order
     * must be kept exactly.
     */
    void planeTicketCreateOrder(String userId, String flightId, String cabin_class,
                                String cabin_class_id, String booking_code,
                                String departure_city_id, String destination_city_id,
                                String name, String phone,
                                List<PlaneTicketFillOutInfoBean.PlanePassengerInfo> passengers,
                                planeTicketCreateOrderListener listener);
    interface planeTicketCreateOrderListener{
        void planeTicketCreateOrderSuccess(PlaneTicketCreateOrderBean data);
        void planeTicketCreateOrderFail(String message);
    }

    /**
     * status, page and page_count are three adjacent ints, so any two of them can be swapped
     * without a compile error. For example, passing (userId, 1, 0, 10) puts 1 in status and 0 in
     * page.
     */
    void ticketOrderList(String userId, int status, int page, int page_count,
                         ticketOrderListListener listener);
    interface ticketOrderListListener{
        void ticketOrderListSuccess(TicketOrderListBean data);
        void ticketOrderListFail(String message);
    }

    void trainTicketOrderCancel(String userId, String orderId, trainTicketOrderCancelListener listener);
    interface trainTicketOrderCancelListener{
        void trainTicketOrderCancelSuccess(TrainTicketOrderCancelBean data);
        void trainTicketOrderCancelFail(String message);
    }

    void planeTicketOrderCancel(String userId, String orderId, planeTicketOrderCancelListener listener);
    interface planeTicketOrderCancelListener{
        void planeTicketOrderCancelSuccess(PlaneTicketOrderCancelBean data);
        void planeTicketOrderCancelFail(String message);
    }

    void orderRefundPlaneTicket(String userId, String orderId, orderRefundPlaneTicketListener listener);
    interface orderRefundPlaneTicketListener{
        void orderRefundPlaneTicketSuccess(PlaneTicketOrderRefundBean data);
        void orderRefundPlaneTicketFail(String message);
    }

    /**
     * The request carries no user identifier or filter. Only the listener is passed.
     */
    void homeData(homeDataListener listener);
    interface homeDataListener{
        void homeDataSuccess(HomeBean data);
        void homeDataFail(String message);
    }

    /**
     * This call takes page_count but no page, unlike the paged list calls further down.
     */
    void homeRoll(int type, int page_count, homeRollListener listener);
    interface homeRollListener{
        void homeRollSuccess(HomeRollBean data);
        void homeRollFail(String message);
    }

    void banner(int type, bannerListener listener);
    interface bannerListener{
        void bannerSuccess(BannerBean data);
        void bannerFail(String message);
    }

    void goodsCategory(String parent_id, goodsCategoryListener listener);
    interface goodsCategoryListener{
        void goodsCategorySuccess(GoodsCategoryBean data);
        void goodsCategoryFail(String message);
    }

    void storeData(storeDataListener listener);
    interface storeDataListener{
        void storeDataSuccess(StoreBean data);
        void storeDataFail(String message);
    }

    /**
     * topicDetail reports a ChannelBean, so the success type cannot be inferred from the method
     * name.
     */
    void topicDetail(int id, topicDetailListener listener);
    interface topicDetailListener{
        void topicDetailSuccess(ChannelBean data);
        void topicDetailFail(String message);
    }

    void hotKeyWord(hotKeywordListener listener);
    interface hotKeywordListener{
        void hotKeywordSuccess(HotKeywordBean data);
        void hotKeywordFail(String message);
    }

    /**
     * page_count is the only int here. brand_id and city are Strings, and there is no page
     * argument.
     */
    void searchGoodList(String keywords, String type, String order, String city,
                        int page_count, String brand_id, searchGoodListListener listener);
    interface searchGoodListListener{
        void searchGoodListSuccess(GoodsListBean data);
        void searchGoodListFail(String message);
    }

    void payOrganization(int page_count, String keywords, String city_id, payOrganizationListener
            listener);
    interface payOrganizationListener{
        void payOrganizationSuccess(PayOrganizationBean data);
        void payOrganizationFail(String message);
    }

    /**
     * The user parameter is spelled user_id here, and page precedes page_count, as in
     * ticketOrderList.
     */
    void payFeeList(String user_id, int status, int page, int page_count, payFeeListListener listener);
    interface payFeeListListener{
        void payFeeListSuccess(PayFeeOrderListBean data);
        void payFeeListFail(String message);
    }

    /**
     * This list takes status and page but no page size.
     */
    void shopCityOrderList(String userId, int status, int page, shopCityOrderListListener listener);
    interface shopCityOrderListListener{
        void shopCityOrderListSuccess(ShopCityOrderListBean data);
        void shopCityOrderListFail(String message);
    }

    void shopCar(String userId, shopCarListener listener);
    interface shopCarListener{
        void shopCarSuccess(ShopCarBean data);
        void shopCarFail(String message);
    }

    /**
     * addShopCareSuccess carries no data. A caller that needs the new cart count has to request it
     * separately, for example through shopCarNum.
     */
    void addShopCar(String userId, String goods_id, int amount, String goods_spec_id,
                    addShopCarListener listener);
    interface addShopCarListener{
        void addShopCareSuccess();
        void addShopCarFail(String message);
    }

    void shopCarNum(String userId, shopCarNumListener listener);
    interface shopCarNumListener{
        void shopCarNumSuccess(ShopCarNumberBean data);
        void shopCarNumFail(String message);
    }

    /**
     * cart_ids is a single String, so several cart entries travel in one value whose format this
     * interface does not define. pay_method is an int here.
     */
    void shopCarOrderStart(String userId, String cart_ids, String address_id, String remark, int pay_method,
                           shopCarOrderStartListener listener);
    interface shopCarOrderStartListener{
        void shopCarOrderStartSuccess(ShopCarOrderStartBean data);
        void shopCarOrderStartFail(String message);
    }

    /**
     * Only one cart entry is changed per call, and amount is sent as an int.
     */
    void shopCarChangeNum(String userId, String cart_id, int amount, shopCarChangeNumListener listener);
    interface shopCarChangeNumListener{
        void shopCarChangeNumSuccess();
        void shopCarChangeNumFail(String message);
    }

    /**
     * This call takes the same single-String cart_ids form as shopCarOrderStart. Success carries
     * nothing back.
     */
    void goodsDelete(String userId, String cart_ids, goodsDeleteListener listener);
    interface goodsDeleteListener{
        void goodsDeleteSuccess();
        void goodsDeleteFail(String message);
    }

    void deleteLoseEfficacy(String userId, deleteLoseEfficacyListener listener);
    interface deleteLoseEfficacyListener{
        void deleteLoseEfficacySuccess();
        void deleteLoseEfficacyFail(String message);
    }

    void userSetMeal(String userId, int person_count, userSetMealListener listener);
    interface userSetMealListener{
        void userSetMealSuccess(UserSetMealBean data);
        void userSetMealFail(String message);
    }

    void setMealOrderNo(String userId, String price_id, String account_id,
                        int pay_method, String money, setMealOrderNoListener listener);
    interface setMealOrderNoListener{
        void setMealOrderNoSuccess(SetMealOrderNoBean data);
        void setMealOrderNoFail(String message);
    }

    /**
     * payOrder chooses the method through an int pay_method and an account_id. weChatPay and
     * zhiFuBaoPay take only userId, order_num and money, and each returns its own bean type.
     */
    void payOrder(String userId, String order_num, String money, int pay_method, String account_id,
                  payOrderListener listener);
    interface payOrderListener{
        void payOrderSuccess(PayOrderBean data);
        void payOrderFail(String message);
    }

    void weChatPay(String userId, String order_num, String money, weChatPayListener listener);
    interface weChatPayListener{
        void weChatPaySuccess(WeChatPayBean data);
        void weChatPayFail(String message);
    }

    void zhiFuBaoPay(String userId, String order_num, String money, zhiFuBaoPayListener listener);
    interface zhiFuBaoPayListener{
        void zhiFuBaoPaySuccess(ZhiFuBaoPayBean data);
        void zhiFuBaoPayFail(String message);
    }

    /**
     * msg_type, an int, sits between begin_date and end_date, so the two date Strings are not
     * adjacent. A caller building the argument list must place end_date fifth.
     */
    void transactionDetail(String userId, String msg_to, String begin_date, int msg_type, String end_date,
                           int page,  int page_count, transactionDetailListener listener);
    interface transactionDetailListener{
        void transactionDetailSuccess(TransactionDetailBean data);
        void transactionDetailFail(String message);
    }

    void goodInfo(String goods_id, goodInfoListener listener);
    interface goodInfoListener{
        void goodInfoSuccess(GoodInfoBean data);
        void goodInfoFail(String message);
    }

    void setMealBackPlan(String userId, setMealBackPlanListener listener);
    interface setMealBackPlanListener{
        void setMealBackPlanSuccess(SetMealBackPlanBean data);
        void setMealBackPlanFail(String message);
    }

    void setMealList(String userId, setMealListListener listener);
    interface setMealListListener{
        void setMealListSuccess(SetMealListBean data);
        void setMealListFail(String message);
    }

    void personInfo(String userId, personInfoListener listener);
    interface personInfoListener{
        void personInfoSuccess(PersonInfoBean data);
        void personInfoFail(String message);
    }

    /**
     * pay_method is a String here, while shopCarOrderStart, setMealOrderNo and payOrder take it as
     * an int. The same value therefore has to be passed in different forms.
     */
    void shopCreateOrder(String userId, String goods_id, String goods_spec_id, int amount,
                         String address_id, String remark, String pay_method,
                         shopCreateOrderListener listener);
    interface shopCreateOrderListener{
        void shopCreateOrderSuccess(ShopOrderBean data);
        void shopCreateOrderFail(String message);
    }

    /**
     * The payment password is passed per call with the order number. Success carries no payload,
     * so the caller gets no receipt bean from this callback.
     */
    void payCarbonAndWallet(String userId, String order_num, String pay_password, int pay_method,
                            payCarbonAndWalletListener listener);
    interface payCarbonAndWalletListener{
        void payCarbonAndWalletSuccess();
        void payCarbonAndWalletFail(String message);
    }

    /**
     * order_no is an int here, unlike the String order_num taken by the other order and payment
     * calls.
     */
    void payFinishCommend(int order_no, payFinishCommendListener listener);
    interface payFinishCommendListener{
        void payFinishCommendSuccess(PayFinishCommendBean data);
        void payFinishCommendFail(String message);
    }

    /**
     * page_count precedes page here, the reverse of ticketOrderList, payFeeList and
     * transactionDetail. Both are ints, so swapping them compiles silently.
     */
    void messageList(String userId, String type, int page_count, int page,
                     messageListListener listener);
    interface messageListListener{
        void messageListSuccess(MessageListBean data);
        void messageListFail(String message);
    }

    void messageRead(String userId, String id, messageReadListener listener);
    interface messageReadListener{
        /**
         * The success value is typed only as Object, so a caller that needs its contents must cast
         * it. The interface fixes no shape for it.
         */
        void messageReadSuccess(Object data);
        void messageReadFail(String message);
    }

    void changeLoginNewNumber(String userId, String phone, String smsCode, changeLoginNewNumberListener listener);
    interface changeLoginNewNumberListener{
        void changeLoginNewNumberSuccess();
        void changeLoginNewNumberFail(String message);
    }

    void identityVerifyCode(String userId, String card_id, identityVerifyCodeListener listener);
    interface identityVerifyCodeListener{
        void identityVerifyCodeSuccess();
        void identityVerifyCodeFail(String message);
    }

    void realNameIdentity(String userId, String name, String card_id, realNameIdentityListener listener);
    interface realNameIdentityListener{
        void realNameIdentitySuccess();
        void realNameIdentityFail(String message);
    }

    /**
     * setPayPwd takes both the current and the new password. changePayPwd takes one pay_password,
     * and forgetPayPwd takes an sms_code in place of the old one.
     */
    void setPayPwd(String userId, String pay_password, String new_pay_password, setPayPwdListener listener);
    interface setPayPwdListener{
        void setPayPwdSuccess();
        void setPayPwdFail(String message);
    }

    void unbind(String userId, unbindListener listener);
    interface unbindListener{
        void unbindSuccess();
        void unbindFail(String message);
    }

    /**
     * The card is read from an image given as a URL String, and the result arrives as a
     * DiscernBankInfoBean.
     */
    void discernBandInfo(String userId, String image_url, discernBandInfoListener listener);
    interface discernBandInfoListener{
        void discernBandInfoSuccess(DiscernBankInfoBean data);
        void discernBandInfoFail(String message);
    }

    /**
     * receiveBankMsg and realNameBand take the same six values in the same order. This one reports
     * a MessageApproveBean, while realNameBand reports nothing. Its listener is named
     * receiveBankInfoListener rather than after the method.
     */
    void receiveBankMsg(String userId, String bank_name, String bank_number, String bank_person,
                        String mobile, String bank_id, receiveBankInfoListener listener);
    interface receiveBankInfoListener{
        void receiveBankInfoSuccess(MessageApproveBean data);
        void receiveBankInfoFail(String message);
    }

    void realNameBand(String userId, String bank_name, String bank_number, String bank_person,
                      String mobile, String bank_id, realNameBandListener listener);
    interface realNameBandListener{
        void realNameBandSuccess();
        void realNameBandFail(String message);
    }

    /**
     * The bank number, mobile and real name are plain Strings, and a BankIdentityBean comes back
     * on success.
     */
    void bankIdentityOrSign(String userId, String bank_num, String mobile, String real_name,
                            bankIdentityOrSignListener listener);
    interface bankIdentityOrSignListener{
        void bankIdentityOrSignSuccess(BankIdentityBean data);
        void bankIdentityOrSignFail(String message);
    }

    void bankPayBefore(String userId, String order_num, bankPayBeforeListener listener);
    interface bankPayBeforeListener{
        void bankPayBeforeSuccess(BankPayBeforeBean data);
        void bankPayBeforeFail(String message);
    }

    /**
     * bankStartPay takes orderId and a String balanceAmount. bankPayBefore, just above, takes
     * order_num, so the two bank steps use differently named order identifiers.
     */
    void bankStartPay(String userId, String orderId, String balanceAmount,
                      bankStartPayListener listener);
    interface bankStartPayListener{
        void bankStartPaySuccess(BankPayBean data);
        void bankStartPayFail(String message);
    }

    void addressList(String userId, addressListListener listener);
    interface addressListListener{
        void addressListSuccess(AddressListBean data);
        void addressListFail(String message);
    }

    /**
     * deleteAddress and changeDefaultAddress identify an address by an int id. editAddress calls
     * the same kind of value address_id.
     */
    void deleteAddress(String userId, int id, deleteAddressListener listener);
    interface deleteAddressListener{
        void deleteAddressSuccess();
        void deleteAddressFail(String message);
    }

    void changeDefaultAddress(String userId, int id, changeDefaultAddressListener listener);
    interface changeDefaultAddressListener{
        void changeDefaultAddressSuccess();
        void changeDefaultAddressFail(String message);
    }

    void thirdAccountUnbind(String userId, thirdAccountUnbindListener listener);
    interface thirdAccountUnbindListener{
        void thirdAccountUnbindSuccess();
        void thirdAccountUnbindFail(String message);
    }

    /**
     * No userId is sent. The recipient is described by mobile, name and card number, and amount is
     * an int, unlike the String money values used by the payment calls.
     */
    void queryAccountInfo(String rec_mobile, String rec_user_name, String rec_card_num, String remark,
                          int amount, queryAccountInfoListener listener);
    interface queryAccountInfoListener{
        void queryAccountInfoSuccess(QueryAccountInfoBean data);
        void queryAccountInfoFail(String message);
    }

    void accountDetail(String userId, accountDetailListener listener);
    interface accountDetailListener{
        void accountDetailSuccess(AccountDetailBean data);
        void accountDetailFail(String message);
    }

    void bandInvite(String userId, String invite_code, bandInviteListener listener);
    interface bandInviteListener{
        void bandInviteSuccess(BandInviteBean data);
        void bandInviteFail(String message);
    }

    void myInvite(String userId, myInviteListener listener);
    interface myInviteListener{
        void myInviteSuccess(MyInviterBean data);
        void myInviteFail(String message);
    }

    /**
     * version_code is sent as a String, so any numeric comparison is left to the receiving side.
     */
    void versionUpdate(String version_code, versionUpdateListener listener);
    interface versionUpdateListener{
        void versionUpdateSuccess(VersionUpdateBean data);
        void versionUpdateFail(String message);
    }

    /**
     * editAddress takes the same values as addAddress in the same order, plus a final int
     * address_id. default_address is an int in both.
     */
    void editAddress(String userId, String receiver,
                     String mobile, String address, String detail_address,
                     int default_address, int address_id, editAddressListener listener);
    interface editAddressListener{
        void editAddressSuccess();
        void editAddressFail(String message);
    }

    void addAddress(String userId, String receiver, String mobile, String address, String detail_address,
                    int default_address, addAddressListener listener);
    interface addAddressListener{
        void addAddressSuccess();
        void addAddressFail(String message);
    }

    void signJudge(String userId, signJudgeListener listener);
    interface signJudgeListener{
        void signJudgeSuccess(SignJudgeBean data);
        void signJudgeFail(String message);
    }

    /**
     * province_name is a String, while type and page_count are ints, and there is no page
     * argument.
     */
    void gasPriceList(String province_name, int type, int page_count, gasPriceListListener listener);
    interface gasPriceListListener{
        void gasPriceListSuccess(GasPriceBean data);
        void gasPriceListFail(String message);
    }

    /**
     * Only a mobile number is passed, with no code or password, and the result is the same
     * UserInfoBean as the other login calls.
     */
    void fastLogin(String mobile, fastLoginListener listener);
    interface fastLoginListener{
        void fastLoginSuccess(UserInfoBean userInfoBean);
        void fastLoginFail(String message);
    }

    void signGetAward(String userId, signGetAwardListener listener);
    interface signGetAwardListener{
        void signGetAwardSuccess(SignBean data);
        void signGetAwardFail(String message);
    }

    /**
     * findTaskList takes no user, while taskList below takes a userId, and the two report
     * different bean types.
     */
    void findTaskList(findTaskListListener listener);
    interface findTaskListListener{
        void findTaskListSuccess(FindTaskListBean data);
        void findTaskListFail(String message);
    }

    /**
     * activityList and articleList share the (type, page, size) int triple, so all three can be
     * swapped without a compile error.
     */
    void activityList(int type, int page, int size, activityListListener listener);
    interface activityListListener{
        void activityListSuccess(ActivityListBean data);
        void activityListFail(String message);
    }

    void articleList(int type, int page, int size, articleListListener listener);
    interface articleListListener{
        void articleListSuccess(ArticleListBean data);
        void articleListFail(String message);
    }

    void taskList(String userId, taskListListener listener);
    interface taskListListener{
        void taskListSuccess(TaskAwardListBean data);
        void taskListFail(String message);
    }

    /**
     * The reward kind is chosen by an int type, and its result is a GetTaskAwardBean.
     */
    void getTaskAward(String userId, int type, getTaskAwardListener listener);
    interface getTaskAwardListener{
        void getTaskAwardSuccess(GetTaskAwardBean data);
        void getTaskAwardFail(String message);
    }

    void taskAwardRecord(String userId, int page, int size, taskAwardRecordListener listener);
    interface taskAwardRecordListener{
        void taskAwardRecordSuccess(TaskAwardRecordBean data);
        void taskAwardRecordFail(String message);
    }

    void inviteGift(String userId, inviteGiftListener listener);
    interface inviteGiftListener{
        void inviteGiftSuccess(InviteGiftBean data);
        void inviteGiftFail(String message);
    }

    void isClientManager(String userId, isClientManagerListener listener);
    interface isClientManagerListener{
        void isClientManagerSuccess(ManagerBean data);
        void isClientManagerFail(String message);
    }

    /**
     * lowerLevel pages by type and page and reports a LowerLevelBean. lowerLevel2 takes only
     * userId and reports an InviteDetailBean.
     */
    void lowerLevel(String userId, int type, int page, lowerLevelListener listener);
    interface lowerLevelListener{
        void lowerLevelSuccess(LowerLevelBean data);
        void lowerLevelFail(String message);
    }

    void lowerLevel2(String userId, lowerLevel2Listener listener);
    interface lowerLevel2Listener{
        void lowerLevel2Success(InviteDetailBean data);
        void lowerLevel2Fail(String message);
    }

    void managerData(String userId, managerDataListener listener);
    interface managerDataListener{
        void managerDataSuccess(ManagerDataBean data);
        void managerDataFail(String message);
    }

    /**
     * Five Strings follow userId, so the order of phone, invite_code, name and remark must be kept
     * by position.
     */
    void upManager(String userId, String phone, String invite_code, String name,
                   String remark, upManagerListener listener);
    interface upManagerListener{
        void upManagerSuccess();
        void upManagerFail(String message);
    }

    /**
     * platform_id, money and bank_id are all Strings, and a FuYouRechargeBean comes back on
     * success.
     */
    void fuYouRecharge(String userId, String platform_id, String money, String bank_id,
                       fuYouRechargeListener listener);
    interface fuYouRechargeListener{
        void fuYouRechargeSuccess(FuYouRechargeBean data);
        void fuYouRechargeFail(String message);
    }

    /**
     * cancelOrder and userCancelOrder have the same parameter shape, userId and order_num, but
     * separate listener types. A caller must implement the listener of the one it calls.
     */
    void cancelOrder(String userId, String order_num, cancelOrderListener listener);
    interface cancelOrderListener{
        void cancelOrderSuccess();
        void cancelOrderFail(String message);
    }

    void checkTradePwd(String userId, String pay_password, checkTradePwdListener listener);
    interface checkTradePwdListener{
        void checkTradePwdSuccess();
        void checkTradePwdFail(String message);
    }

    void changePayPwd(String userId, String pay_password, changePayPwdListener listener);
    interface changePayPwdListener{
        void changePayPwdSuccess();
        void changePayPwdFail(String message);
    }

    void forgetPayPwd(String userId, String sms_code, String pay_password,
                      forgetPayPwdListener listener);
    interface forgetPayPwdListener{
        void forgetPayPwdSuccess();
        void forgetPayPwdFail(String message);
    }

    void redPackageChoice(String userId, int type, String use_time, String use_time_to,
                          redPackageChoiceListener listener);
    interface redPackageChoiceListener{
        void redPackageChoiceSuccess(RedPackageChoiceBean data);
        void redPackageChoiceFail(String message);
    }

    void redPackageLook(String userId, redPackageLookListener listener);
    interface redPackageLookListener{
        void redPackageLookSuccess(RedPackageLookBean data);
        void redPackageLookFail(String message);
    }

    void codeExchange(String userId, String forgive, codeExchangeListener listener);
    interface codeExchangeListener{
        void codeExchangeSuccess();
        void codeExchangeFail(String message);
    }

    void userCancelOrder(String userId, String order_num, userCancelOrderListener listener);
    interface userCancelOrderListener{
        void userCancelOrderSuccess();
        void userCancelOrderFail(String message);
    }

    void userDeleteOrder(String userId, String order_num, userDeleteOrderListener listener);
    interface userDeleteOrderListener{
        void userDeleteOrderSuccess();
        void userDeleteOrderFail(String message);
    }

    /**
     * userConfirmGet and shopOrderDetail take an id String, while cancel, delete and refund take
     * order_num.
     */
    void userConfirmGet(String userId, String id, userConfirmGetListener listener);
    interface userConfirmGetListener{
        void userConfirmGetSuccess();
        void userConfirmGetFail(String message);
    }

    void applyRefund(String userId, String order_num, String remark, applyRefundListener listener);
    interface applyRefundListener{
        void applyRefundSuccess();
        void applyRefundFail(String message);
    }

    void shopOrderDetail(String userId, String id, shopOrderDetailListener listener);
    interface shopOrderDetailListener{
        void shopOrderDetailSuccess(ShopOrderDetailBean data);
        void shopOrderDetailFail(String message);
    }

    /**
     * No userId is sent. The order number and a company_code select the tracking data.
     */
    void lookLogistics(String order_num, String company_code, lookLogisticsListener listener);
    interface lookLogisticsListener{
        void lookLogisticsSuccess(LookLogisticsBean data);
        void lookLogisticsFail(String message);
    }

    /**
     * The TreeMap keeps its keys in ascending String order, so iterating the parameters sees them
     * sorted whatever order they were put in. Putting "page" and then "city" iterates as "city",
     * "page". With natural ordering, putting a null key throws NullPointerException. The interface
     * names no keys, so callers and the implementation must agree on them.
     */
    void getFarmList(TreeMap<String, Object> map, lookFarmListListener listener);
    interface lookFarmListListener{
        void lookFarmListSuccess(FarmListBean data);
        void lookFarmListFail(String message);
    }

    /**
     * This call takes the same TreeMap form as getFarmList, and its success callback delivers a
     * FarmDetialBean.
     */
    void getFarmDetial(TreeMap<String, Object> map, lookFarmDetialListener listener);
    interface lookFarmDetialListener{
        void lookFarmDetialSuccess(FarmDetialBean data);
        void lookFarmDetialFail(String message);
    }

    void getGoodsAreaList(TreeMap<String, Object> map, lookGoodsAreaListener listener);
    interface lookGoodsAreaListener{
        void lookGoodAreaSuccess(GoodsAreasBean data);
        void lookGoodAreaFail(String message);
    }

    /**
     * The payment type list comes from a TreeMap request. sumbitThirdBankPay, below, uses the same
     * form for the payment itself.
     */
    void getThirdBankPayTypeList(TreeMap<String, Object> map, lookThirdBankPayTypeListener listener);
    interface lookThirdBankPayTypeListener{
        void lookThirdBankPayTypeSuccess(ThirdBankPayListBean data);
        void lookThirdBankPayTypeFail(String message);
    }

    /**
     * The listener is named lookThirdBankPayListener, and the result arrives as a
     * ThirdBankPayResultBean.
     */
    void sumbitThirdBankPay(TreeMap<String, Object> map, lookThirdBankPayListener listener);
    interface lookThirdBankPayListener{
        void lookThirdBankPaySuccess(ThirdBankPayResultBean data);
        void lookThirdBankPayFail(String message);
    }
}
