/*
 * Binds a banner item layout to a BannerContentViewModel. The view model's banner LiveData is
 * passed to the banner view's setImageBanner, and its title LiveData becomes that view's content
 * description. Both are registered with updateLiveDataRegistration, so their changes reach
 * onFieldChange only while the binding has a lifecycle owner. Each change sets its own dirty bit,
 * and executeBindings redraws just the matching part.
 */
package com.obvador.app.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.obvador.app.platform.BindingVariables;
import com.obvador.app.platform.presentation.main.banners.view.ImageBannerImageView;
import com.obvador.app.platform.presentation.main.banners.viewmodel.BannerContentViewModel;
import com.obvador.platform.view.content.banner.model.BannerItem;

public class ImageBannerItemBinding extends ImageBannerBindingBase {


    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    // views
    private final FrameLayout mRootLayout;


    /**
     * Bit 1 is the title, 2 the banner, 4 a new view model and 8 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ImageBannerItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ImageBannerItemBinding(DataBindingComponent bindingComponent, View root,
            Object[] views) {
        // Two observable slots: title (0) and banner content (1).
        super(bindingComponent, root, 2
                , (ImageBannerImageView) views[1]
        );

        bannerView.setTag(null);

        mRootLayout = (FrameLayout) views[0];
        mRootLayout.setTag(null);


        setRootTag(root);

        invalidateAll();
    }

    /**
     * Marks bit 1 only for a whole-value change (_all). The banner handler below does the same
     * with bit 2.
     */
    private boolean onChangeViewModelTitle(LiveData<String> ViewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBanner(LiveData<BannerItem.Image> ViewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        if (BindingVariables.viewModel == variableId) {
            setViewModel((BannerContentViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Bit 4 falls in both masks 13 and 14, so a new view model refreshes the title and the banner
     * together.
     */
    public void setViewModel(BannerContentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);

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
            mDirtyFlags = 8L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelTitle((LiveData<String>) variable, fieldId);
            }
            case 1: {
                return onChangeViewModelBanner((LiveData<BannerItem.Image>) variable, fieldId);
            }
        }

        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset happen under the lock, so changes marked later are kept for the next
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Local variables
        BannerContentViewModel viewModel = mViewModel;
        String title = null;
        LiveData<String> title1 = null;
        LiveData<BannerItem.Image> content = null;
        BannerItem.Image banner = null;

        if ((dirtyFlags & 15L) != 0) {

            // Mask 13 is 8 | 4 | 1. Example: when the banner LiveData emits, dirtyFlags is 2. 2 &
            // 13 is 0, so the title is not reread, while 2 & 14 is 2, so setImageBanner gets the
            // new value.
            if ((dirtyFlags & 13L) != 0) {

                if (viewModel != null) {
                    title1 = viewModel.getTitle();
                }
                // With no view model, null is registered and the previous observer is removed. A
                // LiveData that holds no value yet also yields a null title.
                updateLiveDataRegistration(0, title1);

                if (title1 != null) {
                    title = title1.getValue();
                }
            }
            if ((dirtyFlags & 14L) != 0) {

                if (viewModel != null) {
                    content = viewModel.getBannerContent();
                }
                updateLiveDataRegistration(1, content);

                if (content != null) {
                    banner = content.getValue();
                }
            }
        }
        if ((dirtyFlags & 14L) != 0) {

            // A null banner is passed on as is when the view model, its LiveData or its value is
            // missing.
            bannerView.setImageBanner(banner);
        }
        if ((dirtyFlags & 13L) != 0) {

            // The description is set only when the reported build SDK level is 4 or higher.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                bannerView.setContentDescription(title);
            }
        }
    }

}
