/*
 * Tests of the favourites list: rows follow the stored favourites in order, an empty store gives
 * an empty list, and tapping a row opens that favourite on the prompt screen with Back returning
 * to the list.
 */
package com.melvario.drawdia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListFragmentTest {

    /**
     * Stars the initial prompt, makes a new one and stars it too, then opens the list; the tests
     * expect two stored favourites.
     */
    private static RunningApp appWithTwoFavourites() throws Exception {
        RunningApp app = new RunningApp();
        app.click(R.id.imageButtonStar);
        app.click(R.id.button1);
        app.click(R.id.imageButtonStar);
        app.openFavourites();
        return app;
    }

    @Test
    public void listShowsEachStoredFavouriteWithItsText() throws Exception {
        RunningApp app = appWithTwoFavourites();

        assertTrue(app.screen() instanceof ListFragment);
        ListView list = (ListView) app.find(R.id.listView1);
        // Counts the laid-out row views; each row's text is then matched against stored() at the
        // same position.
        assertEquals(2, list.getChildCount());
        for (int row = 0; row < 2; row++) {
            TextView text = list.getChildAt(row).findViewById(R.id.text);
            assertEquals(app.idea(app.stored().get(row).getText()), text.getText().toString());
        }
    }

    @Test
    public void listIsEmptyWithNoneStored() throws Exception {
        RunningApp app = new RunningApp();
        app.openFavourites();

        assertTrue(app.screen() instanceof ListFragment);
        assertEquals(0, ((ListView) app.find(R.id.listView1)).getCount());
    }

    @Test
    public void tappingARowOpensThatFavouriteStarredAndBackReturnsToTheList() throws Exception {
        RunningApp app = appWithTwoFavourites();
        Idea second = app.stored().get(1);
        ListView list = (ListView) app.find(R.id.listView1);

        // Passes the row view, position and id as a real tap would; idle() then lets the fragment
        // transaction run.
        list.performItemClick(list.getChildAt(1), 1, list.getItemIdAtPosition(1));
        app.idle();
        assertTrue(app.screen() instanceof IdeaFragment);
        assertEquals(app.idea(second.getText()), app.text());
        assertEquals(app.picture(second.getImage()), app.shown(R.id.imageView1));
        // A favourite opens with the filled star.
        assertEquals(R.drawable.ic_star_filled, app.shown(R.id.imageButtonStar));

        // Back lands on the list, so opening the favourite must have gone onto the back stack.
        app.back();
        assertTrue(app.screen() instanceof ListFragment);
    }
}
