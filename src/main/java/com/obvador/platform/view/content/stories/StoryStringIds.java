/*
 * Holds three fixed integer constants for a story's title, body and action strings.
 */
package com.obvador.platform.view.content.stories;

public final class StoryStringIds {

    public static final int STORY_TITLE_ID = 2132017436;
    public static final int STORY_BODY_ID = 2132017437;
    public static final int STORY_ACTION_ID = 2132017438;
}
