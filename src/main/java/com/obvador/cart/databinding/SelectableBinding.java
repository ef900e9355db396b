/*
 * Binds one Boolean variable, selected, to a layout that holds a label and a container, passing
 * the negated value to setVisible on the container. No LiveData is observed, so the only dirty
 * bits are 1 for a new selected value and 2 for a full rebind, and executeBindings runs its single
 * step when either is set.
 */
package com.obvador.cart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obvador.app.platform.databinding.ViewBindingsKt;
import com.obvador.cart.CartConstants;
import com.obvador.cart.CartId;

public class SelectableBinding extends SelectableBindingBase {
	  
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	
	private static final SparseIntArray sViewsWithIds;
	
	static {
		
		sViewsWithIds = new SparseIntArray();
		
		// The label is found by id rather than by tag and is never touched by executeBindings.
		sViewsWithIds.put(CartId.label, 1);
	}
	
	
	private long mDirtyFlags = -1L;
	
	public SelectableBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, SelectableBinding.sIncludes, SelectableBinding.sViewsWithIds));
	}
	
	@Override
	public boolean setVariable(int variableId, Object variable) {
		
		
		boolean variableSet = true;
		if (CartConstants.SELECTED == variableId) {
			
			// The cast accepts null, which later unboxes as false.
			setSelected(((Boolean) variable));
		} else {
			
			variableSet = false;
		}
		return variableSet;
	}// SetVariable
	
	public void setSelected(Boolean selected) {
		
		
		this.selected = selected;
		synchronized (this) {
			
			mDirtyFlags |= 1L;
		}
		notifyPropertyChanged(CartConstants.SELECTED);
		super.requestRebind();
	}// SetSelected
	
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
			
			mDirtyFlags = 2L;
		}
		requestRebind();
	}// InvalidateAll
	
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		
		
		// With no observed fields, every change report is ignored.
		return false;
	}// OnFieldChange
	
	@Override
	protected void executeBindings() {
		
		
		long dirtyFlags;
		synchronized (this) {
			
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		boolean selectedJavaInt = false;
		Boolean selected1 = selected;
		if ((dirtyFlags & 3) != 0) {
			
			
			// Example: a selected value of null or false gives true to setVisible, and true gives
			// false.
			final boolean selectedValue = ViewDataBinding.safeUnbox(selected1);
			selectedJavaInt = ViewDataBinding.safeUnbox(!selectedValue);
		}
		if ((dirtyFlags & 3) != 0) {
			
			ViewBindingsKt.setVisible(this.container, selectedJavaInt);
		}
	}// ExecuteBindings
	
	private SelectableBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] boundItems) {
		
		// Zero observed fields; slot 0 is the container and slot 1 the id-mapped label.
		super(bindingComponent, root, 0, (FrameLayout) boundItems[0], (TextView) boundItems[1]);
		this.container.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
}
