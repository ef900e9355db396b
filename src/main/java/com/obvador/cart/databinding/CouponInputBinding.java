/*
 * Binds a coupon entry layout to a VoucherInputViewModel in both directions. The voucher code
 * fills the text input and the negated loading flag goes to setVisible on the card, while typed
 * text flows back through an inverse listener. Changes are bits in mDirtyFlags: 1 voucher code, 2
 * loading, 4 view model, 8 full rebind. setViewModel, onFieldChange and invalidateAll set bits and
 * request a rebind; executeBindings later reads and clears them and updates only the views whose
 * bits are set.
 */
package com.obvador.cart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.obvador.app.platform.databinding.ViewBindingsKt;
import com.obvador.cart.CartConstants;
import com.obvador.cart.CartId;
import com.obvador.platform.view.account.inputform.ui.PoqInputFormTextInputLayout;
import com.obvador.platform.view.account.inputform.ui.TextInputLayoutExtensionsKtKt;
import com.obvador.platform.view.checkout.cart.viewmodel.VoucherInputViewModel;

public class CouponInputBinding extends CartCouponBinding {
	  
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	
	private static final SparseIntArray sViewsWithIds;
	
	static {
		
		sViewsWithIds = new SparseIntArray();
		
		// The button has no binding tag, so mapBindings finds it by id and puts it in slot 2 of
		// the returned array.
		sViewsWithIds.put(CartId.couponButton, 2);
	}
	
	// Writes the text typed into the coupon input back to the view model
	private androidx.databinding.InverseBindingListener titleCallback = new androidx.databinding.InverseBindingListener() {
		
		@Override
		public void onChange() {
			
			// Registered by bindTextWatcher in executeBindings; if no view model or voucher code
			// LiveData is set yet, the typed text is dropped.
			final String textValue = TextInputLayoutExtensionsKtKt.getTextOrNull(CouponInputBinding.this.couponInput);
			
			final VoucherInputViewModel voucherInputViewModel = CouponInputBinding.this.viewModel;
			// ViewModel != null
			final boolean viewModelJavaLangObjectNull = (voucherInputViewModel) != (null);
			if (viewModelJavaLangObjectNull) {
				
				
				final MutableLiveData<String> voucherCodeTitleGet = voucherInputViewModel.getVoucherCode();
				// ViewModel.VoucherCode != null
				final boolean voucherCodeTitleGetJavaLangObjectNull = (voucherCodeTitleGet) != (null);
				if (voucherCodeTitleGetJavaLangObjectNull) {
					
					
					voucherCodeTitleGet.setValue(textValue);
				}
			}
		}
	};
	
	/**
	 * Starts with every bit set, but the constructor's invalidateAll replaces it with 8.
	 */
	private long mDirtyFlags = -1L;
	
