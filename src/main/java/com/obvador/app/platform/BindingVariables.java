/*
 * Binding variable ids, some reused under a second name.
 */
package com.obvador.app.platform;

/**
 * The binding variables.
 */
public final class BindingVariables {
    public static final int _all = 0;
    public static final int viewModel = 21;
    /**
     * VIEW_MODEL and viewModel are the same id, 21.
     */
    public static final int VIEW_MODEL = viewModel;
    /**
     * Same id as BR.systemViewModel, 19.
     */
    public static final int HANDLER_MESSAGE = BR.systemViewModel;
    public static final int systemPresenter = 28;
    public static final int listener = 13;
    public static final int showFlag = 18;
}
