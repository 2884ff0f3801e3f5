/*
 * Runs the speech-to-text screen. The user picks a source language, dictates through the system
 * speech recognizer, and the recognized text is appended to an editable box. That text can then be
 * spoken aloud, shared, sent by SMS, copied or cleared. initializeLanguages reads the source
 * language from SharedPref into mFromLanguageModel on create and on every resume, and its language
 * and country codes build the Locale used by both the recognizer and text-to-speech. Speech goes
 * through the TextToSpeechHelper singleton: speakData initializes it when needed, and the
 * iTextToSpeechHelper listener registered in onResume dismisses the progress dialog that
 * showdialog opens.
 */
package com.melnedor.offlinetranslator;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.SpannableString;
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
import com.ixnevio.alllanguagestranslator.voicetranslation.databinding.ActivitySpeechtotextBinding;
import com.melnedor.offlinetranslator.base.BaseActivity;
import com.melnedor.offlinetranslator.helper.Constants;
import com.melnedor.offlinetranslator.helper.TextToSpeechHelper;
import com.melnedor.offlinetranslator.model.LanguageModel;
import com.melnedor.offlinetranslator.sharedPreference.SharedPref;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

public class SpeechtotextActivity extends BaseActivity {
    private ActivitySpeechtotextBinding binding;
    private ProgressDialog mProgressDialog;
    private Context mContext;
    private LanguageModel mFromLanguageModel;
    /**
     * Display name of the source language, cut to its first word when it contains a parenthesis;
     * it is refreshed by initializeLanguages.
     */
    private String fromLanguage = "";
    /**
     * Created only by loadBannerAd, so it stays null when ads are removed or the banner flag is
     * off.
     */
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySpeechtotextBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.setLifecycleOwner(this);
        // init sets the same back listener again, and that later listener replaces this one.
        binding.btnBack.setOnClickListener(view -> {
            onBackPressed();
        });
        mContext = this;
        mFromLanguageModel = new LanguageModel();

        // The shimmer placeholder runs only while a banner is being loaded. It is hidden when the
        // "removeads" preference is true or when Constants.mbanner, filled from remote config by
        // the splash screen's fetch, is false.
        if (!SharedPref.getInstance(this).getBooleanPref("removeads", false)) {
            if (Constants.mbanner) {
                loadBannerAd();
                binding.shimmerViewContainer.startShimmer();
            } else {
                binding.shimmerViewContainer.setVisibility(View.GONE);
            }
        } else {
            binding.shimmerViewContainer.setVisibility(View.GONE);
        }

