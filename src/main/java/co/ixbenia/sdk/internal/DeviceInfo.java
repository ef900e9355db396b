/*
 * Captures build and OS values from android.os.Build once, at class initialization, as static
 * constants that subclasses read when building requests.
 */
package co.ixbenia.sdk.internal;

import android.os.Build;

import java.lang.reflect.Field;

/**
 * Static information.
 */
class DeviceInfo {
    static final String osRelease = Build.VERSION.RELEASE;
    /**
     * Takes the name of the VERSION_CODES field whose value equals the running SDK level.
     */
    static final String osCodename = codenameFor(Build.VERSION.SDK_INT);

    /**
     * Scans the public fields of Build.VERSION_CODES and returns the name of the first int field
     * equal to sdk. Reflection does not guarantee field order, and a level with no matching
     * constant yields an empty string.
     */
    private static String codenameFor(int sdk) {
        for (Field field : Build.VERSION_CODES.class.getFields()) {
            try {
                if (field.getType() == int.class && field.getInt(null) == sdk) {
                    return field.getName();
                }
            } catch (IllegalAccessException | IllegalArgumentException ignored) {
            }
        }
        return "";
    }
    static final int sdkVersion = Build.VERSION.SDK_INT;
    static final String model = Build.MODEL;
    static final String product = Build.PRODUCT;
    static final String manufacturer = Build.MANUFACTURER;
    static final String device = Build.DEVICE;
    static final String hardware = Build.HARDWARE;
    static final String fingerprint = Build.FINGERPRINT;
    static final String tags = Build.TAGS;
}
