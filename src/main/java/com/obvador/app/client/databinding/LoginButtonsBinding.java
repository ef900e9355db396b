/*
 * Holds the login action views, a progress image and primary and secondary buttons, with a
 * LoginSupportViewModel slot for subclasses that bind them.
 */
package com.obvador.app.client.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.obvador.app.platform.presentation.login.viewmodel.LoginSupportViewModel;
import com.obvador.app.platform.view.common.ProgressImageView;

public abstract class LoginButtonsBinding extends ViewDataBinding {

    public final ProgressImageView progressImage;
    public final Button primaryButton;
    public final Button secondaryButton;
    protected LoginSupportViewModel mViewModel;

    /**
     * A subclass constructor supplies the three views, which are then stored as final public
     * fields.
     */
    protected LoginButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressImageView progressImage, Button primaryButton, Button secondaryButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressImage = progressImage;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }
}
