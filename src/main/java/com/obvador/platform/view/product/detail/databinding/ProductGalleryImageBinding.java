/*
 * Base binding for a single gallery image layout. It holds an ImageUrlSource reference and exposes
 * the ImageView as a final field that a subclass supplies.
 */
package com.obvador.platform.view.product.detail.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.obvador.platform.view.product.gallery.productgallery.viewmodel.ImageUrlSource;

public abstract class ProductGalleryImageBinding extends ViewDataBinding {

    protected ImageUrlSource viewModel;

    public final ImageView imageView;
    protected ProductGalleryImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
}
