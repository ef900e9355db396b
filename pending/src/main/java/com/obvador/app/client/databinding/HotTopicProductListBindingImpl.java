/*
 * Binds a product list screen to a ProductListViewModelContract and a Toolbar, toggling error,
 * loading, empty, no-result and list views from four LiveData states. It also forwards the same
 * toolbar and view model to an included footer binding. LiveData changes, setter calls and
 * invalidateAll each OR bits into dirtyFlags and request a rebind. executeBindings clears the
 * mask, rereads the states whose masks match and applies only the matching view updates. It always
 * ends by running the footer's own pending bindings, and hasPendingBindings, invalidateAll and
 * setLifecycleOwner are all passed on to the footer.
 */
package com.obvador.app.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.obvador.app.client.view.productlist.ProductListBindingAdaptersKt;
import com.obvador.app.platform.databinding.ViewBindingsKt;
import com.obvador.platform.component.product.list.domain.model.FilterOption;
import com.obvador.platform.view.product.list.ui.ProductListVisibilityKt;
import com.obvador.platform.view.product.list.viewmodel.ProductListViewModelContract;

import java.util.List;

public class HotTopicProductListBindingImpl extends HotTopicProductListBinding {
    /**
     * Sized to the 8 binding slots, with one include declared below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);

    private static final SparseIntArray sViewsWithIds;

    static {
        // The hot_topic_toolbar_sort_filter layout is included inside root slot 0, and its binding
        // is placed in slot 6, which the constructor passes up as the footer.
        sIncludes.setIncludes(0, new String[]{"hot_topic_toolbar_sort_filter"}, new int[]{6},
                new int[]{com.boxlunch.android.R.layout.hot_topic_toolbar_sort_filter});
        sViewsWithIds = new SparseIntArray();
        // The sort compose view has an id but no binding expressions, so it is mapped to slot 7.
        sViewsWithIds.put(com.boxlunch.android.R.id.sort_compose_view, 7);
    }

    private final CoordinatorLayout rootLayout;

    /**
     * 0x1, 0x2, 0x4 and 0x10 come from the LiveData registered under local ids 0, 1, 2 and 4, and
     * 0x8 comes from the footer. 0x20 is the toolbar, 0x40 the view model and 0x80 a full
     * invalidate. The -1 start value is replaced by 0x80 in the constructor.
     */
    private long dirtyFlags = -1L;

