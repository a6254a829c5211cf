/*
 * Declares a city list contract whose View has no callbacks. The presenter returns
 * List<CityEntity> directly: hot cities, or all cities built from a JSON string, an existing list
 * and an int ticketType.
 */
package com.android.yunchud.paymentbox.module.pay.contract;

import com.android.yunchud.paymentbox.base.IBasePresenter;
import com.android.yunchud.paymentbox.base.IBaseView;
import com.android.yunchud.paymentbox.network.bean.CityEntity;

import java.util.List;

public interface TicketCityContract {
    interface View extends IBaseView {

    }

    interface Presenter extends IBasePresenter {
        List<CityEntity> setHotCityData(List<CityEntity> cityEntityList);

        List<CityEntity> setAllCityData(String cityJsonString, List<CityEntity> cityEntityList, int ticketType);
    }
}
