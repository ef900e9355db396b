package com.obvador.app.client.data.network.mapper

import com.obvador.app.platform.data.network.api.contentBlocks.models.NetworkContentBlock
import com.obvador.app.platform.domain.models.ContentBlock
import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.mapper.SafeListMapper

/**
 * Maps content blocks and adds one synthetic loyalty block of type 5001 for logged-in users.
 */
internal class ContentBlockListMapper(
    private val objectMapper: Mapper<ContentBlock, NetworkContentBlock>
) : SafeListMapper<List<ContentBlock>, List<NetworkContentBlock>> {

    private fun createLoyaltyBlock(): ContentBlock {
        return ContentBlock.Factory.create(
            type = 5001,
            isAvailableForLoggedIn = true,
        )
    }

    private fun List<ContentBlock>.indexOfFirstMatch(predicate: (ContentBlock) -> Boolean): Int {
        forEachIndexed { index, item ->
            if (predicate(item)) return index
        }
        return -1
    }

    private fun mapBlocks(origin: List<NetworkContentBlock>): List<ContentBlock> {
        var mappedBlocks = origin.map { objectMapper.map(it) }
        val newBlocks = mappedBlocks.map { block ->
            if (block.title == "Loyalty_data") {
                block.copy(type = 5002)
            } else {
                block
            }
        }.toMutableList()
        // The loyalty block goes right before the first type 3 block shown to logged-in users
        mappedBlocks = newBlocks.apply {
            // Inserting at the found index pushes the matching type 3 block one place later; a
            // page without one (index -1) gets no loyalty block.
            val index = indexOfFirstMatch { it.type == 3 && it.isAvailableForLoggedIn }
            if (index >= 0) add(index, createLoyaltyBlock())
        }
        return mappedBlocks.toList()
    }

    override fun map(origin: List<NetworkContentBlock>?): List<ContentBlock> =
        origin?.let { mapBlocks(it) } ?: arrayListOf()
}
