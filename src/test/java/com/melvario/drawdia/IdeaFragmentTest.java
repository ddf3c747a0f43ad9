/*
 * Robolectric tests of the prompt screen, driven through RunningApp. They cover the first random
 * prompt and the new-idea button filling a capped history. They also check that the arrows step
 * through it, that starring persists favourites, how often the interstitial ad shows, and that
 * prompts still reach the list and zoom screens after visiting favourites.
 */
package com.melvario.drawdia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class IdeaFragmentTest {

    @Test
    public void startShowsARandomPromptAndPicture() throws Exception {
        RunningApp app = new RunningApp();

        assertTrue(app.screen() instanceof IdeaFragment);
        // The shown text must be an entry of the ideas array.
        assertTrue(Arrays.asList(app.activity.getResources().getStringArray(R.array.ideas)).contains(app.text()));
        // The picture loads asynchronously, so it is polled for rather than read at once.
        assertNotNull(app.awaitPicture(R.id.imageView1).getDrawable());
        assertEquals(R.drawable.ic_star_border, app.shown(R.id.imageButtonStar));
    }

    @Test
    public void newIdeaAddsToTheHistoryAndKeepsTheNewest29() throws Exception {
        RunningApp app = new RunningApp();
        IdeaFragment prompt = (IdeaFragment) app.screen();

        app.click(R.id.button1);
        assertEquals(2, prompt.history.size());
        // The click appends an entry and shows it: index 1 follows the initial prompt at 0.
        assertEquals(app.idea(prompt.history.get(1).getText()), app.text());

        for (int i = 0; i < 30; i++) {
            app.click(R.id.button1);
        }
        // One initial prompt plus 31 clicks makes 32 entries, trimmed to the newest 29, with the
        // last one on screen.
        assertEquals(29, prompt.history.size());
        assertEquals(app.idea(prompt.history.get(28).getText()), app.text());
    }

    @Test
    public void arrowsStepThroughTheHistoryWithPictureAndStar() throws Exception {
        RunningApp app = new RunningApp();
        IdeaFragment prompt = (IdeaFragment) app.screen();
        app.click(R.id.button1);
        // Only the second entry is starred, so the first should show the empty star and the second
        // the filled one.
        app.click(R.id.imageButtonStar);
        Idea first = prompt.history.get(0);
        Idea second = prompt.history.get(1);

        app.click(R.id.imageButtonl);
        assertEquals(app.idea(first.getText()), app.text());
        assertEquals(app.picture(first.getImage()), app.shown(R.id.imageView1));
        assertEquals(R.drawable.ic_star_border, app.shown(R.id.imageButtonStar));

        // At the first entry the left arrow changes nothing.
        app.click(R.id.imageButtonl);
        assertEquals(app.idea(first.getText()), app.text());
        // pointer is the index of the history entry on screen, and it must not drop below 0.
        assertEquals(0, prompt.pointer);

        app.click(R.id.imageButtonr);
        assertEquals(app.idea(second.getText()), app.text());
        assertEquals(app.picture(second.getImage()), app.shown(R.id.imageView1));
        assertEquals(R.drawable.ic_star_filled, app.shown(R.id.imageButtonStar));
    }

    @Test
    public void starThenUnstarLeavesThePromptOutOfTheStoredFavourites() throws Exception {
        RunningApp app = new RunningApp();
        Idea onScreen = ((IdeaFragment) app.screen()).history.get(0);

        app.click(R.id.imageButtonStar);
        // stored() parses the persisted favourites JSON, so this checks what was saved, not just
        // the icon.
        assertEquals(1, app.stored().size());
        assertEquals(onScreen.getImage(), app.stored().get(0).getImage());
        assertEquals(onScreen.getText(), app.stored().get(0).getText());
        assertEquals(R.drawable.ic_star_filled, app.shown(R.id.imageButtonStar));

        app.click(R.id.imageButtonStar);
        assertEquals(0, app.stored().size());
        assertEquals(R.drawable.ic_star_border, app.shown(R.id.imageButtonStar));
    }

    @Test
    public void adIsShownOnTheFirstPromptAndEvery15thAfter() throws Exception {
        RunningApp app = new RunningApp();
        // Each show logs under the tag "InterstitialAd"; the first prompt accounts for one.
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());

        for (int i = 0; i < 14; i++) {
            app.click(R.id.button1);
        }
        // 14 clicks bring prompts 2 to 15 without an ad; the next click, prompt 16, shows the
        // second.
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());

        app.click(R.id.button1);
        assertEquals(2, ShadowLog.getLogsForTag("InterstitialAd").size());
    }

    @Test
    public void promptsAfterComingBackFromFavouritesStillShowInListAndZoom() throws Exception {
        RunningApp app = new RunningApp();
        app.openFavourites();
        // Going to favourites and back first means the prompts below are made on the prompt screen
        // after that round trip.
        app.back();

        for (int i = 0; i < 10; i++) {
            app.click(R.id.button1);
            app.click(R.id.imageButtonStar);
        }
        for (Idea favourite : app.stored()) {
            assertTrue(favourite.getImage() < 56);
        }

        // Tapping the picture opens the zoom screen, and Back returns to the prompt before the
        // list is reopened.
        app.click(R.id.imageView1);
        assertTrue(app.screen() instanceof ZoomFragment);
        app.back();
        app.openFavourites();
        assertEquals(10, ((ListFragment) app.screen()).listView1.getCount());
    }
}
