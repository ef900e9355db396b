/*
 * Declares an abstract binding base for an onboarding page with a top image: it holds final
 * references to the skip, back and next buttons, the title and body text views and the image view,
 * plus a protected ButtonPageViewModel slot named page. The constructor passes the component, root
 * and observed-field count to ViewDataBinding, then stores each view as given; nothing here reads
 * page or writes any view.
 */
package com.obvador.platform.view.content.onboarding.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obvador.platform.view.content.onboarding.viewModel.onboardingPage.ButtonPageViewModel;

public abstract class NotificationsOnboardingPageWithTopImageTemplateBinding extends ViewDataBinding {
    protected ButtonPageViewModel page;
    public final Button skipButton;
    public final Button backButton;
    public final TextView titleView;
    public final Button nextButton;
    public final TextView bodyView;
    public final ImageView imageView;

    protected NotificationsOnboardingPageWithTopImageTemplateBinding(Object bindingComponent, View root, int localFieldCount
            , Button skipButton
            , Button backButton
            , TextView titleView
            , Button nextButton
            , TextView bodyView
            , ImageView imageView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.skipButton = skipButton;
        this.backButton = backButton;
        this.titleView = titleView;
        this.nextButton = nextButton;
        this.bodyView = bodyView;
        this.imageView = imageView;
    }
}
