/*
 * Abstract base for splash bindings. It holds the splash state source and the system message view
 * as bindable fields, and declares their setters abstract so subclasses mark their own dirty bits
 * and request rebinds.
 */
package com.obvador.app.platform.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obvador.app.platform.presentation.splash.viewModel.SplashStateSource;
import com.obvador.app.platform.presentation.system.MessageView;

public abstract class SplashBindingBase extends ViewDataBinding {

    // region Bindable fields
    protected SplashStateSource mSplashViewModel;
    protected MessageView mSystemViewModel;
    // endregion Bindable fields

    protected SplashBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    // region Setters and Getters
    public abstract void setSystemViewModel(MessageView viewModel);
    public abstract void setSplashViewModel(SplashStateSource splashViewModel);
    // endregion Setters and Getters

}
