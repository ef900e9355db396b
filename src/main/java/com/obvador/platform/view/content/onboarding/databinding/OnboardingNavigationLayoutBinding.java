/*
 * Abstract data-binding base for a navigation layout: it holds seven views and a
 * ButtonPageViewModel reference for a concrete subclass to fill and bind.
 */
package com.obvador.platform.view.content.onboarding.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obvador.platform.view.content.onboarding.viewModel.onboardingPage.ButtonPageViewModel;

public abstract class OnboardingNavigationLayoutBinding extends ViewDataBinding {
    public final Button backButton;
    public final TextView bodyView;
    public final ImageView imageView;
    public final LinearLayout layout;
    public final Button nextButton;
    public final Button skipButton;

    /**
     * Protected so a subclass can store and read the model; nothing here sets it, so it is null
     * until a subclass does.
     */
    protected ButtonPageViewModel mViewModel;
    public final TextView titleView;

    /**
     * localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it;
     * the views arrive already found by the subclass.
     */
    protected OnboardingNavigationLayoutBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout layout, Button backButton, Button nextButton, ImageView imageView, TextView titleView, Button skipButton, TextView bodyView) {
        super(bindingComponent, view, localFieldCount);
        this.layout = layout;
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.imageView = imageView;
        this.titleView = titleView;
        this.skipButton = skipButton;
        this.bodyView = bodyView;
    }
}
