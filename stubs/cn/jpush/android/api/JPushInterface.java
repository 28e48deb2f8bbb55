/*
 * Stand-in for the JPush push service's client API (cn.jpush.android.api.JPushInterface).
 * No push service is reachable here: this plain stand-in takes the calls the app makes and does
 * nothing with them.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static void setAlias(Context context, int sequence, String alias) {
    }

    public static void deleteAlias(Context context, int sequence) {
    }
}
