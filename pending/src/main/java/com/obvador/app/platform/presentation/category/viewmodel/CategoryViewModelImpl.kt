package com.obvador.app.platform.presentation.category.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.obvador.app.platform.domain.category.models.Category as DomainCategory
import com.obvador.app.platform.domain.models.Result
import com.obvador.app.platform.domain.models.StringUtils
import com.obvador.app.platform.domain.repository.CategoryRepository
import com.obvador.app.platform.domain.repository.UiConfigRepository
import com.obvador.app.platform.model.DialogMessage
import com.obvador.app.platform.navigation.Navigator
import com.obvador.app.platform.presentation.category.mapper.CategoryListMapper
import com.obvador.app.platform.presentation.category.model.PresentationCategory
import com.obvador.app.platform.presentation.system.DialogMessageFactory
import com.obvador.app.platform.view.base.BaseViewModel
import com.obvador.app.platform.view.base.addDisposable
import com.obvador.platform.component.links.domain.interactor.GetDeepLinkFromUriLink
import com.obvador.platform.component.links.domain.model.DeepLink
import com.obvador.platform.component.links.domain.model.UriLink
import com.obvador.platform.component.links.domain.util.UriLinkValidator
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import com.obvador.platform.view.content.links.navigator.DeepLinkNavigator
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/**
 * Drives the category tree: loads top categories, expands or collapses rows on click and navigates
 * for leaf or linked categories.
 */
