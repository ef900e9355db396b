/*
 * Loads a page's content blocks and, for logged-in users, can drop the block linked to "loyalty".
 * invoke fetches the account details, reads the tier flag from the loyalty data and runs the
 * repository result through filterLoyaltyBlocks. When no user is logged in, or the account details
 * fail, the repository stream is returned unchanged.
 */
package com.obvador.app.client.domain.interactor.contentblock

import com.obvador.app.client.domain.AccountDetailsUseCase
import com.obvador.app.client.domain.models.HotTopicCustomProfile
import com.obvador.app.platform.domain.models.ContentBlock
import com.obvador.app.platform.domain.models.Result
import com.obvador.app.platform.domain.repository.ContentBlockRepository
import com.obvador.platform.user.domain.interactor.GetUserInteractor
import io.reactivex.Observable
import javax.inject.Inject

class GetContentBlocksInteractor @Inject constructor(
    private val contentBlocksRepository: ContentBlockRepository,
    private val getAccountDetails: AccountDetailsUseCase,
    private val isUserLoggedIn: GetUserInteractor
) {

    operator fun invoke(pageId: Int): Observable<Result<List<ContentBlock>>> {
        return if (isUserLoggedIn()) {
            // Each account-details emission starts its own content block request, so a stream that
            // emits twice loads the page twice.
            getAccountDetails.fetchAccountDetails().flatMap { result ->
                if (result.isSuccess) {
                    // The flag falls back to false when the profile is not a HotTopicCustomProfile
                    // or has no loyalty data, so nothing is filtered.
                    val isTierCustomDetailsUnavailable =
                        (result.data.custom as? HotTopicCustomProfile)?.loyaltyData?.tierCustomDetailsUnavailable ?: false

                    contentBlocksRepository.getContentBlocks(pageId)
                        .map { contentBlocksRepositoryModel ->
                            filterLoyaltyBlocks(contentBlocksRepositoryModel, isTierCustomDetailsUnavailable)
                        }
                } else {
                    contentBlocksRepository.getContentBlocks(pageId)
                }
            }
        } else {
            contentBlocksRepository.getContentBlocks(pageId)
        }
    }

    private fun filterLoyaltyBlocks(
        model: Result<List<ContentBlock>>,
        isTierCustomDetailsUnavailable: Boolean
    ): Result<List<ContentBlock>> {
        // Both conditions must hold, so a failed repository result is passed on untouched even
        // when the flag is true.
        return if (model.isSuccess && isTierCustomDetailsUnavailable) {
            val contentBlocks = model.data.filterNot { contentBlock ->
                isLoyaltyTitle(contentBlock.link)
            }

            Result.success(contentBlocks)
        } else {
            model
        }
    }

    /**
     * The match is exact and case-sensitive: a link of "Loyalty" would be kept.
     */
    private fun isLoyaltyTitle(title: String) = title == LOYALTY_TRANSLATION_KEY

    companion object {
        private const val LOYALTY_TRANSLATION_KEY = "loyalty"
    }
}
