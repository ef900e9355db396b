/*
 * Holds one view id as a compile-time int constant for lookups.
 */
package com.obvador.platform.notifications;

public final class NotificationsViewRes {
	public static final int viewId = 2131362450;
}
