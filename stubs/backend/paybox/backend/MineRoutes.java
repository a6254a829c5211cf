package paybox.backend;

import static paybox.backend.Backend.obj;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The Me tab: bill and recharge orders, package orders with their plans, and the app's version.
 */
class MineRoutes {

    /** The order list's source code of each pay type the pay screens send (index: pay type). */
    static final int[] SOURCE = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 11, 12, 13, 14, 15, 16, 17, 0, 18};

    static void install(final Backend backend) {
        final Data data = backend.data;
        backend.on("api/power/paylists", request -> {
            Data.User user = request.user();
            int type = request.getInt("type", 0);
            List<Object> list = new ArrayList<>();
            for (Data.Order order : data.ordersOf(user)) {
                if (!"bill".equals(order.kind)) {
                    continue;
                }
                int payType = (Integer) order.info.get("type");
                int source = payType < SOURCE.length ? SOURCE[payType] : 0;
                if (type != 0 && type != source) {
                    continue;
                }
                String[] fine = (String[]) order.info.get("fine");
                list.add(obj("source", source, "status", order.paid ? 1 : 0, "user_name", user.nickname,
                        "pay_time", order.paid ? new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
                                .format(new Date((Long) order.info.get("payTime") * 1000)) : "",
                        "price", WalletRoutes.money(order.amount), "shop_name", BillRoutes.TYPE_NAMES[payType],
                        "service_provider", "缴费宝盒", "way", order.paid ? order.info.get("way") : "", "order_no", order.no,
                        "info", fine == null ? null : obj("car_no", fine[0], "engine_id", fine[1], "car_type", fine[2],
                                "fine_no", fine[3], "car_owner_name", fine[4], "car_owner_tel", fine[5], "fine_time", fine[6],
                                "fine_fee", WalletRoutes.money(order.amount), "agency_fee", "0.00",
                                "allfee", WalletRoutes.money(order.amount))));
            }
            int limit = Math.max(1, request.getInt("limit", 10));
            int page = Math.max(1, request.getInt("page", 1));
            return obj("totalpage", String.valueOf(Math.max(1, (list.size() + limit - 1) / limit)),
                    "list", list.subList(Math.min(list.size(), (page - 1) * limit), Math.min(list.size(), page * limit)));
        });
        backend.onBare("api/Borrow/getUsersPackageDetail", request -> {
            Data.User user = request.user();
            int status = request.getInt("status", 0);
            List<Object> list = new ArrayList<>();
            for (Data.Order order : data.ordersOf(user)) {
                if (!"package".equals(order.kind)) {
                    continue;
                }
                // 1: paid and arriving; 2: finished, the whole plan arrived.
                boolean finished = WalletRoutes.finished(order);
                if ((status == 1 && (!order.paid || finished)) || (status == 2 && !finished)) {
                    continue;
                }
                int months = Math.max(1, (Integer) order.info.get("months"));
                BigDecimal money = (BigDecimal) order.info.get("money");
                List<Object> detail = new ArrayList<>();
                for (Object[] row : WalletRoutes.plan(order)) {
                    detail.add(obj("deadline", row[0], "receive_capital", WalletRoutes.money((BigDecimal) row[1])));
                }
                list.add(obj("order_no", order.no, "pay_status", finished ? "2" : order.paid ? "1" : "0", "pay_type", "余额支付",
                        "duration", String.valueOf(months), "now_sort", "1", "coupon_money", "0",
                        "per_capital", WalletRoutes.money(money.divide(new BigDecimal(months), 2, RoundingMode.DOWN)),
                        "per_interest", "0", "add_time", String.valueOf(System.currentTimeMillis() / 1000),
                        "real_pay", WalletRoutes.money(order.amount), "sum_money", WalletRoutes.money(money), "detail", detail));
            }
            return obj("data", list);
        });
        backend.on("api/rest/getNewVersion", request -> obj("version", data.latestVersion,
                "lowest_version", data.lowestVersion, "download_url", backend.baseUrl() + "download/paybox.apk"));
    }
}
