/*
 * Base binding for one product-filter row. It holds the checkbox, its container and the label,
 * plus a MultiSelectionItemViewModel slot that a subclass binds to them.
 */
package com.obvador.app.client.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obvador.app.client.view.product.detail.ui.HotTopicAppCompatCheckBox;
import com.obvador.platform.view.product.filters.viewmodel.MultiSelectionItemViewModel;

public abstract class ProductFilterCheckBoxBinding extends ViewDataBinding {

	public final HotTopicAppCompatCheckBox checkBox;

	public final LinearLayout filterContainer;

	public final TextView label;

	/**
	 * While it is null, the subclass drops checkbox events.
	 */
	protected MultiSelectionItemViewModel filterViewModel;

	protected ProductFilterCheckBoxBinding(Object _bindingComponent, View _root,
			int _localFieldCount, HotTopicAppCompatCheckBox checkBox, LinearLayout filterContainer,
			TextView label) {
		super(_bindingComponent, _root, _localFieldCount);
		this.checkBox = checkBox;
		this.filterContainer = filterContainer;
		this.label = label;
	}
}
