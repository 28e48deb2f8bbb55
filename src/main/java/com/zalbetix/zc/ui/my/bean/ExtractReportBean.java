/*
 * Holds one withdrawal record: a serial value, the requested, tax, fee and actual amounts, a
 * state, a remark and an operation time. All values are strings stored as given. No amount is
 * parsed, rounded or checked against the others here, so callers must parse the amounts before
 * doing any arithmetic and must handle null or empty values.
 */
package com.zalbetix.zc.ui.my.bean;

public class ExtractReportBean {

    private  String  oper_srl;
    private  String  actual_money;
    /**
     * state is an open string; this class enforces no allowed values.
     */
    private  String  state;
    private  String  withdrawal_money;
    private  String  income_tax_money;
    private  String  poundage_money;
    private  String  remark;
    /**
     * The operation time is kept as text and is not parsed.
     */
    private  String  operation_time;

    public String getOper_srl() {
        return oper_srl;
    }

    public void setOper_srl(String oper_srl) {
        this.oper_srl = oper_srl;
    }

    public String getActual_money() {
        return actual_money;
    }

    public void setActual_money(String actual_money) {
        this.actual_money = actual_money;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getWithdrawal_money() {
        return withdrawal_money;
    }

    public void setWithdrawal_money(String withdrawal_money) {
        this.withdrawal_money = withdrawal_money;
    }

    public String getIncome_tax_money() {
        return income_tax_money;
    }

    public void setIncome_tax_money(String income_tax_money) {
        this.income_tax_money = income_tax_money;
    }

    public String getPoundage_money() {
        return poundage_money;
    }

    public void setPoundage_money(String poundage_money) {
        this.poundage_money = poundage_money;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getOperation_time() {
        return operation_time;
    }

    public void setOperation_time(String operation_time) {
        this.operation_time = operation_time;
    }
}
