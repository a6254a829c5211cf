/*
 * Groups an is_ka string, one nested delivery address and a list of goods lines. Each goods line
 * has a name, image, price and quantity as text. None of the values are parsed or checked, and
 * address and goods_list stay null until set.
 */
package com.android.yunchud.paymentbox.network.bean;

import java.util.List;

/**
 * 确认订单页信息
 */
public class ShopCarOrderStartBean {
    /**
     * is_ka is a String here but an int in ShopCityOrderListBean and ShopOrderDetailBean, so code
     * comparing them must convert one side.
     */
    private String is_ka;
    /**
     * This is a single address, not a list. It is null until set, so read its fields only after a
     * null check.
     */
    private AddressBean address;
    private List<GoodsListBean> goods_list;

    public String getIs_ka() {
        return is_ka;
    }

    public void setIs_ka(String is_ka) {
        this.is_ka = is_ka;
    }

    public AddressBean getAddress() {
        return address;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    public List<GoodsListBean> getGoods_list() {
        return goods_list;
    }

    public void setGoods_list(List<GoodsListBean> goods_list) {
        this.goods_list = goods_list;
    }

    public static class AddressBean {
        private String address_id;
        private String consignee;
        private String mobile;
        private String province_s;
        private String address;

        public String getAddress_id() {
            return address_id;
        }

        public void setAddress_id(String address_id) {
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

    }

    /**
     * Uses shop_price where the cart and order beans use goods_price or final_price, so mapping
     * between them needs the field renamed.
     */
    public static class GoodsListBean {
        private String goods_name;
        private String original_img;
        /**
         * shop_price and goods_num are text. For example, "25.00" and "2" must both be parsed
         * before multiplying to get 50.00.
         */
        private String shop_price;
        private String goods_num;

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getOriginal_img() {
            return original_img;
        }

        public void setOriginal_img(String original_img) {
            this.original_img = original_img;
        }

        public String getShop_price() {
            return shop_price;
        }

        public void setShop_price(String shop_price) {
            this.shop_price = shop_price;
        }

        public String getGoods_num() {
            return goods_num;
        }

        public void setGoods_num(String goods_num) {
            this.goods_num = goods_num;
        }

    }
}
