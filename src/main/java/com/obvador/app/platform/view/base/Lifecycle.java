/*
 * Start and stop hooks; BaseViewModel implements them.
 */
package com.obvador.app.platform.view.base;

public interface Lifecycle {

    void start();

    void stop();
}
