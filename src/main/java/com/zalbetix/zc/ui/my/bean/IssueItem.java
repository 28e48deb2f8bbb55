/*
 * Holds one question name and its answer content as plain strings, each null until set.
 */
package com.zalbetix.zc.ui.my.bean;

/**
 * 常见问题及解答
 */
public class IssueItem {
    private String question_name;
    private String ask_content;

    public String getQuestion_name() {
        return question_name;
    }

    public void setQuestion_name(String question_name) {
        this.question_name = question_name;
    }

    public String getAsk_content() {
        return ask_content;
    }

    public void setAsk_content(String ask_content) {
        this.ask_content = ask_content;
    }
}
