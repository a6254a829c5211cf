package com.android.yunchud.paymentbox.network.bean;

/**
 * The server's common reply: status 200 is success, 101 a lost login; data holds the payload
 */
public class BaseBean<T> {
    private int status;
    private String message;
    /**
     * The type of data is fixed by T for each request.
     */
    private T data;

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

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

}
