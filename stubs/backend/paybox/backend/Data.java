package paybox.backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * The backend stand-in's state, all in memory: users, their tokens and the SMS codes sent.
 */
public class Data {

    /** A user of the app, found by phone or token. */
    public static class User {
        public final String id;
        public String mobile;
        public String nickname;
        public String inviteCode;
        public String token;
        public String realName;
        public String idCard;
        public String payPassword;
        /** Set by a right old pay password, spent by the change that follows it. */
        boolean payPasswordChecked;
        public String openid;
        public String wechatName;
        public final List<Address> addresses = new ArrayList<>();
        public final List<Message> messages = new ArrayList<>();
        /** Wallet balance and carbon coins, in yuan. */
        public java.math.BigDecimal balance = java.math.BigDecimal.ZERO;
        public java.math.BigDecimal coins = java.math.BigDecimal.ZERO;
        /** The day (yyyyMMdd) of the last daily sign-in. */
        public String signedDay;
        /** Task type to status: "0" to do, "1" done and claimable, "2" claimed. */
        public final Map<Integer, String> tasks = new HashMap<>();
        public User inviter;
        /** The invite tiers (by type) whose reward was claimed. */
        public final java.util.Set<Integer> claimedTiers = new java.util.HashSet<>();
        /** An account-manager application: area, name, tel, third, status ("0" in review). */
        public String[] managerApplication;
        /** Recharge packages paid for, each a plan of monthly arrivals. */
        public final List<Order> packages = new ArrayList<>();
        public final List<Coupon> coupons = new ArrayList<>();
        /** The bank card bound: number, bank name, bank code, phone the bank holds; signed once its SMS code is checked. */
        public String[] bankCard;
        public boolean bankSigned;
        /** The cart: cart id to goods id, spec item id (or ""), number. */
        public final Map<String, String[]> cart = new java.util.LinkedHashMap<>();

        User(String id, String mobile) {
            this.id = id;
            this.mobile = mobile;
            this.nickname = "用户" + mobile.substring(mobile.length() - 4);
            this.inviteCode = "C" + id;
            messages.add(new Message(1, "欢迎使用缴费宝盒", "生活缴费、车票机票、商城购物，一个应用全搞定。"));
            messages.add(new Message(2, "新人红包已到账", "50元新人红包已放入您的账户，充值套餐时可用。"));
            coupons.add(new Coupon(id + "1", "新人红包", "50", "300", "3", "2"));
            coupons.add(new Coupon(id + "2", "即时到账红包", "10", "100", "0", "1"));
        }
    }

    /** A red packet of a user: off money spent over min_money on a package of min_month or more. */
    public static class Coupon {
        public final String id;
        public final String name;
        public final String money;
        public final String minMoney;
        public final String minMonth;
        /** "1" for immediate arrival, "2" for instalments, "3" without threshold. */
        public final String type;
        public boolean used;
        public boolean expired;

        Coupon(String id, String name, String money, String minMoney, String minMonth, String type) {
            this.id = id;
            this.name = name;
            this.money = money;
            this.minMoney = minMoney;
            this.minMonth = minMonth;
            this.type = type;
        }
    }

    /** An order of any kind; unpaid until paid from the balance or marked paid by a test. */
    public static class Order {
        public final String no;
        public final User user;
        public final String kind;
        public java.math.BigDecimal amount;
        public boolean paid;
        /** What the kind of order keeps besides: months of a package, bill type, tickets... */
        public final Map<String, Object> info = new HashMap<>();

        Order(String no, User user, String kind, java.math.BigDecimal amount) {
            this.no = no;
            this.user = user;
            this.kind = kind;
            this.amount = amount;
        }
    }

    final Map<String, Order> orders = new java.util.LinkedHashMap<>();
    /** Utility accounts ("type:account") and what each owes. */
    public final Map<String, java.math.BigDecimal> bills = new HashMap<>();

    {
        bills.put("1:10000001", new java.math.BigDecimal("86.50"));
        bills.put("2:20000001", new java.math.BigDecimal("132.40"));
        bills.put("3:30000001", new java.math.BigDecimal("45.00"));
    }
    /** The store's hot search words, most searched first. */
    public final List<String> hotWords = new ArrayList<>(java.util.Arrays.asList("美的", "可口可乐", "大米"));
    /** The newest version of the app the backend offers, and the oldest one still allowed. */
    public String latestVersion = "1.0.0";
    public String lowestVersion = "1.0.0";
    /** Whether the bank gateway takes a card payment; only a test's own call turns it on. */
    public boolean bankGatewayAccepts;
    private int nextOrder = 1;

    public synchronized Order newOrder(User user, String kind, java.math.BigDecimal amount) {
        Order order = new Order(String.format("PB%08d", nextOrder++), user, kind, amount);
        orders.put(order.no, order);
        return order;
    }

