package paybox.backend;

import static paybox.backend.Backend.obj;

/**
 * Login and the user's profile: SMS codes, code login and the user info.
 */
class UserRoutes {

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
            if (!data.useCode(mobile, "2", request.get("verify_code"))) {
                throw new Backend.Refusal(400, "验证码错误");
            }
            Data.User user = data.userOf(mobile);
            data.login(user);
            return userInfo(user);
        });
        backend.on("api/users/userinfo", request -> personInfo(request.user()));
    }

    /** A login's reply (UserInfoBean). */
    static Object userInfo(Data.User user) {
        return obj("user_id", user.id, "token", user.token, "mobile", user.mobile,
                "code", user.inviteCode, "nickname", user.nickname);
    }

    /** The profile (PersonInfoBean). */
    static Object personInfo(Data.User user) {
        return obj("user_id", user.id, "mobile", user.mobile, "nickname", user.nickname,
                "code", user.inviteCode, "is_pinpass", 0);
    }
}
