/*
 * Gives this module's string resource ids the names its code uses, each field copying one R.string
 * value: add-to-cart texts, form stock and selection states, a section separator and a
 * placeholder.
 */
package com.obvador.platform.view.formselection;

/**
 * Resource ids of this module under the names its code uses.
 */
public final class StringIds {
    public static final int ADD_TO_CART_BUTTON_TEXT = R.string.fs_add_to_cart_button_text;
    public static final int ADD_TO_CART_CONTENT_DESCRIPTION = R.string.fs_add_to_cart_content_description;
    public static final int formOutOfStock = R.string.fs_form_out_of_stock;
    public static final int formSelected = R.string.fs_form_selected;
    public static final int form_section_separator = R.string.fs_form_section_separator;
    public static final int placeholder = R.string.fs_placeholder;
}
