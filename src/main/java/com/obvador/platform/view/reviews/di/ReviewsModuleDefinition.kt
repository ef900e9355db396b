/*
 * Registers Koin factories for the reviews screens: the review and review-detail view models, the
 * paging adapter and its view holder factories, the mappers, and the write-review delegate,
 * actions and event handler. Most contracts are bound twice, once without a qualifier and once
 * under a qualifier built from "Platform" plus the contract's Java class name, and both bindings
 * call the same definition object. Being factories, the bindings build a new instance on every
 * request. Each definition resolves its collaborators from the requesting Scope and reads any
 * positional parameters from the ParametersHolder. The sort controller alone reaches into a
 * ViewModelStore, so that it wraps the view model instance the screen already holds.
 */
package com.obvador.platform.view.reviews.di

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.obvador.app.platform.mapper.Mapper
import com.obvador.core.ui.di.KoinViewModelFactory
import com.obvador.core.ui.di.toKoinParameters
import com.obvador.platform.component.product.reviewdetail.domain.model.ReviewInput
import com.obvador.platform.core.ui.DataProvider
import com.obvador.platform.core.ui.findComponentActivity
import com.obvador.platform.core.ui.findNavHostChildFragment
import com.obvador.platform.pagination.adapter.DiffPagingAdapter
import com.obvador.platform.view.reviews.reviewdetail.adapter.ReviewDetailAdapter
import com.obvador.platform.view.reviews.reviewdetail.adapter.factory.DefaultItemViewHolderFactory
import com.obvador.platform.view.reviews.reviewdetail.adapter.factory.DefaultViewGroupViewHolderFactory
import com.obvador.platform.view.reviews.reviewdetail.adapter.factory.DefaultViewHolderFactory
import com.obvador.platform.view.reviews.reviewdetail.adapter.factory.ItemViewHolderFactory
import com.obvador.platform.view.reviews.reviewdetail.adapter.factory.ViewGroupViewHolderFactory
import com.obvador.platform.view.reviews.reviewdetail.adapter.factory.ViewHolderFactory
import com.obvador.platform.view.reviews.reviewdetail.mapper.DefaultReviewDetailArgsMapper
import com.obvador.platform.view.reviews.reviewdetail.mapper.DomainToUiReviewDetailMapper
import com.obvador.platform.view.reviews.reviewdetail.mapper.PagedReviewDetailDomainMapper
import com.obvador.platform.view.reviews.reviewdetail.mapper.PagedReviewDetailMapper
import com.obvador.platform.view.reviews.reviewdetail.mapper.PagedUiReviewDetailDecorator
import com.obvador.platform.view.reviews.reviewdetail.mapper.PagedUiReviewDetailEnricher
import com.obvador.platform.view.reviews.reviewdetail.mapper.ReviewDetailArgsMapper
import com.obvador.platform.view.reviews.reviewdetail.model.ReviewDetailItem
import com.obvador.platform.view.reviews.reviewdetail.viewmodel.ReviewDetailLiveData
import com.obvador.platform.view.reviews.reviewdetail.viewmodel.ReviewDetailOutputs
import com.obvador.platform.view.reviews.reviewdetail.viewmodel.ReviewDetailSortController
import com.obvador.platform.view.reviews.reviewdetail.viewmodel.ReviewDetailSortState
import com.obvador.platform.view.reviews.reviewdetail.viewmodel.ReviewDetailViewModel
import com.obvador.platform.view.reviews.reviewdetail.viewmodel.ReviewDetailViewModelContract
import com.obvador.platform.view.reviews.review.viewmodel.ReviewViewModel
import com.obvador.platform.view.reviews.review.viewmodel.ReviewViewModelImpl
import com.obvador.platform.view.reviews.write.ui.WriteReviewRenderer
//import com.obvador.platform.view.reviews.write.ui.PoqWriteReviewScreen
import com.obvador.platform.view.reviews.write.view.CustomUiWriteReviewEventHandler
import com.obvador.platform.view.reviews.write.view.DefaultCustomUiWriteReviewEventHandler
import com.obvador.platform.view.reviews.write.view.ReviewWriteDelegate
import com.obvador.platform.view.reviews.write.view.WriteReviewDelegate
import com.obvador.platform.view.reviews.write.viewmodel.WriteReviewActions
import com.obvador.platform.view.reviews.write.viewmodel.PoqWriteReviewViewModel
import com.obvador.core.presentation.viewmodel.BaseViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.java.KoinJavaComponent

