/*
 * Holds two fixed integer constants for the primary and secondary story colors.
 */
package com.obvador.platform.view.content.stories;

public final class StoryColorIds {

    public static final int STORY_COLOR_PRIMARY = 2131099681;
    public static final int STORY_COLOR_SECONDARY = 2131099682;
}
