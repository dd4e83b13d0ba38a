package com.albeza.albeza_v2.callback.base;

/**
 * The callbacks every request model reports through: the request's tag, then the data or the
 * error message.
 */
public interface ApiCallbacks {

    interface ResultCallback<T> {
        void onSuccess(String tag, T data);

        void onError(String tag, String msg);
    }

    /** A page of a list with the total count the server reports. */
    interface ListResultCallback<T> {
        void onSuccess(String tag, T list, int total);

        void onError(String tag, String msg);
    }

    /** Carries the server's code on both paths. */
    interface CodedResultCallback<T> {
        void onSuccess(String tag, int code, T data, int total);

        void onError(String tag, int code, String msg);
    }
}
