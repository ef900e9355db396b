/*
 * View model base holding a composite of subscriptions that subclasses add through addDisposable;
 * stop disposes them but keeps the container usable, and start does nothing.
 */
package com.obvador.app.platform.view.base;

public class BaseViewModel implements Lifecycle {

    protected io.reactivex.disposables.CompositeDisposable disposables;

    public BaseViewModel(){
        disposables = new io.reactivex.disposables.CompositeDisposable();
    }

    @Override
    public void stop() {
        disposables.clear();
    }

    public void addDisposable(io.reactivex.disposables.Disposable disposable){
        disposables.add(disposable);
    }

    @Override
    public void start() {
    }
}
