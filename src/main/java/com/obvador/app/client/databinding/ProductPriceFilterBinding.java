/*
 * Binds a price range filter panel to a PriceRangeViewModel. The view model's range-enabled
 * LiveData decides whether the button is visible, and a click on that button calls reset() on the
 * view model. mDirtyFlags holds 0x1 for the LiveData, 0x2 for a new view model and 0x4 for a full
 * refresh. setViewModel, onFieldChange and invalidateAll set these bits, and executeBindings
 * applies them. The title, min and max labels and the range slider are only looked up by id and
 * receive no bound values here.
 */
package com.obvador.app.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

public class ProductPriceFilterBinding extends HotTopicItemFilterPriceBinding implements com.obvador.app.client.generated.callback.ClickCallback.Handler2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The looked-up views take indices 2 to 5. The root is at 0 and the button at 1.
        sViewsWithIds.put(com.boxlunch.android.R.id.price_title, 2);
        sViewsWithIds.put(com.boxlunch.android.R.id.filter_price_min_price, 3);
        sViewsWithIds.put(com.boxlunch.android.R.id.filter_price_max_price, 4);
        sViewsWithIds.put(com.boxlunch.android.R.id.slider, 5);
    }

    // One bit per binding expression that still has to be re-evaluated
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    public ProductPriceFilterBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ProductPriceFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the range-enabled LiveData.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.Button) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (com.google.android.material.slider.RangeSlider) bindings[5]
                );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.applyButton.setTag(null);
        setRootTag(root);
        // Click listener created with this binding as handler and source id 1. It is attached to
        // the button on a full refresh.
        mCallback = new com.obvador.app.client.generated.callback.ClickCallback(this, 1);

        invalidateAll();

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 21 is accepted. Other ids return false.
        if (21 == variableId) {
            setViewModel((com.obvador.platform.view.product.filters.viewmodel.PriceRangeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.obvador.platform.view.product.filters.viewmodel.PriceRangeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x2 falls in mask 0x7, so a new view model rereads the range flag. The click
            // listener is not reattached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        com.obvador.platform.view.product.filters.viewmodel.PriceRangeViewModel viewModel = this.viewModel;
        boolean javaLangObjectNullViewModel = false;

        javaLangObjectNullViewModel = (viewModel) != (null);
        // Without a view model the click does nothing. With one, it resets the range.
        if (javaLangObjectNullViewModel) {

            viewModel.reset();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 satisfies both masks in executeBindings, forcing a complete pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelected(androidx.lifecycle.LiveData<java.lang.Boolean> ViewSelected, int fieldId) {
        // A value change of the range LiveData arrives as fieldId 0 and sets bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so changes during the pass set bits for
            // the next one.
            mDirtyFlags = 0;
        }
        LiveData<Boolean> viewSelected = null;
        com.obvador.platform.view.product.filters.viewmodel.PriceRangeViewModel viewModel = this.viewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewSelected = false;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    viewSelected = viewModel.getRangeEnabled();
                }
                // Slot 0 follows the current view model's LiveData. Null unregisters the previous
                // one.
                updateLiveDataRegistration(0, viewSelected);

                // A missing view model or a null value unboxes to false and hides the button.
                androidxDatabindingViewDataBindingSafeUnboxViewSelected = ViewDataBinding.safeUnbox(viewSelected != null ? viewSelected.getValue() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.obvador.app.platform.databinding.ViewBindingsKt.setVisible(this.applyButton, androidxDatabindingViewDataBindingSafeUnboxViewSelected);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // mCallback never changes, so it is attached only on a full refresh.
            this.applyButton.setOnClickListener(mCallback);
        }
    }

    private final View.OnClickListener mCallback;
}
