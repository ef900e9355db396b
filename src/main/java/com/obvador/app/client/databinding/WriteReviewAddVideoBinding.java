/*
 * Abstract binding for the add-video layout of the review form: it holds the add button, URL and
 * description inputs and a thumbnail image, plus a @Bindable WriteReviewViewModel, and inflates
 * its layout through data binding.
 */
package com.obvador.app.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.client.view.product.writereview.viewmodel.WriteReviewViewModel;

public abstract class WriteReviewAddVideoBinding extends ViewDataBinding {

    @NonNull
    public final Button addVideoButton;
    @NonNull
    public final EditText urlEditText;
    @NonNull
    public final EditText descriptionEditText;
    @NonNull
    public final ImageView thumbnailImage;
    @Bindable
    protected WriteReviewViewModel viewModel;

    protected WriteReviewAddVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button addVideoButton
        , EditText urlEditText
        , EditText descriptionEditText
        , ImageView thumbnailImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addVideoButton = addVideoButton;
        this.urlEditText = urlEditText;
        this.descriptionEditText = descriptionEditText;
        this.thumbnailImage = thumbnailImage;
    }

    /**
     * Uses the default DataBindingComponent from DataBindingUtil; the concrete binding returned is
     * the one data binding generates for this layout.
     */
    public static WriteReviewAddVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WriteReviewAddVideoBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout resource and returns its binding; root and
        // attachToRoot behave as in LayoutInflater.inflate.
        return ViewDataBinding.inflateInternal(inflater, com.boxlunch.android.R.layout.fragment_write_review_add_video, root, attachToRoot, bindingComponent);
    }

    /**
     * Abstract here, so what setting the view model does lives in the concrete subclass.
     */
    public abstract void setViewModel(@Nullable WriteReviewViewModel viewModel);
}
