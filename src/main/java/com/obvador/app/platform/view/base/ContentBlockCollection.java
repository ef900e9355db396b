package com.obvador.app.platform.view.base;

import android.content.Context;

import com.obvador.app.platform.view.contentBlocks.models.UIContentBlock;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a context and an initially empty, mutable list of blocks for subclasses to fill.
 */
public abstract class ContentBlockCollection {

    protected Context context;
    protected List<UIContentBlock> contentBlocks;

    public ContentBlockCollection(Context context) {
        this.context = context;
        this.contentBlocks = new ArrayList<>();
    }
}
