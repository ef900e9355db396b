/*
 * Loads the home screen banners and exposes them to the UI, together with loading, refreshing and
 * error-dialog state. start() begins an initial load through GetBanners. refresh() instead fetches
 * banners with isRefresh set while refreshing settings through MainInteractor, and handles the two
 * results as a pair. A successful banner result is mapped to UI items and pushed into a
 * BehaviorSubject that holds the current list; a failure from either source becomes a
 * DialogMessage on a PublishSubject. onItemAction rewrites the stored list to keep a carousel's
 * scroll state, and every result is handled on the Android main thread.
 */
package com.obvador.app.platform.presentation.main.viewmodel

import androidx.compose.foundation.lazy.LazyListState
import androidx.databinding.ObservableBoolean
import com.obvador.app.platform.domain.interactor.main.MainInteractor
import com.obvador.app.platform.domain.interactor.splash.SplashCallback
import com.obvador.app.platform.domain.mightybot.models.ConfigItem
import com.obvador.app.platform.domain.models.Result
import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.model.DialogMessage
import com.obvador.app.platform.presentation.main.mapper.BannerListMapper
import com.obvador.app.platform.presentation.system.DialogMessageFactory
import com.obvador.app.platform.view.base.BaseViewModel
import com.obvador.app.platform.view.base.addDisposable
import com.obvador.platform.component.banner.domain.interactor.GetBanners
import com.obvador.platform.component.banner.domain.model.Banner
import com.obvador.platform.component.banner.domain.model.BannerModel
import com.obvador.platform.component.banner.domain.model.GetBannersOptions
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import com.obvador.platform.view.content.banner.model.BannerItem
import dagger.Lazy
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Observables
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class HomeBannersViewModel @Inject constructor(
    private val getBanners: GetBanners,
    private val refreshMBSettingsUseCase: MainInteractor,
    private val domainToUiBannerListMapper: BannerListMapper,
    private val appCloudConfigProcessor: Lazy<SplashCallback>,
    private val errorDialogMessageFactory: DialogMessageFactory,
    private val previewMode: BannerModel?,
    private val poqErrorToErrorStringMapper: Mapper<String, Notice>,
) : BaseViewModel(), HomeBannersViewModelApi {
    /**
     * The home banners.
     */
    private val homeBannersSubject: BehaviorSubject<List<BannerItem>> = BehaviorSubject.create()
    /**
     * Read-only view of the subject, so callers cannot push values; because it is backed by a
     * BehaviorSubject, a new subscriber gets the latest list at once.
     */
    private val homeBanners: Observable<List<BannerItem>> = homeBannersSubject.hide()

    /**
     * The show error dialog params.
     */
    private val showErrorSubject: PublishSubject<DialogMessage> = PublishSubject.create()
    /**
     * Error dialogs go only to current subscribers and are not replayed to later ones.
     */
    private val showErrors: Observable<DialogMessage> = showErrorSubject.hide()

    /**
     * The banners loading state.
     */
    private val bannersLoading = ObservableBoolean()

    /**
     * The refreshing state.
     */
    private val refreshing = ObservableBoolean()

    override fun getHomeBanners(): Observable<List<BannerItem>> = homeBanners

    override fun getBannersLoading(): ObservableBoolean = bannersLoading

    override fun getErrorMessages(): Observable<DialogMessage> = showErrors

    override fun getRefreshing(): ObservableBoolean = refreshing

    override fun start() {
        super.start()
        loadHomeBanners()
    }

    override fun refresh() {
        refreshing.set(true)

        val bannersObservable = getBanners.getBanners(
            GetBannersOptions(
                previewMode = previewMode,
                isRefresh = true,
            )
        ).toObservable()

        // zip waits until both sources have emitted and pairs the nth banners result with the nth
        // settings result, so one refresh is handled as a single step.
        val disposable = Observables
            .zip(bannersObservable, refreshMBSettingsUseCase.refreshSettings())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { (bannersResult: PoqResult<List<Banner>, Notice>, configResult: Result<List<ConfigItem>>) ->
                processRefreshResult(bannersResult, configResult)
            }

        disposable.addDisposable(this)
    }

    /**
     * Stores a carousel's LazyListState on its item so the scroll position survives re-emission of
     * the list. It returns without change if no list has been emitted yet, and an unknown id or a
     * non-carousel item leaves the list as it is. Example: for [A, C] with C an ImageCarousel and
     * id C, the subject emits [A, C'], where C' is a copy of C holding the new state.
     */
    override fun onItemAction(id: String, state: LazyListState) {
        val list = homeBannersSubject.value ?: return
        val item = list.find { it.id == id }

        if (item is BannerItem.ImageCarousel) {
            val updatedItem = item.copy(listState = state)
            homeBannersSubject.onNext(list.map {
                if (it.id == id) updatedItem else it
            })
        }
    }

    /**
     * Sets the loading flag, then fetches banners without the refresh option for the injected
     * previewMode, which may be null.
     */
    fun loadHomeBanners() {
        bannersLoading.set(true)

        val disposable = getBanners.getBanners(
            GetBannersOptions(
                previewMode = previewMode,
            )
        )
            .doFinally { hideBannersLoading() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { processGetHomeBannersResult(it) }

        disposable.addDisposable(this)
    }

    private fun hideBannersLoading() {
        bannersLoading.set(false)
    }

    private fun showErrorMessage(message: String) {
        val dialogMessage = errorDialogMessageFactory.createErrorMessage(
            message = message,
        )

        showErrorSubject.onNext(dialogMessage)
    }

    /**
     * On Success the banner list is replaced with the mapped result, and the current list is
     * passed to the mapper; that list is null before the first emission. On Failure the Notice is
     * turned into text and shown as an error dialog.
     */
    private fun processGetHomeBannersResult(result: PoqResult<List<Banner>, Notice>) {
        if (result is PoqResult.Success) {
            homeBannersSubject.onNext(domainToUiBannerListMapper.map(result.value, homeBannersSubject.value))
        } else if (result is PoqResult.Failure) {
            showErrorMessage(poqErrorToErrorStringMapper.map(result.error))
        }
    }

    private fun processConfigResult(result: Result<List<ConfigItem>>) {
        if (result.isSuccess) {
            try {
                // Lazy.get() creates the SplashCallback on first use; exceptions thrown while it
                // applies the loaded config are swallowed here and never reach the subscriber.
                appCloudConfigProcessor.get().onModelsLoaded(result.data)
            } catch (e: Exception) {
                // Errors while processing the configuration are ignored
            }
        } else {
            // A failed settings refresh shows its message as an error dialog.
            showErrorMessage(result.message)
        }
    }

    private fun processRefreshResult(
        bannersResult: PoqResult<List<Banner>, Notice>,
        configResult: Result<List<ConfigItem>>,
    ) {
        // The refreshing flag is cleared before either result is handled. If both results fail,
        // two separate error dialogs are raised, the banners one first.
        refreshing.set(false)

        processGetHomeBannersResult(bannersResult)
        processConfigResult(configResult)
    }
}
