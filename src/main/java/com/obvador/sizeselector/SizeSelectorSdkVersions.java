package com.obvador.sizeselector;

/**
 * Data binding property ids.
 */
public class SizeSelectorSdkVersions {

    /**
     * Used as the field id that marks a change to an observable's whole value.
     */
    public static final int defaultValue = 0;

    /**
     * Used as the binding id of the view model variable, not as an SDK level.
     */
    public static final int minSdkVersion = 21;
}
