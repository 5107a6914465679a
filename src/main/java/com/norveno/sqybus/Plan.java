package com.norveno.sqybus;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * The Class Plan net permet d'afficher l'ensemble du plan qui est sur un fichier local hors ligne.
 */
public class Plan extends Fragment {

    /**
     * chargement de l'html.
     */
    WebView htmlPage;

    /**
     * The map is a local asset page, so it loads with no network.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_plan, container, false);

        // on configure les settings pour que notre page html soit plus lisible
        htmlPage = rootView.findViewById(R.id.WebViewPlan);
        // The value is a percentage: 25 starts the map at a quarter of its size.
        htmlPage.setInitialScale(25);

        //Declaration de la classe WebSettings
        WebSettings webSettings = htmlPage.getSettings();

        //On active le Javascript
        webSettings.setJavaScriptEnabled(true);
        //Accès aux fichiers locaux depuis la page
        webSettings.setAllowFileAccessFromFileURLs(true);
        // Lets scripts in file pages read other assets and reach any origin.
        webSettings.setAllowUniversalAccessFromFileURLs(true);
        //On active le zoom
        webSettings.setBuiltInZoomControls(true);
        // On masque le Zoom
        webSettings.setDisplayZoomControls(false);
        // Zoom support must stay enabled or the built-in zoom gestures do nothing.
        webSettings.setSupportZoom(true);

        //On charge la page HTML
        htmlPage.loadUrl("file:///android_asset/sqy/plana/index.html");
        return rootView;
    }
}
