/*
 * Shows an applied voucher from an AppliedVoucherViewModel. The voucher code sets the title text,
 * the negated loading flag goes to setVisible on the card, and a click on the image calls
 * deleteVoucher. Dirty bits are 1 voucher code, 2 loading, 4 view model and 8 full rebind;
 * setViewModel, onFieldChange and invalidateAll set them, and executeBindings clears them and
 * applies only the matching views.
 */
package com.obvador.cart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.obvador.app.platform.databinding.ViewBindingsKt;
import com.obvador.cart.CartConstants;
import com.obvador.app.client.generated.callback.ClickCallback;
import com.obvador.platform.view.checkout.cart.viewmodel.AppliedVoucherViewModel;

public class ItemCardBinding extends ItemCardBindingBase implements ClickCallback.Handler2 {
	  
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	
	/**
	 * With no id map, mapBindings finds every bound view by its binding tag alone.
	 */
	private static final SparseIntArray sViewsWithIds = null;
	
	/**
	 * Built once in the constructor and attached to the image only on full rebinds.
	 */
	private final View.OnClickListener callback;
	private final ConstraintLayout rootLayout;
	private long mDirtyFlags = -1L;
	
	public ItemCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, ItemCardBinding.sIncludes, ItemCardBinding.sViewsWithIds));
	}
	
	private boolean onChangeViewModelTitle(LiveData<String> viewModelTitle, int fieldId) {
		
		
		// Any other field id returns false and leaves the flags unchanged.
		if (fieldId == (CartConstants.DEFAULT_INDEX)) {
			
			synchronized (this) {
				
				mDirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}// OnChangeTitle
	
	private boolean onChangeViewModelLoading(LiveData<Boolean> viewModelLoading, int fieldId) {
		
		
		if (fieldId == (CartConstants.DEFAULT_INDEX)) {
			
			synchronized (this) {
				
				mDirtyFlags |= 2L;
			}
			return true;
		}
		return false;
	}// OnChangeLoading
	
	@Override
	public boolean setVariable(int variableId, Object variable) {
		
		
		boolean variableSet = true;
		if (CartConstants.VIEW_MODEL == variableId) {
			
			setViewModel(((AppliedVoucherViewModel) variable));
		} else {
			
			variableSet = false;
		}
		return variableSet;
	}// SetVariable
	
	public void setViewModel(AppliedVoucherViewModel viewModel) {
		
		
		this.viewModel = viewModel;
		synchronized (this) {
			
			mDirtyFlags |= 4L;
		}
		notifyPropertyChanged(CartConstants.VIEW_MODEL);
		super.requestRebind();
	}// SetViewModel
	
	@Override
	public boolean hasPendingBindings() {
		
		
		synchronized (this) {
			
			if (mDirtyFlags != 0L) {
				
				return true;
			}
			return false;
		}
	}// HasPendingBindings
	
	@Override
	public final void handleClick(int localFieldId, View view) {
		
		
		// Both arguments are ignored; with no view model the click does nothing.
		final AppliedVoucherViewModel viewModel = this.viewModel;
		// ViewModel != null
		final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
		if (viewModelJavaLangObjectNull) {
			viewModel.deleteVoucher();
		}
	}// OnClickCallback
	
	@Override
	public void invalidateAll() {
		
		
		synchronized (this) {
			
			mDirtyFlags = 8L;
		}
		requestRebind();
	}// InvalidateAll
	
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		
		
		switch (localFieldId) {
			
			case 0:
				return (onChangeViewModelTitle(((LiveData<String>) (object)), fieldId));
			case 1:
				return (onChangeViewModelLoading(((LiveData<Boolean>) (object)), fieldId));
		}
		return false;
	}// OnFieldChange
	
	@Override
	protected void executeBindings() {
		
		
		long dirtyFlags;
		synchronized (this) {
			
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		String viewModelTitleGetValue = null;
		AppliedVoucherViewModel appliedVoucherViewModel;
		boolean viewModelLoadingJavaInt = false;
		boolean viewModelLoadingJavaInt1;
		appliedVoucherViewModel = viewModel;
		// Example: setViewModel sets 4, which falls in both 0xd and 0xe, so both LiveData are
		// re-read and re-registered in slots 0 and 1.
		if ((dirtyFlags & 0xf) != 0) {
			
			
			if ((dirtyFlags & 0xd) != 0) {
				
				// Read ViewModel.VoucherCode
				
				LiveData<String> appliedVoucherVi;
				if (appliedVoucherViewModel != null) {
					
					appliedVoucherVi = appliedVoucherViewModel.getVoucherCode();
				} else {
					
					appliedVoucherVi = null;
				}
				// Slot 0 must match case 0 in onFieldChange, or voucher code changes would mark
				// the wrong bit.
				updateLiveDataRegistration(0, appliedVoucherVi);
				
				if (appliedVoucherVi != null) {
					
					viewModelTitleGetValue = appliedVoucherVi.getValue();
				}
			}
			if ((dirtyFlags & 0xe) != 0) {
				
				// Read ViewModel.Loading
				
				
				LiveData<Boolean> appliedVoucherVi;
				if (appliedVoucherViewModel != null) {
					
					appliedVoucherVi = appliedVoucherViewModel.getLoading();
				} else {
					
					appliedVoucherVi = null;
				}
				updateLiveDataRegistration(1, appliedVoucherVi);
				
				
				// A null LiveData or value unboxes to false, so setVisible on the card receives
				// true.
				final Boolean appliedVoucherViewModelLoadingGetValue = appliedVoucherVi != null ? appliedVoucherVi.getValue() : null;
				viewModelLoadingJavaInt1 = ViewDataBinding.safeUnbox(appliedVoucherViewModelLoadingGetValue);
				viewModelLoadingJavaInt = ViewDataBinding.safeUnbox(!viewModelLoadingJavaInt1);
			}
		}
		if ((dirtyFlags & 0xd) != 0) {
			
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitleGetValue);
		}
		if ((dirtyFlags & 0xe) != 0) {
			
			ViewBindingsKt.setVisible(this.cardView, viewModelLoadingJavaInt);
		}
		if ((dirtyFlags & 8) != 0) {
			
			// Runs only on bit 8, so the listener is set at construction and on any later
			// invalidateAll, not on data changes.
			this.imageView.setOnClickListener(callback);
		}
	}// ExecuteBindings
	
	private ItemCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] boundItems) {
		
		// Slots: 0 card, 1 root ConstraintLayout, 2 title, 3 image; the base takes three views, so
		// the root layout is kept in this class.
		super(bindingComponent, root, 2, (TextView) boundItems[2], (CardView) boundItems[0], (ImageView) boundItems[3]);
		titleView.setTag(null);
		cardView.setTag(null);
		imageView.setTag(null);
		rootLayout = ((ConstraintLayout) boundItems[1]);
		rootLayout.setTag(null);
		setRootTag(root);
		// Assigned before invalidateAll so the pending full pass has a listener to attach;
		// handleClick never reads the id 1.
		callback = new ClickCallback(this, 1);
		invalidateAll();
	}
}
