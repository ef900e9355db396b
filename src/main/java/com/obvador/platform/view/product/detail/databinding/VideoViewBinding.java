/*
 * Abstract binding exposing the video view as a final field, plus a protected slot for a
 * ProductVideoListener view model that stays null until a subclass sets it.
 */
package com.obvador.platform.view.product.detail.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obvador.platform.view.video.ui.PoqVideoView;
import com.obvador.platform.view.video.viewmodel.ProductVideoListener;

public abstract class VideoViewBinding extends ViewDataBinding {
    public final PoqVideoView videoView;

    protected ProductVideoListener mViewModel;

    protected VideoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        PoqVideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoView = videoView;
    }

}
