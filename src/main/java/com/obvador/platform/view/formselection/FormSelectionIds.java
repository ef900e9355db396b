/*
 * Gives this module's layout resource ids the constant names its code uses, each field copying one
 * R.layout value. Some layouts have two names: formPickerGrid holds the same id as
 * FORM_PICKER_GRID.
 */
package com.obvador.platform.view.formselection;

/**
 * Resource ids of this module under the names its code uses.
 */
public final class FormSelectionIds {
    public static final int ADD_TO_CART_WITH_QUANTITY_PICKER = R.layout.fs_add_to_cart_with_quantity_picker;
    public static final int FORM_PICKER_BOTTOM_SHEET_TEXT = R.layout.fs_form_picker_bottom_sheet_text;
    public static final int FORM_PICKER_GRID = R.layout.fs_form_picker_grid;
    public static final int FORM_PICKER_IMAGE = R.layout.fs_form_picker_image;
    public static final int FORM_PICKER_SMALL_IMAGE = R.layout.fs_form_picker_small_image;
    public static final int FORM_SECTION_TEXT = R.layout.fs_form_section_text;
    public static final int FRAME_IMAGE = R.layout.fs_frame_image;
    public static final int FRAME_SMALL_IMAGE = R.layout.fs_frame_small_image;
    public static final int ITEM_FORM_PICKER_GRID = R.layout.fs_item_form_picker_grid;
    public static final int ITEM_FORM_PICKER_IMAGE = R.layout.fs_item_form_picker_image;
    public static final int ITEM_FORM_PICKER_TEXT = R.layout.fs_item_form_picker_text;
    public static final int SMALL_IMAGE_FORM_PICKER = R.layout.fs_small_image_form_picker;
    /**
     * Same layout id as FORM_PICKER_GRID under a second name, so code using either name inflates
     * the same layout.
     */
    public static final int formPickerGrid = R.layout.fs_form_picker_grid;
    /**
     * Points to a different layout from FORM_SECTION_TEXT, despite the similar name.
     */
    public static final int form_section_text_view = R.layout.fs_form_section_text_view;
    public static final int gridPickerLayout = R.layout.fs_grid_picker_layout;
    public static final int listTextPickerLayout = R.layout.fs_list_text_picker_layout;
}
