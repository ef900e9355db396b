/*
 * Holds one view id as a compile-time int constant for lookups.
 */
package com.obvador.platform.pagination;

public final class PaginationViewRes {
	public static final int viewId = 2131362925;
}
