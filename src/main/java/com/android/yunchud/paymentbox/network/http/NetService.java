/*
 * Declares the app's HTTP API as a Retrofit service interface, and Retrofit builds the
 * implementation from the annotations. Each method maps to one endpoint path, relative to the base
 * URL, and returns an RxJava Flowable that emits the parsed response body. POST methods send
 * form-encoded fields, GET methods send query parameters, and a few calls take a sorted TreeMap of
 * arbitrary parameters instead of fixed arguments. Most calls that act on an account pass the
 * session token as the field or query named "token". Responses arrive either wrapped in the
 * generic BaseBean, sometimes with a typed payload, or as a dedicated bean class.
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
import com.android.yunchud.paymentbox.network.bean.BaseBean;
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

import io.reactivex.Flowable;

import java.util.TreeMap;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit turns each abstract method into a call when the interface is passed to Retrofit.create,
 * and the annotations are checked when a method is first used. Returning Flowable requires an
 * RxJava 2 call adapter on the Retrofit instance, and the request only runs when the Flowable is
 * subscribed. Each new subscription issues a new request, so resubscribing or retrying a payment
 * or order call sends it again. Paths have no leading slash, so they resolve under the base URL's
 * path, and some use an "index.php/" prefix while others don't.
 */
public interface NetService {

    /**
     * Sends only the token as a form field. The body is parsed straight into SetMealListBean
     * rather than into the generic BaseBean wrapper that many calls here use, so callers read the
     * result from that bean's own fields. If token is null, Retrofit leaves the field out of the
     * form body instead of sending an empty value.
     */
    @POST("api/Borrow/getBorrowList")
    @FormUrlEncoded
    Flowable<SetMealListBean> setMealList(@Field("token") String token);

    /**
     * Same single-token form POST as setMealList, but the response is typed as
     * BaseBean<AccountDetailBean>. The generic argument tells the converter how to parse the
     * wrapper's payload, so changing the bean type here changes how the JSON is read.
     */
    @POST("api/Borrow/getAccountDetail")
    @FormUrlEncoded
    Flowable<BaseBean<AccountDetailBean>> accountDetail(@Field("token") String token);

    /**
     * Token-only form POST whose body is parsed directly as SetMealBackPlanBean, not through
     * BaseBean. Its path sits in the same Borrow group as the set-meal list and account detail
     * calls above.
     */
    @POST("api/Borrow/getBackPlan")
    @FormUrlEncoded
    Flowable<SetMealBackPlanBean> setMealBackPlan(@Field("token") String token);

    /**
     * status is a primitive int, so it is always sent and can't be left out. For example, passing
     * 0 puts "status=0" into the form body alongside the token, unlike the String fields, which
     * are dropped when null.
     */
    @POST("api/Borrow/getUsersPackageDetail")
    @FormUrlEncoded
    Flowable<UserSetMealBean> userSetMeal(@Field("token") String token, @Field("status") int status);

    @POST("api/Borrow/beforeDoBuyPackage")
    @FormUrlEncoded
    Flowable<BaseBean<SetMealOrderNoBean>> setMealOrderNo(@Field("token") String token, @Field("bid") String usercode,
                                                          @Field("money") String money, @Field("type") int type, @Field("coupon_id") String coupon);

    @GET("api/rest/taskH5")
    Flowable<FindTaskListBean> findTaskList();

    /**
     * Token-only form POST. The response is parsed as TaskAwardListBean without the BaseBean
     * wrapper, unlike the reward and record calls further down that use BaseBean.
     */
    @POST("api/rest/tasklists")
    @FormUrlEncoded
    Flowable<TaskAwardListBean> taskList(@Field("token") String token);

    /**
     * The card number argument, named bankCard, is sent under the field name "bank_num", alongside
     * the token. The parsed bank details come back as the BaseBean payload DiscernBankInfoBean.
     */
    @POST("api/users/showBankInfoBycard")
    @FormUrlEncoded
    Flowable<BaseBean<DiscernBankInfoBean>> discernBankInfo(@Field("token") String token, @Field("bank_num") String bankCard);

