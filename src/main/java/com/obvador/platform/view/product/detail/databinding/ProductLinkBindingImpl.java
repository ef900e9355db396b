/*
 * Binds a product link row, in which the frame is the click target and the text view shows the
 * view model's title LiveData. setViewModel and title updates set bits in mDirtyFlags and request
 * a rebind. executeBindings reads and clears those flags under the lock, re-registers the title as
 * observed field 0 and pushes its current value into the text. Clicks on the frame go through a
 * ClickCallback into onItemClick, which asks the current view model to open the link.
 */
package com.obvador.platform.view.product.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.obvador.platform.view.product.detail.DataBindingVariables;
import com.obvador.platform.view.product.detail.generated.callback.ClickCallback;
import com.obvador.platform.view.product.link.viewmodel.ProductLinkViewModel;

public class ProductLinkBindingImpl extends ProductLinkBinding implements ClickCallback.ItemClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Created once in the constructor with id 1, and attached to the frame only on a pass where
     * bit 2 is set.
     */
    private final View.OnClickListener mCallback;
    // bit 0: viewModel.title, bit 1: viewModel, bit 2: listeners
    private long mDirtyFlags = -1L;

    public ProductLinkBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ProductLinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[0]
            , (TextView) bindings[1]
        );
        this.containerFrame.setTag(null);
        this.linkText.setTag(null);
        setRootTag(root);
        mCallback = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, matching the updateLiveDataRegistration(0,
                // ...) call in executeBindings.
                return onTitleChanged((LiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onTitleChanged(LiveData<String> title, int fieldId) {
        // Only a change notified with the all-fields id marks bit 0 dirty and returns true; any
        // other field id is ignored.
        if (fieldId == DataBindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting just 0x4 still rebinds everything, because executeBindings tests the
                // title with mask 0x7 and the listener with 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (DataBindingVariables.viewModel == variableId) {
            setViewModel((ProductLinkViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ProductLinkViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(DataBindingVariables.viewModel);
        // The rebind is requested right after the flag is set, so a new view model, including
        // null, refreshes or clears the text on the next pass.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleGetValue = null;
        com.obvador.platform.view.product.link.viewmodel.ProductLinkViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.String> title = null;

        // Mask 0x7 covers bits 0 to 2, so a title change (0x1), a new view model (0x2) or
        // invalidateAll (0x4) each re-read the title. For example, flags 0x2 with a null view
        // model register null in slot 0, dropping any earlier observation, and leave the text
        // null.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    title = viewModel.getTitle();
                }
                updateLiveDataRegistration(0, title);

                if (title != null) {
                    // read viewModel.title.getValue()
                    titleGetValue = title.getValue();
                }
            }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only invalidateAll sets bit 2, so the listener is attached on a full invalidation
            // rather than on every title change.
            this. containerFrame.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.linkText, titleGetValue);
        }
    }

    @Override
    public final void onItemClick(int position, android.view.View view) {

                com.obvador.platform.view.product.link.viewmodel.ProductLinkViewModel viewModel = this.viewModel;

        // The field is read at click time, so clicks after setViewModel reach the newest model,
        // and a click with no model set does nothing.
        if (viewModel != null) {
            viewModel.openLink();
        }
    }
}
