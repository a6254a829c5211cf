/*
 * Holds a fixed in-memory catalogue that the constructor builds: three categories, eight goods
 * (the first with two specs), two topics and two farms. Lookups scan the lists one by one and
 * throw Backend.Refusal (70001 for goods, 400 for topics) when no id matches. goodsJson turns a
 * goods into the map the list routes return, taking its picture from the backend.
 */
package paybox.backend;

import static paybox.backend.Backend.obj;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The store's catalogue in memory: categories, goods with their specs and stock, topics and
 * farms.
 */
class Catalog {

    /** One spec of a goods, with its own price and stock. */
    static class Spec {
        final String itemId;
        final String name;
        final String price;
        int stock;

        Spec(String itemId, String name, String price, int stock) {
            this.itemId = itemId;
            this.name = name;
            this.price = price;
            this.stock = stock;
        }
    }

    /** A goods of the store. */
    static class Goods {
        final int id;
        final String catId;
        final String name;
        final String price;
        final String marketPrice;
        final String area;
        final String remark;
        final boolean virtual;
        int sales;
        int stock;
        final List<Spec> specs = new ArrayList<>();

        Goods(int id, String catId, String name, String price, String marketPrice, String area,
              String remark, boolean virtual, int sales, int stock) {
            this.id = id;
            this.catId = catId;
            this.name = name;
            this.price = price;
            this.marketPrice = marketPrice;
            this.area = area;
            this.remark = remark;
            this.virtual = virtual;
            this.sales = sales;
            this.stock = stock;
        }
    }

    /** A topic of the home tab and the goods in it. */
    static class Topic {
        final int id;
        final String name;
        final List<Integer> goodsIds;

        Topic(int id, String name, Integer... goodsIds) {
            this.id = id;
            this.name = name;
            this.goodsIds = Arrays.asList(goodsIds);
        }
    }

    private final Backend backend;
    final Map<String, String> categories = new LinkedHashMap<>();
    final List<Goods> goods = new ArrayList<>();
    final List<Topic> topics = new ArrayList<>();
    /** id, name, place, introduction. */
    final List<String[]> farms = new ArrayList<>();

    Catalog(Backend backend) {
        this.backend = backend;
        categories.put("1", "家用电器");
        categories.put("2", "日用百货");
        categories.put("3", "食品饮料");
        goods.add(new Goods(101, "1", "美的电风扇", "199.00", "259.00", "广东", "新品", false, 320, 50));
        goods.add(new Goods(102, "1", "美的电饭煲", "299.00", "399.00", "广东", "", false, 150, 0));
        goods.add(new Goods(103, "2", "妙洁保鲜膜", "12.90", "15.90", "上海", "", false, 880, 200));
        goods.add(new Goods(104, "3", "可口可乐 330ml*24", "45.00", "55.00", "北京", "热卖", false, 2100, 100));
        goods.add(new Goods(105, "3", "康师傅红烧牛肉面", "25.00", "30.00", "天津", "", false, 1300, 100));
        goods.add(new Goods(106, "3", "农场有机大米 5kg", "69.00", "89.00", "黑龙江", "农场直供", false, 60, 30));
        goods.add(new Goods(107, "2", "视频会员卡（月卡）", "19.80", "25.00", "上海", "", true, 500, 1000));
        goods.add(new Goods(108, "2", "妙洁垃圾袋", "9.90", "12.00", "上海", "", false, 990, 300));
        goods.get(0).specs.add(new Spec("1011", "白色 台式", "199.00", 20));
        goods.get(0).specs.add(new Spec("1012", "白色 落地", "239.00", 0));
        topics.add(new Topic(1, "限时特惠", 101, 103));
        topics.add(new Topic(2, "热销爆款", 104, 105));
        farms.add(new String[]{"1", "五常有机农场", "黑龙江五常", "稻田养殖，有机种植。"});
        farms.add(new String[]{"2", "崇明生态农场", "上海崇明", "瓜果蔬菜，当日采摘。"});
    }

    Goods goods(String id) {
        for (Goods each : goods) {
            if (String.valueOf(each.id).equals(id)) {
                return each;
            }
        }
        throw new Backend.Refusal(70001, "此商品不存在或者已下架");
    }

    Topic topic(int id) {
        for (Topic topic : topics) {
            if (topic.id == id) {
                return topic;
            }
        }
        throw new Backend.Refusal(400, "专题不存在");
    }

    /** A goods as the lists show it. */
    Map<String, Object> goodsJson(Goods goods) {
        return obj("goods_id", String.valueOf(goods.id), "cat_id", goods.catId, "goods_name", goods.name,
                "goods_remark", goods.remark, "original_img", backend.picture("goods" + goods.id),
                "shop_price", goods.price, "market_price", goods.marketPrice,
                "virtual_sales_sum", String.valueOf(goods.sales), "delivery", goods.area);
    }
}
