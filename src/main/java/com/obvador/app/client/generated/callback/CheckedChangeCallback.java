/*
 * Adapts a compound button's checked-state listener to a shared handler. Each event is tagged with
 * the position given at construction, so one handler can tell many bound listeners apart.
 */
package com.obvador.app.client.generated.callback;

import android.widget.CompoundButton;

public final class CheckedChangeCallback implements CompoundButton.OnCheckedChangeListener {
    final Handler2 handler;
    final int position;

    public CheckedChangeCallback(Handler2 handler2, int i) {
        this.handler = handler2;
        this.position = i;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        this.handler.onCheckedChange(this.position, compoundButton, z);
    }

    public interface Handler2 {
        void onCheckedChange(int i, CompoundButton compoundButton, boolean z);
    }
}
