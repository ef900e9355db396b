/*
 * Abstract binding for one points history row: three text views for title, value and date, and a
 * LoyaltyHistoryItemPresenter variable set through setPointsHistoryViewModel. Static inflate
 * methods build it from points_history_item.
 */
package com.obvador.app.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PointsHistoryItemBinding extends ViewDataBinding {

    // views
    public final TextView dateText;
    public final TextView titleText;
    public final TextView valueText;
    // variables
    protected com.obvador.app.client.presentation.loyalty.viewmodel.LoyaltyHistoryItemPresenter viewModel;

    protected PointsHistoryItemBinding(Object bindingComponent, View root, int localFieldCount
            , TextView titleText, TextView valueText, TextView dateText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.valueText = valueText;
        this.dateText = dateText;
    }

    /**
     * Delegates with DataBindingUtil's default component, so callers need not pass one.
     */
    public static PointsHistoryItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PointsHistoryItemBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (PointsHistoryItemBinding) ViewDataBinding.inflateInternal(inflater, com.boxlunch.android.R.layout.points_history_item, root, attachToRoot, component);
    }

    /**
     * Abstract, so the implementing class decides when the presenter's values reach the text
     * views.
     */
    public abstract void setPointsHistoryViewModel(com.obvador.app.client.presentation.loyalty.viewmodel.LoyaltyHistoryItemPresenter viewModel);

}
