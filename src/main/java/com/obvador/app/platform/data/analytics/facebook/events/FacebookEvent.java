package com.obvador.app.platform.data.analytics.facebook.events;

/**
 * {@link FacebookEvent} marker interface.
 *
 */

@SuppressWarnings("PMD.UncommentedEmptyMethodBody")
public interface FacebookEvent {
}
