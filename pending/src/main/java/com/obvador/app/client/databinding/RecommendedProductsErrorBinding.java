/*
 * Binds a layout whose root is a ConstraintLayout to one Boolean variable, hasProducts, and pushes
 * its value into the recommended products view. Setting the variable through setVariable or
 * setHasProducts stores it, sets a dirty bit and requests a rebind. executeBindings later takes
 * and clears the flags under the lock, unboxes the value and hands it, with a string resource, to
 * the product-list binding adapter.
 */
package com.obvador.app.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.boxlunch.android.R;
import com.obvador.app.client.view.recommendedproducts.HotTopicRecommendedProductsView;

/**
 * Binding for the recommended products section; only the product view is bound, from the
 * hasProducts flag.
 */
public class RecommendedProductsErrorBinding extends RecommendedProductsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    /**
     * Bits: 0x1 hasProducts, 0x2 full rebind.
     */
    private long mDirtyFlags = -1L;

    public RecommendedProductsErrorBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a five-slot array: slot 0 is the root, slot 1 the tagged product view,
        // and slots 2 to 4 the views registered by id in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RecommendedProductsErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields; hasProducts is a plain variable.
        super(bindingComponent, root, 0
                , (Button) bindings[4]
                , (TextView) bindings[2]
                , (HotTopicRecommendedProductsView) bindings[1]
                , (TextView) bindings[3]
        );
        this.recommendedProductsView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Setting the full-rebind bit here makes the first pass run the adapter even if
        // hasProducts is never set.
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Title, message and action button are found by id in slots 2 to 4; the product view in
        // slot 1 is tagged.
        sViewsWithIds.put(R.id.error_screen_title_text_view, 2);
        sViewsWithIds.put(R.id.error_screen_message_text_view, 3);
        sViewsWithIds.put(R.id.error_screen_action_button, 4);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 0x2 left by invalidateAll, counts as pending until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so an earlier 0x1 is dropped; the 0x3 mask in
            // executeBindings treats 0x2 the same way.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because super gets a count of 0, so field changes
        // never trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Id 15 is hasProducts; other ids are rejected.
            if (15 == variableId) {
                // A non-Boolean value under id 15 makes this cast throw ClassCastException; null
                // passes through.
                setHasProducts((Boolean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setHasProducts(Boolean HasProducts) {
        // Only the flag update below is synchronized; the field itself is written outside the
        // lock.
        this.mHasProducts = HasProducts;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing together under the lock means a set that arrives during binding
            // leaves a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean hasProducts = mHasProducts;
        boolean androidxDatabindingViewDataBindingSafeUnboxHasProducts = false;

        if ((dirtyFlags & 0x3L) != 0) {


                // read ViewDataBinding.safeUnbox(hasProducts)
                androidxDatabindingViewDataBindingSafeUnboxHasProducts = ViewDataBinding.safeUnbox(hasProducts);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            HotTopicRecommendedProductsView recommendedProductsView = this.recommendedProductsView;
            com.obvador.app.client.view.productlist.ProductListBindingAdaptersKt.setRecommendedProducts(recommendedProductsView, androidxDatabindingViewDataBindingSafeUnboxHasProducts,
                    recommendedProductsView.getResources().getString(R.string.recommended_products_empty_id));
        }
    }
}
