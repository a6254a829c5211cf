/*
 * Holds one topic: its name, its image and a list of goods. Each goods entry has an id, a name, an
 * image and two prices, all as text.
 */
package com.android.yunchud.paymentbox.network.bean;

import java.util.List;

/**
 * 专题详情
 */
public class ChannelBean {
    /**
     * The name and image are plain strings with no check for empty values.
     */
    private String topic_name;
    private String topic_image;
    /**
     * The list reference is returned as stored. If the topic was built without goods, getGoods
     * returns null, not an empty list.
     */
    private List<GoodsBean> goods;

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

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    /**
     * Static nested class, so goods entries can be created and filled without a ChannelBean
     * instance.
     */
    public static class GoodsBean {
        /**
         * The goods id is text, and nothing here checks it for uniqueness within the list.
         */
        private String goods_id;
        private String goods_name;
        private String original_img;
        /**
         * shop_price and market_price are separate strings; nothing here compares them or checks
         * that either one parses as a number.
         */
        private String shop_price;
        private String market_price;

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

    }
}
