/*
 * Carries the error message and result code shared by server replies, and copy moves both values
 * over from another reply.
 */
package com.zalbetix.zc.bean.rsp;

public class RspBase {
    private String   err_msg;
    private String   result_code;
    public String getErr_msg() {
        return err_msg;
    }
    public void setErr_msg(String err_msg) {
        this.err_msg = err_msg;
    }
    public String getResult_code() {
        return result_code;
    }
    public void setResult_code(String result_code) {
        this.result_code = result_code;
    }
    
    /**
     * Reads both fields of src directly, so a null src throws NullPointerException.
     */
    public void copy(RspBase src){
    	this.err_msg= src.err_msg;
    	this.result_code =src.result_code;
    }
}
