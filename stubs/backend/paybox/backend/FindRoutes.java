package paybox.backend;

import static paybox.backend.Backend.obj;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The find tab: daily sign-in, the discovery feed, tasks and their rewards, invitations and the
 * account-manager application.
 */
class FindRoutes {

    /** Task types with their names and rewards (yuan in carbon coins). */
    static final String[][] TASKS = {
            {"1", "每日签到", "1"}, {"2", "生活缴费一次", "2"}, {"3", "充值套餐一次", "5"}, {"4", "商城购物一次", "3"},
            {"5", "邀请好友注册", "10"}, {"6", "话费充值一次", "2"}, {"7", "购买套餐满三个月", "8"}};
    /** Invite tiers: type, persons needed, reward. */
    static final int[][] TIERS = {{11, 1, 5}, {12, 5, 30}, {13, 10, 80}, {14, 20, 200}};
    /** The task pages of the find tab: id, name, info. */
    static final String[][] TASK_PAGES = {{"1", "充值加油费 抽好礼", "每充值一次抽一次"}, {"2", "做任务赢红包", "完成任务领碳币"}};
    /**
     * Articles: id, type (1 hot, 0 new), title, text. From 100 on, the agreements and the help
     * page, which no list shows.
     */
    static final List<String[]> ARTICLES = new ArrayList<>();
    /** Activities: id, type, name, text. */
    static final List<String[]> ACTIVITIES = new ArrayList<>();

    static {
        for (int i = 1; i <= 24; i++) {
            ARTICLES.add(new String[]{String.valueOf(i), i % 2 == 1 ? "1" : "0", "缴费小贴士第" + i + "期",
                    "第" + i + "期：按时缴纳水电燃气费，避免滞纳金。"});
        }
        for (int i = 1; i <= 12; i++) {
            ACTIVITIES.add(new String[]{String.valueOf(i), i % 2 == 1 ? "1" : "2", "活动" + i, "参与活动" + i + "赢碳币"});
        }
        String[] pages = {"隐私政策", "注册协议", "银行卡服务协议", "充值协议", "飞机票购票需知", "火车票购票需知",
                "飞机票服务协议", "火车票服务协议", "帮助中心"};
        for (int i = 0; i < pages.length; i++) {
            ARTICLES.add(new String[]{String.valueOf(100 + i), "", pages[i], "本页是" + pages[i] + "的全文。"});
        }
    }

