/*
 * Pairs the mine screen view with its presenter. Each of the three presenter requests is keyed by
 * an id string and reports back through one success callback carrying the response bean, or one
 * fail callback carrying a message.
 */
package com.android.yunchud.paymentbox.module.mine.contract;

import com.android.yunchud.paymentbox.base.IBasePresenter;
import com.android.yunchud.paymentbox.base.IBaseView;
import com.android.yunchud.paymentbox.network.bean.AccountDetailBean;
import com.android.yunchud.paymentbox.network.bean.PersonInfoBean;
import com.android.yunchud.paymentbox.network.bean.RedPackageLookBean;

public interface MineContract {

    interface View extends IBaseView {

        void personInfoSuccess(PersonInfoBean result);

        void personInfoFail(String msg);

        void redPackageLookSuccess(RedPackageLookBean result);

        void redPackageLookFail(String msg);

        void accountDetailSuccess(AccountDetailBean result);

        void accountDetailFail(String msg);

        /**
         * callTelephone and contactQQ have no matching presenter request in this contract; they
         * receive the phone number or QQ value directly.
         */
        void callTelephone(String phone);

        void contactQQ(String qq);

    }

    interface Presenter extends IBasePresenter {

        void personInfo(String id);

        void redPackageLook(String id);

        void accountDetail(String id);

    }
}
