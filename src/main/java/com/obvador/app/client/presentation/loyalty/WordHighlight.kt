/*
 * Returns a spannable copy of the string with the first occurrence of a word in bold, leaving the
 * original string unchanged.
 */
package com.obvador.app.client.presentation.loyalty

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan

fun String.highlightWord(word: String): Spanned {
    val wordRange = findWordRange(this, word)
    return SpannableStringBuilder(this).apply {
        setSpan(
            StyleSpan(Typeface.BOLD),
            wordRange.first,
            wordRange.second,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}

private fun findWordRange(sentence: String, word: String): Pair<Int, Int> {
    // For "Get 5 points" and "points", start is 6 and the exclusive end is 12.
    val start = sentence.indexOf(word)
    val end = start + word.length
    return start to end
}
