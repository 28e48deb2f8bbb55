package com.zalbetix.zc.util;

import org.greenrobot.eventbus.EventBus;

public class EventBusUtil {

    public static void register(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    /**
     * Posts the code as an Integer, received by @Subscribe methods taking an Integer.
     */
    public static void postEvent(int event) {
        EventBus.getDefault().post(Integer.valueOf(event));
    }
}
