/*
 * Drives a ScalableImageView inside a frame that also holds two buttons, using three LiveData
 * values from an AccountSectionViewModel: the image URL, the width and the height. Callbacks from
 * observed LiveData and setViewModel set bits in mDirtyFlags under the lock and request a rebind.
 * executeBindings takes and clears those bits, re-reads and re-registers each LiveData whose mask
 * matches, then pushes the height, the width, the one-screen height limit and the image load to
 * the view. The buttons are only located by id and handed to the base class; no value is bound to
 * them here.
 */
package com.obvador.platform.view.account.account.databinding;

import com.obvador.platform.view.account.account.BindingVariables;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.obvador.app.platform.databinding.ViewBindingsKt;
import com.obvador.app.platform.view.common.ScalableImageView;

/**
 * Image plus two buttons; bits 0x1 URL, 0x2 width slot, 0x4 height slot, 0x8 view model, 0x10 full
 * rebind.
 */
public class AccountImageButtonsBinding extends AccountButtonsBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each button id to its index in the array that mapBindings returns. The static block
     * fills it before any constructor runs.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 sets every bit, so hasPendingBindings is true until the first executeBindings clears the
     * flags.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ScalableImageView imageView;

    static {
        // The buttons have ids so mapBindings finds them at indexes 2 and 3 of the binding array.
        sViewsWithIds.put(com.obvador.platform.view.account.account.AccountLayoutIds.primaryButton, 2);
        sViewsWithIds.put(com.obvador.platform.view.account.account.AccountLayoutIds.secondaryButton, 3);
    }

    public AccountImageButtonsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four entries: frame 0, image 1, buttons 2 and 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 2 holds the LiveData from getImageHeight, so this bit drives setImageHeight.
     */
    private boolean onChangeCount(LiveData<Integer> Count, int fieldId) {
        // Only the default field id counts as a change; any other id leaves the flags untouched
        // and returns false.
        if (fieldId == com.obvador.platform.view.account.account.BindingVariables.defaultVariable) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0 holds the image URL LiveData, so bit 0x1 set here triggers loadImage through mask
     * 0x19.
     */
    private boolean onChangeTitle(LiveData<String> Title, int fieldId) {
        if (fieldId == com.obvador.platform.view.account.account.BindingVariables.defaultVariable) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 holds the LiveData from getImageWidth, so this bit drives setImageWidth.
     */
    private boolean onChangeImageWidth(LiveData<Integer> ImageWidth, int fieldId) {
        if (fieldId == com.obvador.platform.view.account.account.BindingVariables.defaultVariable) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the view model id is accepted; any other id returns false, and a non-matching
        // object fails the cast.
        if (com.obvador.platform.view.account.account.BindingVariables.viewModelVariable == variableId) {
            setViewModel((com.obvador.platform.view.account.account.viewmodel.AccountSectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.obvador.platform.view.account.account.viewmodel.AccountSectionViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 is in all three masks, 0x19, 0x1a and 0x1c, so a new view model re-reads the
            // URL, width and height and moves their observers to the new LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.obvador.platform.view.account.account.BindingVariables.viewModelVariable);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of OR-ing them. 0x10 alone is in every mask, so every
            // value is rebound and setMaximumHeightOneScreen also runs.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

   @Override
   protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Slots must match the updateLiveDataRegistration indexes: 0 URL, 1 width, 2 height.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((LiveData<String>) observable, fieldId);
            case 1 :
                return onChangeImageWidth((LiveData<Integer>) observable, fieldId);
            case 2 :
                return onChangeCount((LiveData<Integer>) observable, fieldId);
        }
        return false;
        }

        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            synchronized (this) {
                dirtyFlags = mDirtyFlags;
                // Copying and clearing under the lock lets changes that arrive during binding set
                // bits for the next pass.
                mDirtyFlags = 0;
            }
            com.obvador.platform.view.account.account.viewmodel.AccountSectionViewModel viewModel = this.viewModel;
            java.lang.String javaLangStringViewModelImageUrl = null;
            androidx.lifecycle.LiveData<java.lang.String> viewModelImageUrl = null;
            java.lang.Integer javaLangIntegerViewModelBadgeAndImageHeight = null;
            androidx.lifecycle.LiveData<java.lang.Integer> viewModelBadgeAndImageHeight = null;
            java.lang.Integer javaLangIntegerViewModelImageWidth = null;
            androidx.lifecycle.LiveData<java.lang.Integer> viewModelImageWidth = null;
            // 0x1f is the union of all five bits; when it is zero, no LiveData is re-read or
            // re-registered.
            if ((dirtyFlags & 0x1fL) != 0) {
                // Mask 0x19 is the URL bit 0x1, plus the view model bit 0x8, plus the full-rebind
                // bit 0x10. A null view model registers null, dropping the slot 0 observer, and
                // leaves the URL null.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        viewModelImageUrl = viewModel.getImageUrl();
                    }
                    updateLiveDataRegistration(0, viewModelImageUrl);
                    if (viewModelImageUrl != null) {
                        javaLangStringViewModelImageUrl = viewModelImageUrl.getValue();
                }
            }
            // Despite the local names, this branch reads getImageWidth and feeds setImageWidth.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    viewModelBadgeAndImageHeight = viewModel.getImageWidth();
                }
                updateLiveDataRegistration(1, viewModelBadgeAndImageHeight);
                if (viewModelBadgeAndImageHeight != null) {
                    javaLangIntegerViewModelBadgeAndImageHeight = viewModelBadgeAndImageHeight.getValue();
                }
            }
            // This branch reads getImageHeight and feeds setImageHeight.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    viewModelImageWidth = viewModel.getImageHeight();
                }
                updateLiveDataRegistration(2, viewModelImageWidth);
                if (viewModelImageWidth != null) {
                    javaLangIntegerViewModelImageWidth = viewModelImageWidth.getValue();
                }
            }
            }
            // Views are written only under the mask that computed their value. Example: a width
            // change sets 0x2; 0x2 & 0x1a is nonzero, but 0x2 & 0x1c and 0x2 & 0x19 are zero, so
            // only setImageWidth runs.
            if ((dirtyFlags & 0x1cL) != 0) {
                this.imageView.setImageHeight(javaLangIntegerViewModelImageWidth);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                this.imageView.setImageWidth(javaLangIntegerViewModelBadgeAndImageHeight);
            }
            // Applied only on a full rebind, not on LiveData updates.
            if ((dirtyFlags & 0x10L) != 0) {
                this.imageView.setMaximumHeightOneScreen(true);
            }
            // Runs for URL, view model or full-rebind changes. A null URL, for example from a null
            // view model, is still passed to loadImage, with Boolean.TRUE and null for the other
            // options.
            if ((dirtyFlags & 0x19L) != 0) {
                ViewBindingsKt.loadImage(this.imageView, javaLangStringViewModelImageUrl, null, null, Boolean.TRUE, null, null, null, null);
            }
    }

    /**
     * bindings[0] is the frame, bindings[2] and bindings[3] are the buttons passed to the base
     * class, and bindings[1] is the image kept here.
     */
    private AccountImageButtonsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots.
        super(bindingComponent, root, 3
        , (Button) bindings[2]
        , (FrameLayout) bindings[0]
        , (Button) bindings[3]
        );
        this.contentFrame.setTag(null);
        // imageView is assigned after super returns but before invalidateAll, so it is set before
        // the first bind is requested.
        this.imageView = (ScalableImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        // Narrows the all-bits start value to 0x10 and requests the first full bind.
        invalidateAll();
    }
}
