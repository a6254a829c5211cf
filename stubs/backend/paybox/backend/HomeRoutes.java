package paybox.backend;

import static paybox.backend.Backend.obj;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The home tab: banners and ads, recommended goods and topics, categories, notices, farms,
 * messages and exchange codes.
 */
class HomeRoutes {

    static void install(final Backend backend) {
        final Data data = backend.data;
        final Catalog catalog = new Catalog(backend);
        backend.catalog = catalog;
        backend.onBare("index.php/api/Goods/banner", request -> {
            List<Object> list = new ArrayList<>();
            int type = request.getInt("type", 1);
            for (int i = 1; i <= (type == 1 || type == 7 || type == 9 ? 3 : 1); i++) {
                // The invite picture's link takes the user's token, which the app appends.
                list.add(obj("pic", backend.picture("banner" + type + "_" + i), "title", "活动" + i,
                        "jump_url", backend.baseUrl() + (type == 10 ? "index.php/api/Rest/invite?token=" : "index.php/api/Rest/activity/" + i)));
            }
            return obj("data", list);
        });
        backend.on("index.php/api/Goods/jiaofei_index", request -> {
            List<Object> recommend = new ArrayList<>();
            for (Catalog.Goods goods : catalog.goods) {
                recommend.add(catalog.goodsJson(goods));
            }
            List<Object> topics = new ArrayList<>();
            for (Catalog.Topic topic : catalog.topics) {
                topics.add(obj("topic_id", String.valueOf(topic.id), "topic_name", topic.name,
                        "topic_image", backend.picture("topic" + topic.id)));
            }
            return obj("recommend", recommend, "topic", topics);
        });
        backend.on("index.php/api/Goods/topic_detail", request -> {
            Catalog.Topic topic = catalog.topic(request.getInt("topic_id", -1));
            List<Object> goods = new ArrayList<>();
            for (Catalog.Goods each : catalog.goods) {
                if (topic.goodsIds.contains(each.id)) {
                    goods.add(catalog.goodsJson(each));
                }
            }
            return obj("topic_name", topic.name, "topic_image", backend.picture("topic" + topic.id), "goods", goods);
        });
        backend.onBare("index.php/api/Goods/category", request -> {
            List<Object> list = new ArrayList<>();
            // Every category is at the top level ("0"): a category's id asks for its sub-categories,
            // of which there are none.
            if (request.get("cat_id").isEmpty() || request.get("cat_id").equals("0")) {
                for (Map.Entry<String, String> category : catalog.categories.entrySet()) {
                    list.add(obj("id", category.getKey(), "name", category.getValue(),
                            "image", backend.picture("cat" + category.getKey()), "pic", backend.picture("catpic" + category.getKey())));
                }
            }
            return obj("data", list);
        });
        backend.on("api/rest/kxlist", request -> {
            List<Object> lists = new ArrayList<>();
            lists.add(obj("id", "1", "title", "用户138****0001 充值话费100元"));
            lists.add(obj("id", "2", "title", "用户139****0002 购买火车票一张"));
            return obj("lists", lists);
        });
        backend.onBare("api/Nongchang/farmList", request -> {
            List<Object> list = new ArrayList<>();
            for (String[] farm : catalog.farms) {
                list.add(obj("id", farm[0], "name", farm[1], "address", farm[2], "thumb", backend.picture("farm" + farm[0])));
            }
            return obj("data", list);
        });
        backend.onBare("api/Nongchang/farmDetial", request -> {
            for (String[] farm : catalog.farms) {
                if (farm[0].equals(request.get("id"))) {
                    return obj("data", obj("id", farm[0], "name", farm[1], "address", farm[2],
                            "content", farm[3], "thumb", backend.picture("farm" + farm[0])));
                }
            }
            throw new Backend.Refusal(400, "农场不存在");
        });
        backend.on("api/users/innermsg", request -> {
            Data.User user = request.user();
            String status = request.get("status");
            List<Data.Message> shown = new ArrayList<>();
            for (Data.Message message : user.messages) {
                if (status.isEmpty() || status.equals(message.read ? "1" : "0")) {
                    shown.add(message);
                }
            }
            int limit = Math.max(1, request.getInt("limit", 10));
            int page = Math.max(1, request.getInt("page", 1));
            List<Object> list = new ArrayList<>();
            for (int i = (page - 1) * limit; i < Math.min(shown.size(), page * limit); i++) {
                Data.Message message = shown.get(i);
                list.add(obj("id", String.valueOf(message.id), "title", message.title, "content", message.content,
                        "add_time", "2026-12-01 09:00", "status", message.read ? "1" : "0"));
            }
            return obj("totalpage", (shown.size() + limit - 1) / limit, "list", list);
        });
        backend.on("api/users/changemsgstatus", request -> {
            Data.User user = request.user();
            String mid = request.get("mid");
            for (Data.Message message : user.messages) {
                if (mid.isEmpty() || mid.equals(String.valueOf(message.id))) {
                    message.read = true;
                }
            }
            return null;
        });
        backend.on("api/users/kmexchange", request -> {
            Data.User user = request.user();
            String code = request.get("code").trim();
            if (data.usedExchangeCodes.contains(code)) {
                throw new Backend.Refusal(400, "兑换码已使用");
            }
            BigDecimal value = data.exchangeCodes.remove(code);
            if (value == null) {
                throw new Backend.Refusal(400, "兑换码不存在");
            }
            data.usedExchangeCodes.add(code);
            user.balance = user.balance.add(value);
            data.trade(user, 23, "兑换码兑换", value);
            return null;
        });
    }
}
