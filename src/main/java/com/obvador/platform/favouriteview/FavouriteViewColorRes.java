package com.obvador.platform.favouriteview;

public final class FavouriteViewColorRes {
	/**
	 * Two colour resource ids exposed as named constants.
	 */
	public static final int firstColorId = 2131099750;

	public static final int secondColorId = 2131099751;
}
