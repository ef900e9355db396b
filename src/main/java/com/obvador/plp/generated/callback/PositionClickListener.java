/*
 * Click listener that forwards each click to a Listener together with the position fixed at
 * construction, so one callback can tell items apart by index.
 */
package com.obvador.plp.generated.callback;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    final PositionClickListener.Listener listener;
    final int position;
    public PositionClickListener(PositionClickListener.Listener listener, int position) {
        this.listener = listener;
        this.position = position;
    }
    @Override
    public void onClick(View view) {
        listener.onItemClick(position, view);
    }
    public  interface Listener {
        void onItemClick(int position, View view);
    }
}
