/*
 * Binds a loyalty benefits layout. The view model supplies a LiveData of String, and its current
 * value is handed to loadImage as the image source for benefitsIcon. One observer slot watches
 * that LiveData. Bits 0x1 (its value), 0x2 (new model) and 0x4 (invalidate all) are ORed under the
 * instance lock, and any of them makes executeBindings re-register the observer and reload the
 * image.
 */
package com.obvador.app.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.boxlunch.android.R;
import com.obvador.app.client.presentation.loyalty.viewmodel.CloudConfigViewModel;

public class LoyaltyBenefitsBindingImpl extends LoyaltyBenefitsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public LoyaltyBenefitsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LoyaltyBenefitsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is the single slot used for the config LiveData.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        // Only the icon is bound, so only it and the root have their tags cleared; the text view
        // in slot 2 is found by id.
        this.benefitsIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        // Static initializers run at class load, before any constructor, so sViewsWithIds is
        // filled before mapBindings reads it even though this block follows the constructor in the
        // source.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loyalty_benefits_text, 2);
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
            // Replaces all bits with 0x4, which falls inside the 0x7 mask that executeBindings
            // tests.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCloudConfig((LiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCloudConfig(LiveData<String> CloudConfig, int fieldId) {
        // Only fieldId 0, a change of the LiveData value, sets bit 0x1; other ids are ignored and
        // reported as unhandled.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((CloudConfigViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(CloudConfigViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cloudConfigGet = null;
        LiveData<String> cloudConfig = null;
        CloudConfigViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.cloudConfig
                cloudConfig = viewModel.getCloudConfig();
            }
            // Called even when the model is null, so removing the model also removes the observer.
            updateLiveDataRegistration(0, cloudConfig);


            if (cloudConfig != null) {
                // read viewModel.cloudConfig.getValue()
                cloudConfigGet = cloudConfig.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null value, from a null model or a LiveData holding nothing, is passed on to
            // loadImage unchanged.
            com.obvador.app.platform.databinding.ViewBindingsKt.loadImage(this.benefitsIcon, cloudConfigGet, null, null, true, null, null, null, null);
        }
    }
}
