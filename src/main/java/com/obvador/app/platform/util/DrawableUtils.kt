/*
 * Static wrapper, callable from Java, that tints a drawable with a colour resource through the
 * shared getTintedDrawable extension.
 */
package com.obvador.app.platform.util

import android.content.Context
import android.graphics.drawable.Drawable
import com.obvador.platform.core.ui.getTintedDrawable

object DrawableUtils {

    /**
     * The drawable tinted with the colour resource.
     */
    @JvmStatic
    fun tintDrawable(context: Context, drawableId: Int, colorId: Int): Drawable? =
        context.getTintedDrawable(drawableId, colorId)
}
