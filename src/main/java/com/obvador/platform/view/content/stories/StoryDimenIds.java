/*
 * Holds a single fixed integer constant, STORY_DIMEN_ID, for story code.
 */
package com.obvador.platform.view.content.stories;

public final class StoryDimenIds {

    public static final int STORY_DIMEN_ID = 2131165794;
}
