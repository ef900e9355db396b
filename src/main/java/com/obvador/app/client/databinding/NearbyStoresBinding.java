/*
 * Holds the EmptyScreen and the stores RecyclerView of the nearby stores layout and inflates that
 * layout through ViewDataBinding.inflateInternal. The three-argument inflate passes
 * DataBindingUtil's default component on to the four-argument one.
 */
package com.obvador.app.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.boxlunch.android.R;
import com.obvador.core.ui.view.screen.EmptyScreen;

public abstract class NearbyStoresBinding extends ViewDataBinding {
    public final EmptyScreen emptyScreen;
    public final RecyclerView storesList;

    /**
     * Views are stored in parameter order, empty screen first, then the list.
     */
    protected NearbyStoresBinding(Object obj, View view, int i, EmptyScreen emptyScreen2, RecyclerView recyclerView) {
        super(obj, view, i);
        this.emptyScreen = emptyScreen2;
        this.storesList = recyclerView;
    }

    public static NearbyStoresBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NearbyStoresBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot, Object component) {
        // The cast holds only when that layout resolves to a NearbyStoresBinding subclass;
        // otherwise it throws ClassCastException.
        return (NearbyStoresBinding) ViewDataBinding.inflateInternal(inflater, R.layout.hot_topic_fragment_nearby_stores, viewGroup, attachToRoot, component);
    }
}
