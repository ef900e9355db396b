/*
 * Abstract ViewDataBinding base that keeps only a PoqVideoView reference passed in at
 * construction, and declares no binding variables.
 */
package com.obvador.app.platform.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obvador.platform.view.video.ui.PoqVideoView;

public abstract class VideoBinding extends ViewDataBinding {

    public final PoqVideoView videoView;

    protected VideoBinding(Object bindingComponent, View root, int localFieldCount,
        PoqVideoView videoView) {
        super(bindingComponent, root, localFieldCount);
        this.videoView = videoView;
    }
}
