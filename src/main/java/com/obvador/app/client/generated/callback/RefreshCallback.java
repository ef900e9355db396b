/*
 * Forwards a swipe-to-refresh gesture to the handler together with the stored position. This lets
 * one handler serve several refresh layouts and tell them apart by that number.
 */
package com.obvador.app.client.generated.callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshCallback implements SwipeRefreshLayout.OnRefreshListener {
    final Handler2 handler;
    final int position;

    public RefreshCallback(Handler2 handler2, int i) {
        this.handler = handler2;
        this.position = i;
    }

    @Override
    public void onRefresh() {
        this.handler.onRefresh(this.position);
    }

    public interface Handler2 {
        void onRefresh(int i);
    }
}
