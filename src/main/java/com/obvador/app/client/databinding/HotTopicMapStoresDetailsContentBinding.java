/*
 * Base binding for the store-details layout. It holds four text views (name, address, hours,
 * phone) and a StoreItemState slot. Its bind helpers attach to an already inflated view tree
 * rather than inflating one. A subclass implements setViewModel.
 */
package com.obvador.app.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.boxlunch.android.R;
import com.obvador.app.client.presentation.store.map.StoreItemState;

public abstract class HotTopicMapStoresDetailsContentBinding extends ViewDataBinding {

	public final TextView storeAddressText;

	public final TextView storeHoursText;

	public final TextView storeNameText;

	public final TextView storePhoneText;

	/**
	 * Stays null until a subclass assigns it.
	 */
	protected StoreItemState storeMapViewModel;

	protected HotTopicMapStoresDetailsContentBinding(Object _bindingComponent, View _root,
			int _localFieldCount, TextView storeAddressText, TextView storeHoursText,
			TextView storeNameText, TextView storePhoneText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.storeAddressText = storeAddressText;
		this.storeHoursText = storeHoursText;
		this.storeNameText = storeNameText;
		this.storePhoneText = storePhoneText;
	}

	public abstract void setViewModel(StoreItemState viewModel);

	/**
	 * Binds an already inflated view using the default component.
	 */
	public static HotTopicMapStoresDetailsContentBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * The cast requires the view to come from hot_topic_map_stores_details_content, which is the
	 * layout id passed to the base bind.
	 */
	@Deprecated
	public static HotTopicMapStoresDetailsContentBinding bind(View view,
			Object component) {
		return (HotTopicMapStoresDetailsContentBinding)bind(component, view, R.layout.hot_topic_map_stores_details_content);
	}
}
