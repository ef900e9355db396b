package com.obvador.app.platform.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obvador.app.platform.view.base.Lifecycle

/**
 * Base interface with the common lifecycle methods for all the fragment views.
 * Every Fragment View must implements this interface in order to handle some Fragment lifecycle
 * methods.
 */
interface ScreenView<T : Lifecycle> {

    /**
     * Root view to inflate
     */
    fun getRoot(): View? = null

    /**
     * Method that must be called when the view has been created.
     */
    fun onInit() {
    }

    /**
     * It should inflate the view passed by parameter in order to create the view,
     * and should initialize any needed object in the view object.
     * Is recommended to create a var for every view you want to use.
     * Alerts, Delegates and any other object or lateinit should be initialised in [onInit] method.
     *
     * @param inflater Used to inflate the view
     * @param parent The view where the view has to be placed.
     */
    fun inflate(inflater: LayoutInflater, parent: ViewGroup) {
    }

    /**
     * Binds the [viewModel] with the view model logic.
     * In this method should observe any model observed data, that has to be shown
     * pushed into the view.
     *
     * Model view communication should be cover in order to abstract from the fragment
     * model view logic.
     *
     * By default it only calls [refresh].
     *
     * Warning: viewModel shouldn't be null. Model is mandatory, if the view has no model,
     * should be a view to create.
     */
    fun bind(viewModel: T) {
        // The default binding ignores the view model and only refreshes the view.
        this.refresh()
    }

    /**
     * Method callback that must be called just before the view is released.
     */
    fun onRelease() {
    }

    /**
     * Widget callbacks attached to the [T] screen view should be reviewed.
     * In this method should be fill any blank text view, blank images or any blank view from the
     * screen view.
     */
    fun refresh() {
    }
}
