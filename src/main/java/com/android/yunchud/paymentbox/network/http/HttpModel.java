/*
 * Connects callers to the HTTP endpoints exposed by BaseHttp.getBaseHttp(). Each public method
 * passes its arguments to one endpoint, hands the returned Flowable to a new AppSubscribe.Builder,
 * and subscribes an anonymous AppResponse whose onNext and onError call the matching success or
 * fail method on the listener. The private errorMsg turns failures into strings: three
 * HttpCodeException codes become fixed code strings, and other exceptions become their message or
 * fixed text. Chains that call filtrationException also read getStatus() in onNext and treat
 * non-200 bodies as failures. The class has no fields, so calls share no state and need no order.
 */
package com.android.yunchud.paymentbox.network.http;

import android.net.ParseException;
import android.util.MalformedJsonException;

import com.android.yunchud.paymentbox.base.Constant;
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
import com.android.yunchud.paymentbox.utils.GsonUtil;
import com.google.gson.JsonParseException;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONException;

import retrofit2.adapter.rxjava.HttpException;

/**
 * A listener can receive its fail method without any exception being raised, because in the
 * status-checked chains onNext itself calls the fail method for non-200 bodies. Each call creates
 * its own builder and response object, and the class holds nothing between calls, so concurrent
 * requests do not affect each other through this class.
 */
public class HttpModel implements IHttpModel {

    /**
     * Sends phone and code to verifyCodeLogin, with the literal "android" as the third endpoint
     * argument, and delivers a UserInfoBean. Unlike every other method here, onError passes
     * e.getMessage() straight to verifyFail. The listener therefore gets no "101" or other code
     * mapping and no fallback text, and it can receive null.
     */
    @Override
    public void verifyCodeLogin(String phone, String code, final verifyCodeLoginListener listener) {
        // A fresh builder is made on every call and is not stored, so two calls in a row start two
        // independent requests.
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        // setFlowable takes the Flowable that BaseHttp builds for this endpoint. The subscriber is
        // attached through subscribe, and build is called last in the chain, the same order used
        // by every method below.
        builder.setFlowable(BaseHttp.getBaseHttp().verifyCodeLogin(phone, code, "android"))
                .subscribe(new AppResponse<UserInfoBean>() {
                    @Override
                    public void onNext(UserInfoBean o) {
                        // Every callback in the file is wrapped in a null check. Passing no
                        // listener still fires the request but throws away its outcome.
                        if (listener != null) {
                            listener.verifySuccess(o);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            // This is the raw exception message, not errorMsg. A socket timeout
                            // here therefore gives the exception's own text, not the fixed timeout
                            // text that errorMsg would return.
                            listener.verifyFail(e.getMessage());
                        }
                    }
                })
                .build();
    }

