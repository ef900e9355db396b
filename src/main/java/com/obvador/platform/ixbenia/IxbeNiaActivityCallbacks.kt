package com.obvador.platform.ixbenia

import android.os.Bundle
import android.view.MotionEvent
import co.ixbenia.sdk.IxbeNiaSDK
import com.obvador.platform.core.ui.ActivityLifecycleCallbacks
import com.obvador.platform.core.ui.BaseActivity
import org.koin.core.component.KoinComponent

/**
 * Activity callbacks that forward touch events to the IxbeNia SDK.
 */
class IxbeNiaActivityCallbacks(
    private val ixbeNiaSDKBuilder: IxbeNiaSDK.Builder
) : ActivityLifecycleCallbacks, KoinComponent {

    override fun onTouchEvent(activity: BaseActivity, event: MotionEvent?) {
        // Every touch event, null included, goes to the IxbeNia builder before the default
        // handling runs.
        ixbeNiaSDKBuilder.handleTouchEvent(event)
        super.onTouchEvent(activity, event)
    }
}
