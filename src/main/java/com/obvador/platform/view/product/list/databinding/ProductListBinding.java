/*
 * Binds a product list toolbar layout to a view model by recording which inputs changed as bits in
 * dirtyFlags, then letting executeBindings read and clear those bits to refresh only the views
 * that depend on them. The view model's initial filters LiveData and selected sort StateFlow are
 * observed as fields 0 and 1. Their changes come back through onFieldChange, set a bit, and lead
 * to another bind pass. setToolbar and setViewModel likewise set a bit and request a rebind, so
 * every input funnels into the same executeBindings pass.
 */
package com.obvador.platform.view.product.list.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.obvador.platform.component.product.list.domain.model.FilterOption;
import com.obvador.platform.component.sort.domain.model.SortOption;
import com.obvador.platform.view.product.list.BindingVariables;
import com.obvador.platform.view.product.list.ProductListIds;
import com.obvador.platform.view.product.list.ui.ProductListVisibilityKt;
import com.obvador.platform.view.product.list.viewmodel.ProductListViewModelContract;
import com.obvador.platform.view.sort.ui.SortOptionViewKt;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

public class ProductListBinding extends ProductListToolbarBinding {
    /**
     * No included layouts, so mapBindings has nothing extra to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to fixed slots in the array that mapBindings returns.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final AppBarLayout appBar;
    // 0x1 initial filters, 0x2 selected sort option, 0x4 toolbar, 0x8 view model, 0x10 rebind all
    private long dirtyFlags = -1;

    static {
        // The actions layout goes to slot 2 and the action button to slot 3; the other slots are
        // filled from view tags.
        sViewsWithIds.put(ProductListIds.ACTIONS_LAYOUT, 2);
        sViewsWithIds.put(ProductListIds.ACTION_BUTTON, 3);
    }

    public ProductListBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // 4 is the size of the bindings array, covering slots 0 to 3 read by the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ProductListBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // 2 is the number of observed fields, matching the two cases handled in onFieldChange.
        super(bindingComponent, root, 2, (Button) bindings[3], (Button) bindings[1], (LinearLayout) bindings[2]);
        this.appBar = (AppBarLayout) bindings[0];
        // Tags used to locate views during mapping are cleared once the views are captured.
        this.appBar.setTag(null);
        this.filterButton.setTag(null);
        // Links the root view to this binding.
        setRootTag(root);
        // Replaces the initial -1 with the rebind-all bit and schedules the first full bind.
        invalidateAll();
    }

    /**
     * Runs for observed field 0. Only a whole-object change (ALL) marks the filters dirty and
     * returns true; any other field id leaves the flags alone and returns false.
     */
    private boolean onProductsChanged(LiveData<List<FilterOption>> products, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule as onProductsChanged, for observed field 1, setting the sort bit.
     */
    private boolean onSortChanged(StateFlow<SortOption> sortChanged, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the two ids it handles; the ENABLED id carries the Toolbar. Any
        // other id is rejected with false so the caller knows nothing was applied.
        if (BindingVariables.ENABLED == variableId) {
            setToolbar((Toolbar) variable);
        } else if (BindingVariables.VIEW_MODEL == variableId) {
            setViewModel((ProductListViewModelContract) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setToolbar(Toolbar toolbar) {
        this.mToolbar = toolbar;
        // Flags are set under the same lock that executeBindings uses to read and clear them, so
        // no change bit is lost between the two.
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.ENABLED);
        super.requestRebind();
    }

    @Override
    public void setViewModel(ProductListViewModelContract viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the rebind-all bit from invalidateAll, means a bind is still
            // pending.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onProductsChanged((LiveData<List<FilterOption>>) object, fieldId);
            case 1:
                return onSortChanged((StateFlow<SortOption>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock lets changes that arrive during this pass set
        // fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final Toolbar toolbar = this.mToolbar;
        final ProductListViewModelContract viewModel = this.mViewModel;
        List<FilterOption> productsViewModelInitialFilters = null;
        LiveData<List<FilterOption>> productsViewModelInitialFilters2 = null;
        SortOption sortViewModelGetSelectedSortOptionGetValue = null;
        StateFlow<SortOption> sortViewModelSelectedSortOption = null;
        // 0x1F covers all five bits, so any change enters this block.
        final long dirtyFlagsAndAll = dirtyFlags & 0x1F;
        if (dirtyFlagsAndAll != 0) {
            // 0x1D is filters, toolbar, view model and rebind-all. For example, a toolbar change
            // alone (0x4) still re-reads the filters, so the elevation call gets both values.
            if ((dirtyFlags & 0x1D) != 0) {
                if (viewModel != null) {
                    productsViewModelInitialFilters2 = viewModel.getInitialFilters();
                } else {
                    productsViewModelInitialFilters2 = null;
                }
                // Re-registers slot 0 with the current LiveData, which may be null, so observation
                // follows a newly set view model.
                updateLiveDataRegistration(0, productsViewModelInitialFilters2);
                if (productsViewModelInitialFilters2 != null) {
                    productsViewModelInitialFilters = productsViewModelInitialFilters2.getValue();
                }
            }
            // 0x1A is sort, view model and rebind-all, so a toolbar or filters change skips the
            // sort lookup.
            if ((dirtyFlags & 0x1A) != 0) {
                if (viewModel != null) {
                    sortViewModelSelectedSortOption = viewModel.getSelectedSortOption();
                }
                // Same re-registration as for slot 0, here for the sort StateFlow in slot 1.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, sortViewModelSelectedSortOption);
                if (sortViewModelSelectedSortOption != null) {
                    sortViewModelGetSelectedSortOptionGetValue = sortViewModelSelectedSortOption.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x1D) != 0) {
            // With a null view model, or a LiveData holding no value, the filters passed here are
            // null.
            ProductListVisibilityKt.applyToolbarElevation(this.appBar, toolbar, productsViewModelInitialFilters);
        }
        if ((dirtyFlags & 0x1A) != 0) {
            // The sort option passed is null when there is no view model or no flow.
            SortOptionViewKt.bindSortOption(this.filterButton, sortViewModelGetSelectedSortOptionGetValue);
        }
    }
}
