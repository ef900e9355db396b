/*
 * Holds one layout resource id as a compile-time int constant.
 */
package com.obvador.platform.notifications;

public final class NotificationsLayoutRes {
	public static final int layoutId = 2131558995;
}
