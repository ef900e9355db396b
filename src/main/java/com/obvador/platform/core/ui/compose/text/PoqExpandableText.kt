/*
 * Draws text clipped to maxLines and, once it overflows, redraws it cut short with a bold expand
 * suffix that the user can tap to show the whole text. The first layout shows the plain text.
 * onTextLayout then records overflow and the character offset where the last allowed line ends.
 * That state change recomposes the Text with the shortened string. A tap sets expanded and clears
 * overflow, so the suffix and click handling go away. Nothing in this class collapses the text
 * again.
 */
package com.obvador.platform.core.ui.compose.text

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle

import com.obvador.core.presentation.StringResources

class PoqExpandableText : ExpandableTextApi {

    @Composable
    override fun render(
        text: String,
        modifier: Modifier,
        style: TextStyle,
        maxLines: Int,
        overflow: TextOverflow?,
    ) {
        // Not keyed on text, so once the user expands, the text stays expanded even if the text
        // argument changes.
        val expandedState = remember { mutableStateOf(false) }
        // Keyed on text, so a new string starts as not overflowed and is measured again.
        val isOverflowedState = remember(text) { mutableStateOf(false) }
        // Holds the character offset from getLineEnd, not a count of lines, and resets to 0 for
        // new text.
        val desiredLineCountState = remember(text) { mutableStateOf(0) }

        // Reading the state during composition makes the click handling recompose when overflow is
        // detected.
        val shouldShowSeeMore = isOverflowedState.readOverflow()

        // The click is only enabled while overflowed; clearing overflow on click disables it
        // again, so expanding happens once.
        val clickableModifier = modifier.clickable(
            enabled = shouldShowSeeMore,
            onClick = {
                expandedState.setExpanded(isExpanded = true)
                isOverflowedState.setOverflow(isOverflowed = false)
            },
        )

        Box(
            modifier = clickableModifier,
        ) {
            // The caller's modifier is applied to the Box only; the Text just animates its size.
            val animatedModifier = Modifier.animateContentSize()
            Text(
                modifier = animatedModifier,
                text = buildAnnotatedString {
                    // The truncated branch applies only while overflowed and still collapsed.
                    if (isOverflowedState.readOverflow() && !expandedState.readExpanded()) {
                        // For example, with 200 characters and a last-line end of 120, this keeps
                        // the first 120 characters.
                        val annotatedText =
                            text.substring(0, desiredLineCountState.readLineCount())
                        // The suffix length in characters decides how many characters are dropped
                        // before appending it.
                        val suffixCount = stringResource(StringResources.expandSuffix).length
                        // Make room for the suffix and trim trailing whitespace and dots
                        val textWithoutSuffix = annotatedText.dropLast(suffixCount).let {
                            // For example, "abc.. " keeps up to 'c' and gives "abc"; if every
                            // character is a space or dot, indexOfLast returns -1 and the result
                            // is empty.
                            it.substring(0, it.indexOfLast { char -> !char.isWhitespace() && char != '.' }.plus(1))
                        }

                        append(textWithoutSuffix)

                        // The suffix uses the caller's style with only the weight changed to bold.
                        withStyle(
                            style.copy(fontWeight = FontWeight.Bold).toSpanStyle(),
                        ) {
                            append(stringResource(StringResources.expandSuffix))
                        }
                    } else {
                        // This is the full text, shown on first layout, when the text fits and
                        // after expanding.
                        append(text)
                    }
                },
                overflow = overflow ?: TextOverflow.Clip,
                maxLines = if (expandedState.readExpanded()) Int.MAX_VALUE else maxLines,
                style = style,
                onTextLayout = {
                    if (!expandedState.readExpanded() && it.hasVisualOverflow) {
                        // This is only set while collapsed; no branch sets it back to false, so a
                        // shortened text that now fits still keeps the suffix.
                        isOverflowedState.setOverflow(isOverflowed = true)
                        // maxLines - 1 is the index of the last allowed line; for maxLines 3 this
                        // is the end offset of line index 2.
                        desiredLineCountState.setLineCount(it.getLineEnd(maxLines - 1))
                    }
                },
            )
        }
    }

    /**
     * Each helper reads or writes the state's value; reads during composition subscribe the caller
     * to recomposition.
     */
    private fun MutableState<Boolean>.readExpanded(): Boolean = value

    private fun MutableState<Boolean>.setExpanded(isExpanded: Boolean) {
        value = isExpanded
    }

    private fun MutableState<Boolean>.readOverflow(): Boolean = value

    private fun MutableState<Boolean>.setOverflow(isOverflowed: Boolean) {
        value = isOverflowed
    }

    private fun MutableState<Int>.readLineCount(): Int = value

    private fun MutableState<Int>.setLineCount(lineCount: Int) {
        value = lineCount
    }
}
