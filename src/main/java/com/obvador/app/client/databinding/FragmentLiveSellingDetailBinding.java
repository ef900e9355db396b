/*
 * Base for the live-selling detail layout binding. It holds nine views found in the layout and one
 * view-model slot. Its static inflate helpers create the concrete binding from
 * fragment_live_selling_detail. A subclass supplies the views through the constructor and
 * implements setViewModel.
 */
package com.obvador.app.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.boxlunch.android.R;
import com.obvador.app.client.view.liveselling.viewmodel.LiveSellingProductsViewModel;

public abstract class FragmentLiveSellingDetailBinding extends ViewDataBinding {

	public final ConstraintLayout rootBottomSheet;

	public final TextView statusText;

	public final ProgressBar progressBar;

	public final RecyclerView chatList;

	public final TextView title;

	public final ImageView titleArrow;

	public final ConstraintLayout titleContainer;

	public final WebView webView;

	public final Button webViewButton;

	/**
	 * Null until setViewModel assigns it, and read again on each bind pass.
	 */
	protected LiveSellingProductsViewModel viewModel;

	protected FragmentLiveSellingDetailBinding(Object _bindingComponent, View _root,
			int _localFieldCount, ConstraintLayout rootBottomSheet, TextView statusText,
			ProgressBar progressBar, RecyclerView chatList, TextView title, ImageView titleArrow,
			ConstraintLayout titleContainer, WebView webView, Button webViewButton) {
		super(_bindingComponent, _root, _localFieldCount);
		this.rootBottomSheet = rootBottomSheet;
		this.statusText = statusText;
		this.progressBar = progressBar;
		this.chatList = chatList;
		this.title = title;
		this.titleArrow = titleArrow;
		this.titleContainer = titleContainer;
		this.webView = webView;
		this.webViewButton = webViewButton;
	}

	/**
	 * The implementation stores the model and schedules a rebind. The views change only when that
	 * pass runs.
	 */
	public abstract void setViewModel(LiveSellingProductsViewModel viewModel);

	/**
	 * Uses the default binding component, so callers need not supply one.
	 */
	public static FragmentLiveSellingDetailBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Inflates fragment_live_selling_detail with inflateInternal. When attachToRoot is true,
	 * LayoutInflater also adds the inflated view to root.
	 */
	@Deprecated
	public static FragmentLiveSellingDetailBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot, Object component) {
		return ViewDataBinding.<FragmentLiveSellingDetailBinding>inflateInternal(inflater, R.layout.fragment_live_selling_detail, root, attachToRoot, component);
	}
}
