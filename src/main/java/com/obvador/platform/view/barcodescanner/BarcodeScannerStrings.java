/*
 * Two literal int constants, inlined at compile time into the classes that read them.
 */
package com.obvador.platform.view.barcodescanner;

public final class BarcodeScannerStrings {

    public static final int firstString = 2131558442;

    public static final int secondString = 2131558443;
}
