/*
 * Bridges the data binding text-changed hook to a handler. Each change is forwarded as
 * onTextChanged2 with the stored position first, then the text and the three int arguments in the
 * order received.
 */
package com.obvador.app.client.generated.callback;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TextChangedCallback implements TextViewBindingAdapter.OnTextChanged {
    final Handler2 handler;
    final int position;

    public TextChangedCallback(Handler2 handler2, int i) {
        this.handler = handler2;
        this.position = i;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        this.handler.onTextChanged2(this.position, charSequence, i, i2, i3);
    }

    public interface Handler2 {
        void onTextChanged2(int i, CharSequence charSequence, int i2, int i3, int i4);
    }
}