/**
 * Reviews Module definition holding the Reviews services
 */
internal object ReviewsModuleDefinition {

    /**
     * Defines the dependency injection of the reviews logic
     */
    fun Module.defineDependencies() {
        // A plain get<ReviewViewModel>() resolves the unqualified binding. The second binding
        // answers only to the qualifier "Platform" followed by the full name, here
        // "Platformcom.obvador.platform.view.reviews.review.viewmodel.ReviewViewModel". The same
        // pairing repeats for each contract below.
        factory<ReviewViewModel> { ReviewViewModelDefinition(this, it) }
        factory<ReviewViewModel>(named("Platform${ReviewViewModel::class.java.name}")) {
            ReviewViewModelDefinition(this, it)
        }

        // The sort controller's last fallback resolves this unqualified binding through the global
        // Koin instance. KoinViewModelFactory is also handed this contract's class when it builds
        // the instance that gets stored in a ViewModelStore.
        factory<ReviewDetailViewModelContract> { ReviewDetailViewModelDefinition(this, it) }
        factory<ReviewDetailViewModelContract>(named("Platform${ReviewDetailViewModelContract::class.java.name}")) {
            ReviewDetailViewModelDefinition(this, it)
        }

        // Class.name carries no generic arguments. The qualifier is therefore
        // "Platformcom.obvador.platform.pagination.adapter.DiffPagingAdapter" whatever the item
        // type, and it does not tell this adapter apart from a DiffPagingAdapter for other items.
        factory<DiffPagingAdapter<ReviewDetailItem, *>> { ReviewDetailAdapterDefinition(this, it) }
        factory<DiffPagingAdapter<ReviewDetailItem, *>>(named("Platform${DiffPagingAdapter::class.java.name}")) {
            ReviewDetailAdapterDefinition(this, it)
        }

        factory<ItemViewHolderFactory> { ReviewDetailAdapterFactoryDefinition(this, it) }
        factory<ItemViewHolderFactory>(named("Platform${ItemViewHolderFactory::class.java.name}")) {
            ReviewDetailAdapterFactoryDefinition(this, it)
        }

        factory<ViewHolderFactory> { ReviewDetailItemFactoryDefinition(this, it) }
        factory<ViewHolderFactory>(named("Platform${ViewHolderFactory::class.java.name}")) {
            ReviewDetailItemFactoryDefinition(this, it)
        }

        factory<ViewGroupViewHolderFactory> { ReviewDetailViewFactoryDefinition(this, it) }
        factory<ViewGroupViewHolderFactory>(named("Platform${ViewGroupViewHolderFactory::class.java.name}")) {
            ReviewDetailViewFactoryDefinition(this, it)
        }

        factory<ReviewDetailOutputs> { ReviewDetailStateViewModelDefinition(this, it) }
        factory<ReviewDetailOutputs>(named("Platform${ReviewDetailOutputs::class.java.name}")) {
            ReviewDetailStateViewModelDefinition(this, it)
        }

        factory<ReviewDetailSortController> { ReviewDetailViewModelProviderDefinition(this, it) }
        factory<ReviewDetailSortController>(named("Platform${ReviewDetailSortController::class.java.name}")) {
            ReviewDetailViewModelProviderDefinition(this, it)
        }

        factory<PagedReviewDetailMapper> { ReviewDetailDataMapperDefinition(this, it) }
        factory<PagedReviewDetailMapper>(named("Platform${PagedReviewDetailMapper::class.java.name}")) {
            ReviewDetailDataMapperDefinition(this, it)
        }

        factory<PagedUiReviewDetailEnricher> { ReviewDetailMapperDefinition(this, it) }
        factory<PagedUiReviewDetailEnricher>(named("Platform${PagedUiReviewDetailEnricher::class.java.name}")) {
            ReviewDetailMapperDefinition(this, it)
        }

        // This mapper has no unqualified binding, so callers must pass this qualifier.
        // ReviewDetailDataMapperDefinition repeats the same literal string, and both places have
        // to change together.
        val reviewDetailDataToUiReviewDetailMapperName = named("reviewDetailDataToUiReviewDetailMapperName")
        factory<Mapper<ReviewDetailItem, ReviewInput.ExistingReview>>(reviewDetailDataToUiReviewDetailMapperName) {
            UiReviewDetailMapperDefinition(this, it)
        }
        // Builds the second qualifier from the first one's value. It comes out as
        // "reviewDetailDataToUiReviewDetailMapperNamePlatformcom.obvador.app.platform.mapper.Mapper".
        val name = reviewDetailDataToUiReviewDetailMapperName.value
        factory<Mapper<ReviewDetailItem, ReviewInput.ExistingReview>>(named("${name}Platform${Mapper::class.java.name}")) {
            UiReviewDetailMapperDefinition(this, it)
        }

        factory<ReviewDetailArgsMapper> { ReviewDetailItemMapperDefinition(this, it) }
        factory<ReviewDetailArgsMapper>(named("Platform${ReviewDetailArgsMapper::class.java.name}")) {
            ReviewDetailItemMapperDefinition(this, it)
        }

        // The platform write-review screen waits in pending/ (the client write-review screen is the one in the build):
//        // The unqualified renderer is a single, so every caller shares one `WriteReviewScreen`.
//        // The qualified binding below is a factory and returns a new screen on each request.
//        single<WriteReviewRenderer> { WriteReviewUiDefinition(this, it) }
//        factory<WriteReviewRenderer>(named("Platform${WriteReviewRenderer::class.java.name}")) {
//            WriteReviewUiDefinition(this, it)
//        }

        factory<ReviewWriteDelegate> { WriteReviewPresenterDefinition(this, it) }
        // Like the unqualified binding above, this one needs a DataProvider passed as the first
        // parameter.
        factory<ReviewWriteDelegate>(named("Platform${ReviewWriteDelegate::class.java.name}")) {
            WriteReviewPresenterDefinition(this, it)
        }

        // Each request gets a new actions instance, so two callers share state only if they hold
        // the same returned object.
        factory<WriteReviewActions> { WriteReviewViewModelDefinition(this, it) }
        factory<WriteReviewActions>(named("Platform${WriteReviewActions::class.java.name}")) {
            WriteReviewViewModelDefinition(this, it)
        }

        // The handler is built with no arguments, so the two bindings differ only in the qualifier
        // used to look them up.
        factory<CustomUiWriteReviewEventHandler> { WriteReviewViewDefinition(this, it) }
        factory<CustomUiWriteReviewEventHandler>(named("Platform${CustomUiWriteReviewEventHandler::class.java.name}")) {
            WriteReviewViewDefinition(this, it)
        }
    }