    static void install(final Backend backend) {
        final Data data = backend.data;
        backend.on("api/rest/issign", request -> obj("status", today().equals(request.user().signedDay) ? "1" : "0"));
        backend.onBare("api/rest/signIn", request -> {
            Data.User user = request.user();
            if (today().equals(user.signedDay)) {
                throw new Backend.Refusal(400, "今天已经签到过了");
            }
            user.signedDay = today();
            user.coins = user.coins.add(BigDecimal.ONE);
            data.trade(user, 30, "每日签到", BigDecimal.ONE);
            if (!"2".equals(user.tasks.get(1))) {
                user.tasks.put(1, "1");
            }
            return obj();
        });
        backend.on("api/rest/oilpriceList", request -> {
            List<Object> lists = new ArrayList<>();
            lists.add(obj("area", "北京", "msg", "92#汽油 7.89元/升，95#汽油 8.40元/升"));
            lists.add(obj("area", "上海", "msg", "92#汽油 7.85元/升，95#汽油 8.35元/升"));
            return obj("lists", lists);
        });
        backend.on("api/rest/articleLists", request -> {
            List<String[]> shown = ofType(ARTICLES, request.get("type"), "");
            return page(request, shown.size(), i -> obj("id", shown.get(i - 1)[0], "title", shown.get(i - 1)[2],
                    "thumb", backend.picture("article" + shown.get(i - 1)[0]), "add_time", "2026-12-0" + (i % 9 + 1),
                    "jump_url", backend.baseUrl() + "index.php/api/Rest/articledetail/aid/" + shown.get(i - 1)[0]));
        });
        backend.on("api/rest/activityLists", request -> {
            List<String[]> shown = ofType(ACTIVITIES, request.get("type"), "0");
            return page(request, shown.size(), i -> obj("name", shown.get(i - 1)[2], "content", shown.get(i - 1)[3],
                    "thumb", backend.picture("activity" + shown.get(i - 1)[0]),
                    "jump_url", backend.baseUrl() + "index.php/api/Rest/activity/" + shown.get(i - 1)[0]));
        });
        backend.page("index.php/api/Rest/articledetail/aid", request -> article(find(ARTICLES, request.get("id"))));
        backend.page("index.php/api/Rest/activity", request -> article(find(ACTIVITIES, request.get("id"))));
        backend.onBare("api/rest/taskH5", request -> {
            List<Object> list = new ArrayList<>();
            for (String[] task : TASK_PAGES) {
                list.add(obj("thumb", backend.picture("task_h5_" + task[0]), "name", task[1], "info", task[2],
                        "jump_url", backend.baseUrl() + "index.php/api/Rest/task/" + task[0]));
            }
            return obj("data", list);
        });
        backend.page("index.php/api/Rest/task", request -> {
            for (String[] task : TASK_PAGES) {
                if (task[0].equals(request.get("id"))) {
                    return Backend.html(task[1], task[2]);
                }
            }
            throw new Backend.Refusal(404, "任务不存在");
        });
        backend.page("index.php/api/Rest/invite", request -> {
            Data.User inviter = request.get("code").isEmpty() ? request.user() : null;
            for (Data.User user : data.users.values()) {
                if (user.inviteCode.equals(request.get("code"))) {
                    inviter = user;
                }
            }
            if (inviter == null) {
                throw new Backend.Refusal(404, "邀请码不存在");
            }
            return Backend.html("邀请好友", "邀请码：" + inviter.inviteCode, "注册时填写邀请码，双方各得碳币。");
        });
        backend.page("index.php/api/Rest/teamaward", request -> {
            Data.User user = request.user();
            return Backend.html("邀请好友", "邀请码：" + user.inviteCode, "已邀请" + invitees(data, user) + "人",
                    "<a href=\"" + backend.baseUrl() + "index.php/api/rest/invitegift\">领取邀请奖励</a>");
        });
        backend.onBare("api/rest/tasklists", request -> {
            Data.User user = request.user();
            List<Object> list = new ArrayList<>();
            for (String[] task : TASKS) {
                String status = user.tasks.get(Integer.valueOf(task[0]));
                list.add(obj("type", task[0], "name", task[1], "thumb", backend.picture("task" + task[0]),
                        "info", "奖励" + task[2] + "碳币", "summoney", task[2], "add_time", "",
                        "status", status == null ? "0" : status));
            }
            return obj("data", list);
        });
        backend.on("api/rest/receiveRewards", request -> {
            Data.User user = request.user();
            int type = request.getInt("type", -1);
            BigDecimal reward = null;
            String name = null;
            for (String[] task : TASKS) {
                if (Integer.valueOf(task[0]) == type) {
                    if (!"1".equals(user.tasks.get(type))) {
                        throw new Backend.Refusal(400, "任务未完成或奖励已领取");
                    }
                    user.tasks.put(type, "2");
                    reward = new BigDecimal(task[2]);
                    name = task[1];
                }
            }
            for (int[] tier : TIERS) {
                if (tier[0] == type) {
                    if (invitees(data, user) < tier[1] || !user.claimedTiers.add(type)) {
                        throw new Backend.Refusal(400, "邀请人数未达到或奖励已领取");
                    }
                    reward = new BigDecimal(tier[2]);
                    name = "邀请" + tier[1] + "人";
                }
            }
            if (reward == null) {
                throw new Backend.Refusal(400, "任务不存在");
            }
            user.coins = user.coins.add(reward);
            data.trade(user, 30, name, reward);
            List<String[]> history = data.rewards.get(user);
            if (history == null) {
                history = new ArrayList<>();
                data.rewards.put(user, history);
            }
            history.add(0, new String[]{name, "任务奖励", reward.toPlainString()});
            return obj("affect_money", reward.toPlainString());
        });
        backend.on("api/rest/taskRecord", request -> {
            final List<String[]> history = data.rewards.containsKey(request.user())
                    ? data.rewards.get(request.user()) : new ArrayList<String[]>();
            return page(request, history.size(), i -> obj("name", history.get(i - 1)[0], "remark", history.get(i - 1)[1],
                    "thumb", backend.picture("reward"), "money", history.get(i - 1)[2], "add_time", today()));
        });
        backend.onBare("api/rest/myBindUser", request -> {
            Data.User inviter = request.user().inviter;
            return obj("data", inviter == null ? null : obj("code", inviter.inviteCode, "mobile", inviter.mobile));
        });
        backend.on("api/rest/bindUser", request -> {
            Data.User user = request.user();
            String code = request.get("code").trim();
            if (code.isEmpty()) {
                throw new Backend.Refusal(400, "请输入邀请码");
            }
            if (user.inviter != null) {
                throw new Backend.Refusal(400, "已绑定邀请人");
            }
            for (Data.User other : data.users.values()) {
                if (other.inviteCode.equals(code) && other != user) {
                    user.inviter = other;
                    if (!"2".equals(other.tasks.get(5))) {
                        other.tasks.put(5, "1");
                    }
                    return obj("code", other.inviteCode, "mobile", other.mobile);
                }
            }
            throw new Backend.Refusal(400, "邀请码不存在");
        });
        backend.on("api/rest/lowerLevel2", request -> {
            List<Object> datas = new ArrayList<>();
            for (Data.User other : data.users.values()) {
                if (other.inviter == request.user()) {
                    datas.add(obj("date", today(), "info", "邀请好友" + other.mobile.substring(7) + "注册成功"));
                }
            }
            List<Object> months = new ArrayList<>();
            months.add(obj("month", today().substring(0, 6), "datas", datas));
            return obj("data", months);
        });
        backend.onBare("api/rest/ytasklists", request -> {
            Data.User user = request.user();
            int invited = invitees(data, user);
            List<Object> list = new ArrayList<>();
            boolean workedTowards = false;
            for (int[] tier : TIERS) {
                // "3" is the first tier not reached yet, the one being worked towards.
                String status = user.claimedTiers.contains(tier[0]) ? "2" : invited >= tier[1] ? "1"
                        : workedTowards ? "0" : "3";
                workedTowards |= "3".equals(status);
                list.add(obj("type", tier[0], "status", status, "persons", String.valueOf(tier[1]),
                        "tb_money", String.valueOf(tier[2])));
            }
            return obj("data", list);
        });
        backend.on("api/rest/lowerLevel", request -> {
            List<Object> lists = new ArrayList<>();
            for (Data.User other : data.users.values()) {
                if (other.inviter == request.user()) {
                    lists.add(obj("mobile", other.mobile, "reg_time", today(), "status_t", "已注册"));
                }
            }
            return obj("lists", lists);
        });
        backend.onBare("api/rest/accountManager", request -> {
            String[] form = request.user().managerApplication;
            return obj("data", form == null ? null : obj("area", form[0], "name", form[1], "tel", form[2],
                    "third", form[3], "status", form[4]));
        });
        backend.on("api/rest/addAccountManager", request -> {
            Data.User user = request.user();
            if (user.packages.isEmpty()) {
                throw new Backend.Refusal(20043, "需要充值才能申请客户经理");
            }
            user.managerApplication = new String[]{request.get("area"), request.get("name"), request.get("tel"),
                    request.get("third"), "0"};
            return null;
        });
    }

