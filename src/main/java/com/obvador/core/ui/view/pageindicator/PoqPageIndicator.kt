package com.obvador.core.ui.view.pageindicator

import android.content.Context
import android.database.DataSetObserver
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager.widget.ViewPager
import com.obvador.core.presentation.CoreBr
import com.obvador.core.presentation.FilterViewIds
import com.obvador.platform.core.ui.compose.PoqTheme
import com.obvador.platform.core.ui.compose.pager.PoqHorizontalPagerIndicator
import com.obvador.platform.core.ui.getLifecycleOwner
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class PoqPageIndicator : FrameLayout, DefaultLifecycleObserver {

    /**
     * Single source of truth for the indicator; the composition reads it, so every pager callback
     * only needs to update this flow.
     */
    private val pagerStateFlow: MutableStateFlow<PagerState> = MutableStateFlow(PagerState())

    /**
     * constructor
     *
     * @param context [Context]
     * @param attrs [AttributeSet]
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(CoreBr.view_page_indicator, this)
        findViewById<ComposeView>(FilterViewIds.compose_view)!!.apply {
            // The composition is dropped on detach, which is why onStart calls createComposition
            // again.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
            setContent {
                PoqTheme {
                    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                        // Collected inside the composition, so each flow update recomposes the
                        // indicator with the latest count and offset.
                        val pagerState = pagerStateFlow.collectAsState().value
                        PoqHorizontalPagerIndicator(
                            modifier = Modifier.align(Alignment.Center),
                            count = pagerState.pageCount,
                            currentPage = pagerState.currentPage,
                            offSet = pagerState.currentPageOffset
                        )
                    }
                }
            }
        }
        // Observes the host lifecycle so onStart can rebuild the composition after the view has
        // been disposed; added last, since an already started host calls onStart at once.
        context.getLifecycleOwner().lifecycle.addObserver(this)
    }

    /**
     * Recreates the composition on each start, since the chosen strategy disposes it when the view
     * leaves the window. The first start comes before the view is attached, and the composition
     * can only be made once it is (attaching makes it then).
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)

        findViewById<ComposeView>(FilterViewIds.compose_view)!!.apply {
            if (isAttachedToWindow) createComposition()
        }
    }

    /**
     * Sets the [ViewPager] to indicate
     * @param viewPager [ViewPager]
     */
    fun setViewPager(viewPager: ViewPager?) {
        // A null pager or adapter resets the count to zero instead of keeping a stale value.
        pagerStateFlow.update { it.copy(pageCount = viewPager?.adapter?.count ?: 0) }

        // The adapter count is re-read on every data change, keeping the dot count in step with
        // added or removed pages.
        viewPager?.adapter?.let { adapter ->
            adapter.registerDataSetObserver(object : DataSetObserver() {
                override fun onChanged() {
                    super.onChanged()
                    viewPager.let { pager ->
                        pagerStateFlow.update { it.copy(pageCount = pager.adapter?.count ?: 0) }
                    }
                }
            })
        }

        // Each call adds new listeners and none are removed, so calling this repeatedly on the
        // same pager stacks callbacks.
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            // Scroll position plus fractional offset drives the animated dot, e.g. position 1 with
            // offset 0.5 sits halfway between pages 1 and 2.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                pagerStateFlow.update {
                    it.copy(
                        currentPage = position,
                        currentPageOffset = positionOffset
                    )
                }
            }

            // Selection needs no handling because onPageScrolled already reports the settled
            // position with offset 0.
            override fun onPageSelected(position: Int) {
                // Do nothing
            }

            override fun onPageScrollStateChanged(state: Int) {
                // Do nothing
            }
        })
    }
}
