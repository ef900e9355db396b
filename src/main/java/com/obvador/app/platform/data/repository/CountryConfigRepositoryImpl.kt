/*
 * Keeps the chosen country configuration and exposes it to callers, both as one-shot reads and as
 * a live stream. The one-shot Observable methods wrap a synchronous storage or memory call in
 * fromCallable, wrap the value in a successful Result, and apply the shared SchedulerProvider
 * transformer. CountryConfigStorage holds the current country id and the saved choice, and
 * StorageContract resolves ids to full configs. Saving writes to storage first and then pushes the
 * config into a BehaviorSubject. Construction seeds that subject with the current config, so late
 * subscribers get the latest value.
 */
package com.obvador.app.platform.data.repository

import com.obvador.app.platform.data.storage.CountryConfigStorage
import com.obvador.app.platform.data.storage.StorageContract
import com.obvador.app.platform.domain.models.CountryConfig
import com.obvador.app.platform.domain.models.Result
import com.obvador.app.platform.domain.repository.CountryConfigRepository
import com.obvador.app.platform.util.SchedulerProvider
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class CountryConfigRepositoryImpl(
    private val countryConfigStorage: CountryConfigStorage,
    private val countryConfigMemory: StorageContract,
) :
    CountryConfigRepository {

    /**
     * Replays only its latest value to new subscribers, and is never completed here. It must be
     * declared above the init block, because Kotlin runs initializers in textual order and init
     * would otherwise see null.
     */
    private val currentCountryConfigSubject = BehaviorSubject.create<CountryConfig>()

    override fun getCountryConfigs(): Observable<Result<List<CountryConfig>>> {
        return Observable.fromCallable { loadCachedCountryConfigs() }
            .compose(SchedulerProvider.subscribeOnIOAndObserveOnMain())
    }

    override fun setCountryConfig(countryConfig: CountryConfig): Observable<Result<Unit>> {
        return Observable.fromCallable {
            saveCountryConfig(countryConfig)
        }.compose(SchedulerProvider.subscribeOnIOAndObserveOnMain())
    }

    override fun isCountryConfigSet(): Observable<Result<Boolean>> {
        return Observable.fromCallable { loadCountryConfigSet() }
            .compose(SchedulerProvider.subscribeOnIOAndObserveOnMain())
    }

    /**
     * Synchronous and on the caller's thread. The id from storage is resolved through memory, so
     * the result depends on both sources.
     */
    override fun getCurrentCountryConfig(): CountryConfig {
        return countryConfigMemory.findCountry(countryConfigStorage.getCurrentCountryId())
    }

    override fun getOtherCountryConfigs(): Observable<Result<List<CountryConfig>>> {
        return Observable.fromCallable {
            loadOtherCountryConfigs()
        }.compose(SchedulerProvider.subscribeOnIOAndObserveOnMain())
    }

    /**
     * Returns every config the memory holds except the one whose id is current.
     */
    private fun loadOtherCountryConfigs(): Result<List<CountryConfig>> {
        return Result.createSuccessfulModel(
            countryConfigMemory.getCountriesExcept(countryConfigStorage.getCurrentCountryId())
        )
    }

    override fun observeCurrentCountryConfig(): Observable<CountryConfig> {
        // hide() stops callers from casting back to the subject and emitting values themselves.
        return currentCountryConfigSubject.hide()
    }

    private fun loadCachedCountryConfigs(): Result<List<CountryConfig>> {
        return Result.createSuccessfulModel(
            countryConfigMemory.getCountries()
        )
    }

    /**
     * A storage exception stops the call before publishing, so observers never see an unsaved
     * config, and fromCallable delivers the exception as onError.
     */
    private fun saveCountryConfig(countryConfig: CountryConfig): Result<Unit> {
        countryConfigStorage.saveCountryConfig(countryConfig)
        publishCountryConfig(countryConfig)
        return Result.createSuccessfulModel(Unit)
    }

    private fun loadCountryConfigSet(): Result<Boolean> {
        return Result.createSuccessfulModel(countryConfigStorage.hasCountryConfig())
    }

    // The default config is never pushed to observers
    private fun publishCountryConfig(config: CountryConfig) {
        // When the current config is the default at construction, subscribers get no value until a
        // non-default config is saved.
        if (config != CountryConfig.getDefault()) {
            currentCountryConfigSubject.onNext(config)
        }
    }

    /**
     * Runs once per instance, so each new repository rereads storage and reseeds its own subject.
     */
    init {
        publishCountryConfig(getCurrentCountryConfig())
    }
}
