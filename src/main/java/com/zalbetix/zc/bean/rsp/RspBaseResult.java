package com.zalbetix.zc.bean.rsp;

/**
 * Adds a typed payload, result_info, to the error message and result code inherited from RspBase.
 */
public class RspBaseResult <T> extends RspBase {
    private T result_info;

    public T getResult_info() {
        return result_info;
    }

    public void setResult_info(T result_info) {
        this.result_info = result_info;
    }


}
