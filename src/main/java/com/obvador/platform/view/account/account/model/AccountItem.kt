/*
 * Models each row of the account screen as one case of a sealed hierarchy, so a `when` over
 * AccountItem can be checked for exhaustiveness. Every case passes its id to the base constructor
 * and carries a customData payload. Custom is the only case whose payload must be non-null, and it
 * adds an itemType integer to tell custom rows apart.
 */
package com.obvador.platform.view.account.account.model

import com.obvador.platform.component.account.domain.model.ContentDimensions
import com.obvador.platform.component.links.domain.model.DeepLink
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult

/**
 * Sealed class defining the types of AccountItem.
 */
sealed class AccountItem(open val id: String) {

    data class Welcome(
            override val id: String,
            val firstName: String,
            val lastName: String,
            val customData: Any?
    ) : AccountItem(id)

    /**
     * imageSize is nullable, so a row may carry an image URL without known dimensions.
     */
    data class LoginRegister(
            override val id: String,
            val imageUrl: String,
            val imageSize: ContentDimensions?,
            val customData: Any?
    ) : AccountItem(id)

    data class Logout(
            override val id: String,
            val customData: Any?
    ) : AccountItem(id)

    data class Banner(
            override val id: String,
            val title: String,
            val imageUrl: String,
            val imageSize: ContentDimensions?,
            val customData: Any?
    ) : AccountItem(id)

    /**
     * deepLink holds either a DeepLink or a Notice, so a link row can exist even when its target
     * did not resolve; badgeCount has no range enforced here.
     */
    data class Link(
            override val id: String,
            val title: String,
            val deepLink: PoqResult<DeepLink, Notice>,
            val badgeCount: Int,
            val customData: Any?
    ) : AccountItem(id)

    data class Title(
            override val id: String,
            val title: String,
            val customData: Any?
    ) : AccountItem(id)

    data class Space(
            override val id: String,
            val customData: Any?
    ) : AccountItem(id)

    data class Custom(
            val itemType: Int,
            override val id: String,
            val customData: Any
    ) : AccountItem(id)
}
