package com.obvador.app.platform.view.stories;

import android.content.Context;

public class PeekHeightCalculator {

    // Screen height left over once a 16:9 area spanning the screen width is taken away.
    public static int peekHeight(final Context context) {
        // Integer math, so 9 * width is cut down by 16 before the subtraction; a 1080 x 1920
        // screen gives 1920 - 607 = 1313.
        return com.obvador.app.platform.util.ScreenUtils.getScreenHeight(context) - (9 * com.obvador.app.platform.util.ScreenUtils.getScreenWidth(context) / 16);
    }

}
