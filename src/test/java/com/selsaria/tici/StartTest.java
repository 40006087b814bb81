/*
 * Starts at the launcher screen, follows its button to the main screen, checks the bottom tabs and
 * one tool shortcut, and saves a PNG of what the main window draws. The Intent the splash screen
 * starts is reused to build MainActivity, so the main screen is checked with exactly what the
 * launcher sends. The lists of texts shown are printed for the test log.
 */
package com.selsaria.tici;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.selsaria.tici.main.MainActivity;
import com.selsaria.tici.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** The start, as the README's start command runs it: the launcher, then the main screen's tools page. */
public class StartTest extends AppTest {
    /**
     * Native graphics make draw() paint real pixels instead of empty placeholders.
     */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    public void launcherOpensMainWithToolsPage() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        System.out.println("splash shows: " + texts(splash.getWindow().getDecorView()));
        splash.findViewById(R.id.btnGoMain).performClick();
        settle(100);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // visible() attaches the window so views get measured sizes and isShown() can be true.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().visible().get();
        settle(300);
        View root = main.getWindow().getDecorView();
        List<String> shown = texts(root);
        System.out.println("main shows: " + shown);
        assertTrue(shown.containsAll(List.of("首页", "创作", "我的")));
        assertTrue(main.findViewById(R.id.ivWatq).isShown());

        // The root must already have a nonzero size, or createBitmap throws.
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        // The path is relative to the working directory of the test run.
        File out = new File("target/start-screenshot.png");
        try (FileOutputStream fos = new FileOutputStream(out)) {
            assertTrue(bmp.compress(Bitmap.CompressFormat.PNG, 100, fos));
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
    }
}
