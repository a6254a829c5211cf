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

        User(String id, String mobile) {
            this.id = id;
            this.mobile = mobile;
            this.nickname = "用户" + mobile.substring(mobile.length() - 4);
            this.inviteCode = "C" + id;
        }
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
    private int nextAddressId = 1;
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
