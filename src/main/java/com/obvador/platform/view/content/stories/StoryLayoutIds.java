/*
 * Holds a single fixed integer constant, STORY_LAYOUT_ID, for story code.
 */
package com.obvador.platform.view.content.stories;

public final class StoryLayoutIds {

    public static final int STORY_LAYOUT_ID = 2131034147;
}
