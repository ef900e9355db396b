/*
 * Base for the find-store fragment layout binding. It holds the error screen, progress bar, tab
 * container, tabs, pager and the included search-bar binding. Its inflate helpers build it from
 * hot_topic_fragment_find_store. No view-model field is declared.
 */
package com.obvador.app.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.boxlunch.android.R;
import com.google.android.material.tabs.TabLayout;
import com.obvador.core.ui.view.screen.ErrorScreen;

public abstract class HotTopicFragmentFindStoreBinding extends ViewDataBinding {

	public final ErrorScreen errorScreen;

	public final ProgressBar progressBar;

	public final CardView tabContainer;

	public final TabLayout tabLayout;

	public final ViewPager viewPager;

	/**
	 * A child binding for the included search-bar layout rather than a plain view.
	 */
	public final FormInputBinding viewSearchBar;

	protected HotTopicFragmentFindStoreBinding(Object _bindingComponent, View _root,
			int _localFieldCount, ErrorScreen errorScreen, ProgressBar progressBar,
			CardView tabContainer, TabLayout tabLayout, ViewPager viewPager,
			FormInputBinding viewSearchBar) {
		super(_bindingComponent, _root, _localFieldCount);
		this.errorScreen = errorScreen;
		this.progressBar = progressBar;
		this.tabContainer = tabContainer;
		this.tabLayout = tabLayout;
		this.viewPager = viewPager;
		this.viewSearchBar = viewSearchBar;
	}

	/**
	 * Uses the default binding component, so callers need not supply one.
	 */
	public static HotTopicFragmentFindStoreBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Inflates hot_topic_fragment_find_store with inflateInternal. When attachToRoot is true, the
	 * view is also added to root.
	 */
	@Deprecated
	public static HotTopicFragmentFindStoreBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot, Object component) {
		return ViewDataBinding.<HotTopicFragmentFindStoreBinding>inflateInternal(inflater, R.layout.hot_topic_fragment_find_store, root, attachToRoot, component);
	}
}
