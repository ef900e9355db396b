/*
 * Models the two kinds of Tealium hits, a screen view or an event, each carrying attributes.
 */
package com.obvador.app.client.tealium

sealed class TealiumEvent {
    data class View(val viewName: String, val attributes: Map<String, Any>) : TealiumEvent()
    data class Event(val eventName: String, val attributes: Map<String, Any>) :
        TealiumEvent()
}
