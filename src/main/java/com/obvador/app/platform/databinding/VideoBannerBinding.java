/*
 * Abstract binding for a layout whose one bound view is a PoqVideoBannerView, with a
 * BannerVideoViewModel variable that a subclass stores and reads when binding.
 */
package com.obvador.app.platform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.platform.presentation.main.banners.view.PoqVideoBannerView;
import com.obvador.app.platform.presentation.main.banners.viewmodel.BannerVideoViewModel;

public abstract class VideoBannerBinding extends ViewDataBinding {

    // Views
    @NonNull
    public final PoqVideoBannerView videoBanner;

    // Variables
    protected BannerVideoViewModel bannerViewModel;

    protected VideoBannerBinding(
            final Object _bindingComponent,
            final View _root,
            final int key,
            final PoqVideoBannerView videoView) {
        // key is the number of observable slots, which the shown subclass passes as 1.
        super(_bindingComponent, _root, key);
        videoBanner = videoView;
    }
}
