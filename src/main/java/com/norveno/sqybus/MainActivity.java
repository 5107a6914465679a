/*
 * Builds a three-page swipe screen. The activity inflates its layout, finds the pager and gives it
 * an adapter that creates a SQYBUS, Plan or TempsReel fragment by position and names each page
 * from TITRES. The page count and the titles both come from TITRES, so the array and the switch
 * must stay in the same order.
 */
package com.norveno.sqybus;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

/**
 * MainActivity lance l'application : on passe d'un glissement entre les lignes, le plan et le temps réel.
 */
public class MainActivity extends FragmentActivity {

    // Titres des onglets, dans l'ordre des pages
    static final String[] TITRES = {"Lignes", "Plan", "Temps réel"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return new SQYBUS();
                    case 1:
                        return new Plan();
                    // Position 2 falls here. If TITRES gained a fourth entry, page 3 would also
                    // get a TempsReel.
                    default:
                        return new TempsReel();
                }
            }

            @Override
            public int getCount() {
                return TITRES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // TITRES is indexed directly, so a position outside 0 to 2 throws
                // ArrayIndexOutOfBoundsException.
                return TITRES[position];
            }
        });
    }
}
