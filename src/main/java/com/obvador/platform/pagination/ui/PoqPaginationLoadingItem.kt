/*
 * Shows the pagination loading row as a 24dp circular progress indicator centred inside a box
 * padded by the very big spacing value.
 */
package com.obvador.platform.pagination.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.obvador.platform.core.ui.compose.paddingVeryBig

/**
 * [PaginationLoadingItemRenderer] Implementation.
 *
 * @constructor Default constructor.
 */
class PoqPaginationLoadingItem : PaginationLoadingItemRenderer {

    @Composable
    override fun renderLoadingItem(modifier: Modifier) {
        // The padding is chained after the caller's modifier, so it adds to whatever the caller
        // supplied.
        Box(modifier = modifier.padding(paddingVeryBig().dp)) {
            // Tests that locate the spinner must use this exact tag string.
            CircularProgressIndicator(
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(24.dp)
                    .testTag("progress circular indicator"),
                strokeWidth = 2.dp
            )
        }
    }
}
