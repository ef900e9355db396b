/*
 * Binds a CategoriesViewModel to the categories screen, where its loading and image-URL LiveData
 * decide how the scroll and shimmer views are shown and which image is loaded. setViewModel and
 * onFieldChange only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * those bits, re-reads and re-registers the LiveData it needs, and updates only the views whose
 * bits are set. Every access to mDirtyFlags is synchronized on the binding.
 */
package com.obvador.platform.view.catalogue.categoriesv2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.obvador.app.platform.databinding.ViewBindingsKt;
import com.obvador.platform.view.catalogue.categoriesv2.BindingVariableIds;
import com.obvador.platform.view.catalogue.categoriesv2.CategoriesTextIds;
import com.obvador.platform.view.catalogue.categoriesv2.CategoriesViewIds;
import com.obvador.platform.view.catalogue.categoriesv2.viewmodel.CategoriesViewModel;

public class CategoriesViewBindingImpl extends CategoriesViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The recycler view is found by its id and placed in slot 5 of the six-slot bindings
        // array; the other slots come from tagged views.
        sViewsWithIds.put(CategoriesViewIds.recyclerView, 5);
    }

    private final FrameLayout mboundView0;

    // dirty flags: 0x1 loading, 0x2 image URL, 0x4 view model, 0x8 initial binding
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root once and fills six slots: 0 is the root FrameLayout, 1 the
     * shimmer, 2 the scroll view, 3 the image, 4 the error screen and 5 the recycler.
     */
    public CategoriesViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CategoriesViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields, matching ids 0 (loading) and 1 (image URL) in
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
                , (androidx.core.widget.NestedScrollView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (com.obvador.core.ui.view.screen.ErrorScreen) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (com.obvador.platform.view.catalogue.categoriesv2.ui.ShimmerCategoriesView) bindings[1]
                );
        // The lookup tags are cleared once the views are resolved; the recycler view, found by id,
        // is left as it is.
        this.scrollView.setTag(null);
        this.errorScreen.setTag(null);
        this.imageView.setTag(null);
        this.shimmerView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts at -1, so hasPendingBindings is true from creation. invalidateAll
        // then narrows the flags to 0x8, which every mask in executeBindings includes, so the
        // first pass sets all views.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, because 0x8 alone already selects every branch of
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller learns the variable is not on this layout; a
        // value of the wrong type fails the cast with a ClassCastException.
        if (BindingVariableIds.viewModelVariable == variableId) {
            setViewModel((CategoriesViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(CategoriesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 selects both the loading branch and the image branch, since either LiveData
            // may differ on a new model. A null model is accepted and binds as loading false with
            // a null image URL.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariableIds.viewModelVariable);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(LiveData<Boolean> ViewModelLoading, int fieldId) {
        // Only fieldId 0 counts as a change; any other field id leaves the flags untouched and
        // returns false. The same rule holds for the image-URL callback below.
        if (fieldId == BindingVariableIds.noneVariable) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText(LiveData<String> ViewModelText, int fieldId) {
        if (fieldId == BindingVariableIds.noneVariable) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step, so changes that land during the bind
        // set fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLoadingViewVISIBLEViewGONE = false;
        java.lang.String viewModelText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        com.obvador.platform.view.catalogue.categoriesv2.viewmodel.CategoriesViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelText1 = null;
        boolean viewModelLoadingGetValueViewGONEViewVISIBLE = false;
        java.lang.Boolean viewModelLoadingGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {
                // 0xd is 0x1|0x4|0x8, meaning a loading change, a new view model or a full
                // invalidation.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.loading
                            viewModelLoading = viewModel.getLoadingState();
                        }
                        // Re-registers local field 0 on the current LiveData, or drops it when
                        // that is null, so later loading changes reach onFieldChange.
                        updateLiveDataRegistration(0, viewModelLoading);


                        if (viewModelLoading != null) {
                            // read viewModel.loading.getValue()
                            viewModelLoadingGetValue = viewModelLoading.getValue();
                        }

                        viewModelLoadingViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(viewModelLoadingGetValue);


                        // read !loading
                        viewModelLoadingGetValueViewGONEViewVISIBLE = ViewDataBinding.safeUnbox(!viewModelLoadingViewVISIBLEViewGONE);
                }
                // 0xe is 0x2|0x4|0x8. For example, a lone image-URL change (0x2) skips the 0xd
                // visibility branch and only reloads the image.
                if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getImageUrl()
                            viewModelText1 = viewModel.getImageUrl();
                        }
                        updateLiveDataRegistration(1, viewModelText1);


                        if (viewModelText1 != null) {
                            // read viewModel.getImageUrl().getValue()
                            viewModelText = viewModelText1.getValue();
                        }
        }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The scroll view gets the negated loading flag and the shimmer view gets the flag
            // itself. Loading true passes false and true; a null loading value unboxes to false
            // and passes true and false.
            ViewBindingsKt.setInvisible(this.scrollView, viewModelLoadingGetValueViewGONEViewVISIBLE);
            ViewBindingsKt.setInvisible(this.shimmerView, viewModelLoadingViewVISIBLEViewGONE);
        }
        // The error title comes from a fixed string resource, so it is set only on a full
        // invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.errorScreen.setTitleText(this.errorScreen.getResources().getString(CategoriesTextIds.firstText));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            ViewBindingsKt.loadImage(this.imageView, viewModelText, null, null, true, null, null, null, null);
        }
    }
}
