package com.android.yunchud.paymentbox.base;

/**
 * Server codes and the web pages the app links to. The server's address is a setting: the system
 * property "paybox.base_url" points the app at another host (the tests use this machine).
 */
public class Constant {

    /**
     * The property is read once, when the class loads, so setting it later has no effect. The
     * value must end with "/".
     */
    public static final String BASE_URL = System.getProperty("paybox.base_url", "https://www.paybox.example/");

    /**
     * Each code exists as a string and as an int, and each pair must stay equal.
     */
    public static final String LOGIN_ERROR = "101";
    public static final String GOOD_ERROR = "70001";
    public static final String SET_MEAL_ERROR = "20043";
    public static final int HTTP_CODE_LOGIN_ERROR = 101;
    public static final int HTTP_CODE_GOOD_ERROR = 70001;
    public static final int HTTP_CODE_SET_MEAL_ERROR = 20043;

    /**
     * Article ids are appended to this path. For example, the privacy page is BASE_URL +
     * "index.php/api/Rest/articledetail/aid/100".
     */
    private static final String ARTICLE_URL = BASE_URL + "index.php/api/Rest/articledetail/aid/";
    public static final String PRIVACY_AGREEMENT_URL = ARTICLE_URL + "100";
    public static final String REGISTER_AGREEMENT_URL = ARTICLE_URL + "101";
    public static final String BANK_URL = ARTICLE_URL + "102";
    public static final String SET_MEAL_AGREEMENT_URL = ARTICLE_URL + "103";
    public static final String HELP_CENTER_URL = ARTICLE_URL + "108";
    /**
     * The caller appends the token or the invite code to these URLs.
     */
    public static final String TEAM_AWARD_URL = BASE_URL + "index.php/api/Rest/teamaward?token=";
    public static final String HELP_INVITE_URL = BASE_URL + "index.php/api/Rest/invite?code=";
    public static final String INVITE_GIFT_URL = BASE_URL + "index.php/api/rest/invitegift";
    public static final String SHARE_URL = BASE_URL + "index.php/api/Rest/share";
}
