/*
 * Forwards focus changes to a shared handler with the integer fixed at construction, letting one
 * handler serve several views.
 */
package com.obvador.app.platform.generated.callback;

public final class FocusChangeCallback implements android.view.View.OnFocusChangeListener {
    final FocusChangeCallback.FocusChangeHandler handler;
    final int position;

    public FocusChangeCallback(FocusChangeCallback.FocusChangeHandler handler, int position) {
        this.handler = handler;
        this.position = position;
    }

    @Override
    public void onFocusChange(android.view.View view, boolean focus) {
        // The focus flag passes through unchanged, so the handler is told about both gaining and
        // losing focus.
        this.handler.handleFocusChange(position, view, focus);
    }

    public interface FocusChangeHandler {
        void handleFocusChange(int position, android.view.View view, boolean focus);
    }
}
