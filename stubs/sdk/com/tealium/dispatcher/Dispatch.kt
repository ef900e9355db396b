package com.tealium.dispatcher

/**
 * Stand-in for the Tealium SDK's tracked items, which no registry serves: a view or an event with
 * its data.
 */
interface Dispatch

class TealiumView(val viewName: String, val data: Map<String, Any>?) : Dispatch

class TealiumEvent(val eventName: String, val data: Map<String, Any>?) : Dispatch
