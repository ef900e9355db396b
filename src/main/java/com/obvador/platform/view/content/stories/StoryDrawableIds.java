/*
 * Holds a single fixed integer constant, STORY_DRAWABLE_ID, for story code.
 */
package com.obvador.platform.view.content.stories;

public final class StoryDrawableIds {

    public static final int STORY_DRAWABLE_ID = 2131231198;
}
