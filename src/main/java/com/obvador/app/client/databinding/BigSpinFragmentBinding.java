/*
 * Abstract binding for the big spin fragment layout: it keeps final references to eighteen views
 * and one BigSpinViewModel variable, and offers static inflate methods that build the concrete
 * binding from the layout resource. The three-argument inflate supplies the default binding
 * component and delegates to the deprecated four-argument form. That form calls
 * ViewDataBinding.inflateInternal and casts the result. The concrete binding it returns supplies
 * setViewModel.
 */
package com.obvador.app.client.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obvador.app.client.presentation.bigspin.viewmodel.BigSpinViewModel;

public abstract class BigSpinFragmentBinding extends ViewDataBinding {

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.ImageView backgroundImage;
    public final android.widget.ImageView foregroundImage;
    public final android.widget.TextView titleText;
    public final android.widget.ImageView leftIcon;
    public final android.widget.ImageView rightIcon;
    public final android.widget.ProgressBar loadingSpinner;
    public final android.widget.TextView messageText;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView footerText;
    public final android.widget.TextView captionText;
    /**
     * A ConstraintLayout Group: a visibility change on it applies to every view it references, so
     * several of these views can be shown or hidden together.
     */
    public final androidx.constraintlayout.widget.Group contentGroup;
    public final android.widget.TextView primaryLabel;
    public final android.widget.TextView secondaryLabel;
    public final android.widget.TextView tertiaryLabel;
    public final android.widget.TextView quaternaryLabel;
    public final android.widget.TextView quinaryLabel;
    public final android.widget.TextView senaryLabel;
    // variables
    protected BigSpinViewModel viewModel;

    /**
     * Many arguments share the TextView or ImageView type, so a swapped pair compiles and stores
     * the wrong view in a field.
     */
    protected BigSpinFragmentBinding(final Object bindingComponent, View root, final int localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , android.widget.ImageView backgroundImage
            , android.widget.ImageView foregroundImage
            , android.widget.TextView titleText
            , android.widget.ImageView leftIcon
            , android.widget.ImageView rightIcon
            , android.widget.ProgressBar loadingSpinner
            , android.widget.TextView messageText
            , android.widget.TextView subtitleText
            , android.widget.TextView footerText
            , android.widget.TextView captionText
            , androidx.constraintlayout.widget.Group contentGroup
            , android.widget.TextView primaryLabel
            , android.widget.TextView secondaryLabel
            , android.widget.TextView tertiaryLabel
            , android.widget.TextView quaternaryLabel
            , android.widget.TextView quinaryLabel
            , android.widget.TextView senaryLabel
    ) {
        // The parent is initialised first; localFieldCount sets how many observable slots the
        // concrete binding may register.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.backgroundImage = backgroundImage;
        this.foregroundImage = foregroundImage;
        this.titleText = titleText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.loadingSpinner = loadingSpinner;
        this.messageText = messageText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.captionText = captionText;
        this.contentGroup = contentGroup;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.tertiaryLabel = tertiaryLabel;
        this.quaternaryLabel = quaternaryLabel;
        this.quinaryLabel = quinaryLabel;
        this.senaryLabel = senaryLabel;
    }

    /**
     * Abstract here; the concrete binding returned by inflate supplies the body.
     */
    public abstract void setViewModel(final com.obvador.app.client.presentation.bigspin.viewmodel.BigSpinViewModel viewModel);

    /**
     * DataBindingUtil.getDefaultComponent returns null unless the app has set a default component,
     * so this form needs no component argument.
     */
    public static BigSpinFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This form takes a bindingComponent from the caller; the cast holds because inflateInternal
     * returns the binding registered for this layout.
     */
    @Deprecated
    public static BigSpinFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // attachToRoot keeps its LayoutInflater meaning: true adds the inflated view to root,
        // false uses root only for layout parameters.
        return (BigSpinFragmentBinding) ViewDataBinding.inflateInternal(inflater, com.boxlunch.android.R.layout.fragment_big_spin, root, attachToRoot, bindingComponent);
    }

}
