/*
 * Binds a filter-chips layout to a MultiSelectionViewModel. The title text shows a summary built
 * from the view model's title and filter list, the apply button's visibility follows its loading
 * flag, and a click on the button calls reset. setViewModel and the three observed LiveData slots,
 * routed through j0, set bits in mDirtyFlags. x() takes and clears those bits and rereads only the
 * values whose masks they hit. The click listener is created once in the constructor and installed
 * during a pass that has bit 0x10 set.
 */
package com.obvador.app.client.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ProductFiltersChipsBindingImpl extends HotTopicItemFilterMultiSelectionBinding implements com.obvador.app.client.generated.callback.ClickCallback.Handler  {

    private static final androidx.databinding.ViewDataBinding.i sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView has no binding expression and is found by id. It takes index 3, after
        // the root LinearLayout, title and button at indices 0–2.
        sViewsWithIds.put(com.boxlunch.android.R.id.chips_recycler_view, 3);
    }
    /**
     * Built with source id 1. Clicks arrive at handleClick, which ignores the id because this is
     * the only click source.
     */
    private final android.view.View.OnClickListener mCallback1;

    public ProductFiltersChipsBindingImpl(androidx.databinding.f bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.h0(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProductFiltersChipsBindingImpl(androidx.databinding.f bindingComponent, View root, Object[] bindings) {
        // The 3 matches the three observed slots that j0 switches on: 0 for title, 1 for loading
        // and 2 for filters.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[2]
            );
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.applyButton.setTag(null);
        A0(root);
        mCallback1 = new com.obvador.app.client.generated.callback.ClickCallback(this, 1);
        // a0 sets mDirtyFlags to 0x10, which is contained in every mask in x(). The first pass
        // therefore binds all values and installs the click listener.
        a0();
    }

    @Override
    public boolean X() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void a0() {
        synchronized (this) {
                // This assigns instead of OR-ing. 0x10 alone is enough because each mask in x()
                // (0x1d, 0x1a and 0x10) contains it.
                mDirtyFlags = 0x10L;
        }
        u0();
    }

    @Override
    public boolean B0(int variableId, Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((com.obvador.platform.view.product.filters.viewmodel.MultiSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.obvador.platform.view.product.filters.viewmodel.MultiSelectionViewModel ViewModel) {
        this.mboundView2 = ViewModel;
        synchronized (this) {
            // Bit 0x8 lies in both 0x1d and 0x1a, so a new view model makes x() reread title,
            // filters and loading. The click listener, under 0x10 only, is not reinstalled.
            mDirtyFlags |= 0x8L;
        }
        o(21);
        super.u0();
    }

    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only fieldId 0 counts as a change of the LiveData value. Other ids return false and mark
        // nothing, and the title and filters handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFilters(androidx.lifecycle.LiveData<java.util.List<com.obvador.platform.view.product.filters.model.UiFilterMultiSelectionItem>> ViewModelFilters, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean j0(int localFieldId, Object object, int fieldId) {
        // Routes a change on an observed slot to its handler: slot 0 (title) sets 0x1, slot 1
        // (loading) sets 0x2 and slot 2 (filters) sets 0x4. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelFilters((androidx.lifecycle.LiveData<java.util.List<com.obvador.platform.view.product.filters.model.UiFilterMultiSelectionItem>>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void x() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means changes arriving during the pass set
        // fresh bits for the next pass and are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.obvador.platform.view.product.filters.model.UiFilterMultiSelectionItem> ViewModelFiltersGet = null;
        boolean viewModelLoadingObtain = false;
        java.lang.Boolean viewModelLoadingGet = null;
        com.obvador.platform.view.product.filters.viewmodel.MultiSelectionViewModel viewModel = mboundView2;
        java.lang.String viewModelTitleGet = null;
        androidx.lifecycle.LiveData<java.util.List<com.obvador.platform.view.product.filters.model.UiFilterMultiSelectionItem>> viewModelFilters = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;

        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x1d is 0x10, 0x8, 0x4 and 0x1 combined. For example, a filters change alone
                // (0x4) reruns this block and setSummary but skips the loading block, whose mask
                // 0x1a is 0x10, 0x8 and 0x2.
                if ((dirtyFlags & 0x1dL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.getTitle();
                            // read viewModel.filters
                            viewModelFilters = viewModel.getFilters();
                        }
                    // The slot numbers 0 and 2 are the ones j0 maps to title and filters. D0 is
                    // called even when viewModel is null, with null LiveData.
                    D0(0, viewModelTitle);
                    D0(2, viewModelFilters);

                        // With no view model or no current value, title and list stay null and
                        // setSummary receives nulls.
                        if (viewModelTitle != null) {
                            viewModelTitleGet = viewModelTitle.e();
                        }
                        if (viewModelFilters != null) {
                            ViewModelFiltersGet = viewModelFilters.e();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loading
                            viewModelLoading = viewModel.getLoading();
                        }
                    D0(1, viewModelLoading);

                        if (viewModelLoading != null) {
                            viewModelLoadingGet = viewModelLoading.e();
                        }
                        // The Boolean from e() may be null. It goes through x0, and the result
                        // drives setVisible below.
                        viewModelLoadingObtain = ViewDataBinding.x0(viewModelLoadingGet);
                }
        }
        if ((dirtyFlags & 0x1dL) != 0) {

                // setSummary takes both the list and the title, so a change to either one
                // recomputes the whole title text.
                com.obvador.platform.view.product.filters.adapter.viewholder.FilterSummaryKt.setSummary(this.titleText, ViewModelFiltersGet, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.obvador.app.platform.databinding.ViewBindingsKt.setVisible(this.applyButton, viewModelLoadingObtain);
        }
        // The listener is set only when bit 0x10 is present. It reads the view model at click
        // time, so later passes need not reinstall it.
        if ((dirtyFlags & 0x10L) != 0) {

            this.applyButton.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
                // Reads mboundView2 when the click happens, so a view model set after the listener
                // was installed still gets reset. With no view model the click does nothing.
                com.obvador.platform.view.product.filters.viewmodel.MultiSelectionViewModel viewModel = mboundView2;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.reset();
                }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): viewModel.filters
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
