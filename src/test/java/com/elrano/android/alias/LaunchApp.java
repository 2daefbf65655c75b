/*
 * Runs the launcher activity under Robolectric with native graphics, so views really draw, and
 * dumps two screens in turn. launch builds and shows the activity and idles the main looper so
 * queued work settles before each dump. show lays out the window's decor view at its current size,
 * prints the visible texts through printTexts and writes a PNG of the drawn view.
 */
package com.elrano.android.alias;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrano.android.alias.core.activities.LandingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start command (README): opens the launcher activity, prints the texts on screen and saves a
 * screenshot under target/. The first start shows the intro; skipping it shows the main menu.
 * Not a test of its own (the name keeps it out of `mvn test`).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        LandingActivity activity = Robolectric.buildActivity(LandingActivity.class).setup().visible().get();
        // Work posted to the main looper, such as fragment transactions, runs only when the looper
        // is idled; without this the first dump could show a screen not yet filled.
        shadowOf(getMainLooper()).idle();
        show(activity, "intro");
        // The intro's layout must contain skip: findViewById returns null otherwise, and the click
        // throws.
        activity.findViewById(R.id.skip).performClick();
        shadowOf(getMainLooper()).idle();
        show(activity, "landing");
    }

    static void show(LandingActivity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Measures and lays out again at the window's own size, so views changed by the click have
        // real bounds before drawing; a window of zero width or height would make createBitmap
        // throw.
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getWidth(), root.getHeight());
        System.out.println("== " + name + ": texts on screen");
        printTexts(root);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so target/ must already exist or
        // FileOutputStream throws.
        String file = "target/screenshot-" + name + ".png";
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot: " + file);
    }

    static void printTexts(View view) {
        // isShown is false when this view or any ancestor is not VISIBLE, so a whole hidden
        // subtree is skipped; the rest is walked depth first in child order, and buttons print
        // too, being TextViews.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
