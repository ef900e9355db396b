/*
 * Data binding adapters for the loyalty layouts. They switch a button between a loading state and
 * text, choose a bold or regular typeface from two amounts, build a header with bold dollar
 * amounts, apply highlighted text and set an error screen message.
 */
@file:JvmName("LoyaltyViewExtensions")

package com.obvador.app.client.presentation.loyalty

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan
import android.widget.Button
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.boxlunch.android.R
import com.obvador.app.client.util.showLoading
import com.obvador.core.ui.view.screen.ErrorScreen

/**
 * With requireAll set, the adapter runs only when both attributes are present; the stringResId
 * attribute supplies a String here.
 */
@BindingAdapter("buttonState", "stringResId", requireAll = true)
fun Button.setButtonState(isLoading: Boolean, text: String) {
    isEnabled = !isLoading
    when (isLoading) {
        true -> showLoading()
        else -> setText(text)
    }
}

@BindingAdapter("pointsText", "amountText", requireAll = true)
fun TextView.applyBoldTypeface(points: Float, amount: Float) {
    // Zero in either value counts as empty; for example points 12.5 with amount 0 gives the
    // regular typeface.
    val emptyValues = points == LOYALTY_INITIAL_VALUE || amount == LOYALTY_INITIAL_VALUE
    typeface = if (!emptyValues) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
}

@BindingAdapter("pointsText", "rewardsText", requireAll = true)
fun TextView.setPointsHeader(rewards: Int, hotCash: Int) {
    val builder = SpannableStringBuilder()

    // Arguments are evaluated in order, so the start is read before the append and the end after
    // it; rewards 5 appends "$5" and bolds positions 0 to 2.
    builder.setSpan(
        StyleSpan(Typeface.BOLD),
        builder.length,
        builder.append("$$rewards").length,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )
    builder.append(" ").append(context.getString(R.string.loyalty_header_rewards)).append(" | ")
    builder.setSpan(
        StyleSpan(Typeface.BOLD),
        builder.length,
        builder.append("$$hotCash").length,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )
    builder.append(" ").append(context.getString(R.string.loyalty_header_hot_cash))
    // Copies the builder into an immutable spanned text.
    text = SpannedString(builder)
}

@BindingAdapter("fullText", "boldText", requireAll = true)
fun TextView.setFormattedText(text: String?, textForBold: String?) {
    // If either string is null, the current text is left unchanged.
    text?.let {
        textForBold?.let {
            this.text = text.highlightWord(textForBold)
        }
    }
}

@BindingAdapter("message")
fun ErrorScreen.setErrorMessage(text: String?) {
    // A null message leaves the screen's existing message in place.
    text?.let { setMessageText(text) }
}

/**
 * Zero is the value applyBoldTypeface treats as no amount loaded.
 */
private const val LOYALTY_INITIAL_VALUE = 0f
