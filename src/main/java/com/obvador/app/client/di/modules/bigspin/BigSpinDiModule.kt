/*
 * Registers the Koin bindings for the big spin feature: the view model, its use cases, the
 * Retrofit API and API service, the repository, storage and the data, network and presentation
 * mappers. Koin builds each object by resolving constructor arguments with get(), mostly by type
 * and twice by a string qualifier. Only the Retrofit API is a single; the view model uses
 * viewModel and everything else is a factory, built fresh on each request.
 */
package com.obvador.app.client.di.modules.bigspin

import com.obvador.app.client.data.cache.BigSpinStorage
import com.obvador.app.client.data.datasource.network.api.BigSpinApi
import com.obvador.app.client.data.datasource.network.apiservice.BigSpinApiService
import com.obvador.app.client.data.datasource.network.mapper.BigSpinMapper
import com.obvador.app.client.data.datasource.network.mapper.BigSpinResultMapper
import com.obvador.app.client.data.datasource.network.mapper.BigSpinSliceMapper
import com.obvador.app.client.data.network.mapper.NetworkBigSpinWinnerPayloadMapper
import com.obvador.app.client.data.repository.BigSpinRepositoryImpl
import com.obvador.app.client.domain.CurrentTimeProvider
import com.obvador.app.client.domain.GetBigSpinAuthenticationUseCase
import com.obvador.app.client.domain.IsBigSpinCompleted
import com.obvador.app.client.domain.ObserveBigSpinUseCase
import com.obvador.app.client.domain.SaveBigSpinResultUseCase
import com.obvador.app.client.domain.SubmitBigSpinWinnerUseCase
import com.obvador.app.client.domain.repository.BigSpinRepository
import com.obvador.app.client.presentation.bigspin.mapper.BigSpinResultUiMapper
import com.obvador.app.client.presentation.bigspin.mapper.BigSpinSubmissionMapper
import com.obvador.app.client.presentation.bigspin.viewmodel.BigSpinViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import retrofit2.Retrofit

/**
 * The name the platform module registers its mapper under (mapperClassName in PlatformModuleKt: the mapper's class name).
 */
private const val mapperClassName = "com.obvador.core.presentation.mapper.PoqErrorToErrorStringMapper"

/**
 * The name the platform module registers its mapper under (networkThrowableMapperName in PlatformDi: the mapper's class name).
 */
private const val networkThrowableMapperName = "com.obvador.app.platform.data.network.NetworkErrorMapper"


val module: Module = org.koin.dsl.module {
  // Arguments are resolved by position, so their order must match the BigSpinViewModel
  // constructor; only the fifth needs a named qualifier, because its type alone would not pick the
  // platform error mapper.
  viewModel {
    BigSpinViewModel(
      get(),
      get(),
      get(),
      get(),
      get(named(mapperClassName)),
      get(),
      get(),
      get(),
      get(),
      get(),
      get(),
      get()
    )
  }

  factory {
    GetBigSpinAuthenticationUseCase(
      get(),
      get()
    )
  }

  // Single, so the Retrofit proxy is created once; a Retrofit instance must be defined in another
  // loaded module, or resolution fails at runtime.
  single {
    get<Retrofit>().create(BigSpinApi::class.java)
  }

  factory {
    BigSpinApiService(
      get(),
      get(),
      get(named(networkThrowableMapperName))
    )
  }

  // Typed to the interface, so a get() for BigSpinRepository resolves to this implementation.
  factory<BigSpinRepository> {
    BigSpinRepositoryImpl(
      get(),
      get(),
      get(),
      get(),
      get()
    )
  }

  factory {
    BigSpinResultMapper(
      get()
    )
  }

  factory {
    BigSpinMapper(
      get()
    )
  }

  factory {
    BigSpinSliceMapper()
  }

  factory {
    SaveBigSpinResultUseCase(
      get()
    )
  }

  factory {
    BigSpinStorage(
      get()
    )
  }

  factory {
    IsBigSpinCompleted(
      get()
    )
  }

  factory {
    ObserveBigSpinUseCase(
      get()
    )
  }

  factory {
    // Fully qualified because the imported data-layer BigSpinResultMapper has the same simple
    // name; Koin keys each binding by its class, so the two do not collide.
    com.obvador.app.client.presentation.bigspin.mapper.BigSpinResultMapper()
  }

  factory {
    BigSpinResultUiMapper(get())
  }

  factory {
    CurrentTimeProvider()
  }

  factory {
    SubmitBigSpinWinnerUseCase(get())
  }

  factory {
    BigSpinSubmissionMapper()
  }

  factory {
    NetworkBigSpinWinnerPayloadMapper()
  }
}

/**
 * The form HotTopicApplication's module list calls: BigSpinDiModule.getModule().
 */
object BigSpinDiModule {
    /**
     * Returns the same top-level Module instance on every call.
     */
    fun getModule(): Module = module
}
