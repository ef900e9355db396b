/*
 * Abstract holder for the main activity layout: it keeps the toolbar, a content container, the
 * bottom navigation view and a fragment container, all passed in by a subclass, plus a protected
 * view model field. No abstract setter is declared, so the concrete subclass defines setViewModel
 * itself.
 */
package com.obvador.app.platform.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.platform.presentation.main.view.PoqBottomNavigationView;
import com.obvador.app.platform.presentation.main.viewmodel.MainViewModelContract;

public abstract class MainActivityBinding extends ViewDataBinding {
    public final FrameLayout contentContainer;
    public final PoqBottomNavigationView bottomNavigation;
    public final FrameLayout fragmentContainer;
    public final Toolbar toolbar;
    protected MainViewModelContract mViewModel;

    protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout contentContainer
        , PoqBottomNavigationView bottomNavigation
        , FrameLayout fragmentContainer
        , Toolbar toolbar
        ) {
            super(_bindingComponent, _root, _localFieldCount 
            );
        this.contentContainer = contentContainer;
        this.bottomNavigation = bottomNavigation;
        this.fragmentContainer = fragmentContainer;
        this.toolbar = toolbar;
    }
}
