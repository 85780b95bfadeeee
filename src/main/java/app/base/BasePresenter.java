package app.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Holds the view it reports to and the requests it started: detachView() drops the view and
 * disposes every request passed to addSubscribe(), so no answer reaches a closed screen.
 */
public class BasePresenter<V extends BaseView> {

    public V mView;
    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    public BasePresenter() {
    }

    public BasePresenter(V view) {
        attachView(view);
    }

    public void attachView(V view) {
        this.mView = view;
    }

    public void detachView() {
        mView = null;
        compositeDisposable.clear();
    }

    public void addSubscribe(Disposable disposable) {
        if (disposable != null) {
            compositeDisposable.add(disposable);
        }
    }
}
