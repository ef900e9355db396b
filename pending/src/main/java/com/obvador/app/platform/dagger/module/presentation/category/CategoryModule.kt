/*
 * Wires the category screen for Dagger by binding interfaces to the implementations Dagger
 * injects, and by pulling repositories, the deep-link interactor, the URI scheme fixer and the
 * deep-link navigator out of Koin through get(). Selections flow through one PublishSubject held
 * by the module instance. selectedCategoryStream hands it out as an Observer to
 * CategoryViewModelFactory, which reaches the list through provideCategoryItemViewModelFactory and
 * provideCategoryItemAdapter. selectedCategoryObservable hands the same subject out read-only, so
 * only consumers built from the same module instance see those selections.
 */
package com.obvador.app.platform.dagger.module.presentation.category

import androidx.appcompat.app.AppCompatActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.obvador.app.platform.LayoutIds
import com.obvador.app.platform.domain.repository.CartRepository
import com.obvador.app.platform.domain.repository.CategoryRepository
import com.obvador.app.platform.factory.presentation.category.CategoryViewModelFactory
import com.obvador.app.platform.presentation.base.adapter.ItemViewModelFactory
import com.obvador.app.platform.presentation.base.adapter.LayoutViewHolderFactory
import com.obvador.app.platform.presentation.base.adapter.ViewHolderAdapter
import com.obvador.app.platform.presentation.base.adapter.ViewHolderFactory
import com.obvador.app.platform.presentation.category.adapter.CategoryFlattener
import com.obvador.app.platform.presentation.category.adapter.CategoryFlattening
import com.obvador.app.platform.presentation.category.mapper.CategoryListMapper
import com.obvador.app.platform.presentation.category.mapper.CategoryMapper
import com.obvador.app.platform.presentation.category.mapper.DefaultCategoryListMapper
import com.obvador.app.platform.presentation.category.mapper.DefaultCategoryMapper
import com.obvador.app.platform.presentation.category.model.PresentationCategory
import com.obvador.app.platform.presentation.category.viewmodel.CategoryViewModel
import com.obvador.app.platform.presentation.category.viewmodel.CategoryViewModelImpl
import com.obvador.app.platform.view.category.CategoriesFragment
import com.obvador.app.platform.view.category.adapter.CategoryAdapter
import com.obvador.app.platform.view.category.viewbinder.CategoryView
import com.obvador.app.platform.view.category.viewbinder.CategoryViewBinder
import com.obvador.platform.component.links.domain.interactor.DeepLinkFromUriLink
import com.obvador.platform.component.links.domain.util.UriSchemeFixer
import com.obvador.platform.view.content.links.navigator.DeepLinkNavigator
import dagger.Module
import dagger.Provides
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.subjects.PublishSubject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

/**
 * Implements KoinComponent so the provider methods can call Koin's get() and bridge Koin
 * definitions into the Dagger graph.
 */
@Module
class CategoryModule : KoinComponent {

    // Carries category selections from the item view models to the screen
    private val selectedCategoryPS = PublishSubject.create<PresentationCategory>()

    @Provides
    fun provideCategoryAdapter(adapter: CategoryAdapter): ViewHolderAdapter<PresentationCategory> {
        return adapter
    }

    @Provides
    fun provideCategoryViewBinder(viewBinder: CategoryViewBinder): CategoryView {
        return viewBinder
    }

    @Provides
    fun provideCategoryItemViewModelFactory(
            selectedCategoryObserver: Observer<PresentationCategory>,
            activity: AppCompatActivity
    ): ItemViewModelFactory<PresentationCategory> {
        // The observer parameter is the subject from selectedCategoryStream, so every item view
        // model this factory creates emits into the shared selection stream.
        return CategoryViewModelFactory(selectedCategoryObserver, activity)
    }

    @Provides
    fun provideCategoryRepository(): CategoryRepository {
        return get()
    }

    @Provides
    fun provideCategoryViewModel(viewModel: CategoryViewModelImpl): CategoryViewModel {
        return viewModel
    }

    @Provides
    fun provideCategoryMapper(mapper: DefaultCategoryListMapper): CategoryListMapper {
        return mapper
    }

    @Provides
    fun provideCategoryModelMapper(mapper: DefaultCategoryMapper): CategoryMapper {
        return mapper
    }

    @Provides
    fun provideLinksInteractor(): DeepLinkFromUriLink {
        return get()
    }

    @Provides
    fun provideLinksNavigator(activity: AppCompatActivity): DeepLinkNavigator {
        // parametersOf hands the injected activity to the Koin definition, which receives this
        // screen's activity as its construction parameter.
        return get { parametersOf(activity) }
    }

    @Provides
    fun provideFilterAdapter(filterAdapter: CategoryFlattener): CategoryFlattening {
        return filterAdapter
    }

    @Provides
    fun selectedCategoryObservable(): Observable<PresentationCategory> {
        // hide() wraps the subject so consumers can only subscribe; they cannot push values or
        // cast back to the subject. Because it is a PublishSubject it replays nothing, so a
        // subscriber receives only the selections emitted after it subscribes.
        return selectedCategoryPS.hide()
    }

    @Provides
    fun selectedCategoryStream() : Observer<PresentationCategory> {
        // Returns the raw subject typed as Observer, and anything pushed here goes to every
        // current subscriber of selectedCategoryObservable.
        return selectedCategoryPS
    }

    @Provides
    fun provideSwipeRefreshListener(fragment: CategoriesFragment): SwipeRefreshLayout.OnRefreshListener {
        // The fragment itself serves as the refresh listener, so CategoriesFragment must keep
        // implementing SwipeRefreshLayout.OnRefreshListener for this binding to compile.
        return fragment
    }

    @Provides
    fun provideSelectedCategoryRepository(): CartRepository {
        return get()
    }

    @Provides
    fun provideLinksUtil(): UriSchemeFixer {
        return get()
    }

    @Provides
    fun provideCategoryItemAdapter(itemViewModelFactory: ItemViewModelFactory<PresentationCategory>): ViewHolderFactory<PresentationCategory> {
        // Pairs the item view model factory, and through it the selection observer, with the
        // category item layout.
        return LayoutViewHolderFactory(itemViewModelFactory, LayoutIds.categoryItem, true)
    }

}
