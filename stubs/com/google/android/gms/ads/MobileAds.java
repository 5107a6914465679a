// Stand-in du service de pub (Google Mobile Ads) : il ne contacte aucun serveur.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    /**
     * Ignores both arguments, where the library's initialize uses them to start the ads SDK.
     */
    public static void initialize(Context context, String applicationCode) {
    }
}
