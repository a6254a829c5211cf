/*
 * Carries one fee order's data, as Serializable, so it can be passed whole between screens in an
 * Intent. It pairs the order ids with an info object and many optional string fields, grouped by
 * prefix for different fee kinds: flow, broadband and traffic, plus gas card, phone and room
 * fields. A given order fills only the fields of its own kind; the rest stay null. Each field has
 * a plain getter and setter with no checks, and all amounts are kept as strings.
 */
package com.android.yunchud.paymentbox.network.bean;

import java.io.Serializable;

/**
 * 缴费下单成功数据
 */
public class PayFeeOrderBean implements Serializable {
    /**
     * These two names describe the product, and are separate from commodityName further down.
     */
    private String payCompany;//产品名称
    private String payFamily;//第一个请求详情接口商品名称
    /**
     * Both identifiers are strings, so no numeric range or format is enforced here.
     */
    private String order_id;
    private String order_no;
    /**
     * InfoBean must be Serializable too. Otherwise Java serialization of this object would throw
     * NotSerializableException once info is non-null.
     */
    private InfoBean info;
    private String userName;//用户名
    private String rechargeAccount;//房号
    /**
     * The monkey-named fields here and below hold amounts or rates as strings; callers parse them
     * before computing.
     */
    private String monkey;//月扣率
    private String gasCardAccount;//燃气卡号
    private String telephoneNumber;//手机号
    /**
     * The flow fields are meant to be filled together for a data top-up order.
     */
    private String flowAccount;//流量卡号,充值号码
    private String flowRecharge;//流量充值类型
    private String flowPayMonkey;//流量应缴款
    /**
     * The broadband fields form their own group, used by broadband fee orders.
     */
    private String broadbandAccount;//宽带账号
    private String broadbandOperator;//宽带运营商
    private String broadbandPayMonkey;//宽带缴费金额
    private String commodityName;//充值缴费产品
    /**
     * The traffic fields describe a fine payment; none are validated or length-checked here.
     */
    private String trafficCarInfo;//车辆手机后三位
    private String trafficEngineNumber;//发动机后五位
    private String trafficCarType;//车型
    private String trafficPunishNumber;//处罚编号
    private String trafficPunishMonkey;//需缴款
    private String trafficCommissionMonkey;//需缴滞纳金

    /**
     * The accessors below follow no field order; each simply reads or writes its field.
     */
    public String getFlowAccount() {
        return flowAccount;
    }

    public void setFlowAccount(String flowAccount) {
        this.flowAccount = flowAccount;
    }

    public String getFlowRecharge() {
        return flowRecharge;
    }

    public void setFlowRecharge(String flowRecharge) {
        this.flowRecharge = flowRecharge;
    }

    public String getFlowPayMonkey() {
        return flowPayMonkey;
    }

    public void setFlowPayMonkey(String flowPayMonkey) {
        this.flowPayMonkey = flowPayMonkey;
    }

    public String getBroadbandAccount() {
        return broadbandAccount;
    }

    public void setBroadbandAccount(String broadbandAccount) {
        this.broadbandAccount = broadbandAccount;
    }

    public String getBroadbandOperator() {
        return broadbandOperator;
    }

    public void setBroadbandOperator(String broadbandOperator) {
        this.broadbandOperator = broadbandOperator;
    }

    public String getBroadbandPayMonkey() {
        return broadbandPayMonkey;
    }

    public void setBroadbandPayMonkey(String broadbandPayMonkey) {
        this.broadbandPayMonkey = broadbandPayMonkey;
    }

    public String getRechargeAccount() {
        return rechargeAccount;
    }

    public void setRechargeAccount(String rechargeAccount) {
        this.rechargeAccount = rechargeAccount;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPayFamily() {
        return payFamily;
    }

    public void setPayFamily(String payFamily) {
        this.payFamily = payFamily;
    }

    public String getPayCompany() {
        return payCompany;
    }

    public void setPayCompany(String payCompany) {
        this.payCompany = payCompany;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getGasCardAccount() {
        return gasCardAccount;
    }

    public void setGasCardAccount(String gasCardAccount) {
        this.gasCardAccount = gasCardAccount;
    }

    public String getTelephoneNumber() {
        return telephoneNumber;
    }

    public void setTelephoneNumber(String telephoneNumber) {
        this.telephoneNumber = telephoneNumber;
    }

    public String getMonkey() {
        return monkey;
    }

    public void setMonkey(String monkey) {
        this.monkey = monkey;
    }

    public String getTrafficCarInfo() {
        return trafficCarInfo;
    }

    public void setTrafficCarInfo(String trafficCarInfo) {
        this.trafficCarInfo = trafficCarInfo;
    }

    public String getTrafficEngineNumber() {
        return trafficEngineNumber;
    }

    public void setTrafficEngineNumber(String trafficEngineNumber) {
        this.trafficEngineNumber = trafficEngineNumber;
    }

    public String getTrafficCarType() {
        return trafficCarType;
    }

    public void setTrafficCarType(String trafficCarType) {
        this.trafficCarType = trafficCarType;
    }

    public String getTrafficPunishNumber() {
        return trafficPunishNumber;
    }

    public void setTrafficPunishNumber(String trafficPunishNumber) {
        this.trafficPunishNumber = trafficPunishNumber;
    }

    public String getTrafficPunishMonkey() {
        return trafficPunishMonkey;
    }

    public void setTrafficPunishMonkey(String trafficPunishMonkey) {
        this.trafficPunishMonkey = trafficPunishMonkey;
    }

    public String getTrafficCommissionMonkey() {
        return trafficCommissionMonkey;
    }

    public void setTrafficCommissionMonkey(String trafficCommissionMonkey) {
        this.trafficCommissionMonkey = trafficCommissionMonkey;
    }

    /**
     * Returns null when no info object was set.
     */
    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    /**
     * Static nested and Serializable, so it is serialized along with the outer object. It holds
     * five string values that are reached through plain getters and setters.
     */
    public static class InfoBean implements Serializable {


        /**
         * username : 张三
         * cardname : 水费01
         * province : 山西
         * city : 太原市
         * operators : 联通
         */

        private String username;
        private String cardname;
        private String province;
        private String city;
        private String operators;

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getCardname() {
            return cardname;
        }

        public void setCardname(String cardname) {
            this.cardname = cardname;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getOperators() {
            return operators;
        }

        public void setOperators(String operators) {
            this.operators = operators;
        }
    }
}
