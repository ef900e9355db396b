/*
 * Base binding for a share image layout. It holds a ShareViewModel reference and exposes the
 * ImageView as a final field supplied by a subclass.
 */
package com.obvador.platform.view.product.detail.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.obvador.platform.view.product.share.viewmodel.ShareViewModel;

public abstract class ShareImageBinding extends ViewDataBinding {

    protected ShareViewModel viewModel;

    public final ImageView imageView;
    protected ShareImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
}
