/*
 * Keeps only the account content entries flagged for the user's signed-in state, leaving the
 * profile as it was, and passes failures through untouched. The private extension decides for each
 * entry, and filter rebuilds the wrapper and wraps it in a new Success.
 */
package com.obvador.platform.component.account.data.repository

import com.obvador.platform.component.account.data.datasource.network.model.NetworkAccountContent
import com.obvador.platform.component.account.data.datasource.network.model.NetworkAccountContentWrapper
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import com.obvador.platform.user.domain.model.User
import com.obvador.platform.user.domain.model.User.AnonymousUser
import com.obvador.platform.user.domain.model.User.AuthenticatedUser

internal class AccountContentFilterImpl : AccountContentFilter {

    override fun filter(
        networkAccountContentWrapper: PoqResult<NetworkAccountContentWrapper, Notice>,
        user: User,
    ): PoqResult<NetworkAccountContentWrapper, Notice> =
        if (networkAccountContentWrapper is PoqResult.Success) {
            // A null content list stays null because the safe call skips filter while the later
            // let blocks still run. An empty list stays empty.
            networkAccountContentWrapper.value.content
                ?.filter { networkAccountContent -> networkAccountContent.isAvailableForUser(user) }
                .let { networkAccountContentFiltered ->
                    NetworkAccountContentWrapper(
                        content = networkAccountContentFiltered,
                        profile = networkAccountContentWrapper.value.profile,
                    )
                }
                .let { networkAccountContentWrapperFiltered ->
                    PoqResult.Success(
                        value = networkAccountContentWrapperFiltered,
                    )
                }
        } else {
            // Any non-success result is returned as the same instance.
            networkAccountContentWrapper
        }

    /**
     * Comparing with true keeps an entry only when the flag for the user's type is exactly true.
     * For example, an AnonymousUser keeps an entry with isAvailableForLoggedOut = true whatever
     * isAvailableForLoggedIn holds.
     */
    private fun NetworkAccountContent.isAvailableForUser(
        user: User,
    ): Boolean = when (user) {
        is AnonymousUser -> isAvailableForLoggedOut
        is AuthenticatedUser -> isAvailableForLoggedIn
    } == true
}