    /**
     * Sends the same six fields, in the same parameter order, as realNameBand below, but to a
     * different path, and it returns a MessageApproveBean payload. Because the argument lists
     * match exactly, a caller can reuse one set of values for both requests. Any null String
     * argument is omitted from the form body.
     */
    @POST("api/users/bindbankmsg")
    @FormUrlEncoded
    Flowable<BaseBean<MessageApproveBean>> receiveBankMsg(@Field("token") String token, @Field("bank_num") String bankNum,
                                                          @Field("bank_code") String bankCode, @Field("real_name") String realName, @Field("idcard") String idCard,
                                                          @Field("phone") String phone);

    /**
     * Same six form fields as receiveBankMsg, posted to the bind-card path. The response is a raw
     * BaseBean with no typed payload, so only the wrapper's own fields are available to the
     * caller.
     */
    @POST("api/users/bindbankcard")
    @FormUrlEncoded
    Flowable<BaseBean> realNameBand(@Field("token") String token, @Field("bank_num") String bankNum,
                                    @Field("bank_code") String bankCode, @Field("real_name") String realName, @Field("idcard") String idCard,
                                    @Field("phone") String phone);

    /**
     * No token is sent, since the user has none yet. The mobile number and password travel as form
     * fields in the POST body, not in the URL. The returned BaseBean<UserInfoBean> carries the
     * user data the other calls depend on.
     */
    @POST("api/users/login")
    @FormUrlEncoded
    Flowable<BaseBean<UserInfoBean>> login(@Field("mobile") String phoneNum, @Field("password") String password);

    /**
     * No token is sent. The argument named verrifyCode goes out as "verify_code" and phoneNum as
     * "mobile". The result is an untyped BaseBean, so success or failure can only be read from the
     * wrapper itself.
     */
    @POST("api/users/verifycode")
    @FormUrlEncoded
    Flowable<BaseBean> identityVerifyCode(@Field("verify_code") String verrifyCode, @Field("mobile") String phoneNum);

    //身份认证
    @POST("api/users/bindidcard")
    @FormUrlEncoded
    Flowable<BaseBean> realNameIdentity(@Field("token") String token, @Field("realname") String verrifyCode, @Field("idcard") String phoneNum);

    //查看用户信息
    @POST("api/users/userinfo")
    @FormUrlEncoded
    Flowable<BaseBean<PersonInfoBean>> personInfo(@Field("token") String token);

    //查看用户账号body
    @POST("api/power/selaccount")
    @FormUrlEncoded
    Flowable<BaseBean<QueryAccountInfoBean>> queryAccountInfo(@Field("token") String token, @Field("account") String account,
                                                              @Field("org_of_num") String org_of_num, @Field("city") String city,
                                                              @Field("type") int type);

    //支付详情
    @POST("api/power/pay")
    @FormUrlEncoded
    Flowable<BaseBean<PayFeeOrderBean>> payFee(@Field("token") String token, @Field("account") String account,
                                               @Field("money") String money, @Field("type") int type, @Field("cardId") String cardId, @Field("payMentDay") String payMentDay,
                                               @Field("param1") String param1, @Field("contentId") String contentId, @Field("contractNo") String contractNo, @Field("number") String number);

    //下单获取支付凭证
    @POST("api/power/pay")
    @FormUrlEncoded
    Flowable<BaseBean<PayOrderBean>> payOrder(@Field("token") String token, @Field("account") String account,
                                              @Field("money") String money, @Field("type") int type, @Field("cardId") String cardId);

    //充值流水
    @POST("api/money/pay")
    @FormUrlEncoded
    Flowable<BaseBean<FuYouRechargeBean>> fuYouRecharge(@Field("token") String token, @Field("fee") String account,
                                                        @Field("price") String money, @Field("order_no") String type);

