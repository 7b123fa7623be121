// Stand-in for the fork's BaseJson: the server's reply envelope (code/status, message/msg, data and the paging fields), filled by Gson.
package com.jess.arms.mvp;

import java.io.Serializable;

public class BaseJson<T> implements Serializable {
    private String code;
    private String status;
    private String message;
    private String msg;
    private T data;
    private boolean hasNextPage;
    private int totalPage;
    private int currentPage;
    private int totalResult;

    public String getCode() {
        return code;
    }

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getTotalResult() {
        return totalResult;
    }
}
