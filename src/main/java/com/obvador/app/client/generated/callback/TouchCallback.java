/*
 * Passes touch events, with the stored position, to the handler and returns the handler's boolean
 * unchanged. The handler therefore decides whether the view treats the touch as consumed.
 */
package com.obvador.app.client.generated.callback;

import android.view.MotionEvent;
import android.view.View;

public final class TouchCallback implements View.OnTouchListener {
    final Handler2 handler;
    final int position;

    public TouchCallback(Handler2 handler2, int i) {
        this.handler = handler2;
        this.position = i;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return this.handler.onTouch2(this.position, view, motionEvent);
    }

    public interface Handler2 {
        boolean onTouch2(int i, View view, MotionEvent motionEvent);
    }
}
