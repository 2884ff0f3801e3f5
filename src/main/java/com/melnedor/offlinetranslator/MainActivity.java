/*
 * Runs the main translation screen: a typed or spoken sentence is translated online through
 * Translator or on the device through the view model's downloaded models. The result is spoken
 * through TextToSpeechHelper, saved as a HistoryRecords row and shown in a history list reread
 * from DBManager_Translator. Feature buttons, the menu dialog and the drawer all pass one ad gate:
 * addcount, tested against the stored madcount value, decides whether an interstitial comes first,
 * and poss holds the pending destination. openActivity runs that destination after the ad closes
 * or fails, and openActivityNew runs it at once. mIsToSelected, set by whichever mic was pressed,
 * decides for the whole pipeline which language is source and which is target. onResume reloads
 * languages, history, downloaded models and ad state, so returning from other screens refreshes
 * the display.
 */
package com.melnedor.offlinetranslator;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.speech.RecognizerIntent;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowMetrics;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.google.mlkit.nl.translate.TranslateLanguage;
import com.ixnevio.alllanguagestranslator.voicetranslation.R;
import com.ixnevio.alllanguagestranslator.voicetranslation.databinding.ActivityMainBinding;
import com.melnedor.offlinetranslator.ads.AdmobInterstitialAdListener;
import com.melnedor.offlinetranslator.ads.GoogleAds;
import com.melnedor.offlinetranslator.ads.admobnative.NativeTemplateStyle;
import com.melnedor.offlinetranslator.ads.admobnative.TemplateView;
import com.melnedor.offlinetranslator.base.BaseActivity;
import com.melnedor.offlinetranslator.customadapter.TranslationHistoryAdapter_bkk;
import com.melnedor.offlinetranslator.db.DBManager_Translator;
import com.melnedor.offlinetranslator.helper.BillingCheck;
import com.melnedor.offlinetranslator.helper.ConnectivityReceiver;
import com.melnedor.offlinetranslator.helper.Constants;
import com.melnedor.offlinetranslator.helper.TextToSpeechHelper;
import com.melnedor.offlinetranslator.helper.Translator;
import com.melnedor.offlinetranslator.listner.TransItemClickListner;
import com.melnedor.offlinetranslator.model.HistoryRecords;
import com.melnedor.offlinetranslator.model.LanguageModel;
import com.melnedor.offlinetranslator.sharedPreference.SharedPref;
import com.melnedor.offlinetranslator.viewmodel.TranslateViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Implements every callback it receives: translation results from Translator, row actions from the
 * history adapter, interstitial events from GoogleAds, connectivity changes registered with
 * AppController in onResume, and drawer item selection.
 */