    public HotTopicProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private HotTopicProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // 5 local field ids (0 to 4) are reserved; they match the cases handled in onFieldChange.
        super(bindingComponent, root, 5, (com.obvador.core.ui.view.screen.ErrorScreen) bindings[3]
            , (com.obvador.platform.view.product.list.ui.ShimmerProductListView) bindings[1]
            , (com.obvador.core.ui.view.screen.EmptyScreen) bindings[5]
            , (com.obvador.app.client.view.productlist.HotTopicNoSearchResultView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.compose.ui.platform.ComposeView) bindings[7]
            , (ProductListBinding) bindings[6]
        );
        this.errorScreen.setTag(null);
        this.shimmerList.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyScreen.setTag(null);
        this.noSearchResultView.setTag(null);
        this.recyclerView.setTag(null);
        // Registering the footer as a contained binding ties its rebind and lifecycle to this
        // binding.
        setContainedBinding(this.footer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 128L;
        }
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIsEmpty((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeIsLoading((LiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeProducts((LiveData<java.util.List<com.obvador.platform.component.product.list.domain.model.FilterOption>>) object, fieldId);
            case 3:
                return onChangeToolbarBinding((ProductListBinding) object, fieldId);
            case 4:
                return onChangeHasResults((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Bit 0x8 is tested by none of the masks in executeBindings. Footer changes are still applied,
     * because executeBindingsOn runs on the footer at the end of every pass.
     */
    private boolean onChangeToolbarBinding(ProductListBinding ToolbarBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeIsLoading(LiveData<Boolean> IsLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeHasResults(LiveData<Boolean> HasResults, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeIsEmpty(LiveData<Boolean> IsEmpty, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeProducts(LiveData<java.util.List<com.obvador.platform.component.product.list.domain.model.FilterOption>> Products, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (20 == variableId) {
            setToolbar((androidx.appcompat.widget.Toolbar) variable);
        } else if (21 == variableId) {
            setViewModel((com.obvador.platform.view.product.list.viewmodel.ProductListViewModelContract) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets 0x20, which only the 0xa0 mask includes, so a new toolbar only re-forwards it to the
     * footer.
     */
    public void setToolbar(@Nullable androidx.appcompat.widget.Toolbar Toolbar) {
        this.toolbar = Toolbar;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * Sets 0x40, which is in every state mask, so every LiveData is re-registered and reread
     * against the new view model.
     */
    public void setViewModel(@Nullable com.obvador.platform.view.product.list.viewmodel.ProductListViewModelContract ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means changes that land during this pass schedule
            // another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Toolbar toolbarValue = this.toolbar;
        ProductListViewModelContract viewModelValue = this.viewModel;
        boolean viewModelIsLoadingGetValue = false;
        java.lang.Boolean viewModelGetIsLoading= null;
        boolean viewModelGetErrorGetValue = false;
        androidx.lifecycle.LiveData<java.util.List<com.obvador.platform.component.product.list.domain.model.FilterOption>> viewModelGetSelectedFilters= null;
        List<FilterOption> viewModelGetSelectedFiltersValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelGetIsLoading1= null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelGetError1= null;
        java.lang.Boolean viewModelGetError= null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelGetIsEmpty= null;
        java.lang.Boolean viewModelIsEmptyGetValue= null;

        // 0xa0 = 0x80 | 0x20: the footer's toolbar is forwarded on a full invalidate or a toolbar
        // change.
        long dirtyFlagsAnd160 = dirtyFlags & 0xa0L;
        // 0xd7 combines invalidate, view model and the four LiveData bits (0x1, 0x2, 0x4, 0x10).
        // Any of them causes all four states to be reread and re-registered.
        long dirtyFlagsAndD7 = dirtyFlags & 0xd7L;
        if (dirtyFlagsAndD7 != 0) {
            // With a null view model all four LiveData locals stay null, so the registrations
            // below drop their observers and every derived value stays null or false.
            if (viewModelValue != null) {
                // read viewModel.getLoadingState()
                viewModelGetIsLoading1 = viewModelValue.getLoadingState();
                // read viewModel.getEmptyState()
                viewModelGetIsEmpty = viewModelValue.getEmptyState();
                // read viewModel.getSelectedFilters()
                viewModelGetSelectedFilters = viewModelValue.getSelectedFilters();
                // read viewModel.getErrorState()
                viewModelGetError1 = viewModelValue.getErrorState();
            }

            // Local ids 0, 1, 2 and 4 here receive the loading, empty, selected-filter and error
            // LiveData, so their changes set bits 0x1, 0x2, 0x4 and 0x10 respectively. Id 3 is
            // left to the footer.
            updateLiveDataRegistration(0, viewModelGetIsLoading1);
            updateLiveDataRegistration(1, viewModelGetIsEmpty);
            updateLiveDataRegistration(2, viewModelGetSelectedFilters);
            updateLiveDataRegistration(4, viewModelGetError1);

            if (viewModelGetIsLoading1 != null) {
                // read viewModel.getLoadingState().value
                viewModelGetIsLoading = viewModelGetIsLoading1.getValue();
            }
            if (viewModelGetIsEmpty != null) {
                // read viewModel.getEmptyState().value
                viewModelIsEmptyGetValue = viewModelGetIsEmpty.getValue();
            }
            if (viewModelGetSelectedFilters != null) {
                // read viewModel.getSelectedFilters().value
                viewModelGetSelectedFiltersValue = viewModelGetSelectedFilters.getValue();
            }
            if (viewModelGetError1 != null) {
                // read viewModel.getErrorState().value
                viewModelGetError = viewModelGetError1.getValue();
            }

            // 0xc1 = 0x80 | 0x40 | 0x1. The loading Boolean is unboxed only when the shimmer will
            // be written, and null becomes false.
            if ((dirtyFlags & 0xc1L) != 0) {
                viewModelIsLoadingGetValue = ViewDataBinding.safeUnbox(viewModelGetIsLoading);
            }
            // 0xd0 = 0x80 | 0x40 | 0x10. The error Boolean is unboxed for the error screen, and
            // null becomes false.
            if ((dirtyFlags & 0xd0L) != 0) {
                viewModelGetErrorGetValue = ViewDataBinding.safeUnbox(viewModelGetError);
            }
        }
        // Only invalidateAll sets 0x80, so these fixed strings and the icon are loaded once per
        // full refresh, not on every state change.
        if ((dirtyFlags & 0x80L) != 0) {
            this.errorScreen.setTitleText(this.errorScreen.getResources().getString(com.boxlunch.android.R.string.product_list_error_screen_title));
            this.emptyScreen.setButtonText(this.emptyScreen.getResources().getString(com.boxlunch.android.R.string.button_no_filter_result));
            this.emptyScreen.setIconDrawable(AppCompatResources.getDrawable(this.emptyScreen.getContext(), com.boxlunch.android.R.drawable.icon_no_filters_results));
            this.emptyScreen.setMessageText(this.emptyScreen.getResources().getString(com.boxlunch.android.R.string.message_no_filter_result));
            this.emptyScreen.setTitleText(this.emptyScreen.getResources().getString(com.boxlunch.android.R.string.title_no_filter_result));
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            ViewBindingsKt.setVisible(this.errorScreen, viewModelGetErrorGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            ViewBindingsKt.setVisible(this.shimmerList, viewModelIsLoadingGetValue);
        }
        // Because dirtyFlagsAndD7 already equals dirtyFlags & 0xd7, this is the same test as the
        // one above.
        if ((dirtyFlagsAndD7 & dirtyFlags) != 0) {
            // Both helpers get the raw, possibly null, Boolean and List values, not the unboxed
            // ones, so they can tell a missing value apart from false.
            ProductListVisibilityKt.applyEmptyScreenVisibility(this.emptyScreen, viewModelGetIsLoading, viewModelIsEmptyGetValue, viewModelGetSelectedFiltersValue, viewModelGetError);
            ProductListBindingAdaptersKt.setNoSearchResultVisibility(this.noSearchResultView, viewModelGetIsLoading, viewModelIsEmptyGetValue, viewModelGetSelectedFiltersValue, viewModelGetError);
        }
        // 0xc3 adds bits 0x1 and 0x2 to invalidate and view model, so the list is updated when the
        // LiveData under local id 0 or 1 changes.
        if ((dirtyFlags & 0xc3L) != 0) {
            ProductListVisibilityKt.applyRecyclerVisibility(this.recyclerView, viewModelIsEmptyGetValue, viewModelGetIsLoading);
        }
        if (dirtyFlagsAnd160 != 0) {
            this.footer.setToolbar(toolbarValue);
        }
        // 0xc0 = 0x80 | 0x40: the footer gets the view model whenever it is replaced or everything
        // is invalidated.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.footer.setViewModel(viewModelValue);
        }
        // This runs every pass, after the footer variables are set, so the footer's own pending
        // changes are applied in this same pass.
        ViewDataBinding.executeBindingsOn(this.footer);
    }
}
