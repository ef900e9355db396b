/*
 * Abstract binding that exposes a pinned-section list view and an empty screen for an all-stores
 * layout, with static inflate methods that build it from hot_topic_fragment_all_stores.
 */
package com.obvador.app.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.obvador.core.ui.view.screen.EmptyScreen;

import de.halfbit.pinnedsection.PinnedSectionListView;

public abstract class HotTopicFragmentAllStoresBinding extends ViewDataBinding {

    // views
    public final EmptyScreen emptyScreen;
    public final PinnedSectionListView listView;

    protected HotTopicFragmentAllStoresBinding(Object bindingComponent, View root, int localFieldCount
            , PinnedSectionListView listView, EmptyScreen emptyScreen) {
        super(bindingComponent, root, localFieldCount);
        this.listView = listView;
        this.emptyScreen = emptyScreen;
    }

    /**
     * Inflates with DataBindingUtil's default component; with attachToRoot false the caller must
     * add the returned root view itself.
     */
    public static HotTopicFragmentAllStoresBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HotTopicFragmentAllStoresBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (HotTopicFragmentAllStoresBinding) ViewDataBinding.inflateInternal(inflater, com.boxlunch.android.R.layout.hot_topic_fragment_all_stores, root, attachToRoot, component);
    }

}
