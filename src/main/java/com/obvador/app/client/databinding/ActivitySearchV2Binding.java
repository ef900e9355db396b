/*
 * Holds the search screen's bound views and its two view-model slots for a subclass that maps the
 * layout and pushes model data into it. The views are final and set once by the protected
 * constructor. The model fields start null until the subclass setters assign them.
 */
package com.obvador.app.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvador.app.platform.presentation.system.MessageView;
import com.obvador.app.platform.view.search.SearchView;
import com.obvador.core.ui.view.screen.EmptyScreen;

public abstract class ActivitySearchV2Binding extends ViewDataBinding {

	public final Button clearButton;

	public final EmptyScreen emptyView;

	public final RecyclerView recyclerView;

	public final LinearLayout titleLayout;

	public final TextView titleText;

	/**
	 * Read on each bind pass, which hands it to the included search bar and reads its
	 * dialog-message and query streams.
	 */
	protected SearchView searchViewModel;

	protected MessageView systemViewModel;

	protected ActivitySearchV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
			Button clearButton, EmptyScreen emptyView, RecyclerView recyclerView,
			LinearLayout titleLayout, TextView titleText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.clearButton = clearButton;
		this.emptyView = emptyView;
		this.recyclerView = recyclerView;
		this.titleLayout = titleLayout;
		this.titleText = titleText;
	}
}
