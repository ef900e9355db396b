/*
 * Declares the five views of the search activity layout and its two models.
 * ActivitySearchBindingImpl supplies the views from its mapped-bindings array. It uses
 * searchViewModel as the source of the dialog and query streams and hands it to the included
 * action bar, and uses systemViewModel as what those streams are bound with.
 */
package com.obvador.search.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvador.app.platform.presentation.system.MessageView;
import com.obvador.app.platform.view.search.SearchView;
import com.obvador.core.ui.view.screen.EmptyScreen;

public abstract class ActivitySearchBaseBinding extends ViewDataBinding {

    public final Button button;

    public final EmptyScreen emptyScreen;

    public final RecyclerView recyclerView;

    public final LinearLayout container;

    public final TextView label;

    protected MessageView systemViewModel;

    protected SearchView searchViewModel;

    protected ActivitySearchBaseBinding(Object _bindingComponent, View _root,
                                        int _localFieldCount, Button button, EmptyScreen emptyScreen,
                                        RecyclerView recyclerView, LinearLayout container, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.emptyScreen = emptyScreen;
        this.recyclerView = recyclerView;
        this.container = container;
        this.label = label;
    }
}
