package com.obvador.platform.pagination;

public final class PaginationStringRes {
	/**
	 * Three string resource ids exposed under ordinal names.
	 */
	public static final int firstStringId = 2132017415;

	public static final int secondStringId = 2132017777;

	public static final int thirdStringId = 2132018095;

	public static final int errorImageDescription = R.string.pagination_error_image_description;

	public static final int errorMessage = R.string.pagination_error_message;

	public static final int retry = R.string.pagination_retry;
}
