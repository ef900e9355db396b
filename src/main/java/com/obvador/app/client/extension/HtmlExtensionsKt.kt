/*
 * Parses an HTML string into styled text in compact mode, which separates block elements with
 * single line breaks.
 */
package com.obvador.app.client.extension

import android.text.Html
import android.text.Spanned

fun String.parseHtml(): Spanned =
    Html.fromHtml(this, Html.FROM_HTML_MODE_COMPACT)
