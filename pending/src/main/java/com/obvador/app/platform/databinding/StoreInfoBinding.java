/*
 * Declares the four text views and the view-model variable of the store info layout, leaving
 * setStoreViewModel to the generated subclass. The static helpers bind an existing root view to
 * that layout and return the concrete binding.
 */
package com.obvador.app.platform.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.platform.LayoutIds;
import com.obvador.app.platform.view.store.StoreItemViewModel;

public abstract class StoreInfoBinding extends ViewDataBinding {

    // Views
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView emailText;

    // Variables
    protected StoreItemViewModel storeViewModel;

    /**
     * Keeps the views found by the subclass's mapping; key is the number of observable slots,
     * passed on to ViewDataBinding.
     */
    protected StoreInfoBinding(
            final Object _bindingComponent,
            final View _root,
            final int key,
            final TextView nameTextView,
            final TextView addressTextView,
            final TextView phoneTextView,
            final TextView emailTextView) {
        super(_bindingComponent, _root, key);
        nameText = nameTextView;
        addressText = addressTextView;
        phoneText = phoneTextView;
        emailText = emailTextView;
    }

    public abstract void setStoreViewModel(final StoreItemViewModel StoreViewModel);



    @NonNull
    public static StoreInfoBinding inflate(@NonNull final View view) {
        return StoreInfoBinding.inflateWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the given root view of the store info layout using the given binding component.
     */
    @Deprecated
    @NonNull
    public static StoreInfoBinding inflateWithComponent(@NonNull final View root,
                                                        final Object component) {
        // The cast relies on ViewDataBinding.bind returning the binding generated for the
        // store_info layout.
        return (StoreInfoBinding) ViewDataBinding.bind(component, root, LayoutIds.store_info);
    }

}
