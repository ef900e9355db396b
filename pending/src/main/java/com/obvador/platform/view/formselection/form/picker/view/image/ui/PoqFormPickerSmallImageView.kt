package com.obvador.platform.view.formselection.form.picker.view.image.ui

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.databinding.ViewDataBinding
import com.obvador.platform.component.product.selection.domain.model.Form
import com.obvador.platform.core.ui.compose.paddingDefault
import com.obvador.platform.core.ui.inflateBinding
import com.obvador.platform.view.formselection.FormSelectionIds
import com.obvador.platform.view.formselection.ViewIds
import com.obvador.platform.view.formselection.form.model.UiFormWithStock
import com.obvador.platform.view.formselection.form.picker.view.FormPickerFrame

/**
 * UI component for displaying a list of product forms with images.
 *
 * This view is built with a [ComposeView].
 */
internal open class PoqFormPickerSmallImageView(context: Context, attrs: AttributeSet?) :
    FormPickerFrame(context, attrs) {

    @VisibleForTesting protected val binding: ViewDataBinding =
        inflateBinding(FormSelectionIds.FRAME_SMALL_IMAGE)

    /**
     * Each call replaces the whole Compose content, so the latest list, state and callback are
     * always rendered together.
     */
    override fun bindForms(
        formList: List<UiFormWithStock>,
        state: LazyListState,
        selectFormAction: (Form) -> Unit
    ) {
        findViewById<ComposeView>(ViewIds.COMPOSE_VIEW)!!.setContent {
            FormPickerSmallImage(
                contentPadding = PaddingValues(start = paddingDefault().dp),
                formList = formList,
                state = state,
                selectFormAction = selectFormAction
            )
        }
    }
}
