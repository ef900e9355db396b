/*
 * Keeps a quantity selector's label and left icon in step with a QuantityViewContract's two
 * LiveData values, and forwards icon taps to it. Setting the view model, a LiveData change
 * reported through onFieldChange, or invalidateAll sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits and refreshes only the views they cover. Bit 1
 * is the quantity, bit 2 the decrement flag, bit 4 a new view model and bit 8 a full rebind.
 */
package com.obvador.cart.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.obvador.app.client.generated.callback.ClickCallback;
import com.obvador.cart.CartConstants;
import com.obvador.platform.view.checkout.cart.viewmodel.QuantityViewContract;

/**
 * Data binding for the quantity selector: shows the quantity, enables the left icon while the
 * quantity can go down, and steps the quantity down or up when the left or right icon is tapped.
 */
public class QuantitySelectorBinding extends CartImageBindingBase implements ClickCallback.Handler2 {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	private static final android.util.SparseIntArray sViewsWithIds = null;

	/**
	 * Ids 1 and 2 tell handleClick which icon was tapped.
	 */
	private final View.OnClickListener decrementCallback;
	private final View.OnClickListener incrementCallback;
	private final LinearLayout rootLayout;
	/**
	 * Every bit starts set, so hasPendingBindings is true until the first executeBindings.
	 */
	private long mDirtyFlags = -1L;

	public QuantitySelectorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// Four views collected by tag: root 0, left icon 1, label 2, right icon 3.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, QuantitySelectorBinding.sIncludes, QuantitySelectorBinding.sViewsWithIds));
	}

	private QuantitySelectorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] boundItems) {
		// Two local fields: the quantity (bit 1) and whether it can go down (bit 2).
		super(bindingComponent, root, 2, (ImageView) boundItems[1], (ImageView) boundItems[3], (TextView) boundItems[2]);
		leftIcon.setTag(null);
		rightIcon.setTag(null);
		labelText.setTag(null);
		rootLayout = ((LinearLayout) boundItems[0]);
		rootLayout.setTag(null);
		setRootTag(root);
		decrementCallback = new ClickCallback(this, 1);
		incrementCallback = new ClickCallback(this, 2);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		if (CartConstants.VIEW_MODEL == variableId) {
			setViewModel(((QuantityViewContract) variable));
			return true;
		}
		return false;
	}

	public void setViewModel(QuantityViewContract viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			// Bit 4 is in both masks of executeBindings, so a new view model refreshes the label
			// and icon state and re-registers both LiveData observations on it.
			mDirtyFlags |= 4L;
		}
		notifyPropertyChanged(CartConstants.VIEW_MODEL);
		super.requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return mDirtyFlags != 0L;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 8 requests a full rebind, which also attaches the click listeners.
			mDirtyFlags = 8L;
		}
		requestRebind();
	}

	@Override
	public final void handleClick(int sourceId, View view) {
		// The view model is read at tap time, so a tap before one is set does nothing.
		final QuantityViewContract viewModel = this.viewModel;
		if (viewModel == null) {
			return;
		}
		// Any id other than 1 increments; only the two callbacks from the constructor call this.
		if (sourceId == 1) {
			viewModel.decrement();
		} else {
			viewModel.increment();
		}
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Only default-index changes on local field 0 or 1 count; field 0 sets bit 1, field 1 sets
		// bit 2.
		if (fieldId != CartConstants.DEFAULT_INDEX || localFieldId > 1) {
			return false;
		}
		synchronized (this) {
			mDirtyFlags |= localFieldId == 0 ? 1L : 2L;
		}
		return true;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// Clearing under the lock means a change that lands while views update sets fresh bits
			// for the next pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		final QuantityViewContract quantityViewModel = viewModel;
		String quantityText = null;
		boolean canDecrement = false;
		// 0xd is bits 1, 4 and 8, so the label is not rebound when only bit 2 is set.
		if ((dirtyFlags & 0xd) != 0) {
			LiveData<Integer> quantity = quantityViewModel != null ? quantityViewModel.getQuantity() : null;
			updateLiveDataRegistration(0, quantity);
			Integer quantityValue = quantity != null ? quantity.getValue() : null;
			quantityText = quantityValue != null ? String.valueOf(quantityValue) : null;
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, quantityText);
		}
		if ((dirtyFlags & 0xe) != 0) {
			LiveData<Boolean> decrementable = quantityViewModel != null ? quantityViewModel.getCanDecrement() : null;
			updateLiveDataRegistration(1, decrementable);
			// A missing view model or unset value unboxes to false, which disables the left icon.
			canDecrement = ViewDataBinding.safeUnbox(decrementable != null ? decrementable.getValue() : null);
			this.leftIcon.setEnabled(canDecrement);
		}
		// Listeners are attached only on a full rebind, which the constructor triggers through
		// invalidateAll.
		if ((dirtyFlags & 8) != 0) {
			this.leftIcon.setOnClickListener(decrementCallback);
			this.rightIcon.setOnClickListener(incrementCallback);
		}
	}
}
