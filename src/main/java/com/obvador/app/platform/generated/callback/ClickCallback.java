/*
 * Forwards a view click to a shared handler together with the integer fixed at construction, so
 * one handler can serve many listeners and tell them apart.
 */
package com.obvador.app.platform.generated.callback;

public final class ClickCallback implements android.view.View.OnClickListener {
    final ClickCallback.ClickHandler handler;
    final int position;

    public ClickCallback(ClickCallback.ClickHandler handler, int position) {
        this.handler = handler;
        this.position = position;
    }

    @Override
    public void onClick(android.view.View view) {
        this.handler.handleClick(position, view);
    }

    public interface ClickHandler {
        void handleClick(int position, android.view.View view);
    }
}
