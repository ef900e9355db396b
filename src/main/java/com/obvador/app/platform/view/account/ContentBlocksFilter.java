/*
 * Chooses which content blocks to show from the login state: getContentBlocks asks the interactor
 * whether a user is logged in, then copies the matching blocks into a new list in their original
 * order.
 */
package com.obvador.app.platform.view.account;

import android.content.Context;

import com.obvador.app.platform.view.base.ContentBlockCollection;
import com.obvador.app.platform.view.contentBlocks.models.UIContentBlock;
import com.obvador.platform.user.domain.interactor.GetUserInteractor;

import java.util.ArrayList;
import java.util.List;

public class ContentBlocksFilter extends ContentBlockCollection {

    private final GetUserInteractor loggedInInteractor;
    /**
     * Held by reference, so changes the caller makes to this list show up on the next
     * getContentBlocks call.
     */
    private final List<UIContentBlock> unfilteredBlocks;

    public ContentBlocksFilter(Context context, List<UIContentBlock> contentBlocks,
                                GetUserInteractor loggedInInteractor) {
        super(context);
        this.unfilteredBlocks = contentBlocks;
        this.loggedInInteractor = loggedInInteractor;
    }

    @Override
    public final List<UIContentBlock> getContentBlocks() {
        // Login state is read on every call, not cached. Example: blocks A (logged in only), B
        // (logged out only) and C (both) give [A, C] when logged in and [B, C] otherwise. A block
        // with neither flag never appears, and an empty input gives an empty list.
        return loggedInInteractor.invoke() ? filterLoggedInBlocks(unfilteredBlocks)
                : filterLoggedOutBlocks(unfilteredBlocks);
    }

    protected ArrayList<UIContentBlock> filterLoggedInBlocks(List<UIContentBlock> contentBlocks) {
        final ArrayList<UIContentBlock> filteredBlocks = new ArrayList<>();
        for (final UIContentBlock block : contentBlocks) {
            if (block.isAvailableForLoggedIn) {
                filteredBlocks.add(block);
            }
        }
        return filteredBlocks;
    }

    protected ArrayList<UIContentBlock> filterLoggedOutBlocks(
            List<UIContentBlock> contentBlocks) {
        final ArrayList<UIContentBlock> filteredBlocks = new ArrayList<>();
        for (final UIContentBlock block : contentBlocks) {
            if (block.isAvailableForLoggedOut) {
                filteredBlocks.add(block);
            }
        }
        return filteredBlocks;
    }

}
