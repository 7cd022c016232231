// Stand-in for Google Mobile Ads' AdView, which is not served here: an empty frame that loads no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Both setters discard their argument here, while the library's AdView stores them and throws
 * IllegalStateException when either is set again.
 */
public class AdView extends FrameLayout {

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }
}
