/*
 * Starts a TranslateServer and points Constants.translateServiceUrl at its base URL, then resolves
 * the app's launcher activity through the package manager and builds it with Robolectric. The main
 * looper then runs in twenty steps of 500 ms. After each step, any activity that was started is
 * built and becomes the current screen, so the screen reported is the last one reached after ten
 * seconds of looper time. That screen's visible texts are gathered by a depth-first walk of its
 * decor view and printed, and the view is drawn into start-screen.png. The server is stopped in
 * finally, even when a step throws.
 */
package com.melnedor.offlinetranslator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melnedor.offlinetranslator.helper.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import webtranslate.TranslateServer;

/**
 * The start: Android's part under Robolectric. Android creates AppController from the manifest;
 * this resolves the launcher activity, starts it, lets the main looper run, follows the activities
 * it starts, then prints the screen the user sees with its texts and saves it as a PNG.
 * Run with: mvn test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        // The server has to run before any activity is built, so that code reading
        // translateServiceUrl gets its address.
        TranslateServer server = TranslateServer.start();
        Constants.translateServiceUrl = server.baseUrl();
        try {
            Application app = RuntimeEnvironment.getApplication();
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(app.getPackageName());
            // resolveActivity gives null when no activity in the package has the launcher
            // category, and info.activityInfo then throws NullPointerException.
            ResolveInfo info = app.getPackageManager().resolveActivity(launch, 0);
            // setClassName makes the intent explicit, which startActivity needs because it loads
            // the class named by getComponent().
            Activity current = startActivity(launch.setClassName(app, info.activityInfo.name));
            // Twenty rounds of 500 ms give 10 s of looper time. Only one started intent is taken
            // per round, so a second intent started in the same round is picked up in the next
            // round.
            for (int i = 0; i < 20; i++) {
                // idleFor moves the looper clock forward, so delayed posts such as timers on a
                // first screen fire as well.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                // getNextStartedActivity takes the intent off the queue, so each started activity
                // is followed only once.
                Intent next = shadowOf(app).getNextStartedActivity();
                if (next != null) {
                    // The previous activity is not paused or destroyed; current only tracks the
                    // newest screen.
                    current = startActivity(next);
                }
            }
            System.out.println("Screen: " + current.getClass().getSimpleName());
            View root = current.getWindow().getDecorView();
            List<String> texts = new ArrayList<>();
            collectTexts(root, texts);
            for (String text : texts) {
                System.out.println("  " + text);
            }
            // Without a startDir system property the file goes to target/start-screen.png,
            // relative to the working directory.
            File png = new File(System.getProperty("startDir", "target"), "start-screen.png");
            // The result of mkdirs is not checked; if the folder can't be made, the
            // FileOutputStream below throws.
            png.getParentFile().mkdirs();
            // The size comes from the last layout pass at the configured qualifiers: 360 by 640 dp
            // at xhdpi, a scale of two, is about 720 by 1280 pixels. A zero width or height would
            // make createBitmap throw.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            // NATIVE graphics mode is what lets draw put real pixels into the bitmap.
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality value 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Saved " + png.getAbsolutePath());
        } finally {
            server.stop();
        }
    }

    @SuppressWarnings("unchecked")
    private static Activity startActivity(Intent intent) throws ClassNotFoundException {
        // The unchecked cast holds only when the component names an Activity subclass; for any
        // other class, buildActivity fails.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup takes the activity through create, start, resume and visible, so the returned
        // activity is laid out on screen.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        System.out.println("Started " + type.getSimpleName());
        return controller.get();
    }

    private static void collectTexts(View view, List<String> texts) {
        // A view is skipped together with its whole subtree when it or an ancestor is not visible,
        // or when no part of it lies on screen.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        // Empty texts are left out; buttons are TextViews, so their labels are collected too.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        // Children are visited in index order, so a parent's text comes before its children's
        // texts, in drawing order.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
