package com.obvador.platform.view.formselection;

/**
 * Resource ids of this module under the names its code uses.
 */
public final class FormSelectionDimenIds {
    public static final int IMAGE_SMALL_SIZE = R.dimen.fs_image_small_size;
}
