// Stand-in for OkGo 3 (com.lzy.okgo.request.PostRequest), not served: a form POST whose params are sent as
// form fields, run through OkGo's OkHttp client.
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.adapter.CallAdapter;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;

public class PostRequest<T> {

    private final String url;
    private final Map<String, String> params = new LinkedHashMap<>();
    private Object tag;
    private Converter<T> converter;

    public PostRequest(String url) {
        this.url = url;
    }

    public PostRequest<T> params(Map<String, String> params) {
        this.params.putAll(params);
        return this;
    }

    public PostRequest<T> tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public PostRequest<T> converter(Converter<T> converter) {
        this.converter = converter;
        return this;
    }

    public Converter<T> getConverter() {
        return converter;
    }

    public <R> R adapt(CallAdapter<T, R> adapter) {
        return adapter.adapt(this);
    }

    /** A new call of this request; a param whose value is null is left out of the form. */
    public Call newCall() {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (param.getKey() != null && param.getValue() != null) {
                form.add(param.getKey(), param.getValue());
            }
        }
        Request.Builder request = new Request.Builder().url(url).post(form.build());
        if (tag != null) {
            request.tag(tag);
        }
        return OkGo.getInstance().getOkHttpClient().newCall(request.build());
    }

    /**
     * Runs the call in the background and hands the body text of a successful answer to the callback on the main
     * thread. A failed call reaches no callback: the app's callbacks take success only.
     */
    public void execute(final StringCallback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        newCall().enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                try (okhttp3.Response answer = response) {
                    if (!answer.isSuccessful()) {
                        return;
                    }
                    final String body = answer.body().string();
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(Response.success(body));
                        }
                    });
                }
            }
        });
    }
}
