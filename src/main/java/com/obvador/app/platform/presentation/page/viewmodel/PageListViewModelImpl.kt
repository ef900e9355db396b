/*
 * Loads one list of pages each time it is started and reports the outcome through two streams.
 * start calls loadPages, which sets loading, picks a source by pageId and delivers the result on
 * the main thread. applyResult then clears loading and emits either the page list or an error
 * dialog built from the result message. Both streams are PublishSubjects, so a subscriber added
 * after a value is emitted never receives that value.
 */
package com.obvador.app.platform.presentation.page.viewmodel

import androidx.databinding.ObservableBoolean
import com.obvador.app.platform.domain.interactor.page.PageByIdInteractor
import com.obvador.app.platform.domain.interactor.page.PagesInteractor
import com.obvador.app.platform.domain.models.Result
import com.obvador.app.platform.domain.page.models.Page
import com.obvador.app.platform.model.DialogMessage
import com.obvador.app.platform.presentation.system.DialogMessageFactory
import com.obvador.app.platform.view.base.BaseViewModel
import com.obvador.app.platform.view.base.addDisposable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Named

class PageListViewModelImpl @Inject constructor(
    @Named("pageId") private val pageId: Int,
    private val getSubPageListUseCase: PageByIdInteractor,
    private val getPagesForMoreUseCase: PagesInteractor,
    private val errorDialogMessageFactory: DialogMessageFactory
) : BaseViewModel(), PageListViewModel {

    override val loading: ObservableBoolean = ObservableBoolean()

    private val errorSubject = PublishSubject.create<DialogMessage>()
    /**
     * hide() exposes the subject only as an Observable, so callers cannot push values into it.
     */
    override val errorDialog: Observable<DialogMessage> = errorSubject.hide()

    private val pagesSubject = PublishSubject.create<List<Page>>()
    override val pages: Observable<List<Page>> = pagesSubject.hide()

    companion object {
        const val DEFAULT_PAGE_SIZE = 8
    }

    /**
     * Every call to start begins a new load after the base start has run.
     */
    override fun start() = super.start().also {
        loadPages()
    }

    private fun loadPages() {
        loading.set(true)

        // Results are handled on the main thread, where loading and both subjects are updated. The
        // subscription is registered with this view model through addDisposable.
        fetchPages()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { applyResult(it) }
            .addDisposable(this)
    }

    // A page id of 0 means there is no parent page, so the pages for the "more" screen are loaded
    private fun fetchPages() = if (pageId == 0) {
        getPagesForMoreUseCase.getPages()
    } else {
        getSubPageListUseCase.execute(pageId)
    }

    /**
     * loading is cleared for both outcomes. Only a failed result takes the error path, and it
     * carries the result's message.
     */
    private fun applyResult(result: Result<List<Page>>) {
        loading.set(false)
        if (result.isSuccess) {
            publishPages(result.data)
        } else {
            publishError(result.message)
        }
    }

    private fun publishPages(pages: List<Page>) {
        pagesSubject.onNext(pages)
    }

    private fun publishError(errorMessage: String) {
        errorSubject.onNext(errorDialogMessageFactory.createErrorMessage(errorMessage))
    }
}
