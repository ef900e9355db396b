/*
 * Abstract binding for the loyalty how-to-earn screen, exposing the list, empty text, error screen
 * and loading view. Its static inflate methods create the concrete binding from a fixed layout.
 * The three-argument overload supplies the default binding component and forwards to the
 * deprecated four-argument overload, which calls inflateInternal and casts the result to this
 * type.
 */
package com.obvador.app.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.boxlunch.android.R;
import com.obvador.app.client.presentation.loyalty.viewmodel.LoyaltyHowToEarnViewModel;
import com.obvador.core.ui.view.screen.ErrorScreen;

public abstract class LoyaltyHowToEarnBinding extends ViewDataBinding {

    protected LoyaltyHowToEarnViewModel viewModel;
    public final TextView emptyText;
    public final ErrorScreen errorScreen;
    public final View loadingView;
    public final RecyclerView recyclerView;

    /**
     * Views are assigned from the arguments in this order, which differs from the field
     * declaration order, so a subclass must pass them the same way.
     */
    protected LoyaltyHowToEarnBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView emptyText, ErrorScreen errorScreen, View loadingView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.errorScreen = errorScreen;
        this.loadingView = loadingView;
    }

    public static LoyaltyHowToEarnBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoyaltyHowToEarnBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal builds the binding for fragment_loyalty_how_to_earn, with attachToRoot
        // deciding whether the inflated view is added to root.
        return (LoyaltyHowToEarnBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_loyalty_how_to_earn, root, attachToRoot, component);
    }

    /**
     * Abstract here, so the concrete binding decides how the view model is stored and applied.
     */
    public abstract void setViewModel(LoyaltyHowToEarnViewModel viewModel);
}
