/*
 * Holds only mchntssn, so it matches the inner msg object of the documented reply, not the outer
 * status wrapper.
 */
package com.android.yunchud.paymentbox.network.bean;

public class MessageApproveBean {
    /**
     * {"status" : "001",  //请求状态<br/>
     * 		"msg" : {<br/>
     * 		"mchntssn" : "201606230000000322" //交易流水号
     * 		}
     * 		}
     */
    private String mchntssn;

    public String getMchntssn() {
        return mchntssn;
    }

    public void setMchntssn(String mchntssn) {
        this.mchntssn = mchntssn;
    }
}