class CategoryViewModelImpl @Inject constructor(private val categoryRepository: CategoryRepository,
                                                private val errorDialogMessageFactory: DialogMessageFactory,
                                                private val domainToPresentationCategoryListMapper: CategoryListMapper,
                                                private val navigator: Navigator,
                                                private val selectedCategoryObservable: io.reactivex.Observable<PresentationCategory>,
                                                uiConfigRepository: UiConfigRepository,
                                                private val uriValidator: UriLinkValidator,
                                                private val linksNavigator: DeepLinkNavigator,
                                                private val getDeepLinkFromUriLink: GetDeepLinkFromUriLink) : BaseViewModel(), CategoryViewModel {

    /**
     * Subject triggering when the categories could not be loaded.
     * */
    private val errorSubject: PublishSubject<DialogMessage> = PublishSubject.create()
    /**
     * Hidden so callers can observe but never push into the subject.
     */
    private val errorMessages: Observable<DialogMessage> = errorSubject.hide()

    override fun getErrorMessages(): Observable<DialogMessage> {
        return errorMessages
    }

    /**
     * Subject triggering when the categories are loaded.
     * */
    private val categoriesSubject: PublishSubject<List<PresentationCategory>> = PublishSubject.create()
    private val categories: Observable<List<PresentationCategory>> = categoriesSubject.hide()

    override fun getCategories(): Observable<List<PresentationCategory>> {
        return categories
    }

    // All domain categories loaded so far, used to build the category paths.
    private var domainCategories: List<DomainCategory> = emptyList()

    /**
     * Subject triggering when a given category status has been updated(expanded/collapsed).
     * */
    private val categoryStatusSubject: PublishSubject<PresentationCategory> = PublishSubject.create()
    private val categoryStatus: Observable<PresentationCategory> = categoryStatusSubject.hide()

    override fun getCategoryStatus(): Observable<PresentationCategory> {
        return categoryStatus
    }

    /**
     * Observable indicating if the categories should be visible.
     * */
    private val categoriesVisible: ObservableBoolean = ObservableBoolean()

    override fun getCategoriesVisible(): ObservableBoolean {
        return categoriesVisible
    }

    /**
     * Observable indicating whether the data is being loaded or not.
     * */
    private val loading = ObservableBoolean()

    override fun getLoading(): ObservableBoolean {
        return loading
    }

    /**
     * Observable indicating whether the data is being refreshed.
     * */
    private val refreshing = ObservableBoolean()

    override fun getRefreshing(): ObservableBoolean {
        return refreshing
    }

    /**
     * Observable indicating the title text.
     * */
    private val title: ObservableField<String> = ObservableField<String>(uiConfigRepository.getUiConfig().getCategoryTag())

    override fun getTitle(): ObservableField<String> {
        return title
    }

    override fun initialize() {
        super.initialize()
        loadCategories()
        // Clicks arrive from item view models sharing this observable; the subscription is tied to
        // this view model's disposables.
        selectedCategoryObservable
            .subscribe { handleCategoryClick(it) }
            .addDisposable(this)
    }

    override fun refresh() {
        refreshing.set(true)
        // Uses the same result handler as the first load, so a refresh replaces the whole list and
        // clears both loading and refreshing.
        subscribeToCategories(categoryRepository.refreshTopCategories())
    }

    /**
     * Loads the top level categories.
     * */
    private fun loadCategories() {
        loading.set(true)
        subscribeToCategories(categoryRepository.getTopCategories())
    }

    /**
     * Loads the sub categories for a given category.
     * */
    private fun loadSubCategories(presentationCategory: PresentationCategory) {
        // State goes to LOADING before the request so the row shows progress; on failure the state
        // is left as LOADING and only an error is shown.
        setCategoryLoading(presentationCategory)
        categoryRepository.getSubCategories(presentationCategory.category.categoryId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { handleSubCategoriesResult(presentationCategory, it) }
            .addDisposable(this)
    }

    /* Starts loading categories. */
    private fun subscribeToCategories(categories: Observable<Result<List<DomainCategory>>>) {
        // Results are handled on the main thread because they set data-binding fields and emit to
        // the UI.
        categories.observeOn(AndroidSchedulers.mainThread())
            .subscribe { handleCategoriesResult(it) }
            .addDisposable(this)
    }

    /**
     * Handles the ui update depending on the categories.
     * */
    private fun handleCategoriesResult(resultRepositoryModel: Result<List<DomainCategory>>) {

        // Both flags are cleared whichever way the load ended, since either may have started it.
        loading.set(false)
        refreshing.set(false)

        if (resultRepositoryModel.isSuccess()) {
            categoriesVisible.set(true)
            showCategories(resultRepositoryModel.data)
        } else {
            showError(resultRepositoryModel.message)
        }
    }

    /**
     * Handles the ui update depending on the categories.
     * */
    private fun handleSubCategoriesResult(presentationCategory: PresentationCategory, result: Result<List<DomainCategory>>) {

        if (result.isSuccess()) {
            appendSubCategories(presentationCategory, result.data)
        } else {
            showError(result.message)
        }
    }

    /**
     * Handles any clicks on a category.
     * A collapsed category is opened, any other one is collapsed.
     * */
    private fun handleCategoryClick(presentationCategory: PresentationCategory) {

        val state = presentationCategory.state
        // Any state other than COLLAPSED, including LOADING, collapses the category.
        when (state) {
            PresentationCategory.COLLAPSED -> {
                // If the category has no url and has sub categories, expand it (loading the children first if needed).
                if (presentationCategory.category.url.isEmpty() && presentationCategory.category.hasSubCategories) {
                    if (presentationCategory.children.isEmpty()) {
                        loadSubCategories(presentationCategory)
                    } else {
                        expandCategory(presentationCategory)
                    }
                } else {
                    // If there is an url, try to get the deep link and navigate to it.
                    if (!StringUtils.isEmpty(presentationCategory.category.url)) {
                        // Only a successful resolve navigates; a failed one is ignored with no
                        // error shown.
                        val result: PoqResult<DeepLink, Notice> = getDeepLinkFromUriLink.resolve(UriLink(uriValidator.validate(presentationCategory.category.url), null))
                        if (result is PoqResult.Success) {
                            linksNavigator.navigate(null, result.value)
                        }
                    } else { // Otherwise move to the filter and select the category
                        // Reached when the url is empty and there are no sub categories.
                        navigator.openProductListForCategory(presentationCategory.category, buildCategoryPath(presentationCategory))
                    }
                }
            }
            else -> collapseCategory(presentationCategory)
        }
    }

    /**
     * Show the categories.
     * */
    private fun showCategories(categories: List<DomainCategory>) {
        // Replacing the list drops sub categories loaded earlier, so paths are rebuilt from the
        // fresh top level.
        domainCategories = categories
        // Top level categories start at level 0; children get their parent's level plus one.
        categoriesSubject.onNext(domainToPresentationCategoryListMapper.mapList(domainCategories, 0))
    }

    /**
     * Shows an error.
     * */
    private fun showError(message: String) {
        errorSubject.onNext(errorDialogMessageFactory.createErrorMessage(message))
    }

    /**
     * Append the categories depending on the category.
     * */
    private fun appendSubCategories(selected: PresentationCategory, categories: List<DomainCategory>) {
        // Append the list to the domain categories, skipping duplicates.
        domainCategories = domainCategories.union(categories).toList()

        // Append the categories to the children of the category.
        selected.children.addAll(domainToPresentationCategoryListMapper.mapList(categories, level = selected.level + 1))
        // Expand the category.
        expandCategory(selected)
    }

    /**
     * Collapses the category.
     * */
    private fun collapseCategory(presentationCategory: PresentationCategory) {
        presentationCategory.state = PresentationCategory.COLLAPSED
        categoryStatusSubject.onNext(presentationCategory)
    }

    /**
     * Expand the category.
     * */
    private fun expandCategory(presentationCategory: PresentationCategory) {
        presentationCategory.state = PresentationCategory.EXPANDED
        categoryStatusSubject.onNext(presentationCategory)
    }

    /**
     * Sets the category to loading.
     * */
    private fun setCategoryLoading(presentationCategory: PresentationCategory) {
        presentationCategory.state = PresentationCategory.LOADING
        categoryStatusSubject.onNext(presentationCategory)
    }

    /**
     * Creates a path for the given category, from the top level parent down to the category.
     * */
    private fun buildCategoryPath(presentationCategory: PresentationCategory): String {
        var category: DomainCategory? = presentationCategory.category
        val list = mutableListOf<String>()

        while (category != null) {
            list.add(category.title)
            // Walks up by parentId; a parent id of 0 is never matched, which ends the walk at the
            // top level.
            category = domainCategories.firstOrNull { it.id == category!!.parentId && it.id != 0 }
        }

        // Joins titles from root to leaf with ">", e.g. Women, Dresses, Maxi gives
        // "Women>Dresses>Maxi"; an empty list gives "".
        return if (list.isEmpty()) "" else list.reversed().reduce { acc, i -> "$acc>$i" }
    }
}
