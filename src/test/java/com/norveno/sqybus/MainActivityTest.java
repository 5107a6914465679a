/*
 * Drives the app with Robolectric the way a user would, starting from a freshly built MainActivity
 * before every test. choisirLigne picks a spinner entry and lets the main looper settle.
 * horairesOuvertes clicks a direction button and builds Horaires from the intent that click
 * recorded. urlChargee reads the last URL a WebView was told to load. Some tests set
 * SQYBUS.numeroLigne and allerOuRetour directly, because Horaires builds its page from those
 * statics when no intent is given.
 */
package com.norveno.sqybus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.Spinner;

import com.google.android.gms.ads.AdView;

import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

/**
 * Les jobs de l'application, lancés comme la personne les lance : depuis MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;
    private ViewPager pager;

    @Before
    public void demarre() {
        // setup() takes the activity through create, start and resume, so the layout and pager
        // exist before any lookup.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        pager = activity.findViewById(R.id.pager);
    }

    private void attendre() {
        // Runs the work queued on the main looper, such as the spinner's selection callback or the
        // fragments added after a page change, so the asserts see its result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private WebView webView(Activity a, int id) {
        return a.findViewById(id);
    }

    private String urlChargee(Activity a, int id) {
        return shadowOf(webView(a, id)).getLastLoadedUrl();
    }

    private Spinner choisirLigne(int position) {
        Spinner spinner = activity.findViewById(R.id.numeroSpinner);
        spinner.setSelection(position);
        attendre();
        return spinner;
    }

    private Horaires horairesOuvertes(int bouton) {
        activity.findViewById(bouton).performClick();
        // The click only records the intent; nothing starts, so the activity is built here from
        // it. If nothing was started, the intent is null and the next line throws
        // NullPointerException.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Horaires.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(Horaires.class, intent).setup().get();
    }

    @Test
    public void ouvreLesTroisPagesTitrees() {
        FragmentPagerAdapter pages = (FragmentPagerAdapter) pager.getAdapter();
        assertEquals(3, pages.getCount());
        assertTrue(pages.getItem(0) instanceof SQYBUS);
        assertTrue(pages.getItem(1) instanceof Plan);
        assertTrue(pages.getItem(2) instanceof TempsReel);
        assertEquals("Lignes", pages.getPageTitle(0));
        assertEquals("Plan", pages.getPageTitle(1));
        assertEquals("Temps réel", pages.getPageTitle(2));
    }

    @Test
    public void choisirUneLigneAfficheSesDeuxDirections() {
        // Position 4 is the fifth of 27 entries, line "5", and its buttons show its two end stops.
        Spinner spinner = choisirLigne(4);
        assertEquals(27, spinner.getCount());
        assertEquals("5", SQYBUS.numeroLigne);
        assertEquals("Vers La Verriere Gare", ((Button) activity.findViewById(R.id.buttonPositionAller)).getText().toString());
        assertEquals("Vers Trappes Gare", ((Button) activity.findViewById(R.id.buttonPositionRetour)).getText().toString());
    }

    @Test
    public void lesBoutonsOuvrentLesHorairesDansChaqueSens() {
        choisirLigne(4);
        Horaires aller = horairesOuvertes(R.id.buttonPositionAller);
        // The path is sqy/ plus the line and direction letter plus /index.html, so "5" and "a"
        // give sqy/5a.
        assertEquals("file:///android_asset/sqy/5a/index.html", urlChargee(aller, R.id.WebView));
        Menu menu = new RoboMenu(aller);
        assertTrue(aller.onCreateOptionsMenu(menu) && aller.onPrepareOptionsMenu(menu));
        assertFalse(menu.findItem(R.id.menu_settings).isVisible());

        Horaires retour = horairesOuvertes(R.id.buttonPositionRetour);
        assertEquals("file:///android_asset/sqy/5r/index.html", urlChargee(retour, R.id.WebView));

        // Le système tue le processus puis recrée l'écran : les champs statiques sont vides.
        Bundle etat = new Bundle();
        // This Horaires is built while the statics still hold "5" and the return direction, so its
        // saved bundle carries both. After the statics are cleared, only the bundle can restore
        // 5r.
        Robolectric.buildActivity(Horaires.class).setup().saveInstanceState(etat);
        SQYBUS.numeroLigne = null;
        SQYBUS.allerOuRetour = null;
        Horaires recreee = Robolectric.buildActivity(Horaires.class).setup(etat).get();
        assertEquals("file:///android_asset/sqy/5r/index.html", urlChargee(recreee, R.id.WebView));
    }

    @Test
    public void horairesDuPlanEnVueLarge() {
        // Setting the statics skips the spinner, and "plan" with "a" gives sqy/plana.
        SQYBUS.numeroLigne = "plan";
        SQYBUS.allerOuRetour = "a";
        Horaires plan = Robolectric.buildActivity(Horaires.class).setup().get();
        assertEquals("Plan", plan.getTitle().toString());
        assertTrue(webView(plan, R.id.WebView).getSettings().getUseWideViewPort());
        assertEquals("file:///android_asset/sqy/plana/index.html", urlChargee(plan, R.id.WebView));
    }

    @Test
    public void lePlanSeChargeAvecLeZoom() {
        pager.setCurrentItem(1);
        attendre();
        assertEquals("file:///android_asset/sqy/plana/index.html", urlChargee(activity, R.id.WebViewPlan));
        assertTrue(webView(activity, R.id.WebViewPlan).getSettings().getBuiltInZoomControls());
    }

    @Test
    public void leTempsReelSeChargeAvecJavascriptSousLaPub() {
        pager.setCurrentItem(2);
        attendre();
        assertEquals("file:///android_asset/tempsReel/index.html", urlChargee(activity, R.id.WebViewTemps));
        assertTrue(webView(activity, R.id.WebViewTemps).getSettings().getJavaScriptEnabled());
        ViewGroup cadre = activity.findViewById(R.id.frameLayoutId);
        // FrameLayout draws later children over earlier ones, so an AdView as the last child sits
        // above the page.
        assertTrue(cadre.getChildAt(cadre.getChildCount() - 1) instanceof AdView);
    }

    @Test
    public void chaqueLigneADeuxPagesDansLesAssets() throws IOException {
        Spinner spinner = activity.findViewById(R.id.numeroSpinner);
        for (int i = 0; i < spinner.getCount(); i++) {
            for (String sens : new String[] {"a", "r"}) {
                // open throws IOException when a page is missing, failing the test; 27 entries
                // mean 54 pages checked.
                activity.getAssets().open("sqy/" + spinner.getItemAtPosition(i) + sens + "/index.html").close();
            }
        }
    }
}
