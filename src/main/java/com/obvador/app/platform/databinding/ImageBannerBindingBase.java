/*
 * Abstract base for image banner bindings. It holds the ImageBannerImageView and the
 * BannerContentViewModel field that subclasses set and bind, and passes its other constructor
 * arguments to ViewDataBinding.
 */
package com.obvador.app.platform.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obvador.app.platform.presentation.main.banners.view.ImageBannerImageView;
import com.obvador.app.platform.presentation.main.banners.viewmodel.BannerContentViewModel;

public abstract class ImageBannerBindingBase extends ViewDataBinding {

    public final ImageBannerImageView bannerView;

    // region Bindable fields
    protected BannerContentViewModel mViewModel;
    // endregion Bindable fields

    protected ImageBannerBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageBannerImageView bannerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
    }

}
