/*
 * Adapts a two-argument click callback to the single-method view click listener, pairing one
 * handler with a fixed index so the handler can tell apart the views it serves.
 */
package com.obvador.platform.view.reviews.generated.callback;

public final class IndexedClickListener implements android.view.View.OnClickListener {
    final com.obvador.platform.view.reviews.generated.callback.IndexedClickListener.ClickHandler handler;
    final int index;
    public IndexedClickListener(com.obvador.platform.view.reviews.generated.callback.IndexedClickListener.ClickHandler handler,
                                int index) {
        this.handler = handler;
        this.index = index;
    }
    @Override
    public void onClick(android.view.View view) {
        // The index never changes after construction.
        handler.onIndexedClick(index,view);
    }
    public interface ClickHandler {
        void onIndexedClick(int index,android.view.View view);
    }
}
