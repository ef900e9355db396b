/*
 * Passes each click on its view to one shared handler along with the index fixed at construction,
 * so a single handler can tell many listeners apart by that number.
 */
package com.obvador.nativecheckout.generated.callback;

import android.view.View;

/**
 * Forwards clicks to the handler together with this listener's index.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public interface IndexedClickHandler {
        void onIndexedClick(int index, View view);
    }
    final IndexedClickHandler handler;
    final int index;
    public IndexedClickListener(IndexedClickHandler handler, int index) {
        this.handler = handler;
        this.index = index;
    }
    @Override
    public void onClick(View view) {
        handler.onIndexedClick(index, view);
    }
}
