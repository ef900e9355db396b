/*
 * Adapts View.OnClickListener to a ClickCallbackHandler. Each click is forwarded with the fixed
 * callback id given at construction, so one handler can tell several callbacks apart.
 */
package com.obvador.platform.view.catalogue.categoriesv2.generated.callback;

import android.view.View;

public final class ClickCallbackListener implements View.OnClickListener {

    final ClickCallbackHandler listener;
    final int callbackId;

    public interface ClickCallbackHandler {
        void onClick2(int id, View view);
    }

    public ClickCallbackListener(ClickCallbackHandler handler, int callbackId_in) {
        listener = handler;
        callbackId = callbackId_in;
    }

    @Override
    public void onClick(View v) {
        listener.onClick2(callbackId, v);
    }

}
