/*
 * Holds two fixed integer constants for other code to reference by name.
 */
package com.lansano.otpublishers.headless;

public final class StringIds {
	public static final int stringIdA = 2132083542;
	public static final int stringIdB = 2132084028;
}
