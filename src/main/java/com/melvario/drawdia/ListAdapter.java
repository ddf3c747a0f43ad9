/*
 * Renders each favourite Idea as a list row with a thumbnail and its prompt text. Indices are
 * resolved the same way IdeaFragment resolves them: the image index into a list scanned from
 * image_1 to image_56, and the text index into the ideas string array.
 */
package com.melvario.drawdia;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class ListAdapter extends ArrayAdapter<Idea> {

    ArrayList<Integer> images = new ArrayList<Integer>();

    public ListAdapter(Context context, int resource, List<Idea> items) {
        super(context, resource, items);

        // This reflective scan matches IdeaFragment's, so stored image indices map to the same
        // pictures; absent fields are skipped.
        for (int i = 1; i <= 56; i++) {
            try {
                Field field = R.drawable.class.getField("image_" + i);
                int imageResource = field.getInt(null);
                images.add(imageResource);

            } catch (Exception e) {
            }
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;

        // A recycled row is reused, and a new one is inflated without a parent only when the list
        // supplies none.
        if (v == null) {
            LayoutInflater vi;
            vi = LayoutInflater.from(getContext());
            v = vi.inflate(R.layout.list_view_item, null);
        }

        Idea p = getItem(position);

        if (p != null) {
            ImageView image = v.findViewById(R.id.image);
            TextView text = v.findViewById(R.id.text);

            // These null checks let the row layout lack either view.
            if (text != null) {
                text.setText(getContext().getResources().getStringArray(R.array.ideas)[p.getText()]);
            }

            if (image != null) {
                // Picasso crops the picture to fill a 300 by 300 thumbnail.
                Picasso.with(getContext()).load(images.get(p.getImage())).resize(300, 300).centerCrop().into(image);
            }


        }

        return v;
    }
}