    // The platform write-review renderer's definition waits with that screen:
//    /**
//     * Attach the [WriteReviewRenderer]
//     */
//    private object WriteReviewUiDefinition : (Scope, ParametersHolder) -> WriteReviewRenderer {
//        override fun invoke(scope: Scope, parameters: ParametersHolder): WriteReviewRenderer {
//            return PoqWriteReviewScreen()
//        }
//    }

    /**
     * Attach the [ReviewWriteDelegate]
     */
    private object WriteReviewPresenterDefinition : (Scope, ParametersHolder) -> ReviewWriteDelegate {
        /**
         * This definition cannot run without parameters.
         */
        override fun invoke(scope: Scope, parameters: ParametersHolder): ReviewWriteDelegate {
            // Destructuring reads parameter 0 as a DataProvider. The caller must pass it, for
            // example with parametersOf(dataProvider), or resolution fails.
            val (dataProvider: DataProvider) = parameters
            return WriteReviewDelegate(dataProvider)
        }
    }

    /**
     * Attach the [CustomUiWriteReviewEventHandler]
     */
    private object WriteReviewViewDefinition : (Scope, ParametersHolder) -> CustomUiWriteReviewEventHandler {
        /**
         * Ignores both the scope and the parameters, so any parameters a caller passes are
         * dropped.
         */
        override fun invoke(scope: Scope, parameters: ParametersHolder): CustomUiWriteReviewEventHandler {
            return DefaultCustomUiWriteReviewEventHandler()
        }
    }

