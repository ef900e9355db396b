/*
 * One literal compile-time int constant, inlined by the compiler into readers.
 */
package com.obvador.platform.view.barcodescanner;

public final class BarcodeScannerIds {

    public static final int scannerId = 2131363221;
}
