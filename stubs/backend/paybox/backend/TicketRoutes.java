package paybox.backend;

import static paybox.backend.Backend.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Train and plane tickets: a small timetable between the stations and airports of the app's
 * assets, orders that take seats, ticketing that completes when the order is looked at, payment
 * (through the wallet routes), cancelling and refunds (a 5% fee, at least 2 yuan).
 */
class TicketRoutes {

    static final String[] STATIONS = {"北京", "上海", "广州", "深圳", "杭州", "南京", "天津", "武汉", "成都", "西安"};
    static final String[][] AIRPORTS = {{"PEK", "北京首都国际机场"}, {"SHA", "上海虹桥国际机场"}, {"CAN", "广州白云国际机场"},
            {"SZX", "深圳宝安国际机场"}, {"HGH", "杭州萧山国际机场"}, {"CTU", "成都双流国际机场"}, {"XIY", "西安咸阳国际机场"}};
    /**
     * Train number, departure, run minutes, seat classes with prices, and its timetable: each
     * stop with the minutes from the departure to its arrival.
     */
    static final Object[][] TRAINS = {
            {"G101", "08:00", 268, new String[][]{{"二等座", "553.0"}, {"一等座", "933.0"}},
                    new Object[][]{{"北京", 0}, {"天津", 35}, {"南京", 215}, {"上海", 268}}},
            {"D301", "10:30", 420, new String[][]{{"二等座", "409.0"}},
                    new Object[][]{{"上海", 0}, {"杭州", 60}, {"武汉", 300}, {"成都", 420}}},
            {"Z21", "19:30", 720, new String[][]{{"硬卧", "304.0"}, {"软卧", "476.0"}},
                    new Object[][]{{"北京", 0}, {"武汉", 400}, {"广州", 720}}},
            {"K101", "21:10", 900, new String[][]{{"硬座", "156.5"}, {"硬卧", "283.5"}},
                    new Object[][]{{"成都", 0}, {"西安", 420}, {"北京", 900}}},
            {"T109", "16:05", 840, new String[][]{{"硬卧", "297.5"}},
                    new Object[][]{{"深圳", 0}, {"广州", 90}, {"武汉", 480}, {"北京", 840}}}};
    /** Flight number, airline code and name, departure, arrival, cabins with price and seats. */
    static final Object[][] FLIGHTS = {
            {"MU5101", "MU", "东方航空", "08:00", "10:15", new String[][]{{"Y", "经济舱", "900"}, {"F", "头等舱", "2400"}}},
            {"FM9102", "FM", "上海航空", "13:30", "15:40", new String[][]{{"Y", "经济舱", "760"}}},
            {"CA1501", "CA", "北京航空", "19:00", "21:20", new String[][]{{"Y", "经济舱", "820"}}}};

    /** Seats left per "date:train:class" (or flight and cabin); 20 until taken. */
    static final Map<String, Integer> SEATS = new HashMap<>();

