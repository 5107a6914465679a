// Stand-in du service de pub (Google Mobile Ads) : une requête vide.
package com.google.android.gms.ads;

public final class AdRequest {

    public static final class Builder {

        /**
         * Here the request carries nothing; the library's builder also accepts options such as
         * keywords.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
