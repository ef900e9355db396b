package com.obvador.app.client.di.modules.forgotpassword

import com.obvador.app.client.data.network.api.forgotpassword.apis.HotTopicForgotPasswordApi
import com.obvador.app.client.data.network.apiservice.forgotpassword.ForgotPasswordNetworkService
import com.obvador.app.client.data.repository.forgotpassword.HotTopicForgotPasswordRepository
import com.obvador.app.client.domain.ProfileIdProvider
import com.obvador.app.platform.data.repository.RepositoryNetwork
import com.obvador.app.platform.domain.repository.CountryConfigRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Use class to get all the dependencies injected for forgot password section
 */
class ForgotPasswordLocator : KoinComponent {

    /**
     * Use Getter for forgot password use case.
     */
    fun getForgotPasswordUseCase(): ProfileIdProvider = get()

    /**
     * Api from forgot password.
     */
    fun getHotTopicForgotPasswordApi(): HotTopicForgotPasswordApi = get()

    /**
     * Create a new repository for forgot password use cases.
     */
    fun createForgotPasswordRepository(apiService: ForgotPasswordNetworkService) =
        HotTopicForgotPasswordRepository(
            countryConfigRepository = get<CountryConfigRepository>(),
            hotTopicForgotPasswordApiService = apiService,
            repositoryNetwork = get<RepositoryNetwork>()
        )
}
