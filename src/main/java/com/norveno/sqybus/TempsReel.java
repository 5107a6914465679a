package com.norveno.sqybus;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

/**
 * Shows the local tempsReel page with JavaScript enabled, under an ad banner.
 */
public class TempsReel extends Fragment {


    WebView htmlPage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_temps_reel, container, false);

        // Initialisation de l'ID des applis
        MobileAds.initialize(getContext(), "ca-app-pub-0000000000000000/0000000000");

        //Ajout bannière Admod pub
        RelativeLayout relativeLayout = rootView.findViewById(R.id.frameLayoutId);
        // The banner is built in code and appended to frameLayoutId, which must be a
        // RelativeLayout.
        AdView mAdView = new AdView(getActivity());
        mAdView.setAdSize(AdSize.SMART_BANNER);
        mAdView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        relativeLayout.addView(mAdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //On associe le WebView au Layout dans notre cas fragment_temps_reel.xml
        htmlPage = rootView.findViewById(R.id.WebViewTemps);

        //Declaration de la classe WebSettings
        WebSettings webSettings = htmlPage.getSettings();

        //On active du Javascript
        webSettings.setJavaScriptEnabled(true);
        //Permet de faire fonctionner des pages Web locales en  JS.
        webSettings.setAllowFileAccessFromFileURLs(true);
        // File-URL access lets scripts in the asset page load other files and reach any origin.
        webSettings.setAllowUniversalAccessFromFileURLs(true);

        //On charge la page HTML
        // The page is bundled in assets, so it loads even when the device is offline.
        htmlPage.loadUrl("file:///android_asset/tempsReel/index.html");
        return rootView;
    }
}
