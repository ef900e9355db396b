/*
 * One literal int constant, which the compiler inlines wherever it is used.
 */
package com.obvador.platform.view.barcodescanner;

public final class BarcodeScannerLayoutIds {

    public static final int scannerLayout = 2131034147;
}
