// Stand-in for OkGo 3 (com.lzy.okgo.callback.StringCallback), not served: receives the answer's body as text
// on the main thread.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

public abstract class StringCallback {

    public abstract void onSuccess(Response<String> response);
}
