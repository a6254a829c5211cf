/*
 * Bill and top-up endpoints: fixed face-value lists per pay type, where any other named type gets
 * a month and a quarter card and a blank or out-of-range type is refused. Unpaid "bill" orders are
 * made from the wallet user. For types 1–3, pay requires the money to equal what Data.bills holds
 * for "type:account", and it keeps that key so that paying the order zeroes the bill. For example,
 * account 10000001 of type 1 owes 86.50, and money 86.5 passes because compareTo ignores scale.
 * selaccount looks up the owed amount, and payTraffic makes a type 20 order holding the fine's
 * details.
 */
package paybox.backend;

import static paybox.backend.Backend.obj;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Bill payments and top-ups: face values per type, utility companies and accounts, orders for
 * every kind of bill (paid with the wallet routes) and traffic fines.
 */
class BillRoutes {

    /** Pay types of the app: 1 water, 2 electricity, 3 gas bill, 4 phone credit, 5 fuel card, 13 data, 11/12 broadband, 20 traffic fine, others memberships. */
    static final String[] TYPE_NAMES = {"", "水费", "电费", "燃气费", "话费充值", "油卡充值", "搜狐视频会员", "酷狗音乐",
            "网易云音乐", "QQ音乐", "微博会员", "电信宽带", "联通宽带", "流量充值", "爱奇艺会员", "芒果TV会员", "优酷会员",
            "Q币充值", "腾讯视频会员", "", "交通罚款"};

    static void install(final Backend backend) {
        final Data data = backend.data;
        backend.on("api/power/lists", request -> {
            int type = request.getInt("type", 0);
            List<Object> list = new ArrayList<>();
            if (type == 13) {
                list.add(face("1301", "1G", "10", "全国流量1G"));
                list.add(face("1302", "3G", "25", "全国流量3G"));
            } else if (type == 4) {
                list.add(face("401", "30元", "30", ""));
                list.add(face("402", "50元", "50", ""));
                list.add(face("403", "100元", "100", ""));
            } else if (type == 1 || type == 5) {
                list.add(face("501", "100元", "100", ""));
                list.add(face("502", "200元", "200", ""));
                list.add(face("503", "500元", "500", ""));
            } else if (type == 11 || type == 12) {
                list.add(face(type + "01", "包月100元", "100", ""));
                list.add(face(type + "02", "包季280元", "280", ""));
            } else if (type == 17) {
                list.add(face("171", "10Q币", "10", "10个Q币"));
                list.add(face("220612", "自定义", "1", "任意数量"));
            } else if (type > 0 && type < TYPE_NAMES.length && !TYPE_NAMES[type].isEmpty()) {
                list.add(face(type + "1", "月卡", "19.8", TYPE_NAMES[type] + "一个月"));
                list.add(face(type + "2", "季卡", "58", TYPE_NAMES[type] + "三个月"));
            } else {
                throw new Backend.Refusal(400, "不支持的充值类型");
            }
            return obj("list", list);
        });
        backend.on("api/power/pay", request -> {
            Data.User user = request.user();
            int type = request.getInt("type", 0);
            String account = request.get("account");
            if (account.isEmpty()) {
                throw new Backend.Refusal(400, "请输入充值账号");
            }
            if ((type == 4 || type == 13) && !account.matches("1\\d{10}")) {
                throw new Backend.Refusal(400, "手机号码格式错误");
            }
            BigDecimal money;
            try {
                money = new BigDecimal(request.get("money"));
            } catch (NumberFormatException e) {
                throw new Backend.Refusal(400, "金额有误");
            }
            if (money.signum() <= 0) {
                throw new Backend.Refusal(400, "金额有误");
            }
            Data.Order order = data.newOrder(user, "bill", money);
            order.info.put("type", type);
            order.info.put("account", account);
            if (type >= 1 && type <= 3) {
                String key = type + ":" + account;
                BigDecimal owed = data.bills.get(key);
                if (owed == null || owed.compareTo(money) != 0) {
                    throw new Backend.Refusal(400, "账单金额有误");
                }
                order.info.put("billAccount", key);
            }
            return obj("order_id", order.no.substring(2), "order_no", order.no,
                    "info", obj("username", user.realName == null ? user.nickname : user.realName,
                            "cardname", type == 5 ? "中石化加油卡" : "", "province", "北京", "city", "北京",
                            "operators", type == 4 || type == 13 ? "中国移动" : ""));
        });
        backend.onBare("api/power/org", request -> {
            int type = request.getInt("type", 0);
            String city = request.get("city");
            List<Object> list = new ArrayList<>();
            if (type >= 1 && type <= 3 && !city.isEmpty()) {
                list.add(obj("name", city + TYPE_NAMES[type].replace("费", "") + "公司", "org_of_num", type + "00" + Math.abs(city.hashCode() % 100)));
            }
            return obj("data", list);
        });
        backend.on("api/power/selaccount", request -> {
            request.user();
            int type = request.getInt("type", 0);
            String account = request.get("account");
            BigDecimal owed = data.bills.get(type + ":" + account);
            if (owed == null || request.get("org_of_num").isEmpty()) {
                throw new Backend.Refusal(400, "户号不存在");
            }
            return obj("account", account, "accountName", request.get("city") + TYPE_NAMES[type].replace("费", "") + "公司",
                    "account_name", "张*", "address", request.get("city") + "市某区某路1号", "balance", WalletRoutes.money(owed),
                    "cardId", "C" + account, "payMentDay", "20261201", "param1", "", "contentId", "", "contractNo", "N" + account);
        });
        backend.on("api/power/payTraffic", request -> {
            Data.User user = request.user();
            BigDecimal fee;
            try {
                fee = new BigDecimal(request.get("fine_fee"));
            } catch (NumberFormatException e) {
                throw new Backend.Refusal(400, "罚款金额有误");
            }
            if (request.get("car_no").isEmpty() || request.get("fine_no").isEmpty()) {
                throw new Backend.Refusal(400, "请填写车辆和罚单信息");
            }
            Data.Order order = data.newOrder(user, "bill", fee);
            order.info.put("type", 20);
            order.info.put("account", request.get("car_no"));
            order.info.put("fine", new String[]{request.get("car_no"), request.get("engine_id"), request.get("car_type"),
                    request.get("fine_no"), request.get("car_owner_name"), request.get("car_owner_tel"), request.get("fine_time")});
            return obj("order_id", order.no.substring(2), "order_no", order.no);
        });
    }

    static Object face(String number, String title, String value, String info) {
        return obj("number", number, "title", title, "value", value, "info", info);
    }
}
