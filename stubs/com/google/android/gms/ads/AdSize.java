// Stand-in du service de pub (Google Mobile Ads) : la seule taille que l'appli demande.
package com.google.android.gms.ads;

public final class AdSize {

    /**
     * The only size here, and it has no width or height, unlike the library's sizes.
     */
    public static final AdSize SMART_BANNER = new AdSize();
}
