/*
 * Wraps a status and message envelope around a list of entries. Each entry mixes primitive and
 * String fields: type and image are ints and showLine is a boolean, while status, persons and
 * tb_money are Strings.
 */
package com.android.yunchud.paymentbox.network.bean;

import java.util.List;

/**
 * 邀请有礼的档位
 */
public class InviteGiftBean {
    private int status;
    private String message;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int type;
        /**
         * Same name as the outer int status, but inside DataBean getStatus returns this String,
         * not the envelope's code.
         */
        private String status;
        private String persons;
        private String tb_money;
        private int image;
        /**
         * A primitive boolean, so it reads false until setShowLine(true) is called. Its getter
         * follows the isX form rather than getX.
         */
        private boolean showLine;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getPersons() {
            return persons;
        }

        public void setPersons(String persons) {
            this.persons = persons;
        }

        public String getTb_money() {
            return tb_money;
        }

        public void setTb_money(String tb_money) {
            this.tb_money = tb_money;
        }

        public int getImage() {
            return image;
        }

        public void setImage(int image) {
            this.image = image;
        }

        public boolean isShowLine() {
            return showLine;
        }

        public void setShowLine(boolean showLine) {
            this.showLine = showLine;
        }

    }
}
