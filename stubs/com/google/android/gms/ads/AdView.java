// Stand-in du service de pub (Google Mobile Ads) : une vue vide, qui ne charge ni n'affiche de pub.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /**
     * Does nothing here, while the library's loadAd fetches and shows an ad; setAdSize,
     * setAdUnitId and destroy are likewise empty.
     */
    public void loadAd(AdRequest request) {
    }

    public void destroy() {
    }
}
