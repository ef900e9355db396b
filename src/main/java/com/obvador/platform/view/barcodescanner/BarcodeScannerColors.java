/*
 * Two literal int constants, inlined at compile time into every reader.
 */
package com.obvador.platform.view.barcodescanner;

public final class BarcodeScannerColors {

    public static final int firstColor = 2131820545;

    public static final int secondColor = 2131820546;
}
