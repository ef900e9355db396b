package com.obvador.app.platform;

/**
 * Animation resources of fragment transactions: entering and leaving, then the reverse pair
 * played when the back stack pops.
 */
public final class FragmentAnimations {
    public static final int enter = R.anim.enter_animation;
    public static final int exit = R.anim.exit_animation;
    public static final int popEnter = R.anim.slide_in_left;
    public static final int popExit = R.anim.slide_out_right;

    private FragmentAnimations() {
    }
}
