package com.obvador.app.platform.view.base;

/**
 * Collects subscriptions; stop disposes all of them, and start does nothing.
 */
public class BaseViewModel implements Lifecycle {

    protected io.reactivex.disposables.b disposables;

    public BaseViewModel(){
        disposables = new io.reactivex.disposables.b();
    }

    @Override
    public void stop() {
        disposables.f();
    }

    public void addDisposable(io.reactivex.disposables.c disposable){
        disposables.c(disposable);
    }

    @Override
    public void start() {
    }
}
