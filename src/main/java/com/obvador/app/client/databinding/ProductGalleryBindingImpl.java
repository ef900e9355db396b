/*
 * Binds a product gallery layout to a ProductGalleryViewModel. The image list is given to the
 * pager, the selected index is applied to the pager together with that list, and a content
 * description is built from the index. setViewModel, invalidateAll and changes to the two observed
 * LiveData objects each set a bit in mDirtyFlags and request a rebind. executeBindings takes and
 * clears the bits under lock, reads both LiveData values whenever any bit is set, and applies only
 * the view updates whose mask matches.
 */
package com.obvador.app.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.boxlunch.android.R;
import com.obvador.platform.view.product.gallery.base.viewmodel.ProductGalleryViewModel;

import java.util.List;

public class ProductGalleryBindingImpl extends ProductGalleryBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		// Only the page indicator is found by id, at binding index 2. The pager and root
		// FrameLayout at indexes 1 and 0 have their tags cleared in the constructor.
		sViewsWithIds.put(R.id.view_page_indicator, 2);
	}

	// views
	@NonNull
	private final FrameLayout mRoot;

	public ProductGalleryBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	private ProductGalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 2 observed fields: slot 0 is the selectedIndex LiveData and slot 1 the images LiveData.
		super(bindingComponent, root, 2
			, (com.obvador.platform.view.product.gallery.productgallery.ui.PoqGalleryViewPager) bindings[1]
			, (com.obvador.core.ui.view.pageindicator.PoqPageIndicator) bindings[2]
		);
		this.pager.setTag(null);
		this.mRoot = (FrameLayout) bindings[0];
		this.mRoot.setTag(null);
		setRootTag(root);
		// Sets bit 0x8, which lies in every mask, so the first pass runs all three pager bindings.
		invalidateAll();
	}

	/**
	 * Reached through onFieldChange slot 1. Only field id 0 marks bit 0x2, which falls in masks
	 * 0xe and 0xf: it refreshes the image source and the selection but not the content
	 * description.
	 */
	private boolean onChangeViewModelImages(LiveData<List<String>> ViewModelImages, int fieldId) {
		switch (fieldId) {
			case 0:
				synchronized(this) {
					mDirtyFlags |= 0x2L;
				}
				return true;
		}
		return false;
	}

	/**
	 * Reached through slot 0. Bit 0x1 falls in masks 0xd and 0xf, so it refreshes the content
	 * description and the selection but not the image source.
	 */
	private boolean onChangeViewModelCurrentIndex(MutableLiveData<Integer> ViewModelCurrentIndex, int fieldId) {
		switch (fieldId) {
			case 0:
				synchronized(this) {
					mDirtyFlags |= 0x1L;
				}
				return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		if (21 == variableId) {
			setViewModel((ProductGalleryViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setViewModel(@Nullable ProductGalleryViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized(this) {
			// Bit 0x4 is in masks 0xd, 0xe and 0xf, so replacing the view model refreshes every
			// pager binding.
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
				return onChangeViewModelCurrentIndex((MutableLiveData<Integer>) javaLangObjectObservedField, fieldId);
			case 1 :
				return onChangeViewModelImages((LiveData<List<String>>) javaLangObjectObservedField, fieldId);
		}
		return false;
	}

	@Override
	protected void executeBindings(){
		long dirtyFlags = 0;
		synchronized(this) {
			// Copies and clears under the lock, so changes arriving during this pass set new bits
			// and schedule another pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		com.obvador.platform.view.product.gallery.base.viewmodel.ProductGalleryViewModel viewModel = this.viewModel;
		java.lang.String viewModelImagesGetValueJavaLangObjectNullImagesContextGetResourcesGetStringR_string_content_description_product_gallery_viewViewDataBindingSafeUnboxCurrentIndexCurrentIndexGetValueViewDataBindingSafeUnboxCurrentIndex = null;
		java.lang.Integer currentIndexGetValue = null;
		androidx.lifecycle.LiveData<java.lang.Integer> currentIndex = null;
		int viewDataBindingSafeUnboxCurrentIndex = 0;
		java.util.List<java.lang.String> viewModelImagesGetValueJavaLangObjectNullImages = null;
		androidx.lifecycle.LiveData<java.util.List<java.lang.String>> viewModelImages = null;

		if ((dirtyFlags & 0xfL) != 0) {
					if (viewModel != null) {
						// read viewModel.selectedIndex
						currentIndex = viewModel.getSelectedIndex();
						// read viewModel.images
						viewModelImages = viewModel.getImages();
					}
					// Registering on every pass moves the observers to the current view model's
					// LiveData, or drops them when the view model is null.
					updateLiveDataRegistration(0, currentIndex);
					updateLiveDataRegistration(1, viewModelImages);


					if (currentIndex != null) {
						// read viewModel.selectedIndex.getValue()
						currentIndexGetValue = currentIndex.getValue();
					}
					if (viewModelImages != null) {
						// read viewModel.images.getValue()
						viewModelImagesGetValueJavaLangObjectNullImages = viewModelImages.getValue();
					}
			if ((dirtyFlags & 0xdL) != 0) {
					// read (ViewDataBinding.safeUnbox(viewModel.selectedIndex.getValue())) + (1)
					viewDataBindingSafeUnboxCurrentIndex = ViewDataBinding.safeUnbox(currentIndexGetValue) + (1);
					viewModelImagesGetValueJavaLangObjectNullImagesContextGetResourcesGetStringR_string_content_description_product_gallery_viewViewDataBindingSafeUnboxCurrentIndexCurrentIndexGetValueViewDataBindingSafeUnboxCurrentIndex = pager.getResources().getString(R.string.content_description_product_gallery_view, viewDataBindingSafeUnboxCurrentIndex);
			}
		}
		if ((dirtyFlags & 0xdL) != 0) {
			// api target 4

			if(getBuildSdkInt() >= 4) {
				this.pager.setContentDescription(viewModelImagesGetValueJavaLangObjectNullImagesContextGetResourcesGetStringR_string_content_description_product_gallery_viewViewDataBindingSafeUnboxCurrentIndexCurrentIndexGetValueViewDataBindingSafeUnboxCurrentIndex);
			}
		}
		if ((dirtyFlags & 0xeL) != 0) {

			// A null view model or a null value passes a null list to setSource.
			this.pager.setSource(viewModelImagesGetValueJavaLangObjectNullImages);
		}
		if ((dirtyFlags & 0xfL) != 0) {

			// Runs after setSource, so on a pass that changes both, the selection is applied after
			// the new list has been handed to the pager. It receives the list and the raw index,
			// which may be null.
			com.obvador.platform.view.product.gallery.base.ui.GalleryBindingsKt.bindSelectedIndexProductGallery(this.pager, viewModelImagesGetValueJavaLangObjectNullImages, currentIndexGetValue);
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): viewModel.selectedIndex
		flag 1 (0x2L): viewModel.images
		flag 2 (0x4L): viewModel
		flag 3 (0x8L): null
	flag mapping end*/
}
