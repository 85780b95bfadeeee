/*
 * SingleObserver base that stores the Disposable from onSubscribe for later cancelling, ignores
 * success by default, and reports errors as ApiErrorParser text.
 */
package net.melsatia;

import com.dalretec.modellib.net.ApiErrorParser;

import io.reactivex.disposables.Disposable;

import io.reactivex.SingleObserver;

public abstract class ResultObserver<T> implements SingleObserver<T> {

    public Disposable disposable;

    @Override
    public void onError(Throwable throwable) {
        String message = ApiErrorParser.parse(throwable);
        // The String argument selects the abstract overload, not this method, so there is no
        // recursion.
        onError(message);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        this.disposable = disposable;
    }

    @Override
    public void onSuccess(T data) {

    }

    public abstract void onError(String message);
}
