/*
 * Holds one shop order in full. It includes identity and status, recipient contact and address,
 * shipping and total amounts, seven time strings and a list of goods lines. Every value except the
 * int is_ka is text that is neither parsed nor validated, so null or malformed values pass
 * straight through to callers. The goods list and its GoodsBean element type mirror those of
 * ShopCityOrderListBean, but the classes are distinct.
 */
package com.android.yunchud.paymentbox.network.bean;

import java.util.List;

/**
 * 商城订单详情
 */
public class ShopOrderDetailBean {
    private String order_id;
    private String order_sn;
    private String order_status;
    /**
     * Primitive int, so an unset flag reads 0. This matches ShopCityOrderListBean but not the
     * String is_ka of ShopCarOrderStartBean.
     */
    private int is_ka;
    /**
     * Recipient fields are flattened onto the order rather than nested as in
     * ShopCarOrderStartBean.AddressBean, so copying between the two is done field by field.
     */
    private String consignee;
    private String mobile;
    private String province_s;
    private String address;
    /**
     * shipping_price and order_amount are strings, so parse both before arithmetic. For example,
     * "6.00" and "50.00" add to 56.00 only once parsed, while string concatenation would give
     * "6.0050.00".
     */
    private String shipping_price;
    private String order_amount;
    /**
     * The time fields are raw strings, and each stays null when never set, so check them before
     * formatting or comparing.
     */
    private String add_time;
    private String pay_time;
    private String shipping_time;
    private String confirm_time;
    private String add_return_time;
    private String return_over_time;
    private String past_time;
    /**
     * Null until set and returned by reference, so callers see and share the same list.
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

    public int getIs_ka() {
        return is_ka;
    }

    public void setIs_ka(int is_ka) {
        this.is_ka = is_ka;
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

    public String getShipping_price() {
        return shipping_price;
    }

    public void setShipping_price(String shipping_price) {
        this.shipping_price = shipping_price;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public void setOrder_amount(String order_amount) {
        this.order_amount = order_amount;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getPay_time() {
        return pay_time;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public String getShipping_time() {
        return shipping_time;
    }

    public void setShipping_time(String shipping_time) {
        this.shipping_time = shipping_time;
    }

    public String getConfirm_time() {
        return confirm_time;
    }

    public void setConfirm_time(String confirm_time) {
        this.confirm_time = confirm_time;
    }

    public String getAdd_return_time() {
        return add_return_time;
    }

    public void setAdd_return_time(String add_return_time) {
        this.add_return_time = add_return_time;
    }

    public String getReturn_over_time() {
        return return_over_time;
    }

    public void setReturn_over_time(String return_over_time) {
        this.return_over_time = return_over_time;
    }

    public String getPast_time() {
        return past_time;
    }

    public void setPast_time(String past_time) {
        this.past_time = past_time;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    /**
     * Has the same six fields as ShopCityOrderListBean.DataBean.GoodsBean but is a different
     * class, so one cannot be assigned to the other without copying.
     */
    public static class GoodsBean {
        private String goods_id;
        private String goods_name;
        private String goods_image;
        private String spec_key_name;
        /**
         * final_price is text, so parse it together with goods_num. For example, "8.00" and "3"
         * give 24.00.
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
