package com.obvador.platform.favouriteview;

public final class FavouriteViewStringRes {
	/**
	 * Four string resource ids exposed under ordinal names.
	 */
	public static final int firstStringId = 2132017430;

	public static final int secondStringId = 2132017440;

	public static final int thirdStringId = 2132017756;

	public static final int fourthStringId = 2132017807;
}
