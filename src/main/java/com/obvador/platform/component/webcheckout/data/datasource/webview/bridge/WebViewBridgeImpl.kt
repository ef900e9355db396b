/*
 * Decodes each string that page script posts into a WebViewEvent and routes it by its lowercased
 * name. Pings, errors, close requests and any other events go to PublishSubjects, and
 * paymentcompleted completes the order Single. The subjects deliver only to current subscribers,
 * so events posted before a subscription are lost. The Single's emitter exists only after
 * observeOrder has been subscribed.
 */
package com.obvador.platform.component.webcheckout.data.datasource.webview.bridge

import android.webkit.JavascriptInterface
import com.obvador.app.platform.data.network.deserializer.Deserializer
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.webcheckout.data.datasource.webview.model.WebViewData
import com.obvador.platform.component.webcheckout.data.datasource.webview.model.WebViewEvent
import com.obvador.platform.component.webcheckout.data.datasource.webview.model.WebViewOrder
import com.obvador.platform.poqresult.Notice
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.subjects.PublishSubject
import java.io.IOException

class WebViewBridgeImpl(
    private val jsonDeserializer: Deserializer,
    private val customEventMapper: Mapper<Any, WebViewEvent>
) : WebViewBridge {

    // Set once the order single is subscribed to.
    private lateinit var singleEmitter: SingleEmitter<WebViewOrder>

    private val pingSubject = PublishSubject.create<Unit>()
    /**
     * hide() hands out a plain Observable, so callers cannot push values into the subject.
     */
    private val pingObservable = pingSubject.hide()

    /**
     * Single.create runs this lambda on every subscription, so singleEmitter holds the latest
     * subscriber's emitter. Once onSuccess has fired on that emitter, any further calls on it are
     * ignored.
     */
    private val orderSingle = Single.create<WebViewOrder> { singleEmitter = it }

    private val errorSubject = PublishSubject.create<Notice>()
    private val errorObservable = errorSubject.hide()

    private val closeSubject = PublishSubject.create<Unit>()
    private val closeObservable = closeSubject.hide()

    private val customEventSubject = PublishSubject.create<Any>()
    private val customEventObservable = customEventSubject.hide()

    @JavascriptInterface
    @Throws(IOException::class)
    override fun postMessage(event: String) {
        val payload = jsonDeserializer.fromJson<WebViewEvent>(event, WebViewEvent::class.java)
        // Names match case-insensitively, so "PaymentCompleted" becomes "paymentcompleted". A null
        // name falls to else, where a non-null payload is still forwarded to the mapper.
        when (payload?.name?.lowercase()) {
            "ping" -> pingSubject.onNext(Unit)
            "paymentcompleted" -> handlePaymentCompleted(payload?.data)
            "error" -> handleError(payload?.data)
            "closewebview" -> closeSubject.onNext(Unit)
            // Any other event is forwarded as a custom event.
            else -> payload?.let { customEventSubject.onNext(customEventMapper.map(it)) }
        }
    }

    override fun observeOrder(): Single<WebViewOrder> {
        return orderSingle
    }

    override fun observeCustomEvents(): Observable<Any> {
        return customEventObservable
    }

    override fun observePings(): Observable<Unit> {
        return pingObservable
    }

    override fun observeCloseWebView(): Observable<Unit> {
        return closeObservable
    }

    override fun observeErrors(): Observable<Notice> {
        return errorObservable
    }

    private fun handleError(data: WebViewData?) {
        // An error event with no data or no errorMessage is dropped and produces no Notice.
        data?.errorMessage?.let { errorSubject.onNext(Notice.Message(it)) }
    }

    private fun handlePaymentCompleted(data: WebViewData?) {
        // A paymentcompleted event without data.order completes nothing, and the Single stays
        // pending.
        data?.order?.let {
            singleEmitter.onSuccess(it)
        }
    }
}
