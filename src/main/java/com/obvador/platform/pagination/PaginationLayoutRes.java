/*
 * Holds two layout resource ids as compile-time int constants.
 */
package com.obvador.platform.pagination;

public final class PaginationLayoutRes {
	public static final int firstLayoutId = 2131558829;

	public static final int secondLayoutId = 2131558834;
}
