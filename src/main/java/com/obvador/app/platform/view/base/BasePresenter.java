/*
 * Presenter base that holds one view at a time and collects the subscriptions subclasses add,
 * disposing them on detach or when clearDisposables is called.
 */
package com.obvador.app.platform.view.base;

/**
 * Holds a reference to the attached view.
 *
 * @param <T> The type of the managed view.
 */
public class BasePresenter<T> implements Presenter<T> {

    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    protected T view;

    public BasePresenter() {
    }

    @Override
    public void attach(T view) {
        // Attaching twice without a detach throws, even when the same view is passed again.
        if (this.view != null) {
            throw new IllegalStateException("view already attached");
        }
        this.view = view;
    }

    @Override
    public void clearDisposables() {
        disposables.clear();
    }

    @Override
    public void detach(T view) {
        // Compares by identity, so only the exact attached view can detach.
        if (this.view != view) {
            throw new IllegalStateException("not the attached view");
        }
        this.view = null;
        // Detaching also disposes every subscription added so far.
        disposables.clear();
    }

    protected void addDisposable(io.reactivex.disposables.Disposable disposable) {
        disposables.add(disposable);
    }
}
