/*
 * Binds the wishlist count row, turning the count LiveData of a WishlistCountViewModel into a
 * quantity string in countText. setViewModel and count changes set bits in mDirtyFlags and request
 * a rebind. executeBindings takes and clears the bits under the lock. Because every bit falls in
 * its single mask 0x7, each pass rereads the count, re-registers its observer and sets the text.
 */
package com.obvador.platform.view.wishlistv3.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.obvador.platform.view.wishlistv3.BindingIds;
import com.obvador.platform.view.wishlistv3.WishlistIds;
import com.obvador.platform.view.wishlistv3.WishlistPluralResource;
import com.obvador.platform.view.wishlistv3.viewmodel.WishlistCountViewModel;

public class ItemWishlistNumberOfItemsBinding extends ItemWishlistNumberOfItemsBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The action button is placed in slot 2 by its id; slots 0 and 1 come from layout tags.
        sViewsWithIds.put(WishlistIds.actionButton, 2);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    // bit 0x1: count changed, 0x2: view model changed, 0x4: invalidate all
    private long mDirtyFlags = -1;

    public ItemWishlistNumberOfItemsBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemWishlistNumberOfItemsBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Three views are mapped but there is only one observable field, the count LiveData, so
        // the local field count is 1.
        super(bindingComponent, root, 1, (Button) bindings[2], (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tags that located rootLayout and countText. actionButton was found by id, and
        // its tag is not touched.
        this.rootLayout.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // Sets 0x4 so the first pass computes the text even before any view model is set.
        invalidateAll();
    }
    // Invalidate All when necessary.
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    // Variable setters
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Other ids return false and change nothing.
        if (BindingIds.viewModel == variableId) {
            setViewModel((WishlistCountViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null model leaves the count null, so the text is formatted for zero.
     */
    public void setViewModel(@Nullable WishlistCountViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCount((LiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCount(LiveData<Integer> LiveData, int fieldId) {
        // Only a whole-value change marks bit 0x1. Returning true lets ViewDataBinding schedule
        // the rebind.
        if (fieldId == BindingIds.none) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        // Copying and then zeroing under the lock keeps a change that arrives mid-pass for the
        // next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String countTextCountItemsQuantity = null;
        final WishlistCountViewModel viewModel = this.viewModel;
        LiveData<Integer> viewModelCount = null;
        Integer viewModelCountValue = null;

        // Mask 0x7 is every bit, so any dirty state recomputes the text. For example, a count of 3
        // passes 3 both as the quantity that picks the plural form and as the format argument.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read LiveData<Integer> viewModelCount
                viewModelCount = viewModel.getCount();
            }
            // listener update checks
            updateLiveDataRegistration(0, viewModelCount);


            if (viewModelCount != null) {
                // read value.Integer viewModelCountValue
                viewModelCountValue = viewModelCount.getValue();
            }


            // The count value picks the plural form and fills the format argument; a null value
            // is read as zero.
            countTextCountItemsQuantity = countText.getResources().getQuantityString(WishlistPluralResource.resourceId, ViewDataBinding.safeUnbox(viewModelCountValue), new Object[]{ViewDataBinding.safeUnbox(viewModelCountValue)});
            countTextCountItemsQuantity = countText.getResources().getQuantityString(WishlistPluralResource.resourceId, ViewDataBinding.safeUnbox(viewModelCountValue), new Object[]{ViewDataBinding.safeUnbox(viewModelCountValue)});
        }
        // Uses the same mask as above, so the text is set exactly when it was recomputed.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.countText, countTextCountItemsQuantity);
        }
    }
}