    //支付详情
    @POST("api/power/paylists")
    @FormUrlEncoded
    Flowable<BaseBean<PayFeeOrderListBean>> payFeeList(@Field("token") String token, @Field("type") int type,
                                                       @Field("page") int page, @Field("limit") int limit);

    //支付机构
    @POST("api/power/org")
    @FormUrlEncoded
    Flowable<PayOrganizationBean> payOrganization(@Field("type") int type, @Field("city") String city, @Field("token") String token);

    //可选红包
    @POST("api/users/mycoupons")
    @FormUrlEncoded
    Flowable<BaseBean<RedPackageChoiceBean>> redPackageChoice(@Field("token") String token, @Field("type") int type,
                                                              @Field("month") String month, @Field("money") String money);

    //查看全部红包
    @POST("api/users/allcoupons")
    @FormUrlEncoded
    Flowable<BaseBean<RedPackageLookBean>> redPackageLook(@Field("token") String token);

    //碳红币购买
    @POST("api/pay/yuepay")
    @FormUrlEncoded
    Flowable<BaseBean> payCarbonAndWallet(@Field("token") String token, @Field("price") String price, @Field("order_no") String orderNo,
                                          @Field("currency_type") int currencyType);

    /**
     * Sends token, price and order_no, in that argument order, to the recharge path. The payment
     * data comes back as a ZhiFuBaoPayBean payload.
     */
    @POST("api/pay/recharge")
    @FormUrlEncoded
    Flowable<BaseBean<ZhiFuBaoPayBean>> zhiFuBaoPay(@Field("token") String token, @Field("price") String price,
                                                    @Field("order_no") String orderNo);

    /**
     * The arguments take orderNo before price, the reverse of zhiFuBaoPay just above. Both are
     * Strings, so swapping them still compiles but sends each value under the other field's name.
     * The server reads the fields by name, so only the argument order matters to callers.
     */
    @POST("api/pay/weChatPay")
    @FormUrlEncoded
    Flowable<BaseBean<WeChatPayBean>> weChatPay(@Field("token") String token, @Field("order_no") String orderNo,
                                                @Field("price") String price);

    /**
     * Takes every form field from the map instead of fixed arguments. A TreeMap iterates its keys
     * in ascending order, so the fields appear in the body sorted by key. For example, entries put
     * as "b"→2 and then "a"→1 are sent as "a=1&b=2". Each value is turned into a string with
     * toString, and a null key or value in the map makes Retrofit throw instead of sending the
     * request.
     */
    @POST("api/ThirdBankPay/getBankPayTypeList")
    @FormUrlEncoded
    Flowable<ThirdBankPayListBean> getThridBankPayTypeList(@FieldMap TreeMap<String, Object> list);

    /**
     * Uses the same TreeMap form-field scheme as getThridBankPayTypeList. The keys go out in
     * sorted order, null keys or values are rejected by Retrofit, and the body is parsed directly
     * as ThirdBankPayResultBean rather than through BaseBean.
     */
    @POST("api/ThirdBankPay/sumbitBankPay")
    @FormUrlEncoded
    Flowable<ThirdBankPayResultBean> sumbitBankPay(@FieldMap TreeMap<String, Object> list);

    /**
     * Four String form fields: token, custType, authMsg and reqMsgId. Any argument passed as null
     * is left out of the body. The result is a BankIdentityBean payload inside BaseBean.
     */
    @POST("api/Epay/signOrAuth")
    @FormUrlEncoded
    Flowable<BaseBean<BankIdentityBean>> bankIdentityOrSign(@Field("token") String token, @Field("custType") String custType,
                                                            @Field("authMsg") String authMsg, @Field("reqMsgId") String reqMsgId);

