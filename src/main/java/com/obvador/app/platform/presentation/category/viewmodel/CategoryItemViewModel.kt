package com.obvador.app.platform.presentation.category.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.obvador.app.platform.presentation.base.adapter.ItemViewModel
import com.obvador.app.platform.presentation.category.model.PresentationCategory

/**
 * Per-row contract bound to one PresentationCategory through onBind; the flags mirror the
 * category's header, sub-category and state values.
 */
interface CategoryItemViewModel : ItemViewModel<PresentationCategory> {

    /**
     * @return the title of the category.
     * */
    fun getTitle(): ObservableField<String>

    /**
     * @return the image url.
     * */
    fun getImageUrl(): ObservableField<String>

    /**
     * @return true if the category title should be visible.
     * */
    fun getTitleVisible(): ObservableBoolean

    /**
     * @return true if the category image should be visible.
     * */
    fun getImageVisible(): ObservableBoolean

    /**
     * @return true if the category arrow should be visible.
     * */
    fun getArrowVisible(): ObservableBoolean

    /**
     * @return true if the category expanded should be visible.
     * */
    fun getExpandedVisible(): ObservableBoolean

    /**
     * @return true if the category loading should be visible.
     * */
    fun getLoadingVisible(): ObservableBoolean

    /**
     * @return the level of the category.
     * */
    fun getLevel(): ObservableInt

    /**
     * @return true if the images should be shown.
     * */
    fun getShowImages(): ObservableBoolean

    /***
     * Invoked when category is clicked.
     */
    fun selectCategory()
}
