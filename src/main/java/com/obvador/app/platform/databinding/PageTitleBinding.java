/*
 * Abstract holder for a page title card: it declares no view fields, only a protected page view
 * model field for a subclass to set and bind.
 */
package com.obvador.app.platform.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obvador.app.platform.presentation.page.viewmodel.PageTitleViewModel;

public abstract class PageTitleBinding extends ViewDataBinding {
    protected PageTitleViewModel mPageViewModel;

    protected PageTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
            super(_bindingComponent, _root, _localFieldCount 
            );
    }
}
