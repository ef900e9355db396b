package com.obvador.app.platform.presentation.category.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.obvador.app.platform.model.DialogMessage
import com.obvador.app.platform.presentation.category.model.PresentationCategory
import com.obvador.app.platform.view.base.Lifecycle
import io.reactivex.Observable

/**
 * Screen-level contract for the category list; status updates are emitted separately from the full
 * list so single rows can be redrawn.
 */
interface CategoryViewModel : Lifecycle {

    /**
     * Triggered when categories could not be loaded.
     * @return an observable triggering messages.
     * */
    fun getErrorMessages(): Observable<DialogMessage>

    /**
     * Current categories
     * @return an observable triggering categories.
     * */
    fun getCategories(): Observable<List<PresentationCategory>>

    /**
     * Current status for a given category.
     * @return an observable of the current category with updated status.
     * */
    fun getCategoryStatus(): Observable<PresentationCategory>

    /**
     * @return the current title.
     * */
    fun getTitle(): ObservableField<String>

    /**
     * @return true if the categories should be visible.
     * */
    fun getCategoriesVisible(): ObservableBoolean

    /**
     * @return true if the data is being loaded.
     * */
    fun getLoading(): ObservableBoolean

    /**
     * @return true when refreshing data.
     * */
    fun getRefreshing(): ObservableBoolean

    /**
     * Refreshes the data defaulting flags.
     * */
    fun refresh()
}
