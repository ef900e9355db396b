/*
 * Drives a share icon overlay from a ShareViewModel. The observed loading LiveData sets the
 * progress bar's invisibility flag and whether the icon is clickable, and a tap on the icon calls
 * the view model's share action. The view model is kept in the inherited mViewModel field and the
 * icon in the inherited shareIcon. Setters and LiveData callbacks only mark mDirtyFlags and
 * request a rebind, and executeBindings applies the whole state in one pass, reapplying the
 * listener with its clickable flag every time.
 */
package com.obvador.platform.view.product.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.obvador.app.platform.databinding.ViewBindingsKt;
import com.obvador.platform.view.product.detail.DataBindingVariables;
import com.obvador.platform.view.product.detail.generated.callback.ClickCallback;
import com.obvador.platform.view.product.share.viewmodel.ShareViewModel;

public class ShareOverlayBindingImpl extends ShareIconViewBinding implements ClickCallback.ItemClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final FrameLayout overlayFrame;
    private final ProgressBar loadingIndicator;
    /**
     * One ClickCallback with source id 1, created before the first invalidateAll so the first pass
     * can attach it.
     */
    private final View.OnClickListener clickCallback;

    // bit 0: loading state, bit 1: view model, bit 2: invalidate all
    private long mDirtyFlags = -1L;

    public ShareOverlayBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Three slots: the overlay frame at 0, the share icon at 1 and the progress bar at 2; no
        // id table is needed.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3,
            sIncludes, sViewsWithIds));
    }

    private ShareOverlayBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One observer slot, 0, for the loading LiveData.
        super(bindingComponent, view, 1
            , (ImageView) bindings[1]
        );
        this.overlayFrame = (FrameLayout) bindings[0];
        this.overlayFrame.setTag(null);
        this.loadingIndicator = (ProgressBar) bindings[2];
        this.loadingIndicator.setTag(null);
        this.shareIcon.setTag(null);
        setRootTag(view);
        this.clickCallback = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 alone matches the 0x7 mask, so the first pass reads the loading state and
            // applies the listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (DataBindingVariables.viewModel == variableId) {
            setViewModel((com.obvador.platform.view.product.share.viewmodel.ShareViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ShareViewModel viewModel) {
        // Writes the inherited field that both executeBindings and onItemClick read.
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 makes the next pass re-read loadingState from the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(DataBindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the loading LiveData; unknown slots report no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(LiveData<Boolean> ViewModelLoading, int fieldId) {
        // Sets bit 0x1 for a whole-value LiveData change and returns true so a rebind is
        // scheduled; other field ids are ignored.
        if (fieldId == DataBindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared in one locked step, so a change during the pass marks a
            // new one.
            mDirtyFlags = 0;
        }
        ShareViewModel viewModel = this.mViewModel;
        LiveData<Boolean> ViewModelLoading = null;
        Boolean viewModelLoadingGetValue = null;
        boolean invisibleProgress = false;
        boolean invisibleIcon = false;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadingState
                    ViewModelLoading = viewModel.getLoadingState();
                }
                // Re-registered on every pass so the observer follows the current view model; a
                // null argument removes the previous observer.
                updateLiveDataRegistration(0, ViewModelLoading);

                if (ViewModelLoading != null) {
                    // read viewModel.loadingState.getValue()
                    viewModelLoadingGetValue = ViewModelLoading.getValue();
                }

                // safeUnbox maps a null Boolean to false, so with no view model or no value yet
                // the progress flag is false and the icon flag is true.
                invisibleProgress = ViewDataBinding.safeUnbox(viewModelLoadingGetValue);

                invisibleIcon = ViewDataBinding.safeUnbox(!invisibleProgress);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ViewBindingsKt.setInvisible(this.loadingIndicator, invisibleProgress);
            // setOnClick attaches the listener and sets clickable from invisibleIcon. Example:
            // loading true gives invisibleIcon false, so the icon is not clickable; loading false
            // or null makes it clickable again.
            ViewBindingAdapter.setOnClick(this.shareIcon, this.clickCallback, invisibleIcon);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {

        ShareViewModel viewModel = this.mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // The view model is read at tap time; when none is set, the tap is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.share();
        }
    }
}