    /**
     * Sends token and merOrderNo. The same merOrderNo field name is used by bankStartPay below,
     * which sends it together with a code. The result is a BankPayBeforeBean payload inside
     * BaseBean.
     */
    @POST("api/Epay/beforePay")
    @FormUrlEncoded
    Flowable<BaseBean<BankPayBeforeBean>> bankPayBefore(@Field("token") String token, @Field("merOrderNo") String merOrderNo);

    /**
     * Sends token, merOrderNo and code as form fields, and the result is a BankPayBean payload
     * inside BaseBean. A subscription triggers the request, so subscribing again submits it again.
     */
    @POST("api/Epay/pay")
    @FormUrlEncoded
    Flowable<BaseBean<BankPayBean>> bankStartPay(@Field("token") String token, @Field("merOrderNo") String merOrderNo, @Field("code") String code);

    //流水记录
    @POST("api/Users/tradeLog")
    @FormUrlEncoded
    Flowable<BaseBean<TransactionDetailBean>> transactionDetail(@Field("token") String token, @Field("start_time") String startTime,
                                                                @Field("end_time") String endTime, @Field("currency_type") int currency_type, @Field("trade_type") String trade_type,
                                                                @Field("page") int page, @Field("limit") int limit);

    //交通罚款下单接口
    @POST("api/power/payTraffic")
    @FormUrlEncoded
    Flowable<BaseBean<TrafficFineBean>> trafficFineOrder(@Field("token") String token, @Field("car_no") String car_no, @Field("engine_id") String engine_id,
                                                         @Field("fine_fee") String fine_fee, @Field("fine_no") String fine_no, @Field("car_type") String car_type,
                                                         @Field("frame_id") String frame_id, @Field("fine_time") String fine_time, @Field("car_owner_name") String car_owner_name
            , @Field("car_owner_tel") String car_owner_tel, @Field("remark") String remark);

    //修改登录手机号
    @POST("api/users/changePhone")
    @FormUrlEncoded
    Flowable<BaseBean> changeLoginNewNumber(@Field("token") String token, @Field("new_phone") String new_phone, @Field("verify_code") String verify_code);

    //验证交易密码
    @POST("api/users/checktradepass")
    @FormUrlEncoded
    Flowable<BaseBean> checkTradePwd(@Field("token") String token, @Field("old_paypwd") String old_paypwd);

    //修改交易密码
    @POST("api/users/changetradepwd")
    @FormUrlEncoded
    Flowable<BaseBean> changePayPwd(@Field("token") String token, @Field("new_paypwd") String new_paypwd);

    //设置交易密码
    @POST("api/users/settradepwd")
    @FormUrlEncoded
    Flowable<BaseBean> setPayPwd(@Field("token") String token, @Field("paypwd") String paypwd, @Field("verify_code") String verify_code);

    //忘记交易密码
    @POST("api/users/resettradepwd")
    @FormUrlEncoded
    Flowable<BaseBean> forgetPayPwd(@Field("token") String token, @Field("verify_code") String verify_code, @Field("paypwd") String paypwd);


    //快捷登录接口
    @POST("api/users/oneClickLogin")
    @FormUrlEncoded
    Flowable<BaseBean<UserInfoBean>> fastLogin(@Field("loginToken") String loginToken, @Field("system") String system);

    /**
     * No token is sent, so it can be used before login. type is a String here, so a null type is
     * dropped from the body rather than sent. Only the BaseBean wrapper is returned, with no typed
     * payload.
     */
    @POST("api/users/verification")
    @FormUrlEncoded
    Flowable<BaseBean> sendVerifyCode(@Field("mobile") String mobile, @Field("type") String type);

    //热门关键词接口
    @GET("index.php/api/Goods/hot_search")
    Flowable<HotKeywordBean> hotKeyword();

    //商品详情
    @GET("index.php/api/Goods/goodsInfo")
    Flowable<BaseBean<GoodInfoBean>> goodInfo(@Query("id") String id);

    //商品分类
    @GET("index.php/api/Goods/category")
    Flowable<GoodsCategoryBean> goodsCategory(@Query("cat_id") String catId);

