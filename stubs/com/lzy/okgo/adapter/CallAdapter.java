// Stand-in for OkGo 3's call adapters (com.lzy.okgo.adapter), not served: turns a request into another
// form of call, such as ObservableBody's Observable.
package com.lzy.okgo.adapter;

import com.lzy.okgo.request.PostRequest;

public interface CallAdapter<T, R> {

    R adapt(PostRequest<T> request);
}
