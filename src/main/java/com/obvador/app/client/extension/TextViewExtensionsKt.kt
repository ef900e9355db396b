package com.obvador.app.client.extension

import android.text.TextUtils
import android.widget.TextView

/**
 * Text settings shared by the client's text buttons: the label stays on one line and is cut at
 * the end when it does not fit.
 */
fun TextView.applyTextDefaults() {
    maxLines = 1
    ellipsize = TextUtils.TruncateAt.END
}
