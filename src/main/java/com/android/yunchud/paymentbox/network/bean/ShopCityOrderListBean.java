/*
 * Holds one page of shop orders: last_page as text plus a list of orders. Each order has an id, a
 * serial, status text, a past_time string, an int is_ka flag and its own list of goods lines.
 * GoodsBean is nested inside DataBean, so its full name is
 * ShopCityOrderListBean.DataBean.GoodsBean. It is distinct from the identically shaped
 * ShopOrderDetailBean.GoodsBean.
 */
package com.android.yunchud.paymentbox.network.bean;

import java.util.List;

/**
 * 商城订单列表
 */
public class ShopCityOrderListBean {
    /**
     * last_page is a string, so parse it before comparing it with a page counter; compared as
     * text, "10" is less than "9".
     */
    private String last_page;
    /**
     * Null until set and returned by reference.
     */
    private List<DataBean> data;

    public String getLast_page() {
        return last_page;
    }

    public void setLast_page(String last_page) {
        this.last_page = last_page;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String order_id;
        private String order_sn;
        private String order_status;
        private String past_time;
        /**
         * Primitive int, so an unset flag reads 0. ShopCarOrderStartBean holds the same key as a
         * String.
         */
        private int is_ka;
        /**
         * Each order owns its goods list, which stays null when never set, so iterate only after
         * checking.
         */
        private List<GoodsBean> goods;

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public String getOrder_status() {
            return order_status;
        }

        public void setOrder_status(String order_status) {
            this.order_status = order_status;
        }

        public String getPast_time() {
            return past_time;
        }

        public void setPast_time(String past_time) {
            this.past_time = past_time;
        }

        public int getIs_ka() {
            return is_ka;
        }

        public void setIs_ka(int is_ka) {
            this.is_ka = is_ka;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        /**
         * A static nested class, so instances need no enclosing DataBean and hold no reference to
         * one.
         */
        public static class GoodsBean {
            private String goods_id;
            private String goods_name;
            private String goods_image;
            private String spec_key_name;
            /**
             * final_price and goods_num are text, so a line total needs both parsed. For example,
             * "8.00" and "3" give 24.00.
             */
            private String final_price;
            private String goods_num;

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getGoods_image() {
                return goods_image;
            }

            public void setGoods_image(String goods_image) {
                this.goods_image = goods_image;
            }

            public String getSpec_key_name() {
                return spec_key_name;
            }

            public void setSpec_key_name(String spec_key_name) {
                this.spec_key_name = spec_key_name;
            }

            public String getFinal_price() {
                return final_price;
            }

            public void setFinal_price(String final_price) {
                this.final_price = final_price;
            }

            public String getGoods_num() {
                return goods_num;
            }

            public void setGoods_num(String goods_num) {
                this.goods_num = goods_num;
            }

        }
    }
}
