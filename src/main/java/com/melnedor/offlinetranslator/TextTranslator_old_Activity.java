/*
 * Drives a screen where the user types, pastes or dictates a sentence, translates it between two
 * languages kept in SharedPref, and can copy, share or hear the result. initializeLanguages
 * rebuilds the two LanguageModel objects from preferences on create, on resume and after a swap,
 * and every translate, listen and speech-input action reads those models. A translation request
 * may first wait behind an interstitial ad: a counter decides when, and mOpenActivity holds the
 * pending request until adClosed or AdFailed runs getTranslation. One ProgressDialog is reused for
 * the translating and fetching-audio states, and the Translator and text-to-speech callbacks
 * dismiss it.
 */
package com.melnedor.offlinetranslator;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowMetrics;
import android.widget.Toast;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.ixnevio.alllanguagestranslator.voicetranslation.R;
import com.ixnevio.alllanguagestranslator.voicetranslation.databinding.ActivityTextTranslatorOldBinding;
import com.melnedor.offlinetranslator.ads.AdmobInterstitialAdListener;
import com.melnedor.offlinetranslator.base.BaseActivity;
import com.melnedor.offlinetranslator.helper.Constants;
import com.melnedor.offlinetranslator.helper.TextToSpeechHelper;
import com.melnedor.offlinetranslator.helper.Translator;
import com.melnedor.offlinetranslator.model.HistoryRecords;
import com.melnedor.offlinetranslator.model.LanguageModel;
import com.melnedor.offlinetranslator.sharedPreference.SharedPref;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

/**
 * Receives translation results through onGetTranslation and interstitial events through adClosed,
 * AdFailed and adLoaded.
 */
public class TextTranslator_old_Activity extends BaseActivity implements Translator.TranslateListener, AdmobInterstitialAdListener {

    private ActivityTextTranslatorOldBinding binding;
    private boolean mIsDailyAlarm;

    /**
     * Both models are filled in place by initializeLanguages rather than replaced, so any code
     * holding them sees the latest choice.
     */
    private LanguageModel mFromLanguageModel;
    private LanguageModel mToLanguageModel;
    private Context mContext;

    /**
     * Built from the sentence and its translation each time a non-empty result arrives.
     */
    HistoryRecords historyModel;
    /**
     * Full stored language name, cut to its first word for the label when it contains a
     * parenthesis.
     */
    private String fromLanguage;

    private String toLanguage;


    private boolean mIsBreakAd = false;
    private boolean mGetTranslation = false;
    private ProgressDialog mProgressDialog;
    private boolean mIsToSelected;
    private int mAdCount = 1;

    /**
     * Temporary slot used only to exchange fromLanPosition and toLangPosition during a swap.
     */
    private String swipeVar;
    private String toLangPosition;
    private String fromLanPosition;

    /**
     * Passed to LanguageActivity as the "gofrom" extra: 0 when the source language is being
     * picked, 1 when the target is.
     */
    private int gofrom = 0;

    AdView adView;

    /**
     * Interstitial interval read from the "madcount" preference, default 2. It must be non-zero,
     * because it is used as the modulus in addcount % myvalue.
     */
    long myvalue;
    /**
     * Counts translation requests, starting at 1. With myvalue 2, the first request gives 1 % 2 =
     * 1 and translates at once, the second gives 2 % 2 = 0 and shows the ad first, and so on in
     * alternation.
     */
    private long addcount = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTextTranslatorOldBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registered before any ad can be shown, so adClosed and AdFailed reach this activity.
        mGoogleAds.setInterstitialAdListener(this);
        binding.setLifecycleOwner(this);

        binding.btnBack.setOnClickListener(v -> onBackPressed());

        mContext = TextTranslator_old_Activity.this;

        // Read once here; a changed preference takes effect only when the activity is created
        // again.
        myvalue = SharedPref.getInstance(TextTranslator_old_Activity.this).getLongPref("madcount",2);

        mFromLanguageModel = new LanguageModel();
        mToLanguageModel = new LanguageModel();


        // Users with the "removeads" flag never get a banner; otherwise Constants.mbanner decides
        // whether a banner loads under a running shimmer.
        if (SharedPref.getInstance(TextTranslator_old_Activity.this).getBooleanPref("removeads", false)) {
            binding.shimmerViewContainer.setVisibility(View.GONE);

        } else if (Constants.mbanner) {
            binding.shimmerViewContainer.startShimmer();
            loadBannerAd();

        } else {
            binding.shimmerViewContainer.setVisibility(View.GONE);
        }

