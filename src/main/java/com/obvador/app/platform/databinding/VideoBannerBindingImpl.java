/*
 * Binds the current video item from a BannerVideoViewModel's LiveData to the video banner view.
 * Setting the view model marks bit 0x2, a LiveData change marks 0x1 and invalidateAll marks 0x4;
 * each path requests a rebind. executeBindings re-registers the LiveData and passes its current
 * value to bindVideoBanner.
 */
package com.obvador.app.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.obvador.app.platform.BindingVariables;
import com.obvador.app.platform.presentation.main.banners.binding.VideoBannerBindingKtKt;
import com.obvador.app.platform.presentation.main.banners.view.PoqVideoBannerView;
import com.obvador.app.platform.presentation.main.banners.viewmodel.BannerVideoViewModel;
import com.obvador.platform.view.content.banner.model.BannerItem;

public class VideoBannerBindingImpl extends VideoBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 0x4.
     */
    private long dirtyFlags = -1;

    static {
        INCLUDES = null;
        sViewsWithIds = null;
    }

    public VideoBannerBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 1 slot: the banner view is the root, at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, INCLUDES, sViewsWithIds));
    }

    private VideoBannerBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // 1 observable slot, used for the banner LiveData at slot 0.
        super(bindingComponent, root, 1
                , (PoqVideoBannerView) bindings[0]
        );
        this.videoBanner.setTag(null);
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
        return false;
    }


    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // The layout variable viewModel maps to the banner view model; other ids return false.
        if (BindingVariables.viewModel == variableId) {
            setBannerViewModel((BannerVideoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null view model is accepted; the next pass then clears the old LiveData registration and
     * binds a null item.
     */
    public void setBannerViewModel(@Nullable final BannerVideoViewModel BannerViewModel) {
        // update BannerViewModel flag
        this.bannerViewModel = BannerViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with the all-bit 0x4 instead of ORing into them.
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int bindingId, @Nullable final Object localFieldObject, final int variableId) {
        switch (bindingId) {
            case 0 :
                // Slot 0 is the only registration, the banner LiveData.
                return onChangeViewModelBanner((LiveData<BannerItem.Video>) localFieldObject, variableId);
        }
        return false;
    }
    private boolean onChangeViewModelBanner(final LiveData<BannerItem.Video> ViewModelBanner, final int variableId) {
        // Only _all notifications mark the bit and return true; any other property id returns
        // false.
        if (variableId == BindingVariables._all) {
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
        // Copy and clear under the lock, so a change that arrives during this pass sets a new bit
        // and triggers another rebind.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field bannerViewModel
        final BannerVideoViewModel bannerViewModel = this.bannerViewModel;
        // bannerViewModel.getBannerVideo().getValue()
        BannerItem.Video viewModelBannerValue = null;

        // 0x7 covers every bit, so any dirty state takes this path; all three kinds of change lead
        // to the same read and the same adapter call.
        if ((dirtyFlags & 0x7L) != 0) {
                // bannerViewModel.getBannerVideo()
                LiveData<BannerItem.Video> viewModelBanner = null;
                if (bannerViewModel != null) {
                    // read bannerViewModel.getBannerVideo()
                    viewModelBanner = bannerViewModel.getBannerVideo();
                }
                // updateLiveDataRegistration replaces whatever was observed in slot 0, so
                // switching view models stops observing the old LiveData; passing null clears the
                // slot.
                updateLiveDataRegistration(0, viewModelBanner);

                if (viewModelBanner != null) {
                    // read bannerViewModel.getBannerVideo().getValue()
                    viewModelBannerValue = viewModelBanner.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on every pass, with a null item when no view model or no value is present.
            VideoBannerBindingKtKt.bindVideoBanner(this.videoBanner, viewModelBannerValue);
        }
    }
}
