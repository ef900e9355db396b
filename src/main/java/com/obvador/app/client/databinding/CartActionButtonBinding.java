/*
 * Binds a layout holding a button and a divider to three variables: an enabled flag, a loading
 * flag and a checkout panel view model. Each setter stores its value, sets a bit in the shared
 * dirty mask and requests a rebind. executeBindings later reads and clears that mask under the
 * object lock and updates only the affected views. The button is enabled only when not loading and
 * the enabled flag is true, and clicking it calls refresh on the current view model.
 */
package com.obvador.app.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.boxlunch.android.R;
import com.obvador.platform.view.checkout.cart.viewmodel.CheckoutPanelViewModel;

public class CartActionButtonBinding extends CartActionBinding implements com.obvador.app.client.generated.callback.ClickCallback.Handler2 {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		// The divider gets binding slot 2 of the three that mapBindings fills; slot 0 is the root
		// and slot 1 the button.
		sViewsWithIds.put(R.id.divider, 2);
	}
	// views
	@NonNull
	private final ConstraintLayout mRoot;
	// listeners
	@Nullable
	private final android.view.View.OnClickListener mCallback;

	public CartActionButtonBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	private CartActionButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.widget.Button) bindings[1]
			, (android.view.View) bindings[2]
		);
		this.actionButton.setTag(null);
		this.mRoot = (ConstraintLayout) bindings[0];
		this.mRoot.setTag(null);
		setRootTag(root);
		// The id 1 comes back to handleClick as sourceId, which it ignores because this is the
		// only callback.
		mCallback = new com.obvador.app.client.generated.callback.ClickCallback(this, 1);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// These ids must match the ones each setter passes to notifyPropertyChanged; any other id
		// returns false.
		if (9 == variableId) {
			setIsEnabled((Boolean) variable);
		}
		else if (10 == variableId) {
			setIsLoading((Boolean) variable);
		}
		else if (21 == variableId) {
			setViewModel((CheckoutPanelViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setIsEnabled(@Nullable Boolean IsEnabled) {
		// A null value is unboxed as false when bindings run.
		this.selectedFlag = IsEnabled;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(9);
		super.requestRebind();
	}
	public void setIsLoading(@Nullable Boolean IsLoading) {
		this.visibleFlag = IsLoading;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(10);
		super.requestRebind();
	}
	public void setViewModel(@Nullable CheckoutPanelViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized(this) {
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
	public final void handleClick(int sourceId, View callbackArg_0) {
		// localize variables for thread safety
		// viewModel
		com.obvador.platform.view.checkout.cart.viewmodel.CheckoutPanelViewModel viewModel = this.viewModel;
		// viewModel != null
		boolean viewModelJavaLangObjectNull = false;


		// Clicks that arrive before a view model is set do nothing.
		viewModelJavaLangObjectNull = (viewModel) != (null);
		if (viewModelJavaLangObjectNull) {




			viewModel.refresh();
		}
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Assigning rather than OR-ing replaces any pending bits with 0x8, which the 0xb mask
			// in executeBindings also covers, so a full rebind recomputes the enabled state and
			// reattaches the listener.
			mDirtyFlags = 0x8L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings(){
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.Boolean isEnabled = selectedFlag;
		boolean isEnabledGetValue = false;
		java.lang.Boolean isLoading = visibleFlag;
		boolean viewDataBindingSafeUnboxIsLoading1 = false;

		// 0xb covers isEnabled (0x1), isLoading (0x2) and full invalidation (0x8); a view model
		// change (0x4) alone touches no view, since the click reads the view model when it
		// happens.
		if ((dirtyFlags & 0xbL) != 0) {
				// read !ViewDataBinding.safeUnbox(isLoading)
				viewDataBindingSafeUnboxIsLoading1 = !ViewDataBinding.safeUnbox(isLoading);
			if ((dirtyFlags & 0xbL) != 0) {
				// When not loading, bit 0x20 is set so isEnabled is unboxed; when loading, 0x10 is
				// set and isEnabled is never read.
				if (viewDataBindingSafeUnboxIsLoading1) {
					dirtyFlags |= 0x20L;
				} else {
					dirtyFlags |= 0x10L;
				}
			}
		}
		if ((dirtyFlags & 0x20L) != 0) {
			// read ViewDataBinding.safeUnbox(isEnabled)
			isEnabledGetValue = ViewDataBinding.safeUnbox(isEnabled);
		}

		if ((dirtyFlags & 0xbL) != 0) {

			// For example, isLoading null and isEnabled true enables the button, while isLoading
			// true disables it whatever isEnabled holds.
			this.actionButton.setEnabled(viewDataBindingSafeUnboxIsLoading1 ? isEnabledGetValue : false);
		}
		if ((dirtyFlags & 0x8L) != 0) {

			this.actionButton.setOnClickListener(mCallback);
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): isEnabled
		flag 1 (0x2L): isLoading
		flag 2 (0x4L): viewModel
		flag 3 (0x8L): null
		flag 4 (0x10L): !ViewDataBinding.safeUnbox(isLoading) == false
		flag 5 (0x20L): !ViewDataBinding.safeUnbox(isLoading) == true
	flag mapping end*/
}
