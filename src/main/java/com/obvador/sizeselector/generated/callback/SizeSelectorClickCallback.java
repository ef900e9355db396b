/*
 * Adapts a plain view click listener to ClickHandler, passing each click on with the fixed index
 * given at construction, so one handler can serve several callbacks.
 */
package com.obvador.sizeselector.generated.callback;

import android.view.View;

public final class SizeSelectorClickCallback implements android.view.View.OnClickListener {
    final ClickHandler listener;
    final int index;

    public interface ClickHandler {
        void onClick3(int index, View view);
    }

    public SizeSelectorClickCallback(ClickHandler listener, int index) {
        this.listener = listener;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // The index identifies which callback fired; the clicked view is forwarded unchanged.
        this.listener.onClick3(index, view);
    }
}
