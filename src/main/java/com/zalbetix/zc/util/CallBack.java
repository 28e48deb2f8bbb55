/*
 * Generic one-method callback that hands over a single value of type T.
 */
package com.zalbetix.zc.util;

public interface CallBack<T> {

    public void call(T t);
}
