/*
 * Holds one user's profile and account values and lets them travel between Android components as a
 * Parcelable. Objects are built only from a Parcel through CREATOR, since the only declared
 * constructor takes one, and are then read or changed through getters and setters. writeToParcel
 * and the Parcel constructor must handle the same values in the same sequence. The nested bank
 * record is kept outside that sequence, so it survives only on the original object.
 */
package com.android.yunchud.paymentbox.network.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PersonInfoBean implements Parcelable{

    private String user_id;
    private String mobile;
    private String reg_time;
    private String openid;
    private String nickname;
    private String code;
    private String invite_url;
    private String account_money;
    private String money_collect;
    private String tb_money;
    private String tb_money_collect;
    /**
     * BankBean does not implement Parcelable, so this reference is not written. On any copy
     * rebuilt from a Parcel it is null, and callers of getBank() on such a copy must handle null.
     */
    private BankBean bank;
    private String idcard;
    private String real_name;
    /**
     * This is the only int among the parcelled values and is written with writeInt. Changing its
     * type means changing both the read and the write at the same position.
     */
    private int is_pinpass;
    private String bank_phone;
    private String epay_status;
    private String is_distribut;
    private String isfirstactivity;


    // bank is not part of the parcel
    protected PersonInfoBean(Parcel in) {
        // A Parcel stores values without names, so each read takes whatever sits at the next
        // position. This sequence must match writeToParcel one for one. For example, moving the
        // idcard read after real_name without moving the write would swap those two values on
        // every copy, and every later read would still line up only by chance.
        user_id = in.readString();
        mobile = in.readString();
        reg_time = in.readString();
        openid = in.readString();
        nickname = in.readString();
        code = in.readString();
        invite_url = in.readString();
        account_money = in.readString();
        money_collect = in.readString();
        tb_money = in.readString();
        tb_money_collect = in.readString();
        idcard = in.readString();
        real_name = in.readString();
        // A readInt must sit here because writeToParcel writes is_pinpass with writeInt at this
        // exact point. Reading a string here would shift every later value.
        is_pinpass = in.readInt();
        bank_phone = in.readString();
        epay_status = in.readString();
        is_distribut = in.readString();
        isfirstactivity = in.readString();
    }

    /**
     * Android finds this public static field by its name when unparcelling. createFromParcel hands
     * the Parcel to the protected constructor, and newArray returns an array of the requested size
     * whose entries are all null.
     */
    public static final Creator<PersonInfoBean> CREATOR = new Creator<PersonInfoBean>() {
        @Override
        public PersonInfoBean createFromParcel(Parcel in) {
            return new PersonInfoBean(in);
        }

        @Override
        public PersonInfoBean[] newArray(int size) {
            return new PersonInfoBean[size];
        }
    };

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getReg_time() {
        return reg_time;
    }

    public void setReg_time(String reg_time) {
        this.reg_time = reg_time;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getInvite_url() {
        return invite_url;
    }

    public void setInvite_url(String invite_url) {
        this.invite_url = invite_url;
    }

    public String getAccount_money() {
        return account_money;
    }

    public void setAccount_money(String account_money) {
        this.account_money = account_money;
    }

    public String getMoney_collect() {
        return money_collect;
    }

    public void setMoney_collect(String money_collect) {
        this.money_collect = money_collect;
    }

    public String getTb_money() {
        return tb_money;
    }

    public void setTb_money(String tb_money) {
        this.tb_money = tb_money;
    }

    public String getTb_money_collect() {
        return tb_money_collect;
    }

    public void setTb_money_collect(String tb_money_collect) {
        this.tb_money_collect = tb_money_collect;
    }

    public BankBean getBank() {
        return bank;
    }

    public void setBank(BankBean bank) {
        this.bank = bank;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public int getIs_pinpass() {
        return is_pinpass;
    }

    public void setIs_pinpass(int is_pinpass) {
        this.is_pinpass = is_pinpass;
    }

    public String getBank_phone() {
        return bank_phone;
    }

    public void setBank_phone(String bank_phone) {
        this.bank_phone = bank_phone;
    }

    public String getEpay_status() {
        return epay_status;
    }

    public void setEpay_status(String epay_status) {
        this.epay_status = epay_status;
    }

    public String getIs_distribut() {
        return is_distribut;
    }

    public void setIs_distribut(String is_distribut) {
        this.is_distribut = is_distribut;
    }

    public String getIsfirstactivity() {
        return isfirstactivity;
    }

    public void setIsfirstactivity(String isfirstactivity) {
        this.isfirstactivity = isfirstactivity;
    }

    /**
     * A plain holder of two Strings with no Parcel support, which is why the outer class leaves it
     * out of its parcel.
     */
    public static class BankBean {

        private String bank_num;
        private String bank_name;

        public String getBank_num() {
            return bank_num;
        }

        public void setBank_num(String bank_num) {
            this.bank_num = bank_num;
        }

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }
    }

    /**
     * Writes every field except bank: seventeen Strings and one int, in the sequence the Parcel
     * constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(user_id);
        dest.writeString(mobile);
        dest.writeString(reg_time);
        dest.writeString(openid);
        dest.writeString(nickname);
        dest.writeString(code);
        dest.writeString(invite_url);
        dest.writeString(account_money);
        dest.writeString(money_collect);
        dest.writeString(tb_money);
        dest.writeString(tb_money_collect);
        dest.writeString(idcard);
        dest.writeString(real_name);
        dest.writeInt(is_pinpass);
        dest.writeString(bank_phone);
        dest.writeString(epay_status);
        dest.writeString(is_distribut);
        dest.writeString(isfirstactivity);
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