    private object WriteReviewViewModelDefinition : (Scope, ParametersHolder) -> WriteReviewActions {
        override fun invoke(scope: Scope, parameters: ParametersHolder): WriteReviewActions {
            // The use case, tracker and validator are each resolved by the type of the matching
            // constructor parameter. If any of them has no binding in the graph, building this
            // view model fails.
            return PoqWriteReviewViewModel(
                addReviewUseCase = scope.get(),
                reviewsTracker = scope.get(),
                validator = scope.get()
            )
        }
    }

    private object ReviewViewModelDefinition : (Scope, ParametersHolder) -> ReviewViewModel {
        override fun invoke(scope: Scope, parameters: ParametersHolder): ReviewViewModel {
            // Has no dependencies, so every request returns an independent, empty view model.
            return ReviewViewModelImpl()
        }
    }

    private object ReviewDetailViewModelDefinition : (Scope, ParametersHolder) -> ReviewDetailViewModelContract {
        override fun invoke(scope: Scope, parameters: ParametersHolder): ReviewDetailViewModelContract {
            // Both collaborators come from the requesting scope by type. This definition never
            // uses parameters, although the sort controller's callers pass a context through
            // toKoinParameters.
            return ReviewDetailViewModel(
                getReviews = scope.get(),
                domainToPagingUiReviewDetailMapper = scope.get()
            )
        }
    }

    private object ReviewDetailAdapterDefinition : (Scope, ParametersHolder) -> DiffPagingAdapter<ReviewDetailItem, *> {
        override fun invoke(scope: Scope, parameters: ParametersHolder): DiffPagingAdapter<ReviewDetailItem, *> {
            // The three arguments are resolved positionally, by the types of ReviewDetailAdapter's
            // constructor parameters. Reordering that constructor changes which bindings get
            // looked up here.
            return ReviewDetailAdapter(scope.get(), scope.get(), scope.get())
        }
    }

    private object ReviewDetailAdapterFactoryDefinition : (Scope, ParametersHolder) -> ItemViewHolderFactory {
        override fun invoke(scope: Scope, parameters: ParametersHolder): ItemViewHolderFactory {
            // A stateless default with no collaborators, created anew for each request.
            return DefaultItemViewHolderFactory()
        }
    }

    private object ReviewDetailViewFactoryDefinition :
        (Scope, ParametersHolder) -> ViewGroupViewHolderFactory {
        override fun invoke(scope: Scope, parameters: ParametersHolder): ViewGroupViewHolderFactory {
            // The default view-group holder factory takes no scope dependencies.
            return DefaultViewGroupViewHolderFactory()
        }
    }

    private object ReviewDetailStateViewModelDefinition : (Scope, ParametersHolder) -> ReviewDetailOutputs {
        override fun invoke(scope: Scope, parameters: ParametersHolder): ReviewDetailOutputs {
            // A new LiveData holder on every request. Two components that each inject
            // ReviewDetailOutputs therefore observe different objects unless one hands its
            // instance to the other.
            return ReviewDetailLiveData()
        }
    }

    private object ReviewDetailItemFactoryDefinition : (Scope, ParametersHolder) -> ViewHolderFactory {
        override fun invoke(scope: Scope, parameters: ParametersHolder): ViewHolderFactory {
            // The default view holder factory takes no scope dependencies.
            return DefaultViewHolderFactory()
        }
    }

