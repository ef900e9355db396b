/*
 * Four view resource id constants for this package, held as plain int values.
 */
package com.obvador.platform.view.video;

public final class ViewIds {
    public static final int firstViewRes = 2131362688;
    public static final int secondViewRes = 2131362747;
    public static final int thirdViewRes = 2131363396;
    public static final int fourthViewRes = 2131363759;
}
