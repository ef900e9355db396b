/*
 * Turns a view click into a call on the shared handler. It passes the position fixed at
 * construction, so one handler can serve many click listeners.
 */
package com.obvador.app.client.generated.callback;

import android.view.View;

public final class ClickCallback implements View.OnClickListener {
    final Handler2 handler;
    final int position;

    public ClickCallback(Handler2 handler2, int i) {
        this.handler = handler2;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        this.handler.handleClick(this.position, view);
    }

    public interface Handler2 {
        void handleClick(int i, View view);
    }
}
