/*
 * Builds a ContentBlockAdapter for a given context and block list, so callers can swap how
 * adapters are constructed.
 */
package com.obvador.app.platform.view.contentBlocks.base;

import android.content.Context;

import com.obvador.app.platform.view.contentBlocks.models.UIContentBlock;

import java.util.List;

public interface ContentBlockAdapterFactory {

    ContentBlockAdapter createAdapter(Context context, List<UIContentBlock> contentBlocks);

}
