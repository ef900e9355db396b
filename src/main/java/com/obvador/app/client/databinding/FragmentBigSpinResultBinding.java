/*
 * Abstract binding for the big spin result layout: it stores seven text views (title, subtitle,
 * value, label, detail, footer and action) plus an icon and an arrow image, and declares the
 * setter for a BigSpinViewModel. The static inflate methods create the concrete binding from
 * layout fragment_big_spin_result.
 */
package com.obvador.app.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentBigSpinResultBinding extends ViewDataBinding {

    // views
    public final ImageView arrowIcon;
    public final TextView actionView;
    public final TextView detailView;
    public final TextView footerView;
    public final ImageView iconView;
    public final TextView labelView;
    public final TextView subtitleView;
    public final TextView titleView;
    public final TextView valueView;
    // variables
    protected com.obvador.app.client.presentation.bigspin.viewmodel.BigSpinViewModel viewModel;

    /**
     * The footeView argument fills footerView; every other view keeps its parameter's name.
     */
    protected FragmentBigSpinResultBinding(Object bindingComponent, View root, int localFieldCount
            , TextView titleView, TextView subtitleView, ImageView iconView, TextView valueView
            , TextView labelView, ImageView arrowIcon, TextView detailView, TextView footeView
            , TextView actionView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.valueView = valueView;
        this.labelView = labelView;
        this.arrowIcon = arrowIcon;
        this.detailView = detailView;
        this.footerView = footeView;
        this.actionView = actionView;
    }

    /**
     * Delegates using DataBindingUtil's default binding component; with attachToRoot true the
     * inflated view is added to root.
     */
    public static FragmentBigSpinResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBigSpinResultBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentBigSpinResultBinding) ViewDataBinding.inflateInternal(inflater, com.boxlunch.android.R.layout.fragment_big_spin_result, root, attachToRoot, component);
    }

    /**
     * Abstract, so each implementation decides how the view model's values reach the views.
     */
    public abstract void setBigSpinViewModel(com.obvador.app.client.presentation.bigspin.viewmodel.BigSpinViewModel viewModel);

}
