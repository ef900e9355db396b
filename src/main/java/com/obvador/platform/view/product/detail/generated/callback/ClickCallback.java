/*
 * Turns a View click into an ItemClickHandler call carrying a position fixed when the listener is
 * built, so one handler can serve many views and tell them apart.
 */
package com.obvador.platform.view.product.detail.generated.callback;

import android.view.View;

public final class ClickCallback implements View.OnClickListener {
    final int position;
    final ItemClickHandler handler;

    public ClickCallback(ItemClickHandler handler, int position) {
        this.handler = handler;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        handler.onItemClick(position, view);
    }

    public interface ItemClickHandler {
        void onItemClick(int position, View view);
    }
}