    //删除商品
    @GET("index.php/api/Cart/delete")
    Flowable<BaseBean> goodsDelete(@Query("token") String token, @Query("cart_id") String cart_id);

    //添加购物车
    @GET("index.php/api/Cart/add")
    Flowable<BaseBean> addShopCar(@Query("token") String token, @Query("goods_id") String usercode, @Query("goods_num") int goodsNum, @Query("item_id") String itemid);

    //根据分类查询商品列表
    @GET("index.php/api/Goods/search")
    Flowable<BaseBean<GoodsListBean>> searchGoodList(@Query("keyword") String catId, @Query("cat_id") String sid,
                                                     @Query("price") String title, @Query("sales") String sum, @Query("page") int starting, @Query("area") String sort);

    //支付完成商品推荐接口
    @GET("index.php/api/Goods/shopTui")
    Flowable<PayFinishCommendBean> payFinishCommend(@Query("type") int type);

    //获取购物车内数量
    @GET("index.php/api/Cart/cart_nums")
    Flowable<BaseBean<ShopCarNumberBean>> shopCarNum(@Query("token") String token);

    //购物车
    @GET("index.php/api/Cart/index")
    Flowable<BaseBean<ShopCarBean>> shopCar(@Query("token") String token);

    //购物车修改商品数量
    @GET("index.php/api/Cart/changeNum")
    Flowable<BaseBean> shopCarChangeNum(@Query("token") String token, @Query("cart_id") String cartId, @Query("goods_num") int sum);

    //购物车创建订单
    @FormUrlEncoded
    @POST("index.php/api/ShopOrder/addOrder")
    Flowable<BaseBean<ShopCarOrderStartBean>> shopCarOrderStart(@Field("token") String token, @Field("goods_id") String cartIds, @Field("cart_ids") String goodId, @Field("item_id") String itemId, @Field("goods_num") int goodNum);


    //创建订单
    @FormUrlEncoded
    @POST("index.php/api/ShopOrder/createOrder")
    Flowable<BaseBean<ShopOrderBean>> shopCreateOrder(@Field("token") String token, @Field("goods_id") String sum, @Field("item_id") String itemid
            , @Field("goods_num") int goodsNum, @Field("address_id") String addressId, @Field("cart_ids") String usercode, @Field("mobile") String mobile);

    //查询地址列表
    @FormUrlEncoded
    @POST("api/users/addrList")
    Flowable<BaseBean<AddressListBean>> addressList(@Field("token") String token);

    //添加地址
    @FormUrlEncoded
    @POST("api/users/addAddr")
    Flowable<BaseBean> addAddress(@Field("token") String token, @Field("consignee") String consignee, @Field("mobile") String mobile,
                                  @Field("province") String province, @Field("address") String address, @Field("is_default") int is_default);

    //修改地址
    @FormUrlEncoded
    @POST("api/users/editAddr")
    Flowable<BaseBean> editAddress(@Field("token") String token, @Field("consignee") String consignee, @Field("mobile") String mobile,
                                   @Field("province") String province, @Field("address") String address, @Field("is_default") int is_default, @Field("address_id") int addressId);

    //删除地址
    @FormUrlEncoded
    @POST("api/users/delAddr")
    Flowable<BaseBean> deleteAddress(@Field("token") String token, @Field("address_id") int address_id);

    //切换默认地址
    @FormUrlEncoded
    @POST("api/users/addrDefault")
    Flowable<BaseBean> changeDefaultAddress(@Field("token") String token, @Field("address_id") int address_id);

    //第三方获取用户绑定信息
    @FormUrlEncoded
    @POST("api/users/isBindThird")
    Flowable<BaseBean<BindThirdBean>> bindThird(@Field("openId") String openid);

    //第三方登录
    @FormUrlEncoded
    @POST("api/users/thirdLogin")
    Flowable<BaseBean<UserInfoBean>> thirdLogin(@Field("openId") String openid, @Field("mobile") String phone, @Field("verify_code") String verifyCode,
                                                @Field("system") String system, @Field("wechat_name") String wechat_name);

