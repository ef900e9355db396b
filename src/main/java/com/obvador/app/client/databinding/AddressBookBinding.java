package com.obvador.app.client.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.client.presentation.addressbook.viewmodel.AddressLabelProvider;

/**
 * Abstract data binding for one address entry. Its text comes from an AddressLabelProvider.
 */
public abstract class AddressBookBinding extends ViewDataBinding {

    @NonNull
    public final TextView countryLabel;

    @NonNull
    public final LinearLayout actionContainer;

    @NonNull
    public final TextView subtitleLabel;

    @NonNull
    public final TextView titleLabel;

    /**
     * Filled by setViewModel in subclasses.
     */
    protected AddressLabelProvider addressLabelProvider;

    @NonNull
    public final TextView postcodeLabel;

    @NonNull
    public final TextView addressLabel;

    @NonNull
    public final TextView cityLabel;

    /**
     * Five of the seven views are TextViews, so a swapped argument compiles. Callers must keep the
     * exact order: title, subtitle, address, actions, city, postcode, country.
     */
    protected AddressBookBinding(Object obj, View view, int localFieldCount, @NonNull TextView titleLabel, @NonNull TextView subtitleLabel,
            @NonNull TextView addressLabel, @NonNull LinearLayout actionContainer, @NonNull TextView cityLabel, @NonNull TextView postcodeLabel,
            @NonNull TextView countryLabel) {
        super(obj, view, localFieldCount);
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.addressLabel = addressLabel;
        this.actionContainer = actionContainer;
        this.cityLabel = cityLabel;
        this.postcodeLabel = postcodeLabel;
        this.countryLabel = countryLabel;
    }

    /**
     * Null is accepted and clears the label source.
     */
    public abstract void setViewModel(@Nullable AddressLabelProvider addressLabelProvider);
}
