/*
 * Starts the app's launcher activity under Robolectric and drives it as a user would. Clicks, the
 * options menu and Back each run the main looper afterwards, so posted work and fragment
 * transactions finish before the test checks anything. Readers return the on-screen text, the
 * resource each image view was set from, and idea strings and picture ids by index. stored()
 * returns the favourites as saved in the default shared preferences.
 */
package com.melvario.drawdia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The app as a user starts it (its launcher activity under Robolectric), driven through its views. */
class RunningApp {

    final FragmentActivity activity;

    RunningApp() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        // Resolving the launcher from the manifest starts the tests where a user starts; the cast
        // below requires it to be a FragmentActivity.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start, resume and becoming visible.
        activity = (FragmentActivity) Robolectric.buildActivity(launcher, launch).setup().get();
        idle();
    }

    void idle() {
        // Advancing the looper clock by 20 ms also runs runnables posted with delays up to that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    void openFavourites() {
        // Fires the menu item as the options panel would, which reaches onOptionsItemSelected.
        activity.getWindow().performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, R.id.favourites, 0);
        idle();
    }

    void back() {
        activity.onBackPressed();
        idle();
    }

    /** The fragment on top in the activity's frame. */
    Fragment screen() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame);
    }

    String text() {
        return ((TextView) activity.findViewById(R.id.textView1)).getText().toString();
    }

    String idea(int index) {
        return activity.getResources().getStringArray(R.array.ideas)[index];
    }

    int picture(int index) {
        // Indices are zero-based and drawable names one-based: index 0 gives image_1, and a
        // missing name gives 0.
        return activity.getResources().getIdentifier("image_" + (index + 1), "drawable", activity.getPackageName());
    }

    /** The resource an image view was last given, or 0. */
    int shown(int id) {
        // getCreatedFromResId is 0 for a drawable not made from a resource.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** Waits for Picasso to put a picture into the view, letting its delayed hand-over run. */
    ImageView awaitPicture(int id) throws InterruptedException {
        ImageView view = activity.findViewById(id);
        // Runs at most 100 rounds of 20 ms real sleep, for the background load, plus 250 ms of
        // looper time for its posted hand-over. That is about 2 s in all, and the view is returned
        // even if still empty.
        for (int i = 0; i < 100 && view.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
        return view;
    }

    List<Idea> stored() {
        // The "[]" default makes a missing key read as an empty list.
        String json = PreferenceManager.getDefaultSharedPreferences(activity).getString("favourites", "[]");
        List<Idea> favourites = new Gson().fromJson(json, new TypeToken<List<Idea>>(){}.getType());
        // Gson returns null for the JSON text null, so that case also becomes an empty list.
        return favourites == null ? new ArrayList<Idea>() : favourites;
    }

    View find(int id) {
        return activity.findViewById(id);
    }
}
