/*
 * Holds one drawable resource id as a compile-time int constant.
 */
package com.obvador.platform.notifications;

public final class NotificationsDrawableRes {
	public static final int drawableId = 2131231094;
}
