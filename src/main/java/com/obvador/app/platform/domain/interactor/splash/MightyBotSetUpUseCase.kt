/*
 * Runs the initial setup once a country is known. It starts a guest-user lookup or creation
 * without waiting for it, then fetches the featured mighty bot config items and passes successful
 * ones to the SplashCallback. When the useNewMoreTabAndAccount flag is set, user data clearing
 * runs alongside the fetch, and both must succeed. The result carries only success or the
 * repository's failure message.
 */
package com.obvador.app.platform.domain.interactor.splash

import android.annotation.SuppressLint
import com.obvador.app.platform.domain.mightybot.models.ConfigItem
import com.obvador.app.platform.domain.models.RepositoryModel
import com.obvador.app.platform.domain.repository.MightyBotRepository
import com.obvador.platform.component.account.domain.interactor.ClearUserData
import com.obvador.platform.user.domain.interactor.UserInteractor
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import javax.inject.Named

class MightyBotSetUpUseCase @Inject constructor(
    private val mightyBotRepository: MightyBotRepository,
    private val appCloudConfigProcessor: SplashCallback,
    private val migrateCredentialsToTokenUser: ClearUserData,
    private val initialUserSetUp: UserInteractor,
    @Named("useNewMoreTabAndAccount") private val useNewMoreTabAndAccount: Boolean
) {

    /**
     * Executes get featured mighty bots and delegates successful mighty bots processing
     */
    @SuppressLint("CheckResult")
    fun execute(): Single<RepositoryModel<Unit>> {
        // This is subscribed on its own with empty handlers, so its errors are swallowed, and the
        // returned Single neither waits for this call nor reflects its outcome.
        initialUserSetUp.getOrCreateGuestUser()
            .subscribe({}, {})
        return if (useNewMoreTabAndAccount) {
            val mightyBotsGet = mightyBotRepository.getFeaturedMightyBots().firstOrError()
            val credentialsClearing = migrateCredentialsToTokenUser.clearUserData()

            // zip subscribes to both sources and emits once both have succeeded. The clearing
            // result is discarded, but an error from either source fails the whole Single.
            Single.zip(
                mightyBotsGet,
                credentialsClearing,
                BiFunction { mightyBotsResponse, _ ->
                    handleMightyBotResponse(mightyBotsResponse)
                }
            )
        } else {
            mightyBotRepository.getFeaturedMightyBots().firstOrError()
                .map { mightyBotsResponse ->
                    handleMightyBotResponse(mightyBotsResponse)
                }
        }
    }

    /**
     * Handles the mighty bot [repositoryModel]
     * @return a mapping of the status handling
     */
    private fun handleMightyBotResponse(repositoryModel: RepositoryModel<List<ConfigItem>>): RepositoryModel<Unit> {
        return if (repositoryModel.isSuccess) {
            handleSuccess(repositoryModel)
        } else {
            RepositoryModel.createUnsuccessfulModel(repositoryModel.message)
        }
    }

    /**
     * Handles a successful mighty bot response, processing the succeeded data
     * @return maps the handling
     */
    private fun handleSuccess(repositoryModel: RepositoryModel<List<ConfigItem>>): RepositoryModel<Unit> {
        processAppCloudConfig(repositoryModel.data)
        return RepositoryModel.createSuccessfulModel(Unit)
    }

    /**
     * Processes the app cloud config, ignoring any failure
     */
    private fun processAppCloudConfig(
        list: List<ConfigItem>
    ) {
        // Exceptions from the callback are caught, so a failure while processing the config still
        // yields a successful model.
        try {
            appCloudConfigProcessor.onModelsLoaded(list)
        }catch (e: Exception) {
        }
    }
}
