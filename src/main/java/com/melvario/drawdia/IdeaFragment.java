/*
 * Shows a random drawing prompt, a picture from drawables image_1 to image_56 paired with a string
 * from the ideas array, and lets the user step back and forward through a history, star ideas into
 * a favourites list kept as JSON in default shared preferences, and open the picture in a zoom
 * view. Each history entry is an Idea holding two indices, and pointer marks the shown entry. The
 * text and image fields copy that entry's indices so saveIdea and openZoom act on what is on
 * screen. The buttons drive newIdea, revertIdea, nextIdea and saveIdea, and an interstitial ad is
 * shown on the first new idea and every fifteenth after it when one is loaded.
 */
package com.melvario.drawdia;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class IdeaFragment extends Fragment{

    /**
     * Requested again after each close so that a later newIdea call has an ad to show.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Drawable resource ids in image_ number order; every Idea image index points into this list.
     */
    ArrayList<Integer> images = new ArrayList<Integer>();
    ImageView imageView1;
    TextView textView1;
    Button button1;
    ImageButton starButton, previousButton, nextButton;
    /**
     * text and image are the displayed prompt's indices into the ideas array and images; ad counts
     * newIdea calls for ad pacing.
     */
    int text, image, ad;
    /**
     * Ideas in the order they were created, trimmed from the front by newIdea.
     */
    ArrayList<Idea> history = new ArrayList<>();
    /**
     * Index into history of the idea on screen.
     */
    int pointer;
    /**
     * Copy of the list stored under the "favourites" preference, written back in full on every
     * star toggle.
     */
    ArrayList<Idea> favourites = new ArrayList<>();
    View view;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){

        View view = inflater.inflate(R.layout.fragment_idea, container, false);

        imageView1 = view.findViewById(R.id.imageView1);
        textView1 = view.findViewById(R.id.textView1);
        button1 = view.findViewById(R.id.button1);
        starButton = view.findViewById(R.id.imageButtonStar);
        previousButton = view.findViewById(R.id.imageButtonl);
        nextButton = view.findViewById(R.id.imageButtonr);

        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                newIdea();
            }
        });

        starButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveIdea();
            }
        });

        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                revertIdea();
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nextIdea();
            }
        });

        imageView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openZoom();

            }
        });


        // Clearing first keeps the list from doubling when the view is recreated. Absent image_N
        // fields are skipped silently, so later indices shift: if image_3 were absent, index 2
        // would hold image_4.
        images.clear();
        for (int i = 1; i <= 56; i++) {
            try {
                Field field = R.drawable.class.getField("image_" + i);
                int imageResource = field.getInt(null);
                images.add(imageResource);

            } catch (Exception e) {
            }
        }

        // Ad setup and the first ad request run each time the view is created.
        MobileAds.initialize(getContext(), "ca-app-pub-0000000000000000~0000000000");
        mInterstitialAd = new InterstitialAd(getContext());
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

        // With no stored key, the "" default makes Gson return null, which the check below
        // replaces with an empty list.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity().getApplicationContext());
        Gson gson = new Gson();
        String json = sharedPreferences.getString("favourites", "");
        favourites = gson.fromJson(json, new TypeToken<List<Idea>>(){}.getType());

        if (favourites == null) {
            favourites = new ArrayList<>();
        }

        // Any arguments bundle is taken as a request from ListFragment to show a favourite. Only
        // "position" is read, and it must index the same stored order that ListFragment displayed.
        Bundle bundle = getArguments();
        if (bundle != null) {
            int position = bundle.getInt("position", 0);
            Idea idea = favourites.get(position);
            imageView1.setImageResource(images.get(idea.getImage()));
            textView1.setText(getResources().getStringArray(R.array.ideas)[idea.getText()]);
            starButton.setImageResource(R.drawable.ic_star_filled);
            // Marking it saved makes the star button remove it from favourites rather than add a
            // second copy.
            favourites.get(position).setSaved(true);
            history.add(idea);
            // The favourite becomes the only history entry at pointer 0, and text and image are
            // synced from it so star and zoom act on it.
            pointer = history.size() -1;
            text = history.get(pointer).getText();
            image = history.get(pointer).getImage();

        } else {
            // Without arguments a random idea is shown at once; this also fills history so that
            // pointer is a valid index.
            newIdea();
        }

        return view;
    }

    private void openZoom() {

        // ZoomFragment receives only the image index and rebuilds the same images list to resolve
        // it. add rather than replace keeps this fragment under the zoom view, and back pops the
        // zoom.
        Fragment fragment = new ZoomFragment();
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        Bundle bundle = new Bundle();
        bundle.putInt("image", image);

        fragment.setArguments(bundle);
        transaction.add(R.id.frame, fragment);
        transaction.addToBackStack(null);
        transaction.commit();

    }

    public void newIdea(){

        // ad starts at 0, so the check passes on calls 1, 16, 31 and so on. A call on such a step
        // while no ad is loaded simply shows none.
        if (ad%15 == 0 && mInterstitialAd.isLoaded()){
            mInterstitialAd.show();
        }
        ad++;

        //bilde
        image = (int)(Math.random()*images.size());
        // Math.random() is below 1, so the index just picked runs from 0 to size-1: with 56
        // images, 0.999 times 56 truncates to 55. Picasso downscales the picture to fit within 500
        // by 500.
        Picasso.with(getContext()).load(images.get(image)).resize(500, 500).centerInside().into(imageView1);

        //tittel
        text = (int)(Math.random()*getResources().getStringArray(R.array.ideas).length);
        textView1.setText(getResources().getStringArray(R.array.ideas)[text]);

        // The new idea is appended at the end even when pointer was moved back, so entries after
        // the old pointer stay in history.
        Idea idea = new Idea(image, text);
        history.add(idea);

        // The size is checked after adding, so history holds at most 29 entries: the add that
        // reaches 30 drops the oldest.
        if (history.size() >= 30){
            history.remove(0);
        }
        pointer = history.size() -1;
        // A freshly drawn idea is not a favourite yet, so the star shows empty.
        starButton.setImageResource(R.drawable.ic_star_border);
    }

    public void saveIdea(){
        // Toggles the favourite state of the displayed entry. Both branches rewrite the whole list
        // as JSON with a synchronous commit, so a ListFragment opened next reads the updated list.
        if (history.get(pointer).getSaved()){
            favourites.remove(history.get(pointer));
            history.get(pointer).setSaved(false);
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity().getApplicationContext());
            SharedPreferences.Editor mEdit = sharedPreferences.edit();
            Gson gson = new Gson();
            String jSon = gson.toJson(favourites);
            mEdit.putString("favourites", jSon);
            mEdit.commit();
            starButton.setImageResource(R.drawable.ic_star_border);
        } else {
            // The favourite is built from the synced text and image fields rather than reusing the
            // history object.
            Idea i = new Idea(image, text);
            favourites.add(i);
            history.get(pointer).setSaved(true);
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity().getApplicationContext());
            SharedPreferences.Editor mEdit = sharedPreferences.edit();
            Gson gson = new Gson();
            String jSon = gson.toJson(favourites);
            mEdit.putString("favourites", jSon);
            mEdit.commit();
            starButton.setImageResource(R.drawable.ic_star_filled);
        }
    }

    public void revertIdea(){
        // Steps back one entry when there is one; at pointer 0 nothing moves.
        if (history.size() >= 2 && pointer > 0){
            pointer--;
            textView1.setText(getResources().getStringArray(R.array.ideas)[history.get(pointer).getText()]);
            imageView1.setImageResource(images.get(history.get(pointer).getImage()));
            starButton.setImageResource(R.drawable.ic_star_filled);
        } else if (pointer > 0){
            textView1.setText(getResources().getStringArray(R.array.ideas)[history.get(pointer).getText()]);
            imageView1.setImageResource(images.get(history.get(pointer).getImage()));
            pointer--;
        }

        // Whichever branch ran, the fields and the star are re-synced from the entry at pointer,
        // so the star matches its saved flag.
        text = history.get(pointer).getText();
        image = history.get(pointer).getImage();

        if (history.get(pointer).getSaved()){
            starButton.setImageResource(R.drawable.ic_star_filled);
        } else {
            starButton.setImageResource(R.drawable.ic_star_border);
        }
    }

    public void nextIdea(){
        // At the newest entry the pointer stays put, but the fields and the star are still
        // refreshed below.
        if (pointer < history.size() -1){
            pointer++;
            textView1.setText(getResources().getStringArray(R.array.ideas)[history.get(pointer).getText()]);
            imageView1.setImageResource(images.get(history.get(pointer).getImage()));
        }

        text = history.get(pointer).getText();
        image = history.get(pointer).getImage();

        if (history.get(pointer).getSaved()){
            starButton.setImageResource(R.drawable.ic_star_filled);
        } else {
            starButton.setImageResource(R.drawable.ic_star_border);
        }
    }

}
