package com.zalbetix.zc.config;

import android.os.Bundle;

/**
 * Pairs an integer message type with an optional Bundle payload; the one-argument constructor
 * leaves the bundle null, so readers must check getBundle for null.
 */
public class MsgEvent {
    private int msgType;
    private Bundle bundle;

    public MsgEvent(int type) {
        msgType=type;
    }
    public MsgEvent(int type,Bundle bundle) {
        msgType=type;
        this.bundle=bundle;
    }


    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }


    public Bundle getBundle() {
        return bundle;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }
}
