// Stand-in for Google Mobile Ads' AdSize, which is not served here: only what MilestonesActivity uses.
package com.google.android.gms.ads;

/**
 * Carries no dimensions, unlike the library's AdSize; SMART_BANNER is an empty marker here.
 */
public final class AdSize {
    public static final AdSize SMART_BANNER = new AdSize();
}
