/*
 * Wraps a handler as a no-argument Kotlin function. Each invoke forwards the stored position and
 * returns whatever Unit the handler gives back.
 */
package com.obvador.app.client.generated.callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IndexedCallback implements Function0 {
    final Handler2 handler;
    final int position;

    public IndexedCallback(Handler2 handler2, int i) {
        this.handler = handler2;
        this.position = i;
    }

    @Override
    public Unit invoke() {
        return this.handler.handle(this.position);
    }

    public interface Handler2 {
        Unit handle(int i);
    }
}
