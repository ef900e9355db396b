/*
 * Abstract binding for a product description section. It holds title, subtitle and footer
 * TextViews, a LinearLayout for the content and a FrameLayout for expansion, along with the
 * DescriptionSectionViewModel a subclass binds. The constructor only stores the views it is given,
 * and its parameter order differs from the order of the fields.
 */
package com.obvador.app.client.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obvador.platform.view.product.description.viewmodel.DescriptionSectionViewModel;

public abstract class ProductDescriptionBinding extends ViewDataBinding {
    public final LinearLayout contentContainer;
    public final FrameLayout expandContainer;
    public final TextView footerView;
    protected DescriptionSectionViewModel viewModel;
    public final TextView subtitleView;
    public final TextView titleView;

    protected ProductDescriptionBinding(Object bindingComponent, View view, int viewCount, TextView titleView2, LinearLayout contentContainer2, FrameLayout expandContainer2, TextView subtitleView2, TextView footerView2) {
        super(bindingComponent, view, viewCount);
        this.titleView = titleView2;
        this.contentContainer = contentContainer2;
        this.expandContainer = expandContainer2;
        this.subtitleView = subtitleView2;
        this.footerView = footerView2;
    }
}
