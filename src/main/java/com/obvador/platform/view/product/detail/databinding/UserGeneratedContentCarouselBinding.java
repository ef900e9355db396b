/*
 * Abstract binding that exposes the user-generated-content carousel view as a final field. The
 * constructor passes the binding component, root and field count to ViewDataBinding and then
 * stores the carousel.
 */
package com.obvador.platform.view.product.detail.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class UserGeneratedContentCarouselBinding extends ViewDataBinding {

    public final com.obvador.platform.view.content.usergeneratedcontent.view.PoqUserGeneratedContentCarouselView carouselView;
    protected UserGeneratedContentCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.obvador.platform.view.content.usergeneratedcontent.view.PoqUserGeneratedContentCarouselView carouselView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carouselView = carouselView;
    }
}
