/*
 * setLocale, speakData and stopSpeech do nothing until the init callback sets mIsTtsInitialized,
 * and a failed start clears the engine so initializeTts can try again. Each utterance gets a fresh
 * id. The engine's progress events are forwarded to the iTextToSpeechHelper registered when each
 * event arrives, not the one registered when the utterance began.
 */
package com.melnedor.offlinetranslator.helper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import java.util.Locale;

/**
 * One text-to-speech engine for the whole app. Screens initialise it once, set the locale before
 * each utterance and register their own listener on resume; only the last registered listener
 * hears the utterance events, on the main thread.
 */
public class TextToSpeechHelper {

    private static TextToSpeechHelper mInstance;

    private TextToSpeech mTextToSpeech;
    /**
     * The gate every speaking method checks; true only after a SUCCESS status, and set back to
     * false on a failed start.
     */
    private boolean mIsTtsInitialized = false;
    private iTtsListener mTtsListener;
    private iTextToSpeechHelper mTextToSpeechListener;
    /**
     * Only grows, so ids never repeat within the process: the first call speaks "utterance_1", the
     * next "utterance_2".
     */
    private int mUtteranceCount = 0;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private TextToSpeechHelper() {
    }

    /**
     * Synchronized, so two first calls at once cannot create two helpers.
     */
    public static synchronized TextToSpeechHelper getInstance() {
        if (mInstance == null) {
            mInstance = new TextToSpeechHelper();
        }
        return mInstance;
    }

    /**
     * Starts the engine. ttsListener hears when it is ready or failed; a call while the engine is
     * still starting only replaces the listener, so the latest caller is told.
     */
    public void initializeTts(Context context, iTtsListener ttsListener) {
        mTtsListener = ttsListener;
        // While an engine exists, whether starting or ready, a second call keeps it; only a failed
        // start nulls it and lets later calls get past this check.
        if (mTextToSpeech != null) {
            return;
        }
        // The application context, so the long-lived engine does not hold on to the screen that
        // called this.
        mTextToSpeech = new TextToSpeech(context.getApplicationContext(), status -> {
            if (status == TextToSpeech.SUCCESS) {
                mIsTtsInitialized = true;
                if (mTtsListener != null) {
                    mTtsListener.onInitialized();
                }
            } else {
                // Dropped, so that the next initializeTts tries again.
                mIsTtsInitialized = false;
                mTextToSpeech.shutdown();
                mTextToSpeech = null;
                if (mTtsListener != null) {
                    mTtsListener.onInitializationError();
                }
            }
        });
        // Set right after construction, before any speak can pass the initialized gate, so no
        // utterance misses its events.
        mTextToSpeech.setOnUtteranceProgressListener(mUtteranceProgressListener);
    }

    public boolean isTtsInitialized() {
        return mIsTtsInitialized;
    }

    /**
     * Sets the language of the next utterances. normalRate speaks at the normal speed (else
     * slower); lowPitch lowers the voice (else normal pitch).
     */
    public void setLocale(Locale locale, boolean normalRate, boolean lowPitch) {
        if (!mIsTtsInitialized) {
            return;
        }
        mTextToSpeech.setLanguage(locale);
        mTextToSpeech.setSpeechRate(normalRate ? 1.0f : 0.7f);
        mTextToSpeech.setPitch(lowPitch ? 0.7f : 1.0f);
    }

    /**
     * Speaks text in place of anything still playing. A request the engine refuses is reported
     * as an error of that utterance.
     */
    public void speakData(String text) {
        if (!mIsTtsInitialized) {
            return;
        }
        String utteranceId = "utterance_" + (++mUtteranceCount);
        // QUEUE_FLUSH drops anything queued or playing; the engine may send onStop instead of
        // onDone for a dropped utterance, and onStop is not overridden here, so listeners hear
        // nothing for it.
        int result = mTextToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, utteranceId);
        if (result == TextToSpeech.ERROR) {
            // Calls the forwarding listener directly, so a refused request reaches the screen
            // through the same main-thread post as an engine error.
            mUtteranceProgressListener.onError(utteranceId);
        }
    }

    public void stopSpeech() {
        if (mIsTtsInitialized) {
            mTextToSpeech.stop();
        }
    }

    /**
     * The listener that hears the start, end and errors of the following utterances. The context
     * is the screen that registers it.
     */
    public void setTextToSpeechListener(Context context, iTextToSpeechHelper textToSpeechListener) {
        mTextToSpeechListener = textToSpeechListener;
    }

    // The engine calls back on its own thread; the screens' listeners touch views and dialogs,
    // so each event is passed on through the main thread.
    private final UtteranceProgressListener mUtteranceProgressListener = new UtteranceProgressListener() {
        @Override
        public void onStart(String utteranceId) {
            // The listener is read when the post runs, so a screen registered in between hears
            // events of an utterance another screen started.
            mMainHandler.post(() -> {
                if (mTextToSpeechListener != null) {
                    mTextToSpeechListener.onSpeechStart(utteranceId);
                }
            });
        }

        @Override
        public void onDone(String utteranceId) {
            mMainHandler.post(() -> {
                if (mTextToSpeechListener != null) {
                    mTextToSpeechListener.onSpeechComplete(utteranceId);
                }
            });
        }

        @Override
        public void onError(String utteranceId) {
            mMainHandler.post(() -> {
                if (mTextToSpeechListener != null) {
                    mTextToSpeechListener.onSpeechError(utteranceId);
                }
            });
        }
    };

    public interface iTtsListener {
        void onInitialized();

        void onInitializationError();
    }

    public interface iTextToSpeechHelper {
        void onSpeechStart(String utteranceId);

        void onSpeechComplete(String utteranceId);

        void onSpeechError(String utteranceId);
    }
}
