package com.norveno.sqybus;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

/**
 * The Class Horaires permet d'afficher les horaires selon les arrets choisis.
 */
public class Horaires extends Activity {


    /**
     * The html page.
     */
    WebView htmlPage;

    /**
     * The html settings.
     */
    WebSettings htmlSettings;

    /**
     * The same string is passed to MobileAds.initialize and to the banner in onCreate.
     */
    private static final String MY_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    private AdView adView;

    /**
     * Reads SQYBUS.numeroLigne and SQYBUS.allerOuRetour, which SQYBUS sets before starting this
     * activity, or which the saved state gives back when the screen is recreated in a new process.
     */
    @Override
    @SuppressLint("ParserError")
    public void onCreate(Bundle savedInstanceState) {

        //il est nécessaire d'appeler la classe parente pour que l'application
        // s'initialise correctement
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            // Le processus a pu être tué : on reprend la ligne et le sens sauvegardés
            SQYBUS.numeroLigne = savedInstanceState.getString("numeroLigne");
            SQYBUS.allerOuRetour = savedInstanceState.getString("allerOuRetour");
        }

        // Initialisation de l'ID des applis
        MobileAds.initialize(getApplicationContext(),MY_AD_UNIT_ID);

        //On attache la vue principale de l'application
        setContentView(R.layout.activity_web_acivity);

        //Ajout bannière Admod pub
        RelativeLayout relativeLayout = findViewById(R.id.relative1);
        AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.SMART_BANNER);
        mAdView.setAdUnitId(MY_AD_UNIT_ID);
        relativeLayout.addView(mAdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        adView = mAdView;




        //On associe le WebView au Layout
        htmlPage = findViewById(R.id.WebView);
        //On active le zoom
        htmlPage.getSettings().setBuiltInZoomControls(true);
        // On masque le Zoom
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {
            // setDisplayZoomControls exists only from API 11, so SDK_INT must be above 10. Pinch
            // zoom stays on; only the on-screen buttons are hidden.
            htmlPage.getSettings().setDisplayZoomControls(false);
        }
        //Si on lance le plan alors


        if (SQYBUS.numeroLigne.equals("plan")) {
            // The map page opens fully zoomed out to fit the screen width.
            htmlPage.getSettings().setUseWideViewPort(true);
            htmlPage.getSettings().setLoadWithOverviewMode(true);
            //changements du titre de l'application
            super.setTitle("Plan");
        }

      // on charge la page web en off line en fonction de la version du System.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            // Pour les versions antérieur à 4.4
            htmlPage.getSettings().setLoadWithOverviewMode(true);
            // For example, line "5" in direction "a" loads sqy/5a/index.html. Both branches load
            // the same URL; only the overview-mode setting differs.
            htmlPage.loadUrl("file:///android_asset/sqy/" + SQYBUS.numeroLigne + SQYBUS.allerOuRetour + "/index.html");

        } else {
            // Pour les versions à partir de 4.4
            htmlPage.loadUrl("file:///android_asset/sqy/" + SQYBUS.numeroLigne + SQYBUS.allerOuRetour + "/index.html");
        }
    }

        @Override
        protected void onSaveInstanceState(Bundle outState) {
            super.onSaveInstanceState(outState);
            outState.putString("numeroLigne", SQYBUS.numeroLigne);
            outState.putString("allerOuRetour", SQYBUS.allerOuRetour);
        }

        @Override
        protected void onDestroy() {
            // On libère la bannière avec l'écran
            adView.destroy();
            super.onDestroy();
        }

        /* (non-Javadoc)
         * @see android.app.Activity#onCreateOptionsMenu(android.view.Menu)
         */
        @Override
        public boolean onCreateOptionsMenu(Menu menu) {

            // Inflate the menu; this adds items to the action bar if it is present.
            getMenuInflater().inflate(R.menu.activity_web_acivity, menu);
            return true;
        }

        /* (non-Javadoc)
         * @see android.app.Activity#onPrepareOptionsMenu(android.view.Menu)
         */
        @Override
        public boolean onPrepareOptionsMenu(Menu menu) {

            // Pour masquer le menu dans cette partie de l'application
            MenuItem item = menu.findItem(R.id.menu_settings);
            // findItem returns null if menu_settings is missing from the inflated menu, so that id
            // must stay in it.
            item.setVisible(false);
            super.onPrepareOptionsMenu(menu);
            return true;
        }

    }
