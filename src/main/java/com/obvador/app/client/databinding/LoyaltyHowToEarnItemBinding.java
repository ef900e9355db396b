/*
 * Binds a loyalty how-to-earn list item: title, description and action text plus an icon image.
 * Callers inflate it through the static inflate methods and supply a HowToEarnViewModel through
 * setViewModel, which subclasses implement.
 */
package com.obvador.app.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.client.presentation.loyalty.viewmodel.HowToEarnViewModel;

public abstract class LoyaltyHowToEarnItemBinding extends ViewDataBinding {

    protected HowToEarnViewModel mViewModel;

    /**
     * The four views are taken in the order title, description, icon, action and stored as final
     * fields declared after this constructor; the declaration order has no effect.
     */
    protected LoyaltyHowToEarnItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView descriptionText, ImageView iconImage, TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.iconImage = iconImage;
        this.actionText = actionText;
    }

    public final TextView actionText;
    public final TextView descriptionText;
    public final ImageView iconImage;
    public final TextView titleText;
    public abstract void setViewModel(HowToEarnViewModel viewModel);

    /**
     * Uses the library's default binding component, so callers only choose the parent and whether
     * to attach.
     */
    public static LoyaltyHowToEarnItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LoyaltyHowToEarnItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates loyalty_how_to_earn_item and casts the returned binding to this type; with
        // attachToRoot false the view is inflated against root but not added to it.
        return (LoyaltyHowToEarnItemBinding) ViewDataBinding.inflateInternal(inflater, com.boxlunch.android.R.layout.loyalty_how_to_earn_item, root, attachToRoot, bindingComponent);
    }
}