        // Runs after the models are allocated, because init calls initializeLanguages, which fills
        // them.
        init();
    }

    public void swapLangugesSettings() {
        // Both stored languages are read into locals before either is written, so the second write
        // does not pick up values the first one has just overwritten.
        HashMap<String, String> from_language = SharedPref.getInstance(mContext).getFromLanguage();
        String from_lang_id = from_language.get("from_lang_id");
        String from_lang_code = from_language.get("from_lang_code");
        String from_country_code = from_language.get("from_country_code");
        String from_flag = from_language.get("from_flag");
        String from_language_name = from_language.get("from_language");

        HashMap<String, String> to_language = SharedPref.getInstance(mContext).getToLanguage();
        String to_lang_id = to_language.get("to_lang_id");
        String to_lang_code = to_language.get("to_lang_code");
        String to_country_code = to_language.get("to_country_code");
        String to_flag = to_language.get("to_flag");
        String to_language_name = to_language.get("to_language");


        SharedPref.getInstance(mContext).setToLanguage(from_lang_id, from_lang_code, from_country_code, from_flag, from_language_name);
        SharedPref.getInstance(mContext).setFromLanguage(to_lang_id, to_lang_code, to_country_code, to_flag, to_language_name);


        //swap the index values
        swipeVar = fromLanPosition;
        fromLanPosition = toLangPosition;
        toLangPosition = swipeVar;

        // Reloads the models, labels and flags from the swapped preferences.
        initializeLanguages();
    }

    public void init() {

        // Sets the back button listener again, replacing the one set in onCreate with the same
        // behaviour.
        binding.btnBack.setOnClickListener(v -> {
            onBackPressed();
        });

        // Starts the engine early without text to speak, so a later listen tap can usually speak
        // right away; a failure is shown as a long toast.
        if (!TextToSpeechHelper.getInstance().isTtsInitialized()) {
            try {

                initializeTts(null, null);

            } catch (Exception e) {
                Toast.makeText(mContext, e.toString(), Toast.LENGTH_LONG).show();
            }

        }

        initializeLanguages();
        binding.shimmer.startShimmer();


        binding.micBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                promptSpeechInput();
            }
        });

        binding.translateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Constants.hideSoftKeyboard(mContext, binding.sentenceEdittext);

                mPos = 1;
                mSentence = binding.sentenceEdittext.getText().toString();

                // Only an exactly empty string is rejected; text made only of spaces goes on to
                // translation.
                if(mSentence.equals("")){

                    Constants.showToast(mContext,"Please Write Something To Translate !");

                }else{

                    // The network check comes before the ad counter, so offline taps neither show
                    // an ad nor advance addcount.
                    if (Constants.isNetworkConnected(mContext)) {

                        if(!SharedPref.getInstance(TextTranslator_old_Activity.this).getBooleanPref("removeads", false)) {

                            if (addcount % myvalue == 0) {

                                // Marks that adClosed or AdFailed must run the translation that
                                // this branch holds back while the interstitial shows.
                                mOpenActivity = true;
                                mGoogleAds.showInterstitialAds(false);

                            } else {
                                getTranslation();

                            }
                            // Incremented after the check on both branches, so the counter moves
                            // once per request whether or not an ad was shown.
                            addcount = addcount + 1;


                        }else {
                            getTranslation();

                        }




                    } else {
                        Constants.showToast(mContext, "Internet Connection Required!");
                    }
                }
            }
        });

        binding.copyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String mText = binding.translationText.getText().toString();
                if (TextUtils.isEmpty(mText)) {
                    Constants.showToast(mContext, "Nothing to copy");
                    return;
                }
                Constants.copyText(mContext, getResources().getString(R.string.copied), mText);
            }
        });

        binding.fromLangLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gofrom = 0;
                // LanguageActivity stores its choice itself; onResume then reloads it from
                // preferences.
                startActivity(new Intent(TextTranslator_old_Activity.this, LanguageActivity.class).putExtra("gofrom", gofrom));
            }
        });

        binding.toLangLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gofrom = 1;
                startActivity(new Intent(TextTranslator_old_Activity.this, LanguageActivity.class).putExtra("gofrom", gofrom));
            }
        });

        binding.shareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String mText = binding.translationText.getText().toString();
                if (TextUtils.isEmpty(mText)) {
                    Constants.showToast(mContext, "Nothing to share");
                    return;
                }
                Constants.share("", mText, mContext);
            }
        });

        binding.clearTextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears both fields together so the output never describes input that is no
                // longer shown.
                binding.sentenceEdittext.setText("");
                binding.translationText.setText("");
            }
        });


        binding.pasteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String mPasteText = Constants.getClipboardText(mContext);
                if (mPasteText.equalsIgnoreCase("")) {
                    Constants.showToast(mContext, "Nothing to paste!");
                } else {
                    binding.sentenceEdittext.setText(mPasteText);
                }
            }
        });


        binding.swapeLangBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stops any speech in the old target language before the languages are exchanged
                // and the texts cleared.
                TextToSpeechHelper.getInstance().stopSpeech();
                isSwape = true;
                binding.sentenceEdittext.setText("");
                binding.translationText.setText("");
                swapLangugesSettings();
            }
        });

        binding.listeneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String textToRead = binding.translationText.getText().toString();
                if (TextUtils.isEmpty(textToRead)) {
                    Constants.showToast(mContext, "Nothing to speak");
                    return;
                } else {
                    // The dialog is created once and reused; only its message changes between the
                    // fetching-audio and translating states.
                    if (mProgressDialog == null) {
                        mProgressDialog = new ProgressDialog(mContext);
                        mProgressDialog.setCancelable(false);
                        String progressText = getResources().getString(R.string.fetchingAudio);
                        SpannableString progressMessage = new SpannableString(progressText);
                        progressMessage.setSpan(new ForegroundColorSpan(Color.BLACK), 0, progressMessage.length(), 0);
                        progressMessage.setSpan(new RelativeSizeSpan(1.2f), 0, progressMessage.length(), 0);
                        mProgressDialog.setMessage(progressMessage);
                    } else {
                        mProgressDialog.setCancelable(false);
                        String progressText = getResources().getString(R.string.fetchingAudio);
                        SpannableString progressMessage = new SpannableString(progressText);
                        progressMessage.setSpan(new ForegroundColorSpan(Color.BLACK), 0, progressMessage.length(), 0);
                        progressMessage.setSpan(new RelativeSizeSpan(1.2f), 0, progressMessage.length(), 0);
                        mProgressDialog.setMessage(progressMessage);
                    }
                    // Shown before speaking and dismissed by onSpeechStart or onSpeechError on the
                    // listener registered in onResume.
                    mProgressDialog.show();

                    String updatedLangString;
                    // Rebuilds a Locale from the target locale's string form, for example "fr_FR"
                    // split into "fr" and "FR". The string must contain an underscore with a
                    // country part, or ar[1] is out of range.
                    String toLangCountryCode = mToLanguageModel.getLocale().toString();
                    String[] ar = toLangCountryCode.split("_");
                    updatedLangString = ar[0];
                    String countryCode = ar[1];

                    Locale toLocale = new Locale(updatedLangString, countryCode);

                    speakData(textToRead, toLocale);

                }
            }
        });
    }


    /**
     * speakLanguage is the text to speak once the engine is ready; null just starts the engine.
     */
    private void initializeTts(String speakLanguage, Locale locale) {
        try {
            TextToSpeechHelper.getInstance().initializeTts(mContext, new TextToSpeechHelper.iTtsListener() {
                @Override
                public void onInitialized() {
                    // Deferred speech: text requested before the engine was ready is spoken from
                    // this callback.
                    if (speakLanguage != null) {
                        speakData(speakLanguage, locale);
                    }
                }

                // The "fetching audio" dialog is closed as on a speech error.
                @Override
                public void onInitializationError() {
                    iTextToSpeechHelper.onSpeechError(null);
                }
            });
        } catch (Exception e) {
            Toast.makeText(mContext, e.toString(), Toast.LENGTH_LONG).show();
        }
    }

    private void speakData(String text, Locale locale) {
        // Any current utterance is stopped so a new tap restarts speech instead of queueing after
        // it.
        TextToSpeechHelper.getInstance().stopSpeech();

        // Without a ready engine, speaking is handed to initializeTts, whose onInitialized
        // callback calls this method again with the same text and locale.
        if (!TextToSpeechHelper.getInstance().isTtsInitialized()) {
            try {
                initializeTts(text, locale);
            } catch (Exception e) {
                Log.i("error : ", e.toString());
            }

        } else {
            // The locale is set on every call, since the target language may have changed since
            // the last utterance.
            TextToSpeechHelper.getInstance().setLocale(locale, true, false);
            TextToSpeechHelper.getInstance().speakData(text);
        }
    }

    /**
     * Registered with TextToSpeechHelper in onResume; it only closes the progress dialog, and on
     * error also shows a message.
     */
    TextToSpeechHelper.iTextToSpeechHelper iTextToSpeechHelper = new TextToSpeechHelper.iTextToSpeechHelper() {
        @Override
        public void onSpeechStart(String utteranceId) {
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
            }
        }

        @Override
        public void onSpeechComplete(String utteranceId) {

        }

        @Override
        public void onSpeechError(String utteranceId) {

            // The toast appears only when a dialog exists, that is only after a listen tap has
            // created one.
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
                showtoastmsg("Audio Coming Soon");
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the languages, so a choice made in LanguageActivity shows up here.
        initializeLanguages();
        // Registered again on every resume, so this activity receives speech callbacks once it is
        // back in front.
        TextToSpeechHelper.getInstance().setTextToSpeechListener(TextTranslator_old_Activity.this, iTextToSpeechHelper);
        mIsBreakAd = false;

        // Preloads an interstitial so that a later request landing on the ad count has one ready.
        if(!SharedPref.getInstance(mContext).getBooleanPref("removeads", false)) {
            if (!mGoogleAds.isInterstitialAdLoaded()) {
                mGoogleAds.callInterstitialAds(false);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mIsBreakAd = true;
        // Speech stops whenever the screen leaves the foreground.
        TextToSpeechHelper.getInstance().stopSpeech();

    }

    @Override
    protected void onDestroy() {
        TextToSpeechHelper.getInstance().stopSpeech();

        super.onDestroy();
    }


    private void promptSpeechInput() {
        if (!Constants.isNetworkConnected(mContext)) {
            Constants.showToast(mContext, getString(R.string.internet_required));
        } else {
            Locale fromLocale = mFromLanguageModel.getLocale();

            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                    RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            // The source locale is passed in its string form, for example "en_US", as the
            // recognition language.
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, fromLocale.toString());
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT,
                    getString(R.string.speech_prompt));
            try {
                // Request code 1220 is matched in onActivityResult; devices with no recognizer
                // land in the catch and get a toast.
                startActivityForResult(intent, 1220);
            } catch (ActivityNotFoundException a) {
                Constants.showToast(mContext, getString(R.string.speech_not_supported_simple));
            }
        }
    }

    private void initializeLanguages() {
        HashMap<String, String> from_language = SharedPref.getInstance(mContext).getFromLanguage();
        // A missing id throws from requireNonNull and a non-numeric one throws
        // NumberFormatException, so preferences must always hold a numeric id for both languages.
        mFromLanguageModel.setId(Integer.parseInt(Objects.requireNonNull(from_language.get("from_lang_id"))));
        mFromLanguageModel.setLanguageCode(from_language.get("from_lang_code"));
        mFromLanguageModel.setCountryCode(from_language.get("from_country_code"));
        mFromLanguageModel.setFlag(from_language.get("from_flag"));
        fromLanguage = from_language.get("from_language");
        mFromLanguageModel.setLanguage(fromLanguage);
        mFromLanguageModel.initializeLocale();

        HashMap<String, String> to_language = SharedPref.getInstance(mContext).getToLanguage();

        mToLanguageModel.setId(Integer.parseInt(Objects.requireNonNull(to_language.get("to_lang_id"))));
        mToLanguageModel.setLanguageCode(to_language.get("to_lang_code"));
        mToLanguageModel.setCountryCode(to_language.get("to_country_code"));
        mToLanguageModel.setFlag(to_language.get("to_flag"));
        toLanguage = to_language.get("to_language");
        mToLanguageModel.setLanguage(toLanguage);
        mToLanguageModel.initializeLocale();

        // The label keeps only the text before the first space, for example "Chinese (Simplified)"
        // becomes "Chinese"; the model still holds the full name.
        if (fromLanguage.contains("(")) {
            String[] ar = fromLanguage.split(" ");
            fromLanguage = ar[0];
        }
        if (toLanguage.contains("(")) {
            String[] ar = toLanguage.split(" ");
            toLanguage = ar[0];
        }
        binding.fromLangName.setText(fromLanguage);
        binding.toLangName.setText(toLanguage);


        // The flag value is used as a drawable resource name; getIdentifier returns 0 when no
        // drawable has that name.
        String imageName = "drawable/" + to_language.get("to_flag");
        int imageResource = mContext.getResources().getIdentifier(imageName, null, mContext.getPackageName());
        binding.toflagImg.setImageResource(imageResource);

        imageName = "drawable/" + from_language.get("from_flag");
        imageResource = mContext.getResources().getIdentifier(imageName, null, mContext.getPackageName());
        binding.fromflagImg.setImageResource(imageResource);


    }

    private String mSentence;
    private int mPos = 0;
    private boolean isSwape = false;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1220 returns from speech recognition; 1221 reloads the languages after a successful
        // result.
        switch (requestCode) {
            case 1220: {
                if (resultCode == RESULT_OK && null != data) {
                    ArrayList<String> result = data
                            .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    // Only the best match is used, appended with a trailing space so a following
                    // dictation does not run into it.
                    String mMessage = result.get(0);
                    binding.sentenceEdittext.append(mMessage + " ");

                    // The whole field, not just the new words, becomes the sentence to translate.
                    mSentence = binding.sentenceEdittext.getText().toString();
                    mPos = 1;


                    // Same ad gating as the translate button, sharing the addcount counter, but
                    // without a network check.
                    if(!SharedPref.getInstance(mContext).getBooleanPref("removeads", false)) {
                        if (addcount % myvalue == 0) {

                            mOpenActivity = true;
                            mGoogleAds.showInterstitialAds(false);

                        } else {
                            getTranslation();

                        }
                        addcount = addcount + 1;


                    }else {
                        getTranslation();

                    }




                } else {
                    showtoastmsg(getResources().getString(R.string.general_error));
                }
                break;
            }
            case 1221: {
                if (resultCode == RESULT_OK && null != data) {
                    initializeLanguages();
                } else {
                    showtoastmsg(getResources().getString(R.string.general_error));
                }
                break;
            }
        }

    }

    /**
     * Shows the translating dialog, then hands the sentence and both language codes to a new
     * Translator that reports back through onGetTranslation.
     */
    private void getTranslation() {
        mGetTranslation = false;
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(mContext);
            mProgressDialog.setCancelable(false);
            String progressText = getResources().getString(R.string.translating_message);
            SpannableString progressMessage = new SpannableString(progressText);
            progressMessage.setSpan(new ForegroundColorSpan(Color.BLACK), 0, progressMessage.length(), 0);
            progressMessage.setSpan(new RelativeSizeSpan(1.2f), 0, progressMessage.length(), 0);
            mProgressDialog.setMessage(progressMessage);
        } else {
            mProgressDialog.setCancelable(false);
            String progressText = getResources().getString(R.string.translating_message);
            SpannableString progressMessage = new SpannableString(progressText);
            progressMessage.setSpan(new ForegroundColorSpan(Color.BLACK), 0, progressMessage.length(), 0);
            progressMessage.setSpan(new RelativeSizeSpan(1.2f), 0, progressMessage.length(), 0);
            mProgressDialog.setMessage(progressMessage);
        }
        // Dismissed in onGetTranslation when the result arrives.
        mProgressDialog.show();

        String from_language_code = mFromLanguageModel.getLanguageCode();
        String to_language_code = mToLanguageModel.getLanguageCode();

        // A new Translator is built for each request, with this activity as its listener.
        Translator translator = new Translator(mContext, this);
        translator.getTranslation(mSentence, from_language_code, to_language_code);
        translator.execute("");
    }


    @Override
    public void onGetTranslation(String translatedText) {
        try {

            // The dialog is always non-null here, because getTranslation creates it before
            // starting any request.
            if (mProgressDialog.isShowing())
                mProgressDialog.dismiss();
            if (TextUtils.isEmpty(translatedText)) {
                showtoastmsg("No translation found!");

            } else {

                binding.translationText.setText(translatedText);

                // The two branches differ in which language is stored as the source in the history
                // record; mIsToSelected stores the target language first.
                if (mIsToSelected) {
                    if (mFromLanguageModel.getLanguageCode().equalsIgnoreCase("en")) {
                        // Capitalizes only the first character: "hello" becomes "Hello".
                        // toUpperCase converts the whole string, and only its first character is
                        // kept.
                        if (translatedText.length() > 0)
                            translatedText = translatedText.toUpperCase().charAt(0) + translatedText.substring(1);
                    }
                    if (mToLanguageModel.getLanguageCode().equalsIgnoreCase("en")) {
                        if (mSentence.length() > 0)
                            mSentence = mSentence.toUpperCase().charAt(0) + mSentence.substring(1);
                    }
                    historyModel = new HistoryRecords(mSentence, translatedText, mToLanguageModel.getLanguage().toString(),
                            mFromLanguageModel.getLanguage().toString(), mToLanguageModel.getLocale().toString(),
                            mFromLanguageModel.getLocale().toString(), mToLanguageModel.getLanguageCode().toString(),
                            mFromLanguageModel.getLanguageCode(), mToLanguageModel.getFlag().toString(), mFromLanguageModel.getFlag().toString());


                } else {
                    // Only text on the English side is capitalized; other scripts are left as
                    // returned.
                    if (mFromLanguageModel.getLanguageCode().equalsIgnoreCase("en")) {
                        if (mSentence.length() > 0)
                            mSentence = mSentence.toUpperCase().charAt(0) + mSentence.substring(1);
                    }
                    if (mToLanguageModel.getLanguageCode().equalsIgnoreCase("en")) {
                        if (translatedText.length() > 0)
                            translatedText = translatedText.toUpperCase().charAt(0) + translatedText.substring(1);
                    }
                    historyModel = new HistoryRecords(mSentence, translatedText, mFromLanguageModel.getLanguage().toString(),
                            mToLanguageModel.getLanguage().toString(), mFromLanguageModel.getLocale().toString(),
                            mToLanguageModel.getLocale().toString(), mFromLanguageModel.getLanguageCode(),
                            mToLanguageModel.getLanguageCode().toString(), mFromLanguageModel.getFlag().toString(), mToLanguageModel.getFlag().toString());

                }
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

    }

    /**
     * True only while a translation waits for an interstitial to finish.
     */
    private boolean mOpenActivity = false;

    /**
     * Load banner ad
     */
    private void loadBannerAd() {
        adView = new AdView(TextTranslator_old_Activity.this);

        // The banner unit id comes from string resources.
        adView.setAdUnitId(getString(R.string.admob_banner_id));


        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);

        Bundle extras = new Bundle();
        // The "collapsible" extra with "bottom" asks for a collapsible banner anchored at the
        // bottom edge.
        extras.putString("collapsible", "bottom");

        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();
        // The view is added to the container before loadAd, so the ad has a parent to show in.
        binding.bannerContainer.addView(adView);
        adView.loadAd(adRequest);
    }

    /**
     * Returns an anchored adaptive banner size for the current orientation, based on the available
     * width in density-independent pixels.
     */
    private AdSize getAdSize() {

        WindowMetrics windowMetrics = null;
        DisplayMetrics displayMetrics = null;


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowMetrics = getWindowManager().getCurrentWindowMetrics();
        }else {
            displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        }

        Rect bounds = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            bounds = windowMetrics.getBounds();
        }

        // Before layout the container width is 0; on API 30 and above the window bounds width is
        // used instead.
        float adWidthPixels = binding.bannerContainer.getWidth();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (adWidthPixels == 0) {
                adWidthPixels = bounds.width();
            }
        } else {
            // Below API 30 the display width is always used, even when the container already has a
            // width.
            adWidthPixels = displayMetrics.widthPixels;
        }
        float density = getResources().getDisplayMetrics().density;
        // Converts pixels to dp, for example 1080 px at density 2.625 gives 411 dp.
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

    }

    // The translation held back for the interstitial runs once the ad is closed or failed.
    @Override
    public void adClosed() {
        if (mOpenActivity) {
            mOpenActivity = false;
            getTranslation();
        }
    }

    /**
     * A failed ad is treated like a closed one, so a held-back translation still runs.
     */
    @Override
    public void AdFailed() {
        adClosed();
    }

    @Override
    public void adLoaded() {}
}
