/*
 * Wraps a fixed position in a View.OnClickListener, so that each click passes that stored position
 * and the clicked view to the ClickCallback given at construction.
 */
package com.obvador.platform.view.content.onboarding.generated.callback;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {
    final ClickCallback callback;
    final int position;

    public IndexedClickListener(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        callback.onItemClick(position, view);
    }

    public interface ClickCallback {
        void onItemClick(int position, View view);
    }
}
