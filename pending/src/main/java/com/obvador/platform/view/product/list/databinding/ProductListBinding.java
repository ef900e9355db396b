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

import kotlinx.coroutines.flow.l0;

/**
 * Binding for the product list app bar; rebinds the toolbar elevation from the initial filters and
 * the sort button label from the selected sort option.
 */
public class ProductListBinding extends ProductListToolbarBinding {
    private static final ViewDataBinding.i sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final AppBarLayout appBar;
    // 0x1 initial filters, 0x2 selected sort option, 0x4 toolbar, 0x8 view model, 0x10 rebind all
    private long dirtyFlags = -1;

    static {
        // Index 2 of the bindings array is the actions layout and index 3 the action button; the
        // constructor casts those slots by this numbering.
        sViewsWithIds.put(ProductListIds.ACTIONS_LAYOUT, 2);
        sViewsWithIds.put(ProductListIds.ACTION_BUTTON, 3);
    }

    public ProductListBinding(final androidx.databinding.f bindingComponent, final View root) {
        // Four binding slots: 0 app bar, 1 filter button, 2 actions layout, 3 action button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ProductListBinding(final androidx.databinding.f bindingComponent, final View root, final Object[] bindings) {
        // Two local fields are observed: 0 the initial filters LiveData, 1 the selected sort
        // option flow.
        super(bindingComponent, root, 2, (Button) bindings[3], (Button) bindings[1], (LinearLayout) bindings[2]);
        this.appBar = (AppBarLayout) bindings[0];
        this.appBar.setTag(null);
        this.filterButton.setTag(null);
        A0(root);
        // Marks everything dirty with the rebind-all bit so the first pass binds every view.
        a0();
    }

    private boolean onProductsChanged(LiveData<List<FilterOption>> products, int fieldId) {
        // Only a whole-object change marks the filters dirty; other field ids are ignored and
        // reported unhandled.
        if (fieldId == BindingVariables.ALL) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onSortChanged(l0<SortOption> sortChanged, int fieldId) {
        // Only a whole-object change marks the sort option dirty; other field ids are ignored.
        if (fieldId == BindingVariables.ALL) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean B0(int variableId, Object variable) {
        // The toolbar is registered under the ENABLED variable id, so setting ENABLED here must
        // pass a Toolbar or the cast fails.
        if (BindingVariables.ENABLED == variableId) {
            setToolbar((Toolbar) variable);
        } else if (BindingVariables.VIEW_MODEL == variableId) {
            setViewModel((ProductListViewModelContract) variable);
        } else {
            // Returning false tells the caller this binding has no such variable.
            return false;
        }
        return true;
    }

    @Override
    public void setToolbar(Toolbar toolbar) {
        this.toolbar = toolbar;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        // Notifies observers of the changed variable before a rebind is scheduled.
        o(BindingVariables.ENABLED);
        super.u0();
    }

    @Override
    public void setViewModel(ProductListViewModelContract viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        o(BindingVariables.VIEW_MODEL);
        super.u0();
    }

    @Override
    public boolean X() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void a0() {
        synchronized (this) {
            // Replaces, not ors, the flags: 0x10 alone already selects every block in x().
            this.dirtyFlags = 0x10L;
        }
        u0();
    }

    @Override
    protected boolean j0(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onProductsChanged((LiveData<List<FilterOption>>) object, fieldId);
            case 1:
                return onSortChanged((l0<SortOption>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void x() {
        // Flags are copied and cleared under the lock so changes arriving during binding schedule
        // a fresh pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final Toolbar toolbar = this.toolbar;
        final ProductListViewModelContract viewModel = this.viewModel;
        List<FilterOption> productsViewModelInitialFilters = null;
        LiveData<List<FilterOption>> productsViewModelInitialFilters2 = null;
        SortOption sortViewModelGetSelectedSortOptionGetValue = null;
        l0<SortOption> sortViewModelSelectedSortOption = null;
        final long dirtyFlagsAndAll = dirtyFlags & 0x1F;
        if (dirtyFlagsAndAll != 0) {
            // 0x1D covers filters, toolbar, view model and rebind all; the sort bit 0x2 alone
            // skips this block.
            if ((dirtyFlags & 0x1D) != 0) {
                if (viewModel != null) {
                    productsViewModelInitialFilters2 = viewModel.getInitialFilters();
                } else {
                    productsViewModelInitialFilters2 = null;
                }
                // Re-registers the observer on slot 0, so a new view model's LiveData replaces the
                // old one; null just unregisters.
                D0(0, productsViewModelInitialFilters2);
                if (productsViewModelInitialFilters2 != null) {
                    productsViewModelInitialFilters = productsViewModelInitialFilters2.e();
                }
            }
            // 0x1A covers sort, view model and rebind all; a toolbar change alone does not rebind
            // the sort.
            if ((dirtyFlags & 0x1A) != 0) {
                if (viewModel != null) {
                    sortViewModelSelectedSortOption = viewModel.getSelectedSortOption();
                }
                androidx.databinding.t.c(this, 1, sortViewModelSelectedSortOption);
                if (sortViewModelSelectedSortOption != null) {
                    sortViewModelGetSelectedSortOptionGetValue = sortViewModelSelectedSortOption.getValue();
                }
            }
        }
        // Runs with null filters when the view model or its LiveData is null.
        if ((dirtyFlags & 0x1D) != 0) {
            ProductListVisibilityKt.applyToolbarElevation(this.appBar, toolbar, productsViewModelInitialFilters);
        }
        if ((dirtyFlags & 0x1A) != 0) {
            SortOptionViewKt.bindSortOption(this.filterButton, sortViewModelGetSelectedSortOptionGetValue);
        }
    }
}
