package com.obvador.app.platform.di

import com.obvador.app.platform.StyleIds
import com.obvador.app.platform.model.PoqAppCloudSettings

/**
 * Reads the float setting from the cloud settings on each invocation.
 */
internal object FloatSettingGetter : () -> Float {
    /**
     * Looked up per call, so the latest cloud value is always returned.
     */
    override fun invoke(): Float {
        return PoqAppCloudSettings.getInstance().getFloat(StyleIds.floatKey)
    }
}
