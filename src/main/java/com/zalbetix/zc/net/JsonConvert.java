package com.zalbetix.zc.net;

import com.google.gson.Gson;
import com.lzy.okgo.convert.Converter;

import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Turns a response body into T with Gson. Built from the bean's Type: its Class for plain beans, or a
 * TypeToken's type for generic ones such as RspBaseResult&lt;RspLogin&gt;.
 */
public class JsonConvert<T> implements Converter<T> {

    private final Type type;

    public JsonConvert(Type type) {
        this.type = type;
    }

    @Override
    public T convertResponse(Response response) throws Throwable {
        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        return new Gson().fromJson(body.string(), type);
    }
}
