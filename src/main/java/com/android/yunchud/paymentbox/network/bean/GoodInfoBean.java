/*
 * Holds one goods detail reply as four parts: a goods info object, a list of spec price entries, a
 * top level image list and a price_show string. The info object carries its own image list and a
 * store count, and each spec entry carries its own price and store count. Nothing in these classes
 * links a spec entry to the info object beyond the goods_id string that both hold, or keeps the
 * two image lists or the two store counts in agreement.
 */
package com.android.yunchud.paymentbox.network.bean;

import java.util.List;

/**
 * 商品详情
 */
public class GoodInfoBean {
    /**
     * A single nested object; reading any of its fields goes through getGoods_info(), which is
     * null until set.
     */
    private GoodsInfoBean goods_info;
    /**
     * Each entry stands for one spec option with its own item id, price and stock, held in the
     * stored order.
     */
    private List<SpecGoodsPriceBean> spec_goods_price;
    /**
     * A second image list beside goods_info.goods_images; the entries use the field img rather
     * than image_url, so the two lists are read through different getters.
     */
    private List<ImgBean> imgs;
    /**
     * Kept as one String at the top level, separate from market_price and the spec prices, and not
     * computed from them.
     */
    private String price_show;

    public GoodsInfoBean getGoods_info() {
        return goods_info;
    }

    public void setGoods_info(GoodsInfoBean goods_info) {
        this.goods_info = goods_info;
    }

    public List<SpecGoodsPriceBean> getSpec_goods_price() {
        return spec_goods_price;
    }

    public void setSpec_goods_price(List<SpecGoodsPriceBean> spec_goods_price) {
        this.spec_goods_price = spec_goods_price;
    }

    public List<ImgBean> getImgs() {
        return imgs;
    }

    public void setImgs(List<ImgBean> imgs) {
        this.imgs = imgs;
    }

    public String getPrice_show() {
        return price_show;
    }

    public void setPrice_show(String price_show) {
        this.price_show = price_show;
    }

    /**
     * Holds goods info without any shop price field; price text comes only from price_show or from
     * the spec entries.
     */
    public static class GoodsInfoBean {
        private String goods_id;
        private String goods_name;
        private String original_img;
        private String market_price;
        /**
         * Free text, returned as stored.
         */
        private String delivery;
        private String virtual_sales_sum;
        /**
         * The stock count is text here and again in each spec entry; nothing sums the spec counts
         * into this one.
         */
        private String store_count;
        /**
         * A list nested inside the info object, separate from the top level imgs list.
         */
        private List<GoodsImagesBean> goods_images;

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

        public String getMarket_price() {
            return market_price;
        }

        public void setMarket_price(String market_price) {
            this.market_price = market_price;
        }

        public String getDelivery() {
            return delivery;
        }

        public void setDelivery(String delivery) {
            this.delivery = delivery;
        }

        public String getVirtual_sales_sum() {
            return virtual_sales_sum;
        }

        public void setVirtual_sales_sum(String virtual_sales_sum) {
            this.virtual_sales_sum = virtual_sales_sum;
        }

        public String getStore_count() {
            return store_count;
        }

        public void setStore_count(String store_count) {
            this.store_count = store_count;
        }

        public List<GoodsImagesBean> getGoods_images() {
            return goods_images;
        }

        public void setGoods_images(List<GoodsImagesBean> goods_images) {
            this.goods_images = goods_images;
        }

        /**
         * Nested two levels deep, so its full name is GoodInfoBean.GoodsInfoBean.GoodsImagesBean.
         */
        public static class GoodsImagesBean {
            private String image_url;

            public String getImage_url() {
                return image_url;
            }

            public void setImage_url(String image_url) {
                this.image_url = image_url;
            }

        }
    }

    /**
     * One entry per spec option; static, so it can be built without an outer instance.
     */
    public static class SpecGoodsPriceBean {
        /**
         * item_id is the only field unique to a spec entry; goods_id repeats the id held in the
         * goods info object.
         */
        private String item_id;
        private String goods_id;
        /**
         * The key name is text, returned as stored, with no splitting into parts.
         */
        private String key_name;
        /**
         * The price is a String; for example "19.90" must be parsed before any arithmetic.
         */
        private String price;
        /**
         * The stock is also text, so a check such as stock greater than 0 needs parsing first; "0"
         * and "" both parse differently, and "" fails.
         */
        private String store_count;

        public String getItem_id() {
            return item_id;
        }

        public void setItem_id(String item_id) {
            this.item_id = item_id;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getKey_name() {
            return key_name;
        }

        public void setKey_name(String key_name) {
            this.key_name = key_name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getStore_count() {
            return store_count;
        }

        public void setStore_count(String store_count) {
            this.store_count = store_count;
        }

    }

    /**
     * Holds a single image address under the field img, unlike GoodsImagesBean, which uses
     * image_url.
     */
    public static class ImgBean {
        private String img;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

    }
}
