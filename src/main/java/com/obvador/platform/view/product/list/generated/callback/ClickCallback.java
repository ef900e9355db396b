/*
 * Forwards a view click to a shared handler, adding the position fixed at construction. One
 * handler can then serve many views and tell apart which one was clicked.
 */
package com.obvador.platform.view.product.list.generated.callback;

import android.view.View;

public final class ClickCallback implements View.OnClickListener {
    final ClickHandler handler;
    final int position;

    public ClickCallback(final ClickHandler handler, final int position) {
        this.handler = handler;
        this.position = position;
    }

    @Override
    public void onClick(final View view) {
        this.handler.onItemClicked(this.position, view);
    }

    public interface ClickHandler {
        void onItemClicked(int position, View view);
    }
}