    //第三方解绑账号
    @FormUrlEncoded
    @POST("api/users/delthird")
    Flowable<BaseBean> thirdAccountUnbind(@Field("token") String token);

    //验证码登录
    @FormUrlEncoded
    @POST("api/users/actlogin")
    Flowable<BaseBean<UserInfoBean>> verifyCodeLogin(@Field("mobile") String phone, @Field("verify_code") String verifyCode, @Field("system") String system);

    //退货申请
    @GET("index.php/api/ReturnGoods/addReturn")
    Flowable<BaseBean> applyRefund(@Query("token") String token, @Query("order_id") String orderId, @Query("goods_id") String goodsId);

    /**
     * Sends token and code as form fields. The outcome is a BandInviteBean payload inside
     * BaseBean.
     */
    @POST("api/rest/bindUser")
    @FormUrlEncoded
    Flowable<BaseBean<BandInviteBean>> bandInvite(@Field("token") String token, @Field("code") String code);

    /**
     * Token-only form POST. The body is parsed directly as MyInviterBean, without the BaseBean
     * wrapper that bandInvite above uses.
     */
    @POST("api/rest/myBindUser")
    @FormUrlEncoded
    Flowable<MyInviterBean> myInvite(@Field("token") String token);

    //下级列表第一层
    @POST("api/rest/lowerLevel")
    @FormUrlEncoded
    Flowable<BaseBean<LowerLevelBean>> lowerLevel(@Field("token") String token, @Field("page") int page, @Field("limit") int limit);

    //下级列表第二层
    @POST("api/rest/lowerLevel2")
    @FormUrlEncoded
    Flowable<BaseBean<InviteDetailBean>> lowerLevel2(@Field("token") String token);

    //订单取消
    @POST("api/order/cancelorder")
    @FormUrlEncoded
    Flowable<BaseBean> cancelOrder(@Field("token") String token, @Field("order_id") String orderId);

    //兑换体验卡
    @FormUrlEncoded
    @POST("api/users/kmexchange")
    Flowable<BaseBean> codeExchange(@Field("token") String token, @Field("code") String code);

    //获取首页活动
    @FormUrlEncoded
    @POST("api/rest/activityLists")
    Flowable<BaseBean<ActivityListBean>> activityList(@Field("type") int type, @Field("page") int page, @Field("limit") int limit);

    //获取首页列表
    @FormUrlEncoded
    @POST("api/rest/articleLists")
    Flowable<BaseBean<ArticleListBean>> articleList(@Field("type") int type, @Field("page") int page, @Field("limit") int limit);

    //查看火车票详情
    @FormUrlEncoded
    @POST("api/Train/getOrderDetail")
    Flowable<BaseBean<TrainTicketOrderDetailBean>> trainTicketOrderDetail(@Field("token") String token, @Field("tradeNo") String tradeNo);

    //取消火车票订单
    @FormUrlEncoded
    @POST("api/Train/orderCancel")
    Flowable<TrainTicketOrderCancelBean> trainTicketOrderCancel(@Field("token") String token, @Field("tradeNo") String tradeNo);

    //查询公司账户總
    @POST("api/rest/accountManager")
    @FormUrlEncoded
    Flowable<ManagerDataBean> managerData(@Field("token") String token);

    //是否是大客户经理
    @POST("api/rest/isaccountManager")
    @FormUrlEncoded
    Flowable<BaseBean<ManagerBean>> isClientManager(@Field("token") String token);

    //申请火车票退款
    @POST("api/Train/orderRefund")
    @FormUrlEncoded
    Flowable<RefundTrainTicketBean> orderRefundTrainTicket(@Field("token") String token, @Field("orderNos") String orderNos);

