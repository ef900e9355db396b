/*
 * Abstract binding base for a layout with a RecyclerView and an empty-state TextView, holding both
 * views plus two @Bindable header strings, headerTitle and headerSubtitle, for which this class
 * declares no setters.
 */
package com.obvador.app.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView itemsList;
    @NonNull
    public final TextView emptyMessage;
    @Bindable
    protected String headerTitle;
    @Bindable
    protected String headerSubtitle;

    protected RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView itemsList
        , TextView emptyMessage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemsList = itemsList;
        this.emptyMessage = emptyMessage;
    }
}
