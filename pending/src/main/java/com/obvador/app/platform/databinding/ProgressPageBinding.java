/*
 * Abstract holder for a progress page layout: it stores the progress image view and title text
 * view that a subclass passes in, and has a protected view model field. No setter for that field
 * is declared here.
 */
package com.obvador.app.platform.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obvador.app.platform.presentation.page.viewmodel.ProgressPageViewModel;
import com.obvador.app.platform.view.common.ProgressImageView;

public abstract class ProgressPageBinding extends ViewDataBinding {
    public final ProgressImageView progressImage;
    public final TextView titleView;
    protected ProgressPageViewModel mViewModel;

    protected ProgressPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressImageView progressImage
        , TextView titleView
        ) {
            super(_bindingComponent, _root, _localFieldCount 
            );
        this.progressImage = progressImage;
        this.titleView = titleView;
    }
}