    //获取全部订单
    @GET("api/Train/getOrder")
    Flowable<TicketOrderListBean> ticketOrderList(@Query("token") String token, @Query("status") int status, @Query("ticket_type") int ticketType,
                                                  @Query("page") int page);

    //查看物流
    @GET("api/ShopOrder/orderExpress")
    Flowable<LookLogisticsBean> lookLogistics(@Query("token") String token, @Query("order_id") String orderId);

    //确认收货
    @GET("index.php/api/ShopOrder/confirmOrder")
    Flowable<BaseBean> userConfirmGet(@Query("token") String token, @Query("order_id") String orderId);

    //购物车订单列表
    @GET("index.php/api/ShopOrder/orderList")
    Flowable<BaseBean<ShopCityOrderListBean>> shopCityOrderList(@Query("token") String token, @Query("status") int status, @Query("page") int page);

    //商城订单详情
    @GET("index.php/api/ShopOrder/orderInfo")
    Flowable<BaseBean<ShopOrderDetailBean>> shopOrderDetail(@Query("token") String token, @Query("order_id") String orderId);

    //订单删除
    @GET("index.php/api/ShopOrder/deleteOrder")
    Flowable<BaseBean> userDeleteOrder(@Query("token") String token, @Query("order_id") String orderId);

    //删除过期的购物车表信息
    @GET("api/Cart/deleteLose")
    Flowable<BaseBean> deleteLoseEfficacy(@Query("token") String token);

    //用户取消出售订单
    @GET("index.php/api/ShopOrder/orderCancel")
    Flowable<BaseBean> userCancelOrder(@Query("token") String token, @Query("order_id") String orderId);

    //活动详情
    @GET("index.php/api/Goods/topic_detail")
    Flowable<BaseBean<ChannelBean>> topicDetail(@Query("topic_id") int topicId);

    //火车票预约
    @POST("api/Train/orderCreate")
    @FormUrlEncoded
    Flowable<TrainTicketReservationBean> trainTicketReservation(@Field("token") String token, @Field("from") String from,
                                                                @Field("to") String to, @Field("date") String date, @Field("trainNumber") String trainNumber,
                                                                @Field("startTime") String startTime, @Field("contactName") String contactName, @Field("contactTel") String contactTel,
                                                                @Field("itemid") String itemid, @Field("chooseSeats") String chooseSeats, @Field("runTime") String runTime, @Field("passagers") String passagers);

    //获取商品经销商下的商品列表信息
    @GET("api/Nongchang/farmDetial")
    Flowable<FarmDetialBean> getFarmDetial(@QueryMap TreeMap<String, Object> map);

    //获取商品经销商列表
    @GET("api/Nongchang/farmList")
    Flowable<FarmListBean> getFarmList(@QueryMap TreeMap<String, Object> map);

    //获取商品所在区域列表
    @GET("api/Nongchang/getGoodtRegionList")
    Flowable<GoodsAreasBean> getGoodsAreaList(@QueryMap TreeMap<String, Object> map);

    //查看途经站
    @POST("api/Train/stopstations")
    @FormUrlEncoded
    Flowable<TrainTicketWayStationBean> trainTicketWayStation(@Field("trainNumber") String trainNumber, @Field("date") String date);

    //查询可用车次信息
    @POST("api/Train/getLine")
    @FormUrlEncoded
    Flowable<TrainTicketChoiceBean> trainTicketChoice(@Field("from") String from, @Field("to") String to, @Field("date") String date);

    //查询可用航班
    @POST("api/Aircraft/lists")
    @FormUrlEncoded
    Flowable<PlaneTicketChoiceBean> planeTicketChoice(@Field("token") String token, @Field("from") String from, @Field("to") String to,
                                                      @Field("date") String date);

    //创建订单
    @POST("api/Aircraft/order")
    @FormUrlEncoded
    Flowable<PlaneTicketCreateOrderBean> planeTicketCreateOrder(@Field("token") String token, @Field("seatCode") String seatCode,
                                                                @Field("contactName") String contactName, @Field("contactTel") String contactTel, @Field("sdate") String sdate,
                                                                @Field("from") String from, @Field("to") String to, @Field("companyCode") String companyCode,
                                                                @Field("flightNo") String flightNo, @Field("passagers") String passagers);

