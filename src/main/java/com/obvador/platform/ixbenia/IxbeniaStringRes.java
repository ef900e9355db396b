/*
 * Holds one string resource id as a compile-time int constant.
 */
package com.obvador.platform.ixbenia;

public final class IxbeniaStringRes {
	public static final int stringId = 2132017991;
}
