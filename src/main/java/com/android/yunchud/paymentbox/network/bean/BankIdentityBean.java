/*
 * Nests a single request message id inside an info object, so reading it takes
 * getInfo().getReqMsgId(), which throws NullPointerException if info was never set.
 */
package com.android.yunchud.paymentbox.network.bean;

/**
 * 银行卡签约/鉴权返回
 */
public class BankIdentityBean {
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public static class InfoBean {
        private String reqMsgId;

        public String getReqMsgId() {
            return reqMsgId;
        }

        public void setReqMsgId(String reqMsgId) {
            this.reqMsgId = reqMsgId;
        }

    }
}
