/*
 * Shows one picture in a zoomable TouchImageView. The "image" argument is an index into a list
 * built from image_1 to image_56 by the same reflective scan IdeaFragment uses, so it selects the
 * picture IdeaFragment displayed.
 */
package com.melvario.drawdia;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class ZoomFragment extends Fragment{

    TouchImageView imageView;
    int image, text;
    ArrayList<Integer> images = new ArrayList<Integer>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){

        View view = inflater.inflate(R.layout.fragment_zoom, container, false);

        for (int i = 1; i <= 56; i++) {
            try {
                Field field = R.drawable.class.getField("image_" + i);
                int imageResource = field.getInt(null);
                images.add(imageResource);

            } catch (Exception e) {
            }
        }

        imageView = view.findViewById(R.id.touchImageView1);

        Bundle bundle = getArguments();
        // The caller must set arguments, as IdeaFragment.openZoom does; the index must be within
        // the scanned list.
        image = bundle.getInt("image");

        imageView.setImageResource(images.get(image));
        // Passes 20 as the highest zoom factor the TouchImageView allows.
        imageView.setMaxZoom(20f);

        return view;

    }

}