    private object ReviewDetailViewModelProviderDefinition :
        (Scope, ParametersHolder) -> ReviewDetailSortController {
        /**
         * The first parameter must be a Context. That context decides which ViewModelStore gets
         * searched, so passing an activity context skips straight to the activity's store when no
         * nav-host child fragment is found.
         */
        override fun invoke(scope: Scope, parameters: ParametersHolder): ReviewDetailSortController {
            val (context: Context) = parameters
            // Shares the view model of the hosting fragment, else of the activity, else takes one from Koin
            val reviewDetailViewModel = try {
                // If the context has no nav-host child fragment, the !! throws. The outer catch
                // handles that and falls back to the activity's store.
                val fragment = findNavHostChildFragment(context)!!
                // ViewModelProvider returns the instance already stored under the key
                // ReviewDetailViewModelContract's Java name, if there is one. Only when the store
                // is empty does it ask KoinViewModelFactory to build one, so every caller using
                // this fragment's store gets the same view model.
                ViewModelProvider(
                    fragment.viewModelStore, KoinViewModelFactory(
                        ReviewDetailViewModelContract::class,
                        fragment.getKoinScope(),
                        null,
                        toKoinParameters(context, null)
                    ), fragment.defaultViewModelCreationExtras
                ).get(ReviewDetailViewModelContract::class.java.name, BaseViewModel::class.java) as ReviewDetailViewModelContract
            } catch (exception: Exception) {
                // This second store is reached after any exception in the fragment path: no
                // fragment, a failure inside the factory, or a failed cast.
                try {
                    // Here the Koin parameters are built from the activity rather than from the
                    // original context.
                    val activity = findComponentActivity(context)
                    // Uses the same key as the fragment path. A view model first created here
                    // therefore lives in the activity's store and survives as long as the activity
                    // does.
                    ViewModelProvider(
                        activity.viewModelStore, KoinViewModelFactory(
                            ReviewDetailViewModelContract::class,
                            activity.getKoinScope(),
                            null,
                            toKoinParameters(activity, null)
                        ), activity.defaultViewModelCreationExtras
                    ).get(ReviewDetailViewModelContract::class.java.name, BaseViewModel::class.java) as ReviewDetailViewModelContract
                } catch (activityException: Exception) {
                    // The last resort asks the global Koin instance for the unqualified factory
                    // binding. The result is a new view model kept in no ViewModelStore, so it is
                    // not the one the screen holds.
                    KoinJavaComponent.getKoin()
                        .get<ReviewDetailViewModelContract>(parameters = toKoinParameters(context, null))
                }
            }
            // The sort state wraps whichever view model instance the chain above produced.
            return ReviewDetailSortState(reviewDetailViewModel)
        }
    }

    /**
     * Builds the paged mapper from two collaborators resolved in the requesting scope.
     */
    object ReviewDetailDataMapperDefinition : (Scope, ParametersHolder) -> PagedReviewDetailMapper {
        override fun invoke(scope: Scope, parameters: ParametersHolder): PagedReviewDetailMapper {
            // The first collaborator needs the exact qualifier string registered earlier in this
            // module. The second is resolved unqualified by its parameter type.
            return PagedReviewDetailDomainMapper(
                reviewDetailDataToUiReviewDetailMapper = scope.get(named("reviewDetailDataToUiReviewDetailMapperName")),
                reviewDetailDataToUiReviewDetail = scope.get()
            )
        }
    }

    /**
     * Returns a new args mapper with no dependencies.
     */
    object ReviewDetailItemMapperDefinition : (Scope, ParametersHolder) -> ReviewDetailArgsMapper {
        override fun invoke(scope: Scope, parameters: ParametersHolder): ReviewDetailArgsMapper {
            return DefaultReviewDetailArgsMapper()
        }
    }

    /**
     * Every PagedUiReviewDetailEnricher request returns a new PagedUiReviewDetailDecorator.
     */
    object ReviewDetailMapperDefinition : (Scope, ParametersHolder) -> PagedUiReviewDetailEnricher {
        override fun invoke(scope: Scope, parameters: ParametersHolder): PagedUiReviewDetailEnricher {
            return PagedUiReviewDetailDecorator()
        }
    }

    /**
     * Bound only under the two named qualifiers in this module, never as an unqualified Mapper.
     */
    object UiReviewDetailMapperDefinition :
        (Scope, ParametersHolder) -> Mapper<ReviewDetailItem, ReviewInput.ExistingReview> {
        override fun invoke(scope: Scope, parameters: ParametersHolder): Mapper<ReviewDetailItem, ReviewInput.ExistingReview> {
            // Takes no collaborators, so both qualified bindings produce equivalent, independent
            // mappers.
            return DomainToUiReviewDetailMapper()
        }
    }
}
