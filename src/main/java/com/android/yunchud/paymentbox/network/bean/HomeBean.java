/*
 * Holds two independent lists: recommend entries describing goods, and topic entries with an id,
 * name and image. The class creates neither list, so both stay null until set, and callers
 * iterating them need a null check. The recommend entry has the same eight String fields as
 * GoodListBean but is a separate type, so values must be copied field by field to move between
 * them.
 */
package com.android.yunchud.paymentbox.network.bean;

import java.util.List;

/**
 * 首页推荐和专题
 */
public class HomeBean {
    /**
     * Declared as List, so whatever list implementation the setter receives is kept as it is.
     */
    private List<RecommendBean> recommend;
    private List<TopicBean> topic;

    public List<RecommendBean> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<RecommendBean> recommend) {
        this.recommend = recommend;
    }

    public List<TopicBean> getTopic() {
        return topic;
    }

    public void setTopic(List<TopicBean> topic) {
        this.topic = topic;
    }

    /**
     * Static nested so it can be built on its own. All fields are Strings, including the sales
     * count and prices, so numeric use needs parsing, for example Integer.parseInt("120") for the
     * count.
     */
    public static class RecommendBean {
        private String goods_id;
        private String cat_id;
        private String goods_name;
        private String goods_remark;
        private String original_img;
        private String shop_price;
        private String market_price;
        private String virtual_sales_sum;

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

        public String getGoods_remark() {
            return goods_remark;
        }

        public void setGoods_remark(String goods_remark) {
            this.goods_remark = goods_remark;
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

    }

    /**
     * Three String fields only; topic_image is plain text, so any image loading has to start from
     * that string.
     */
    public static class TopicBean {
        private String topic_id;
        private String topic_name;
        private String topic_image;

        public String getTopic_id() {
            return topic_id;
        }

        public void setTopic_id(String topic_id) {
            this.topic_id = topic_id;
        }

        public String getTopic_name() {
            return topic_name;
        }

        public void setTopic_name(String topic_name) {
            this.topic_name = topic_name;
        }

        public String getTopic_image() {
            return topic_image;
        }

        public void setTopic_image(String topic_image) {
            this.topic_image = topic_image;
        }

    }
}
