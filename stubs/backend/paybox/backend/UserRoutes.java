package paybox.backend;

import static paybox.backend.Backend.obj;

import java.util.ArrayList;
import java.util.List;

/**
 * Login and the user's account: SMS codes, code and WeChat login, the profile, the login phone,
 * real name, pay password and delivery addresses.
 */
class UserRoutes {

    /** SMS code purposes, as the app sends them in "type". */
    static final String CODE_LOGIN = "2";
    static final String CODE_FORGET_PAY_PASSWORD = "3";
    static final String CODE_THIRD_LOGIN = "4";
    static final String CODE_SET_PAY_PASSWORD = "6";

    static void install(final Backend backend) {
        final Data data = backend.data;
        backend.on("api/users/verification", request -> {
            String mobile = request.get("mobile");
            if (!mobile.matches("1\\d{10}")) {
                throw new Backend.Refusal(400, "手机号码格式错误");
            }
            data.newCode(mobile, request.get("type"));
            return null;
        });
        backend.on("api/users/actlogin", request -> {
            String mobile = request.get("mobile");
            checkCode(data, mobile, CODE_LOGIN, request.get("verify_code"));
            Data.User user = data.userOf(mobile);
            data.login(user);
            return userInfo(user);
        });
        backend.on("api/users/userinfo", request -> personInfo(request.user()));
        backend.on("api/users/isBindThird", request -> {
            Data.User user = data.openids.get(request.get("openId"));
            return obj("status", user == null ? 0 : 1, "phone", user == null ? "" : user.mobile);
        });
        backend.on("api/users/thirdLogin", request -> {
            String openid = request.get("openId");
            String mobile = request.get("mobile");
            Data.User bound = data.openids.get(openid);
            if (bound == null || !bound.mobile.equals(mobile)) {
                checkCode(data, mobile, CODE_THIRD_LOGIN, request.get("verify_code"));
                bound = data.userOf(mobile);
                bound.openid = openid;
                bound.wechatName = request.get("wechat_name");
                data.openids.put(openid, bound);
            }
            data.login(bound);
            return userInfo(bound);
        });
        backend.on("api/users/delthird", request -> {
            Data.User user = request.user();
            if (user.openid == null) {
                throw new Backend.Refusal(400, "未绑定微信");
            }
            data.openids.remove(user.openid);
            user.openid = null;
            user.wechatName = null;
            return null;
        });
        backend.on("api/users/verifycode", request -> {
            checkCode(data, request.get("mobile"), CODE_LOGIN, request.get("verify_code"));
            return null;
        });
        backend.on("api/users/changePhone", request -> {
            Data.User user = request.user();
            String phone = request.get("new_phone");
            if (data.users.containsKey(phone)) {
                throw new Backend.Refusal(400, "该手机号已注册");
            }
            checkCode(data, phone, CODE_LOGIN, request.get("verify_code"));
            data.changePhone(user, phone);
            return null;
        });
        backend.on("api/users/bindidcard", request -> {
            Data.User user = request.user();
            String idCard = request.get("idcard");
            if (request.get("realname").isEmpty() || !idCard.matches("\\d{17}[\\dXx]")) {
                throw new Backend.Refusal(400, "身份证信息有误");
            }
            user.realName = request.get("realname");
            user.idCard = idCard;
            return null;
        });
        backend.on("api/users/settradepwd", request -> {
            Data.User user = request.user();
            checkCode(data, user.mobile, CODE_SET_PAY_PASSWORD, request.get("verify_code"));
            user.payPassword = payPassword(request.get("paypwd"));
            return null;
        });
        backend.on("api/users/checktradepass", request -> {
            Data.User user = request.user();
            if (user.payPassword == null || !user.payPassword.equals(request.get("old_paypwd"))) {
                throw new Backend.Refusal(400, "支付密码错误");
            }
            user.payPasswordChecked = true;
            return null;
        });
        backend.on("api/users/changetradepwd", request -> {
            Data.User user = request.user();
            if (!user.payPasswordChecked) {
                throw new Backend.Refusal(400, "请先验证原支付密码");
            }
            user.payPasswordChecked = false;
            user.payPassword = payPassword(request.get("new_paypwd"));
            return null;
        });
        backend.on("api/users/resettradepwd", request -> {
            Data.User user = request.user();
            checkCode(data, user.mobile, CODE_FORGET_PAY_PASSWORD, request.get("verify_code"));
            user.payPassword = payPassword(request.get("paypwd"));
            return null;
        });
        backend.on("api/users/addrList", request -> {
            List<Object> list = new ArrayList<>();
            for (Data.Address address : request.user().addresses) {
                list.add(obj("address_id", address.id, "consignee", address.consignee, "mobile", address.mobile,
                        "province", address.province, "province_s", address.province, "address", address.address,
                        "is_default", address.isDefault ? 1 : 0));
            }
            return obj("list", list);
        });
        backend.on("api/users/addAddr", request -> {
            Data.User user = request.user();
            Data.Address address = new Data.Address();
            address.id = data.newAddressId();
            user.addresses.add(address);
            fillAddress(user, address, request);
            return null;
        });
        backend.on("api/users/editAddr", request -> {
            Data.User user = request.user();
            fillAddress(user, address(user, request), request);
            return null;
        });
        backend.on("api/users/delAddr", request -> {
            Data.User user = request.user();
            user.addresses.remove(address(user, request));
            return null;
        });
        backend.on("api/users/addrDefault", request -> {
            Data.User user = request.user();
            Data.Address chosen = address(user, request);
            for (Data.Address address : user.addresses) {
                address.isDefault = address == chosen;
            }
            return null;
        });
    }

