/*
 * Public final class with no declared members; it cannot be subclassed.
 */
package co.ixbenia.sdk.internal;

public final class SdkHelpers {
}
