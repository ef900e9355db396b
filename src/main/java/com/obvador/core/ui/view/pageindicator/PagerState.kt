package com.obvador.core.ui.view.pageindicator

/**
 * Class [PagerState] for page indicator
 *
 * @param pageCount              [Int]
 * @param currentPage            [Int]
 * @param currentPageOffset      [Float]
 */
data class PagerState(val pageCount: Int = 0, val currentPage: Int = 0, val currentPageOffset: Float = 0f)
