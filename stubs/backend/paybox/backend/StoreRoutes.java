/*
 * Registers the store's request handlers on a Backend; they all work on the shared Data and
 * Catalog held in memory. A cart line is a String array of goods id, spec item id (or empty) and
 * count. lines() builds an order's lines from cart ids or from one buy-now request, and stock,
 * price and take look up a spec by item id, using the goods' own values when none matches.
 * createOrder checks stock, then either a phone number for virtual goods or an address for the
 * rest, before it takes stock, drops the used cart entries and records a "shop" order in status
 * "6". The later handlers move that status on: cancel turns "6" into "3" and gives the stock back,
 * confirm turns "7" into "2", a return turns "1", "7" or "2" into "8", and only a "2" or "3" order
 * may be marked deleted. Search sorts by price or by sales and returns ten goods per page.
 */
package paybox.backend;

import static paybox.backend.Backend.obj;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * The store: search, product pages, the cart, orders made from the cart or "buy now" (they take
 * stock, and are paid with the wallet routes), shop orders with their statuses, parcels and
 * returns.
 */
class StoreRoutes {

    static void install(final Backend backend) {
        final Data data = backend.data;
        final Catalog catalog = backend.catalog;
        backend.onBare("index.php/api/Goods/hot_search", request -> obj("data", new ArrayList<>(data.hotWords)));
        backend.on("index.php/api/Goods/index", request -> obj());
        backend.on("index.php/api/Goods/search", request -> {
            String keyword = request.get("keyword");
            String catId = request.get("cat_id");
            String area = request.get("area");
            List<Catalog.Goods> found = new ArrayList<>();
            for (Catalog.Goods goods : catalog.goods) {
                if ((keyword.isEmpty() || goods.name.contains(keyword)) && (catId.isEmpty() || catId.equals(goods.catId))
                        && (area.isEmpty() || area.equals(goods.area))) {
                    found.add(goods);
                }
            }
            final String price = request.get("price");
            final String sales = request.get("sales");
            if (!price.isEmpty()) {
                Collections.sort(found, new Comparator<Catalog.Goods>() {
                    @Override
                    public int compare(Catalog.Goods a, Catalog.Goods b) {
                        int order = new BigDecimal(a.price).compareTo(new BigDecimal(b.price));
                        return "desc".equals(price) ? -order : order;
                    }
                });
            } else if (!sales.isEmpty()) {
                Collections.sort(found, new Comparator<Catalog.Goods>() {
                    @Override
                    public int compare(Catalog.Goods a, Catalog.Goods b) {
                        return b.sales - a.sales;
                    }
                });
            }
            int page = Math.max(1, request.getInt("page", 1));
            List<Object> list = new ArrayList<>();
            for (int i = (page - 1) * 10; i < Math.min(found.size(), page * 10); i++) {
                Map<String, Object> json = catalog.goodsJson(found.get(i));
                json.put("goods_id", found.get(i).id);
                json.put("virtual_sales_sum", found.get(i).sales);
                list.add(json);
            }
            return obj("last_page", Math.max(1, (found.size() + 9) / 10), "data", list);
        });
        backend.onBare("api/Nongchang/getGoodtRegionList", request -> {
            List<String> areas = new ArrayList<>();
            for (Catalog.Goods goods : catalog.goods) {
                if (!areas.contains(goods.area)) {
                    areas.add(goods.area);
                }
            }
            return obj("data", areas);
        });
        backend.on("index.php/api/Goods/goodsInfo", request -> {
            Catalog.Goods goods = catalog.goods(request.get("id"));
            List<Object> specs = new ArrayList<>();
            for (Catalog.Spec spec : goods.specs) {
                specs.add(obj("item_id", spec.itemId, "goods_id", String.valueOf(goods.id), "key_name", spec.name,
                        "price", spec.price, "store_count", String.valueOf(spec.stock)));
            }
            List<Object> images = new ArrayList<>();
            images.add(obj("image_url", backend.picture("goods" + goods.id)));
            List<Object> imgs = new ArrayList<>();
            imgs.add(obj("img", backend.picture("goods_detail" + goods.id)));
            return obj("goods_info", obj("goods_id", String.valueOf(goods.id), "goods_name", goods.name,
                    "original_img", backend.picture("goods" + goods.id), "market_price", goods.marketPrice,
                    "delivery", goods.area, "virtual_sales_sum", String.valueOf(goods.sales),
                    "store_count", String.valueOf(goods.stock), "goods_images", images),
                    "spec_goods_price", specs, "imgs", imgs, "price_show", goods.price);
        });
        backend.onBare("index.php/api/Goods/shopTui", request -> {
            List<Object> list = new ArrayList<>();
            for (Catalog.Goods goods : catalog.goods.subList(0, 4)) {
                list.add(catalog.goodsJson(goods));
            }
            return obj("data", list);
        });
        backend.on("index.php/api/Cart/add", request -> {
            Data.User user = request.user();
            Catalog.Goods goods = catalog.goods(request.get("goods_id"));
            int number = request.getInt("goods_num", 1);
            String item = request.get("item_id");
            if (stock(goods, item) < number) {
                throw new Backend.Refusal(400, "库存不足");
            }
            for (String[] line : user.cart.values()) {
                if (line[0].equals(String.valueOf(goods.id)) && line[1].equals(item)) {
                    line[2] = String.valueOf(Integer.valueOf(line[2]) + number);
                    return null;
                }
            }
            user.cart.put(String.valueOf(data.nextCartId++), new String[]{String.valueOf(goods.id), item, String.valueOf(number)});
            return null;
        });
        backend.on("index.php/api/Cart/cart_nums", request -> obj("count", String.valueOf(request.user().cart.size())));
        backend.on("index.php/api/Cart/index", request -> {
            Data.User user = request.user();
            List<Object> list = new ArrayList<>();
            List<Object> lose = new ArrayList<>();
            int num = 0;
            for (Map.Entry<String, String[]> entry : user.cart.entrySet()) {
                String[] line = entry.getValue();
                Catalog.Goods goods = catalog.goods(line[0]);
                boolean available = stock(goods, line[1]) > 0;
                Map<String, Object> json = obj("id", entry.getKey(), "item_id", line[1], "goods_name", goods.name,
                        "original_img", backend.picture("goods" + goods.id), "goods_price", price(goods, line[1]),
                        "goods_num", line[2], "status", available ? 1 : 0);
                if (available) {
                    list.add(json);
                    num += Integer.valueOf(line[2]);
                } else {
                    lose.add(json);
                }
            }
            return obj("num", num, "cartlist", list, "cartlose", lose);
        });
        backend.on("index.php/api/Cart/changeNum", request -> {
            String[] line = cartLine(request);
            int number = request.getInt("goods_num", 0);
            if (number < 1 || number > stock(catalog.goods(line[0]), line[1])) {
                throw new Backend.Refusal(400, "库存不足");
            }
            line[2] = String.valueOf(number);
            return null;
        });
        backend.on("index.php/api/Cart/delete", request -> {
            Data.User user = request.user();
            for (String id : request.get("cart_id").split(",")) {
                user.cart.remove(id.trim());
            }
            return null;
        });
        backend.on("api/Cart/deleteLose", request -> {
            Data.User user = request.user();
            List<String> gone = new ArrayList<>();
            for (Map.Entry<String, String[]> entry : user.cart.entrySet()) {
                if (stock(catalog.goods(entry.getValue()[0]), entry.getValue()[1]) <= 0) {
                    gone.add(entry.getKey());
                }
            }
            for (String id : gone) {
                user.cart.remove(id);
            }
            return null;
        });
        backend.on("index.php/api/ShopOrder/addOrder", request -> {
            Data.User user = request.user();
            List<Object> goodsList = new ArrayList<>();
            boolean virtual = false;
            for (String[] line : lines(user, request)) {
                Catalog.Goods goods = catalog.goods(line[0]);
                virtual |= goods.virtual;
                goodsList.add(obj("goods_name", goods.name, "original_img", backend.picture("goods" + goods.id),
                        "shop_price", price(goods, line[1]), "goods_num", line[2]));
            }
            Data.Address address = null;
            for (Data.Address each : user.addresses) {
                if (each.isDefault) {
                    address = each;
                }
            }
            return obj("is_ka", virtual ? "1" : "0", "goods_list", goodsList, "address", address == null ? null
                    : obj("address_id", String.valueOf(address.id), "consignee", address.consignee,
                    "mobile", address.mobile, "province_s", address.province, "address", address.address));
        });
        backend.on("index.php/api/ShopOrder/createOrder", request -> {
            Data.User user = request.user();
            List<String[]> lines = lines(user, request);
            boolean virtual = false;
            BigDecimal total = BigDecimal.ZERO;
            for (String[] line : lines) {
                Catalog.Goods goods = catalog.goods(line[0]);
                virtual |= goods.virtual;
                if (stock(goods, line[1]) < Integer.valueOf(line[2])) {
                    throw new Backend.Refusal(400, goods.name + "库存不足");
                }
                total = total.add(new BigDecimal(price(goods, line[1])).multiply(new BigDecimal(line[2])));
            }
            Data.Address address = null;
            if (virtual) {
                if (!request.get("mobile").matches("1\\d{10}")) {
                    throw new Backend.Refusal(400, "请填写充值手机号");
                }
            } else {
                for (Data.Address each : user.addresses) {
                    if (String.valueOf(each.id).equals(request.get("address_id"))) {
                        address = each;
                    }
                }
                if (address == null) {
                    throw new Backend.Refusal(400, "请选择收货地址");
                }
            }
            for (String[] line : lines) {
                Catalog.Goods goods = catalog.goods(line[0]);
                take(goods, line[1], Integer.valueOf(line[2]));
            }
            if (!request.get("cart_ids").isEmpty()) {
                for (String id : request.get("cart_ids").split(",")) {
                    user.cart.remove(id.trim());
                }
            }
            Data.Order order = data.newOrder(user, "shop", total);
            order.info.put("status", "6");
            order.info.put("lines", lines);
            order.info.put("virtual", virtual);
            order.info.put("address", address);
            order.info.put("addTime", System.currentTimeMillis() / 1000);
            return obj("order_id", order.no, "order_sn", order.no, "all_price", WalletRoutes.money(total));
        });
        backend.on("index.php/api/ShopOrder/orderList", request -> {
            Data.User user = request.user();
            int status = request.getInt("status", 0);
            List<Object> list = new ArrayList<>();
            for (Data.Order order : data.ordersOf(user)) {
                if ("shop".equals(order.kind) && !Boolean.TRUE.equals(order.info.get("deleted"))
                        && (status == 0 || String.valueOf(status).equals(order.info.get("status")))) {
                    list.add(shopOrderJson(backend, order));
                }
            }
            Collections.reverse(list);
            return obj("last_page", "1", "data", list);
        });
        backend.on("index.php/api/ShopOrder/orderInfo", request -> {
            Data.Order order = shopOrder(data, request);
            @SuppressWarnings("unchecked")
            Map<String, Object> json = (Map<String, Object>) shopOrderJson(backend, order);
            Data.Address address = (Data.Address) order.info.get("address");
            json.put("consignee", address == null ? "" : address.consignee);
            json.put("mobile", address == null ? order.user.mobile : address.mobile);
            json.put("province_s", address == null ? "" : address.province);
            json.put("address", address == null ? "" : address.address);
            json.put("shipping_price", "0.00");
            json.put("order_amount", WalletRoutes.money(order.amount));
            for (String time : new String[]{"add_time", "pay_time", "shipping_time", "confirm_time", "add_return_time", "return_over_time"}) {
                json.put(time, "0");
            }
            // The times the order recorded, in seconds; a step that has not happened stays "0".
            String[][] recorded = {{"add_time", "addTime"}, {"pay_time", "payTime"}, {"shipping_time", "shippingTime"},
                    {"confirm_time", "confirmTime"}};
            for (String[] time : recorded) {
                if (order.info.get(time[1]) != null) {
                    json.put(time[0], String.valueOf(order.info.get(time[1])));
                }
            }
            return json;
        });
        backend.on("index.php/api/ShopOrder/orderCancel", request -> {
            Data.Order order = shopOrder(data, request);
            if (!"6".equals(order.info.get("status"))) {
                throw new Backend.Refusal(400, "订单已付款，不能取消");
            }
            order.info.put("status", "3");
            giveBack(catalog, order);
            return null;
        });
        backend.on("index.php/api/ShopOrder/confirmOrder", request -> {
            Data.Order order = shopOrder(data, request);
            if (!"7".equals(order.info.get("status"))) {
                throw new Backend.Refusal(400, "订单未发货");
            }
            order.info.put("status", "2");
            order.info.put("confirmTime", System.currentTimeMillis() / 1000);
            return null;
        });
        backend.on("index.php/api/ShopOrder/deleteOrder", request -> {
            Data.Order order = shopOrder(data, request);
            String status = (String) order.info.get("status");
            if (!"2".equals(status) && !"3".equals(status)) {
                throw new Backend.Refusal(400, "订单未完成，不能删除");
            }
            order.info.put("deleted", true);
            return null;
        });
        backend.on("index.php/api/ReturnGoods/addReturn", request -> {
            Data.Order order = shopOrder(data, request);
            String status = (String) order.info.get("status");
            if (!"1".equals(status) && !"7".equals(status) && !"2".equals(status)) {
                throw new Backend.Refusal(400, "订单不能退款");
            }
            order.info.put("status", "8");
            return null;
        });
        backend.onBare("api/ShopOrder/orderExpress", request -> {
            Data.Order order = shopOrder(data, request);
            if (!"7".equals(order.info.get("status")) && !"2".equals(order.info.get("status"))) {
                throw new Backend.Refusal(400, "订单未发货");
            }
            List<Object> info = new ArrayList<>();
            info.add(obj("time", "2026-12-02 18:00", "context", "快件已到达【北京朝阳营业部】"));
            info.add(obj("time", "2026-12-01 09:00", "context", "快件已从【上海转运中心】发出"));
            List<Object> parcels = new ArrayList<>();
            parcels.add(obj("com", "顺丰速运", "ship_code", "SF" + order.no, "mobile", "95338", "info", info));
            return obj("data", parcels);
        });
    }

