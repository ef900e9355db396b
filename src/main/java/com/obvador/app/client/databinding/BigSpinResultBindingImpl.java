/*
 * Shows a big-spin result: three text views take the promo code, message and expiration date of
 * the BigSpinResult held in the view model's getBigSpinUiState LiveData. Setting the view model,
 * or a change reported on that LiveData, sets a bit in mDirtyFlags and leads to a rebind.
 * executeBindings takes the bits, registers the current LiveData on slot 0 and rewrites all three
 * texts. Every flag falls inside the single 0x7 mask, so any change refreshes everything.
 */
package com.obvador.app.client.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class BigSpinResultBindingImpl extends FragmentBigSpinResultBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Six views without expressions are found by id at indices 4–9. The three text views with
        // expressions sit at 1–3 and the ScrollView root at 0, which gives the 10 passed to
        // mapBindings.
        sViewsWithIds.put(com.boxlunch.android.R.id.big_spin_result_image, 4);
        sViewsWithIds.put(com.boxlunch.android.R.id.big_spin_result_title, 5);
        sViewsWithIds.put(com.boxlunch.android.R.id.big_spin_result_info, 6);
        sViewsWithIds.put(com.boxlunch.android.R.id.big_spin_result_info_2, 7);
        sViewsWithIds.put(com.boxlunch.android.R.id.big_spin_result_logo, 8);
        sViewsWithIds.put(com.boxlunch.android.R.id.big_spin_result_terms, 9);
    }
    private final android.widget.ScrollView mboundView0;

    public BigSpinResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BigSpinResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed slot, used for the LiveData in onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        this.detailView.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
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
                // 0x4 alone triggers a full refresh because it is part of the 0x7 mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 21 is accepted, with the value cast to BigSpinViewModel. Any other id returns
        // false.
        if (21 == variableId) {
            setBigSpinViewModel((com.obvador.app.client.presentation.bigspin.viewmodel.BigSpinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBigSpinViewModel(com.obvador.app.client.presentation.bigspin.viewmodel.BigSpinViewModel BigSpinViewModel) {
        this.viewModel = BigSpinViewModel;
        synchronized (this) {
            // 0x2 marks a new view model, so the next pass fetches that model's LiveData and
            // registers it on slot 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    private boolean onChangeViewModelData(androidx.lifecycle.LiveData<com.obvador.app.client.presentation.bigspin.model.BigSpinResult> ViewModelData, int fieldId) {
        // Only fieldId 0 reports a value change. Other ids leave the flags as they are.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelData((androidx.lifecycle.LiveData<com.obvador.app.client.presentation.bigspin.model.BigSpinResult>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDataBigSpinResultDetail = null;
        java.lang.String viewModelDataBigSpinResultSubtitle = null;
        java.lang.String viewModelDataBigSpinResultTitle = null;
        com.obvador.app.client.presentation.bigspin.viewmodel.BigSpinViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<com.obvador.app.client.presentation.bigspin.model.BigSpinResult> viewModelData = null;
        com.obvador.app.client.presentation.bigspin.model.BigSpinResult viewModelDataObtain = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With no view model, null is passed to the registration and all three texts below
                // are set to null.
                if (viewModel != null) {
                    // read viewModel.bigSpinUiState
                    viewModelData = viewModel.getBigSpinUiState();
                }
            // Registering on every pass keeps slot 0 tied to whatever LiveData the current view
            // model returns. Its later changes arrive as localFieldId 0 and set 0x1.
            updateLiveDataRegistration(0, viewModelData);


                if (viewModelData != null) {
                    // read viewModel.bigSpinUiState's current value
                    viewModelDataObtain = viewModelData.getValue();
                }


                // A null current value leaves all three strings null, and setText then shows empty
                // text.
                if (viewModelDataObtain != null) {
                    // The promo code goes to subtitleView, the message to titleView and the
                    // expiration date to detailView.
                    viewModelDataBigSpinResultSubtitle = viewModelDataObtain.getPromoCode();
                    viewModelDataBigSpinResultTitle = viewModelDataObtain.getMessage();
                    viewModelDataBigSpinResultDetail = viewModelDataObtain.getExpirationDate();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailView, viewModelDataBigSpinResultDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, viewModelDataBigSpinResultSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelDataBigSpinResultTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bigSpinUiState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
