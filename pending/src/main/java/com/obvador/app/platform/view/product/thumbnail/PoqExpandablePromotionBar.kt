/*
 * A FrameLayout promotion bar shows promotion text with an expand or collapse icon, and a click
 * toggles the text between one line and maxLines with a 300 ms height animation. Setting
 * viewModel, promotion or badge re-runs refreshPromotion, which passes the text to the view model
 * and decides whether the bar is clickable. Setting expanded runs refreshExpansion, which updates
 * the line count, alpha and icon and then animates the height. While a badge shows (badge or the
 * alwaysShowBadge resource), the bar is not clickable, the icon is hidden and maxLines reports 1.
 */
package com.obvador.app.platform.view.product.thumbnail

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View.MeasureSpec.AT_MOST
import android.view.View.MeasureSpec.UNSPECIFIED
import android.view.View.MeasureSpec.makeMeasureSpec
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.obvador.app.platform.databinding.setVisible
import com.obvador.app.platform.presentation.product.promotion.viewmodel.PromotionViewModel
import com.obvador.platform.core.ui.applyVariable
import com.obvador.platform.core.ui.getTintedDrawable
import com.obvador.platform.core.ui.inflateBinding
import com.obvador.promotion.BR
import com.obvador.promotion.Bool
import com.obvador.promotion.Color
import com.obvador.promotion.Dimen
import com.obvador.promotion.Drawable
import com.obvador.promotion.Id
import com.obvador.promotion.Layout
import com.obvador.promotion.PromotionStyleables
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Promotion Bar View
 */
class PoqExpandablePromotionBar constructor(context: Context, attrs: AttributeSet?) :
        FrameLayout(context, attrs), PromotionBarSetup {

    /**
     * PromotionViewModel
     */
    override var viewModel: PromotionViewModel? = null
        set(value) {
            field = value

            binding.applyVariable(BR.viewModel, value)
            binding.E()
            // Re-running refresh here passes the current promotion text into the newly attached
            // view model.
            refreshPromotion()
        }

    /**
     * Promotion text
     */
    override var promotion: String? = null
        set(value) {
            field = value
            refreshPromotion()
        }

    /**
     * Set badge state
     */
    override var badge: Boolean = false
        set(value) {
            field = value
            refreshPromotion()
        }

    /**
     * Set the maximum number of lines to be shown by default and when expanded
     */
    var maxLines: Int
        set(value) {
            // Only the stored default changes; the getter still returns 1 while a badge shows.
            maxLinesDefault = value
        }
        get() = if (showsBadge()) 1 else maxLinesDefault

    /**
     * Emits only from click toggles; assigning expanded directly does not emit.
     */
    private val expandedSubject = PublishSubject.create<Boolean>()

    /**
     * Emits the new expanded state when the bar is toggled by a click
     */
    val expandedObservable: Observable<Boolean> = expandedSubject.hide()

    private val binding: ViewDataBinding = inflateBinding(Layout.promotionBar)
    private val titleView: TextView? = binding.root.findViewById(Id.promotionText)
    private val imageView: ImageView? = binding.root.findViewById(Id.promotionIcon)
    /**
     * Set first from resources, then overridden by the XML attribute if one is given.
     */
    private var maxLinesDefault: Int
    private val alwaysBadge: Boolean

    /**
     * Current expanded state (can be set explicitly)
     */
    var expanded: Boolean = false
        set(value) {
            field = value
            refreshExpansion()
        }

    init {
        maxLinesDefault = resources.getInteger(Dimen.promotionMaxLines)

        // Must be read before readStyledAttributes, because its maxLines fallback calls
        // showsBadge, which reads alwaysBadge.
        alwaysBadge = resources.getBoolean(Bool.alwaysShowBadge)

        readStyledAttributes(attrs)
    }

    private fun refreshPromotion() {
        viewModel?.setText(promotion)
        // The expand icon is visible only when no badge is shown, matching the clickable state
        // below.
        imageView?.setVisible(showsBadge().not())
        if (showsBadge()) {
            // Removing the listener and clearing clickability makes a badged bar ignore taps, so
            // it cannot expand.
            this.setOnClickListener(null)
            this.isClickable = false
        } else {
            this.isClickable = true
            setOnClickListener { onToggleExpanded() }
        }
    }

    private fun onToggleExpanded() {
        expanded = !expanded
        // The state is flipped before emitting, so subscribers receive the new value, e.g. false
        // becomes true and true is emitted.
        expandedSubject.onNext(expanded)
    }

    private fun refreshExpansion() {
        titleView?.setLines(getLines())

        if (expanded) {
            // Expanded bars are drawn slightly transparent and show the collapse icon; collapsed
            // bars are opaque with the expand icon.
            alpha = 0.8f
            imageView?.setImageDrawable(context.getTintedDrawable(Drawable.collapseIcon, Color.promotionIcon))
        } else {
            alpha = 1.0f
            imageView?.setImageDrawable(context.getTintedDrawable(Drawable.expandIcon, Color.promotionIcon))
        }

        animateHeight()
    }

    private fun animateHeight() {
        val view = titleView

        view?.apply {
            // Still the height from the last measure pass, taken before the new line count is
            // measured below.
            val start = measuredHeight
            setLines(getLines())

            // Measures at most the current width with unbounded height, so end becomes the natural
            // height for the new line count.
            measure(makeMeasureSpec(width, AT_MOST), makeMeasureSpec(0, UNSPECIFIED))

            val end = measuredHeight
            // No animation runs when heights match, e.g. a badged bar where expanded and collapsed
            // are both 1 line.
            if (start == end) return

            val animator = ValueAnimator.ofInt(start, end)
            animator.addUpdateListener {
                // Sets the title to each interpolated pixel height between start and end.
                height = it.animatedValue as Int
            }
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                    //not used
                }

                override fun onAnimationEnd(animation: Animator) {
                    // Re-applies the line count once the animation finishes, then drops the
                    // listeners so this animator's callbacks stop.
                    view.setLines(getLines())
                    animator.removeAllListeners()
                }

                override fun onAnimationCancel(animation: Animator) {
                    //not used
                }

                override fun onAnimationStart(animation: Animator) {
                    //not used
                }
            })
            animator.interpolator = FastOutSlowInInterpolator()
            animator.duration = 300
            animator.start()
        }
    }

    private fun getLines(): Int {
        // Example: expanded with maxLinesDefault 3 and no badge gives 3 lines; with a badge it
        // gives 1; collapsed always gives 1.
        return if (expanded) maxLines else 1
    }

    private fun showsBadge(): Boolean {
        return (badge || alwaysBadge)
    }

    /**
     * Read attributes from XML
     */
    private fun readStyledAttributes(attrs: AttributeSet?) {
        val array = context.obtainStyledAttributes(attrs, PromotionStyleables.poqExpandablePromotionBar)

        // The current maxLines is the fallback, so the resource value stays in place when the
        // attribute is absent.
        maxLinesDefault = array.getInteger(PromotionStyleables.maxLines, maxLines)

        // The typed array is recycled only after its last read.
        array.recycle()
    }
}
