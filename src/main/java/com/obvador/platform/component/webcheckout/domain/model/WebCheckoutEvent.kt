/*
 * Closed set of checkout lifecycle events: Completed, Failed and Placed each carry data, while
 * Started and Cancelled are singletons with none.
 */
package com.obvador.platform.component.webcheckout.domain.model

import com.obvador.platform.poqresult.Notice

sealed class WebCheckoutEvent {

    class Completed(val customData: Any) : WebCheckoutEvent()

    class Failed(val poqError: Notice) : WebCheckoutEvent()

    object Started : WebCheckoutEvent()

    class Placed(val webCheckoutOrder: WebCheckoutOrder) : WebCheckoutEvent()

    object Cancelled : WebCheckoutEvent()
}