    /** The goods lines an order form names: a cart's lines, or one "buy now" line. */
    static List<String[]> lines(Data.User user, Backend.Request request) {
        List<String[]> lines = new ArrayList<>();
        String cartIds = request.get("cart_ids");
        if (!cartIds.isEmpty()) {
            for (String id : cartIds.split(",")) {
                String[] line = user.cart.get(id.trim());
                if (line == null) {
                    throw new Backend.Refusal(400, "购物车商品不存在");
                }
                lines.add(line.clone());
            }
        } else {
            lines.add(new String[]{request.get("goods_id"), request.get("item_id"), String.valueOf(request.getInt("goods_num", 1))});
        }
        return lines;
    }

    static String[] cartLine(Backend.Request request) {
        String[] line = request.user().cart.get(request.get("cart_id"));
        if (line == null) {
            throw new Backend.Refusal(400, "购物车商品不存在");
        }
        return line;
    }

    static Catalog.Spec spec(Catalog.Goods goods, String item) {
        for (Catalog.Spec spec : goods.specs) {
            if (spec.itemId.equals(item)) {
                return spec;
            }
        }
        return null;
    }

    static int stock(Catalog.Goods goods, String item) {
        Catalog.Spec spec = spec(goods, item);
        return spec == null ? goods.stock : spec.stock;
    }

