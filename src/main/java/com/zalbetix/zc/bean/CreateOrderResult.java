package com.zalbetix.zc.bean;

/**
 * The order that confirm_order_info created; pay_id names it for paying.
 */
public class CreateOrderResult {
    private String pay_id;

    public String getPay_id() {
        return pay_id;
    }

    public void setPay_id(String pay_id) {
        this.pay_id = pay_id;
    }
}
