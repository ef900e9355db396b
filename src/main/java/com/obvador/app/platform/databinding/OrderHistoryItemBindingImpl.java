/*
 * Binds one order history card. The card gets a click listener that asks the view model to open
 * the order, and an included content layout receives the same OrderHistoryViewModel. No
 * observables are tracked, so a rebind happens only when the view model is set or the binding is
 * invalidated. Pending checks, invalidation, execution and the lifecycle owner are all passed on
 * to the included itemContent binding, so the two stay in step.
 */
package com.obvador.app.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obvador.app.platform.BindingVariables;
import com.obvador.app.platform.LayoutIds;
import com.obvador.app.platform.generated.callback.ClickCallback;
import com.obvador.app.platform.presentation.order.history.viewmodel.OrderHistoryViewModel;

public class OrderHistoryItemBindingImpl extends OrderHistoryItemBinding implements ClickCallback.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Two binding slots: the included activity_order_history_item_content layout sits inside
        // the root at slot 0, and its binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
                new String[]{"activity_order_history_item_content"}, new int[]{1}, new int[]{LayoutIds.activity_order_history_item_content});
        sViewsWithIds = null;
    }

    // views
    private final ActivityOrderHistoryItemContentBinding itemContent;
    private final View.OnClickListener clickListener;
    private long mDirtyFlags = -1L;

    public OrderHistoryItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private OrderHistoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because nothing is registered through updateRegistration; the
        // card is the only base-class view.
        super(bindingComponent, root, 0
                , (CardView) bindings[0]
        );

        this.cardView.setTag(null);
        this.itemContent = (ActivityOrderHistoryItemContentBinding) bindings[1];
        // Registers itemContent as a child of this binding, so its rebind requests go through this
        // parent.
        setContainedBinding(this.itemContent);
        setRootTag(root);
        // Callback id 1 routes card clicks to handleClick.
        clickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingVariables.VIEW_MODEL == variableId) {
            setViewModel((OrderHistoryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(OrderHistoryViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 marks a new view model. 0x2 is set only by invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts too, even when this binding's own bits are
        // clear.
        if (this.itemContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The child is invalidated as well, so its views are rebuilt on the next pass.
            mDirtyFlags = 0x2L;
        }
        this.itemContent.invalidateAll();
        requestRebind();
    }

    /**
     * The click is ignored when no view model is set. Neither callbackId nor the clicked view is
     * read.
     */
    @Override
    public final void handleClick(int callbackId, View callbackArg) {
        // localize variables for thread safety
        // viewModel
        OrderHistoryViewModel viewModel = OrderHistoryItemBindingImpl.this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.openOrder();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderHistoryViewModel viewModel = OrderHistoryItemBindingImpl.this.viewModel;


        if ((dirtyFlags & 0x2L) != 0) {

            // The listener is attached only on a full invalidation.
            this.cardView.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: setViewModel leaves 0x1, and 0x1 & 0x3 is nonzero, so the new model reaches
            // itemContent.
            this.itemContent.setViewModel(viewModel);
        }
        // Runs the child's pending bindings in this same pass, whether or not this binding changed
        // anything.
        ViewDataBinding.executeBindingsOn(this.itemContent);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwards the owner so both bindings share it.
        super.setLifecycleOwner(lifecycleOwner);
        this.itemContent.setLifecycleOwner(lifecycleOwner);
    }

}