    /** The listed rows of a type; the type "all" takes every type. Pages with no type are not listed. */
    static List<String[]> ofType(List<String[]> rows, String type, String all) {
        List<String[]> shown = new ArrayList<>();
        for (String[] row : rows) {
            if (!row[1].isEmpty() && (type.equals(all) || row[1].equals(type))) {
                shown.add(row);
            }
        }
        return shown;
    }

    /** The page of an article or activity row: its title and its text. */
    static String article(String[] row) {
        return Backend.html(row[2], row[3]);
    }

    static String[] find(List<String[]> rows, String id) {
        for (String[] row : rows) {
            if (row[0].equals(id)) {
                return row;
            }
        }
        throw new Backend.Refusal(404, "页面不存在");
    }

    static int invitees(Data data, Data.User user) {
        int count = 0;
        for (Data.User other : data.users.values()) {
            if (other.inviter == user) {
                count++;
            }
        }
        return count;
    }

    static String today() {
        return new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
    }

    interface Row {
        Object make(int index);
    }

    /** One page of a list of total rows (numbered from 1), with the page count. */
    static Object page(Backend.Request request, int total, Row row) {
        int limit = Math.max(1, request.getInt("limit", 10));
        int page = Math.max(1, request.getInt("page", 1));
        List<Object> lists = new ArrayList<>();
        for (int i = (page - 1) * limit + 1; i <= Math.min(total, page * limit); i++) {
            lists.add(row.make(i));
        }
        return obj("totalpage", String.valueOf(Math.max(1, (total + limit - 1) / limit)), "lists", lists);
    }
}
