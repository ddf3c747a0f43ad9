/*
 * Launcher activity that keeps the prompt screen in R.id.frame and swaps in the favourites list
 * from its options menu. The list goes onto the back stack, so Back pops it and the earlier
 * fragment returns to the frame.
 */
package com.melvario.drawdia;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuItem;

/**
 * The launcher activity: holds the prompt screen in R.id.frame and opens the favourites list
 * from its options menu.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The fragment manager restores its fragments after recreation, so adding only on first
        // creation keeps a second prompt screen from stacking up in the frame.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.frame, new IdeaFragment()).commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.favourites) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frame, new ListFragment())
                    .addToBackStack(null)
                    .commit();
            // True marks the item handled; every other item goes to the superclass.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