    static String price(Catalog.Goods goods, String item) {
        Catalog.Spec spec = spec(goods, item);
        return spec == null ? goods.price : spec.price;
    }

    static void take(Catalog.Goods goods, String item, int number) {
        Catalog.Spec spec = spec(goods, item);
        if (spec != null) {
            spec.stock -= number;
        } else {
            goods.stock -= number;
        }
        goods.sales += number;
    }

    @SuppressWarnings("unchecked")
    static void giveBack(Catalog catalog, Data.Order order) {
        for (String[] line : (List<String[]>) order.info.get("lines")) {
            Catalog.Goods goods = catalog.goods(line[0]);
            take(goods, line[1], -Integer.valueOf(line[2]));
        }
    }

    static Data.Order shopOrder(Data data, Backend.Request request) {
        Data.Order order = data.order(request.get("order_id"));
        if (order.user != request.user() || !"shop".equals(order.kind)) {
            throw new Backend.Refusal(400, "订单不存在");
        }
        return order;
    }

    @SuppressWarnings("unchecked")
    static Object shopOrderJson(Backend backend, Data.Order order) {
        List<Object> goods = new ArrayList<>();
        for (String[] line : (List<String[]>) order.info.get("lines")) {
            Catalog.Goods each = backend.catalog.goods(line[0]);
            Catalog.Spec spec = spec(each, line[1]);
            goods.add(obj("goods_id", String.valueOf(each.id), "goods_name", each.name, "goods_image", backend.picture("goods" + each.id),
                    "spec_key_name", spec == null ? "" : spec.name, "final_price", price(each, line[1]), "goods_num", line[2]));
        }
        return obj("order_id", order.no, "order_sn", order.no, "order_status", order.info.get("status"),
                "past_time", String.valueOf((Long) order.info.get("addTime") + 1800), "is_ka",
                Boolean.TRUE.equals(order.info.get("virtual")) ? 1 : 0, "goods", goods);
    }
}
