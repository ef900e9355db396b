/*
 * Content block that inflates its default layout and, on bind, only stores the given block without
 * touching any views.
 */
package com.obvador.app.platform.view.contentBlocks

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvador.app.platform.R
import com.obvador.app.platform.view.contentBlocks.base.ContentBlockView
import com.obvador.app.platform.view.contentBlocks.models.UIContentBlock

class DefaultContentBlockView(context: Context, parent: ViewGroup, attachToRoot: Boolean = false) :
    ContentBlockView(context) {

    init {
        // With attachToRoot false the parent only supplies layout params, so the caller must add
        // the view itself.
        view = LayoutInflater.from(context).inflate(R.layout.content_block_default_view, parent, attachToRoot)
    }

    override fun bind(contentBlock: UIContentBlock) {
        this.contentBlock = contentBlock
    }
}
