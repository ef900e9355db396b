/*
 * Binds a wishlist item card whose content is an included item-content layout. Changes are
 * recorded as bits in dirtyFlags under the object's lock: 0x1 when the included binding reports a
 * change, 0x2 when a view model is set, and 0x4 on full invalidation. executeBindings takes and
 * clears those bits and hands the view model to the included binding when 0x2 or 0x4 is set. It
 * then runs the included binding's own pending work in the same pass.
 */
package com.obvador.wishlist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obvador.app.platform.presentation.wishlist.viewModel.ItemViewModel;
import com.obvador.wishlist.BindingVariables;
import com.obvador.wishlist.LayoutResources;

public class ItemWishlistBindingImpl extends ItemWishlistBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // The root card in slot 0 includes item_wish_list_content into binding slot 1; the count
        // of 2 matches the two slots passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[] {"item_wish_list_content"}, new int[] {1}, new int[] {LayoutResources.itemWishListContent});
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces this with 0x4.
     */
    private long dirtyFlags = -1;

    public ItemWishlistBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemWishlistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the card and slot 1 the included content binding. One local field is tracked,
        // id 0, which is the included binding.
        super(bindingComponent, root, 1
                , (ItemWishlistContentBinding) bindings[1], (CardView) bindings[0]
        );
        // Makes this binding the parent of the included one.
        setContainedBinding(this.itemContent);
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so a full rebind also redraws the item content.
        itemContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when all of this
        // binding's own bits are clear.
        if (itemContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeContentBinding((ItemWishlistContentBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeContentBinding(ItemWishlistContentBinding itemContent, int fieldId) {
        // Only the catch-all id marks this binding dirty; any other field id returns false and
        // sets no bit.
        if (fieldId == BindingVariables.allVariableId) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.itemContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change made while bindings run sets
        // fresh bits for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ItemViewModel viewModel = this.viewModel;
        // Mask 6 covers 0x2 and 0x4, a new view model or a full invalidation. Bit 0x1 alone, from
        // a change in the include, skips the hand-over and only runs the include's bindings below.
        if ((dirtyFlags & 6) != 0) {
            this.itemContent.bindViewModel(viewModel);
        }
        // Runs the include's bindings now, after it has received the view model, so the card and
        // its content update in one pass.
        ViewDataBinding.executeBindingsOn(this.itemContent);
    }

    public void setViewModel(ItemViewModel viewModel) {
        this.viewModel = viewModel;
        // Sets bit 0x2 so the next executeBindings passes this view model to the included binding.
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.viewModelVariableId);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableWasSet = true;
        // Any other variable id returns false and leaves the binding unchanged.
        if (BindingVariables.viewModelVariableId == variableId) {
            setViewModel((ItemViewModel) variable);
        } else { variableWasSet = false;
        }
        return variableWasSet;
    }
}
