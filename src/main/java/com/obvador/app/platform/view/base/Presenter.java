/*
 * Contract for attaching and detaching a view and for clearing the presenter's subscriptions.
 */
package com.obvador.app.platform.view.base;

public interface Presenter<T> {

    void attach(T view);

    void clearDisposables();

    void detach(T view);
}
