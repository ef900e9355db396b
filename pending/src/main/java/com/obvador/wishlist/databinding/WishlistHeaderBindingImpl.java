/*
 * Binds the wishlist header: a count text built from the view model's item-count LiveData, and an
 * action button that calls clearAll on the view model. The dirty bits are 0x1 for a change in the
 * observed count, 0x2 for a new view model and 0x4 for full invalidation. executeBindings reads
 * and clears them, registers the LiveData again, formats the count as a plural string, and
 * attaches the click listener only on full invalidation. Clicks go through a callback object made
 * with source id 1, which calls onClick on this binding.
 */
package com.obvador.wishlist.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.obvador.app.platform.presentation.wishlist.viewModel.WishListHeaderViewModel;
import com.obvador.wishlist.BindingVariables;
import com.obvador.wishlist.StringResources;
import com.obvador.wishlist.generated.callback.WishlistCallbacks;

public class WishlistHeaderBindingImpl extends WishlistHeaderBinding implements WishlistCallbacks.OnClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Root frame of the layout, held in binding slot 0.
     */
    private final FrameLayout frameLayout;

    /**
     * A single listener object that is kept across rebinds; it forwards each click to onClick with
     * source id 1.
     */
    private final View.OnClickListener callback;

    private long dirtyFlags = -1;

    public WishlistHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private WishlistHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the action button and slot 2 the count text. One local field, id 0, is
        // tracked, which is the observed item-count LiveData.
        super(bindingComponent, root, 1
                , (Button) bindings[1], (TextView) bindings[2]
        );
        this.actionButton.setTag(null);
        this.countText.setTag(null);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the listener already exists when the first
        // executeBindings attaches it.
        this.callback = new WishlistCallbacks(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelData((LiveData<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelData(LiveData<Integer> viewModelData, int fieldId) {
        // A change in the observed count arrives with the catch-all id and sets bit 0x1, which
        // makes the next pass format the count again.
        if (fieldId == BindingVariables.allVariableId) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WishListHeaderViewModel viewModel = this.viewModel;
        java.lang.String countTextGetResourcesGetQuantityStringCIntValuesJavaLangString = null;

        java.lang.Integer viewModelDataE = null;
        LiveData<Integer> viewModelData = null;
        // Mask 7 covers all three bits, so the count is read again after a count change, a new
        // view model or a full invalidation.
        if ((dirtyFlags & 7) != 0) {
            if (viewModel != null) {
                viewModelData = viewModel.getItemCount();
            }

            // Puts the current LiveData in local slot 0, replacing whatever was registered there,
            // so later count changes reach onFieldChange.
            updateLiveDataRegistration(0, viewModelData);

            if (viewModelData != null) {
                viewModelDataE = viewModelData.getValue();
            }
            // If the view model or its count is null, the count text is left empty until a count
            // is present.
            if (viewModelDataE != null) {
            this.countText.getResources().getQuantityString(StringResources.itemCountPlurals, viewModelDataE.intValue(), viewModelDataE);
            // The count selects the plural form and also fills the format argument; for a count of
            // 3 the resource is asked for its form for 3, with 3 as the argument.
            countTextGetResourcesGetQuantityStringCIntValuesJavaLangString = this.countText.getResources().getQuantityString(StringResources.itemCountPlurals, viewModelDataE.intValue(), viewModelDataE);
            }
        }
        // Only invalidateAll sets bit 0x4, so the listener is attached on a full invalidation and
        // not on every count change.
        if ((dirtyFlags & 4) != 0) {
            this.actionButton.setOnClickListener(callback);
        }
        if ((dirtyFlags & 7) != 0) {
            // Uses the same mask as the read above, so a null string from a missing count also
            // reaches the text view.
            TextViewBindingAdapter.setText(this.countText, countTextGetResourcesGetQuantityStringCIntValuesJavaLangString);
        }
    }

    public void setViewModel(WishListHeaderViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.viewModelVariableId);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableWasSet = true;
        if (BindingVariables.viewModelVariableId == variableId) {
            setViewModel((WishListHeaderViewModel) variable);
        } else { variableWasSet = false;
        }
        return variableWasSet;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg0) {
        WishListHeaderViewModel viewModel = this.viewModel;
        // A click made while no view model is set does nothing.
        boolean javaLangObjectNull = (viewModel) != (null);
        if (javaLangObjectNull) {
            viewModel.clearAll();
        }
    }
}
