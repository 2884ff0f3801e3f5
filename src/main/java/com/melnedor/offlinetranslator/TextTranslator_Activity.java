/*
 * Translates a typed or spoken sentence between two languages stored in shared preferences, speaks
 * the result aloud and keeps a scrollable history read from the translator database. onCreate
 * inflates the binding, may load a banner ad and calls init to wire the buttons; onResume reloads
 * the language pair and rebuilds the history list each time the screen comes back. A request goes
 * through getTranslation, which shows a progress dialog and starts a Translator whose callback
 * onGetTranslation hands the text to addata to save, list and speak. mIsToSelected, set by the mic
 * and edit buttons, decides the direction of each request, and mOpenActivity lets adClosed or
 * AdFailed run a translation held back for an interstitial.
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
import android.view.Display;
import android.view.View;
import android.view.WindowMetrics;
import android.widget.Toast;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.ixnevio.alllanguagestranslator.voicetranslation.R;
import com.ixnevio.alllanguagestranslator.voicetranslation.databinding.ActivityTextTranslatorBinding;
import com.melnedor.offlinetranslator.ads.AdmobInterstitialAdListener;
import com.melnedor.offlinetranslator.base.BaseActivity;
import com.melnedor.offlinetranslator.customadapter.TranslationHistoryAdapter_bkk;
import com.melnedor.offlinetranslator.db.DBManager_Translator;
import com.melnedor.offlinetranslator.helper.Constants;
import com.melnedor.offlinetranslator.helper.TextToSpeechHelper;
import com.melnedor.offlinetranslator.helper.Translator;
import com.melnedor.offlinetranslator.listner.TransItemClickListner;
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
public class TextTranslator_Activity extends BaseActivity implements Translator.TranslateListener, AdmobInterstitialAdListener {

    AdView adView;
    /**
     * Starts at 1 and grows by one on each translate tap that has a network connection while ads
     * are on; it is compared with myvalue to decide when an interstitial comes first.
     */
    private long addcount = 1;

    /**
     * Interval read from the "madcount" preference, default 2. It is used as a divisor, so it must
     * be positive. With 2, taps one and three translate at once while taps two and four show the
     * ad first.
     */
    long myvalue;


    /**
     * Registered with the speech helper in onResume; it closes the translating dialog once
     * playback starts or fails.
     */
    TextToSpeechHelper.iTextToSpeechHelper iTextToSpeechHelper = new TextToSpeechHelper.iTextToSpeechHelper() {
        @Override
        public void onSpeechStart(String utteranceId) {
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
            }
        }

        @Override
        public void onSpeechError(String utteranceId) {
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
                // The toast appears only if getTranslation has created the dialog in this
                // activity; a failed history playback before any translation shows nothing.
                showtoastmsg("Audio Coming Soon");
            }
        }

        @Override
        public void onSpeechComplete(String utteranceId) {

        }
    };
    /**
     * True while a translation waits behind an interstitial; adClosed clears it and then runs the
     * translation.
     */
    private boolean mOpenActivity = false;
    private boolean mIsBreakAd = false;
    private int mAdCount = 1;
    private LanguageModel mFromLanguageModel;
    private LanguageModel mToLanguageModel;
    private int mPos = 0;
    /**
     * True after the to-side mic is used; getTranslation and addata then swap source and target,
     * and promptSpeechInput listens in the to-language.
     */
    private boolean mIsToSelected = false;
    private boolean mGetTranslation = false;
    /**
     * Sentence being translated, kept from capture until addata stores it beside the result.
     */
    private String mSentence;
    /**
     * Built on the first getTranslation call and reused for later ones.
     */
    private ProgressDialog mProgressDialog;
    private boolean mIsDailyAlarm;
    /**
     * swipeVar is scratch space for swapping the two position strings in swapLangugesSettings.
     */
    private String fromLanguage, toLanguage, fromLanPosition, toLangPosition, swipeVar;
    private ActivityTextTranslatorBinding binding;
    private Context mContext;
    /**
     * Created in onResume; the delete-all button and addata use it, so they depend on onResume
     * having run.
     */
    private TranslationHistoryAdapter_bkk adapter;
    private boolean isSwape = false;
    /**
     * 0 asks LanguageActivity to pick the from-language, 1 the to-language.
     */
    private int gofrom = 0;
    HistoryRecords historyModel;
    /**
     * Replaced with a fresh list from the database in onResume and addata, so the adapter has to
     * get the new reference through setDataList each time.
     */
    public ArrayList<HistoryRecords> listContentArr = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTextTranslatorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registers this activity for interstitial callbacks on the inherited mGoogleAds.
        mGoogleAds.setInterstitialAdListener(this);
        binding.setLifecycleOwner(this);

        binding.btnBack.setOnClickListener(view -> {
            onBackPressed();
        });

        mContext = this;
        // Read once here, so a changed "madcount" preference only counts after the activity is
        // created again.
        myvalue = SharedPref.getInstance(this).getLongPref("madcount", 2);

        // The models must exist before init, because initializeLanguages only fills them through
        // setters.
        mFromLanguageModel = new LanguageModel();
        mToLanguageModel = new LanguageModel();


        // The banner loads only when the "removeads" flag is false and Constants.mbanner is set;
        // otherwise the shimmer placeholder is hidden.
        if (!SharedPref.getInstance(this).getBooleanPref("removeads", false)) {
            if (Constants.mbanner) {
                loadBannerAd();

            } else {
                binding.shimmerViewContainer.setVisibility(View.GONE);
            }
        } else {

            binding.shimmerViewContainer.setVisibility(View.GONE);
        }

        init();


    }


    /**
     * All values of both maps are read before anything is written, so the first write cannot
     * overwrite the data needed for the second. With English to French stored, the preferences
     * become French to English, and initializeLanguages then reloads the models, labels and flags
     * from them.
     */
    public void swapLangugesSettings() {
        HashMap<String, String> fromMap = SharedPref.getInstance(mContext).getFromLanguage();
        String from_lang_idS = fromMap.get("from_lang_id");
        String from_lang_codeS = fromMap.get("from_lang_code");
        String from_country_codeS = fromMap.get("from_country_code");
        String from_flagS = fromMap.get("from_flag");
        String from_languageS = fromMap.get("from_language");

        HashMap<String, String> toMap = SharedPref.getInstance(mContext).getToLanguage();
        String to_lang_idS = toMap.get("to_lang_id");
        String to_lang_codeS = toMap.get("to_lang_code");
        String to_country_codeS = toMap.get("to_country_code");
        String to_flagS = toMap.get("to_flag");
        String to_languageS = toMap.get("to_language");

        SharedPref.getInstance(mContext).setToLanguage(from_lang_idS, from_lang_codeS,
                from_country_codeS, from_flagS, from_languageS);
        SharedPref.getInstance(mContext).setFromLanguage(to_lang_idS, to_lang_codeS,
                to_country_codeS, to_flagS, to_languageS);

        swipeVar = fromLanPosition;
        fromLanPosition = toLangPosition;
        toLangPosition = swipeVar;

        initializeLanguages();
    }

    /**
     * Wires every button. Speech is initialised here without speaking, so that it is usually ready
     * before the first result.
     */
    public void init() {

        binding.btnBack.setOnClickListener(view -> {
            onBackPressed();
        });

        if (!TextToSpeechHelper.getInstance().isTtsInitialized()) {
            try {
                initializeTts(null, null);
            } catch (Exception e) {
                Toast.makeText(mContext, e.toString(), Toast.LENGTH_LONG).show();
            }
        }

        initializeLanguages();

        // Empties the history table, the in-memory list and the adapter, then hides the list.
        binding.btnDeleteall.setOnClickListener(view -> {
            DBManager_Translator.getInstance(TextTranslator_Activity.this).clearHistory();
            showtoastmsg("History deleted successfully ");
            listContentArr.clear();
            adapter.setDataList(listContentArr);
            binding.rvData.setAdapter(adapter);
            binding.rvData.invalidate();
            binding.rvData.setVisibility(View.GONE);

        });

        binding.imgMicfrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIsToSelected = false;
                promptSpeechInput();
            }
        });

        binding.imgMicto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIsToSelected = true;
                promptSpeechInput();
            }
        });


        // Shows the typed input panel and resets the direction to from-language to to-language.
        binding.imgEdit.setOnClickListener(view -> {
            mIsToSelected = false;

            binding.rlEditTrans.setVisibility(View.VISIBLE);
            binding.rlMics.setVisibility(View.GONE);
        });

        binding.imgMicsTwo.setOnClickListener(view -> {
            mIsToSelected = false;

            binding.rlEditTrans.setVisibility(View.GONE);
            binding.rlMics.setVisibility(View.VISIBLE);
        });

        // Hides the keyboard and captures the text first. Empty text and a missing connection each
        // end in a toast without translating.
        binding.imgTranslate.setOnClickListener(view -> {
            Constants.hideSoftKeyboard(mContext, binding.sentenceEdittext);
            mPos = 1;
            mSentence = binding.sentenceEdittext.getText().toString();
            if (mSentence.equals("")) {

                Constants.showToast(mContext, "Please Write Something To Translate !");

            } else if (Constants.isNetworkConnected(mContext)) {

                // The field is cleared only after mSentence has captured the text. On the ad path
                // the sentence to translate is therefore held only in mSentence.
                binding.sentenceEdittext.setText("");

                if (!SharedPref.getInstance(mContext).getBooleanPref("removeads", false)) {
                    // Example with myvalue 2: addcount 1 translates at once, addcount 2 gives
                    // remainder 0, so the ad shows and the translation waits for adClosed.
                    if (addcount % myvalue == 0) {
                        mOpenActivity = true;
                        mGoogleAds.showInterstitialAds(false);
                    } else {
                        getTranslation();
                    }
                    addcount++;
                } else {
                    getTranslation();
                }
            } else {
                Constants.showToast(mContext, "Internet Connection Required!");
            }
        });

        binding.fromLangLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gofrom = 0;
                // Started without a result request; the new choice takes effect when onResume
                // calls initializeLanguages on return.
                startActivity(new Intent(TextTranslator_Activity.this, LanguageActivity.class).putExtra("gofrom", gofrom));
            }
        });

        // to language
        binding.toLangLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gofrom = 1;
                startActivity(new Intent(TextTranslator_Activity.this, LanguageActivity.class).putExtra("gofrom", gofrom));
            }
        });

        // on button swap click
        binding.swapeLangBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops playback and clears the input before swapping, so no old text or speech
                // stays from the previous direction.
                TextToSpeechHelper.getInstance().stopSpeech();
                isSwape = true;
                binding.sentenceEdittext.setText("");
                swapLangugesSettings();

            }
        });

    }

    /**
     * With a null speakLanguage the engine is only initialised; otherwise the text is spoken once
     * initialisation reports success. An initialisation error is ignored silently.
     */
    private void initializeTts(final String speakLanguage, final Locale locale) {
        try {
            TextToSpeechHelper.getInstance().initializeTts(mContext, new TextToSpeechHelper.iTtsListener() {
                @Override
                public void onInitialized() {
                    if (speakLanguage != null) {
                        speakData(speakLanguage, locale);
                    }
                }

                @Override
                public void onInitializationError() {

                }
            });
        } catch (Exception ex) {
            Toast.makeText(mContext, ex.toString(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Any current speech is stopped first. If the engine is not ready, initialisation is started
     * and the text is spoken from its callback; otherwise the locale is set and the text spoken at
     * once.
     */
    private void speakData(String speakLanguage, Locale locale) {
        TextToSpeechHelper.getInstance().stopSpeech();
        if (!TextToSpeechHelper.getInstance().isTtsInitialized()) {
            try {
                initializeTts(speakLanguage, locale);
            } catch (Exception ex) {
                Log.i("error : ", ex.toString());
            }
        } else {
            TextToSpeechHelper.getInstance().setLocale(locale, true, false);
            TextToSpeechHelper.getInstance().speakData(speakLanguage);
        }
    }

    /**
     * Reloads the language pair to pick up changes made in LanguageActivity and registers the
     * speech listener again. It then rebuilds the history adapter, whose click handler serves
     * share, copy, delete and speak actions.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initializeLanguages();
        TextToSpeechHelper.getInstance().setTextToSpeechListener(TextTranslator_Activity.this, iTextToSpeechHelper);
        mIsBreakAd = false;

        // The old list is emptied in place before the reference is replaced by the database
        // result.
        listContentArr.clear();
        listContentArr = DBManager_Translator.getInstance(TextTranslator_Activity.this).getHistoryRecords();
        adapter = new TranslationHistoryAdapter_bkk(TextTranslator_Activity.this, new TransItemClickListner() {
            @Override
            public void itemClick(int position, HistoryRecords listData, String type) {

                if (type.equals("share")) {
                    Constants.share("Share", listData.getTranslation(), TextTranslator_Activity.this);
                } else if (type.equals("copy")) {
                    copyText_clip("" + listData.getTranslation());
                    Toast.makeText(TextTranslator_Activity.this, R.string.textcopied, Toast.LENGTH_SHORT).show();

                } else if (type.equals("delete")) {
                    // The database row is removed by its id and the row at the same position
                    // leaves the list, keeping list and adapter in step; the list is hidden when
                    // it becomes empty.
                    DBManager_Translator.getInstance(TextTranslator_Activity.this).deleteRecord_history(listData.get_id() + "");
                    listContentArr.remove(position);
                    adapter.notifyItemRemoved(position);

                    if (listContentArr.size() == 0) {

                        binding.rvData.setVisibility(View.GONE);
                    } else {
                        binding.rvData.setVisibility(View.VISIBLE);

                    }
                } else if (type.equals("speak")) {

                    // Only the stored to-language code is used, so the locale carries no country;
                    // a code "fr" gives the locale "fr".
                    String lang = listData.getToLangCode();
                    Locale locale = new Locale(lang);

                    speakData(listData.getTranslation(), locale);

                }
            }


        });

        adapter.setDataList(listContentArr);
        binding.rvData.setAdapter(adapter);

        // A non-empty list is marked at its last row through setpostion and scrolled to that row.
        if (listContentArr.size() > 0) {
            binding.rvData.setVisibility(View.VISIBLE);
            adapter.setpostion(listContentArr.size() - 1);
            adapter.notifyDataSetChanged();
            binding.rvData.smoothScrollToPosition(listContentArr.size() - 1);
        } else {
            binding.rvData.setVisibility(View.GONE);
        }

    }


    @Override
    protected void onPause() {
        super.onPause();
        mIsBreakAd = true;
        TextToSpeechHelper.getInstance().stopSpeech();
    }

    @Override
    protected void onDestroy() {
        TextToSpeechHelper.getInstance().stopSpeech();
        super.onDestroy();
    }

    /**
     * Needs a network connection. The locale comes from the side chosen by mIsToSelected, and
     * language "en" with country "US" is sent as "en_US". Request code 1220 is matched in
     * onActivityResult, and a device without a recogniser only gets a toast.
     */
    private void promptSpeechInput() {
        if (!Constants.isNetworkConnected(mContext)) {
            Constants.showToast(mContext, getString(R.string.internet_required));
            return;
        }
        Locale locale;
        if (mIsToSelected) {
            locale = new Locale(mToLanguageModel.getLanguageCode(), mToLanguageModel.getCountryCode());
        } else {
            locale = new Locale(mFromLanguageModel.getLanguageCode(), mFromLanguageModel.getCountryCode());
        }
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, locale.toString());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT,
                getString(R.string.speech_prompt));
        try {
            startActivityForResult(intent, 1220);
        } catch (ActivityNotFoundException a) {
            Constants.showToast(mContext, getString(R.string.speech_not_supported_simple));
        }
    }

    /**
     * Fills both language models and the header from the stored preferences. A missing id throws
     * NullPointerException through requireNonNull, and a non-numeric id throws
     * NumberFormatException.
     */
    private void initializeLanguages() {

        HashMap<String, String> fromMap = SharedPref.getInstance(mContext).getFromLanguage();
        String from_lang_idS = fromMap.get("from_lang_id");
        String from_lang_codeS = fromMap.get("from_lang_code");
        String from_country_codeS = fromMap.get("from_country_code");
        String from_flagS = fromMap.get("from_flag");
        fromLanguage = fromMap.get("from_language");
        mFromLanguageModel.setId(Integer.parseInt(Objects.requireNonNull(from_lang_idS)));
        mFromLanguageModel.setLanguageCode(from_lang_codeS);
        mFromLanguageModel.setCountryCode(from_country_codeS);
        mFromLanguageModel.setFlag(from_flagS);
        mFromLanguageModel.setLanguage(fromLanguage);
        mFromLanguageModel.initializeLocale();

        HashMap<String, String> toMap = SharedPref.getInstance(mContext).getToLanguage();
        String to_lang_idS = toMap.get("to_lang_id");
        String to_lang_codeS = toMap.get("to_lang_code");
        String to_country_codeS = toMap.get("to_country_code");
        String to_flagS = toMap.get("to_flag");
        toLanguage = toMap.get("to_language");
        mToLanguageModel.setId(Integer.parseInt(Objects.requireNonNull(to_lang_idS)));
        mToLanguageModel.setLanguageCode(to_lang_codeS);
        mToLanguageModel.setCountryCode(to_country_codeS);
        mToLanguageModel.setFlag(to_flagS);
        mToLanguageModel.setLanguage(toLanguage);
        mToLanguageModel.initializeLocale();
        // Labels with a bracket keep only the first word, so "Chinese (Simplified)" is shown as
        // "Chinese".
        if (fromLanguage.contains("(")) {
            String[] df = fromLanguage.split(" ");
            fromLanguage = df[0];
        }
        if (toLanguage.contains("(")) {
            String[] df = toLanguage.split(" ");
            toLanguage = df[0];
        }
        binding.fromLangName.setText(fromLanguage);
        binding.toLangName.setText(toLanguage);

        // set flag image on from and to language buttons
        String mDrawableName = "drawable/" + to_flagS;
        // The flag is looked up by drawable name; getIdentifier returns 0 when no drawable has
        // that name.
        int toflag = mContext.getResources().getIdentifier(mDrawableName, null, mContext.getPackageName());
        binding.toflagImg.setImageResource(toflag);

        String mDrawableName2 = "drawable/" + from_flagS;
        int fromflag = mContext.getResources().getIdentifier(mDrawableName2, null, mContext.getPackageName());
        binding.fromflagImg.setImageResource(fromflag);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {

        super.onActivityResult(requestCode, resultCode, intent);

        // A cancelled or empty result shows the general error toast for either request code.
        switch (requestCode) {
            // speech input result
            case 1220: {
                if (resultCode == RESULT_OK && null != intent) {
                    ArrayList<String> result = intent.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    // Only the first recognised phrase is used; the direction stays as the mic
                    // button set it.
                    mSentence = result.get(0);
                    mPos = 1;
                    getTranslation();
                } else {
                    showtoastmsg(getResources().getString(R.string.general_error));
                }
            }
            break;
            // language selection result
            case 1221: {
                if (resultCode == RESULT_OK && intent != null) {
                    // Reloads the language pair after a language selection returns.
                    initializeLanguages();
                } else {
                    showtoastmsg(getResources().getString(R.string.general_error));
                }
            }
            break;


        }
    }

    /**
     * The dialog is built once as non-cancelable and gets its message again on each call, black
     * text at 1.2 times normal size. A new Translator is created per request, given the sentence
     * and the two codes in the order set by mIsToSelected, and started; the result comes back
     * through onGetTranslation.
     */
    private void getTranslation() {
        mGetTranslation = false;
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(mContext);
            mProgressDialog.setCancelable(false);
            String message = getResources().getString(R.string.translating_message);
            SpannableString m = new SpannableString(message);
            m.setSpan(new ForegroundColorSpan(Color.BLACK), 0, m.length(), 0);
            m.setSpan(new RelativeSizeSpan(1.2f), 0, m.length(), 0);
            mProgressDialog.setMessage(m);

        } else {
            mProgressDialog.setCancelable(false);
            String message = getResources().getString(R.string.translating_message);
            SpannableString m = new SpannableString(message);
            m.setSpan(new ForegroundColorSpan(Color.BLACK), 0, m.length(), 0);
            m.setSpan(new RelativeSizeSpan(1.2f), 0, m.length(), 0);
            mProgressDialog.setMessage(m);
        }

        mProgressDialog.show();

        String fromLang, toLang;
        // A to-side request translates from the to-language into the from-language.
        if (mIsToSelected) {
            fromLang = mToLanguageModel.getLanguageCode();
            toLang = mFromLanguageModel.getLanguageCode();
        } else {
            fromLang = mFromLanguageModel.getLanguageCode();
            toLang = mToLanguageModel.getLanguageCode();
        }
        Translator translator = new Translator(mContext, this);
        translator.getTranslation(mSentence, fromLang, toLang);
        translator.execute("");
    }

    /**
     * Closes the dialog first. A null or empty result only gives a toast; any other text goes to
     * addata. An IllegalArgumentException from this block is printed and dropped, and the result
     * is then not saved.
     */
    @Override
    public void onGetTranslation(String text) {
        try {
            if (mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
            if (TextUtils.isEmpty(text)) {
                showtoastmsg("No translation found!");
            } else {
                addata(text);


            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the history record with locale, code, name and flag in source-then-target order for
     * the current direction, then speaks the result in the target language with its country.
     */
    public void addata(String text) {
        HistoryRecords historyModel;
        if (mIsToSelected) {

            historyModel = new HistoryRecords(mSentence, text,
                    mToLanguageModel.getLocale().toString(), mFromLanguageModel.getLocale().toString(), mToLanguageModel.getLanguageCode().toString(), mFromLanguageModel.getLanguageCode(),
                    mToLanguageModel.getLanguage().toString(), mFromLanguageModel.getLanguage().toString(), mToLanguageModel.getFlag().toString(),
                    mFromLanguageModel.getFlag().toString());
            speakData(text, new Locale(mFromLanguageModel.getLanguageCode(), mFromLanguageModel.getCountryCode()));
        } else {
            historyModel = new HistoryRecords(mSentence, text,
                    mFromLanguageModel.getLocale().toString(), mToLanguageModel.getLocale().toString(), mFromLanguageModel.getLanguageCode().toString(), mToLanguageModel.getLanguageCode(),
                    mFromLanguageModel.getLanguage().toString(), mToLanguageModel.getLanguage().toString(), mFromLanguageModel.getFlag().toString(),
                    mToLanguageModel.getFlag().toString());
            speakData(text, new Locale(mToLanguageModel.getLanguageCode(), mToLanguageModel.getCountryCode()));
        }
        // The record is saved first and the whole list is then reloaded from the database. Rows
        // then carry the ids that the delete action relies on.
        historyModel.saveHistoryRecord(TextTranslator_Activity.this);

        // The list is then replaced by the database rows and the view scrolls to the last one.
        listContentArr.clear();
        binding.rvData.invalidate();

        listContentArr = DBManager_Translator.getInstance(TextTranslator_Activity.this).getHistoryRecords();
        adapter.setDataList(listContentArr);

        if (listContentArr.size() == 0) {
            binding.rvData.setVisibility(View.GONE);
        } else {
            adapter.setpostion(listContentArr.size() - 1);
            adapter.notifyDataSetChanged();
            binding.rvData.smoothScrollToPosition(listContentArr.size() - 1);
            binding.rvData.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Builds an adaptive anchored banner sized by getAdSize and asks for a collapsible banner at
     * the bottom through the "collapsible" extra. The view is added to the container before the
     * request loads.
     */
    private void loadBannerAd() {

        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.admob_banner_id));
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);

        Bundle extras = new Bundle();
        extras.putString("collapsible", "bottom");

        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();
        binding.bannerContainer.addView(adView);
        adView.loadAd(adRequest);

    }

    /**
     * Converts a pixel width to density-independent pixels. On Android R and later the container
     * width is used, falling back to the window bounds when the container has not been laid out
     * yet; earlier versions always use the display width. Example: 1080 pixels at density 2.75
     * gives 392 after the cast drops the fraction.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.

        WindowMetrics windowMetrics = null;
        DisplayMetrics outMetrics = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowMetrics = getWindowManager().getCurrentWindowMetrics();
        } else {
            Display display = getWindowManager().getDefaultDisplay();
            outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
        }

        Rect bounds = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            bounds = windowMetrics.getBounds();
        }

        float widthPixels = binding.bannerContainer.getWidth();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // If the ad hasn't been laid out, default to the full screen width.
            if (widthPixels == 0) {
                widthPixels = bounds.width();
            }
        } else {
            widthPixels = outMetrics.widthPixels;
        }

        float density = getResources().getDisplayMetrics().density;
        int adWidth = (int) (widthPixels / density);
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
     * A failed interstitial is treated as closed, so a held-back translation still runs.
     */
    @Override
    public void AdFailed() {
        adClosed();
    }

    /**
     * Nothing is needed when an interstitial loads.
     */
    @Override
    public void adLoaded() {}
}
