/*
 * Holds a cart as an int count plus two lists. cartlist entries carry an int status, while
 * cartlose entries have the same six text fields without status. The lists and their element
 * classes are independent, so an entry moving between them has to be rebuilt field by field.
 * Nothing in this class ties num to either list's size.
 */
package com.android.yunchud.paymentbox.network.bean;

import java.util.List;

/**
 * 购物车
 */
public class ShopCarBean {
    /**
     * num is a primitive int set only through setNum. It reads 0 until then and is not
     * recalculated when a list changes.
     */
    private int num;
    /**
     * Both lists are null until set and are returned as the same reference, so mutating a returned
     * list changes this bean.
     */
    private List<CartlistBean> cartlist;
    private List<CartloseBean> cartlose;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public List<CartlistBean> getCartlist() {
        return cartlist;
    }

    public void setCartlist(List<CartlistBean> cartlist) {
        this.cartlist = cartlist;
    }

    public List<CartloseBean> getCartlose() {
        return cartlose;
    }

    public void setCartlose(List<CartloseBean> cartlose) {
        this.cartlose = cartlose;
    }

    public static class CartlistBean {
        private String id;
        private String item_id;
        private String goods_name;
        private String original_img;
        /**
         * goods_price and goods_num are strings, so a line total needs both parsed. For example,
         * "12.50" and "3" give 37.50.
         */
        private String goods_price;
        private String goods_num;
        /**
         * int status defaults to 0 when never set, so 0 is also what an unset entry reports.
         */
        private int status;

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

    }

    /**
     * Has the same fields as CartlistBean minus status, so code that reads status can apply only
     * to CartlistBean entries.
     */
    public static class CartloseBean {
        private String id;
        private String item_id;
        private String goods_name;
        private String original_img;
        private String goods_price;
        private String goods_num;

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

    }
}
