/*
 * Registers Koin definitions for the product detail and review screens: mostly factories that
 * build a new object per lookup, plus one view model kept in its owner's store. Client review and
 * observable classes wrap platform implementations fetched under a "Platform" plus class-name
 * qualifier, so the platform module must also be loaded in the same container. The review detail
 * view model is also bound as ReviewDetailOutputs, so plain lookups of that type get the client
 * wrapper while the wrapper itself takes the qualified platform one. getModule hands the prebuilt
 * module to Java callers.
 */
package com.obvador.app.client.di.modules

import android.content.Context
import com.obvador.app.client.domain.SelectionValidator
import com.obvador.app.client.domain.mapper.AvailabilityMessageMapper
import com.obvador.app.client.domain.mapper.DropshipSurchargeMessageBuilder
import com.boxlunch.android.R
import com.obvador.app.client.view.product.detail.mapper.PriceMapper
import com.obvador.app.client.view.product.detail.mapper.ProductDetailPriceMapper
import com.obvador.app.client.view.product.detail.mapper.ProductDetailViewMapper
import com.obvador.app.client.view.product.detail.mapper.SelectedPricesMapper
import com.obvador.app.client.view.product.detail.mapper.VariantPriceMapper
import com.obvador.app.client.view.product.detail.viewmodel.HotTopicProductDetailViewModel
import com.obvador.app.client.view.product.detail.viewmodel.ProductDetailViewModelImpl
import com.obvador.app.client.view.product.detail.viewmodel.ProductFormVisibility
import com.obvador.app.client.view.product.detail.viewmodel.ProductSelectionHandler
import com.obvador.app.client.view.product.reviewdetail.adapter.factory.ReviewMediaViewHolderFactory
import com.obvador.app.client.view.product.reviewdetail.viewmodel.HotTopicReviewDetailViewModel
import com.obvador.app.client.view.product.reviewdetail.viewmodel.HotTopicReviewListViewModelImpl
import com.obvador.app.client.view.product.reviewdetail.viewmodel.HotTopicReviewDetailViewModelImpl
import com.obvador.core.ui.di.toKoinParameters
import com.obvador.platform.component.product.detail.domain.model.ProductDetailVariant
import com.obvador.platform.view.formselection.form.viewmodel.FormSelectionViewModel
import com.obvador.platform.view.formselection.handler.SelectionHandler
import com.obvador.platform.view.product.detail.mapper.ProductViewMapper
import com.obvador.platform.view.product.detail.viewmodel.ProductDetailCoordinatorViewModel
import com.obvador.platform.view.product.di.recentlyViewedIdsMapperName
import com.obvador.platform.view.productcommon.viewmodel.ProductDetailObservables
import org.koin.android.ext.koin.androidContext
import com.obvador.platform.view.reviews.reviewdetail.adapter.factory.ItemViewHolderFactory
import com.obvador.platform.view.reviews.reviewdetail.viewmodel.ReviewDetailOutputs
import com.obvador.platform.view.reviews.reviewdetail.viewmodel.ReviewDetailViewModelContract
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent

object ProductDetailModule {
    /**
     * Built once when the object is first used; its definitions resolve nothing until the module
     * is loaded into a Koin application.
     */
    private val MODULE = module {
        // The qualifier string must match exactly at lookup; an unqualified SelectionHandler
        // request does not reach this definition.
        factory<SelectionHandler<ProductDetailVariant>>(named("productDetailSelectionHandlerName")) { _: ParametersHolder ->
            ProductSelectionHandler(get(), get())
        }

        factory<FormSelectionViewModel> { _: ParametersHolder -> ProductDetailViewModelImpl(get()) }
        // Six constructor dependencies are resolved by type in order; a missing binding fails only
        // when a mapper is first requested.
        factory<ProductViewMapper> { _: ParametersHolder -> ProductDetailViewMapper(get(), get(), get(), get(), get(), get()) }
        // Neither price mapper takes dependencies, so these factories only pick the implementation
        // behind each interface.
        factory<SelectedPricesMapper> { _: ParametersHolder -> VariantPriceMapper() }

        factory<PriceMapper> { _: ParametersHolder -> ProductDetailPriceMapper() }

        // The platform implementation is registered under a "Platform"-prefixed qualifier
        factory<HotTopicReviewDetailViewModel> { _: ParametersHolder ->
            HotTopicReviewDetailViewModelImpl(
                get<ReviewDetailOutputs>(named("Platform" + ReviewDetailOutputs::class.java.name)),
                get(),
                get(),
                get()
            )
        } bind ReviewDetailOutputs::class

        // Each ItemViewHolderFactory lookup in this container yields a new
        // ReviewMediaViewHolderFactory.
        factory<ItemViewHolderFactory> { _: ParametersHolder -> ReviewMediaViewHolderFactory() }
        // Callers must supply a Context as the first parameter. The platform contract is fetched
        // from the global Koin instance rather than this definition's scope, with that context
        // forwarded as its parameters.
        factory<ReviewDetailViewModelContract> { (context: Context) ->
            HotTopicReviewListViewModelImpl(
                KoinJavaComponent.getKoin().get<ReviewDetailViewModelContract>(
                    named("Platform" + ReviewDetailViewModelContract::class.java.name),
                    context.toKoinParameters(null)
                ),
                get(),
                get(),
                get(),
                get(named("reviewDetailDataToUiReviewDetailMapperName")),
                get()
            )
        }
        // The screen's views share this view model through the activity's store.
        viewModel<ProductDetailCoordinatorViewModel> { _: ParametersHolder ->
            HotTopicProductDetailViewModel(
                get(), get(), get(named("productDetailSingleSelectionHandlerName")), get(), get(), get(), get(),
                get(named(recentlyViewedIdsMapperName)), get(), get()
            )
        }
        // The page's layout, whose binding reads the client observables below.
        factory<Int>(named("ProductDetailViewAliasName")) { _: ParametersHolder -> R.layout.hot_topic_product_detail_view }
        // The client observables wrap the platform's (as productModule, still in pending/, declares them),
        // adding the delivery, availability and special-message state the page binds.
        factory<ProductDetailObservables> { _: ParametersHolder ->
            com.obvador.app.client.view.product.ProductDetailViewModelImpl(
                get(named("Platform" + ProductDetailObservables::class.java.name)),
                DropshipSurchargeMessageBuilder(androidContext(), get()),
                AvailabilityMessageMapper(androidContext())
            )
        }
        // The same validator formPickerModule gives (that module waits in pending/).
        factory { _: ParametersHolder -> SelectionValidator() }
        // Both of these bindings take their concrete types from the lambda's return value and are
        // rebuilt on every lookup.
        factory { _: ParametersHolder -> ProductFormVisibility() }
    }

    @JvmStatic
    fun getModule(): Module {
        // The same module instance is returned on every call.
        return MODULE
    }
}
