/*
 * Base binding for a recommended products layout. It keeps final references to a view-all Button,
 * a title, a recommended products view and an empty-state text, plus a nullable hasProducts flag
 * that a subclass fills. The constructor assigns the views in parameter order and passes the rest
 * to ViewDataBinding.
 */
package com.obvador.app.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obvador.app.client.view.recommendedproducts.HotTopicRecommendedProductsView;

public abstract class RecommendedProductsBinding extends ViewDataBinding {
    public final TextView emptyText;
    protected Boolean mHasProducts;
    public final HotTopicRecommendedProductsView recommendedProductsView;
    public final TextView titleText;
    public final Button viewAllButton;

    protected RecommendedProductsBinding(Object obj, View view, int i, Button button, TextView textView, HotTopicRecommendedProductsView hotTopicRecommendedProductsView, TextView textView2) {
        super(obj, view, i);
        this.viewAllButton = button;
        this.titleText = textView;
        this.recommendedProductsView = hotTopicRecommendedProductsView;
        this.emptyText = textView2;
    }
}
