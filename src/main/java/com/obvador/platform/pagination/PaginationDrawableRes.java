package com.obvador.platform.pagination;

public final class PaginationDrawableRes {
	/**
	 * Drawable resource id exposed as a named constant.
	 */
	public static final int drawableId = 2131231216;

	public static final int errorImage = R.drawable.ic_error;
}
