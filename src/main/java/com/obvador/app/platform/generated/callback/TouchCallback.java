/*
 * Forwards touch events to a shared handler with the integer fixed at construction, so several
 * views can share one handler.
 */
package com.obvador.app.platform.generated.callback;

public final class TouchCallback implements android.view.View.OnTouchListener {
    final TouchCallback.TouchHandler handler;
    final int position;

    public TouchCallback(TouchCallback.TouchHandler handler, int position) {
        this.handler = handler;
        this.position = position;
    }

    @Override
    public boolean onTouch(android.view.View view, android.view.MotionEvent motionEvent) {
        // The handler's result is returned as-is; true marks the event consumed for the view.
        return this.handler.handleTouch(position, view, motionEvent);
    }

    public interface TouchHandler {
        boolean handleTouch(int position, android.view.View view, android.view.MotionEvent motionEvent);
    }
}
