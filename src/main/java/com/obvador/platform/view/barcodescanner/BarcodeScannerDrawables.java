/*
 * Two literal compile-time int constants, copied by the compiler into readers.
 */
package com.obvador.platform.view.barcodescanner;

public final class BarcodeScannerDrawables {

    public static final int firstDrawable = 2131231190;

    public static final int secondDrawable = 2131231226;
}
