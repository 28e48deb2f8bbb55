// Stand-in for OkGo 3 (com.lzy.okgo.convert.Converter), not served: turns an HTTP answer into the request's result.
package com.lzy.okgo.convert;

public interface Converter<T> {

    T convertResponse(okhttp3.Response response) throws Throwable;
}
