/*
 * Adds a size guide button to the grid form picker. When a titled block is given, the button shows
 * the block's title, and a click navigates either to an HTML content screen or to a web view.
 * bindFormsAndSizeGuide hands the forms to the base picker first and then updates the button.
 */
package com.obvador.app.client.view.product.form.picker.view.gridtext.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.navigation.findNavController
import com.obvador.platform.component.product.detail.domain.model.TitledBlock
import com.obvador.platform.component.product.selection.domain.model.Form
import com.obvador.platform.view.formselection.form.model.UiFormWithStock
import com.obvador.platform.view.formselection.form.picker.view.gridtext.ui.PoqFormPickerGridView
import com.obvador.platform.view.product.detail.ui.ProductDetailFragmentDirections

class HotTopicFormPickerGridView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet?
) : PoqFormPickerGridView(context, attrs) {

    /**
     * Created on first access, so the first bind is what builds the button.
     */
    private val sizeGuideButton: TextView by lazy {
        SizeGuideTextProvider(this).invoke()
    }

    private fun onSizeGuideClicked(block: TitledBlock, view: View, clickedView: View) {
        // Content blocks send their content and title to the HTML fragment, and Url blocks send
        // their URL and title to the web view. The nav controller is found from this picker view.
        when (block) {
            is TitledBlock.Content -> view.findNavController()
                    .navigate(ProductDetailFragmentDirections.actionToHtmlContentFragment(
                            block.content,
                            block.titleContent
                    ))
            is TitledBlock.Url -> view.findNavController()
                    .navigate(ProductDetailFragmentDirections.actionToWebViewFragment(
                            block.url,
                            block.titleUrl
                    ))
        }
    }

    fun bindFormsAndSizeGuide(
            formList: List<UiFormWithStock>,
            selectFormAction: (Form) -> Unit,
            sizeGuideBlock: TitledBlock?
    ) {
        super.showForms(
                formList = formList,
                selectFormAction = selectFormAction
        )
        // isInvisible hides the button but keeps its layout space.
        sizeGuideButton.isInvisible = sizeGuideBlock == null

        if (sizeGuideBlock != null) {
            val view = this
            sizeGuideButton.text = sizeGuideBlock.title
            sizeGuideButton.setOnClickListener {
                onSizeGuideClicked(
                        sizeGuideBlock,
                        view,
                        it
                )
            }
        } else {
            // Drops the listener left by an earlier bind, which still held that bind's block.
            sizeGuideButton.setOnClickListener(null)
        }
    }
}
