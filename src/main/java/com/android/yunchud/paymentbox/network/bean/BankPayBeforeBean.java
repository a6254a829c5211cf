/*
 * Wraps a single info object with four string values, reached through getInfo. The getters and
 * setters only store and return values, so an absent info object makes getInfo return null, and
 * callers must check for that before reading fields.
 */
package com.android.yunchud.paymentbox.network.bean;

public class BankPayBeforeBean {

    /**
     * info : {"bank_phone":"100****0000","resFlag":"0","txnTime":"20180329105930","merOrderNo":"20180329334326"}
     */

    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    /**
     * Static nested class, so it can be created on its own without a BankPayBeforeBean instance.
     */
    public static class InfoBean {
        /**
         * bank_phone : 100****0000
         * resFlag : 0
         * txnTime : 20180329105930
         * merOrderNo : 20180329334326
         */

        private String bank_phone;
        /**
         * Field names keep the mixed casing shown in the sample, e.g. resFlag and merOrderNo,
         * because the names themselves carry the mapping.
         */
        private String resFlag;
        private String txnTime;
        private String merOrderNo;

        public String getBank_phone() {
            return bank_phone;
        }

        public void setBank_phone(String bank_phone) {
            this.bank_phone = bank_phone;
        }

        public String getResFlag() {
            return resFlag;
        }

        public void setResFlag(String resFlag) {
            this.resFlag = resFlag;
        }

        public String getTxnTime() {
            return txnTime;
        }

        public void setTxnTime(String txnTime) {
            this.txnTime = txnTime;
        }

        public String getMerOrderNo() {
            return merOrderNo;
        }

        public void setMerOrderNo(String merOrderNo) {
            this.merOrderNo = merOrderNo;
        }
    }
}