        // init runs last because its listeners and initializeLanguages use mContext and
        // mFromLanguageModel, which are assigned above.
        init();
    }

    public void init() {
        binding.btnBack.setOnClickListener(view -> onBackPressed());

        // Passing null text only starts the engine, so nothing is spoken when the screen opens.
        if (!TextToSpeechHelper.getInstance().isTtsInitialized()) {
            try {
                initializeTts(null, null);
            } catch (Exception e) {
                Toast.makeText(mContext, e.toString(), Toast.LENGTH_LONG).show();
            }
        }

        initializeLanguages();

        binding.imgMicspeak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                promptSpeechInput();
            }
        });

        binding.fromLangLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SpeechtotextActivity.this, LanguageActivity.class).putExtra("gofrom", 0));
            }
        });

        binding.ivSpeaker.setOnClickListener(v -> {
            if (binding.edtInputtext.getText().toString().isEmpty()) {
                Constants.showToast(mContext, "write something");
            } else {
                // The dialog stays up until the helper reports onSpeechStart or onSpeechError
                // through iTextToSpeechHelper.
                showdialog();
                Locale locale = new Locale(mFromLanguageModel.getLanguageCode(), mFromLanguageModel.getCountryCode());
                speakData(binding.edtInputtext.getText().toString(), locale);
            }
        });

        binding.ivShare.setOnClickListener(v -> {
            if (binding.edtInputtext.getText().toString().isEmpty()) {
                Constants.showToast(mContext, "write something");
            } else {
                Constants.share("", binding.edtInputtext.getText().toString(), mContext);
            }
        });

        binding.ivMessage.setOnClickListener(v -> {
            if (binding.edtInputtext.getText().toString().isEmpty()) {
                Constants.showToast(mContext, "write something");
            } else {
                // The "sms:" URI carries no number, so the messaging app opens with only the body
                // prefilled; before Android O the intent is also given the MMS-SMS type.
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:"));
                i.putExtra("sms_body", binding.edtInputtext.getText().toString());
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    i.setType("vnd.android-dir/mms-sms");
                }
                startActivity(i);
            }
        });

        binding.ivCopy.setOnClickListener(v -> {
            if (binding.edtInputtext.getText().toString().isEmpty()) {
                Constants.showToast(mContext, "write something");
            } else {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("text", binding.edtInputtext.getText().toString());
                // The toast is shown only when the clipboard service was obtained and the copy
                // actually happened.
                if (clipboard != null) {
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(this, "Text Copied !!!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        binding.ivClear.setOnClickListener(v -> {
            binding.edtInputtext.setText("");
        });
    }

    /**
     * Creates the non-cancelable dialog on the first call and reuses it afterwards; both branches
     * set the same black message at 1.2 times the normal size, so every show looks alike.
     */
    public void showdialog() {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(mContext);
            mProgressDialog.setCancelable(false);
            String loadingMsg = getResources().getString(R.string.fetchingAudio);
            SpannableString span = new SpannableString(loadingMsg);
            span.setSpan(new ForegroundColorSpan(Color.BLACK), 0, span.length(), 0);
            span.setSpan(new RelativeSizeSpan(1.2f), 0, span.length(), 0);
            mProgressDialog.setMessage(span);
        } else {
            mProgressDialog.setCancelable(false);
            String loadingMsg = getResources().getString(R.string.fetchingAudio);
            SpannableString span = new SpannableString(loadingMsg);
            span.setSpan(new ForegroundColorSpan(Color.BLACK), 0, span.length(), 0);
            span.setSpan(new RelativeSizeSpan(1.2f), 0, span.length(), 0);
            mProgressDialog.setMessage(span);
        }
        mProgressDialog.show();
    }

    /**
     * When speakLanguage is non-null, that text is spoken from onInitialized once the engine is
     * ready; with null it only initializes. Exceptions thrown while starting the helper are shown
     * as a long toast.
     */
    private void initializeTts(String speakLanguage, Locale locale) {
        try {
            TextToSpeechHelper.getInstance().initializeTts(mContext, new TextToSpeechHelper.iTtsListener() {
                @Override
                public void onInitialized() {
                    if (speakLanguage != null) {
                        speakData(speakLanguage, locale);
                    }
                }

                // The loading dialog is closed as on a speech error.
                @Override
                public void onInitializationError() {
                    iTextToSpeechHelper.onSpeechError(null);
                }
            });
        } catch (Exception e) {
            Toast.makeText(mContext, e.toString(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Stops any current utterance first so the new text does not overlap it. If the engine is not
     * ready, speaking is deferred to initializeTts, which calls speakData again from
     * onInitialized; otherwise the locale is applied and the text spoken at once.
     */
    private void speakData(String speakLanguage, Locale locale) {
        TextToSpeechHelper.getInstance().stopSpeech();
        if (!TextToSpeechHelper.getInstance().isTtsInitialized()) {
            try {
                initializeTts(speakLanguage, locale);
            } catch (Exception e) {
                Log.i("error : ", e.toString());
            }
        } else {
            TextToSpeechHelper.getInstance().setLocale(locale, true, false);
            TextToSpeechHelper.getInstance().speakData(speakLanguage);
        }
    }

    /**
     * Registered with the helper in onResume. onSpeechError shows its toast only when the dialog
     * exists, which means showdialog has run at least once.
     */
    TextToSpeechHelper.iTextToSpeechHelper iTextToSpeechHelper = new TextToSpeechHelper.iTextToSpeechHelper() {
        @Override
        public void onSpeechStart(String s) {
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
            }
        }

        @Override
        public void onSpeechComplete(String s) {}

        @Override
        public void onSpeechError(String s) {
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
                showtoastmsg("Audio Coming Soon");
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Re-registering on every resume points the singleton's callbacks at this screen.
        // Re-reading languages picks up a choice made in LanguageActivity when the user returns.
        TextToSpeechHelper.getInstance().setTextToSpeechListener(this, iTextToSpeechHelper);
        initializeLanguages();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Speech is stopped whenever the screen leaves the foreground, so audio does not continue
        // behind other screens.
        TextToSpeechHelper.getInstance().stopSpeech();
    }

    @Override
    protected void onDestroy() {
        TextToSpeechHelper.getInstance().stopSpeech();
        super.onDestroy();
    }

    /**
     * Recognition is started only with a network connection. locale.toString() joins the codes
     * with an underscore, e.g. "en" and "US" give "en_US". Request code 1220 is matched in
     * onActivityResult, and ActivityNotFoundException means no recognizer app is installed.
     */
    private void promptSpeechInput() {
        if (Constants.isNetworkConnected(mContext)) {
            Locale locale = new Locale(mFromLanguageModel.getLanguageCode(), mFromLanguageModel.getCountryCode());
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, locale.toString());
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt));

            try {
                startActivityForResult(intent, 1220);
            } catch (ActivityNotFoundException a) {
                Constants.showToast(mContext, getString(R.string.speech_not_supported_simple));
            }
        } else {
            Constants.showToast(mContext, getString(R.string.internet_required));
        }
    }

    private void initializeLanguages() {
        HashMap<String, String> fromMap = SharedPref.getInstance(mContext).getFromLanguage();
        // The "from_lang_id" entry must be present and numeric: requireNonNull throws on a missing
        // value and parseInt throws on non-digits.
        mFromLanguageModel.setId(Integer.parseInt(Objects.requireNonNull(fromMap.get("from_lang_id"))));
        mFromLanguageModel.setLanguageCode(fromMap.get("from_lang_code"));
        mFromLanguageModel.setCountryCode(fromMap.get("from_country_code"));
        mFromLanguageModel.setFlag(fromMap.get("from_flag"));
        this.fromLanguage = fromMap.get("from_language");
        mFromLanguageModel.setLanguage(this.fromLanguage);
        mFromLanguageModel.initializeLocale();
        // Example: "Chinese (Simplified)" splits on spaces to "Chinese"; names without "(" are
        // kept whole.
        if (this.fromLanguage.contains("(")) {
            this.fromLanguage = this.fromLanguage.split(" ")[0];
        }
        binding.fromLangName.setText(this.fromLanguage);
        String drawableId = "drawable/" + fromMap.get("from_flag");
        // Looks up the flag drawable by its stored name in this package; getIdentifier returns 0
        // when no such drawable exists.
        @SuppressLint("DiscouragedApi") int flagId = mContext.getResources().getIdentifier(drawableId, null, mContext.getPackageName());
        binding.fromflagImg.setImageResource(flagId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1220:
                if (resultCode == RESULT_OK && data != null) {
                    ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    // The first entry is the recognizer's top candidate. A trailing space keeps
                    // consecutive dictations separated in the box.
                    String speechText = result.get(0);
                    binding.edtInputtext.append(speechText + " ");
                } else {
                    showtoastmsg(getResources().getString(R.string.general_error));
                }
                break;

            // A successful result for request code 1221 reloads the source language from
            // SharedPref.
            case 1221:
                if (resultCode == RESULT_OK && data != null) {
                    initializeLanguages();
                } else {
                    showtoastmsg(getResources().getString(R.string.general_error));
                }
                break;
        }
    }

    private void loadBannerAd() {
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.admob_banner_id));
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        Bundle extras = new Bundle();
        // The "collapsible" extra with value "bottom" asks AdMob for a collapsible banner anchored
        // at the bottom.
        extras.putString("collapsible", "bottom");
        AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        // The view is attached to the container before loading starts.
        binding.bannerContainer.addView(adView);
        adView.loadAd(adRequest);
    }

    /**
     * Returns an anchored adaptive banner size whose width is in dp, e.g. 1080 px at density 3.0
     * gives 360 dp. On Android R and later the container's width is used, falling back to the
     * window bounds while the container is still 0 before layout; earlier versions always use the
     * display width.
     */
    private AdSize getAdSize() {
        WindowMetrics windowMetrics = null;
        DisplayMetrics display = null;
        Rect bounds = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowMetrics = getWindowManager().getCurrentWindowMetrics();
        } else {
            display = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(display);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            bounds = windowMetrics.getBounds();
        }

        float widthPixels = binding.bannerContainer.getWidth();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (widthPixels == 0) {
                widthPixels = bounds.width();
            }
        } else {
            widthPixels = display.widthPixels;
        }

        float density = getResources().getDisplayMetrics().density;
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
}
