/*
 * Lists the starred ideas read from the "favourites" JSON preference and opens the tapped one in
 * an IdeaFragment. Only the row position is passed on, and IdeaFragment uses it to index its own
 * freshly parsed copy of the same preference, so both must read the same stored order.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class ListFragment extends Fragment {

    ListView listView1;
    ArrayList<Idea> favourites = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_list, container, false);

        // When the key is absent, the "" default yields null from Gson, and the list then gets no
        // adapter and no click handler.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity().getApplicationContext());
        Gson gson = new Gson();
        String json = sharedPreferences.getString("favourites", "");
        favourites = gson.fromJson(json, new TypeToken<List<Idea>>(){}.getType());

        if (favourites != null){
            listView1 = view.findViewById(R.id.listView1);

            ArrayAdapter<Idea> adapter = new ListAdapter(getActivity().getApplicationContext(), R.layout.list_view_item, favourites);
            listView1.setAdapter(adapter);
            adapter.notifyDataSetChanged();

            listView1.setOnItemClickListener(new AdapterView.OnItemClickListener(){
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l){

                    //Open the selected favourite in IdeaFragment
                    Bundle bundle = new Bundle();
                    // The adapter shows favourites in list order, so the row position i equals the
                    // index in the stored list.
                    bundle.putInt("position", i);
                    // IdeaFragment reads only "position" from this bundle.
                    bundle.putBoolean("loadSavedIdea", true);

                    Fragment fragment = new IdeaFragment();
                    fragment.setArguments(bundle);

                    FragmentTransaction transaction = getFragmentManager().beginTransaction();

                    // replace swaps the list out, and the back stack entry lets back return to it.
                    transaction.replace(R.id.frame, fragment);
                    transaction.addToBackStack(null);
                    transaction.commit();
                }

            });
        }


        return view;
    }
}