    /** A user's orders, oldest first. */
    public synchronized List<Order> ordersOf(User user) {
        List<Order> list = new ArrayList<>();
        for (Order order : orders.values()) {
            if (order.user == user) {
                list.add(order);
            }
        }
        return list;
    }

    /** The order of that number, or a refusal. */
    Order order(String no) {
        Order order = orders.get(no);
        if (order == null) {
            throw new Backend.Refusal(400, "订单不存在");
        }
        return order;
    }

    /** Marks an order paid by an outside gateway, as only a test's own call may. */
    public synchronized void gatewayPaid(String orderNo) {
        order(orderNo).info.put("way", "在线支付");
        paid(order(orderNo));
    }

    /** The shop sends a paid store order, as only a test's own call may: the stand-in has no shop. */
    public synchronized void shipped(String orderNo) {
        order(orderNo).info.put("status", "7");
        order(orderNo).info.put("shippingTime", System.currentTimeMillis() / 1000);
    }

    /** What happens once an order is paid, by whatever means. */
    void paid(Order order) {
        order.paid = true;
        order.info.put("payTime", System.currentTimeMillis() / 1000);
        if (order.info.get("billAccount") != null) {
            bills.put((String) order.info.get("billAccount"), java.math.BigDecimal.ZERO);
        }
        if ("shop".equals(order.kind)) {
            order.info.put("status", "1");
            if (!"2".equals(order.user.tasks.get(4))) {
                order.user.tasks.put(4, "1");
            }
        }
        if ("package".equals(order.kind)) {
            order.user.packages.add(order);
            if (!"2".equals(order.user.tasks.get(3))) {
                order.user.tasks.put(3, "1");
            }
        }
    }

    /** An in-app message to a user; read or not. */
    public static class Message {
        public final int id;
        public final String title;
        public final String content;
        public boolean read;

        Message(int id, String title, String content) {
            this.id = id;
            this.title = title;
            this.content = content;
        }
    }

    /** Redeemable codes and what each is worth; a used one is removed. */
    final Map<String, java.math.BigDecimal> exchangeCodes = new HashMap<>();

    {
        exchangeCodes.put("KM20261001", new java.math.BigDecimal("50"));
        exchangeCodes.put("KM20261002", new java.math.BigDecimal("100"));
        exchangeCodes.put("KM20261003", new java.math.BigDecimal("20"));
    }
    final java.util.Set<String> usedExchangeCodes = new java.util.HashSet<>();

    /** One line of a user's trade log. */
    public static class Trade {
        public final int type;
        public final String desc;
        public final java.math.BigDecimal money;
        public final long time = System.currentTimeMillis() / 1000;

        Trade(int type, String desc, java.math.BigDecimal money) {
            this.type = type;
            this.desc = desc;
            this.money = money;
        }
    }

    final Map<User, List<Trade>> trades = new HashMap<>();

    /** Logs a change of a user's money: positive comes in, negative goes out. */
    void trade(User user, int type, String desc, java.math.BigDecimal money) {
        List<Trade> list = trades.get(user);
        if (list == null) {
            list = new ArrayList<>();
            trades.put(user, list);
        }
        list.add(0, new Trade(type, desc, money));
    }

    /** A delivery address of a user. */
    public static class Address {
        public int id;
        public String consignee;
        public String mobile;
        public String province;
        public String address;
        public boolean isDefault;
    }

    final Map<String, User> users = new HashMap<>();
    final Map<String, User> openids = new HashMap<>();
    /** Reward history per user: name, remark, money. */
    final Map<User, List<String[]>> rewards = new HashMap<>();
    private int nextAddressId = 1;
    int nextCartId = 1;
    final Map<String, User> tokens = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    private final Random random = new Random();
    private int nextId = 1000;

    /** The last SMS code sent to a phone for a purpose (the request's type). */
    public synchronized String smsCode(String mobile, String type) {
        return codes.get(mobile + ":" + type);
    }

    String newCode(String mobile, String type) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(mobile + ":" + type, code);
        return code;
    }

    /** Checks and spends the code sent to the phone for that purpose. */
    boolean useCode(String mobile, String type, String code) {
        String key = mobile + ":" + type;
        if (code == null || code.isEmpty() || !code.equals(codes.get(key))) {
            return false;
        }
        codes.remove(key);
        return true;
    }

    int newAddressId() {
        return nextAddressId++;
    }

    /** The user with this phone, made on first use. */
    public synchronized User userOf(String mobile) {
        User user = users.get(mobile);
        if (user == null) {
            user = new User(String.valueOf(nextId++), mobile);
            users.put(mobile, user);
        }
        return user;
    }

    void changePhone(User user, String mobile) {
        users.remove(user.mobile);
        user.mobile = mobile;
        users.put(mobile, user);
    }

    /** A new token for the user; the one it had before stops working. */
    public synchronized String login(User user) {
        if (user.token != null) {
            tokens.remove(user.token);
        }
        user.token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(user.token, user);
        return user.token;
    }
}
