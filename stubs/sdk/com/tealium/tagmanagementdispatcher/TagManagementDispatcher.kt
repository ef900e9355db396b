package com.tealium.tagmanagementdispatcher

import com.tealium.core.ModuleFactory

/**
 * Stand-in for the Tealium SDK's tag management dispatcher, which no registry serves: a name only,
 * as the stand-in sends nothing.
 */
object TagManagementDispatcher : ModuleFactory
