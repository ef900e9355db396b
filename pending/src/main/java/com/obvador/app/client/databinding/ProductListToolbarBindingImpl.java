/*
 * Binds a product-list toolbar layout to a toolbar and a product-list view model. Setters and
 * observed value changes set bits in mDirtyFlags and schedule a pass, and executeBindings clears
 * those bits and updates only the views whose inputs are dirty. The app bar's elevation follows
 * the toolbar and the initial filters, and the toolbar's visibility follows the empty state and
 * selected filters. The sort button's enabled state and content follow the empty state and the
 * selected sort option. Each pass re-registers the view model's observables under local ids 0 to
 * 3, so their later changes come back through onFieldChange.
 */
package com.obvador.app.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.List;

public class ProductListToolbarBindingImpl extends ProductListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id rather than by binding tag, with their slots in the bindings
     * array: the sort/filter container goes to slot 3 and the filter button to slot 4.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.boxlunch.android.R.id.toolbar_sort_filter, 3);
        sViewsWithIds.put(com.boxlunch.android.R.id.toolbar_filter_button, 4);
    }
    // views
    private final AppBarLayout mboundView0;
    private final MaterialToolbar mboundView1;

    /**
     * There is one bit per dirty source: 0x1 to 0x8 for the observables under local ids 0 to 3,
     * 0x10 for the toolbar, 0x20 for the view model and 0x40 for a full rebind. The starting value
     * of -1 marks everything pending until the constructor's invalidateAll replaces it with 0x40.
     */
    private long mDirtyFlags = -1L;

    public ProductListToolbarBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,

            View root) {
        // mapBindings walks the root and fills a five-slot array, indices 0 to 4, with both the
        // tagged views and the id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProductListToolbarBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,

            View root
            , java.lang.Object[] bindings) {
        // The 4 tells the base class how many local observable ids this binding uses, matching
        // cases 0 to 3 in onFieldChange. Slot 2 is the tagged sort button that executeBindings
        // writes, and slots 4 and 3 are the id-mapped views.
        super(bindingComponent, root, 4
                , (Button) bindings[4]
                , (Button) bindings[2]
                , (LinearLayout) bindings[3]
                );
        this.mboundView0 = (AppBarLayout) bindings[0];
        // Clears the tags that mapBindings used to find each bound view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (MaterialToolbar) bindings[1];
        this.mboundView1.setTag(null);
        this.toolbarSortFilterSortButton.setTag(null);

        setRootTag(root);

        // Marks everything dirty so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing is enough here, because 0x40 is in every mask that
            // executeBindings tests (0x7f, 0x71, 0x6a, 0x62, 0x64).
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including the gap between a setter and the
            // scheduled pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable ids 20 and 21 go to the toolbar and view model setters. Any other id returns
        // false, so the caller knows it was not consumed, and an object of the wrong type throws
        // ClassCastException on the cast.
        if (20 == variableId) {
            setToolbar((Toolbar) variable);
        }
        else if (21 == variableId) {
            setViewModel((com.obvador.platform.view.product.list.viewmodel.ProductListViewModelContract) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setToolbar(Toolbar Toolbar) {
        // The field is written before the lock and the bit inside it. executeBindings reads the
        // field only after taking the same lock, so a pass that sees 0x10 also sees the new
        // toolbar.
        this.mToolbar = Toolbar;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies with the same id 20 that setVariable uses, then schedules a pass.
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.obvador.platform.view.product.list.viewmodel.ProductListViewModelContract ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a local id back to its dirty bit, following the registrations in executeBindings:
        // id 0 (initial filters) is 0x1, id 1 (empty state) 0x2, id 2 (selected sort option) 0x4
        // and id 3 (selected filters) 0x8. An unknown id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeProducts((androidx.lifecycle.LiveData<java.util.List<com.obvador.platform.component.product.list.domain.model.FilterOption>>) object, fieldId);
            case 1 :
                return onChangeLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeSortOption((kotlinx.coroutines.flow.l0<com.obvador.platform.component.sort.domain.model.SortOption>) object, fieldId);
            case 3 :
                return onChangeProductsCount((androidx.lifecycle.LiveData<java.util.List<com.obvador.platform.component.product.list.domain.model.FilterOption>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProducts(androidx.lifecycle.LiveData<java.util.List<com.obvador.platform.component.product.list.domain.model.FilterOption>> Products, int fieldId) {
        // Only field id 0 marks the bit. Returning true lets the base class schedule a rebind, and
        // false leaves the change ignored; the three handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(androidx.lifecycle.LiveData<java.lang.Boolean> Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSortOption(kotlinx.coroutines.flow.l0<com.obvador.platform.component.sort.domain.model.SortOption> SortOption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductsCount(androidx.lifecycle.LiveData<java.util.List<com.obvador.platform.component.product.list.domain.model.FilterOption>> ProductsCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change arriving mid-pass sets fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Toolbar toolbar = mToolbar;
        com.obvador.platform.view.product.list.viewmodel.ProductListViewModelContract viewModel = mViewModel;
        // 0x71 joins the full-rebind, view-model, toolbar and initial-filters bits. The elevation
        // adapter also reads the toolbar, so setting only the toolbar (0x10) reruns this branch
        // and the adapter.
        long initialFiltersDirty = 0x71L & dirtyFlags;
        // viewModel.selectedSortOption.getValue()
        com.obvador.platform.component.sort.domain.model.SortOption viewModelSortOptionGetValue1 = null;
        // viewModel.initialFilters.getValue()
        List<com.obvador.platform.component.product.list.domain.model.FilterOption> viewModelProductsGetValue;
        // viewModel.emptyState.getValue()
        java.lang.Boolean viewModelLoadingGetValue;
        // viewModel.selectedFilters.getValue()
        List<com.obvador.platform.component.product.list.domain.model.FilterOption> viewModelSelectedFiltersGetValue;
        // the sort button is enabled unless the list is in its empty state
        boolean sortButtonEnabled;

        // 0x7f covers every source bit. With none set, every value stays null or false and all the
        // view updates below are skipped.
        if ((dirtyFlags & 0x7fL) != 0) {

            if (initialFiltersDirty != 0) {
                LiveData<List<com.obvador.platform.component.product.list.domain.model.FilterOption>> viewModelProducts;
                if (viewModel != null) {
                    viewModelProducts = viewModel.getInitialFilters();
                } else {
                    viewModelProducts = null;
                }
                // Registering under id 0 ties the current initialFilters LiveData to onFieldChange
                // case 0. With a null view model, null is registered and the value read stays
                // null.
                updateLiveDataRegistration(0, viewModelProducts);
                if (viewModelProducts != null) {
                    viewModelProductsGetValue = viewModelProducts.getValue();
                } else {
                    viewModelProductsGetValue = null;
                }
            } else {
                viewModelProductsGetValue = null;
            }
            // 0x6a joins the full-rebind, view-model, empty-state and selected-filters bits. Both
            // LiveData are fetched together because the toolbar visibility adapter takes both
            // values.
            if ((dirtyFlags & 0x6aL) != 0) {
                LiveData<java.lang.Boolean> viewModelLoading;
                LiveData<List<com.obvador.platform.component.product.list.domain.model.FilterOption>> viewModelSelectedFilters;
                if (viewModel != null) {
                    viewModelLoading = viewModel.getEmptyState();
                    viewModelSelectedFilters = viewModel.getSelectedFilters();
                } else {
                    viewModelSelectedFilters = null;
                    viewModelLoading = null;
                }
                updateLiveDataRegistration(1, viewModelLoading);
                updateLiveDataRegistration(3, viewModelSelectedFilters);
                if (viewModelLoading != null) {
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                } else {
                    viewModelLoadingGetValue = null;
                }
                viewModelSelectedFiltersGetValue = viewModelSelectedFilters != null ? viewModelSelectedFilters.getValue() : null;
                // The enabled state uses the narrower mask 0x62, so a selected-filters change
                // alone (0x8) re-reads the LiveData but leaves the button untouched. For example,
                // an empty state of null unboxes to false, negates to true and leaves the button
                // enabled, while TRUE disables it.
                if ((dirtyFlags & 0x62L) != 0) {
                    sortButtonEnabled = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(viewModelLoadingGetValue));
                } else {
                    sortButtonEnabled = false;
                }
            } else {
                viewModelLoadingGetValue = null;
                viewModelSelectedFiltersGetValue = null;
                sortButtonEnabled = false;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                kotlinx.coroutines.flow.l0<com.obvador.platform.component.sort.domain.model.SortOption> viewModelSortOption;
                if (viewModel != null) {
                    viewModelSortOption = viewModel.getSelectedSortOption();
                } else {
                    viewModelSortOption = null;
                }
                // The selected sort option is registered under id 2 through
                // updateStateFlowRegistration, so its updates reach onFieldChange case 2. When it
                // or the view model is null, the sort value stays null.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelSortOption);
                if (viewModelSortOption != null) {
                    viewModelSortOptionGetValue1 = viewModelSortOption.getValue();
                }
            }
        } else {
            viewModelSortOptionGetValue1 = null;
            viewModelProductsGetValue = null;
            viewModelLoadingGetValue = null;
            viewModelSelectedFiltersGetValue = null;
            sortButtonEnabled = false;
        }

        // Each view write uses the same mask as its reads, so each adapter runs only when one of
        // its inputs, the view model or a full rebind is dirty.
        if (initialFiltersDirty != 0) {

            com.obvador.platform.view.product.list.ui.ProductListVisibilityKt.applyToolbarElevation(this.mboundView0, toolbar, viewModelProductsGetValue);
        }
        if ((dirtyFlags & 0x6aL) != 0) {

            com.obvador.app.client.view.productlist.ProductListBindingAdaptersKt.setToolbarVisibility(this.mboundView1, viewModelLoadingGetValue, viewModelSelectedFiltersGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.toolbarSortFilterSortButton.setEnabled(sortButtonEnabled);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // bindSortOption receives null when there is no view model or no sort value.
            com.obvador.platform.view.sort.ui.SortOptionViewKt.bindSortOption(this.toolbarSortFilterSortButton, viewModelSortOptionGetValue1);
        }
    }
}
