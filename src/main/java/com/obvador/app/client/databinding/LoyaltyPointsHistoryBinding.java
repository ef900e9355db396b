/*
 * Abstract binding for the fragment_loyalty_points_history layout that exposes its RecyclerView;
 * both static inflate methods build it from that layout.
 */
package com.obvador.app.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.boxlunch.android.R;

public abstract class LoyaltyPointsHistoryBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    protected LoyaltyPointsHistoryBinding(Object obj, View view, int viewCount, RecyclerView recyclerView2) {
        super(obj, view, viewCount);
        this.recyclerView = recyclerView2;
    }

    @Deprecated
    public static LoyaltyPointsHistoryBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout with the given component and returns its binding,
        // cast here; attachToRoot decides whether the view joins viewGroup.
        return (LoyaltyPointsHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_loyalty_points_history, viewGroup, attachToRoot, component);
    }

    public static LoyaltyPointsHistoryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, which may be null.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
