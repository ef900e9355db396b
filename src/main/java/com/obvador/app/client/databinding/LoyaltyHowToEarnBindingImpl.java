/*
 * Shows a LoyaltyHowToEarnViewModel's three LiveData values (isEmpty, error and loading) as the
 * visibility and content of a list, an empty-state text, an error screen and a loading placeholder
 * inside a ConstraintLayout. setViewModel, invalidateAll and the LiveData change callbacks routed
 * through onFieldChange each set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits under a lock and updates only the views whose bit masks match.
 * mDirtyFlags is the shared state, and every read or write of it happens inside
 * synchronized(this).
 */
package com.obvador.app.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.boxlunch.android.R;
import com.obvador.app.client.presentation.loyalty.viewmodel.LoyaltyHowToEarnViewModel;

public class LoyaltyHowToEarnBindingImpl extends LoyaltyHowToEarnBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		// The shimmer view goes into slot 4 of the bindings array, which the constructor passes to
		// the base class as its last view.
		sViewsWithIds.put(R.id.shimmer_loyalty_how_to_earn, 4);
	}

	// views
	@NonNull
	private final ConstraintLayout mRoot;

	public LoyaltyHowToEarnBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
		// There are five slots: 0 is the root, 1 the RecyclerView, 2 the TextView, 3 the
		// ErrorScreen and 4 the shimmer view.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	private LoyaltyHowToEarnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 3 is the number of LiveData observer slots, with local field ids 0 to 2, that
		// onFieldChange dispatches on.
		super(bindingComponent, root, 3
			, (androidx.recyclerview.widget.RecyclerView) bindings[1]
			, (android.widget.TextView) bindings[2]
			, (com.obvador.core.ui.view.screen.ErrorScreen) bindings[3]
			, (android.view.View) bindings[4]
		);
		this.recyclerView.setTag(null);
		this.emptyText.setTag(null);
		this.errorScreen.setTag(null);
		this.mRoot = (ConstraintLayout) bindings[0];
		this.mRoot.setTag(null);
		setRootTag(root);
		// Sets flag 0x10, which every mask in executeBindings includes, so the first binding pass
		// runs every branch, including the error title.
		invalidateAll();
	}

	/**
	 * A fieldId of 0 means the observed error LiveData emitted a value. The method then marks only
	 * bit 0x2 and returns true to ask for a rebind; any other fieldId returns false.
	 */
	private boolean onChangeViewModelMessage(LiveData<String> ViewModelMessage, int fieldId) {
		switch (fieldId) {
			case 0:
				synchronized(this) {
					mDirtyFlags |= 0x2L;
				}
				return true;
		}
		return false;
	}

	private boolean onChangeViewModelIsEmpty(LiveData<Boolean> ViewModelIsEmpty, int fieldId) {
		switch (fieldId) {
			case 0:
				synchronized(this) {
					mDirtyFlags |= 0x1L;
				}
				return true;
		}
		return false;
	}

	private boolean onChangeViewModelIsLoading(LiveData<Boolean> ViewModelIsLoading, int fieldId) {
		switch (fieldId) {
			case 0:
				synchronized(this) {
					mDirtyFlags |= 0x4L;
				}
				return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// 21 is the id of the viewModel variable. Any other id is ignored and reported as not set.
		if (21 == variableId) {
			setViewModel((LoyaltyHowToEarnViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable LoyaltyHowToEarnViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized(this) {
			// Bit 0x8 is part of all three masks (0x19, 0x1a, 0x1c), so a new view model makes
			// every LiveData get read again and registered again.
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(21);
		super.requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Any pending bit counts, whichever source set it.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// This is a plain assignment, not an OR, because 0x10 alone already selects every
			// branch.
			mDirtyFlags = 0x10L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object javaLangObjectObservedField, int fieldId) {
		// These local ids match the slots passed to updateLiveDataRegistration: 0 is isEmpty, 1 is
		// error and 2 is loading.
		switch (localFieldId) {
			case 0 :
				return onChangeViewModelIsEmpty((LiveData<Boolean>) javaLangObjectObservedField, fieldId);
			case 1 :
				return onChangeViewModelMessage((LiveData<String>) javaLangObjectObservedField, fieldId);
			case 2 :
				return onChangeViewModelIsLoading((LiveData<Boolean>) javaLangObjectObservedField, fieldId);
		}
		return false;
	}

	@Override
	protected void executeBindings(){
		long dirtyFlags = 0;
		synchronized(this) {
			// The flags are copied and then zeroed inside the lock, so a change that arrives
			// during binding sets fresh bits for the next pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.Boolean viewModelIsLoadingGetValue = null;
		java.lang.String viewModelMessageGetValue = null;
		java.lang.Boolean viewModelIsEmptyGetValue = null;
		androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEmpty = null;
		androidx.lifecycle.LiveData<java.lang.String> viewModelMessage = null;
		androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
		boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyGetValue = false;
		boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = false;
		boolean viewModelMessageGetValueJavaLangObjectNull = false;
		com.obvador.app.client.presentation.loyalty.viewmodel.LoyaltyHowToEarnViewModel viewModel = this.viewModel;
		boolean viewModelIsLoadingGetValueViewDataBindingSafeUnboxJavaLangBooleanViewModelIsLoadingGetValue = false;

		if ((dirtyFlags & 0x1fL) != 0) {
			// Example: when only isEmpty changes, the flags are 0x1. Since 0x1 & 0x19 = 0x1, this
			// branch runs, while 0x1 & 0x1a = 0 and 0x1 & 0x1c = 0 skip the other two.
			if ((dirtyFlags & 0x19L) != 0) {
					if (viewModel != null) {
						// read viewModel.isEmpty
						viewModelIsEmpty = viewModel.isEmpty();
					}
					// This points slot 0 at the current LiveData, or at none when the view model
					// is null, so a replaced view model's old LiveData stops driving this binding.
					updateLiveDataRegistration(0, viewModelIsEmpty);

					// A null view model or a null value unboxes to false, which hides the empty
					// text.
					if (viewModelIsEmpty != null) {
						// read viewModel.isEmpty.getValue()
						viewModelIsEmptyGetValue = viewModelIsEmpty.getValue();
					}


					// read ViewDataBinding.safeUnbox(viewModel.isEmpty.getValue())
					androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyGetValue = ViewDataBinding.safeUnbox(viewModelIsEmptyGetValue);
			}
			// The error screen is shown only when the error value is non-null, and that value is
			// also the message it displays.
			if ((dirtyFlags & 0x1aL) != 0) {
					if (viewModel != null) {
						// read viewModel.error
						viewModelMessage = viewModel.getError();
					}
					updateLiveDataRegistration(1, viewModelMessage);

					if (viewModelMessage != null) {
						// read viewModel.error.getValue()
						viewModelMessageGetValue = viewModelMessage.getValue();
					}


					// read viewModel.error.getValue() != null
					viewModelMessageGetValueJavaLangObjectNull = (viewModelMessageGetValue) != (null);
			}
			// When loading is true, the loading view is shown and the list is hidden. A null
			// loading value counts as false, so the list is shown.
			if ((dirtyFlags & 0x1cL) != 0) {
					if (viewModel != null) {
						// read viewModel.loading
						viewModelIsLoading = viewModel.getLoading();
					}
					updateLiveDataRegistration(2, viewModelIsLoading);

					if (viewModelIsLoading != null) {
						// read viewModel.loading.getValue()
						viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
					}


					// read ViewDataBinding.safeUnbox(viewModel.loading.getValue())
					androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
				// read !ViewDataBinding.safeUnbox(viewModel.loading.getValue())
				viewModelIsLoadingGetValueViewDataBindingSafeUnboxJavaLangBooleanViewModelIsLoadingGetValue = ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue);
			}
		}
		if ((dirtyFlags & 0x1cL) != 0) {

			// The list receives the inverse of the loading flag.
			com.obvador.app.platform.databinding.ViewBindingsKt.setVisible(this.recyclerView, viewModelIsLoadingGetValueViewDataBindingSafeUnboxJavaLangBooleanViewModelIsLoadingGetValue);
			com.obvador.app.platform.databinding.ViewBindingsKt.setVisible(this.loadingView, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue);
		}
		if ((dirtyFlags & 0x19L) != 0) {

			com.obvador.app.platform.databinding.ViewBindingsKt.setVisible(this.emptyText, androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyGetValue);
		}
		if ((dirtyFlags & 0x1aL) != 0) {

			// The message is set in the same pass as the visibility, so a visible error screen
			// always shows the current error value.
			com.obvador.app.client.presentation.loyalty.LoyaltyViewExtensions.setErrorMessage(this.errorScreen, viewModelMessageGetValue);
			com.obvador.app.platform.databinding.ViewBindingsKt.setVisible(this.errorScreen, viewModelMessageGetValueJavaLangObjectNull);
		}
		if ((dirtyFlags & 0x10L) != 0) {

			// The title comes from a fixed string resource, not from the view model, so it is set
			// only on full invalidation.
			this.errorScreen.setTitleText(this.errorScreen.getResources().getString(R.string.account_error_screen_title));
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): viewModel.isEmpty
		flag 1 (0x2L): viewModel.error
		flag 2 (0x4L): viewModel.loading
		flag 3 (0x8L): viewModel
		flag 4 (0x10L): null
	flag mapping end*/
}
