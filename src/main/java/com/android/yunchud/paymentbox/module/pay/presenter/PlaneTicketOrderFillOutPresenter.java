/*
 * Submits a plane-ticket order built from flight details, contact details, an insurance flag and a
 * passenger list. The request goes to a HttpModel created in the constructor, and the resulting
 * PlaneTicketCreateOrderBean or error message is forwarded unchanged to the view given at
 * construction. The presenter neither checks nor changes any field, including the passenger list.
 */
package com.android.yunchud.paymentbox.module.pay.presenter;

import com.android.yunchud.paymentbox.module.pay.contract.PlaneTicketOrderFillOutContract;
import com.android.yunchud.paymentbox.network.bean.PlaneTicketCreateOrderBean;
import com.android.yunchud.paymentbox.network.bean.PlaneTicketFillOutInfoBean;
import com.android.yunchud.paymentbox.network.http.HttpModel;
import com.android.yunchud.paymentbox.network.http.IHttpModel;

import java.util.List;

public class PlaneTicketOrderFillOutPresenter implements PlaneTicketOrderFillOutContract.Presenter{

    private final HttpModel mModel;
    private PlaneTicketOrderFillOutContract.View mView;

    public PlaneTicketOrderFillOutPresenter(PlaneTicketOrderFillOutContract.View view) {
        this.mView=view;
        this.mModel=new HttpModel();
    }

    /**
     * 机票预订
     *
     * @param flightId
     * @param departure
     * @param arrival
     * @param flightDate
     * @param linkName
     * @param linkMobile
     * @param linkPassportType
     * @param linkNo
     * @param isInsurance
     * @param playerInfo
     */
    @Override
    public void planeTicketCreateOrder(String flightId, String departure, String arrival, String flightDate, String linkName, String linkMobile, String linkPassportType, String linkNo, String isInsurance, List<PlaneTicketFillOutInfoBean.PlanePassengerInfo> playerInfo) {
        // The passenger list is passed by reference as received, with no copying or checks for
        // size or null. isInsurance is a String, not a boolean, and is passed through the same
        // way.
        this.mModel.planeTicketCreateOrder(flightId, departure, arrival, flightDate, linkName, linkMobile, linkPassportType, linkNo, isInsurance, playerInfo, new IHttpModel.planeTicketCreateOrderListener() {
            @Override
            public void planeTicketCreateOrderSuccess(PlaneTicketCreateOrderBean data) {
                mView.planeTicketCreateOrderSuccess(data);
            }

            @Override
            public void planeTicketCreateOrderFail(String errorMsg) {
                mView.planeTicketCreateOrderFail(errorMsg);
            }
        });
    }
}
