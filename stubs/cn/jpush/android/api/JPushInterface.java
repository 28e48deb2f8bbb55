/*
 * Stand-in for the JPush push service's client API (cn.jpush.android.api.JPushInterface).
 * No push service is reachable here: this plain stand-in only keeps the alias the app sets,
 * with the calls the app makes.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    private static String alias;

    public static void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
    }

    public static void deleteAlias(Context context, int sequence) {
        alias = null;
    }
}
