/*
 * Ties a filter row to a MultiSelectionItemViewModel in both directions. The model's checked and
 * title LiveData drive the checkbox state, its content description and the label. User toggles go
 * back to setChecked through a CheckedChangeCallback. Both LiveData are local fields 0 and 1,
 * whose changes set dirty bits. executeBindings takes and clears those bits before updating only
 * the affected views. The listener is attached on the full-refresh pass.
 */
package com.obvador.app.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.obvador.app.client.view.product.detail.ui.HotTopicAppCompatCheckBox;
import com.obvador.platform.view.product.filters.viewmodel.MultiSelectionItemViewModel;

public class ProductFilterCheckBoxBindingImpl extends ProductFilterCheckBoxBinding implements com.obvador.app.client.generated.callback.CheckedChangeCallback.Handler2 {

	private static final ViewDataBinding.IncludedLayouts sIncludes;

	/**
	 * Neither includes nor id-mapped views exist, so all three views come from mapBindings' tag
	 * lookup.
	 */
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = null;
	}

	private long dirtyFlags = -1;

	/**
	 * Created once, with source id 1, and attached only on a pass where bit 0x8 is set.
	 */
	private final CompoundButton.OnCheckedChangeListener checkedChangeListener;

	public ProductFilterCheckBoxBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	private ProductFilterCheckBoxBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// 2 local fields: the checked LiveData (0) and the title LiveData (1).
		super(bindingComponent, root, 2
			, (HotTopicAppCompatCheckBox) bindings[1]
			, (LinearLayout) bindings[0]
			, (TextView) bindings[2]
			);
		this.checkBox.setTag(null);
		this.filterContainer.setTag(null);
		this.label.setTag(null);
		setRootTag(root);
		// Must exist before the first pass, which attaches it because invalidateAll sets 0x8.
		checkedChangeListener = new com.obvador.app.client.generated.callback.CheckedChangeCallback(this, 1);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			dirtyFlags = 0x8L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		if (21 == variableId) {
			setFilterViewModel((MultiSelectionItemViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setFilterViewModel(MultiSelectionItemViewModel FilterViewModel) {
		this.filterViewModel = FilterViewModel;
		synchronized(this) {
			dirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(21);
		super.requestRebind();
	}

	@Override
	public final void onCheckedChange(int sourceId, CompoundButton callbackArg0, boolean callbackArg1) {
		// sourceId is not checked. If the model is null, the toggle is not passed on.
		MultiSelectionItemViewModel filterViewModel = this.filterViewModel;
		if (filterViewModel != null) {
			filterViewModel.setChecked(callbackArg1);
		}
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeChecked((LiveData<Boolean>) object, fieldId);
			case 1 :
				return onChangeLabel((LiveData<String>) object, fieldId);
		}
		return false;
	}
	/**
	 * LiveData changes arrive with field id 0. Only that id marks bit 0x1 and causes a rebind.
	 */
	private boolean onChangeChecked(LiveData<Boolean> Checked, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeLabel(LiveData<String> Label, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		boolean checkedGet = false;
		java.lang.String labelGet = null;

		MultiSelectionItemViewModel filterViewModel = this.filterViewModel;

		if ((dirtyFlags & 0xfL) != 0) {


			// 0xd covers the checked, model and refresh bits, and 0xe covers the title, model and
			// refresh bits. Example: a title change alone gives flags 0x2, so only the label and
			// content description update.
			if ((dirtyFlags & 0xdL) != 0) {
					LiveData<Boolean> Checked = null;
				if (filterViewModel != null) {
					Checked = filterViewModel.isChecked();
				}
				updateLiveDataRegistration(0, Checked);


				if (Checked != null) {
					// A LiveData with no value unboxes to false, leaving the box unchecked.
					checkedGet = ViewDataBinding.safeUnbox(Checked.getValue());
				}
			}
			if ((dirtyFlags & 0xeL) != 0) {
					LiveData<String> Label = null;
				if (filterViewModel != null) {
					Label = filterViewModel.getTitle();
				}
				updateLiveDataRegistration(1, Label);


				if (Label != null) {
					labelGet = Label.getValue();
				}
			}
		}
		if ((dirtyFlags & 0xeL) != 0) {
			// setContentDescription needs API level 4, so below that only the label text is set.
			if(getBuildSdkInt() >= 4) {
				this.checkBox.setContentDescription(labelGet);
			}
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, labelGet);
		}
		if ((dirtyFlags & 0xdL) != 0) {
			androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, checkedGet);
		}
		if ((dirtyFlags & 0x8L) != 0) {
			// With a null inverse listener, changes reach the model only through
			// checkedChangeListener.
			androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, checkedChangeListener, (androidx.databinding.InverseBindingListener)null);
		}
	}
	/* flag mapping
		flag 0 (0x1L): filterViewModel.checked
		flag 1 (0x2L): filterViewModel.title
		flag 2 (0x4L): filterViewModel
		flag 3 (0x8L): null
	flag mapping end*/
}
