package com.obvador.platform.pagination.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obvador.platform.core.ui.compose.button.PoqTertiaryButton
import com.obvador.platform.core.ui.compose.paddingDefault
import com.obvador.platform.pagination.PaginationDrawableRes
import com.obvador.platform.pagination.PaginationStringRes

/**
 * [PaginationErrorItemRenderer] Implementation.
 *
 * @constructor Default constructor.
 */
class PoqPaginationErrorItem : PaginationErrorItemRenderer {

    /**
     * Renders the caller's modifier on the outer column only, so callers control placement while
     * the inner image keeps its own fixed padding and size.
     */
    @Composable
    override fun renderErrorItem(modifier: Modifier, retry: () -> Unit) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = modifier.padding(paddingDefault().dp)
        ) {
            // The image, message and retry button are stacked vertically and centred; the image
            // gets extra vertical padding to separate it from the text.
            Image(
                painter = painterResource(id = PaginationDrawableRes.errorImage),
                contentDescription = stringResource(id = PaginationStringRes.errorImageDescription),
                modifier = Modifier
                    .padding(vertical = paddingDefault().dp)
                    .size(24.dp)
            )
            Text(
                text = stringResource(id = PaginationStringRes.errorMessage),
                style = MaterialTheme.typography.body1
            )
            // The retry lambda is passed straight to the button, so each tap calls it once with no
            // debouncing here.
            PoqTertiaryButton(label = stringResource(id = PaginationStringRes.retry), onClick = retry)
        }
    }
}
