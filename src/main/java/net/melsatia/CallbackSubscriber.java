/*
 * Base RxJava subscriber that ignores items and completion and turns any error into a text via
 * ApiErrorParser, handed to the subclass's onFailure.
 */
package net.melsatia;

import com.dalretec.modellib.net.ApiErrorParser;

import io.reactivex.subscribers.DefaultSubscriber;

public abstract class CallbackSubscriber<T> extends DefaultSubscriber<T> {
    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable throwable) {
        String message = ApiErrorParser.parse(throwable);
        onFailure(message);

    }

    @Override
    public void onNext(T t) {

    }

    public abstract void onFailure(String message);
}