    /**
     * Sends a device-info string to fastLogin, also tagged with the literal "android", and
     * delivers a UserInfoBean. Errors go through errorMsg, so an HttpCodeException carrying
     * HTTP_CODE_LOGIN_ERROR reaches fastLoginFail as the string "101".
     */
    @Override
    public void fastLogin(String deviceInfo, final fastLoginListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.setFlowable(BaseHttp.getBaseHttp().fastLogin(deviceInfo, "android"))
                .subscribe(new AppResponse<UserInfoBean>() {
                    @Override
                    public void onNext(UserInfoBean bean) {
                        if (listener != null) {
                            listener.fastLoginSuccess(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.fastLoginFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * Sends the device-info string to bindThird without the platform literal used by the two login
     * calls. The BindThirdBean is passed on unchecked: no status is read, so any body that parses
     * reaches bindThirdSuccess.
     */
    @Override
    public void bindThird(String deviceInfo, final bindThirdListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.setFlowable(BaseHttp.getBaseHttp().bindThird(deviceInfo))
                .subscribe(new AppResponse<BindThirdBean>() {
                    @Override
                    public void onNext(BindThirdBean bean) {
                        if (listener != null) {
                            listener.bindThirdSuccess(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.bindThirdFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * All five identity values are Strings passed by position, so their order must match
     * BaseHttp's thirdLogin exactly. Swapping, for example, openId and unionId would still compile
     * and would send the wrong fields.
     */
    @Override
    public void thirdLogin(String openId, String nickName, String iconImg, String loginType, String unionId, final thirdLoginListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.setFlowable(BaseHttp.getBaseHttp().thirdLogin(openId, nickName, iconImg, loginType, unionId))
                .subscribe(new AppResponse<UserInfoBean>() {
                    @Override
                    public void onNext(UserInfoBean bean) {
                        // Success delivers the same UserInfoBean type as verifyCodeLogin and
                        // fastLogin, so callers can handle all three result paths with one type.
                        if (listener != null) {
                            listener.thirdLoginSuccess(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.thirdLoginFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * The int face value is sent unchanged. This method does no range check, so zero or negative
     * values reach the server as given. The FaceValueBean comes back without a status check.
     */
    @Override
    public void faceValue(int faceValue, final faceValueListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.setFlowable(BaseHttp.getBaseHttp().faceValue(faceValue))
                .subscribe(new AppResponse<FaceValueBean>() {
                    @Override
                    public void onNext(FaceValueBean bean) {
                        if (listener != null) {
                            listener.faceValueSuccess(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.faceValueFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * The ten order fields go to BaseHttp's payFee in declaration order. payType is the only int;
     * all the other values are Strings, so the compiler cannot catch a swap between them.
     */
    @Override
    public void payFee(String accountNo, String userId, String cardNo, int payType, String accountName, String phone, String address, String city, String province, String remark, final payFeeListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.setFlowable(BaseHttp.getBaseHttp().payFee(accountNo, userId, cardNo, payType, accountName, phone, address, city, province, remark))
                .subscribe(new AppResponse<PayFeeOrderBean>() {
                    @Override
                    public void onNext(PayFeeOrderBean bean) {
                        if (listener != null) {
                            // The PayFeeOrderBean arrives exactly as parsed, and no status field
                            // is inspected before success is reported.
                            listener.payFeeSuccess(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.payFeeFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * Submits eleven String vehicle and owner fields in declaration order. Both callbacks call
     * super before notifying the listener, so the AppResponse base handling runs first on success
     * and on failure.
     */
    @Override
    public void trafficFineOrder(String carNumber, String plateType, String engineNo, String vinNo, String name, String idNo, String phone, String chaId, String chaCode, String cityCode, String remark, final trafficFineOrderListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.setFlowable(BaseHttp.getBaseHttp().trafficFineOrder(carNumber, plateType, engineNo, vinNo, name, idNo, phone, chaId, chaCode, cityCode, remark))
                .subscribe(new AppResponse<TrafficFineBean>() {
                    @Override
                    public void onNext(TrafficFineBean o) {
                        // Because super runs first, the base class sees the item even when the
                        // listener is null. Removing this line would change that for this request
                        // only.
                        super.onNext(o);
                        if (listener != null) {
                            listener.trafficFineOrderSuccess(o);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failure follows the same order: base onError first, then the errorMsg
                        // text goes to the listener.
                        super.onError(e);
                        if (listener != null) {
                            listener.trafficFineOrderFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * Queries trains between two station codes on a start date. The chain calls
     * filtrationException and decides success from the bean's status, so trainTicketChoiceFail can
     * be reached from onNext as well as from onError.
     */
    @Override
    public void trainTicketChoice(String departureCode, String arrivalCode, String startDate, final trainTicketChoiceListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        // Here filtrationException comes before setFlowable, while several later chains call it
        // after setFlowable; both orders occur in this file.
        builder.filtrationException()
                .setFlowable(BaseHttp.getBaseHttp().trainTicketChoice(departureCode, arrivalCode, startDate))
                .subscribe(new AppResponse<TrainTicketChoiceBean>() {
                    @Override
                    public void onNext(TrainTicketChoiceBean o) {
                        super.onNext(o);
                        // Status 200 means success. Status 101 becomes the literal "101", the same
                        // string errorMsg returns for HTTP_CODE_LOGIN_ERROR, so a listener can
                        // test one value for both paths. Any other status passes getMessage():
                        // status 500 with message "x" gives "x". A null item would throw here from
                        // getStatus().
                        if (o.getStatus() != 200) {
                            if (listener != null) {
                                listener.trainTicketChoiceFail(o.getStatus() == 101 ?
                                        "101" : o.getMessage());
                            }
                        } else {
                            if (listener != null) {
                                listener.trainTicketChoiceSuccess(o);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Transport, HTTP and parse failures arrive here and pass through
                        // errorMsg, so the listener sees the same strings as every other failing
                        // call in this class.
                        if (listener != null) {
                            listener.trainTicketChoiceFail(errorMsg(e));
                        }
                    }
                }).build();
    }

    /**
     * Sends the passenger list, flattened into one JSON array string, as the last argument after
     * eleven String trip fields. The reply is judged by status 200 exactly as in
     * trainTicketChoice.
     */
    @Override
    public void trainTicketReservation(String trainCode, String fromCode, String toCode, String cabinCode, String startDate, String trainNo,
                                       String startTime, String endTime, String costTime, String cabinPrice, String orderUserId,
                                       List<TrainPassengerBean> passengers, final trainTicketReservationListener listener) {
        // Builds the JSON array by hand: "[", then each passenger's GsonUtil.GsonString text, then
        // "]". Passengers A and B give "[A,B]"; an empty list gives "[]". A null list throws
        // NullPointerException here, before any request is created.
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        // size is read once before the loop starts, so an element added to the list while the loop
        // runs would not be sent.
        for (int i = 0, size = passengers.size(); i < size; i++) {
            // The comma goes before every element except the first, so the result never has a
            // leading or trailing comma.
            if (i > 0) {
                sb.append(",");
            }
            // Each serialized passenger is appended as returned, without escaping. The combined
            // string is a valid JSON array only if every piece is valid JSON on its own.
            String json = GsonUtil.GsonString(passengers.get(i));
            sb.append(json);
        }
        sb.append("]");
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        // filtrationException starts the status-checked flow, so success depends on getStatus() in
        // onNext, not just on a reply arriving.
        builder.filtrationException()
                .setFlowable(BaseHttp.getBaseHttp().trainTicketReservation(trainCode, fromCode, toCode, cabinCode, startDate, trainNo, startTime, endTime,
                        costTime, cabinPrice, orderUserId, sb.toString()))
                .subscribe(new AppResponse<TrainTicketReservationBean>() {
                    @Override
                    public void onNext(TrainTicketReservationBean o) {
                        super.onNext(o);
                        if (o.getStatus() != 200) {
                            if (listener != null) {
                                // Failure uses the same mapping as the other ticket calls, status
                                // 101 giving "101", so the listener has a single code to test.
                                listener.trainTicketReservationFail(o.getStatus() == 101 ?
                                        "101" : o.getMessage());
                            }
                        } else {
                            if (listener != null) {
                                listener.trainTicketReservationSuccess(o);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (listener != null) {
                            listener.trainTicketReservationFail(errorMsg(e));
                        }
                    }
                }).build();
    }

    /**
     * Fetches one train order by order id and user id. There is no filtrationException and no
     * status check, so after super.onNext every parsed body counts as success, whatever status it
     * carries.
     */
    @Override
    public void trainTicketOrderDetail(String orderId, String userId, final trainTicketOrderDetailListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        // With no status branch, a body carrying an error status still reaches
        // trainTicketOrderDetailSuccess, and the listener must inspect it if that matters.
        builder.setFlowable(BaseHttp.getBaseHttp().trainTicketOrderDetail(orderId, userId))
                .subscribe(new AppResponse<TrainTicketOrderDetailBean>() {
                    @Override
                    public void onNext(TrainTicketOrderDetailBean o) {
                        super.onNext(o);
                        if (listener != null) {
                            listener.trainTicketOrderDetailSuccess(o);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (listener != null) {
                            listener.trainTicketOrderDetailFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * Calls orderRefundTrainTicket for an order. Status 200 calls the success method; any other
     * status calls the fail method, with 101 reported as "101".
     */
    @Override
    public void orderRefundTrainTicket(String orderId, String userId, final orderRefundTrainTicketListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.filtrationException()
                .setFlowable(BaseHttp.getBaseHttp().orderRefundTrainTicket(orderId, userId))
                .subscribe(new AppResponse<RefundTrainTicketBean>() {
                    @Override
                    public void onNext(RefundTrainTicketBean o) {
                        super.onNext(o);
                        if (o.getStatus() != 200) {
                            if (listener != null) {
                                listener.orderRefundTrainTicketFail(o.getStatus() == 101 ? "101" : o.getMessage());
                            }
                        } else {
                            if (listener != null) {
                                listener.orderRefundTrainTicketSuccess(o);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // After super.onError runs, errorMsg turns the throwable into the fail
                        // text, the same path used for every exception in this class.
                        if (listener != null) {
                            listener.orderRefundTrainTicketFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * Lists data for a train number on a date using the same status-checked flow, so a non-200
     * body is reported as a failure without any exception.
     */
    @Override
    public void trainTicketWayStation(String trainNo, String startDate, final trainTicketWayStationListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.filtrationException()
                .setFlowable(BaseHttp.getBaseHttp().trainTicketWayStation(trainNo, startDate))
                .subscribe(new AppResponse<TrainTicketWayStationBean>() {
                    @Override
                    public void onNext(TrainTicketWayStationBean o) {
                        super.onNext(o);
                        if (o.getStatus() != 200) {
                            if (listener != null) {
                                listener.trainTicketWayStationFail(o.getStatus() == 101 ? "101" : o.getMessage());
                            }
                        } else {
                            if (listener != null) {
                                listener.trainTicketWayStationSuccess(o);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // An exception here and a non-200 status in onNext both end in
                        // trainTicketWayStationFail. The listener cannot tell which path produced
                        // the text except by its content.
                        if (listener != null) {
                            listener.trainTicketWayStationFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * Searches flights by from and to codes, date and cabin code through BaseHttp's
     * planeTicketChoice. planeTicketChoiceFail is reached from onNext for a non-200 status and
     * from onError for transport or parse failures.
     */
    @Override
    public void PlaneTicketChoice(String fromCode, String toCode, String startDate, String cabinCode, final planeTicketChoiceListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.filtrationException()
                .setFlowable(BaseHttp.getBaseHttp().planeTicketChoice(fromCode, toCode, startDate, cabinCode))
                .subscribe(new AppResponse<PlaneTicketChoiceBean>() {
                    @Override
                    public void onNext(PlaneTicketChoiceBean o) {
                        super.onNext(o);
                        if (o.getStatus() != 200) {
                            if (listener != null) {
                                listener.planeTicketChoiceFail(o.getStatus() == 101 ? "101" : o.getMessage());
                            }
                        } else {
                            if (listener != null) {
                                listener.planeTicketChoiceSuccess(o);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The super call comes before the listener, matching the other ticket
                        // chains that override both callbacks.
                        if (listener != null) {
                            listener.planeTicketChoiceFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * Sends nine order and contact Strings, then the passenger list serialized as a JSON array
     * string, and checks the reply's status.
     */
    @Override
    public void planeTicketCreateOrder(String flightwayCode, String fromCode, String toCode, String startDate, String cabinCode, String price, String orderUserId, String contactName, String contactPhone, List<PlaneTicketFillOutInfoBean.PlanePassengerInfo> passengerInfos, final planeTicketCreateOrderListener listener) {
        // Same array construction as in trainTicketReservation, here over PlanePassengerInfo
        // items. One passenger gives "[P]" with no comma, and an empty list still sends "[]"
        // because this method does not reject it.
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        for (int i = 0, size = passengerInfos.size(); i < size; i++) {
            if (i > 0) {
                sb.append(",");
            }
            String json = GsonUtil.GsonString(passengerInfos.get(i));
            sb.append(json);
        }
        sb.append("]");
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.filtrationException()
                .setFlowable(BaseHttp.getBaseHttp().planeTicketCreateOrder(flightwayCode, fromCode, toCode, startDate, cabinCode, price, orderUserId, contactName, contactPhone, sb.toString()))
                .subscribe(new AppResponse<PlaneTicketCreateOrderBean>() {
                    @Override
                    public void onNext(PlaneTicketCreateOrderBean o) {
                        super.onNext(o);
                        if (o.getStatus() != 200) {
                            if (listener != null) {
                                listener.planeTicketCreateOrderFail(o.getStatus() == 101 ? "101" : o.getMessage());
                            }
                        } else {
                            if (listener != null) {
                                listener.planeTicketCreateOrderSuccess(o);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (listener != null) {
                            listener.planeTicketCreateOrderFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * Pages ticket orders of one orderType. orderType, pageNo and pageSize are ints passed on
     * without range checks, so a zero or negative page reaches the server as given.
     */
    @Override
    public void ticketOrderList(String userId, int orderType, int pageNo, int pageSize, final ticketOrderListListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.filtrationException()
                .setFlowable(BaseHttp.getBaseHttp().ticketOrderList(userId, orderType, pageNo, pageSize))
                .subscribe(new AppResponse<TicketOrderListBean>() {
                    @Override
                    public void onNext(TicketOrderListBean o) {
                        super.onNext(o);
                        if (o.getStatus() != 200) {
                            if (listener != null) {
                                listener.ticketOrderListFail(o.getStatus() == 101 ? "101" : o.getMessage());
                            }
                        } else {
                            if (listener != null) {
                                listener.ticketOrderListSuccess(o);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (listener != null) {
                            listener.ticketOrderListFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * Calls trainTicketOrderCancel. Here the argument order is userId then orderId, the reverse of
     * trainTicketOrderDetail. Both are Strings, so each call site must follow this exact
     * signature.
     */
    @Override
    public void trainTicketOrderCancel(String userId, String orderId, final trainTicketOrderCancelListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        // filtrationException follows setFlowable in this chain; the onNext status branch below
        // still decides success.
        builder.setFlowable(BaseHttp.getBaseHttp().trainTicketOrderCancel(userId, orderId))
                .filtrationException()
                .subscribe(new AppResponse<TrainTicketOrderCancelBean>() {
                    @Override
                    public void onNext(TrainTicketOrderCancelBean o) {
                        super.onNext(o);
                        if (o.getStatus() != 200) {
                            if (listener != null) {
                                listener.trainTicketOrderCancelFail(o.getStatus() == 101 ?
                                        "101" : o.getMessage());
                            }
                        } else {
                            if (listener != null) {
                                listener.trainTicketOrderCancelSuccess(o);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Exceptions use errorMsg, so an HTTP_CODE_LOGIN_ERROR code gives "101"
                        // here just as a status-101 body does in onNext.
                        if (listener != null) {
                            listener.trainTicketOrderCancelFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * Calls orderRefundPlaneTicket with an order id and orderUserId. Only status 200 reaches the
     * success method.
     */
    @Override
    public void orderRefundPlaneTicket(String orderId, String orderUserId, final orderRefundPlaneTicketListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.setFlowable(BaseHttp.getBaseHttp().orderRefundPlaneTicket(orderId, orderUserId))
                .filtrationException()
                .subscribe(new AppResponse<PlaneTicketOrderRefundBean>() {
                    @Override
                    public void onNext(PlaneTicketOrderRefundBean o) {
                        super.onNext(o);
                        if (o.getStatus() != 200) {
                            if (listener != null) {
                                listener.orderRefundPlaneTicketFail(o.getStatus() == 101 ? "101" : o.getMessage());
                            }
                        } else {
                            if (listener != null) {
                                listener.orderRefundPlaneTicketSuccess(o);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (listener != null) {
                            listener.orderRefundPlaneTicketFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * Calls planeTicketOrderCancel with a user id and order number, status-checked like the other
     * ticket cancel and refund calls. The super calls run before the listener on both paths.
     */
    @Override
    public void planeTicketOrderCancel(String userId, String orderNo, final planeTicketOrderCancelListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.setFlowable(BaseHttp.getBaseHttp().planeTicketOrderCancel(userId, orderNo))
                .filtrationException()
                .subscribe(new AppResponse<PlaneTicketOrderCancelBean>() {
                    @Override
                    public void onNext(PlaneTicketOrderCancelBean o) {
                        super.onNext(o);
                        if (o.getStatus() != 200) {
                            if (listener != null) {
                                listener.planeTicketOrderCancelFail(o.getStatus() == 101 ? "101" : o.getMessage());
                            }
                        } else {
                            if (listener != null) {
                                listener.planeTicketOrderCancelSuccess(o);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (listener != null) {
                            listener.planeTicketOrderCancelFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * Sends phone and code to sendVerifyCode. The AppResponse is raw, so onNext receives an
     * untyped item that is ignored. verifyCodeSuccess takes no argument and only signals that an
     * item arrived.
     */
    @Override
    public void sendVerifyCode(String phone, String code, final sendVerifyCodeListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        // With the raw AppResponse, the compiler does not check the Flowable's item type for this
        // chain.
        builder.setFlowable(BaseHttp.getBaseHttp().sendVerifyCode(phone, code))
                .subscribe(new AppResponse() {
                    @Override
                    public void onNext(Object o) {
                        // Success here depends only on onNext being called; no field of the reply
                        // is read.
                        if (listener != null) {
                            listener.verifyCodeSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.verifyCodeFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * Calls homeData with no arguments and no status check; the HomeBean goes to homeDataSuccess
     * as parsed.
     */
    @Override
    public void homeData(final homeDataListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.setFlowable(BaseHttp.getBaseHttp().homeData())
                .subscribe(new AppResponse<HomeBean>() {
                    @Override
                    public void onNext(HomeBean o) {
                        if (listener != null) {
                            listener.homeDataSuccess(o);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.homeDataFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * Fetches one page from homeRoll. page and size are passed on unchanged and are not validated
     * here.
     */
    @Override
    public void homeRoll(int page, int size, final homeRollListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.setFlowable(BaseHttp.getBaseHttp().homeRoll(page, size))
                .subscribe(new AppResponse<HomeRollBean>() {
                    @Override
                    public void onNext(HomeRollBean o) {
                        if (listener != null) {
                            listener.homeRollSuccess(o);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.homeRollFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * Calls banner with an int status argument. That argument is a request value, separate from
     * getStatus() on the reply, which is checked against 200 in onNext. Unlike the ticket chains,
     * these callbacks do not call super.
     */
    @Override
    public void banner(int status, final bannerListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.setFlowable(BaseHttp.getBaseHttp().banner(status))
                .filtrationException()
                .subscribe(new AppResponse<BannerBean>() {
                    @Override
                    public void onNext(BannerBean o) {
                        // Non-200 replies become failures. A reply with status 101 gives "101"
                        // whatever its message text says.
                        if (o.getStatus() != 200) {
                            if (listener != null) {
                                listener.bannerFail(o.getStatus() == 101 ? "101" : o.getMessage());
                            }
                        } else {
                            if (listener != null) {
                                listener.bannerSuccess(o);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.bannerFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * Calls goodsCategory for a user, status-checked: only a 200 body reaches
     * goodsCategorySuccess.
     */
    @Override
    public void goodsCategory(String userId, final goodsCategoryListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.setFlowable(BaseHttp.getBaseHttp().goodsCategory(userId))
                .filtrationException()
                .subscribe(new AppResponse<GoodsCategoryBean>() {
                    @Override
                    public void onNext(GoodsCategoryBean o) {
                        if (o.getStatus() != 200) {
                            if (listener != null) {
                                listener.goodsCategoryFail(o.getStatus() == 101 ?
                                        "101" : o.getMessage());
                            }
                        } else {
                            if (listener != null) {
                                listener.goodsCategorySuccess(o);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.goodsCategoryFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * Calls storeData with no arguments; the StoreBean is passed on unchecked.
     */
    @Override
    public void storeData(final storeDataListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.setFlowable(BaseHttp.getBaseHttp().storeData())
                .subscribe(new AppResponse<StoreBean>() {
                    @Override
                    public void onNext(StoreBean o) {
                        if (listener != null) {
                            listener.storeDataSuccess(o);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.storeDataFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * Calls topicDetail with an int channel id and delivers the reply as a ChannelBean, with no
     * status check.
     */
    @Override
    public void topicDetail(int channelId, final topicDetailListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.setFlowable(BaseHttp.getBaseHttp().topicDetail(channelId))
                .subscribe(new AppResponse<ChannelBean>() {
                    @Override
                    public void onNext(ChannelBean o) {
                        if (listener != null) {
                            listener.topicDetailSuccess(o);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.topicDetailFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * Calls BaseHttp's hotKeyword. A non-200 status is routed to hotKeywordFail from onNext.
     */
    @Override
    public void hotKeyWord(final hotKeywordListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.setFlowable(BaseHttp.getBaseHttp().hotKeyword())
                .filtrationException()
                .subscribe(new AppResponse<HotKeywordBean>() {
                    @Override
                    public void onNext(HotKeywordBean o) {
                        if (o.getStatus() != 200) {
                            if (listener != null) {
                                listener.hotKeywordFail(o.getStatus() == 101 ? "101" : o.getMessage());
                            }
                        } else {
                            if (listener != null) {
                                listener.hotKeywordSuccess(o);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.hotKeywordFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * Searches goods by name, price order, goods order and category, one page at a time for a
     * user. pageIndex is the only int, and the five Strings must stay in this order. With no
     * status check, an empty result list is still reported as success.
     */
    @Override
    public void searchGoodList(String goodsName, String priceOrder, String goodsOrder, String categoryId, int pageIndex, String userId, final searchGoodListListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.setFlowable(BaseHttp.getBaseHttp().searchGoodList(goodsName, priceOrder, goodsOrder, categoryId, pageIndex, userId))
                .subscribe(new AppResponse<GoodsListBean>() {
                    @Override
                    public void onNext(GoodsListBean o) {
                        if (listener != null) {
                            listener.searchGoodListSuccess(o);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.searchGoodListFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * Calls shopCar for a user; the ShopCarBean is passed on unchecked.
     */
    @Override
    public void shopCar(String userId, final shopCarListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.setFlowable(BaseHttp.getBaseHttp().shopCar(userId))
                .subscribe(new AppResponse<ShopCarBean>() {
                    @Override
                    public void onNext(ShopCarBean o) {
                        if (listener != null) {
                            listener.shopCarSuccess(o);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.shopCarFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * Calls shopCarNum for a user; the ShopCarNumberBean is passed on without a status check.
     */
    @Override
    public void shopCarNum(String userId, final shopCarNumListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.setFlowable(BaseHttp.getBaseHttp().shopCarNum(userId))
                .subscribe(new AppResponse<ShopCarNumberBean>() {
                    @Override
                    public void onNext(ShopCarNumberBean o) {
                        if (listener != null) {
                            listener.shopCarNumSuccess(o);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.shopCarNumFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * Sends a cart id and num to shopCarChangeNum. The reply is untyped and dropped, so success
     * only means an item arrived. num is sent as given, including zero or negative values.
     */
    @Override
    public void shopCarChangeNum(String userId, String cartId, int num, final shopCarChangeNumListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.setFlowable(BaseHttp.getBaseHttp().shopCarChangeNum(userId, cartId, num))
                .subscribe(new AppResponse() {
                    @Override
                    public void onNext(Object o) {
                        if (listener != null) {
                            listener.shopCarChangeNumSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.shopCarChangeNumFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * Calls goodsDelete with a cartId. The reply body is ignored, and success carries no data.
     */
    @Override
    public void goodsDelete(String userId, String cartId, final goodsDeleteListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.setFlowable(BaseHttp.getBaseHttp().goodsDelete(userId, cartId))
                .subscribe(new AppResponse() {
                    @Override
                    public void onNext(Object o) {
                        if (listener != null) {
                            listener.goodsDeleteSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.goodsDeleteFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * Calls deleteLoseEfficacy with only a userId; the untyped reply is discarded.
     */
    @Override
    public void deleteLoseEfficacy(String userId, final deleteLoseEfficacyListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.setFlowable(BaseHttp.getBaseHttp().deleteLoseEfficacy(userId))
                .subscribe(new AppResponse() {
                    @Override
                    public void onNext(Object o) {
                        if (listener != null) {
                            listener.deleteLoseEfficacySuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.deleteLoseEfficacyFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * Calls addShopCar with goods id, int amount and spec id. amount is not checked, and success
     * carries no data because the reply is untyped.
     */
    @Override
    public void addShopCar(String userId, String goodsId, int amount, String specId, final addShopCarListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.setFlowable(BaseHttp.getBaseHttp().addShopCar(userId, goodsId, amount, specId))
                .subscribe(new AppResponse() {
                    @Override
                    public void onNext(Object o) {
                        if (listener != null) {
                            listener.addShopCareSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.addShopCarFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * Calls shopCarOrderStart. count is a String while num is an int, and the four Strings are
     * passed by position, so their order must match BaseHttp's shopCarOrderStart.
     */
    @Override
    public void shopCarOrderStart(String userId, String cartId, String specId, String
            count, int num, final shopCarOrderStartListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.setFlowable(BaseHttp.getBaseHttp().shopCarOrderStart(userId, cartId, specId, count, num))
                .subscribe(new AppResponse<ShopCarOrderStartBean>() {
                    @Override
                    public void onNext(ShopCarOrderStartBean o) {
                        if (listener != null) {
                            listener.shopCarOrderStartSuccess(o);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.shopCarOrderStartFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * Calls shopCreateOrder with cart ids, address id, pay type, random ids, remark and real
     * express price; payType is the only int. The ShopOrderBean is passed on without a status
     * check.
     */
    @Override
    public void shopCreateOrder(String userId, String cartIds, String goodsAddressId, int payType, String randomIds, String remark, String realExpressPrice, final shopCreateOrderListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.setFlowable(BaseHttp.getBaseHttp().shopCreateOrder(userId, cartIds, goodsAddressId, payType, randomIds, remark, realExpressPrice))
                .subscribe(new AppResponse<ShopOrderBean>() {
                    @Override
                    public void onNext(ShopOrderBean o) {
                        if (listener != null) {
                            listener.shopCreateOrderSuccess(o);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.shopCreateOrderFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * Calls payCarbonAndWallet with the given pay type. The reply is untyped and ignored, so
     * payCarbonAndWalletSuccess only reports that an item arrived.
     */
    @Override
    public void payCarbonAndWallet(String userId, String goodsOrdersId, String random, int payType, final payCarbonAndWalletListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.setFlowable(BaseHttp.getBaseHttp().payCarbonAndWallet(userId, goodsOrdersId, random, payType))
                .subscribe(new AppResponse() {
                    @Override
                    public void onNext(Object o) {
                        if (listener != null) {
                            listener.payCarbonAndWalletSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.payCarbonAndWalletFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * userId is an int here, unlike the String user ids elsewhere in the class. The
     * PayFinishCommendBean is checked against status 200.
     */
    @Override
    public void payFinishCommend(int userId, final payFinishCommendListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.setFlowable(BaseHttp.getBaseHttp().payFinishCommend(userId))
                .filtrationException()
                .subscribe(new AppResponse<PayFinishCommendBean>() {
                    @Override
                    public void onNext(PayFinishCommendBean o) {
                        // Same three-way outcome as the other status checks: 200 succeeds, 101
                        // fails with "101", and anything else fails with the bean's own message.
                        if (o.getStatus() != 200) {
                            if (listener != null) {
                                listener.payFinishCommendFail(o.getStatus() == 101 ? "101" : o.getMessage());
                            }
                        } else {
                            if (listener != null) {
                                listener.payFinishCommendSuccess(o);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.payFinishCommendFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * Calls goodInfo with a goodsId; the GoodInfoBean reaches goodInfoSuccess with no status
     * check.
     */
    @Override
    public void goodInfo(String goodsId, final goodInfoListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.setFlowable(BaseHttp.getBaseHttp().goodInfo(goodsId))
                .subscribe(new AppResponse<GoodInfoBean>() {
                    @Override
                    public void onNext(GoodInfoBean o) {
                        if (listener != null) {
                            listener.goodInfoSuccess(o);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.goodInfoFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * Pages messageList for a user, with a String status. pageIndex and pageSize are passed on
     * unchanged.
     */
    @Override
    public void messageList(String userId, String status, int pageIndex, int pageSize, final messageListListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.setFlowable(BaseHttp.getBaseHttp().messageList(userId, status, pageIndex, pageSize))
                .subscribe(new AppResponse<MessageListBean>() {
                    @Override
                    public void onNext(MessageListBean o) {
                        if (listener != null) {
                            listener.messageListSuccess(o);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.messageListFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * Calls messageRead. Unlike the other untyped replies, the item o is passed on to
     * messageReadSuccess.
     */
    @Override
    public void messageRead(String messageId, String userId, final messageReadListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.setFlowable(BaseHttp.getBaseHttp().messageRead(messageId, userId))
                .subscribe(new AppResponse() {
                    @Override
                    public void onNext(Object o) {
                        if (listener != null) {
                            // o can be any parsed object; this method neither casts nor inspects
                            // it, so the listener must handle its type.
                            listener.messageReadSuccess(o);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.messageReadFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * Calls personInfo for a user; the PersonInfoBean is passed on without a status check.
     */
    @Override
    public void personInfo(String userId, final personInfoListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.setFlowable(BaseHttp.getBaseHttp().personInfo(userId))
                .subscribe(new AppResponse<PersonInfoBean>() {
                    @Override
                    public void onNext(PersonInfoBean o) {
                        if (listener != null) {
                            listener.personInfoSuccess(o);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.personInfoFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * Calls redPackageLook with one order id and delivers the RedPackageLookBean unchecked.
     */
    @Override
    public void redPackageLook(String orderId, final redPackageLookListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.setFlowable(BaseHttp.getBaseHttp().redPackageLook(orderId))
                .subscribe(new AppResponse<RedPackageLookBean>() {
                    @Override
                    public void onNext(RedPackageLookBean o) {
                        if (listener != null) {
                            listener.redPackageLookSuccess(o);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.redPackageLookFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * Calls redPackageChoice. The order is startDate, payType, choiceNo, endDate, so the two dates
     * are not next to each other, and payType is the only int.
     */
    @Override
    public void redPackageChoice(String startDate, int payType, String choiceNo, String endDate, final redPackageChoiceListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.setFlowable(BaseHttp.getBaseHttp().redPackageChoice(startDate, payType, choiceNo, endDate))
                .subscribe(new AppResponse<RedPackageChoiceBean>() {
                    @Override
                    public void onNext(RedPackageChoiceBean o) {
                        if (listener != null) {
                            listener.redPackageChoiceSuccess(o);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.redPackageChoiceFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * Sends a name and id card for a user to realNameIdentity. The reply is discarded, and success
     * carries no data.
     */
    @Override
    public void realNameIdentity(String userId, String name, String idCard, final realNameIdentityListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.setFlowable(BaseHttp.getBaseHttp().realNameIdentity(userId, name, idCard))
                .subscribe(new AppResponse() {
                    @Override
                    public void onNext(Object o) {
                        if (listener != null) {
                            listener.realNameIdentitySuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.realNameIdentityFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * Calls identityVerifyCode with a user id and phone; the untyped reply is ignored.
     */
    @Override
    public void identityVerifyCode(String userId, String phone, final identityVerifyCodeListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.setFlowable(BaseHttp.getBaseHttp().identityVerifyCode(userId, phone))
                .subscribe(new AppResponse() {
                    @Override
                    public void onNext(Object o) {
                        if (listener != null) {
                            listener.identityVerifyCodeSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.identityVerifyCodeFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * Sends newCellPhone and code to changeLoginNewNumber; success carries no data.
     */
    @Override
    public void changeLoginNewNumber(String userId, String newCellPhone, String code, final changeLoginNewNumberListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.setFlowable(BaseHttp.getBaseHttp().changeLoginNewNumber(userId, newCellPhone, code))
                .subscribe(new AppResponse() {
                    @Override
                    public void onNext(Object o) {
                        if (listener != null) {
                            listener.changeLoginNewNumberSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.changeLoginNewNumberFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * Calls setPayPwd. payType and payTypeTwo are both Strings passed in that order, and no
     * comparison between them is made here.
     */
    @Override
    public void setPayPwd(String userId, String payType, String payTypeTwo, final setPayPwdListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.setFlowable(BaseHttp.getBaseHttp().setPayPwd(userId, payType, payTypeTwo))
                .subscribe(new AppResponse() {
                    @Override
                    public void onNext(Object o) {
                        if (listener != null) {
                            listener.setPayPwdSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.setPayPwdFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * Calls unbind with a user id; the reply body is ignored.
     */
    @Override
    public void unbind(String userId, final unbindListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.setFlowable(BaseHttp.getBaseHttp().unbind(userId))
                .subscribe(new AppResponse() {
                    @Override
                    public void onNext(Object o) {
                        if (listener != null) {
                            listener.unbindSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.unbindFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * Calls BaseHttp's discernBankInfo with a card number. The DiscernBankInfoBean goes to
     * discernBandInfoSuccess unchecked.
     */
    @Override
    public void discernBandInfo(String userId, String cardNo, final discernBandInfoListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.setFlowable(BaseHttp.getBaseHttp().discernBankInfo(userId, cardNo))
                .subscribe(new AppResponse<DiscernBankInfoBean>() {
                    @Override
                    public void onNext(DiscernBankInfoBean o) {
                        if (listener != null) {
                            listener.discernBandInfoSuccess(o);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.discernBandInfoFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * Sends user, card, id card, phone and discernType to receiveBankMsg; the reply arrives as a
     * MessageApproveBean at receiveBankInfoSuccess. All six values are Strings, so nothing at
     * compile time checks their order.
     */
    @Override
    public void receiveBankMsg(String userId, String userName, String cardNo, String idCard, String cellPhone, String discernType, final receiveBankInfoListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.setFlowable(BaseHttp.getBaseHttp().receiveBankMsg(userId, userName, cardNo, idCard, cellPhone, discernType))
                .subscribe(new AppResponse<MessageApproveBean>() {
                    @Override
                    public void onNext(MessageApproveBean o) {
                        if (listener != null) {
                            listener.receiveBankInfoSuccess(o);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.receiveBankInfoFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * Calls realNameBand with six Strings passed by position, ending with verifyCode; success
     * carries no data.
     */
    @Override
    public void realNameBand(String userId, String userName, String cardNo, String id, String cellPhone, String verifyCode, final realNameBandListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.setFlowable(BaseHttp.getBaseHttp().realNameBand(userId, userName, cardNo, id, cellPhone, verifyCode))
                .subscribe(new AppResponse() {
                    @Override
                    public void onNext(Object o) {
                        if (listener != null) {
                            listener.realNameBandSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.realNameBandFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * Calls bankIdentityOrSign with user, userCode, card and payType; the BankIdentityBean is
     * passed on unchecked.
     */
    @Override
    public void bankIdentityOrSign(String userId, String userCode, String cardNo, String payType, final bankIdentityOrSignListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.setFlowable(BaseHttp.getBaseHttp().bankIdentityOrSign(userId, userCode, cardNo, payType))
                .subscribe(new AppResponse<BankIdentityBean>() {
                    @Override
                    public void onNext(BankIdentityBean o) {
                        if (listener != null) {
                            listener.bankIdentityOrSignSuccess(o);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.bankIdentityOrSignFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * Calls bankPayBefore with a user id and signNo; there is no status check.
     */
    @Override
    public void bankPayBefore(String userId, String signNo, final bankPayBeforeListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.setFlowable(BaseHttp.getBaseHttp().bankPayBefore(userId, signNo))
                .subscribe(new AppResponse<BankPayBeforeBean>() {
                    @Override
                    public void onNext(BankPayBeforeBean o) {
                        if (listener != null) {
                            listener.bankPayBeforeSuccess(o);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.bankPayBeforeFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * Calls bankStartPay with an order id, order number and signPassword. The BankPayBean goes to
     * bankStartPaySuccess as parsed.
     */
    @Override
    public void bankStartPay(String orderId, String orderNo, String signPassword, final bankStartPayListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.setFlowable(BaseHttp.getBaseHttp().bankStartPay(orderId, orderNo, signPassword))
                .subscribe(new AppResponse<BankPayBean>() {
                    @Override
                    public void onNext(BankPayBean o) {
                        if (listener != null) {
                            listener.bankStartPaySuccess(o);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.bankStartPayFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * Calls addressList for a user; the AddressListBean is not status-checked.
     */
    @Override
    public void addressList(String userId, final addressListListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.setFlowable(BaseHttp.getBaseHttp().addressList(userId))
                .subscribe(new AppResponse<AddressListBean>() {
                    @Override
                    public void onNext(AddressListBean o) {
                        if (listener != null) {
                            listener.addressListSuccess(o);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.addressListFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * Calls deleteAddress with an int addressId; the reply is ignored.
     */
    @Override
    public void deleteAddress(String userId, int addressId, final deleteAddressListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.setFlowable(BaseHttp.getBaseHttp().deleteAddress(userId, addressId))
                .subscribe(new AppResponse() {
                    @Override
                    public void onNext(Object o) {
                        if (listener != null) {
                            listener.deleteAddressSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.deleteAddressFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * Calls changeDefaultAddress with the same argument shape as deleteAddress, a String user id
     * and an int address id, so the compiler cannot tell the two calls apart at a call site.
     */
    @Override
    public void changeDefaultAddress(String userId, int addressId, final changeDefaultAddressListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.setFlowable(BaseHttp.getBaseHttp().changeDefaultAddress(userId, addressId))
                .subscribe(new AppResponse() {
                    @Override
                    public void onNext(Object o) {
                        if (listener != null) {
                            listener.changeDefaultAddressSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.changeDefaultAddressFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * Calls thirdAccountUnbind for a user; success carries no data.
     */
    @Override
    public void thirdAccountUnbind(String userId, final thirdAccountUnbindListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.setFlowable(BaseHttp.getBaseHttp().thirdAccountUnbind(userId))
                .subscribe(new AppResponse() {
                    @Override
                    public void onNext(Object o) {
                        if (listener != null) {
                            listener.thirdAccountUnbindSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.thirdAccountUnbindFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * Calls bandInvite with an inviter number; the BandInviteBean is passed on without a status
     * check.
     */
    @Override
    public void bandInvite(String userId, String inviterNo, final bandInviteListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.setFlowable(BaseHttp.getBaseHttp().bandInvite(userId, inviterNo))
                .subscribe(new AppResponse<BandInviteBean>() {
                    @Override
                    public void onNext(BandInviteBean o) {
                        if (listener != null) {
                            listener.bandInviteSuccess(o);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.bandInviteFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * Calls myInvite, status-checked: only status 200 reaches myInviteSuccess.
     */
    @Override
    public void myInvite(String userId, final myInviteListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.setFlowable(BaseHttp.getBaseHttp().myInvite(userId))
                .filtrationException()
                .subscribe(new AppResponse<MyInviterBean>() {
                    @Override
                    public void onNext(MyInviterBean o) {
                        if (o.getStatus() != 200) {
                            if (listener != null) {
                                listener.myInviteFail(o.getStatus() == 101 ? "101" : o.getMessage());
                            }
                        } else {
                            if (listener != null) {
                                listener.myInviteSuccess(o);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.myInviteFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * Calls addAddress. Name, phone, detail address and industrial are Strings, and sex is an int
     * placed just before the listener; the reply is ignored.
     */
    @Override
    public void addAddress(String userId, String name, String terPhone, String detailAddress, String
            industrial, int sex, final addAddressListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.setFlowable(BaseHttp.getBaseHttp().addAddress(userId, name, terPhone, detailAddress, industrial, sex))
                .subscribe(new AppResponse() {
                    @Override
                    public void onNext(Object o) {
                        if (listener != null) {
                            listener.addAddressSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.addAddressFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * Calls editAddress. addressId comes before sex and both are ints, so swapping them would
     * compile without warning. The reply is ignored.
     */
    @Override
    public void editAddress(String userId, String name, String terPhone, String detailAddress, String
            industrial, int addressId, int sex, final editAddressListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.setFlowable(BaseHttp.getBaseHttp().editAddress(userId, name, terPhone, detailAddress, industrial, addressId, sex))
                .subscribe(new AppResponse() {
                    @Override
                    public void onNext(Object o) {
                        if (listener != null) {
                            listener.editAddressSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.editAddressFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * Sends a code to versionUpdate and passes the VersionUpdateBean on unchecked.
     */
    @Override
    public void versionUpdate(String code, final versionUpdateListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.setFlowable(BaseHttp.getBaseHttp().versionUpdate(code))
                .subscribe(new AppResponse<VersionUpdateBean>() {
                    @Override
                    public void onNext(VersionUpdateBean o) {
                        if (listener != null) {
                            listener.versionUpdateSuccess(o);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.versionUpdateFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * Calls signGetAward, status-checked: a non-200 body calls signGetAwardFail from onNext.
     */
    @Override
    public void signGetAward(String userId, final signGetAwardListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.setFlowable(BaseHttp.getBaseHttp().signGetAward(userId))
                .filtrationException()
                .subscribe(new AppResponse<SignBean>() {
                    @Override
                    public void onNext(SignBean o) {
                        if (o.getStatus() != 200) {
                            if (listener != null) {
                                listener.signGetAwardFail(o.getStatus() == 101 ? "101" : o.getMessage());
                            }
                        } else {
                            if (listener != null) {
                                listener.signGetAwardSuccess(o);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.signGetAwardFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * Calls signJudge; the SignJudgeBean is passed on unchecked.
     */
    @Override
    public void signJudge(String userId, final signJudgeListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.setFlowable(BaseHttp.getBaseHttp().signJudge(userId))
                .subscribe(new AppResponse<SignJudgeBean>() {
                    @Override
                    public void onNext(SignJudgeBean o) {
                        if (listener != null) {
                            listener.signJudgeSuccess(o);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.signJudgeFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * Pages gasPriceList for one province; index and size are ints passed on unchanged.
     */
    @Override
    public void gasPriceList(String province, int index, int size, final gasPriceListListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.setFlowable(BaseHttp.getBaseHttp().gasPriceList(province, index, size))
                .subscribe(new AppResponse<GasPriceBean>() {
                    @Override
                    public void onNext(GasPriceBean o) {
                        if (listener != null) {
                            listener.gasPriceListSuccess(o);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.gasPriceListFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * Pages activityList for one int type.
     */
    @Override
    public void activityList(int type, int page, int size, final activityListListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.setFlowable(BaseHttp.getBaseHttp().activityList(type, page, size))
                .subscribe(new AppResponse<ActivityListBean>() {
                    @Override
                    public void onNext(ActivityListBean o) {
                        if (listener != null) {
                            listener.activityListSuccess(o);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.activityListFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * Calls findTaskList with no arguments and checks the reply's status.
     */
    @Override
    public void findTaskList(final findTaskListListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.setFlowable(BaseHttp.getBaseHttp().findTaskList())
                .filtrationException()
                .subscribe(new AppResponse<FindTaskListBean>() {
                    @Override
                    public void onNext(FindTaskListBean o) {
                        if (o.getStatus() != 200) {
                            if (listener != null) {
                                listener.findTaskListFail(o.getStatus() == 101 ? "101" : o.getMessage());
                            }
                        } else {
                            if (listener != null) {
                                listener.findTaskListSuccess(o);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.findTaskListFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * Pages articleList for a rankId.
     */
    @Override
    public void articleList(int rankId, int pageIndex, int pageSize, final articleListListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.setFlowable(BaseHttp.getBaseHttp().articleList(rankId, pageIndex, pageSize))
                .subscribe(new AppResponse<ArticleListBean>() {
                    @Override
                    public void onNext(ArticleListBean o) {
                        if (listener != null) {
                            listener.articleListSuccess(o);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.articleListFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * Calls taskList for a user, status-checked against 200.
     */
    @Override
    public void taskList(String userId, final taskListListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.setFlowable(BaseHttp.getBaseHttp().taskList(userId))
                .filtrationException()
                .subscribe(new AppResponse<TaskAwardListBean>() {
                    @Override
                    public void onNext(TaskAwardListBean o) {
                        if (o.getStatus() != 200) {
                            if (listener != null) {
                                listener.taskListFail(o.getStatus() == 101 ? "101" : o.getMessage());
                            }
                        } else {
                            if (listener != null) {
                                listener.taskListSuccess(o);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.taskListFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * Calls getTaskAward with an int taskId. The GetTaskAwardBean is not status-checked here, so
     * any parsed body counts as success.
     */
    @Override
    public void getTaskAward(String userId, int taskId, final getTaskAwardListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.setFlowable(BaseHttp.getBaseHttp().getTaskAward(userId, taskId))
                .subscribe(new AppResponse<GetTaskAwardBean>() {
                    @Override
                    public void onNext(GetTaskAwardBean o) {
                        if (listener != null) {
                            listener.getTaskAwardSuccess(o);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.getTaskAwardFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * Pages taskAwardRecord for a user.
     */
    @Override
    public void taskAwardRecord(String userId, int pageIndex, int pageSize, final taskAwardRecordListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.setFlowable(BaseHttp.getBaseHttp().taskAwardRecord(userId, pageIndex, pageSize))
                .subscribe(new AppResponse<TaskAwardRecordBean>() {
                    @Override
                    public void onNext(TaskAwardRecordBean o) {
                        if (listener != null) {
                            listener.taskAwardRecordSuccess(o);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.taskAwardRecordFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * Calls inviteGift for a user and checks the reply's status.
     */
    @Override
    public void inviteGift(String userId, final inviteGiftListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.setFlowable(BaseHttp.getBaseHttp().inviteGift(userId))
                .filtrationException()
                .subscribe(new AppResponse<InviteGiftBean>() {
                    @Override
                    public void onNext(InviteGiftBean o) {
                        if (o.getStatus() != 200) {
                            if (listener != null) {
                                listener.inviteGiftFail(o.getStatus() == 101 ? "101" : o.getMessage());
                            }
                        } else {
                            if (listener != null) {
                                listener.inviteGiftSuccess(o);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.inviteGiftFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * Calls isClientManager with a key; the ManagerBean is passed on unchecked.
     */
    @Override
    public void isClientManager(String key, final isClientManagerListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.setFlowable(BaseHttp.getBaseHttp().isClientManager(key))
                .subscribe(new AppResponse<ManagerBean>() {
                    @Override
                    public void onNext(ManagerBean o) {
                        if (listener != null) {
                            listener.isClientManagerSuccess(o);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.isClientManagerFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * Pages lowerLevel for a user.
     */
    @Override
    public void lowerLevel(String userId, int pageNo, int pageSize, final lowerLevelListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.setFlowable(BaseHttp.getBaseHttp().lowerLevel(userId, pageNo, pageSize))
                .subscribe(new AppResponse<LowerLevelBean>() {
                    @Override
                    public void onNext(LowerLevelBean o) {
                        if (listener != null) {
                            listener.lowerLevelSuccess(o);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.lowerLevelFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * Calls lowerLevel2, whose reply is an InviteDetailBean rather than the LowerLevelBean that
     * lowerLevel returns.
     */
    @Override
    public void lowerLevel2(String userId, final lowerLevel2Listener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.setFlowable(BaseHttp.getBaseHttp().lowerLevel2(userId))
                .subscribe(new AppResponse<InviteDetailBean>() {
                    @Override
                    public void onNext(InviteDetailBean o) {
                        if (listener != null) {
                            listener.lowerLevel2Success(o);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.lowerLevel2Fail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * Calls managerData and checks the status: a non-200 body fails with "101" or with the bean's
     * message.
     */
    @Override
    public void managerData(String userId, final managerDataListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.setFlowable(BaseHttp.getBaseHttp().managerData(userId))
                .filtrationException()
                .subscribe(new AppResponse<ManagerDataBean>() {
                    @Override
                    public void onNext(ManagerDataBean o) {
                        if (o.getStatus() != 200) {
                            if (listener != null) {
                                listener.managerDataFail(o.getStatus() == 101 ? "101" : o.getMessage());
                            }
                        } else {
                            if (listener != null) {
                                listener.managerDataSuccess(o);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.managerDataFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * Calls upManager with phone, real name, id card and smsCode for a user. The five Strings are
     * passed by position, and the reply is ignored.
     */
    @Override
    public void upManager(String userId, String cellPhone, String realName, String idCard, String smsCode, final upManagerListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.setFlowable(BaseHttp.getBaseHttp().upManager(userId, cellPhone, realName, idCard, smsCode))
                .subscribe(new AppResponse() {
                    @Override
                    public void onNext(Object o) {
                        if (listener != null) {
                            listener.upManagerSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.upManagerFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * Calls fuYouRecharge with account number, pay amount, card number and password, all Strings.
     * payAmount is sent as text, so its format is up to the caller.
     */
    @Override
    public void fuYouRecharge(String accountNo, String payAmount, String cardNo, String password, final fuYouRechargeListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.setFlowable(BaseHttp.getBaseHttp().fuYouRecharge(accountNo, payAmount, cardNo, password))
                .subscribe(new AppResponse<FuYouRechargeBean>() {
                    @Override
                    public void onNext(FuYouRechargeBean o) {
                        if (listener != null) {
                            listener.fuYouRechargeSuccess(o);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.fuYouRechargeFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * Calls cancelOrder with an id; success carries no data.
     */
    @Override
    public void cancelOrder(String userId, String id, final cancelOrderListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.setFlowable(BaseHttp.getBaseHttp().cancelOrder(userId, id))
                .subscribe(new AppResponse() {
                    @Override
                    public void onNext(Object o) {
                        if (listener != null) {
                            listener.cancelOrderSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.cancelOrderFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * Calls checkTradePwd. The reply is not read, so success only means the request produced an
     * item rather than an error.
     */
    @Override
    public void checkTradePwd(String userId, String payPassword, final checkTradePwdListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.setFlowable(BaseHttp.getBaseHttp().checkTradePwd(userId, payPassword))
                .subscribe(new AppResponse() {
                    @Override
                    public void onNext(Object o) {
                        if (listener != null) {
                            listener.checkTradePwdSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.checkTradePwdFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * Calls changePayPwd; the untyped reply is dropped.
     */
    @Override
    public void changePayPwd(String userId, String payPwd, final changePayPwdListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.setFlowable(BaseHttp.getBaseHttp().changePayPwd(userId, payPwd))
                .subscribe(new AppResponse() {
                    @Override
                    public void onNext(Object o) {
                        if (listener != null) {
                            listener.changePayPwdSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.changePayPwdFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * Calls forgetPayPwd with an smsCode, following the same untyped pattern.
     */
    @Override
    public void forgetPayPwd(String userId, String payPwd, String smsCode, final forgetPayPwdListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.setFlowable(BaseHttp.getBaseHttp().forgetPayPwd(userId, payPwd, smsCode))
                .subscribe(new AppResponse() {
                    @Override
                    public void onNext(Object o) {
                        if (listener != null) {
                            listener.forgetPayPwdSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.forgetPayPwdFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * Calls weChatPay with goods and code ids; the WeChatPayBean is passed on unchecked.
     */
    @Override
    public void weChatPay(String userId, String goodsId, String codeId, final weChatPayListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.setFlowable(BaseHttp.getBaseHttp().weChatPay(userId, goodsId, codeId))
                .subscribe(new AppResponse<WeChatPayBean>() {
                    @Override
                    public void onNext(WeChatPayBean o) {
                        if (listener != null) {
                            listener.weChatPaySuccess(o);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.weChatPayFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * Takes the same arguments as weChatPay but calls the zhiFuBaoPay endpoint and delivers a
     * ZhiFuBaoPayBean.
     */
    @Override
    public void zhiFuBaoPay(String userId, String goodsId, String codeId, final zhiFuBaoPayListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.setFlowable(BaseHttp.getBaseHttp().zhiFuBaoPay(userId, goodsId, codeId))
                .subscribe(new AppResponse<ZhiFuBaoPayBean>() {
                    @Override
                    public void onNext(ZhiFuBaoPayBean o) {
                        if (listener != null) {
                            listener.zhiFuBaoPaySuccess(o);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.zhiFuBaoPayFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * Calls setMealOrderNo. count is an int and the other four values are Strings.
     */
    @Override
    public void setMealOrderNo(String userId, String id, String cardNo, int count, String remark, final setMealOrderNoListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.setFlowable(BaseHttp.getBaseHttp().setMealOrderNo(userId, id, cardNo, count, remark))
                .subscribe(new AppResponse<SetMealOrderNoBean>() {
                    @Override
                    public void onNext(SetMealOrderNoBean o) {
                        if (listener != null) {
                            listener.setMealOrderNoSuccess(o);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.setMealOrderNoFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /*
     * 支付组织
     * */
    @Override
    public void payOrganization(int current, String userId, String orgId, final payOrganizationListener listener) {
        // Pages payOrganization with current first, then user and org ids, and checks the reply
        // against status 200.
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.setFlowable(BaseHttp.getBaseHttp().payOrganization(current, userId, orgId))
                .filtrationException()
                .subscribe(new AppResponse<PayOrganizationBean>() {
                    @Override
                    public void onNext(PayOrganizationBean o) {
                        if (o.getStatus() != 200) {
                            if (listener != null) {
                                listener.payOrganizationFail(o.getStatus() == 101 ? "101" : o.getMessage());
                            }
                        } else {
                            if (listener != null) {
                                listener.payOrganizationSuccess(o);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.payOrganizationFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * Calls queryAccountInfo for a date range. status is a String and busiType an int, in that
     * order.
     */
    @Override
    public void queryAccountInfo(String userId, String startDate, String endDate, String status, int busiType, final queryAccountInfoListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.setFlowable(BaseHttp.getBaseHttp().queryAccountInfo(userId, startDate, endDate, status, busiType))
                .subscribe(new AppResponse<QueryAccountInfoBean>() {
                    @Override
                    public void onNext(QueryAccountInfoBean o) {
                        if (listener != null) {
                            listener.queryAccountInfoSuccess(o);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.queryAccountInfoFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * Calls payOrder. amount is an int passed on as given; no scaling or check happens here.
     */
    @Override
    public void payOrder(String userId, String outTradeNo, String cardNo, int amount, String remark, final payOrderListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.setFlowable(BaseHttp.getBaseHttp().payOrder(userId, outTradeNo, cardNo, amount, remark))
                .subscribe(new AppResponse<PayOrderBean>() {
                    @Override
                    public void onNext(PayOrderBean o) {
                        if (listener != null) {
                            listener.payOrderSuccess(o);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.payOrderFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * Calls accountDetail for a user; there is no status check.
     */
    @Override
    public void accountDetail(String userId, final accountDetailListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.setFlowable(BaseHttp.getBaseHttp().accountDetail(userId))
                .subscribe(new AppResponse<AccountDetailBean>() {
                    @Override
                    public void onNext(AccountDetailBean o) {
                        if (listener != null) {
                            listener.accountDetailSuccess(o);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.accountDetailFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * Calls codeExchange with a code; the reply is ignored.
     */
    @Override
    public void codeExchange(String userId, String code, final codeExchangeListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.setFlowable(BaseHttp.getBaseHttp().codeExchange(userId, code))
                .subscribe(new AppResponse() {
                    @Override
                    public void onNext(Object o) {
                        if (listener != null) {
                            listener.codeExchangeSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.codeExchangeFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * Pages transactionDetail. Here busiType (int) comes before status (String), the reverse of
     * queryAccountInfo; because the types differ, a swap would fail to compile rather than send
     * the wrong fields.
     */
    @Override
    public void transactionDetail(String userId, String startDate, String endDate, int busiType, String status, int pageNo, int pageSize, final transactionDetailListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.setFlowable(BaseHttp.getBaseHttp().transactionDetail(userId, startDate, endDate, busiType, status, pageNo, pageSize))
                .subscribe(new AppResponse<TransactionDetailBean>() {
                    @Override
                    public void onNext(TransactionDetailBean o) {
                        if (listener != null) {
                            listener.transactionDetailSuccess(o);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.transactionDetailFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * Calls userSetMeal with an int status argument. The reply's own getStatus() is checked
     * separately in onNext.
     */
    @Override
    public void userSetMeal(String userId, int status, final userSetMealListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.setFlowable(BaseHttp.getBaseHttp().userSetMeal(userId, status))
                .filtrationException()
                .subscribe(new AppResponse<UserSetMealBean>() {
                    @Override
                    public void onNext(UserSetMealBean o) {
                        if (o.getStatus() != 200) {
                            if (listener != null) {
                                listener.userSetMealFail(o.getStatus() == 101 ? "101" : o.getMessage());
                            }
                        } else {
                            if (listener != null) {
                                listener.userSetMealSuccess(o);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.userSetMealFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * Calls setMealBackPlan and checks the reply's status.
     */
    @Override
    public void setMealBackPlan(String userId, final setMealBackPlanListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.setFlowable(BaseHttp.getBaseHttp().setMealBackPlan(userId))
                .filtrationException()
                .subscribe(new AppResponse<SetMealBackPlanBean>() {
                    @Override
                    public void onNext(SetMealBackPlanBean o) {
                        if (o.getStatus() != 200) {
                            if (listener != null) {
                                listener.setMealBackPlanFail(o.getStatus() == 101 ? "101" : o.getMessage());
                            }
                        } else {
                            if (listener != null) {
                                listener.setMealBackPlanSuccess(o);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.setMealBackPlanFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * Calls setMealList and checks the reply's status.
     */
    @Override
    public void setMealList(String userId, final setMealListListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.setFlowable(BaseHttp.getBaseHttp().setMealList(userId))
                .filtrationException()
                .subscribe(new AppResponse<SetMealListBean>() {
                    @Override
                    public void onNext(SetMealListBean o) {
                        if (o.getStatus() != 200) {
                            if (listener != null) {
                                listener.setMealListFail(o.getStatus() == 101 ? "101" : o.getMessage());
                            }
                        } else {
                            if (listener != null) {
                                listener.setMealListSuccess(o);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.setMealListFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * Pages shopCityOrderList for a user.
     */
    @Override
    public void shopCityOrderList(String userId, int pageNo, int pageSize, final shopCityOrderListListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.setFlowable(BaseHttp.getBaseHttp().shopCityOrderList(userId, pageNo, pageSize))
                .subscribe(new AppResponse<ShopCityOrderListBean>() {
                    @Override
                    public void onNext(ShopCityOrderListBean o) {
                        if (listener != null) {
                            listener.shopCityOrderListSuccess(o);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.shopCityOrderListFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * Pages payFeeList with an int status argument; the reply is not status-checked.
     */
    @Override
    public void payFeeList(String userId, int pageNo, int pageSize, int status, final payFeeListListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.setFlowable(BaseHttp.getBaseHttp().payFeeList(userId, pageNo, pageSize, status))
                .subscribe(new AppResponse<PayFeeOrderListBean>() {
                    @Override
                    public void onNext(PayFeeOrderListBean o) {
                        if (listener != null) {
                            listener.payFeeListSuccess(o);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.payFeeListFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * Calls userCancelOrder; the reply is ignored.
     */
    @Override
    public void userCancelOrder(String userId, String orderId, final userCancelOrderListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.setFlowable(BaseHttp.getBaseHttp().userCancelOrder(userId, orderId))
                .subscribe(new AppResponse() {
                    @Override
                    public void onNext(Object o) {
                        if (listener != null) {
                            listener.userCancelOrderSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.userCancelOrderFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * Calls userDeleteOrder with a goodsOrdersId; success carries no data.
     */
    @Override
    public void userDeleteOrder(String userId, String goodsOrdersId, final userDeleteOrderListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.setFlowable(BaseHttp.getBaseHttp().userDeleteOrder(userId, goodsOrdersId))
                .subscribe(new AppResponse() {
                    @Override
                    public void onNext(Object o) {
                        if (listener != null) {
                            listener.userDeleteOrderSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.userDeleteOrderFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * Calls userConfirmGet with a goodsOrdersId; the untyped reply is dropped.
     */
    @Override
    public void userConfirmGet(String userId, String goodsOrdersId, final userConfirmGetListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.setFlowable(BaseHttp.getBaseHttp().userConfirmGet(userId, goodsOrdersId))
                .subscribe(new AppResponse() {
                    @Override
                    public void onNext(Object o) {
                        if (listener != null) {
                            listener.userConfirmGetSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.userConfirmGetFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * Calls shopOrderDetail with an orderNo and passes the ShopOrderDetailBean on unchecked.
     */
    @Override
    public void shopOrderDetail(String userId, String orderNo, final shopOrderDetailListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.setFlowable(BaseHttp.getBaseHttp().shopOrderDetail(userId, orderNo))
                .subscribe(new AppResponse<ShopOrderDetailBean>() {
                    @Override
                    public void onNext(ShopOrderDetailBean o) {
                        if (listener != null) {
                            listener.shopOrderDetailSuccess(o);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.shopOrderDetailFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * Calls applyRefund with a String refundReason; the reply is ignored.
     */
    @Override
    public void applyRefund(String userId, String goodsOrdersId, String refundReason, final applyRefundListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.setFlowable(BaseHttp.getBaseHttp().applyRefund(userId, goodsOrdersId, refundReason))
                .subscribe(new AppResponse() {
                    @Override
                    public void onNext(Object o) {
                        if (listener != null) {
                            listener.applyRefundSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.applyRefundFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * Calls lookLogistics, status-checked like the other filtrationException chains.
     */
    @Override
    public void lookLogistics(String userId, String orderId, final lookLogisticsListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.setFlowable(BaseHttp.getBaseHttp().lookLogistics(userId, orderId))
                .filtrationException()
                .subscribe(new AppResponse<LookLogisticsBean>() {
                    @Override
                    public void onNext(LookLogisticsBean o) {
                        if (o.getStatus() != 200) {
                            if (listener != null) {
                                listener.lookLogisticsFail(o.getStatus() == 101 ? "101" : o.getMessage());
                            }
                        } else {
                            if (listener != null) {
                                listener.lookLogisticsSuccess(o);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.lookLogisticsFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * Turns any Throwable into the text passed to fail callbacks. The checks run top to bottom,
     * and the first matching type wins. Three HttpCodeException codes become fixed code strings
     * that listeners can branch on. Otherwise the exception's message is used where one exists,
     * and fixed escaped text is returned for parse, host and timeout errors and for anything not
     * recognised.
     */
    private String errorMsg(Throwable e) {
        if (e instanceof HttpCodeException) {
            // The cast cannot fail after the instanceof check; getCode() is then compared with
            // three Constant values in turn.
            HttpCodeException httpCodeException = (HttpCodeException) e;
            if (httpCodeException.getCode() == Constant.HTTP_CODE_LOGIN_ERROR) {
                // Returns "101", the same string the status-checked onNext methods use for status
                // 101, so one comparison in a listener covers both paths.
                return "101";
            } else if (httpCodeException.getCode() == Constant.HTTP_CODE_GOOD_ERROR) {
                // An HttpCodeException whose getCode() equals HTTP_CODE_GOOD_ERROR gives "70001",
                // whatever its message says.
                return "70001";
            } else if (httpCodeException.getCode() == Constant.HTTP_CODE_SET_MEAL_ERROR) {
                return "20043";
            }
            // Any other code falls back to the exception's message. A null message becomes the
            // fallback literal, the same escaped text used in each later null case and in the
            // final else.
            String errorMsg = e.getMessage();
            if (errorMsg == null) {
                errorMsg = "\u7f51\u7edc\u9519\u8bef...";
            }
            return errorMsg;
        } else if (e instanceof HttpException) {
            String errorMsg = e.getMessage();
            if (errorMsg == null) {
                errorMsg = "\u7f51\u7edc\u9519\u8bef...";
            }
            return errorMsg;
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            // Parse errors from Gson, org.json and android.net all share one fixed text, so their
            // own messages never reach the listener.
            return "\u89e3\u6790\u5f02\u5e38...";
        } else if (e instanceof UnknownHostException) {
            // A host lookup failure gets its own fixed text, separate from the timeout and
            // fallback texts.
            return "\u57df\u540d\u89e3\u6790\u9519\u8bef...";
        } else if (e instanceof SocketTimeoutException) {
            // A socket timeout gets a separate fixed text.
            return "\u7f51\u7edc\u94fe\u63a5\u8d85\u65f6...";
        } else if (e instanceof MalformedJsonException) {
            // MalformedJsonException keeps its own message, unlike the parse errors above, which
            // get fixed text.
            String errorMsg = e.getMessage();
            if (errorMsg == null) {
                errorMsg = "\u7f51\u7edc\u9519\u8bef...";
            }
            return errorMsg;
        } else {
            // A null e also ends up here, because every instanceof test is false for null.
            return "\u7f51\u7edc\u9519\u8bef...";
        }
    }

    /**
     * Calls getFarmList with a TreeMap of parameters built by the caller and passed on without
     * copying. Here the status test is written the other way round and behaves differently: any
     * non-200 status, 101 included, gives the bean's message rather than "101".
     */
    @Override
    public void getFarmList(TreeMap<String, Object> map, final lookFarmListListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.setFlowable(BaseHttp.getBaseHttp().getFarmList(map))
                .filtrationException()
                .subscribe(new AppResponse<FarmListBean>() {
                    @Override
                    public void onNext(FarmListBean o) {
                        // The success branch is tested first, but the outcome for status 200
                        // matches the other status-checked chains.
                        if (o.getStatus() == 200) {
                            if (listener != null) {
                                listener.lookFarmListSuccess(o);
                            }
                        } else {
                            if (listener != null) {
                                // getMessage() is passed unchanged, so a reply with status 101
                                // reaches lookFarmListFail with its message text, and a null
                                // message reaches the listener as null.
                                listener.lookFarmListFail(o.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            // Exceptions still go through errorMsg, so for these map-based calls
                            // the code strings come only from that method.
                            listener.lookFarmListFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * Calls getFarmDetial with the caller's map as is, following the same shape as getFarmList.
     */
    @Override
    public void getFarmDetial(TreeMap<String, Object> map, final lookFarmDetialListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.setFlowable(BaseHttp.getBaseHttp().getFarmDetial(map))
                .filtrationException()
                .subscribe(new AppResponse<FarmDetialBean>() {
                    @Override
                    public void onNext(FarmDetialBean o) {
                        if (o.getStatus() == 200) {
                            if (listener != null) {
                                listener.lookFarmDetialSuccess(o);
                            }
                        } else {
                            if (listener != null) {
                                listener.lookFarmDetialFail(o.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.lookFarmDetialFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * Calls getGoodsAreaList with a parameter map. Non-200 bodies pass getMessage() unchanged,
     * without the "101" mapping.
     */
    @Override
    public void getGoodsAreaList(TreeMap<String, Object> map, final lookGoodsAreaListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.setFlowable(BaseHttp.getBaseHttp().getGoodsAreaList(map))
                .filtrationException()
                .subscribe(new AppResponse<GoodsAreasBean>() {
                    @Override
                    public void onNext(GoodsAreasBean o) {
                        if (o.getStatus() == 200) {
                            if (listener != null) {
                                listener.lookGoodAreaSuccess(o);
                            }
                        } else {
                            if (listener != null) {
                                listener.lookGoodAreaFail(o.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.lookGoodAreaFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * Calls BaseHttp's getThridBankPayTypeList with the caller's map, using the same
     * map-and-status flow as getFarmList.
     */
    @Override
    public void getThirdBankPayTypeList(TreeMap<String, Object> map, final lookThirdBankPayTypeListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.setFlowable(BaseHttp.getBaseHttp().getThridBankPayTypeList(map))
                .filtrationException()
                .subscribe(new AppResponse<ThirdBankPayListBean>() {
                    @Override
                    public void onNext(ThirdBankPayListBean o) {
                        if (o.getStatus() == 200) {
                            if (listener != null) {
                                listener.lookThirdBankPayTypeSuccess(o);
                            }
                        } else {
                            if (listener != null) {
                                listener.lookThirdBankPayTypeFail(o.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.lookThirdBankPayTypeFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }

    /**
     * Calls BaseHttp's sumbitBankPay with the caller's map. Status 200 gives
     * lookThirdBankPaySuccess, other statuses give the bean's message, and exceptions go through
     * errorMsg.
     */
    @Override
    public void sumbitThirdBankPay(TreeMap<String, Object> map, final lookThirdBankPayListener listener) {
        AppSubscribe.Builder builder = new AppSubscribe.Builder();
        builder.setFlowable(BaseHttp.getBaseHttp().sumbitBankPay(map))
                .filtrationException()
                .subscribe(new AppResponse<ThirdBankPayResultBean>() {
                    @Override
                    public void onNext(ThirdBankPayResultBean o) {
                        if (o.getStatus() == 200) {
                            if (listener != null) {
                                listener.lookThirdBankPaySuccess(o);
                            }
                        } else {
                            if (listener != null) {
                                listener.lookThirdBankPayFail(o.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.lookThirdBankPayFail(errorMsg(e));
                        }
                    }
                })
                .build();
    }
}
