/*
 * Binds a LiveSellingProductsViewModel's error message, error visibility and loading LiveData to
 * the status text, progress bar and chat list. Each LiveData is registered as a local observed
 * field (0 to 2). When one emits, onFieldChange sets its dirty bit and a rebind follows.
 * executeBindings takes and clears the flags, rereads and re-registers only the LiveData whose own
 * bit, model bit or refresh bit is set, then updates the matching views.
 */
package com.obvador.app.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.boxlunch.android.R;
import com.obvador.app.client.view.liveselling.viewmodel.LiveSellingProductsViewModel;
import com.obvador.app.platform.databinding.ViewBindingsKt;

public class FragmentLiveSellingDetailBindingImpl extends FragmentLiveSellingDetailBinding  {

	/**
	 * This layout has no includes.
	 */
	private static final ViewDataBinding.IncludedLayouts sIncludes;

	/**
	 * Only views without binding expressions are mapped here. Slots 0 to 3 are filled by
	 * mapBindings' tag lookup, and the constructor clears those tags afterwards.
	 */
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.live_selling_web_view, 4);
		sViewsWithIds.put(R.id.live_selling_web_view_button, 5);
		sViewsWithIds.put(R.id.live_selling_bottom_sheet, 6);
		sViewsWithIds.put(R.id.live_selling_title_container, 7);
		sViewsWithIds.put(R.id.live_selling_title, 8);
		sViewsWithIds.put(R.id.live_selling_title_arrow, 9);
	}

	private long dirtyFlags = -1;

	private final ConstraintLayout rootLayout;

	public FragmentLiveSellingDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
		// 10 slots in all: the root, three bound views and six id-mapped views.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
	}
	private FragmentLiveSellingDetailBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// 3 local fields, matching the three updateLiveDataRegistration indices 0 to 2.
		super(bindingComponent, root, 3
			, (ConstraintLayout) bindings[6]
			, (TextView) bindings[3]
			, (ProgressBar) bindings[2]
			, (RecyclerView) bindings[1]
			, (TextView) bindings[8]
			, (ImageView) bindings[9]
			, (ConstraintLayout) bindings[7]
			, (WebView) bindings[4]
			, (Button) bindings[5]
			);
		this.statusText.setTag(null);
		this.progressBar.setTag(null);
		this.chatList.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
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
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Every mask in executeBindings includes 0x10, so a full refresh rereads and registers
			// all three LiveData.
			dirtyFlags = 0x10L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		if (21 == variableId) {
			setViewModel((LiveSellingProductsViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(LiveSellingProductsViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized(this) {
			// 0x8 is in each of 0x19, 0x1a and 0x1c, so a new model rereads all three LiveData.
			dirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(21);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the index given to updateLiveDataRegistration. Returning true tells the
		// base class to schedule a rebind.
		switch (localFieldId) {
			case 0 :
				return onChangeTitleText((LiveData<String>) object, fieldId);
			case 1 :
				return onChangeWebViewVisible((LiveData<Boolean>) object, fieldId);
			case 2 :
				return onChangeTitleArrow((LiveData<Boolean>) object, fieldId);
		}
		return false;
	}
	private boolean onChangeTitleText(LiveData<String> TitleText, int fieldId) {
		// LiveData changes arrive with field id 0. Any other id is ignored and causes no rebind.
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeTitleArrow(LiveData<Boolean> TitleArrow, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeWebViewVisible(LiveData<Boolean> WebViewVisible, int fieldId) {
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
		boolean loadingGet = false;
		boolean loadingGetInverse = false;
		java.lang.String titleTextGet = null;
		boolean titleTextVisibleGet = false;

		LiveSellingProductsViewModel viewModel = this.viewModel;

		// Example: if only the error message emits, flags are 0x1. Then 0x19 matches but 0x1a and
		// 0x1c do not, so loading and visibility are neither reread nor reapplied.
		if ((dirtyFlags & 0x1fL) != 0) {


			if ((dirtyFlags & 0x19L) != 0) {
					LiveData<String> TitleText = null;
				if (viewModel != null) {
					TitleText = viewModel.getErrorMessage();
				}
				// Re-registering on each read moves the observer to the current model's LiveData.
				// A null model clears slot 0.
				updateLiveDataRegistration(0, TitleText);


				if (TitleText != null) {
					titleTextGet = TitleText.getValue();
				}
			}
			if ((dirtyFlags & 0x1aL) != 0) {
					LiveData<Boolean> Loading = null;
				if (viewModel != null) {
					Loading = viewModel.getLoading();
				}
				updateLiveDataRegistration(1, Loading);


				// safeUnbox turns a null value (no model, or no value yet) into false.
				loadingGet = ViewDataBinding.safeUnbox(Loading != null ? Loading.getValue() : null);
				loadingGetInverse = ViewDataBinding.safeUnbox(!loadingGet);
			}
			if ((dirtyFlags & 0x1cL) != 0) {
					LiveData<Boolean> TitleTextVisible = null;
				if (viewModel != null) {
					TitleTextVisible = viewModel.getErrorVisible();
				}
				updateLiveDataRegistration(2, TitleTextVisible);


				titleTextVisibleGet = ViewDataBinding.safeUnbox(TitleTextVisible != null ? TitleTextVisible.getValue() : null);
			}
		}
		if ((dirtyFlags & 0x1cL) != 0) {
			// Note the naming: the value called titleTextVisible comes from errorVisible and
			// drives statusText, not the title view.
			ViewBindingsKt.setVisible(this.statusText, titleTextVisibleGet);
		}
		if ((dirtyFlags & 0x19L) != 0) {
			// titleTextGet stays null when there is no model or the LiveData has no value.
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, titleTextGet);
		}
		if ((dirtyFlags & 0x1aL) != 0) {
			// Both views take their value from the same loading flag, the chat list getting the
			// negation.
			ViewBindingsKt.setVisible(this.progressBar, loadingGet);
			ViewBindingsKt.setVisible(this.chatList, loadingGetInverse);
		}
	}
	/* flag mapping
		flag 0 (0x1L): viewModel.titleText
		flag 1 (0x2L): viewModel.loading
		flag 2 (0x4L): viewModel.titleTextVisible
		flag 3 (0x8L): viewModel
		flag 4 (0x10L): null
	flag mapping end*/
}
