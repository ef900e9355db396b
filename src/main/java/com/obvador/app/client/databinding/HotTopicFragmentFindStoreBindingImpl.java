/*
 * Maps the find-store layout's views, including an included search-bar binding, and has no
 * expressions of its own to evaluate. onFieldChange treats local field 0 as that child binding and
 * marks this binding dirty when it changes. Each bind pass only clears the flags and runs the
 * child's pending bindings. Invalidation, pending checks and the lifecycle owner are forwarded to
 * the child.
 */
package com.obvador.app.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.boxlunch.android.R;
import com.google.android.material.tabs.TabLayout;
import com.obvador.core.ui.view.screen.ErrorScreen;

public class HotTopicFragmentFindStoreBindingImpl extends HotTopicFragmentFindStoreBinding  {

	private static final ViewDataBinding.IncludedLayouts sIncludes;

	private static final SparseIntArray sViewsWithIds;
	static {
		// Slot 1 (the search-bar container) holds one include placed at slot 2, out of 8 slots.
		sIncludes = new ViewDataBinding.IncludedLayouts(8);
		sIncludes.setIncludes(1, new String[]{"view_search_bar_container"}, new int[]{2}, new int[]{R.layout.view_search_bar_container});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.find_store_tab_container, 3);
		sViewsWithIds.put(R.id.find_store_tab_layout, 4);
		sViewsWithIds.put(R.id.find_store_view_pager, 5);
		sViewsWithIds.put(R.id.find_store_progress_bar, 6);
		sViewsWithIds.put(R.id.error_screen, 7);
	}

	private long dirtyFlags = -1;

	private final ConstraintLayout rootLayout;

	private final LinearLayout searchBarLayout;

	public HotTopicFragmentFindStoreBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}
	private HotTopicFragmentFindStoreBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// 1 local field, which onFieldChange handles as the included search bar.
		super(bindingComponent, root, 1
			, (ErrorScreen) bindings[7]
			, (ProgressBar) bindings[6]
			, (CardView) bindings[3]
			, (TabLayout) bindings[4]
			, (ViewPager) bindings[5]
			, (FormInputBinding) bindings[2]
			);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.searchBarLayout = (LinearLayout) bindings[1];
		this.searchBarLayout.setTag(null);
		// Links the child binding to this one, so its rebind requests go through this binding.
		setContainedBinding(this.viewSearchBar);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		if (viewSearchBar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Sets only the full-refresh bit and invalidates the child, so both rebind on the next
			// pass.
			dirtyFlags = 0x2L;
		}
		viewSearchBar.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onViewSearchBarChanged((FormInputBinding) object, fieldId);
		}
		return false;
	}
	private boolean onViewSearchBarChanged(FormInputBinding ViewSearchBar, int fieldId) {
		// Only field id 0 marks this binding dirty and triggers a rebind.
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			// The flags are cleared without being read, because every pass does the same work.
			this.dirtyFlags = 0;
		}
		ViewDataBinding.executeBindingsOn(viewSearchBar);
	}
	@Override
	public void setLifecycleOwner(LifecycleOwner owner) {
		super.setLifecycleOwner(owner);
		// Keeps the child observing with the same lifecycle owner.
		this.viewSearchBar.setLifecycleOwner(owner);	
	}

	/* flag mapping
		flag 0 (0x1L): viewSearchBar
		flag 1 (0x2L): null
	flag mapping end*/
}
