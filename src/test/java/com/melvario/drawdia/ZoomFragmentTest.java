/*
 * Checks the zoom screen opened by tapping the prompt picture. It must show the current prompt's
 * picture fitted, and pinches must keep its scale between 1 and 20 times that fit. Back must
 * return the same prompt fragment unchanged. Pinches are built as two-pointer MotionEvents
 * dispatched straight to the view, and the scale is read back from the image matrix.
 */
package com.melvario.drawdia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZoomFragmentTest {

    @Test
    public void pictureOpensZoomedByPinchUpTo20TimesItsFittedSizeAndBackKeepsThePrompt() throws Exception {
        RunningApp app = new RunningApp();
        IdeaFragment prompt = (IdeaFragment) app.screen();
        app.click(R.id.button1);
        String text = app.text();

        app.click(R.id.imageView1);
        assertTrue(app.screen() instanceof ZoomFragment);
        TouchImageView zoom = (TouchImageView) app.find(R.id.touchImageView1);
        Drawable picture = zoom.getDrawable();
        // History index 1 is the prompt made by the click above.
        assertEquals(app.picture(prompt.history.get(1).getImage()), shadowOf(picture).getCreatedFromResId());
        // The fitted scale is the smaller of the width and height ratios, which is what
        // ScaleToFit.CENTER yields.
        float fitted = Math.min((float) zoom.getWidth() / picture.getIntrinsicWidth(),
                (float) zoom.getHeight() / picture.getIntrinsicHeight());
        assertEquals(fitted, scale(zoom), 1e-4f);

        pinch(zoom, 200, 400);
        // Doubling the finger span is held only to a loose bound, not exactly 2 times.
        assertTrue(scale(zoom) > 1.5f * fitted);
        // A hundredfold span must stop at 20 times the fitted scale.
        pinch(zoom, 200, 20000);
        assertEquals(20 * fitted, scale(zoom), 1e-3f);
        pinch(zoom, 20000, 200);
        // Shrinking far below must stop at the fitted scale, never under it.
        assertEquals(fitted, scale(zoom), 1e-4f);

        app.back();
        assertSame(prompt, app.screen());
        assertEquals(text, app.text());
        // Opening the zoom screen adds no prompt to the history.
        assertEquals(2, prompt.history.size());
    }

    private static float scale(TouchImageView view) {
        float[] values = new float[9];
        view.getImageMatrix().getValues(values);
        // With uniform scaling and no rotation, MSCALE_X is the picture's scale.
        return values[Matrix.MSCALE_X];
    }

    /** Two fingers on a line through the view's centre, moving from one distance apart to another in even ratios. */
    private static void pinch(View view, float fromSpan, float toSpan) {
        long down = SystemClock.uptimeMillis();
        // Shifting pointer index 1 into the action's index bits marks the second finger as the one
        // going down or up.
        int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        touch(view, down, 0, MotionEvent.ACTION_DOWN, 1, fromSpan);
        touch(view, down, 10, MotionEvent.ACTION_POINTER_DOWN | second, 2, fromSpan);
        for (int step = 1; step <= 10; step++) {
            // Geometric steps: at step k the span is from·(to/from)^(k/10), so each move
            // multiplies it by the same ratio. For 200 to 400 that ratio is 2^0.1≈1.072.
            touch(view, down, 10 + 10 * step, MotionEvent.ACTION_MOVE, 2, fromSpan * (float) Math.pow(toSpan / fromSpan, step / 10.0));
        }
        touch(view, down, 120, MotionEvent.ACTION_POINTER_UP | second, 2, toSpan);
        touch(view, down, 130, MotionEvent.ACTION_UP, 1, toSpan);
    }

    private static void touch(View view, long down, long after, int action, int fingers, float span) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[fingers];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[fingers];
        for (int i = 0; i < fingers; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            // The fingers sit symmetrically about the centre, span apart on a horizontal line, so
            // the pinch focus stays at the view's centre.
            coords[i].x = view.getWidth() / 2f + (i == 0 ? -span : span) / 2;
            coords[i].y = view.getHeight() / 2f;
        }
        MotionEvent event = MotionEvent.obtain(down, down + after, action, fingers, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
        view.dispatchTouchEvent(event);
        // Dispatch is finished, so the event can go back to the pool.
        event.recycle();
    }
}
