/*
 * Holds the icon and title views of the loyalty benefits fragment layout and a
 * CloudConfigViewModel that subclasses bind through setViewModel. The inflate overloads inflate
 * R.layout.fragment_loyalty_benefits via ViewDataBinding.inflateInternal, and the three-argument
 * form supplies DataBindingUtil's default component.
 */
package com.obvador.app.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.boxlunch.android.R;
import com.obvador.app.client.presentation.loyalty.viewmodel.CloudConfigViewModel;

public abstract class LoyaltyBenefitsBinding extends ViewDataBinding {
    public final ImageView benefitsIcon;
    public final TextView benefitsTitle;
    protected CloudConfigViewModel mViewModel;

    public abstract void setViewModel(CloudConfigViewModel cloudConfigViewModel);

    protected LoyaltyBenefitsBinding(Object obj, View view, int i, ImageView imageView, TextView textView) {
        super(obj, view, i);
        this.benefitsIcon = imageView;
        this.benefitsTitle = textView;
    }

    public static LoyaltyBenefitsBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot) {
        // Delegates using whatever default component DataBindingUtil currently holds.
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoyaltyBenefitsBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot, Object component) {
        // The cast relies on that layout being bound to a LoyaltyBenefitsBinding subclass; any
        // other binding type makes it throw ClassCastException.
        return (LoyaltyBenefitsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_loyalty_benefits, viewGroup, attachToRoot, component);
    }
}
