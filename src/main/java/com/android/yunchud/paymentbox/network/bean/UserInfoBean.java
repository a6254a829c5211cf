/*
 * Holds what login returns about the user: id, token, phone number, a code and a nickname, all as
 * Strings. It is a plain container with getters and setters; nothing is validated or stored here,
 * so keeping the token for later requests is left to the caller.
 */
package com.android.yunchud.paymentbox.network.bean;

/**
 * 登录返回的用户信息
 */
public class UserInfoBean {
    private String user_id;
    private String token;
    private String mobile;
    private String code;
    private String nickname;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

}
