/*
 * Holds the video player layout's child views and the bound VideoState; the binding subclass fills
 * the views from the ones it maps and assigns viewModel when that variable is set.
 */
package com.obvador.platform.view.video.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.obvador.platform.view.video.viewmodel.VideoState;

/**
 * Base data binding for the video player layout.
 */
public abstract class VideoPlayerBindingBase extends ViewDataBinding {
    // views
    public final ImageView soundControlView;
    public final PlayerView playerView;
    public final ImageView thumbnailView;
    public final ProgressBar progressBar;

    // variables
    protected VideoState viewModel;

    /**
     * The views arrive already cast by the subclass constructor and are final, so they stay fixed
     * for the binding's lifetime; viewModel stays null until a view model is set.
     */
    protected VideoPlayerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                     ImageView soundControlView,
                                     PlayerView playerView,
                                     ImageView thumbnailView,
                                     ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.soundControlView = soundControlView;
        this.playerView = playerView;
        this.thumbnailView = thumbnailView;
        this.progressBar = progressBar;
    }
}
