package com.norveno.sqybus;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

/**
 * SQYBUS est la classe principale du réseau bus de Saint-Quentin-en-Yvelines.
 */
public class SQYBUS extends Fragment {
    String directionUne;
    String directionDeux;

    // Direction affichée sur les boutons, indexée par la position de la ligne dans le spinner
    String[] directionAller = {"Vers Maurepas Village", "Vers La Verriere Gare", "Vers Montigny St-Exupéry", "Vers Le Mesnil St-Denis", "Vers La Verriere Gare",
            "Vers Plaisir Z.I. Les Gâtines", "Vers Magny-les-Hameaux", "Vers LA VERRIERE Gare", "Vers ELANCOURT Les Côtes", "Vers LA VERRIERE Gare par Maurepas et Coignières",
            "Vers LA VERRIERE Gare par Coignières et Maurepas", "Vers TRAPPES Gare Avant 13 heures", "Vers TRAPPES Hennequin Avant 12 heures", "Vers Versailles Rive Gauche", "Vers Versailles Rive Gauche",
            "Vers GUYANCOURT Trou Berger", "Vers Magny-Les-Hameaux Le Buisson", "Vers Elancourt", "Vers Guyancourt Technocentre", "Vers Magny-les-Hameaux Mérantais",
            "Vers Elancourt De Lattre de Tassigny", "Vers St-Rémy-Lès-Cheuvreuse Gare", "Vers Guyancourt Jardin des Gogottes", "Vers Guyancourt Technocentre", "Vers Guyancourt Jardin des Gogottes ",
            "Vers Guyancourt E. Viollet-le-Duc", "Vers Porte d'Orléans"};

    /**
     * Both arrays are indexed by spinner position. They must keep 27 entries in the same order as
     * numeroLigneArray, or a selection past their end throws.
     */
    String[] directionRetour = {"Vers Versailles Rive Gauche", "Vers Trappes Gare", "Vers Trappes Gare", "Vers Bois D'Arcy", "Vers Trappes Gare",
            "Vers Trappes Gare", "Vers Montigny Institut FJ", "Vers TRAPPES Pissaloup", "Vers LA VERRIERE Gare", "Vers LA VERRIERE Gare par Maurepas et Coignières",
            "Vers LA VERRIERE Gare par Coignières et Maurepas", "Vers TRAPPES Gare Après 13 heures", "Vers TRAPPES Hennequin Avant 12 heures", "Vers Voisins-Le-Bretonneux Champfleury",
            "Vers Voisins-Le-Bretonneux Champfleury", "Vers MAUREPAS Le Clos Breton", "Vers Montigny St-Quentin Gare", "Vers La Verrière", "Vers Montigny St-Quentin Gare", "Vers Montigny St-Quentin Gare",
            "Vers Montigny St-Quentin Gare", "Vers Montigny St-Quentin Gare", "Vers Montigny St-Quentin Gare", "Vers Montigny St-Quentin Gare", "Vers Montigny St-Quentin Gare", "Vers Montigny St-Quentin Gare", "Vers Elancourt Prague"};

    /**
     * Shared with Horaires through static fields rather than intent extras. It holds the selected
     * spinner text, which becomes part of the asset folder name.
     */
    static String numeroLigne;

    // La variable alleroURetour indique le sens de ma ligne : aller ou retour  (a ou r)
    static String allerOuRetour;

    Button ligneButton;

    Button buttonPositionAller;
    Button buttonPositionRetour;
    Button voirButton;
    ImageButton planButton;

    private static final String MY_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    private AdView adView;




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        //on attache la vue principale de l'application à la classe SQYBUS
        View rootView = inflater.inflate(R.layout.activity_sqybus, container, false);

        // Initialisation de l'ID des applis
        MobileAds.initialize(getContext(),MY_AD_UNIT_ID);

        //Ajout bannière Admod pub
        RelativeLayout relativeLayout = rootView.findViewById(R.id.mainLayoutId);
        // A new banner is created and added each time the view is created.
        AdView mAdView = new AdView(getActivity());
        mAdView.setAdSize(AdSize.SMART_BANNER);
        mAdView.setAdUnitId(MY_AD_UNIT_ID);
        relativeLayout.addView(mAdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        buttonPositionAller = rootView.findViewById(R.id.buttonPositionAller);
        buttonPositionRetour = rootView.findViewById(R.id.buttonPositionRetour);

		/* on mets en place le dropdownmenu avec le numero de la ligne
		  on charge la liste numérique predefinie dans arrays
		 * on met l'action dans la classe  OnItemSelectedListener()
		 * pour trouver l'item selectionné
		 */

        final Spinner choiNumero = rootView.findViewById(R.id.numeroSpinner);

        // Entries must match the folder names under assets/sqy, without the direction suffix.
        ArrayAdapter<CharSequence> ligneAdapter = ArrayAdapter.createFromResource(getActivity(), R.array.numeroLigneArray, android.R.layout.simple_spinner_item);
        ligneAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        choiNumero.setAdapter(ligneAdapter);

        // The spinner also reports its initial selection, so numeroLigne and the button texts get
        // set before any tap.
        choiNumero.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // Quand on selectionne une ligne celle ci est récupérée
                // dans numeroligne pour être attachée au nom du fichier de la page web
                numeroLigne = (String) choiNumero.getSelectedItem();
                //ici pos va permettre d'afficher dans les boutons les différentes
                //position des bus en fonction de la ligne choisie
                buttonPositionAller.setText(directionAller[pos]);
                // The text is only a label; the page to load comes from numeroLigne and
                // allerOuRetour.
                buttonPositionRetour.setText(directionRetour[pos]);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        //Action au clic sur l'arrêt vers l'aller
        buttonPositionAller.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "a" or "r" is appended right after the line number to form the asset folder
                // name.
                allerOuRetour = "a";
                // No extras are passed; Horaires reads the static fields set just before.
                Intent intent = new Intent(getActivity(), Horaires.class);
                startActivity(intent);
            }
        });
        //Action au clic sur l'arrêt vers le retour

        buttonPositionRetour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This must be a different suffix from the aller button, or both buttons open the
                // same folder.
                allerOuRetour = "r";
                Intent intent = new Intent(getActivity(), Horaires.class);
                startActivity(intent);
            }
        });
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }



}
