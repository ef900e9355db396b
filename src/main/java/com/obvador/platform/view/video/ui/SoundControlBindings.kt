/*
 * Binding adapter that shows a view only when the first frame is rendered, audio exists and the
 * control is enabled.
 */
package com.obvador.platform.view.video.ui

import android.view.View
import androidx.databinding.BindingAdapter
import com.obvador.app.platform.databinding.setVisible

@BindingAdapter(value = ["isFirstFrameRendered", "hasAudio", "showSoundControl"], requireAll = true)
fun View.bindSoundControlVisibility(isFirstFrameRendered: Boolean?, hasAudio: Boolean?, showSoundControl: Boolean?) {
    // Any null value leaves visibility unchanged.
    if (isFirstFrameRendered == null || hasAudio == null || showSoundControl == null)
        return

    if (isFirstFrameRendered && hasAudio && showSoundControl) {
        setVisible(true)
    } else {
        setVisible(false)
    }
}
