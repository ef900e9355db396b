/*
 * Wires the search screen layout to a SearchView and a MessageView. The constructor maps views by
 * id, including an included action-bar search binding, and then marks everything dirty. Each
 * setter records which model changed in dirtyFlags and requests a rebind. executeBindings takes
 * and clears those flags under a lock. It then passes the search model to the included binding and
 * feeds that model's dialog and query streams, with the message model, to the root layout's
 * message binders. Invalidation, pending checks, bind execution and the lifecycle owner are all
 * forwarded to the included binding.
 */
package com.obvador.app.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.boxlunch.android.R;
import com.obvador.app.platform.databinding.ViewMessageBindingsKt;
import com.obvador.app.platform.model.DialogMessage;
import com.obvador.app.platform.presentation.system.MessageView;
import com.obvador.app.platform.view.search.SearchView;
import com.obvador.core.ui.view.screen.EmptyScreen;
import com.obvador.search.databinding.ActionbarSearchComponentBaseBinding;

public class ActivitySearchV2BindingImpl extends ActivitySearchV2Binding  {

	/**
	 * Declares that slot 0 (the root) contains one include, placed at binding slot 1, out of 7
	 * slots.
	 */
	private static final ViewDataBinding.IncludedLayouts sIncludes;

	/**
	 * Puts each id-mapped view at the slot index (2 to 6) that the constructor later casts.
	 */
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = new ViewDataBinding.IncludedLayouts(7);
		sIncludes.setIncludes(0, new String[]{"actionbar_search_component"}, new int[]{1}, new int[]{R.layout.actionbar_search_component});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.activity_search_v2_empty_view, 2);
		sViewsWithIds.put(R.id.activity_search_v2_title_layout, 3);
		sViewsWithIds.put(R.id.activity_search_v2_title_text_view, 4);
		sViewsWithIds.put(R.id.activity_search_v2_clear, 5);
		sViewsWithIds.put(R.id.activity_search_v2_recycler, 6);
	}

	/**
	 * Pending-change bits are 0x1 for the message model, 0x2 for the search model and 0x4 for a
	 * full refresh. Starting at -1 counts every bit as dirty until invalidateAll overwrites it in
	 * the constructor.
	 */
	private long dirtyFlags = -1;

	private final LinearLayout searchLayout;

	private final ActionbarSearchComponentBaseBinding actionBarSearch;

	public ActivitySearchV2BindingImpl(DataBindingComponent bindingComponent, View root) {
		// 7 is the slot count: the root, the include and five id-mapped views (indices 0 to 6).
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}
	private ActivitySearchV2BindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// 0 local observed fields, which is why onFieldChange has no cases.
		super(bindingComponent, root, 0
			, (Button) bindings[5]
			, (EmptyScreen) bindings[2]
			, (RecyclerView) bindings[6]
			, (LinearLayout) bindings[3]
			, (TextView) bindings[4]
			);
		this.actionBarSearch = (ActionbarSearchComponentBaseBinding) bindings[1];
		// Links the included binding to this one, so its rebind requests go through this binding.
		setContainedBinding(this.actionBarSearch);
		this.searchLayout = (LinearLayout) bindings[0];
		// Clears the tag used only to locate this view while mapping.
		this.searchLayout.setTag(null);
		setRootTag(root);
		// Sets the full-refresh bit so the first pass binds everything even if no setter is ever
		// called.
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		if (actionBarSearch.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Only bit 0x4 is set, and both masks 0x7 and 0x6 in executeBindings include it, so
			// every step runs.
			dirtyFlags = 0x4L;
		}
		actionBarSearch.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		// Only ids 18 and 21 are accepted. Any other id leaves both models untouched and returns
		// false.
		if (18 == variableId) {
			setSystemViewModel((MessageView) variable);
		}
		else if (21 == variableId) {
			setSearchViewModel((SearchView) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setSystemViewModel(MessageView SystemViewModel) {
		this.systemViewModel = SystemViewModel;
		synchronized(this) {
			dirtyFlags |= 0x1L;
		}
		// Uses the same id 18 that setVariable maps to this model.
		notifyPropertyChanged(18);
		super.requestRebind();
	}
	public void setSearchViewModel(SearchView SearchViewModel) {
		this.searchViewModel = SearchViewModel;
		synchronized(this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(21);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Copying and clearing in one locked step means a setter that runs during this pass sets a
		// fresh bit for a later pass instead of being lost.
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		io.reactivex.Observable<DialogMessage> SearchViewModelDialogMessageSubjectSearchViewModelQuerySubject = null;
		MessageView systemViewModel = this.systemViewModel;
		io.reactivex.Observable<java.lang.String> SearchViewModelQuerySubject = null;
		SearchView searchViewModel = this.searchViewModel;

		// Either model changing rereads both streams. A null search model leaves both streams
		// null.
		if ((dirtyFlags & 0x7L) != 0) {



				// read searchViewModel.dialogMessageSubject
				SearchViewModelDialogMessageSubjectSearchViewModelQuerySubject = (searchViewModel != null) ? searchViewModel.getDialogMessageSubject() : null;
				// read searchViewModel.querySubject
				SearchViewModelQuerySubject = (searchViewModel != null) ? searchViewModel.getQuerySubject() : null;
		}
		// Mask 0x6 leaves out the message-model bit. If only setSystemViewModel ran (flags 0x1),
		// the included binding's search model is not set again.
		if ((dirtyFlags & 0x6L) != 0) {
			this.actionBarSearch.setSearchViewModel(searchViewModel);
		}
		if ((dirtyFlags & 0x7L) != 0) {
			// Both binders also take the message model. With flags 0x1, the mask 0x7 still
			// matches, so they rerun with the new message model and the unchanged streams.
			ViewMessageBindingsKt.bindDialogMessages(this.searchLayout, SearchViewModelDialogMessageSubjectSearchViewModelQuerySubject, systemViewModel);
			ViewMessageBindingsKt.bindErrorMessage(this.searchLayout, SearchViewModelQuerySubject, systemViewModel);
		}
		// Runs on every pass, so the included binding's own pending work is flushed after this
		// binding's.
		ViewDataBinding.executeBindingsOn(actionBarSearch);
	}
	@Override
	public void setLifecycleOwner(LifecycleOwner owner) {
		// Gives the included binding the same owner so its LiveData observation follows the same
		// lifecycle.
		super.setLifecycleOwner(owner);
		this.actionBarSearch.setLifecycleOwner(owner);	
	}

	/* flag mapping
		flag 0 (0x1L): systemViewModel
		flag 1 (0x2L): searchViewModel
		flag 2 (0x4L): null
	flag mapping end*/
}