    static void install(final Backend backend) {
        final Data data = backend.data;
        backend.onBare("api/Train/getLine", request -> {
            String from = request.get("from");
            String to = request.get("to");
            List<Object> list = new ArrayList<>();
            if (known(from) && known(to) && !from.equals(to)) {
                for (Object[] train : TRAINS) {
                    List<Object> seats = new ArrayList<>();
                    for (String[] seat : (String[][]) train[3]) {
                        seats.add(obj("seatName", seat[0], "seatPrice", seat[1],
                                "remainderTrainTickets", String.valueOf(seats(request.get("date") + ":" + train[0] + ":" + seat[0]))));
                    }
                    int minutes = (Integer) train[2];
                    int end = minutes((String) train[1]) + minutes;
                    list.add(obj("trainNumber", train[0], "startTime", train[1],
                            "endTime", clock(end),
                            "currentStartStationName", from, "currentEndStationName", to,
                            "runTime", String.valueOf(minutes * 60000L), "day", String.valueOf(end / (24 * 60)), "trainSeats", seats));
                }
            }
            return obj("time", request.get("date"), "data", list);
        });
        backend.onBare("api/Train/stopstations", request -> {
            List<Object> list = new ArrayList<>();
            for (Object[] train : TRAINS) {
                if (train[0].equals(request.get("trainNumber"))) {
                    Object[][] stops = (Object[][]) train[4];
                    int start = minutes((String) train[1]);
                    for (int i = 0; i < stops.length; i++) {
                        int arrival = start + (Integer) stops[i][1];
                        // A stop between the ends waits two minutes.
                        int stay = i == 0 || i == stops.length - 1 ? 0 : 2;
                        list.add(obj("station", stops[i][0], "arrivalTime", i == 0 ? "----" : clock(arrival),
                                "departureTime", i == stops.length - 1 ? "----" : clock(arrival + stay),
                                "stayTimeSpan", String.valueOf(stay)));
                    }
                }
            }
            return obj("data", list);
        });
        backend.onBare("api/Train/orderCreate", request -> {
            Data.User user = request.user();
            JsonArray passengers = passengers(request.get("passagers"));
            String seatName = passengers.get(0).getAsJsonObject().get("seats_type").getAsString();
            BigDecimal price = null;
            for (Object[] train : TRAINS) {
                if (train[0].equals(request.get("trainNumber"))) {
                    for (String[] seat : (String[][]) train[3]) {
                        if (seat[0].equals(seatName)) {
                            price = new BigDecimal(seat[1]);
                        }
                    }
                }
            }
            if (price == null) {
                throw new Backend.Refusal(400, "车次或座位不存在");
            }
            takeSeats(request.get("date") + ":" + request.get("trainNumber") + ":" + seatName, passengers.size());
            Data.Order order = data.newOrder(user, "train", price.multiply(new BigDecimal(passengers.size())));
            ticketOrder(order, request, passengers, price, seatName, request.get("trainNumber"));
            long start = departure(request.get("date"), request.get("startTime"));
            order.info.put("startMillis", start);
            order.info.put("endMillis", start + Long.valueOf(request.get("runTime").isEmpty() ? "0" : request.get("runTime")));
            return obj("data", obj("tradeNo", order.no));
        });
        backend.on("api/Train/getOrderDetail", request -> {
            Data.Order order = own(data, request);
            if ("0".equals(order.info.get("state"))) {
                // Seats were taken at order time; the order is ready to pay when looked at next.
                order.info.put("state", "2");
            }
            return detail(order);
        });
        backend.onBare("api/Train/getOrder", request -> {
            Data.User user = request.user();
            int status = request.getInt("status", 0);
            int type = request.getInt("ticket_type", 0);
            List<Object> list = new ArrayList<>();
            for (Data.Order order : data.ordersOf(user)) {
                if (!order.kind.equals("train") && !order.kind.equals("plane")) {
                    continue;
                }
                String ticketType = order.kind.equals("train") ? "1" : "2";
                String state = settle(order);
                int listStatus = "0".equals(state) ? 1 : "2".equals(state) ? 2 : "9".equals(state) ? 3 : 4;
                if ((type == 0 || String.valueOf(type).equals(ticketType)) && (status == 0 || status == listStatus)) {
                    list.add(obj("order_no", order.no, "ticket_type", ticketType, "state", state,
                            "stateName", stateName(state), "billState", order.paid ? "1" : "0",
                            "created_time", String.valueOf(order.info.get("created")), "train_no", order.info.get("trainNo"),
                            "start_station", order.info.get("from"), "start_time", String.valueOf(order.info.get("startMillis")),
                            "receive_station", order.info.get("to"), "receive_tim", String.valueOf(order.info.get("endMillis")),
                            "order_amount", WalletRoutes.money(order.amount)));
                }
            }
            int page = Math.max(1, request.getInt("page", 1));
            return obj("data", list.subList(Math.min(list.size(), (page - 1) * 10), Math.min(list.size(), page * 10)));
        });
        Backend.Route cancel = request -> {
            Data.Order order = own(data, request);
            if (order.paid || "9".equals(order.info.get("state"))) {
                throw new Backend.Refusal(400, "订单已支付或已取消，不能取消");
            }
            order.info.put("state", "9");
            return obj("data", obj("result", "1"));
        };
        backend.onBare("api/Train/orderCancel", cancel);
        backend.onBare("api/Aircraft/orderCancel", cancel);
        Backend.Route refund = request -> {
            Data.User user = request.user();
            String[] numbers = request.get("orderNos").split(",");
            if (request.get("orderNos").trim().isEmpty()) {
                throw new Backend.Refusal(400, "请选择退票乘客");
            }
            for (String number : numbers) {
                Map<String, Object> ticket = ticket(data, user, number.trim());
                if (!"1".equals(ticket.get("state"))) {
                    throw new Backend.Refusal(400, "车票不能退");
                }
            }
            for (String number : numbers) {
                Map<String, Object> ticket = ticket(data, user, number.trim());
                BigDecimal paid = new BigDecimal((String) ticket.get("payCash"));
                BigDecimal fee = paid.multiply(new BigDecimal("0.05")).setScale(2, RoundingMode.HALF_UP).max(new BigDecimal("2"));
                ticket.put("state", "11");
                ticket.put("stateName", "已退票");
                ticket.put("refundFee", WalletRoutes.money(fee));
                user.balance = user.balance.add(paid.subtract(fee));
                data.trade(user, 24, "退票" + number.trim(), paid.subtract(fee));
            }
            return obj();
        };
        backend.onBare("api/Train/orderRefund", refund);
        backend.onBare("api/Aircraft/airOrderRefund", refund);
        backend.onBare("api/Aircraft/lists", request -> {
            request.user();
            String from = airport(request.get("from"));
            String to = airport(request.get("to"));
            List<Object> list = new ArrayList<>();
            if (from != null && to != null && !from.equals(to)) {
                for (Object[] flight : FLIGHTS) {
                    List<Object> seats = new ArrayList<>();
                    float min = Float.MAX_VALUE;
                    for (String[] cabin : (String[][]) flight[5]) {
                        int left = seats(request.get("date") + ":" + flight[0] + ":" + cabin[0]);
                        seats.add(obj("seatCode", cabin[0], "seatMsg", cabin[1], "seatStatus", left > 9 ? "A" : String.valueOf(left),
                                "parPrice", cabin[2], "settlePrice", cabin[2], "discount", "10", "policyId", "P" + flight[0]));
                        min = Math.min(min, Float.valueOf(cabin[2]));
                    }
                    list.add(obj("flightCompanyName", flight[2], "flightCompanyCode", flight[1], "flightNo", flight[0],
                            "depTime", flight[3], "arriTime", flight[4], "orgCity", request.get("from"), "orgCityName", from,
                            "dstCity", request.get("to"), "dstCityName", to, "planeType", "320", "basePrice", "1000",
                            "adultFuelTax", "0", "adultAirportTax", "50", "minPrice", min, "airSeats", obj("airSeat", seats)));
                }
            }
            return obj("time", request.get("date"), "data", list);
        });
        backend.onBare("api/Aircraft/order", request -> {
            Data.User user = request.user();
            JsonArray passengers = passengers(request.get("passagers"));
            BigDecimal price = null;
            long start = 0;
            long end = 0;
            for (Object[] flight : FLIGHTS) {
                if (flight[0].equals(request.get("flightNo"))) {
                    start = departure(request.get("sdate"), (String) flight[3]);
                    end = departure(request.get("sdate"), (String) flight[4]);
                    for (String[] cabin : (String[][]) flight[5]) {
                        if (cabin[0].equals(request.get("seatCode"))) {
                            price = new BigDecimal(cabin[2]).add(new BigDecimal("50"));
                        }
                    }
                }
            }
            if (price == null) {
                throw new Backend.Refusal(400, "航班或舱位不存在");
            }
            for (JsonElement each : passengers) {
                JsonObject passenger = each.getAsJsonObject();
                if (passenger.get("name").getAsString().isEmpty() || passenger.get("id_card").getAsString().isEmpty()) {
                    throw new Backend.Refusal(400, "请完善乘机人信息");
                }
            }
            takeSeats(request.get("sdate") + ":" + request.get("flightNo") + ":" + request.get("seatCode"), passengers.size());
            Data.Order order = data.newOrder(user, "plane", price.multiply(new BigDecimal(passengers.size())));
            ticketOrder(order, request, passengers, price, request.get("seatCode"), request.get("flightNo"));
            order.info.put("startMillis", start);
            order.info.put("endMillis", end);
            order.info.put("state", "2");
            return obj("data", obj("order_no", order.no));
        });
    }

