/*
 * Forwards a compound button's checked change to a shared handler, together with the position
 * fixed at construction. This lets one handler serve many buttons and tell them apart by position.
 */
package com.obvador.platform.view.product.list.generated.callback;

import android.widget.CompoundButton;

public final class CheckedChangeCallback implements CompoundButton.OnCheckedChangeListener {
    final CheckedChangeHandler handler;
    /**
     * Identifies which bound item this listener belongs to; it never changes.
     */
    final int position;

    public CheckedChangeCallback(final CheckedChangeHandler handler, final int position) {
        this.handler = handler;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        this.handler.onItemChecked(this.position, buttonView, isChecked);
    }

    public interface CheckedChangeHandler {
        void onItemChecked(int position, CompoundButton view, boolean isChecked);
    }
}
