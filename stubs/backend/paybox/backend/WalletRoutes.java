package paybox.backend;

import static paybox.backend.Backend.obj;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The wallet: balance and carbon coins, recharge packages and their monthly arrival plan, red
 * packets, paying orders (the balance, or the outside gateways, which never report paid here)
 * and the trade log.
 */
class WalletRoutes {

    /** Packages: id, name, interest (percent), months. */
    static final String[][] PACKAGES = {{"1", "3个月套餐", "3", "3"}, {"2", "6个月套餐", "6", "6"},
            {"3", "12个月套餐", "12", "12"}, {"4", "24个月套餐", "24", "24"}};

    static void install(final Backend backend) {
        final Data data = backend.data;
        backend.on("api/Borrow/getAccountDetail", request -> {
            Data.User user = request.user();
            BigDecimal pending = BigDecimal.ZERO;
            for (Object[] row : plan(user)) {
                pending = pending.add((BigDecimal) row[1]);
            }
            return obj("uid", user.id, "account_money", money(user.balance), "money_collect", money(pending),
                    "tb_money", money(user.coins), "tb_money_collect", "0.00", "money_freeze", "0.00");
        });
        backend.onBare("api/Borrow/getBackPlan", request -> {
            List<Object> list = new ArrayList<>();
            for (Object[] row : plan(request.user())) {
                list.add(obj("deadline", row[0], "receive_capital", money((BigDecimal) row[1])));
            }
            return obj("data", list);
        });
        backend.onBare("api/Borrow/getBorrowList", request -> {
            request.user();
            List<Object> list = new ArrayList<>();
            for (String[] pack : PACKAGES) {
                list.add(obj("id", pack[0], "name", pack[1], "interest", pack[2], "duration", Integer.valueOf(pack[3])));
            }
            return obj("data", list);
        });
        backend.on("api/Borrow/beforeDoBuyPackage", request -> {
            Data.User user = request.user();
            BigDecimal money = new BigDecimal(request.get("money").isEmpty() ? "0" : request.get("money"));
            boolean instalment = request.getInt("type", 1) == 2;
            int months = 0;
            if (instalment) {
                for (String[] pack : PACKAGES) {
                    if (pack[0].equals(request.get("bid"))) {
                        months = Integer.valueOf(pack[3]);
                    }
                }
                if (months == 0) {
                    throw new Backend.Refusal(400, "请选择购买套餐");
                }
                if (money.compareTo(new BigDecimal("300")) < 0) {
                    throw new Backend.Refusal(400, "分期到账最低充值300");
                }
            } else if (money.compareTo(new BigDecimal("50")) < 0 || money.compareTo(new BigDecimal("1000")) > 0) {
                throw new Backend.Refusal(400, "立即到账金额须在50至1000元之间");
            }
            BigDecimal pay = money;
            String couponId = request.get("coupon_id");
            if (!couponId.isEmpty()) {
                Data.Coupon coupon = coupon(user, couponId);
                if (coupon.used || money.compareTo(new BigDecimal(coupon.minMoney)) < 0
                        || months < Integer.valueOf(coupon.minMonth)) {
                    throw new Backend.Refusal(400, "红包不可用");
                }
                coupon.used = true;
                pay = money.subtract(new BigDecimal(coupon.money));
            }
            Data.Order order = data.newOrder(user, "package", pay);
            order.info.put("money", money);
            order.info.put("months", months);
            return obj("order_no", order.no);
        });
        backend.on("api/users/mycoupons", request -> {
            Data.User user = request.user();
            BigDecimal money = new BigDecimal(request.get("money").isEmpty() ? "0" : request.get("money"));
            int month = request.getInt("month", 0);
            String type = request.get("type");
            List<Object> able = new ArrayList<>();
            List<Object> disable = new ArrayList<>();
            for (Data.Coupon coupon : user.coupons) {
                if (coupon.used || coupon.expired) {
                    continue;
                }
                // A coupon serves its own way of arrival (1 immediate, 2 instalments); type 3 serves both.
                boolean usable = (type.isEmpty() || type.equals(coupon.type) || coupon.type.equals("3"))
                        && money.compareTo(new BigDecimal(coupon.minMoney)) >= 0
                        && month >= Integer.valueOf(coupon.minMonth);
                (usable ? able : disable).add(couponJson(coupon));
            }
            return obj("able", able, "disable", disable);
        });
        backend.on("api/users/allcoupons", request -> {
            List<Object> notused = new ArrayList<>();
            List<Object> expireds = new ArrayList<>();
            for (Data.Coupon coupon : request.user().coupons) {
                if (coupon.expired) {
                    expireds.add(couponJson(coupon));
                } else if (!coupon.used) {
                    notused.add(couponJson(coupon));
                }
            }
            return obj("notused", notused, "expireds", expireds);
        });
        backend.onBare("api/ThirdBankPay/getBankPayTypeList", request -> {
            request.user();
            List<Object> list = new ArrayList<>();
            list.add(obj("id", "1001", "pay_name", "银联在线支付", "url", ""));
            list.add(obj("id", "1002", "pay_name", "快捷支付", "url", ""));
            return obj("data", list);
        });
        backend.onBare("api/ThirdBankPay/sumbitBankPay", request -> {
            request.user();
            Data.Order order = data.order(request.get("order_no"));
            return obj("data", obj("pay_url", backend.baseUrl() + "gateway/" + request.get("pay_id") + "/" + order.no));
        });
        backend.on("api/pay/weChatPay", request -> {
            request.user();
            Data.Order order = data.order(request.get("order_no"));
            return obj("partnerid", "1900000109", "prepayid", "wx" + order.no, "package", "Sign=WXPay",
                    "noncestr", Long.toHexString(System.nanoTime()), "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                    "sign", Integer.toHexString(order.no.hashCode()));
        });
        backend.on("api/pay/recharge", request -> {
            request.user();
            Data.Order order = data.order(request.get("order_no"));
            return obj("sign", "out_trade_no=" + order.no + "&total_amount=" + request.get("price"));
        });
        backend.on("api/pay/yuepay", request -> {
            Data.User user = request.user();
            Data.Order order = data.order(request.get("order_no"));
            if (order.user != user || order.paid) {
                throw new Backend.Refusal(400, "订单已支付或不存在");
            }
            boolean coins = request.getInt("currency_type", 1) == 2;
            BigDecimal have = coins ? user.coins : user.balance;
            if (have.compareTo(order.amount) < 0) {
                throw new Backend.Refusal(400, coins ? "碳币不足" : "余额不足");
            }
            if (coins) {
                user.coins = user.coins.subtract(order.amount);
            } else {
                user.balance = user.balance.subtract(order.amount);
            }
            data.trade(user, coins ? 31 : 21, "支付订单" + order.no, order.amount.negate());
            order.info.put("way", coins ? "碳币支付" : "余额支付");
            data.paid(order);
            return null;
        });
        backend.on("api/Users/tradeLog", request -> {
            Data.User user = request.user();
            boolean coins = request.getInt("currency_type", 0) == 1;
            String tradeType = request.get("trade_type");
            List<Data.Trade> shown = new ArrayList<>();
            BigDecimal income = BigDecimal.ZERO;
            BigDecimal pay = BigDecimal.ZERO;
            List<Data.Trade> all = data.trades.containsKey(user) ? data.trades.get(user) : new ArrayList<Data.Trade>();
            long from = day(request.get("start_time"), 0);
            long to = day(request.get("end_time"), 1);
            for (Data.Trade trade : all) {
                if ((trade.type >= 30) != coins || trade.time < from || trade.time >= to) {
                    continue;
                }
                boolean in = trade.money.signum() > 0;
                if (in) {
                    income = income.add(trade.money);
                } else {
                    pay = pay.add(trade.money.negate());
                }
                if (tradeType.isEmpty() || tradeType.equals(in ? "0" : "1")) {
                    shown.add(trade);
                }
            }
            int limit = Math.max(1, request.getInt("limit", 10));
            int page = Math.max(1, request.getInt("page", 1));
            List<Object> list = new ArrayList<>();
            for (int i = (page - 1) * limit; i < Math.min(shown.size(), page * limit); i++) {
                Data.Trade trade = shown.get(i);
                list.add(obj("type", trade.type, "desc", trade.desc, "affect_money", money(trade.money),
                        "change_time", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(trade.time * 1000))));
            }
            return obj("totalpage", String.valueOf(Math.max(1, (shown.size() + limit - 1) / limit)),
                    "sum_sr", money(income), "sum_zc", money(pay), "list", list);
        });
    }

