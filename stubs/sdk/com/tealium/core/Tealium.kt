package com.tealium.core

import android.app.Application
import com.tealium.dispatcher.Dispatch

/**
 * Stand-in for the Tealium analytics SDK, which no registry serves: a named instance that keeps
 * the views and events tracked through it, in memory.
 */
class Tealium private constructor(private val tag: String, private val config: TealiumConfig) {

    private val tracked = mutableListOf<Dispatch>()

    @Synchronized
    fun track(dispatch: Dispatch) {
        tracked.add(dispatch)
    }

    companion object {
        fun create(tag: String, function: TealiumConfig): Tealium = Tealium(tag, function)
    }
}

/**
 * Stand-in for the Tealium SDK's set-up (account, profile, environment, data collectors and
 * modules), which no registry serves.
 */
class TealiumConfig(
    val application: Application,
    val accountName: String,
    val profileName: String,
    val environment: Environment,
    val dataSources: Set<CollectorFactory>,
    val modules: Set<ModuleFactory>,
)

/**
 * Stand-in for the Tealium SDK's environments, which no registry serves.
 */
enum class Environment { DEV, QA, PROD }

/**
 * Stand-in for the Tealium SDK's collector list, which no registry serves: the collectors are its
 * extension functions.
 */
object Collectors

/**
 * Stand-in for a Tealium SDK data collector, which no registry serves.
 */
interface CollectorFactory

/**
 * Stand-in for a Tealium SDK module (such as a dispatcher), which no registry serves.
 */
interface ModuleFactory
