/*
 * Gives this module's view ids the names its code uses, each field copying one R.id value.
 */
package com.obvador.platform.view.formselection;

/**
 * Resource ids of this module under the names its code uses.
 */
public final class ViewIds {
    public static final int ADD_TO_CART_BUTTON = R.id.fs_add_to_cart_button;
    public static final int COMPOSE_VIEW = R.id.fs_compose_view;
    public static final int FORM_BUTTON_TAG = R.id.fs_form_button_tag;
    public static final int IMAGE_CONTENT = R.id.fs_image_content;
    public static final int RECYCLER_VIEW = R.id.fs_recycler_view;
    /**
     * R_V holds its own id, separate from RECYCLER_VIEW and formPickerRecyclerView, so code using
     * these names looks up three different views.
     */
    public static final int R_V = R.id.fs_r_v;
    public static final int formPickerItem = R.id.fs_form_picker_item;
    public static final int formPickerRecyclerView = R.id.fs_form_picker_recycler_view;
    public static final int label = R.id.fs_label;
    public static final int list = R.id.fs_list;
    public static final int section_body = R.id.fs_section_body;
}