    private static void checkCode(Data data, String mobile, String type, String code) {
        if (!data.useCode(mobile, type, code)) {
            throw new Backend.Refusal(400, "验证码错误");
        }
    }

    private static String payPassword(String password) {
        if (!password.matches("\\d{6}")) {
            throw new Backend.Refusal(400, "支付密码须为6位数字");
        }
        return password;
    }

    private static Data.Address address(Data.User user, Backend.Request request) {
        int id = request.getInt("address_id", -1);
        for (Data.Address address : user.addresses) {
            if (address.id == id) {
                return address;
            }
        }
        throw new Backend.Refusal(400, "地址不存在");
    }

    private static void fillAddress(Data.User user, Data.Address address, Backend.Request request) {
        address.consignee = request.get("consignee");
        address.mobile = request.get("mobile");
        address.province = request.get("province");
        address.address = request.get("address");
        if (request.getInt("is_default", 0) == 1 || user.addresses.size() == 1) {
            for (Data.Address other : user.addresses) {
                other.isDefault = other == address;
            }
        }
    }

    /** A login's reply (UserInfoBean). */
    static Object userInfo(Data.User user) {
        return obj("user_id", user.id, "token", user.token, "mobile", user.mobile,
                "code", user.inviteCode, "nickname", user.nickname);
    }

    /** The profile (PersonInfoBean). */
    static Object personInfo(Data.User user) {
        return obj("user_id", user.id, "mobile", user.mobile,
                "nickname", user.wechatName == null ? user.nickname : user.wechatName,
                "code", user.inviteCode, "openid", user.openid, "real_name", user.realName,
                "idcard", user.idCard, "is_pinpass", user.payPassword == null ? 0 : 1,
                "account_money", WalletRoutes.money(user.balance), "tb_money", WalletRoutes.money(user.coins),
                "bank", user.bankCard == null ? null : obj("bank_num", user.bankCard[0], "bank_name", user.bankCard[1]),
                "bank_phone", user.bankCard == null ? "" : user.bankCard[3],
                "epay_status", user.bankSigned ? "1" : "0", "is_distribut", "0", "isfirstactivity", "0");
    }
}
