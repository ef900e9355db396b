/*
 * Relays rating bar changes to a shared handler. The position set at construction goes first,
 * followed by the rating bar and the other listener arguments, which pass through unchanged in
 * their original order.
 */
package com.obvador.app.client.generated.callback;

import android.widget.RatingBar;

public final class RatingChangeCallback implements RatingBar.OnRatingBarChangeListener {
    final Handler2 handler;
    final int position;

    public RatingChangeCallback(Handler2 handler2, int i) {
        this.handler = handler2;
        this.position = i;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float f, boolean z) {
        this.handler.onRatingChange(this.position, ratingBar, f, z);
    }

    public interface Handler2 {
        void onRatingChange(int i, RatingBar ratingBar, float f, boolean z);
    }
}
