/*
 * Abstract data-binding holder for a layout whose only bound view is a title TextView, with a
 * protected PageHeaderViewModel slot for subclasses; the constructor forwards the base arguments
 * to ViewDataBinding.
 */
package com.obvador.app.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obvador.app.client.view.page.viewmodel.PageHeaderViewModel;

public abstract class PageTextBinding extends ViewDataBinding {

    public final TextView titleText;

    protected PageHeaderViewModel mPageViewModel;

    protected PageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }
}
