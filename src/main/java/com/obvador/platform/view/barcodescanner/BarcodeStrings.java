/*
 * Collects the string resource ids of the barcode screens as int constants. The manual entry
 * screen reads its toolbar title, field label, icon description, loading text and submit label
 * from here.
 */
package com.obvador.platform.view.barcodescanner;

/**
 * String resource ids of the manual entry and scanner screens.
 */
public final class BarcodeStrings {

    public static final int TITLE = R.string.barcode_title;
    public static final int DOWNLOADING_IN_PROGRESS = R.string.barcode_downloading_title;
    public static final int DOWNLOADING_PROGRESS = R.string.barcode_downloading_progress;
    public static final int EMPTY_TITLE = R.string.barcode_empty_title;
    public static final int EMPTY_MESSAGE = R.string.barcode_empty_message;
    public static final int GENERIC_ERROR_TITLE = R.string.barcode_error_title;
    public static final int RETRY = R.string.barcode_retry;
    /**
     * The lowercase ids feed the manual screen, which resolves loadingText with context.getString
     * inside remember, where stringResource cannot be called.
     */
    public static final int toolbarTitle = R.string.barcode_manual_title;
    public static final int barcodeFieldLabel = R.string.barcode_field_label;
    public static final int scannerContentDescription = R.string.barcode_scanner_content_description;
    public static final int loadingText = R.string.barcode_loading;
    public static final int submitButtonText = R.string.barcode_submit;

    /**
     * The private constructor keeps this holder from being instantiated.
     */
    private BarcodeStrings() {
    }
}
