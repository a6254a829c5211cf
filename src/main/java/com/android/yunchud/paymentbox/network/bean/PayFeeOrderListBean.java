/*
 * Holds one page of fee orders: a String totalpage and a list of order entries. Each order carries
 * an int source and status, several String fields, and one nested info object with vehicle and
 * fine details as Strings. Both the order and its info implement Serializable, so an order
 * serializes together with its info; the outer page type does not. Amounts such as price,
 * fine_fee, agency_fee and allfee are all Strings, and nothing here computes one from the others.
 */
package com.android.yunchud.paymentbox.network.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 缴费订单列表
 */
public class PayFeeOrderListBean {
    /**
     * A String, unlike MessageListBean's int totalpage, so it needs parsing before any comparison
     * with a page number.
     */
    private String totalpage;
    private List<ListBean> list;

    public String getTotalpage() {
        return totalpage;
    }

    public void setTotalpage(String totalpage) {
        this.totalpage = totalpage;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Implements Serializable. Because info is a field, InfoBean must stay Serializable too, or
     * serializing an order with a non-null info throws NotSerializableException.
     */
    public static class ListBean implements Serializable {
        /**
         * source and status are ints, so both read 0 until set, and that 0 cannot be told apart
         * from an explicit 0.
         */
        private int source;
        private int status;
        private String user_name;
        private String pay_time;
        /**
         * price is a String kept separate from the info's allfee; nothing checks that they match.
         */
        private String price;
        private String shop_name;
        private String service_provider;
        /**
         * way and order_no are free Strings; nothing here validates their content.
         */
        private String way;
        private String order_no;
        /**
         * May be null; default serialization writes a null info as null, which does not depend on
         * InfoBean's interface.
         */
        private InfoBean info;

        public int getSource() {
            return source;
        }

        public void setSource(int source) {
            this.source = source;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getPay_time() {
            return pay_time;
        }

        public void setPay_time(String pay_time) {
            this.pay_time = pay_time;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public String getService_provider() {
            return service_provider;
        }

        public void setService_provider(String service_provider) {
            this.service_provider = service_provider;
        }

        public String getWay() {
            return way;
        }

        public void setWay(String way) {
            this.way = way;
        }

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        /**
         * All ten fields are Strings, including the fee amounts, so adding fine_fee and agency_fee
         * needs parsing first. For example, new BigDecimal("100.00").add(new BigDecimal("5.00"))
         * gives 105.00.
         */
        public static class InfoBean implements Serializable {
            private String car_no;
            private String engine_id;
            private String car_type;
            private String fine_no;
            private String car_owner_name;
            /**
             * car_owner_tel is plain text with no format check.
             */
            private String car_owner_tel;
            private String fine_time;
            private String fine_fee;
            private String agency_fee;
            /**
             * allfee is stored as given; it is not derived from fine_fee and agency_fee here.
             */
            private String allfee;

            public String getCar_no() {
                return car_no;
            }

            public void setCar_no(String car_no) {
                this.car_no = car_no;
            }

            public String getEngine_id() {
                return engine_id;
            }

            public void setEngine_id(String engine_id) {
                this.engine_id = engine_id;
            }

            public String getCar_type() {
                return car_type;
            }

            public void setCar_type(String car_type) {
                this.car_type = car_type;
            }

            public String getFine_no() {
                return fine_no;
            }

            public void setFine_no(String fine_no) {
                this.fine_no = fine_no;
            }

            public String getCar_owner_name() {
                return car_owner_name;
            }

            public void setCar_owner_name(String car_owner_name) {
                this.car_owner_name = car_owner_name;
            }

            public String getCar_owner_tel() {
                return car_owner_tel;
            }

            public void setCar_owner_tel(String car_owner_tel) {
                this.car_owner_tel = car_owner_tel;
            }

            public String getFine_time() {
                return fine_time;
            }

            public void setFine_time(String fine_time) {
                this.fine_time = fine_time;
            }

            public String getFine_fee() {
                return fine_fee;
            }

            public void setFine_fee(String fine_fee) {
                this.fine_fee = fine_fee;
            }

            public String getAgency_fee() {
                return agency_fee;
            }

            public void setAgency_fee(String agency_fee) {
                this.agency_fee = agency_fee;
            }

            public String getAllfee() {
                return allfee;
            }

            public void setAllfee(String allfee) {
                this.allfee = allfee;
            }

        }
    }
}
