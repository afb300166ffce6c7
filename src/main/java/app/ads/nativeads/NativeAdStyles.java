/*
 * Holds one template style resource id in a shared array.
 */
package app.ads.nativeads;

public final class NativeAdStyles {

    public static final int[] templateStyleIds = {2130903440};
}
