/*
 * Registers the write-review screen with Koin. The view model at the top takes its interactor,
 * payload mapper, error mapper and thumbnail builder from the definitions below, which chain down
 * through the repository and API service to a Retrofit-made API. All definitions but the API proxy
 * are factories, so each get() builds a fresh object. Resolution is lazy, so Retrofit, resources,
 * context and the named mappers must come from modules loaded alongside, or the first dependent
 * get() fails at runtime.
 */
package com.obvador.app.client.di.modules.writereview

import com.obvador.app.client.data.network.api.reviews.WriteReviewApi
import com.obvador.app.client.data.network.apiservice.reviews.WriteReviewApiService
import com.obvador.app.client.data.network.mapper.SubmitReviewPayloadMapper
import com.obvador.app.client.data.product.reviewdetail.data.datasource.network.mapper.ReviewDetailNetworkDataMapper
import com.obvador.app.client.data.repository.reviews.ReviewRepository
import com.obvador.app.client.data.repository.reviews.ReviewRepositoryImpl
import com.obvador.app.client.domain.YoutubeThumbnailUrlBuilder
import com.obvador.app.client.domain.YoutubeVideoIdParser
import com.obvador.app.client.domain.product.reviewdetail.interactor.GetDateDifference
import com.obvador.app.client.domain.product.reviewdetail.interactor.GetDateUnitQuantity
import com.obvador.app.client.domain.product.reviewdetail.interactor.GetReviewSortTypes
import com.obvador.app.client.domain.writereview.interactor.WriteReviewInteractor
import com.obvador.app.client.view.product.reviewdetail.mapper.PastDateMapper
import com.obvador.app.client.view.product.reviewdetail.mapper.ReviewSortLabelMapper
import com.obvador.app.client.view.product.reviewdetail.viewmodel.ReviewMediaState
import com.obvador.app.client.view.product.writereview.mapper.WriteReviewMapper
import com.obvador.app.client.view.product.writereview.viewmodel.WriteReviewViewModel
import com.obvador.app.platform.di.mapperClassName
import com.obvador.app.platform.di.networkThrowableMapperName
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

object WriteReviewModule {

    private val module: Module = module {

        // viewModel ties the instance to the Android ViewModel lifecycle, so it survives
        // configuration changes rather than being rebuilt per injection.
        viewModel {
            WriteReviewViewModel(
                submitReview = get(),
                submitReviewPayloadMapper = get(),
                errorMapper = get(named(mapperClassName)),
                getYouTubeThumbnailUrl = get()
            )
        }

        factory { WriteReviewMapper() }

        factory {
            ReviewSortLabelMapper(resources = get())
        }

        factory {
            ReviewMediaState(getYouTubeThumbnailUrl = get())
        }

        factory { WriteReviewInteractor(reviewRepository = get()) }

        // The explicit interface type binds ReviewRepositoryImpl to ReviewRepository, so consumers
        // asking for the interface resolve here.
        factory<ReviewRepository> {
            ReviewRepositoryImpl(
                apiService = get(),
                domainToNetworkSubmitReviewPayloadMapper = get()
            )
        }

        // single keeps one API proxy per Koin context, so retrofit.create runs once instead of on
        // every request.
        single {
            val retrofit = get<Retrofit>()
            retrofit.create(WriteReviewApi::class.java)
        }

        factory {
            WriteReviewApiService(
                writeReviewApi = get(),
                poqErrorMapper = get(named(networkThrowableMapperName))
            )
        }

        factory {
            SubmitReviewPayloadMapper()
        }

        factory {
            YoutubeThumbnailUrlBuilder(getVideoId = get())
        }

        factory {
            YoutubeVideoIdParser()
        }

        factory {
            GetReviewSortTypes(reviewDetailRepository = get())
        }

        factory {
            ReviewDetailNetworkDataMapper()
        }

        factory { GetDateUnitQuantity() }

        factory {
            GetDateDifference(getTime = get())
        }

        factory {
            PastDateMapper(context = get())
        }
    }
    fun getModule() = module
}
