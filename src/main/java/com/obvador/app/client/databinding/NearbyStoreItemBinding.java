/*
 * Abstract data-binding base for a nearby-store list row. It exposes the name, address, distance
 * and hours text views, the row container and a divider. It declares setters for a StoreWriter and
 * a Store model. Its inflate overloads load hot_topic_nearby_store_item, and the three-argument
 * form passes the default binding component.
 */
package com.obvador.app.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.boxlunch.android.R;
import com.obvador.app.platform.domain.models.Store;
import com.obvador.app.platform.presentation.store.StoreWriter;

public abstract class NearbyStoreItemBinding extends ViewDataBinding {
    public final TextView nameView;
    public final TextView addressView;
    public final LinearLayout container;
    public final TextView distanceView;
    public final View divider;
    public final TextView hoursView;
    /**
     * Both model slots are protected and never assigned here; the abstract setters below are the
     * entry points for binding a row.
     */
    protected StoreWriter viewModel;
    protected Store storeModel;

    protected NearbyStoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView nameView
            , TextView addressView
            , LinearLayout container
            , TextView distanceView
            , View divider
            , TextView hoursView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
        this.addressView = addressView;
        this.container = container;
        this.distanceView = distanceView;
        this.divider = divider;
        this.hoursView = hoursView;
    }

    public static NearbyStoreItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit binding component; the three-argument overload routes here with the
     * default one, and the cast fails with ClassCastException if the layout yields another binding
     * type.
     */
    @Deprecated
    public static NearbyStoreItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot
            , Object component) {
        return ((NearbyStoreItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.hot_topic_nearby_store_item, root, attachToRoot, component));
    }

    public abstract void setViewModel(StoreWriter viewModel);

    public abstract void setStoreModel(Store storeModel);
}
