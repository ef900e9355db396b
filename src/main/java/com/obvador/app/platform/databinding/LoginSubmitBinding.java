/*
 * Abstract base for the login submit layout. It exposes a progress image and submit and cancel
 * buttons, and holds the LoginSupportViewModel that LoginProgressButtonBinding sets and reads when
 * binding and handling clicks.
 */
package com.obvador.app.platform.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.obvador.app.platform.presentation.login.viewmodel.LoginSupportViewModel;
import com.obvador.app.platform.view.common.ProgressImageView;

public abstract class LoginSubmitBinding extends ViewDataBinding {

    public final Button cancelButton;
    public final ProgressImageView progressImage;
    public final Button submitButton;

    /**
     * Null until setViewModel runs in the subclass. Both click cases check for null before using
     * it.
     */
    protected LoginSupportViewModel viewModel;

    /**
     * Parameter order is image, submit, cancel. LoginProgressButtonBinding passes slots 1, 2 and 3
     * in this order.
     */
    protected LoginSubmitBinding(Object bindingComponent, View root, int localFieldCount, ProgressImageView progressImage, Button submitButton, Button cancelButton) {
        super(bindingComponent, root, localFieldCount);
        this.progressImage = progressImage;
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
    }
}
