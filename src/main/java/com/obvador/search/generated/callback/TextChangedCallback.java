/*
 * Adapts the data binding text-change listener to TextChangedHandler, passing each change on with
 * the fixed index given at construction, so one handler can tell several callbacks apart.
 */
package com.obvador.search.generated.callback;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TextChangedCallback implements TextViewBindingAdapter.OnTextChanged {
    final TextChangedHandler listener;
    final int index;

    public interface TextChangedHandler {
        void onTextChanged3(int index, CharSequence s, int start, int before, int count);
    }

    public TextChangedCallback(TextChangedHandler listener, int index) {
        this.listener = listener;
        this.index = index;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Every argument is forwarded unchanged; only the index is added.
        this.listener.onTextChanged3(index, s, start, before, count);
    }
}
