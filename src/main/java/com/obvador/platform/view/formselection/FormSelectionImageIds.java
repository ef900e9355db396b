/*
 * Holds four fixed integer image constants, plus four constants copied from drawable ids in
 * another package.
 */
package com.obvador.platform.view.formselection;

public final class FormSelectionImageIds {

    public static final int FORM_SELECTION_IMAGE_A = 2131230943;
    public static final int FORM_SELECTION_IMAGE_B = 2131230944;
    public static final int FORM_SELECTION_IMAGE_C = 2131231416;
    public static final int FORM_SELECTION_IMAGE_D = 2131231417;
    /**
     * These four copy drawable ids from another package's R class for the image and label
     * backgrounds, each in a plain and a selected form.
     */
    public static final int image_background = com.boxlunch.android.R.drawable.fs_image_background;
    public static final int image_background_selected = com.boxlunch.android.R.drawable.fs_image_background_selected;
    public static final int label_background = com.boxlunch.android.R.drawable.fs_label_background;
    public static final int label_background_selected = com.boxlunch.android.R.drawable.fs_label_background_selected;
}
