/*
 * Lays out the notification request as a centred column: an icon, a title, an explanatory message,
 * and a row holding a dismiss button and an allow button. It holds no state of its own. The two
 * callbacks given to Content are wired straight to the buttons' onClick, so the caller decides
 * what each tap does. All spacing comes from the shared padding helpers converted to dp, except
 * the fixed 48 dp icon size.
 */
package com.obvador.platform.notifications.view.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.Image
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.obvador.platform.core.ui.compose.paddingBig
import com.obvador.platform.core.ui.compose.paddingDefault
import com.obvador.platform.core.ui.compose.paddingSmall
import com.obvador.platform.core.ui.compose.paddingVeryBig
import com.obvador.platform.core.ui.compose.button.PoqSecondaryButton
import com.obvador.platform.core.ui.compose.button.primaryButton
import com.obvador.platform.notifications.NotificationsDrawableRes
import com.obvador.platform.notifications.NotificationsStringRes

/**
 * [NotificationsRequestScreen] concrete implementation.
 */
internal class PoqNotificationsRequestScreen : NotificationsRequestScreen {

    @Composable
    override fun Content(
        modifier: Modifier,
        allowNotifications: () -> Unit,
        dismiss: () -> Unit
    ) {
        // Padding is chained after the caller's modifier and is only vertical; each child below
        // sets its own horizontal spacing.
        Column(
            modifier = modifier.padding(vertical = paddingDefault().dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Padding comes before size in the chain, so the 48 dp box is the drawn image and the
            // padding surrounds it.
            Image(
                painter = painterResource(id = NotificationsDrawableRes.drawableId),
                contentDescription = stringResource(id = NotificationsStringRes.imageDescription),
                modifier = Modifier
                    .padding(paddingBig().dp)
                    .size(48.dp)
            )
            Text(
                text = stringResource(id = NotificationsStringRes.title),
                modifier = Modifier.padding(paddingDefault().dp),
                style = MaterialTheme.typography.h5
            )
            // The message gets a wider horizontal inset than the title, and centred alignment so
            // that wrapped lines stay centred in the column.
            Text(
                text = stringResource(id = NotificationsStringRes.message),
                modifier = Modifier.padding(horizontal = paddingVeryBig().dp),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body1
            )
            Row(
                modifier = Modifier.padding(paddingBig().dp)
            ) {
                // Both buttons take weight 1f, so the row's width is split evenly between them;
                // the small padding sits inside each weighted slot.
                PoqSecondaryButton(
                    modifier = Modifier
                        .weight(1f)
                        .padding(paddingSmall().dp),
                    label = stringResource(id = NotificationsStringRes.dismissButton),
                    onClick = dismiss
                )
                // Because it is placed second, the allow button sits at the row's end, after the
                // dismiss button.
                primaryButton(
                    modifier = Modifier
                        .weight(1f)
                        .padding(paddingSmall().dp),
                    label = stringResource(id = NotificationsStringRes.allowButton),
                    onClick = allowNotifications
                )
            }
        }
    }
}
