package com.zalbetix.zc.net;

import com.google.gson.JsonObject;

public class ParamUtil {

    /**
     * Builds the JSON object text of key/value pairs given in turn, e.g. ("address_id", "1")
     * gives {"address_id":"1"}.
     */
    public static String bulidJasonParms(String... keysAndValues) {
        JsonObject json = new JsonObject();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            json.addProperty(keysAndValues[i], keysAndValues[i + 1]);
        }
        return json.toString();
    }
}
