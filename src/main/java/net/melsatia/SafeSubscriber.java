/*
 * ResourceSubscriber that drops items arriving after disposal and passes the rest to onSafeNext.
 * By default, errors are parsed to text and logged under "SafeSubscriber".
 */
package net.melsatia;

import com.dalretec.modellib.net.ApiErrorParser;

import common.Logger;

import io.reactivex.subscribers.ResourceSubscriber;

public class SafeSubscriber<T> extends ResourceSubscriber<T> {

    @Override
    public void onError(Throwable t) {
        String message = ApiErrorParser.parse(t);
        onError(message);
    }

    @Override
    public void onNext(T t) {
        if (isDisposed()) {
            return;
        }
        onSafeNext(t);
    }

    public void onError(String errorMessage) {
        Logger.log("SafeSubscriber", errorMessage);
    }

    public void onSafeNext(T t) {

    }

    @Override
    public void onComplete() {

    }
}