	public CouponInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, CouponInputBinding.sIncludes, CouponInputBinding.sViewsWithIds));
	}
	
	private boolean onChangeViewModelTitle(MutableLiveData<String> viewModelTitle, int fieldId) {
		
		
		// Only a change with this field id marks bit 1; any other id returns false, so no rebind
		// is requested.
		if (fieldId == (CartConstants.DEFAULT_INDEX)) {
			
			synchronized (this) {
				
				mDirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}// OnChangeTitle
	
	private boolean onChangeViewModelLoading(MutableLiveData<Boolean> viewModelLoading, int fieldId) {
		
		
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
		
		
		// Returns false for any other id so the caller can tell this layout has no such variable.
		boolean variableSet = true;
		if (CartConstants.VIEW_MODEL == variableId) {
			
			setViewModel(((VoucherInputViewModel) variable));
		} else {
			
			variableSet = false;
		}
		return variableSet;
	}// SetVariable
	
	public void setViewModel(VoucherInputViewModel viewModel) {
		
		
		this.viewModel = viewModel;
		synchronized (this) {
			
			// Bit 4 falls in both masks 0xd and 0xe, so a new view model re-reads and re-registers
			// both LiveData.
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
	public void invalidateAll() {
		
		
		synchronized (this) {
			
			// Assigns rather than ORs, because bit 8 alone already falls inside every mask that
			// executeBindings checks.
			mDirtyFlags = 8L;
		}
		requestRebind();
	}// InvalidateAll
	
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		
		
		switch (localFieldId) {
			
			case 0:
				// Local field 0 is the voucher code LiveData and 1 the loading LiveData, matching
				// the slots passed to updateLiveDataRegistration.
				return (onChangeViewModelTitle(((MutableLiveData<String>) (object)), fieldId));
			case 1:
				return (onChangeViewModelLoading(((MutableLiveData<Boolean>) (object)), fieldId));
		}
		return false;
	}// OnFieldChange
	
	@Override
	protected void executeBindings() {
		
		
		long dirtyFlags;
		synchronized (this) {
			
			// Snapshot and clear under the lock, so bits set by a change during this pass survive
			// for the next one.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		LiveData<Boolean> viewModelLoadingJavaLangObject;
		String viewModelTitleGetValue = null;
		boolean viewModelLoadingJavaInt = false;
		boolean viewModelLoadingJavaInt1;
		MutableLiveData<String> viewModelTitle;
		VoucherInputViewModel voucherInputViewModel = this.viewModel;
		long dirtyFlagsAndDeclareAndCloneArgUtil = dirtyFlags;
		if ((dirtyFlagsAndDeclareAndCloneArgUtil & 0xf) != 0) {
			
			
			// Example: a voucher code change sets 1; 1 & 0xd is 1, so this step runs, while 1 &
			// 0xe is 0 and the loading step is skipped.
			if ((dirtyFlagsAndDeclareAndCloneArgUtil & 0xd) != 0) {
				
				// Read ViewModel.VoucherCode
				
				if (voucherInputViewModel != null) {
					
					viewModelTitle = voucherInputViewModel.getVoucherCode();
				} else {
					
					viewModelTitle = null;
				}
				// Points slot 0 at the current LiveData, replacing any earlier one, so its later
				// changes reach onFieldChange.
				updateLiveDataRegistration(0, viewModelTitle);
				
				if (viewModelTitle != null) {
					
					viewModelTitleGetValue = viewModelTitle.getValue();
				}
			}
			if ((dirtyFlagsAndDeclareAndCloneArgUtil & 0xe) != 0) {
				
				// Read ViewModel.Loading
				
				
				if (voucherInputViewModel != null) {
					
					viewModelLoadingJavaLangObject = voucherInputViewModel.getLoading();
				} else {
					
					viewModelLoadingJavaLangObject = null;
				}
				updateLiveDataRegistration(1, viewModelLoadingJavaLangObject);
				
				
				// safeUnbox turns a null Boolean into false, so a missing view model or unset
				// value passes true to setVisible.
				viewModelLoadingJavaInt1 = ViewDataBinding.safeUnbox(viewModelLoadingJavaLangObject != null ? viewModelLoadingJavaLangObject.getValue() : null);
				viewModelLoadingJavaInt = ViewDataBinding.safeUnbox(!viewModelLoadingJavaInt1);
			}
		}
		if ((dirtyFlagsAndDeclareAndCloneArgUtil & 0xe) != 0) {
			
			ViewBindingsKt.setVisible(this.cardContainer, viewModelLoadingJavaInt);
		}
		if ((dirtyFlagsAndDeclareAndCloneArgUtil & 0xd) != 0) {
			
			TextInputLayoutExtensionsKtKt.setTextIfChanged(this.couponInput, viewModelTitleGetValue);
		}
		if ((dirtyFlagsAndDeclareAndCloneArgUtil & 8) != 0) {
			
			// Runs only on a full rebind (bit 8), so the watcher is not attached again on every
			// text or loading change.
			TextInputLayoutExtensionsKtKt.bindTextWatcher(this.couponInput, null, titleCallback);
		}
	}// ExecuteBindings
	
	private CouponInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] boundItems) {
		
		// Slots come from mapBindings: 0 the card, 1 the text input, 2 the id-mapped button; 2 is
		// the number of observed LiveData fields.
		super(bindingComponent, root, 2, (CardView) boundItems[0], (Button) boundItems[2], (PoqInputFormTextInputLayout) boundItems[1]);
		cardContainer.setTag(null);
		couponInput.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
}
