/*
 * Wraps a list of delivery addresses. Each entry carries an id, a consignee, a phone number, two
 * province strings, a street address and a default marker held as an int.
 */
package com.android.yunchud.paymentbox.network.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 收货地址列表
 */
public class AddressListBean {
    /**
     * Null until setList is called; no empty list is created by default.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Implements Serializable while the outer wrapper does not, so a single address entry can be
     * serialized on its own but the AddressListBean holding the list cannot.
     */
    public static class ListBean implements Serializable {
        /**
         * Primitive int, so an entry whose id was never set reads as 0 rather than null.
         */
        private int address_id;
        private String consignee;
        private String mobile;
        private String province;
        /**
         * Kept beside province as a separate string; nothing here derives one from the other.
         */
        private String province_s;
        private String address;
        /**
         * An int rather than a boolean; it is 0 until set, and this class gives no meaning to any
         * value.
         */
        private int is_default;

        public int getAddress_id() {
            return address_id;
        }

        public void setAddress_id(int address_id) {
            this.address_id = address_id;
        }

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getProvince_s() {
            return province_s;
        }

        public void setProvince_s(String province_s) {
            this.province_s = province_s;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getIs_default() {
            return is_default;
        }

        public void setIs_default(int is_default) {
            this.is_default = is_default;
        }

    }
}
