/*
 * Binds a promo code row to a PromoCodeViewModel. Its description LiveData fills the subtitle
 * text, and its notApplicable LiveData drives the title's visibility and the subtitle and remove
 * views' enabled and visible state. Setters and LiveData callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits and updates only the
 * views whose bits are set. The view model setter raises a bit that covers both LiveData reads,
 * and invalidateAll raises a full-rebind bit that covers everything.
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
import com.obvador.app.client.view.cart.promo.viewmodel.PromoCodeViewModel;

public class PromoCodeBindingImpl extends PromoCodeBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		// Views that have ids but no binding expressions get fixed slots 4 and 5 in the array that
		// mapBindings builds. Slots 0 to 3 are the root and the three bound views cast in the
		// constructor below.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.remove_button, 4);
		sViewsWithIds.put(R.id.divider_horizontal_line, 5);
	}

	// views
	@NonNull
	private final ConstraintLayout mRoot;

	public PromoCodeBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
		// Six slots cover the root, the three bound views and the two id-only views.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	private PromoCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 2 reserves the observable slots used in executeBindings: slot 0 for the description
		// LiveData and slot 1 for the notApplicable LiveData.
		super(bindingComponent, root, 2
			, (android.view.View) bindings[5]
			, (android.widget.TextView) bindings[1]
			, (android.widget.TextView) bindings[2]
			, (android.widget.ImageView) bindings[4]
			, (android.widget.TextView) bindings[3]
		);
		// Once the views are held in fields, the tags that mapBindings used to find them are
		// cleared.
		this.promoTitle.setTag(null);
		this.mRoot = (ConstraintLayout) bindings[0];
		this.mRoot.setTag(null);
		this.promoSubtitle.setTag(null);
		this.promoRemove.setTag(null);
		setRootTag(root);
		// invalidateAll replaces the all-ones initial flags with the single full-rebind bit 0x8.
		// Every mask in executeBindings includes that bit, so the first pass reads and writes
		// everything.
		invalidateAll();
	}

	/**
	 * A fieldId of 0 means the LiveData value changed. It sets bit 0x1, so the next pass re-reads
	 * only the description. Returning true tells the base class that a rebind is needed.
	 */
	private boolean onChangeViewModelDescription(LiveData<String> ViewModelDescription, int fieldId) {
		switch (fieldId) {
			case 0:
				synchronized(this) {
					mDirtyFlags |= 0x1L;
				}
				return true;
		}
		return false;
	}

	/**
	 * Same as the description handler, but for the notApplicable LiveData in slot 1, marking bit
	 * 0x2.
	 */
	private boolean onChangeViewModelIsEnabled(LiveData<Boolean> ViewModelIsEnabled, int fieldId) {
		switch (fieldId) {
			case 0:
				synchronized(this) {
					mDirtyFlags |= 0x2L;
				}
				return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Only variable id 21 is handled. Any other id returns false and leaves this binding
		// unchanged.
		if (21 == variableId) {
			setViewModel((PromoCodeViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setViewModel(@Nullable PromoCodeViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized(this) {
			// Bit 0x4 is part of both masks, 0xd and 0xe, so a new view model re-reads and
			// re-registers both LiveData values.
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(21);
		super.requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x8L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object javaLangObjectObservedField, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeViewModelDescription((LiveData<String>) javaLangObjectObservedField, fieldId);
			case 1 :
				return onChangeViewModelIsEnabled((LiveData<Boolean>) javaLangObjectObservedField, fieldId);
		}
		return false;
	}

	@Override
	protected void executeBindings(){
		long dirtyFlags = 0;
		// The flags are read and cleared under the lock. A change that arrives during this pass
		// sets fresh bits and schedules another pass instead of being lost.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String viewModelDescriptionGetValue = null;
		@Nullable com.obvador.app.client.view.cart.promo.viewmodel.PromoCodeViewModel mVariable = this.viewModel;
		androidx.lifecycle.LiveData<java.lang.String> viewModelDescription = null;
		boolean viewModelIsEnabledGetValue = false;
		boolean isEnabled = false;
		androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEnabled = null;

		if ((dirtyFlags & 0xfL) != 0) {
			// The mask 0xd is the full rebind, the view model and the description bits together.
			// For example, flags of 0x2 alone skip this block and leave the subtitle untouched.
			if ((dirtyFlags & 0xdL) != 0) {
					if (mVariable != null) {
						// read viewModel.description
						viewModelDescription = mVariable.getDescription();
					}
					// This runs even when the view model is null, so slot 0 always follows the
					// current LiveData. In that case the subtitle text ends up null.
					updateLiveDataRegistration(0, viewModelDescription);

					if (viewModelDescription != null) {
						// read viewModel.description.getValue()
						viewModelDescriptionGetValue = viewModelDescription.getValue();
					}
			}
			if ((dirtyFlags & 0xeL) != 0) {
					if (mVariable != null) {
						// read viewModel.notApplicable
						viewModelIsEnabled = mVariable.getNotApplicable();
					}
					updateLiveDataRegistration(1, viewModelIsEnabled);

					// read ViewDataBinding.safeUnbox(viewModel.notApplicable.getValue())
					viewModelIsEnabledGetValue = ViewDataBinding.safeUnbox(viewModelIsEnabled != null ? viewModelIsEnabled.getValue() : null);
				// read ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(viewModel.notApplicable.getValue()))
				isEnabled = ViewDataBinding.safeUnbox(!viewModelIsEnabledGetValue);
			}
		}
		// Views are written only under the same mask as their reads, so every value used here was
		// computed in this pass.
		if ((dirtyFlags & 0xeL) != 0) {

			com.obvador.app.platform.databinding.ViewBindingsKt.setVisible(this.promoTitle, viewModelIsEnabledGetValue);
			this.promoSubtitle.setEnabled(isEnabled);
			this.promoRemove.setEnabled(isEnabled);
			com.obvador.app.platform.databinding.ViewBindingsKt.setVisible(this.promoRemove, isEnabled);
		}
		if ((dirtyFlags & 0xdL) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.promoSubtitle, viewModelDescriptionGetValue);
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): viewModel.description
		flag 1 (0x2L): viewModel.notApplicable
		flag 2 (0x4L): viewModel
		flag 3 (0x8L): null
	flag mapping end*/
}
