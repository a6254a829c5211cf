/*
 * Models one cart row: identifiers, name, image, price and quantity as text, plus an int status
 * and a boolean flag. All values are set and read through plain accessors.
 */
package com.android.yunchud.paymentbox.network.bean;

/**
 * 购物车的一行（本地）
 */
public class CarItemBean {
    /**
     * id and item_id are separate fields; this class does not tie one to the other.
     */
    private String id;
    private String item_id;
    private String goods_name;
    private String original_img;
    /**
     * Price and quantity are both Strings, so a line total needs both parsed first; for example
     * "12.50" and "2" give 25.00 only after conversion.
     */
    private String goods_price;
    private String goods_num;
    /**
     * Defaults to 0 until set; this class gives no meaning to its values.
     */
    private int status;
    /**
     * False until setLoseEfficacyFirst(true) is called; nothing in this class sets it on its own.
     */
    private boolean loseEfficacyFirst;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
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

    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public String getGoods_num() {
        return goods_num;
    }

    public void setGoods_num(String goods_num) {
        this.goods_num = goods_num;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isLoseEfficacyFirst() {
        return loseEfficacyFirst;
    }

    public void setLoseEfficacyFirst(boolean loseEfficacyFirst) {
        this.loseEfficacyFirst = loseEfficacyFirst;
    }

}
