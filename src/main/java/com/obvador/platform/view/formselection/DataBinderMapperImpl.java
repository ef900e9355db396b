/*
 * Builds the matching generated binding from an inflated view and its layout id for nine
 * form-selection layouts, and maps layout tag strings back to layout ids. getDataBinder looks the
 * layout id up in LAYOUT_ID_BY_CODE to get a case code from 1 to 9. It then checks that the root
 * view's tag names exactly that layout before it constructs the binding. getLayoutId goes the
 * other way through a separate name table, so the two tables must be kept in step. A layout
 * present in only one table either cannot be built from its id or cannot be resolved from its tag.
 * Layouts outside this set fall to the mappers returned by collectDependencies.
 */
package com.obvador.platform.view.formselection;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvador.platform.view.formselection.databinding.AddToCartWithQuantityPickerBindingImpl;
import com.obvador.platform.view.formselection.databinding.ComposeHostBindingImpl;
import com.obvador.platform.view.formselection.databinding.FormPickerBindingImpl;
import com.obvador.platform.view.formselection.databinding.FormPickerBottomSheetTextBindingImpl;
import com.obvador.platform.view.formselection.databinding.FormPickerFullBindingImpl;
import com.obvador.platform.view.formselection.databinding.ItemFormPickerGridBindingImpl;
import com.obvador.platform.view.formselection.databinding.PickerImageItemBinding;
import com.obvador.platform.view.formselection.databinding.PickerPriceItemBinding;
import com.obvador.platform.view.formselection.databinding.TextFormBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps each layout id to a case code. Codes start at 1 because SparseIntArray.get returns 0
     * for a missing key, and getDataBinder treats 0 as a layout it does not handle.
     */
    private static final SparseIntArray LAYOUT_ID_BY_CODE = new SparseIntArray(9);

    static {
        // Each code must have a matching case in getDataBinder's switch. A code with no case skips
        // the switch and returns null.
        LAYOUT_ID_BY_CODE.put(FormSelectionIds.ADD_TO_CART_WITH_QUANTITY_PICKER, 1);
        LAYOUT_ID_BY_CODE.put(FormSelectionIds.FORM_PICKER_BOTTOM_SHEET_TEXT, 2);
        LAYOUT_ID_BY_CODE.put(FormSelectionIds.FORM_PICKER_GRID, 3);
        LAYOUT_ID_BY_CODE.put(FormSelectionIds.FORM_PICKER_IMAGE, 4);
        LAYOUT_ID_BY_CODE.put(FormSelectionIds.FORM_PICKER_SMALL_IMAGE, 5);
        LAYOUT_ID_BY_CODE.put(FormSelectionIds.FORM_SECTION_TEXT, 6);
        LAYOUT_ID_BY_CODE.put(FormSelectionIds.ITEM_FORM_PICKER_GRID, 7);
        LAYOUT_ID_BY_CODE.put(FormSelectionIds.ITEM_FORM_PICKER_IMAGE, 8);
        LAYOUT_ID_BY_CODE.put(FormSelectionIds.ITEM_FORM_PICKER_TEXT, 9);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Only the base adapters mapper and the core presentation mapper are listed, so layouts
        // not handled here are resolved through those two.
        ArrayList<DataBinderMapper> mappers = new ArrayList<>(2);
        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        mappers.add(new com.obvador.core.presentation.DataBinderMapperImpl());
        return mappers;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, FormSelectionIds.FORM_PICKER_GRID gives 3. An id that was never added gives
        // 0 and goes straight to the final return null.
        int localizedId = LAYOUT_ID_BY_CODE.get(layoutId);
        if (localizedId > 0) {
            // Once the id is known to be handled here, a view with no tag throws instead of
            // falling back to null.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only its layout's exact "_0" tag string; any other tag throws
            // IllegalArgumentException with the received tag in the message. Several codes build
            // classes whose names differ from their layout names; for example, code 5 builds
            // ComposeHostBindingImpl for form_picker_small_image.
            switch (localizedId) {
                case 1 : {
                    if ("layout/add_to_cart_with_quantity_picker_0".equals(tag)) {
                        return new AddToCartWithQuantityPickerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for add_to_cart_with_quantity_picker is invalid. Received: " + tag);
                }
                case 2 : {
                    if ("layout/form_picker_bottom_sheet_text_0".equals(tag)) {
                        return new FormPickerBottomSheetTextBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for form_picker_bottom_sheet_text is invalid. Received: " + tag);
                }
                case 3 : {
                    if ("layout/form_picker_grid_0".equals(tag)) {
                        // Code 3, the form_picker_grid layout, is bound by
                        // FormPickerFullBindingImpl, and code 4 below is bound by
                        // FormPickerBindingImpl.
                        return new FormPickerFullBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for form_picker_grid is invalid. Received: " + tag);
                }
                case 4 : {
                    if ("layout/form_picker_image_0".equals(tag)) {
                        return new FormPickerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for form_picker_image is invalid. Received: " + tag);
                }
                case 5 : {
                    if ("layout/form_picker_small_image_0".equals(tag)) {
                        return new ComposeHostBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for form_picker_small_image is invalid. Received: " + tag);
                }
                case 6 : {
                    if ("layout/form_section_text_0".equals(tag)) {
                        return new TextFormBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for form_section_text is invalid. Received: " + tag);
                }
                case 7 : {
                    if ("layout/item_form_picker_grid_0".equals(tag)) {
                        return new ItemFormPickerGridBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_form_picker_grid is invalid. Received: " + tag);
                }
                case 8 : {
                    if ("layout/item_form_picker_image_0".equals(tag)) {
                        // Codes 8 and 9 build PickerImageItemBinding and PickerPriceItemBinding
                        // directly, not classes ending in Impl.
                        return new PickerImageItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_form_picker_image is invalid. Received: " + tag);
                }
                case 9 : {
                    if ("layout/item_form_picker_text_0".equals(tag)) {
                        return new PickerPriceItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_form_picker_text is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Only the tag of views[0] is checked. No binding is ever built from an array here, so a
        // handled id with a tagged first view still returns null.
        if (views == null || views.length == 0) {
            return null;
        }
        if (LAYOUT_ID_BY_CODE.get(layoutId) > 0) {
            if (views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only ALL (0) and VIEW_MODEL (21) have names. TEXT (19) and every other id return null.
        return localId == BindingVariables.ALL ? "_all" : localId == BindingVariables.VIEW_MODEL ? "viewModel" : null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // For example, "layout/form_picker_grid_0" returns FormSelectionIds.FORM_PICKER_GRID. A
        // tag without the exact "_0" suffix is not a key, so it returns 0.
        Integer tmpVal = FormSelectionLookupHolder.NAME_TO_ID.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Nested holder class, so the nine-entry map is only built the first time getLayoutId runs,
     * not when the mapper class loads.
     */
    private static class FormSelectionLookupHolder {
        static final HashMap<String, Integer> NAME_TO_ID = new HashMap<>(9);

        static {
            NAME_TO_ID.put("layout/add_to_cart_with_quantity_picker_0", FormSelectionIds.ADD_TO_CART_WITH_QUANTITY_PICKER);
            NAME_TO_ID.put("layout/form_picker_bottom_sheet_text_0", FormSelectionIds.FORM_PICKER_BOTTOM_SHEET_TEXT);
            NAME_TO_ID.put("layout/form_picker_grid_0", FormSelectionIds.FORM_PICKER_GRID);
            NAME_TO_ID.put("layout/form_picker_image_0", FormSelectionIds.FORM_PICKER_IMAGE);
            NAME_TO_ID.put("layout/form_picker_small_image_0", FormSelectionIds.FORM_PICKER_SMALL_IMAGE);
            NAME_TO_ID.put("layout/form_section_text_0", FormSelectionIds.FORM_SECTION_TEXT);
            NAME_TO_ID.put("layout/item_form_picker_grid_0", FormSelectionIds.ITEM_FORM_PICKER_GRID);
            NAME_TO_ID.put("layout/item_form_picker_image_0", FormSelectionIds.ITEM_FORM_PICKER_IMAGE);
            NAME_TO_ID.put("layout/item_form_picker_text_0", FormSelectionIds.ITEM_FORM_PICKER_TEXT);
        }
    }
}
