/*
 * Holds the bindable state for one row of a category list. onBind copies a PresentationCategory's
 * title, image url, level, sub-category flag and state into observable fields that a layout can
 * bind to, and keeps the category. selectCategory later pushes that kept category to the observer
 * given in the constructor, so a row click reaches whoever subscribes. showImages is fixed at
 * construction and onBind never changes it.
 */
package com.obvador.app.platform.presentation.category.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.obvador.app.platform.presentation.category.model.PresentationCategory

class CategoryItemViewModelImpl(private val selectedCategoryObserver: io.reactivex.Observer<PresentationCategory>,
                                showCategoryImages: Boolean) : CategoryItemViewModel {

    /**
     * Set by onBind and null until the first bind, so calling selectCategory before any bind emits
     * nothing.
     */
    private var selectedCategory: PresentationCategory? = null

    private val titleVisible = ObservableBoolean()
    override fun getTitleVisible(): ObservableBoolean {
        return titleVisible
    }

    private val title = ObservableField<String>()
    override fun getTitle(): ObservableField<String> {
        return title
    }

    private val expandedVisible = ObservableBoolean()
    override fun getExpandedVisible(): ObservableBoolean {
        return expandedVisible
    }

    private val imageVisible = ObservableBoolean()
    override fun getImageVisible(): ObservableBoolean {
        return imageVisible
    }

    private val arrowVisible = ObservableBoolean()
    override fun getArrowVisible(): ObservableBoolean {
        return arrowVisible
    }

    private val loadingVisible = ObservableBoolean()
    override fun getLoadingVisible(): ObservableBoolean {
        return loadingVisible
    }

    private val imageUrl = ObservableField<String>()
    override fun getImageUrl(): ObservableField<String> {
        return imageUrl
    }

    private val level = ObservableInt()
    override fun getLevel(): ObservableInt {
        return level
    }

    private val showImages = ObservableBoolean(showCategoryImages)
    override fun getShowImages(): ObservableBoolean {
        return showImages
    }

    override fun selectCategory() {
        selectedCategory?.let {
            // onNext runs on the caller's thread, because no scheduler is applied here.
            selectedCategoryObserver.onNext(it)
        }
    }

    override fun onBind(model: PresentationCategory) {
        selectedCategory = model
        level.set(model.level)
        // Header categories show no image url, and the image view flag below hides the image.
        imageUrl.set(if (model.category.isHeader) null else model.category.imageUrl)

        // An empty title hides the title view, so a title of "" gives false.
        titleVisible.set(model.category.title.isNotEmpty())
        title.set(model.category.title)
        imageVisible.set(!model.category.isHeader)

        arrowVisible.set(model.category.hasSubCategories)
        // state holds one value, so at most one of these two flags is true, and COLLAPSED (0) sets
        // both to false.
        expandedVisible.set(model.state == PresentationCategory.EXPANDED)
        loadingVisible.set(model.state == PresentationCategory.LOADING)
    }
}
