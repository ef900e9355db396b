/*
 * Turns data-binding text-change events into calls on a shared handler, prefixed with the integer
 * fixed at construction so one handler can serve several fields.
 */
package com.obvador.app.platform.generated.callback;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TextChangedCallback implements TextViewBindingAdapter.OnTextChanged {
    final TextChangedCallback.TextChangedHandler handler;
    final int position;

    public TextChangedCallback(TextChangedCallback.TextChangedHandler handler, int position) {
        this.handler = handler;
        this.position = position;
    }

    @Override
    public void onTextChanged(java.lang.CharSequence sequence, int start, int before, int count) {
        // The arguments pass through as received: count characters starting at start replaced
        // before old ones in sequence.
        this.handler.handleTextChanged(position, sequence, start, before, count);
    }

    public interface TextChangedHandler {
        void handleTextChanged(int position, java.lang.CharSequence sequence, int start, int before, int count);
    }
}
