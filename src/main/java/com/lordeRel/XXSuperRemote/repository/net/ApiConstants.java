/*
 * Holds the relative endpoint paths used in ApiService's annotations, which Retrofit resolves
 * against BASE_URL, plus a constant platform string.
 */
package com.lordeRel.XXSuperRemote.repository.net;

public interface ApiConstants {
    String BASE_URL = "https://www.api-server.example";

    String USER_INFO = "Login/GetUserInfo";  //获取用户信息
    String VERSION = "Home/Login/Version";  //获取版本信息
    String ALI_PAY = "Pay/aliPay";  //获取支付
    String GET_MSG_CODE = "Login/getMsgCode";  //获取验证码
    String CODE_LOGIN = "Login/redUserRegiest";  //登录
    String SWITCH_STATUS = "Home/Login/FreeUseSwitchStatus";  //获取开关状态
    String FREEUSE = "Login/FreeUse";
    /**
     * The leading slash makes this path resolve from the host root rather than below any path in
     * the base URL.
     */
    String LOGIN_TIME = "/Login/loginTime";
    String USER_CANCEL = "Login/cancel";  //用户注销
    String USER_LOGIN = "Login/AccountLogin";  //用户登录
    String FEEDBACK = "Home/Login/AddFeedback";  //用户提交新的反馈

    String device = "android";

}
