/*
 * Holds one final reference per view of the fragment_write_review layout and offers two static
 * inflate methods that build the concrete binding through ViewDataBinding.inflateInternal. The
 * short inflate supplies DataBindingUtil's default component and forwards to the long one, so both
 * paths create the same binding. The view model lives in the protected mViewModel field:
 * setViewModel is left to the subclass, and getViewModel returns that field, which stays null
 * until a subclass stores a model.
 */
package com.obvador.app.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputLayout;
import com.obvador.app.client.view.formselection.amount.picker.view.gridtext.ui.HotTopicAmountPickerView;
import com.obvador.app.client.view.product.writereview.viewmodel.WriteReviewViewModel;

public abstract class WriteReviewFragmentBinding extends ViewDataBinding {
    public final TextView fitLabel;

    /**
     * getViewModel reads this field; only subclass code assigns it, since setViewModel is abstract
     * here.
     */
    protected WriteReviewViewModel mViewModel;

    @NonNull
    public final View footerDivider;
    @NonNull
    public final View headerDivider;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final HotTopicAmountPickerView amountPicker;
    @NonNull
    public final EditText bodyInput;
    @NonNull
    public final CheckBox agreeCheckBox;
    @NonNull
    public final EditText titleInput;
    @NonNull
    public final RadioGroup recommendGroup;
    @NonNull
    public final Button postButton;
    @NonNull
    public final TextView yesLabel;
    @NonNull
    public final RadioButton noButton;
    @NonNull
    public final RadioButton yesButton;
    @NonNull
    public final TextView noLabel;
    @NonNull
    public final Slider fitSlider;
    @NonNull
    public final TextView hintLabel;
    @NonNull
    public final View ratingDivider;
    @NonNull
    public final TextView ratingLabel;
    @NonNull
    public final EditText nicknameInput;
    @NonNull
    public final TextView recommendLabel;
    @NonNull
    public final TextView widthLabel;
    @NonNull
    public final EditText locationInput;
    @NonNull
    public final TextView locationLabel;
    @NonNull
    public final TextInputLayout titleLayout;
    @NonNull
    public final TextInputLayout bodyLayout;
    @NonNull
    public final TextInputLayout nicknameLayout;
    @NonNull
    public final TextInputLayout locationLayout;
    @NonNull
    public final TextView sizeLabel;
    @NonNull
    public final View sizeDivider;
    @NonNull
    public final View reviewDivider;
    @NonNull
    public final TextView titleLabel;
    @NonNull
    public final AppCompatRatingBar ratingBar;
    @NonNull
    public final View separator;
    @NonNull
    public final TextView comfortLabel;

    /**
     * Many parameters share a type (several View, TextView, EditText and TextInputLayout slots,
     * two RadioButton and two Button), and the order differs from the field declarations. A
     * swapped argument therefore compiles but binds the wrong view, so keep calls in exactly this
     * order.
     */
    protected WriteReviewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, View headerDivider,
                                         View footerDivider,
                                         View ratingDivider,
                                         View reviewDivider,
                                         View sizeDivider,
                                         TextView titleLabel,
                                         Button submitButton,
                                         HotTopicAmountPickerView amountPicker,
                                         EditText titleInput,
                                         RadioGroup recommendGroup,
                                         RadioButton yesButton,
                                         TextView yesLabel,
                                         RadioButton noButton,
                                         TextView noLabel,
                                         EditText bodyInput,
                                         Slider fitSlider,
                                         TextView fitLabel,
                                         TextView sizeLabel,
                                         TextView widthLabel,
                                         TextView comfortLabel,
                                         AppCompatRatingBar ratingBar,
                                         TextView ratingLabel,
                                         TextView recommendLabel,
                                         EditText nicknameInput,
                                         View separator,
                                         Button postButton,
                                         CheckBox agreeCheckBox,
                                         TextView locationLabel,
                                         EditText locationInput,
                                         TextView hintLabel,
                                         TextInputLayout titleLayout,
                                         TextInputLayout bodyLayout,
                                         TextInputLayout nicknameLayout,
                                         TextInputLayout locationLayout) {
        // The superclass needs the binding component, root and observable field count before any
        // field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerDivider = headerDivider;
        this.footerDivider = footerDivider;
        this.ratingDivider = ratingDivider;
        this.reviewDivider = reviewDivider;
        this.sizeDivider = sizeDivider;
        this.titleLabel = titleLabel;
        this.submitButton = submitButton;
        this.amountPicker = amountPicker;
        this.titleInput = titleInput;
        this.recommendGroup = recommendGroup;
        this.yesButton = yesButton;
        this.yesLabel = yesLabel;
        this.noButton = noButton;
        this.noLabel = noLabel;
        this.bodyInput = bodyInput;
        this.fitSlider = fitSlider;
        this.fitLabel = fitLabel;
        this.sizeLabel = sizeLabel;
        this.widthLabel = widthLabel;
        this.comfortLabel = comfortLabel;
        this.ratingBar = ratingBar;
        this.ratingLabel = ratingLabel;
        this.recommendLabel = recommendLabel;
        this.nicknameInput = nicknameInput;
        this.separator = separator;
        this.postButton = postButton;
        this.agreeCheckBox = agreeCheckBox;
        this.locationLabel = locationLabel;
        this.locationInput = locationInput;
        this.hintLabel = hintLabel;
        this.titleLayout = titleLayout;
        this.bodyLayout = bodyLayout;
        this.nicknameLayout = nicknameLayout;
        this.locationLayout = locationLayout;
    }

    /**
     * Uses the process-wide default component, which is null unless the app set one through
     * DataBindingUtil.setDefaultComponent.
     */
    @NonNull
    public static WriteReviewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Forwards to the deprecated overload, the one place that names the layout, so both entry
        // points inflate the same resource.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Callers compile with a deprecation warning; component is handed to inflateInternal as given,
     * and null is accepted.
     */
    @Deprecated
    @NonNull
    public static WriteReviewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under root, attaching it only when attachToRoot is
        // true, and creates the binding registered for it. The cast expects that binding to be a
        // WriteReviewFragmentBinding and throws ClassCastException otherwise.
        return (WriteReviewFragmentBinding)ViewDataBinding.inflateInternal(inflater,
                com.boxlunch.android.R.layout.fragment_write_review, root, attachToRoot, component);
    }

    /**
     * Abstract, so each subclass decides how a new model, or null, is stored in mViewModel and
     * pushed to the views.
     */
    public abstract void setViewModel(@Nullable WriteReviewViewModel viewModel);

    /**
     * Returns mViewModel directly, with no copy or check; null until a subclass stores a model.
     */
    @Nullable
    public WriteReviewViewModel getViewModel() {
        return mViewModel;
    }
}
