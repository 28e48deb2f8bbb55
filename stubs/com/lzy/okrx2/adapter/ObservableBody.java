// Stand-in for okrx2 (com.lzy.okrx2.adapter.ObservableBody), not served: adapts a PostRequest to an RxJava 2
// Observable that runs the call when subscribed, emits the body turned by the request's converter, then
// completes; HTTP and conversion failures go to onError, and disposing cancels the call.
package com.lzy.okrx2.adapter;

import com.lzy.okgo.adapter.CallAdapter;
import com.lzy.okgo.request.PostRequest;

import java.io.IOException;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Cancellable;
import okhttp3.Call;
import okhttp3.Response;

public class ObservableBody<T> implements CallAdapter<T, Observable<T>> {

    @Override
    public Observable<T> adapt(final PostRequest<T> request) {
        return Observable.create(new ObservableOnSubscribe<T>() {
            @Override
            public void subscribe(ObservableEmitter<T> emitter) {
                final Call call = request.newCall();
                emitter.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() {
                        call.cancel();
                    }
                });
                T body;
                try (Response response = call.execute()) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code() + " " + response.message());
                    }
                    body = request.getConverter().convertResponse(response);
                } catch (Throwable e) {
                    emitter.tryOnError(e);
                    return;
                }
                emitter.onNext(body);
                emitter.onComplete();
            }
        });
    }
}
