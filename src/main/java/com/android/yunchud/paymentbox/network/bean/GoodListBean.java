/*
 * Holds one goods entry as eight String fields, each with a getter and setter. Nothing is
 * computed, validated or converted, so every getter returns exactly what its setter last stored,
 * or null before any set.
 */
package com.android.yunchud.paymentbox.network.bean;

/**
 * 分类商品（本地）
 */
public class GoodListBean {
    private String goods_id;
    private String cat_id;
    private String goods_name;
    private String original_img;
    /**
     * Both prices are kept as text, so any comparison or sum needs parsing first. Compared as
     * Strings, "19.90" sorts before "9.90" because '1' comes before '9'.
     */
    private String shop_price;
    private String market_price;
    /**
     * The sales count is a String here, unlike the int used for the same name in
     * GoodsListBean.DataBean.
     */
    private String virtual_sales_sum;
    private String goods_remark;

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getCat_id() {
        return cat_id;
    }

    public void setCat_id(String cat_id) {
        this.cat_id = cat_id;
    }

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

    public String getMarket_price() {
        return market_price;
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }

    public String getVirtual_sales_sum() {
        return virtual_sales_sum;
    }

    public void setVirtual_sales_sum(String virtual_sales_sum) {
        this.virtual_sales_sum = virtual_sales_sum;
    }

    public String getGoods_remark() {
        return goods_remark;
    }

    public void setGoods_remark(String goods_remark) {
        this.goods_remark = goods_remark;
    }

}