    static boolean known(String station) {
        for (String each : STATIONS) {
            if (each.equals(station)) {
                return true;
            }
        }
        return false;
    }

    static String airport(String code) {
        for (String[] airport : AIRPORTS) {
            if (airport[0].equals(code)) {
                return airport[1];
            }
        }
        return null;
    }

    /** The minutes since midnight of "HH:mm". */
    static int minutes(String clock) {
        String[] hm = clock.split(":");
        return Integer.valueOf(hm[0]) * 60 + Integer.valueOf(hm[1]);
    }

    /** "HH:mm" of minutes since a midnight. */
    static String clock(int minutes) {
        return String.format("%02d:%02d", minutes / 60 % 24, minutes % 60);
    }

    /** The millis of a date "yyyy-MM-dd" at "HH:mm". */
    static long departure(String date, String time) {
        try {
            return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.CHINA).parse(date + " " + time).getTime();
        } catch (java.text.ParseException e) {
            throw new Backend.Refusal(400, "出发日期有误");
        }
    }

    static int seats(String key) {
        Integer left = SEATS.get(key);
        return left == null ? 20 : left;
    }

    static void takeSeats(String key, int count) {
        if (seats(key) < count) {
            throw new Backend.Refusal(400, "余票不足");
        }
        SEATS.put(key, seats(key) - count);
    }

    static JsonArray passengers(String json) {
        try {
            JsonArray array = new JsonParser().parse(json).getAsJsonArray();
            if (array.size() == 0) {
                throw new Backend.Refusal(400, "请添加乘客");
            }
            return array;
        } catch (RuntimeException e) {
            if (e instanceof Backend.Refusal) {
                throw e;
            }
            throw new Backend.Refusal(400, "请添加乘客");
        }
    }

    static void ticketOrder(Data.Order order, Backend.Request request, JsonArray passengers, BigDecimal price,
                            String seat, String trainNo) {
        long now = System.currentTimeMillis();
        order.info.put("state", "0");
        order.info.put("created", now / 1000);
        order.info.put("trainNo", trainNo);
        order.info.put("from", request.get("from"));
        order.info.put("to", request.get("to"));
        order.info.put("contactName", request.get("contactName"));
        order.info.put("contactTel", request.get("contactTel"));
        List<Map<String, Object>> items = new ArrayList<>();
        int i = 1;
        for (JsonElement each : passengers) {
            JsonObject passenger = each.getAsJsonObject();
            Map<String, Object> item = new HashMap<>();
            item.put("orderNo", order.no + "-" + i++);
            item.put("passengerName", passenger.get("name").getAsString());
            item.put("idcardType", "1");
            item.put("idcardNo", passenger.get("id_card").getAsString());
            item.put("ticketType", passenger.has("ticket_type") ? passenger.get("ticket_type").getAsString() : "1");
            item.put("seatInfo", seat);
            item.put("state", "0");
            item.put("stateName", "出票中");
            item.put("facePrice", price.toPlainString());
            item.put("salePrice", price.toPlainString());
            item.put("payCash", price.toPlainString());
            item.put("refundFee", "0");
            item.put("otherFee", "0");
            items.add(item);
        }
        order.info.put("items", items);
    }

    static Data.Order own(Data data, Backend.Request request) {
        Data.Order order = data.order(request.get("tradeNo"));
        if (order.user != request.user()) {
            throw new Backend.Refusal(400, "订单不存在");
        }
        return order;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> ticket(Data data, Data.User user, String number) {
        Data.Order order = data.order(number.contains("-") ? number.substring(0, number.indexOf('-')) : number);
        if (order.user != user) {
            throw new Backend.Refusal(400, "订单不存在");
        }
        for (Map<String, Object> item : (List<Map<String, Object>>) order.info.get("items")) {
            if (item.get("orderNo").equals(number)) {
                return item;
            }
        }
        throw new Backend.Refusal(400, "车票不存在");
    }

    static String stateName(String state) {
        return "0".equals(state) ? "出票中" : "2".equals(state) ? "待支付" : "9".equals(state) ? "已取消" : "出票成功";
    }

    /** The state of an order, once a paid one is ticketed: it and its tickets are "1". */
    @SuppressWarnings("unchecked")
    static String settle(Data.Order order) {
        if (order.paid) {
            order.info.put("state", "1");
            for (Map<String, Object> item : (List<Map<String, Object>>) order.info.get("items")) {
                if ("0".equals(item.get("state"))) {
                    item.put("state", "1");
                    item.put("stateName", "出票成功");
                }
            }
        }
        return (String) order.info.get("state");
    }

    /** An order as TrainTicketOrderDetailBean, for trains and planes alike. */
    static Object detail(Data.Order order) {
        String state = settle(order);
        return obj("tradeNo", order.no, "orderType", order.kind.equals("train") ? "1" : "2", "state", state,
                "stateName", stateName(state), "ctime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.CHINA)
                        .format(new java.util.Date((Long) order.info.get("created") * 1000)),
                "billState", order.paid ? "1" : "0", "totalPayCash", WalletRoutes.money(order.amount),
                "totalSalePrice", WalletRoutes.money(order.amount), "trainNo", order.info.get("trainNo"),
                "startStation", order.info.get("from"), "recevieStation", order.info.get("to"),
                "startTime", String.valueOf(order.info.get("startMillis")), "recevieTime", String.valueOf(order.info.get("endMillis")),
                "runTime", String.valueOf((Long) order.info.get("endMillis") - (Long) order.info.get("startMillis")), "day", "0",
                "contactName", order.info.get("contactName"), "contactTel", order.info.get("contactTel"),
                "item", order.info.get("items"));
    }
}
