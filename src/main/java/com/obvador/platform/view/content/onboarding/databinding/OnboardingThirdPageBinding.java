/*
 * Declares the four views of a third onboarding page layout (image, title, subtitle and one
 * button) and the ToggleablePageViewModel slot, mViewModel, that a subclass fills.
 */
package com.obvador.platform.view.content.onboarding.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obvador.platform.view.content.onboarding.viewModel.onboardingPage.ToggleablePageViewModel;

public abstract class OnboardingThirdPageBinding extends ViewDataBinding {

    public final ImageView imageView;

    public final TextView titleView;

    public final Button nextButton;

    public final TextView subtitleView;

    protected ToggleablePageViewModel mViewModel;

    /**
     * Views must be passed in this parameter order; i goes to ViewDataBinding as its count of
     * observable field slots.
     */
    protected OnboardingThirdPageBinding(final Object obj, final View view, final int i, final ImageView imageView, final TextView textView, final Button button, final TextView textView2) {
        super(obj, view, i);
        this.imageView = imageView;
        this.titleView = textView;
        this.nextButton = button;
        this.subtitleView = textView2;
    }
}
