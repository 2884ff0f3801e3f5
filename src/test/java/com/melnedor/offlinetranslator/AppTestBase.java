/*
 * Sets up the app's Robolectric tests. Before each test it clears static singletons that would
 * otherwise carry one test's preferences, database and speech engine into the next. It also resets
 * FakeStore, deletes every downloaded ML Kit translation model, turns the ad flags off, and starts
 * a TranslateServer whose base URL goes into Constants.translateServiceUrl; after each test it
 * stops the server. The helpers run the main looper explicitly so posted work takes place at known
 * points. They also cover starting screens, setting connectivity, setting user preferences,
 * reporting speech-engine start-up, building recognizer replies, and reading or clicking
 * RecyclerView rows.
 */
package com.melnedor.offlinetranslator;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.FakeStore;
import com.google.mlkit.common.model.RemoteModelManager;
import com.google.mlkit.nl.translate.TranslateRemoteModel;
import com.ixnevio.alllanguagestranslator.voicetranslation.R;
import com.melnedor.offlinetranslator.db.DBManager_Translator;
import com.melnedor.offlinetranslator.helper.ConnectivityReceiver;
import com.melnedor.offlinetranslator.helper.Constants;
import com.melnedor.offlinetranslator.helper.TextToSpeechHelper;
import com.melnedor.offlinetranslator.sharedPreference.SharedPref;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import webtranslate.TranslateServer;

/**
 * Shared set-up for the app's tests: the process-wide singletons and stand-in states that outlive
 * one Robolectric test are reset, and the web translation stand-in runs with the app pointed at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * The application context; it is set only once resetApp has run.
     */
    protected Context context;
    /**
     * A new server is started for each test and stopped in stopServer.
     */
    protected TranslateServer server;

    @Before
    public void resetApp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // Clearing the cached instances makes the next getInstance build new ones against this
        // test's application.
        SharedPref.sSharedPref = null;
        // Both the manager and its helper are cleared, so that no database object from an earlier
        // test is reused.
        setStatic(DBManager_Translator.class, "manager", null);
        setStatic(DBManager_Translator.class, "DBHelper", null);
        setStatic(TextToSpeechHelper.class, "mInstance", null);
        // Clearing FakeStore keeps owned purchases added by one test, as in BillingCheckTest, out
        // of the next test.
        FakeStore.reset();
        RemoteModelManager models = RemoteModelManager.getInstance();
        // Models downloaded in one test, as ConversationTest does, would otherwise count as
        // installed in the next.
        for (TranslateRemoteModel model : models.getDownloadedModels(TranslateRemoteModel.class).getResult()) {
            models.deleteDownloadedModel(model);
        }
        // Ads are off by default; a test that wants a banner, native or app-open ad sets its flag
        // after this.
        Constants.mbanner = false;
        Constants.mnative = false;
        Constants.mappopen = false;
        // Clearing the listener keeps a listener left by an earlier test's activity from receiving
        // connectivity callbacks.
        ConnectivityReceiver.connectivityReceiverListener = null;
        server = TranslateServer.start();
        Constants.translateServiceUrl = server.baseUrl();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Reflection reaches private static fields. set(null, value) works only for static fields, and
     * a wrong name throws NoSuchFieldException, which fails the setup.
     */
    protected static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** Runs the main looper for the given time, letting posted work and delays run. */
    protected static void idle(long millis) {
        // idleFor moves the looper clock forward, so messages delayed by up to that time also run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Waits (up to 10 s) for background work such as Translator's request, running the main looper. */
    protected static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // The loop runs up to 200 rounds of 50 ms, about 10 s of real time. It returns silently at
        // the limit even if done never became true, which leaves failing to the caller's
        // assertions.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            // idle runs only tasks already due without moving the clock, so results that
            // background threads post back get delivered here.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    protected void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (online) {
            // Robolectric's own Wi-Fi entry is disconnected, so a connected one is made.
            shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                    ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        } else {
            // With no active network the app sees itself as offline.
            shadowOf(cm).setActiveNetworkInfo(null);
        }
    }

    protected void returningUser(boolean removeAds) {
        // Both values go through the shared SharedPref instance; removeAds true makes the screens
        // leave out ads.
        SharedPref.getInstance(context).savePref("isfirsttime", true);
        SharedPref.getInstance(context).savePref("removeads", removeAds);
    }

    /**
     * A returning user who has "removeads", set by the test's own call. MainActivity's purchase check
     * stores false once the screen has started (no purchase verifies), so a test that acts on the
     * main screen calls this again after the start.
     */
    protected void adFreeUser() {
        returningUser(true);
    }

    protected static <T extends Activity> T start(Class<T> type) {
        // setup brings the activity to resumed. The 100 ms idle then lets work posted during
        // start-up run before the test looks at the screen.
        T activity = Robolectric.buildActivity(type).setup().get();
        idle(100);
        return activity;
    }

    /** The shadow of the app's speech engine: what it spoke last and in which language. */
    protected static ShadowTextToSpeech tts() {
        return shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
    }

    /** Tells the shared speech engine that it has started, as Android would. */
    protected static void ttsReady() {
        // onInit is called straight on the test thread and no idle follows, so work the app posts
        // from it runs only at a later idle.
        tts().getOnInitListener().onInit(TextToSpeech.SUCCESS);
    }

    /** Tells the shared speech engine that it failed to start, as Android would. */
    protected static void ttsFails() {
        tts().getOnInitListener().onInit(TextToSpeech.ERROR);
        // The idle makes the app's reaction to the failure, such as closing a wait dialog or
        // showing a toast, visible as soon as this returns.
        idle(100);
    }

    /** The speech recognizer's reply that heard the given text. */
    protected static Intent recognized(String text) {
        // The reply holds exactly one candidate, the given text, under EXTRA_RESULTS, the key
        // recognizer replies use.
        return new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(Collections.singletonList(text)));
    }

    /** Scrolls the list to row pos and clicks the view with the given id in that row, which must be on screen. */
    protected static void clickRow(RecyclerView list, int pos, int viewId) {
        // Scrolling and then idling lays the row out, so findViewHolderForAdapterPosition finds
        // it. A row still off screen gives null, and the next line then throws
        // NullPointerException.
        list.scrollToPosition(pos);
        idle(100);
        View view = list.findViewHolderForAdapterPosition(pos).itemView.findViewById(viewId);
        // The assertion fails the test rather than clicking a hidden control.
        assertTrue(view.isShown());
        view.performClick();
        idle(100);
    }

    /** The positions of the history rows that show their translation and buttons, e.g. "[1]". */
    protected static String openRows(RecyclerView list) {
        List<Integer> open = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // RecyclerView only binds rows that are on screen, so each row is scrolled into view
            // before it is read.
            list.scrollToPosition(i);
            idle(100);
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            // A row counts as open only when both its translation and its buttons show. For
            // example, if rows 0 and 2 of three are open, the result is "[0, 2]".
            if (row.findViewById(R.id.translated_text_container).isShown() && row.findViewById(R.id.layout_buttons).isShown()) {
                open.add(i);
            }
        }
        return open.toString();
    }
}