    static Data.Coupon coupon(Data.User user, String id) {
        for (Data.Coupon coupon : user.coupons) {
            if (coupon.id.equals(id)) {
                return coupon;
            }
        }
        throw new Backend.Refusal(400, "红包不存在");
    }

    static Object couponJson(Data.Coupon coupon) {
        long now = System.currentTimeMillis() / 1000;
        return obj("id", coupon.id, "name", coupon.name, "money", coupon.money, "min_money", coupon.minMoney,
                "min_month", coupon.minMonth, "type", coupon.type, "status", coupon.expired ? "3" : "1",
                "start_time", String.valueOf(now - 86400), "expired_time", String.valueOf(now + 30 * 86400L),
                "info", "满" + coupon.minMoney + "元可用");
    }

    /** The monthly arrivals still to come of a user's paid packages: date and amount. */
    static List<Object[]> plan(Data.User user) {
        List<Object[]> rows = new ArrayList<>();
        for (Data.Order pack : user.packages) {
            for (Object[] row : plan(pack)) {
                if (((String) row[0]).compareTo(today()) > 0) {
                    rows.add(row);
                }
            }
        }
        return rows;
    }

    /**
     * The monthly arrivals of one package, a month apart from its payment (from today while it
     * is unpaid): date and amount.
     */
    static List<Object[]> plan(Data.Order pack) {
        int months = (Integer) pack.info.get("months");
        BigDecimal money = (BigDecimal) pack.info.get("money");
        List<Object[]> rows = new ArrayList<>();
        for (int i = 1; i <= months; i++) {
            Calendar calendar = Calendar.getInstance();
            if (pack.info.get("payTime") != null) {
                calendar.setTimeInMillis((Long) pack.info.get("payTime") * 1000);
            }
            calendar.add(Calendar.MONTH, i);
            rows.add(new Object[]{new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.getTime()),
                    money.divide(new BigDecimal(months), 2, RoundingMode.DOWN)});
        }
        return rows;
    }

    /** A paid package whose plan has all arrived (at once, for an immediate one). */
    static boolean finished(Data.Order pack) {
        List<Object[]> rows = plan(pack);
        return pack.paid && (rows.isEmpty() || ((String) rows.get(rows.size() - 1)[0]).compareTo(today()) <= 0);
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /**
     * The start, in seconds, of a day "yyyy-MM-dd" plus the given days; no date is no bound
     * (the earliest or the latest time).
     */
    static long day(String date, int plusDays) {
        if (date.isEmpty()) {
            return plusDays == 0 ? Long.MIN_VALUE : Long.MAX_VALUE;
        }
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new SimpleDateFormat("yyyy-M-d", Locale.CHINA).parse(date));
            calendar.add(Calendar.DAY_OF_MONTH, plusDays);
            return calendar.getTimeInMillis() / 1000;
        } catch (java.text.ParseException e) {
            throw new Backend.Refusal(400, "日期格式有误");
        }
    }

    static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