public class MainActivity extends BaseActivity implements Translator.TranslateListener,
        TransItemClickListner, AdmobInterstitialAdListener, ConnectivityReceiver.ConnectivityReceiverListener,
        NavigationView.OnNavigationItemSelectedListener {
    /**
     * History rows shown in the list; each reload replaces this reference with a fresh database
     * read, so the adapter must be handed the new list each time, as onResume and addata do.
     */
    public ArrayList<HistoryRecords> listContentArr = new ArrayList<>();
    /**
     * Speech recogniser launcher, assigned by SpeechResult during onCreate and launched by
     * speechInput.
     */
    ActivityResultLauncher<Intent> someActivityResultLauncher;
    /**
     * Codes of the downloaded on-device models, replaced whenever availableModels emits; offline
     * translation needs both chosen codes to be in it.
     */
    List<String> languagesList = new ArrayList<>();
    /**
     * Languages the view model offers, appended on each onResume; the offline checks only test
     * whether it is empty.
     */
    List<TranslateViewModel.Language> languagesonline_list = new ArrayList<>();
    AdView adView;
    /**
     * Interstitial interval read from the stored madcount value, default 2; it is the modulus
     * applied to addcount, so it must be non-zero.
     */
    long myvalue;
    /**
     * Request code matched in onRequestPermissionsResult; the notification request in onCreate
     * uses 1 instead.
     */
    final int PERMISSION_REQUEST_CODE = 112;
    private ProgressDialog mProgressDialog;
    private TranslationHistoryAdapter_bkk adapter;
    private HistoryRecords historyRecords;
    /**
     * Set just before an interstitial is shown, so openActivity acts only on the ad close or
     * failure that follows a gated tap; openActivity clears it so one ad event runs the pending
     * action once.
     */
    private boolean mOpenActivity = false;
    private boolean mIsBreakAd = false;
    /**
     * Current source and target languages, filled from SharedPref by initializeLanguages on each
     * resume.
     */
    private LanguageModel mFromLanguageModel;
    private LanguageModel mToLanguageModel;
    private Locale speechLocale;
    /**
     * Text being translated, taken from the edit box or from the first speech result; addata
     * stores it as the input side of the history row.
     */
    private String mSentence = "";
    /**
     * True when the target-side mic started the input, which swaps source and target in
     * speechInput, getTranslation, offlinedata and addata; typed text and the source-side mic
     * reset it to false.
     */
    private boolean mIsToSelected = false;
    /**
     * Gated-tap counter shared by all buttons, starting at 1. With myvalue 2 successive taps go
     * direct, ad, direct, ad, because 1%2 is 1 and 2%2 is 0.
     */
    private long addcount = 1;
    /**
     * Header display names, cut to their first word when they contain a bracket.
     */
    private String fromLanguage, toLanguage;
    /**
     * Tells LanguageActivity which side to change: 0 for source, 1 for target.
     */
    private int gofrom = 0;
    /**
     * Pending destination for the ad gate: 0 menu dialog, 1 TextTranslator_Activity, 2
     * HistoryActivity, 3 DownloadOfflineLngActivity, 4 SpeechtotextActivity, 10 online
     * translation.
     */
    private int poss;
    /**
     * Source and target passed to viewModel.translate by offlinedata, already swapped when
     * mIsToSelected is set.
     */
    TranslateViewModel.Language mfromLanguage;
    TranslateViewModel.Language mtoLanguage;
    private ActivityMainBinding binding;
    private int mAdCount = 1;

    /**
     * Builds the screen and wires every button; languages, history and network state are loaded
     * afterwards in onResume.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated and set as content before any binding view is used below.
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.setLifecycleOwner(this);
        myvalue = SharedPref.getInstance(MainActivity.this).getLongPref("madcount", 2);


        setSupportActionBar(binding.appbarMain.toolbar);
        getSupportActionBar().setTitle(null);
        binding.appbarMain.toolbar.setTitle(R.string.app_name);

        new BillingCheck(this);

        mFromLanguageModel = new LanguageModel();
        mToLanguageModel = new LanguageModel();
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices skip the
        // request; its result arrives with code 1 and nothing acts on it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, 1);
            }
        }

        // The toggle puts the drawer icon on the toolbar, and syncState matches that icon to the
        // drawer's current open or closed state.
        ActionBarDrawerToggle toggle =
                new ActionBarDrawerToggle(this, binding.drawerLayout, binding.appbarMain.toolbar,
                        R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        binding.drawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        binding.drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float v) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
            }

            @Override
            public void onDrawerStateChanged(int i) {
                //Called when DrawerLayout's drawerState changed.
            }
        });
        // Drawer item taps are handled by onNavigationItemSelected.
        binding.navView.setNavigationItemSelectedListener(this);

        // mGoogleAds must exist before any gate calls showInterstitialAds and before onResume
        // calls isInterstitialAdLoaded.
        mGoogleAds = new GoogleAds(this);
        mGoogleAds.setInterstitialAdListener(this);

        // With the removeads flag set no interstitial is prepared and the banner placeholder is
        // hidden; otherwise the banner loads only when Constants.mbanner is set.
        if (!SharedPref.getInstance(MainActivity.this).getBooleanPref("removeads", false)) {
            mGoogleAds.initializeInterstitialAd();
            if (Constants.mbanner) {
                loadBannerAd();
            } else {
                binding.appbarMain.includmain.shimmerViewContainer.setVisibility(View.GONE);


            }
        } else {
            binding.appbarMain.includmain.shimmerViewContainer.setVisibility(View.GONE);

        }

        // The launcher is registered here because registerForActivityResult must be called before
        // the activity is started; registering later throws.
        SpeechResult();


        // listContentArr is still the empty list made at construction, so the empty branch applies
        // here; onResume loads the records and sets visibility again.
        if (listContentArr.size() == 0) {
            binding.appbarMain.includmain.rvData.setVisibility(View.GONE);
            binding.appbarMain.includmain.tvNodata.setVisibility(View.VISIBLE);


        } else {
            try {
                binding.appbarMain.includmain.rvData.smoothScrollToPosition(listContentArr.size() - 1);
            } catch (Exception e) {

            }
            binding.appbarMain.includmain.rvData.setVisibility(View.VISIBLE);
            binding.appbarMain.includmain.tvNodata.setVisibility(View.GONE);

        }

        // Translate button. Empty text only shows a prompt. Offline, the text is translated on the
        // device only when both languages have on-device support and downloaded models; otherwise
        // the download screen opens.
        binding.appbarMain.includmain.imgTranslate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!binding.appbarMain.includmain.edtMsg.getText().toString().isEmpty()) {
                    mSentence = binding.appbarMain.includmain.edtMsg.getText().toString();
                    // Network state picks the route: offline uses on-device models, online a
                    // Translator request.
                    if (!Constants.isNetworkConnected(MainActivity.this)) {
                        binding.appbarMain.includmain.imgWifiy.setVisibility(View.GONE);

                        // Both lists fill in onResume; while either is empty no check can pass, so
                        // the download screen opens.
                        if (languagesList.size() > 0 && languagesonline_list.size() > 0) {
                            if (!TranslateLanguage.getAllLanguages().contains(mFromLanguageModel.getLanguageCode())) {
                                Constants.showToast(MainActivity.this, "Sorry " + mFromLanguageModel.getLanguage() + " not supported for offline so please turn on internet for this language translation");
                                return;
                            }
                            if (!TranslateLanguage.getAllLanguages().contains(mToLanguageModel.getLanguageCode())) {
                                Constants.showToast(MainActivity.this, "Sorry " + mToLanguageModel.getLanguage() + " not supported for offline so please turn on internet for this language translation");
                                return;
                            }
                            if (TranslateLanguage.getAllLanguages().contains(mFromLanguageModel.getLanguageCode())) {
                                // Both codes must be among the downloaded models; e.g. en to fr
                                // with only en downloaded opens the download screen.
                                if (languagesList.contains(mFromLanguageModel.getLanguageCode()) && languagesList.contains(mToLanguageModel.getLanguageCode())) {
                                    mIsToSelected = false;
                                    // sourceText is posted for observers of the view model, while
                                    // offlinedata translates mSentence directly.
                                    viewModel.sourceText.postValue(mSentence);

                                    // Only the offline path clears the box before translating; the
                                    // online path leaves the text in place.
                                    binding.appbarMain.includmain.edtMsg.setText("");
                                    offlinedata();
                                } else {
                                    Toast.makeText(MainActivity.this, "Sorry offline language not downloaded", Toast.LENGTH_SHORT).show();
                                    startActivity(new Intent(MainActivity.this, DownloadOfflineLngActivity.class));
                                }
                            } else {
                                Constants.showToast(MainActivity.this, "Sorry " + mFromLanguageModel.getLanguage() + " not supported for offline  so please turn on internet for this language translation");
                            }
                        } else {
                            Toast.makeText(MainActivity.this, "Sorry offline language not downloaded", Toast.LENGTH_SHORT).show();
                            startActivity(new Intent(MainActivity.this, DownloadOfflineLngActivity.class));
                        }
                    } else {
                        // Online path: poss 10 lets openActivity or openActivityNew run
                        // getTranslation, directly or after the interstitial closes. Typed text
                        // goes the normal way, whichever mic was used last.
                        mIsToSelected = false;
                        poss = 10;
                        if (!SharedPref.getInstance(MainActivity.this).getBooleanPref("removeads", false)) {
                            // With myvalue 2 and addcount 2, 2%2 is 0, so the interstitial shows
                            // and adClosed or AdFailed later runs getTranslation through
                            // openActivity; addcount grows in either case.
                            if (addcount % myvalue == 0) {
                                mOpenActivity = true;
                                mGoogleAds.showInterstitialAds(false);
                            } else {
                                getTranslation();
                            }

                            addcount += 1;
                        } else {
                            getTranslation();
                        }
                    }
                } else {
                    Constants.showToast(MainActivity.this, "Please write something...");
                }
            }
        });

        // Target-side mic: speech is taken in the target language and translated back into the
        // source language. Online it launches at once; offline it first applies the same support
        // and download checks as typed text.
        binding.appbarMain.includmain.imgMicto.setOnClickListener(view -> {
            mIsToSelected = true;
            if (Constants.isNetworkConnected(this)) {
                binding.appbarMain.includmain.imgWifiy.setVisibility(View.GONE);
                speechInput();
            } else {
                binding.appbarMain.includmain.imgWifiy.setVisibility(View.VISIBLE);

                if (languagesList.size() > 0 && languagesonline_list.size() > 0) {
                    // Here the target language is checked first and the source language second.
                    if (!TranslateLanguage.getAllLanguages().contains(mToLanguageModel.getLanguageCode())) {
                        Constants.showToast(this, "Sorry " + mToLanguageModel.getLanguage() + " not supported for offline so please turn on internet for this language translation");
                        return;
                    }
                    if (TranslateLanguage.getAllLanguages().contains(mFromLanguageModel.getLanguageCode())) {
                        if (languagesList.contains(mFromLanguageModel.getLanguageCode()) && languagesList.contains(mToLanguageModel.getLanguageCode())) {
                            speechInput();
                        } else {
                            Toast.makeText(this, "Sorry offline language not downloaded", Toast.LENGTH_SHORT).show();
                            startActivity(new Intent(this, DownloadOfflineLngActivity.class));
                        }
                    } else {
                        Constants.showToast(this, "Sorry " + mFromLanguageModel.getLanguage() + " not supported for offline  so please turn on internet for this language translation");
                    }
                } else {
                    Toast.makeText(this, "Sorry offline language not downloaded", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(this, DownloadOfflineLngActivity.class));
                }
            }
        });


        // Source-side mic: speech is taken in the source language and translated into the target
        // language.
        binding.appbarMain.includmain.imgImgFrom.setOnClickListener(view -> {

            mIsToSelected = false;
            if (Constants.isNetworkConnected(MainActivity.this)) {
                binding.appbarMain.includmain.imgWifiy.setVisibility(View.GONE);
                speechInput();
            } else {
                binding.appbarMain.includmain.imgWifiy.setVisibility(View.VISIBLE);

                Log.e("lngcode", mToLanguageModel.getLanguageCode());
                // Offline, a source language without on-device support stops here with a toast.
                if (!TranslateLanguage.getAllLanguages().contains(mFromLanguageModel.getLanguageCode())) {
                    Constants.showToast(this, "Sorry " + mFromLanguageModel.getLanguage() + " not supported for offline. Please turn on your internet for this language");
                    return;
                }
                if (TranslateLanguage.getAllLanguages().contains(mToLanguageModel.getLanguageCode())) {
                    // If either language list is still empty, this tap does nothing further.
                    if (languagesList.size() > 0 && languagesonline_list.size() > 0) {
                        if (languagesList.contains(mToLanguageModel.getLanguageCode()) && languagesList.contains(mFromLanguageModel.getLanguageCode())) {
                            speechInput();
                        } else {
                            startActivity(new Intent(MainActivity.this, DownloadOfflineLngActivity.class));
                            Toast.makeText(this, "Sorry offline language not downloaded", Toast.LENGTH_SHORT).show();
                        }
                    }

                } else {
                    Constants.showToast(MainActivity.this, "Sorry " + mToLanguageModel.getLanguage() + " not supported for offline. Please turn on your internet for this language");
                }
            }
        });


        // Menu button goes through the same ad gate with poss 0 and ends in showMenuDialog.
        binding.appbarMain.includmain.imgMenu.setOnClickListener(view -> {
            poss = 0;
            if (!SharedPref.getInstance(MainActivity.this).getBooleanPref("removeads", false)) {
                if (addcount % myvalue == 0) {
                    mOpenActivity = true;
                    mGoogleAds.showInterstitialAds(false);
                } else {
                    showMenuDialog();
                }
                addcount += 1;
            } else {
                showMenuDialog();
            }

        });

        // Opens the language picker for the source side; onResume reloads both languages from
        // SharedPref when this screen returns.
        binding.appbarMain.includmain.fromTextLl.setOnClickListener(view -> {
            gofrom = 0;
            startActivity(new Intent(MainActivity.this, LanguageActivity.class).putExtra("gofrom", gofrom));
        });
        binding.appbarMain.includmain.toTextLl.setOnClickListener(view -> {
            gofrom = 1;
            startActivity(new Intent(MainActivity.this, LanguageActivity.class).putExtra("gofrom", gofrom));
        });


        // Feature buttons set poss and pass the same ad gate; openActivityNew runs the destination
        // at once when no ad is due.
        binding.appbarMain.includmain.btnSpeaktotext.setOnClickListener(view -> {
            poss = 1;
            if (!SharedPref.getInstance(MainActivity.this).getBooleanPref("removeads", false)) {
                if (addcount % myvalue == 0) {
                    mOpenActivity = true;
                    mGoogleAds.showInterstitialAds(false);
                } else {
                    openActivityNew();
                }
                addcount += 1;
            } else {
                openActivityNew();
            }

        });

        binding.appbarMain.includmain.btnHistory.setOnClickListener(view -> {
            poss = 2;
            if (!SharedPref.getInstance(MainActivity.this).getBooleanPref("removeads", false)) {
                if (addcount % myvalue == 0) {
                    mOpenActivity = true;
                    mGoogleAds.showInterstitialAds(false);
                } else {
                    openActivityNew();
                }
                addcount += 1;
            } else {
                openActivityNew();
            }
        });

        binding.appbarMain.includmain.imgOffline.setOnClickListener(view -> {
            poss = 3;
            if (!SharedPref.getInstance(MainActivity.this).getBooleanPref("removeads", false)) {
                if (addcount % myvalue == 0) {
                    mOpenActivity = true;
                    mGoogleAds.showInterstitialAds(false);
                } else {
                    openActivityNew();
                }
                addcount += 1;
            } else {
                openActivityNew();
            }
        });


        // poss 4 leads to SpeechtotextActivity.
        binding.appbarMain.includmain.btnSpeechtotext.setOnClickListener(view -> {
            poss = 4;
            if (!SharedPref.getInstance(MainActivity.this).getBooleanPref("removeads", false)) {
                if (addcount % myvalue == 0) {
                    mOpenActivity = true;
                    mGoogleAds.showInterstitialAds(false);
                } else {
                    openActivityNew();
                }
                addcount += 1;
            } else {
                openActivityNew();
            }

        });


        // Share, more-apps and privacy taps bypass the ad gate and are not counted in addcount.
        binding.appbarMain.includmain.btnShare.setOnClickListener(view -> shareapp());
        binding.appbarMain.includmain.btnMore.setOnClickListener(view -> rateApp());
        binding.appbarMain.includmain.btnPrivacypolcy.setOnClickListener(view ->
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy-policy.example/"))));
        // Subscription screen is opened with from 0 here; the menu dialog and the drawer pass 1.
        binding.appbarMain.includmain.btnRemoveads.setOnClickListener(view -> startActivity(new Intent(MainActivity.this,
                SubscriptionActivity.class).putExtra("from", 0)));
    }


    /**
     * Translates mSentence on the device. mIsToSelected decides direction: with source en, target
     * fr and the target-side mic used, French speech becomes English. The view model's sourceLang
     * and targetLang are set to the same pair before translate runs. On success the result goes to
     * addata, which saves and speaks it, and the downloaded list is refreshed; on failure the
     * exception text is shown.
     */
    public void offlinedata() {
        if (mIsToSelected) {
            viewModel.targetLang.setValue(new TranslateViewModel.Language(TranslateLanguage.fromLanguageTag(TranslateLanguage.fromLanguageTag(mFromLanguageModel.getLanguageCode()))));
            viewModel.sourceLang.setValue(new TranslateViewModel.Language(TranslateLanguage.fromLanguageTag(mToLanguageModel.getLanguageCode())));
            mfromLanguage = new TranslateViewModel.Language(TranslateLanguage.fromLanguageTag(TranslateLanguage.fromLanguageTag(mToLanguageModel.getLanguageCode())));
            mtoLanguage = new TranslateViewModel.Language(TranslateLanguage.fromLanguageTag(mFromLanguageModel.getLanguageCode()));
        } else {
            viewModel.targetLang.setValue(new TranslateViewModel.Language(TranslateLanguage.fromLanguageTag(TranslateLanguage.fromLanguageTag(mToLanguageModel.getLanguageCode()))));
            viewModel.sourceLang.setValue(new TranslateViewModel.Language(TranslateLanguage.fromLanguageTag(mFromLanguageModel.getLanguageCode())));
            mfromLanguage = new TranslateViewModel.Language(TranslateLanguage.fromLanguageTag(mFromLanguageModel.getLanguageCode()));
            mtoLanguage = new TranslateViewModel.Language(TranslateLanguage.fromLanguageTag(TranslateLanguage.fromLanguageTag(mToLanguageModel.getLanguageCode())));
        }

        // translate returns a Task whose listener runs later, so addata uses the mSentence and
        // mIsToSelected in force when the task finishes.
        viewModel.translate(mSentence, mfromLanguage, mtoLanguage).addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(@NonNull Task<String> task) {
                if (task.isSuccessful()) {

                    Log.e("task-off", task.getResult().toString());
                    addata(task.getResult());
                    getDownloadModelist();
                } else {
                    Constants.showToast(MainActivity.this, task.getException().toString());
                }
            }
        });
    }

    /**
     * Asks the view model to reload the downloaded model codes and observes availableModels with
     * this activity as owner, each emission replacing languagesList; every call adds another
     * observer writing to the same list.
     */
    private void getDownloadModelist() {
        viewModel.fetchDownloadedModels();
        viewModel.availableModels.observe(this, downloadedModels -> {
            languagesList.clear();
            languagesList.addAll(downloadedModels);
        });


    }


    /**
     * Builds a free-form recognition request in the language of the side whose mic was pressed,
     * the source code when mIsToSelected is false. A device with no recogniser makes the launch
     * throw ActivityNotFoundException, answered with a toast.
     */
    private void speechInput() {
        Intent intentActionRecognizeSpeech = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intentActionRecognizeSpeech.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, "free_form");
        if (!mIsToSelected) {
            speechLocale = new Locale(mFromLanguageModel.getLanguageCode(),
                    mFromLanguageModel.getCountryCode());
            intentActionRecognizeSpeech.putExtra(RecognizerIntent.EXTRA_LANGUAGE, mFromLanguageModel.getLanguageCode());
        } else {
            speechLocale = new Locale(mToLanguageModel.getLanguageCode(),
                    mToLanguageModel.getCountryCode());
            intentActionRecognizeSpeech.putExtra(RecognizerIntent.EXTRA_LANGUAGE, mToLanguageModel.getLanguageCode());
        }
        intentActionRecognizeSpeech.putExtra(RecognizerIntent.EXTRA_PROMPT,
                "Please say something!");
        try {
            someActivityResultLauncher.launch(intentActionRecognizeSpeech);
        } catch (ActivityNotFoundException a) {
            Toast.makeText(this, "Speech Not Supported", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Handles a finished recognition. Only RESULT_OK with data is used, and only the first result,
     * capitalised by Constants.capSentences. Online it passes the same ad gate as the translate
     * button with poss 10; offline it goes straight to offlinedata, because the mic handlers
     * checked language support and downloads before launching.
     */
    public void SpeechResult() {
        someActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                            Log.e("resultssize", "" + results.size());
                            String temp = Constants.capSentences("" + results.get(0));
                            mSentence = temp;
                            Log.e("result", temp);
                            // An empty result only shows a toast and nothing is translated.
                            if (temp.equals("")) {
                                Toast.makeText(MainActivity.this, "Nothing To Type ", Toast.LENGTH_SHORT).show();
                            } else {
                                if (Constants.isNetworkConnected(MainActivity.this)) {
                                    mSentence = temp;
                                    poss = 10;
                                    if (!SharedPref.getInstance(MainActivity.this).getBooleanPref("removeads", false)) {
                                        if (addcount % myvalue == 0) {
                                            mOpenActivity = true;
                                            mGoogleAds.showInterstitialAds(false);
                                        } else {
                                            getTranslation();
                                        }
                                        addcount += 1;
                                    } else {
                                        getTranslation();
                                    }
                                } else {
                                    viewModel.sourceText.postValue(mSentence);

                                    offlinedata();
                                }

                            }

                        }
                    }
                });
    }


    /**
     * Loads both languages from SharedPref into the two LanguageModel objects and the header. Ids
     * go through Integer.parseInt, so a missing or non-numeric stored id throws
     * NumberFormatException. Names containing a bracket keep only the text before the first space,
     * e.g. Chinese (Simplified) shows as Chinese.
     */
    private void initializeLanguages() {

        HashMap<String, String> mFromLanguage = SharedPref.getInstance(MainActivity.this).getFromLanguage();

        mFromLanguageModel.setId(Integer.parseInt(mFromLanguage.get("from_lang_id")));
        mFromLanguageModel.setLanguageCode(mFromLanguage.get("from_lang_code"));
        mFromLanguageModel.setCountryCode(mFromLanguage.get("from_country_code"));
        mFromLanguageModel.setFlag(mFromLanguage.get("from_flag"));

        fromLanguage = mFromLanguage.get("from_language");
        mFromLanguageModel.setLanguage(fromLanguage);
        mFromLanguageModel.initializeLocale();

        HashMap<String, String> mToLanguage = SharedPref.getInstance(MainActivity.this).getToLanguage();

        mToLanguageModel.setId(Integer.parseInt(mToLanguage.get("to_lang_id")));
        mToLanguageModel.setLanguageCode(mToLanguage.get("to_lang_code"));
        mToLanguageModel.setCountryCode(mToLanguage.get("to_country_code"));
        mToLanguageModel.setFlag(mToLanguage.get("to_flag"));
        toLanguage = mToLanguage.get("to_language");
        mToLanguageModel.setLanguage(toLanguage);
        mToLanguageModel.initializeLocale();

        if (fromLanguage.contains("(")) {
            fromLanguage = fromLanguage.split(" ")[0];
        }
        if (toLanguage.contains("(")) {
            toLanguage = toLanguage.split(" ")[0];
        }


        binding.appbarMain.includmain.fromText.setText(fromLanguage);
        binding.appbarMain.includmain.toText.setText(toLanguage);


        // Flag names are resolved to drawable ids at run time; getIdentifier returns 0 for an
        // unknown name, which leaves the image empty.
        String tolangFlag = "drawable/" + mToLanguage.get("to_flag");
        int tolangimageFlag = getResources().getIdentifier(tolangFlag, null, getPackageName());
        binding.appbarMain.includmain.toflagImg.setImageResource(tolangimageFlag);


        String fromlangFlag = "drawable/" + mFromLanguage.get("from_flag");
        int fromlangimageFlag = getResources().getIdentifier(fromlangFlag, null, getPackageName());
        binding.appbarMain.includmain.fromflagImg.setImageResource(fromlangimageFlag);
    }


    /**
     * Starts the shared TextToSpeechHelper; once it reports ready, onInitialized re-enters
     * speakData with the same text and locale, which then speaks through the initialised branch.
     * An exception while starting only shows a toast.
     */
    private void initializeTts(String speakLanguage, Locale mLocale) {
        try {
            TextToSpeechHelper.getInstance().initializeTts(
                    this,
                    new TextToSpeechHelper.iTtsListener() {
                        @Override
                        public void onInitialized() {
                            if (speakLanguage != null)
                                MainActivity.this.speakData(speakLanguage, mLocale);
                        }

                        @Override
                        public void onInitializationError() {

                        }
                    }
            );
        } catch (Exception e) {
            Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Stops any speech in progress first, so a new translation cuts off the previous one. If the
     * engine is not ready, speaking is deferred to initializeTts's callback; otherwise the locale
     * is applied before the text is spoken.
     */
    private void speakData(String sentence, Locale mLocale) {
        TextToSpeechHelper.getInstance().stopSpeech();
        if (!TextToSpeechHelper.getInstance().isTtsInitialized()) {
            try {
                initializeTts(sentence, mLocale);
            } catch (Exception e) {
                Log.i("error : ", e.toString());
            }
        } else {
            TextToSpeechHelper.getInstance().setLocale(mLocale, true, false);
            TextToSpeechHelper.getInstance().speakData(sentence);
        }
    }


    /**
     * Shows exactly one of the drawer items noads and adsFree according to the removeads flag; it
     * runs on each resume, so a change of the flag made elsewhere shows on return.
     */
    public void showhideSideitem() {
        MenuItem showadsitem = binding.navView.getMenu().findItem(R.id.noads);
        MenuItem hideadsitem = binding.navView.getMenu().findItem(R.id.adsFree);
        if (!SharedPref.getInstance(this).getBooleanPref("removeads", false)) {
            showadsitem.setVisible(true);
            hideadsitem.setVisible(false);
        } else {
            showadsitem.setVisible(false);
            hideadsitem.setVisible(true);
        }

    }

    /**
     * Refreshes everything other screens can change: languages, drawer items, history, network
     * icon, downloaded models and the interstitial. It also registers this activity for
     * connectivity changes and speech events.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initializeLanguages();
        showhideSideitem();
        AppController.getInstance().setConnectivityListener(this);

        // The stored history is reread and given to a new adapter, so changes made to it by other
        // screens show on return.
        listContentArr.clear();
        listContentArr = DBManager_Translator.getInstance(this).getHistoryRecords();
        adapter = new TranslationHistoryAdapter_bkk(this, this);
        adapter.setDataList(listContentArr);
        binding.appbarMain.includmain.rvData.setAdapter(adapter);


        if (listContentArr.size() > 0) {
            binding.appbarMain.includmain.tvNodata.setVisibility(View.GONE);
            binding.appbarMain.includmain.rvData.setVisibility(View.VISIBLE);
            // The last row is passed to setpostion and scrolled into view; with 5 records that is
            // index 4.
            adapter.setpostion(listContentArr.size() - 1);
            adapter.notifyDataSetChanged();
            binding.appbarMain.includmain.rvData.smoothScrollToPosition(listContentArr.size() - 1);
        } else {
            binding.appbarMain.includmain.tvNodata.setVisibility(View.VISIBLE);
            binding.appbarMain.includmain.rvData.setVisibility(View.GONE);
        }
        if (Constants.isNetworkConnected(this)) {
            binding.appbarMain.includmain.imgWifiy.setVisibility(View.GONE);
        } else {
            binding.appbarMain.includmain.imgWifiy.setVisibility(View.VISIBLE);
        }
        // The click listener is set again on each resume, replacing the earlier one.
        binding.appbarMain.includmain.imgWifiy.setOnClickListener(v -> {

            // Below API 29 the tap toggles Wi-Fi directly; from API 29 apps can no longer switch
            // Wi-Fi, so the system Wi-Fi panel opens instead.
            WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                // Turn on/off Wi-Fi programmatically.
                if (!wifiManager.isWifiEnabled()) {
                    wifiManager.setWifiEnabled(true);
                } else {
                    wifiManager.setWifiEnabled(false);
                }
            } else {
                //API level 29 and above. Uses a Settings Panel UI Component
                startActivityForResult(new Intent(Settings.Panel.ACTION_WIFI), 1);
            }
        });
        languagesonline_list.addAll(viewModel.getAvailableLanguages());
        getDownloadModelist();
        // Speech start and error events go to iTextToSpeechHelper, which closes the progress
        // dialog.
        TextToSpeechHelper.getInstance().setTextToSpeechListener(this, iTextToSpeechHelper);

        if (!SharedPref.getInstance(this).getBooleanPref("removeads", false)) {

            // Preloads an interstitial when none is ready, so the next gated tap has one to show.
            if (!mGoogleAds.isInterstitialAdLoaded()) {
                mGoogleAds.callInterstitialAds(false);
            }

        }

    }

    /**
     * Online translation. The progress dialog is built once and reused, its message restyled in
     * black at 1.2 times size on each call. The direction follows mIsToSelected, then a new
     * Translator is given the sentence and both codes before execute starts it; the result comes
     * back through onGetTranslation.
     */
    private void getTranslation() {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setCancelable(false);
            String message = getResources().getString(R.string.translating_message);
            SpannableString ss = new SpannableString(message);
            ss.setSpan(new ForegroundColorSpan(Color.BLACK), 0, ss.length(), 0);
            ss.setSpan(new RelativeSizeSpan(1.2f), 0, ss.length(), 0);
            mProgressDialog.setMessage(ss);
        } else {
            mProgressDialog.setCancelable(false);
            String message = getResources().getString(R.string.translating_message);
            SpannableString ss = new SpannableString(message);
            ss.setSpan(new ForegroundColorSpan(Color.BLACK), 0, ss.length(), 0);
            ss.setSpan(new RelativeSizeSpan(1.2f), 0, ss.length(), 0);
            mProgressDialog.setMessage(ss);
        }
        mProgressDialog.show();

        String sourceLang;
        String targetLang;
        // With source en, target fr and the target-side mic used, sourceLang is fr and targetLang
        // is en.
        if (mIsToSelected) {
            sourceLang = mToLanguageModel.getLanguageCode();
            targetLang = mFromLanguageModel.getLanguageCode();
        } else {
            sourceLang = mFromLanguageModel.getLanguageCode();
            targetLang = mToLanguageModel.getLanguageCode();
        }


        Translator mTranslator = new Translator(this, this);
        mTranslator.getTranslation(mSentence, sourceLang, targetLang);
        mTranslator.execute("");
    }

    /**
     * Callback which is called when the translation is fetched.
     * Shows the result, or a toast when nothing was found.
     */
    @Override
    public void onGetTranslation(String sentence) {
        // Dismissing a dialog whose window is already gone throws IllegalArgumentException; it is
        // caught so this callback cannot crash the screen.
        try {
            // getTranslation creates mProgressDialog before any Translator runs, so it is not null
            // here.
            if (mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
            if (TextUtils.isEmpty(sentence)) {
                Constants.showToast(MainActivity.this, "No translation found!");
            } else {
                addata(sentence);
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves and speaks one translation: sentence is the translated text and mSentence the input.
     * The record takes the input side's locale, code, name and flag before the output side's, so
     * with mIsToSelected the to-side model fills the input slots. The translation is spoken in the
     * output locale built from language and country codes, and the list is reread so the new row
     * shows last and is scrolled to.
     */
    public void addata(String sentence) {

        if (mIsToSelected) {
            historyRecords = new HistoryRecords(mSentence, sentence, mToLanguageModel.getLocale().toString(),
                    mFromLanguageModel.getLocale().toString(),
                    mToLanguageModel.getLanguageCode().toString(),
                    mFromLanguageModel.getLanguageCode(),
                    mToLanguageModel.getLanguage().toString(),
                    mFromLanguageModel.getLanguage().toString(),
                    mToLanguageModel.getFlag().toString(),
                    mFromLanguageModel.getFlag().toString());

            speakData(sentence,
                    new Locale(mFromLanguageModel.getLanguageCode(),
                            mFromLanguageModel.getCountryCode()));
        } else {
            historyRecords = new HistoryRecords(mSentence, sentence, mFromLanguageModel.getLocale().toString(),
                    mToLanguageModel.getLocale().toString(),
                    mFromLanguageModel.getLanguageCode().toString(),
                    mToLanguageModel.getLanguageCode(),
                    mFromLanguageModel.getLanguage().toString(),
                    mToLanguageModel.getLanguage().toString(),
                    mFromLanguageModel.getFlag().toString(),
                    mToLanguageModel.getFlag().toString());


            speakData(sentence,
                    new Locale(mToLanguageModel.getLanguageCode(),
                            mToLanguageModel.getCountryCode()));
        }
        // Saving comes before the reload below, so the new row is part of the reread list.
        historyRecords.saveHistoryRecord(this);

        listContentArr.clear();
        binding.appbarMain.includmain.rvData.invalidate();

        listContentArr = DBManager_Translator.getInstance(this).getHistoryRecords();
        adapter.setDataList(listContentArr);


        if (listContentArr.size() == 0) {
            binding.appbarMain.includmain.rvData.setVisibility(View.GONE);
            binding.appbarMain.includmain.tvNodata.setVisibility(View.VISIBLE);

        } else {

            adapter.setpostion(listContentArr.size() - 1);
            adapter.notifyDataSetChanged();
            binding.appbarMain.includmain.rvData.smoothScrollToPosition(listContentArr.size() - 1);

            binding.appbarMain.includmain.rvData.setVisibility(View.VISIBLE);
            binding.appbarMain.includmain.tvNodata.setVisibility(View.GONE);

        }
    }

    /**
     * Handles history row actions by type string; any other type does nothing. Delete removes the
     * record from the database by id and from the list at position, then notifies only that
     * removal so the rest of the list keeps its state.
     */
    @Override
    public void itemClick(int position, HistoryRecords item, String type) {

        if (type.equals("share")) {
            Constants.share("Share", item.getTranslation(), MainActivity.this);
        } else if (type.equals("copy")) {
            copyText_clip(String.valueOf(item.getTranslation()));
            Toast.makeText(this, R.string.textcopied, Toast.LENGTH_SHORT).show();
        } else if (type.equals("delete")) {
            DBManager_Translator.getInstance(MainActivity.this).deleteRecord_history("" + item.get_id());
            listContentArr.remove(position);
            adapter.notifyItemRemoved(position);
            if (listContentArr.size() == 0) {
                binding.appbarMain.includmain.rvData.setVisibility(View.GONE);
                binding.appbarMain.includmain.tvNodata.setVisibility(View.VISIBLE);
            } else {
                binding.appbarMain.includmain.rvData.setVisibility(View.VISIBLE);
                binding.appbarMain.includmain.tvNodata.setVisibility(View.GONE);

            }
        } else if (type.equals("speak")) {

            // Speaks with a locale built from the stored target code alone, with no country.
            Locale speakLocal = new Locale(item.getToLangCode());
            speakData(item.getTranslation(), speakLocal);
        }
    }

    /**
     * Back opens the exit dialog rather than closing; only its no button finishes the activity,
     * and cancelling the dialog keeps the screen.
     */
    @Override
    public void onBackPressed() {
        TextToSpeechHelper.getInstance().stopSpeech();
        showExitDialog();
    }


    /**
     * Exit dialog with an optional native ad. requestFeature must come before setContentView adds
     * the content, which this order keeps.
     */
    public void showExitDialog() {
        final Dialog dialogCustomExit = new Dialog(MainActivity.this);
        dialogCustomExit.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogCustomExit.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialogCustomExit.setContentView(R.layout.dialog_exit);
        dialogCustomExit.setCancelable(true);
        dialogCustomExit.show();

        TextView btnNo = dialogCustomExit.findViewById(R.id.btn_no);
        TextView btnRate = dialogCustomExit.findViewById(R.id.btn_rate);
        TemplateView mtemplateView = dialogCustomExit.findViewById(R.id.my_template);
        ShimmerFrameLayout shimmerViewContainer = dialogCustomExit.findViewById(R.id.shimmer_view_container);

        if (!SharedPref.getInstance(this).getBooleanPref("removeads", false)) {
            shimmerViewContainer.startShimmer();
            // The shimmer runs until a native ad arrives; then it stops and the template shows the
            // ad.
            AdLoader adLoader = new AdLoader.Builder(this, getResources().getString(R.string.admob_native))
                    .forNativeAd(nativeAd -> {
                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

                        shimmerViewContainer.stopShimmer();
                        shimmerViewContainer.setVisibility(View.GONE);
                        mtemplateView.setVisibility(View.VISIBLE);
                        mtemplateView.setStyles(styles);
                        mtemplateView.setNativeAd(nativeAd);
                    })
                    .build();
            adLoader.loadAd(new AdRequest.Builder().build());
        } else {
            mtemplateView.setVisibility(View.GONE);
            shimmerViewContainer.setVisibility(View.GONE);
        }

        // The no button closes the dialog and finishes this activity; the rate button closes it
        // and calls rateApp instead.
        btnNo.setOnClickListener(v -> {
            dialogCustomExit.dismiss();
            finish();
        });

        btnRate.setOnClickListener(v -> {
            dialogCustomExit.dismiss();
            rateApp();
        });

    }

    /**
     * Full-screen menu of shortcuts. The three feature cards dismiss the dialog first and then use
     * the same ad gate as the main buttons; btnSpeechtoText is bound to btn_offline and sets poss
     * 3, the download screen.
     */
    public void showMenuDialog() {
        final Dialog dialogCustomExit = new Dialog(MainActivity.this, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
        dialogCustomExit.setContentView(R.layout.dialog_menu);
        dialogCustomExit.setCancelable(true);
        dialogCustomExit.show();

        ImageView img_close = dialogCustomExit.findViewById(R.id.img_close);
        CardView btnSpeaktotext = dialogCustomExit.findViewById(R.id.btn_speaktotext);
        CardView btnSpeechtoText = dialogCustomExit.findViewById(R.id.btn_offline);
        CardView btnHistory = dialogCustomExit.findViewById(R.id.btn_history);
        CardView btnShare = dialogCustomExit.findViewById(R.id.btn_share);
        CardView btnMore = dialogCustomExit.findViewById(R.id.btn_more);
        CardView btnPrivacypolcy = dialogCustomExit.findViewById(R.id.btn_privacypolcy);
        CardView btnRemoveads = dialogCustomExit.findViewById(R.id.btn_removeads);
        TemplateView mtemplateView = dialogCustomExit.findViewById(R.id.my_template);
        ShimmerFrameLayout shimmerViewContainer = dialogCustomExit.findViewById(R.id.shimmer_view_container);

        if (!SharedPref.getInstance(this).getBooleanPref("removeads", false)) {
            // A native ad is requested only when ads are not removed and Constants.mnative is set.
            if (Constants.mnative) {
                shimmerViewContainer.startShimmer();
                AdLoader adLoader = new AdLoader.Builder(this, getResources().getString(R.string.admob_native))
                        .forNativeAd(nativeAd -> {
                            NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

                            shimmerViewContainer.stopShimmer();
                            shimmerViewContainer.setVisibility(View.GONE);
                            mtemplateView.setVisibility(View.VISIBLE);
                            mtemplateView.setStyles(styles);
                            mtemplateView.setNativeAd(nativeAd);
                        })
                        .build();
                adLoader.loadAd(new AdRequest.Builder().build());
            } else {
                shimmerViewContainer.setVisibility(View.GONE);
                mtemplateView.setVisibility(View.GONE);
            }
        } else {
            mtemplateView.setVisibility(View.GONE);
            shimmerViewContainer.setVisibility(View.GONE);
        }

        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogCustomExit.dismiss();
            }
        });

        btnSpeaktotext.setOnClickListener(v -> {
            dialogCustomExit.dismiss();
            poss = 1;
            if (!SharedPref.getInstance(MainActivity.this).getBooleanPref("removeads", false)) {
                if (addcount % myvalue == 0) {
                    mOpenActivity = true;
                    mGoogleAds.showInterstitialAds(false);
                } else {
                    openActivityNew();
                }
                addcount += 1;
            } else {
                openActivityNew();
            }
        });

        btnHistory.setOnClickListener(v -> {
            dialogCustomExit.dismiss();
            poss = 2;
            if (!SharedPref.getInstance(MainActivity.this).getBooleanPref("removeads", false)) {
                if (addcount % myvalue == 0) {
                    mOpenActivity = true;
                    mGoogleAds.showInterstitialAds(false);
                } else {
                    openActivityNew();
                }
                addcount += 1;
            } else {
                openActivityNew();
            }
        });

        btnSpeechtoText.setOnClickListener(v -> {
            dialogCustomExit.dismiss();
            poss = 3;
            if (!SharedPref.getInstance(MainActivity.this).getBooleanPref("removeads", false)) {
                if (addcount % myvalue == 0) {
                    mOpenActivity = true;
                    mGoogleAds.showInterstitialAds(false);
                } else {
                    openActivityNew();
                }
                addcount += 1;
            } else {
                openActivityNew();
            }
        });

        btnShare.setOnClickListener(view -> {
            // Share text names the app and its store page built from the package name.
            String msg = "I just found this beautiful  App " + getResources().getString(R.string.app_name) + " on Play Store- Download Free Now\n https://play.google.com/store/apps/details?id=" + getPackageName();
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
            intent.putExtra(Intent.EXTRA_TEXT, msg);
            startActivity(Intent.createChooser(intent, "Share via"));
        });

        btnMore.setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(getResources().getString(R.string.more_apps_link)));
            startActivity(intent);
        });

        btnPrivacypolcy.setOnClickListener(view -> {
            dialogCustomExit.dismiss();

            startActivity(
                    new Intent(Intent.ACTION_VIEW,
                            Uri.parse(Constants.privacyPolicyLink)));
        });

        btnRemoveads.setOnClickListener(view -> {
            dialogCustomExit.dismiss();
            startActivity(new Intent(MainActivity.this, SubscriptionActivity.class).putExtra("from", 1));
        });

    }

    /**
     * Runs the destination in poss after an interstitial closes or fails. It acts only when
     * mOpenActivity was set by a gated tap and clears it first, so a later ad event cannot repeat
     * the action; any speech is stopped before leaving.
     */
    public void openActivity() {
        TextToSpeechHelper.getInstance().stopSpeech();
        if (mOpenActivity) {
            mOpenActivity = false;
            if (poss == 0) {
                showMenuDialog();
            } else if (poss == 1) {
                startActivity(new Intent(MainActivity.this, TextTranslator_Activity.class));
            } else if (poss == 2) {
                startActivity(new Intent(MainActivity.this, HistoryActivity.class));
            } else if (poss == 3) {
                startActivity(new Intent(MainActivity.this, DownloadOfflineLngActivity.class));
            } else if (poss == 4) {
                startActivity(new Intent(MainActivity.this, SpeechtotextActivity.class));
            } else if (poss == 10) {
                getTranslation();
            }

        }
    }

    /**
     * Runs the destination in poss at once, without the mOpenActivity check, for taps that show no
     * ad; poss 10 starts an online translation.
     */
    public void openActivityNew() {
        TextToSpeechHelper.getInstance().stopSpeech();

        if (poss == 0) {
            showMenuDialog();
        } else if (poss == 1) {
            startActivity(new Intent(MainActivity.this, TextTranslator_Activity.class));
        } else if (poss == 2) {
            startActivity(new Intent(MainActivity.this, HistoryActivity.class));
        } else if (poss == 3) {
            startActivity(new Intent(MainActivity.this, DownloadOfflineLngActivity.class));
        } else if (poss == 4) {
            startActivity(new Intent(MainActivity.this, SpeechtotextActivity.class));
        } else if (poss == 10) {
            getTranslation();
        }
    }

    /**
     * Closes the progress dialog when speech starts or fails; the failure toast appears only once
     * getTranslation has created the dialog.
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

            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
                Constants.showToast(MainActivity.this, "Audio Coming Soon");
            }
        }
    };

    @Override
    public void adLoaded() {

    }

    /**
     * Both the close and the failure of an interstitial continue with the pending action, so a
     * missing ad does not block navigation.
     */
    @Override
    public void adClosed() {

        openActivity();
    }

    @Override
    public void AdFailed() {

        openActivity();
    }

    /**
     * The toast shows the raw boolean, true or false; the Wi-Fi icon is visible only while
     * offline.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        Constants.showToast(this, "" + isConnected);
        if (isConnected) {
            binding.appbarMain.includmain.imgWifiy.setVisibility(View.GONE);
        } else {
            binding.appbarMain.includmain.imgWifiy.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Drawer selection. Feature items close the drawer and use the same ad gate with poss 1 to 4,
     * link items open external pages, and every path returns true, marking the item as handled.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        // Set item as checkable
        item.setCheckable(true);
        switch (id) {
            case R.id.home:
                if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    binding.drawerLayout.closeDrawer(GravityCompat.START);
                }
                break;
            // android.R.id.home opens the drawer.
            case android.R.id.home:
                binding.drawerLayout.openDrawer(GravityCompat.START);
                break;
            case R.id.speakandtranslate:
                if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    binding.drawerLayout.closeDrawer(GravityCompat.START);
                }
                poss = 1;
                if (!SharedPref.getInstance(MainActivity.this).getBooleanPref("removeads", false)) {
                    if (addcount % myvalue == 0) {
                        mOpenActivity = true;
                        mGoogleAds.showInterstitialAds(false);
                    } else {
                        openActivityNew();
                    }
                    addcount += 1;
                } else {
                    openActivityNew();
                }
                break;
            case R.id.histdrawer:
                if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    binding.drawerLayout.closeDrawer(GravityCompat.START);
                }
                poss = 2;
                if (!SharedPref.getInstance(MainActivity.this).getBooleanPref("removeads", false)) {
                    if (addcount % myvalue == 0) {
                        mOpenActivity = true;
                        mGoogleAds.showInterstitialAds(false);
                    } else {
                        openActivityNew();
                    }
                    addcount += 1;
                } else {
                    openActivityNew();
                }
                break;
            case R.id.nav_offline:
                if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    binding.drawerLayout.closeDrawer(GravityCompat.START);
                }
                poss = 3;
                if (!SharedPref.getInstance(MainActivity.this).getBooleanPref("removeads", false)) {
                    if (addcount % myvalue == 0) {
                        mOpenActivity = true;
                        mGoogleAds.showInterstitialAds(false);
                    } else {
                        openActivityNew();
                    }
                    addcount += 1;
                } else {
                    openActivityNew();
                }
                break;
            case R.id.nav_speechtotext:
                if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    binding.drawerLayout.closeDrawer(GravityCompat.START);
                }
                poss = 4;
                if (!SharedPref.getInstance(MainActivity.this).getBooleanPref("removeads", false)) {
                    if (addcount % myvalue == 0) {
                        mOpenActivity = true;
                        mGoogleAds.showInterstitialAds(false);
                    } else {
                        openActivityNew();
                    }
                    addcount += 1;
                } else {
                    openActivityNew();
                }
                break;
            case R.id.rateus:
                rateApp();
                break;
            case R.id.policy:

                startActivity(
                        new Intent(Intent.ACTION_VIEW,
                                Uri.parse(Constants.privacyPolicyLink)));
                break;

            case R.id.moreapps:
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(getResources().getString(R.string.more_apps_link)));
                startActivity(intent);
                break;

            case R.id.noads:
                startActivity(new Intent(MainActivity.this, SubscriptionActivity.class).putExtra("from", 1));
                break;

        }

        return true;
    }

    /**
     * Builds an anchored adaptive banner sized by getAdSize and adds it to bannerContainer before
     * loading; the collapsible extra set to bottom asks AdMob for a banner that collapses at the
     * bottom.
     */
    private void loadBannerAd() {
        // Create a new ad view.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.admob_banner_id));

        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        Bundle extras = new Bundle();
        extras.putString("collapsible", "bottom");
        AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        binding.appbarMain.includmain.bannerContainer.addView(adView);
        adView.loadAd(adRequest);

    }

    /**
     * Banner width in dp. From API 30 it uses the container width, or the window width when the
     * container is not laid out yet; below API 30 it uses the display width. Pixels are divided by
     * density, e.g. 1080 px at density 2.625 gives 411 dp.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        WindowMetrics windowMetrics = null;
        Display display = null;
        android.graphics.Rect bounds = null;

        DisplayMetrics outMetrics = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowMetrics = getWindowManager().getCurrentWindowMetrics();
        } else {
            outMetrics = new DisplayMetrics();
            display = getWindowManager().getDefaultDisplay();
            display.getMetrics(outMetrics);
        }

        // bounds is read only from API 30, where windowMetrics was set above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            bounds = windowMetrics.getBounds();
        }
        // Calculate the ad width.
        float adWidth;
        // getWidth is 0 before layout, as in onCreate where loadBannerAd runs, which is why the
        // window-width fallback exists.
        adWidth = binding.appbarMain.includmain.bannerContainer.getWidth();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // If the ad hasn't been laid out, default to the full window width
            if (adWidth == 0) {
                adWidth = bounds.width();
            }
        } else {
            // Below API 30 the container width is replaced by the full display width.
            adWidth = outMetrics.widthPixels;
        }

        // Calculate the ad height using the device density.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (adWidth / getResources().getDisplayMetrics().density));
    }

    /**
     * Only PERMISSION_REQUEST_CODE is matched, and it takes no action; the notification request's
     * code 1 matches no case.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {

            case PERMISSION_REQUEST_CODE:
                break;
        }
    }


}
