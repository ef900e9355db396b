package com.obvador.platform.favouriteview;

public final class FavouriteViewDrawableRes {
	/**
	 * Two drawable resource ids exposed as named constants.
	 */
	public static final int firstDrawableId = 2131231055;

	public static final int secondDrawableId = 2131231056;
}
