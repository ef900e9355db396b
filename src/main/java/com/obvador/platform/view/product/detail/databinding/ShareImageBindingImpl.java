/*
 * Binds a ShareViewModel's loading state to a progress bar and share image, and routes taps on the
 * image to the view model's share action. Setting the view model, or a change in the observed
 * loading LiveData, sets dirty bits and requests a rebind. executeBindings re-registers on the
 * current LiveData and passes the loading flag and its negation to setInvisible. The click
 * listener is created once in the constructor, attached only on a full invalidation, and looks up
 * the view model at tap time.
 */
package com.obvador.platform.view.product.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.obvador.app.platform.databinding.ViewBindingsKt;
import com.obvador.platform.view.product.detail.DataBindingVariables;
import com.obvador.platform.view.product.detail.generated.callback.ClickCallback;
import com.obvador.platform.view.product.share.viewmodel.ShareViewModel;

public class ShareImageBindingImpl extends ShareImageBinding implements ClickCallback.ItemClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id table is needed: the overlay frame at slot 0, the image at slot 1 and the progress bar
     * at slot 2 are all reached by slot.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final FrameLayout overlayFrame;
    private final ProgressBar loadingIndicator;
    /**
     * A single ClickCallback with source id 1; onItemClick ignores the id, so every tap goes to
     * share.
     */
    private final View.OnClickListener clickCallback;

    // bit 0: loading state, bit 1: view model, bit 2: invalidate all
    private long mDirtyFlags = -1L;

    public ShareImageBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3,
            sIncludes, sViewsWithIds));
    }

    private ShareImageBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One local observer slot, 0, used for the loading LiveData.
        super(bindingComponent, view, 1
            , (ImageView) bindings[1]
        );
        this.overlayFrame = (FrameLayout) bindings[0];
        this.overlayFrame.setTag(null);
        this.loadingIndicator = (ProgressBar) bindings[2];
        this.loadingIndicator.setTag(null);
        this.imageView.setTag(null);
        setRootTag(view);
        // Created before invalidateAll, so the first pass, which runs on bit 0x4, has a listener
        // to attach.
        this.clickCallback = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 matches the 0x7 mask and is also the only bit that attaches the click
            // listener in executeBindings.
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
            setViewModel((ShareViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ShareViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 re-reads the loading state but does not reattach the listener, which reads
            // this.viewModel when tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(DataBindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the loading LiveData registered in executeBindings; other slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(LiveData<Boolean> ViewModelLoading, int fieldId) {
        // A LiveData update arrives with the whole-value field id; it sets bit 0x1, and returning
        // true asks for a rebind.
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
            // Taking and clearing the flags under one lock lets a change during the pass schedule
            // a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShareViewModel viewModel = this.viewModel;
        LiveData<Boolean> ViewModelLoading = null;
        Boolean viewModelLoadingGetValue = null;
        boolean invisibleProgress = false;
        boolean invisibleIcon = false;

        // Any of the three bits re-reads the loading state from the current view model.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadingState
                    ViewModelLoading = viewModel.getLoadingState();
                }
                // Registering null when there is no view model drops the observer on a previous
                // view model's LiveData.
                updateLiveDataRegistration(0, ViewModelLoading);

                if (ViewModelLoading != null) {
                    // read viewModel.loadingState.getValue()
                    viewModelLoadingGetValue = ViewModelLoading.getValue();
                }

                // safeUnbox turns a null Boolean into false, so with no view model or no value yet
                // this flag is false and the icon flag is true. Example: loading true gives true
                // for the progress bar and false for the image.
                invisibleProgress = ViewDataBinding.safeUnbox(viewModelLoadingGetValue);

                invisibleIcon = ViewDataBinding.safeUnbox(!invisibleProgress);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ViewBindingsKt.setInvisible(this.loadingIndicator, invisibleProgress);
            ViewBindingsKt.setInvisible(this.imageView, invisibleIcon);
        }
        // Only a full invalidation reaches this, so the listener is set after construction and on
        // each invalidateAll, not on each loading change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imageView.setOnClickListener(this.clickCallback);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {

        ShareViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        // The view model is read at tap time, so a tap before setViewModel, or after it is set to
        // null, does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.share();
        }
    }
}
