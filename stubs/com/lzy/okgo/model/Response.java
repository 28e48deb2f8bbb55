// Stand-in for OkGo 3 (com.lzy.okgo.model.Response), not served: the successful answer handed to a callback.
package com.lzy.okgo.model;

public class Response<T> {

    private final T body;

    private Response(T body) {
        this.body = body;
    }

    public static <T> Response<T> success(T body) {
        return new Response<>(body);
    }

    public T body() {
        return body;
    }
}