    //取消订单
    @POST("api/Aircraft/orderCancel")
    @FormUrlEncoded
    Flowable<PlaneTicketOrderCancelBean> planeTicketOrderCancel(@Field("token") String token, @Field("tradeNo") String tradeNo);

    //退款申请
    @POST("api/Aircraft/airOrderRefund")
    @FormUrlEncoded
    Flowable<PlaneTicketOrderRefundBean> orderRefundPlaneTicket(@Field("token") String token, @Field("orderNos") String orderNos);

    //获取汽油列表
    @POST("api/rest/oilpriceList")
    @FormUrlEncoded
    Flowable<BaseBean<GasPriceBean>> gasPriceList(@Field("area") String area, @Field("page") int page, @Field("limit") int limit);

    //获取任务中心所有任务
    @POST("api/rest/ytasklists")
    @FormUrlEncoded
    Flowable<InviteGiftBean> inviteGift(@Field("token") String token);

    //获取首页滚动消息列表
    @POST("api/rest/kxlist")
    @FormUrlEncoded
    Flowable<BaseBean<HomeRollBean>> homeRoll(@Field("page") int page, @Field("limit") int limit);

    //获取签到领取信息
    @POST("api/rest/issign")
    @FormUrlEncoded
    Flowable<BaseBean<SignJudgeBean>> signJudge(@Field("token") String token);

    //签到领取奖励信息
    @POST("api/rest/signIn")
    @FormUrlEncoded
    Flowable<SignBean> signGetAward(@Field("token") String token);

    //添加大客户经理信息
    @POST("api/rest/addAccountManager")
    @FormUrlEncoded
    Flowable<BaseBean> upManager(@Field("token") String token, @Field("area") String area, @Field("name") String name,
                                 @Field("tel") String tel, @Field("third") String third);

    //获取提示框数据
    @POST("api/users/innermsg")
    @FormUrlEncoded
    Flowable<BaseBean<MessageListBean>> messageList(@Field("token") String token, @Field("status") String status, @Field("page") int page, @Field("limit") int limit);

    //消息已读
    @POST("api/users/changemsgstatus")
    @FormUrlEncoded
    Flowable<BaseBean> messageRead(@Field("token") String token, @Field("mid") String mid);

    //首页信息接口
    @GET("index.php/api/Goods/jiaofei_index")
    Flowable<BaseBean<HomeBean>> homeData();

    //商城首页信息接口
    @GET("index.php/api/Goods/index")
    Flowable<BaseBean<StoreBean>> storeData();

    //Banner信息接口
    @GET("index.php/api/Goods/banner")
    Flowable<BannerBean> banner(@Query("type") int type);

    //领取任务奖励接口
    @POST("api/rest/receiveRewards")
    @FormUrlEncoded
    Flowable<BaseBean<GetTaskAwardBean>> getTaskAward(@Field("token") String token, @Field("type") int type);

    //查看任务提示数量接口
    @POST("api/rest/taskRecord")
    @FormUrlEncoded
    Flowable<BaseBean<TaskAwardRecordBean>> taskAwardRecord(@Field("token") String token, @Field("page") int page, @Field("limit") int limit);

    //获取充值面额
    @POST("api/power/lists")
    @FormUrlEncoded
    Flowable<BaseBean<FaceValueBean>> faceValue(@Field("type") int type);

    //解绑银行卡
    @POST("api/users/unbindcard")
    @FormUrlEncoded
    Flowable<BaseBean> unbind(@Field("token") String token);

    //获取最新版本
    @POST("api/rest/getNewVersion")
    @FormUrlEncoded
    Flowable<BaseBean<VersionUpdateBean>> versionUpdate(@Field("system") String system);
}
