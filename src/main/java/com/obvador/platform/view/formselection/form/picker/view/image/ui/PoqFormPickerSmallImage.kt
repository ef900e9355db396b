/*
 * Shows forms as a horizontal lazy row of small circular images, using the list state and content
 * padding the caller passes in. Each form that has an image URL becomes a clickable image that
 * reports its form to selectFormAction. Which form is selected is shown only by a thin ring, whose
 * color and position come from selectionBorder.
 */
package com.obvador.platform.view.formselection.form.picker.view.image.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.obvador.platform.component.product.selection.domain.model.Form
import com.obvador.platform.core.ui.compose.image.PoqImage
import com.obvador.platform.view.formselection.FormSelectionColorIds
import com.obvador.platform.view.formselection.FormSelectionDimenIds
import com.obvador.platform.view.formselection.form.model.UiFormWithStock

internal class PoqFormPickerSmallImage : SmallImageComposable {

    @Composable
    override fun renderContent(
        modifier: Modifier,
        contentPadding: PaddingValues,
        formList: List<UiFormWithStock>,
        state: LazyListState,
        selectFormAction: (Form) -> Unit
    ) {
        LazyRow(
            modifier = modifier,
            state = state,
            contentPadding = contentPadding
        ) {
            // A form whose imageUrl is null emits nothing, so the row can hold fewer images than
            // formList has entries.
            items(formList) { formItem ->
                val urlImage = formItem.form.imageUrl
                if (urlImage != null) {
                    val shape = CircleShape
                    // Clip comes after the border so the ring is not cut by it, while the image
                    // and the ripple from clickable stay inside the circle.
                    PoqImage(
                        modifier = Modifier
                            .size(dimensionResource(FormSelectionDimenIds.IMAGE_SMALL_SIZE))
                            .selectionBorder(
                                isSelected = formItem.isSelected,
                                shape = shape
                            )
                            .clip(shape)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = ripple()
                            ) {
                                // The callback receives the domain Form rather than the
                                // UiFormWithStock wrapper, so the caller decides how selection
                                // changes.
                                selectFormAction(formItem.form)
                            },
                        url = urlImage
                    )
                }
            }
        }
    }

    // Selected items get the border outside the padding, unselected ones inside it.
    private fun Modifier.selectionBorder(
        isSelected: Boolean,
        shape: Shape
    ): Modifier = composed {
        // composed is used because colorResource can only be read during composition. Both
        // branches inset the content by 3.dp on every side, so the image keeps the same size
        // whether or not it is selected and only the ring moves. A selected item's ring sits on
        // the outer edge of the full size, and an unselected item's ring sits 3.dp in, tight
        // around the image.
        if (isSelected) {
            this
                .border(
                    1.dp,
                    color = colorResource(FormSelectionColorIds.FORM_SELECTION_COLOR_PRIMARY),
                    shape = shape
                )
                .padding(3.dp)
        } else {
            this
                .padding(3.dp)
                .border(
                    width = 1.dp,
                    color = colorResource(FormSelectionColorIds.FORM_SELECTION_COLOR_SECONDARY),
                    shape = shape
                )
        }
    }
}
