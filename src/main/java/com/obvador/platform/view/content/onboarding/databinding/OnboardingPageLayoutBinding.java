/*
 * Abstract base binding that holds the four views of an onboarding page and the InfoPageViewModel
 * that a subclass such as OnboardingPageAltBindingImpl sets and binds.
 */
package com.obvador.platform.view.content.onboarding.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obvador.platform.view.content.onboarding.viewModel.onboardingPage.InfoPageViewModel;

public abstract class OnboardingPageLayoutBinding extends ViewDataBinding {
    public final Button button;
    public final TextView descriptionView;
    public final ImageView imageView;

    /**
     * Written by the subclass's setOnboardingPage; it is null until then.
     */
    protected InfoPageViewModel mViewModel;
    public final TextView titleView;

    /**
     * The parameter order differs from the field order, so callers must pass button, titleView,
     * descriptionView and imageView in that order.
     */
    protected OnboardingPageLayoutBinding(Object bindingComponent, View view, int localFieldCount, Button button, TextView titleView, TextView descriptionView, ImageView imageView) {
        super(bindingComponent, view, localFieldCount);
        this.button = button;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.imageView = imageView;
    }
}
