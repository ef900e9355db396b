package com.obvador.app.client.view.contentBlocks

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.boxlunch.android.R
import com.obvador.app.client.domain.LinkValidator
import com.obvador.app.platform.view.contentBlocks.TextLinkBlock
import com.obvador.app.platform.view.contentBlocks.models.UIContentBlock
import com.obvador.platform.component.account.domain.interactor.DeepLinkCounter
import com.obvador.platform.component.links.domain.model.DeepLink
import com.obvador.platform.core.ui.getFragmentActivity
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AccountLinkBadgeView(
    context: Context,
    parent: ViewGroup,
    private val getBlockItemVisibleDrawable: LinkValidator,
    private val observeAccountLinkBadges: DeepLinkCounter
) :
    TextLinkBlock(context, parent) {

    /**
     * Nullable because the layout may lack these views; every use goes through a safe call.
     */
    private var badgeCountTextView: TextView? = null

    private var linkIconView: ImageView? = null

    override fun bind(block: UIContentBlock?) {
        super.bind(block)
        bindLinkIcon(block)
        // Only the message centre link shows a badge count
        if (block?.link == "airship/messages") {
            observeBadges()
        } else {
            hideBadgeCount()
        }
    }

    override fun bindViews() {
        super.bindViews()
        badgeCountTextView = view.findViewById(R.id.badge_count_text_view)
        linkIconView = view.findViewById(R.id.iv_content_block_link)
    }

    private fun bindLinkIcon(uiContentBlock: UIContentBlock?) {
        // A null link is checked as an empty string, so the icon visibility is always set.
        linkIconView?.visibility =
            if (getBlockItemVisibleDrawable.isValidLink(uiContentBlock?.link ?: "")) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    private fun observeBadges() {
        // Collection runs only while the activity is at least started and is cancelled with the
        // activity scope; each call to bind starts another collection.
        observeAccountLinkBadges
            .observeDeepLinkCounts()
            .flowWithLifecycle(context.getFragmentActivity().lifecycle)
            .onEach(::updateBadge)
            .launchIn(context.getFragmentActivity().lifecycleScope)
    }

    private fun updateBadge(badgeCounts: Map<DeepLink, Int>) {
        // Only the first entry of the map is shown; an empty map counts as 0, which hides the
        // badge.
        val badgeCount = badgeCounts.values.firstOrNull() ?: 0
        badgeCountTextView?.text = badgeCount.toString()
        badgeCountTextView?.visibility = if (badgeCount > 0) View.VISIBLE else View.GONE
    }

    private fun hideBadgeCount() {
        badgeCountTextView?.apply {
            text = ""
            visibility = View.GONE
        }
    }
}
