/*
 * Two-way spoken translation screen. Each side has a mic button that launches the system speech
 * recognizer in that side's language. The recognized sentence goes to the shared
 * TranslateViewModel, and the translatedText result is written to the opposite side. Both spinners
 * list only downloaded languages, and the mic that was pressed decides which spinner supplies the
 * source language and which the target. frommic and mSentence carry state from the button press,
 * through the recognizer result, to the translation observer.
 */
package com.melnedor.offlinetranslator;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Observer;

import com.ixnevio.alllanguagestranslator.voicetranslation.databinding.ActivityDialogBinding;
import com.melnedor.offlinetranslator.base.BaseActivity;
import com.melnedor.offlinetranslator.viewmodel.TranslateViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Dialog_Activity extends BaseActivity {

    /**
     * Registered by SpeechResult during onCreate, which has to happen before the activity starts;
     * voice() relies on it already being set.
     */
    private ActivityResultLauncher<Intent> someActivityResultLauncher;

    /**
     * Codes sent as EXTRA_LANGUAGE to the recognizer, set from spinner selections.
     */
    String fromlngcode, tolngcode;

    private ActivityDialogBinding binding;

    /**
     * Last recognized sentence. It is shown next to its translation and then reset to an empty
     * string, including when translation fails.
     */
    private String mSentence = "";
    /**
     * True when the From side's mic was pressed. It sets the translation direction and decides
     * which side shows the result.
     */
    private boolean frommic = false;
    List<TranslateViewModel.Language> languagesList = new ArrayList<>();
    Locale fromlocal, tolcal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.setLifecycleOwner(this);


        binding.btnBack.setOnClickListener(v -> onBackPressed());

        getDownloadModelist();

        SpeechResult();
        binding.btnsetting.setOnClickListener(v -> {
            startActivity(new Intent(Dialog_Activity.this, DownloadOfflineLngActivity.class));
        });
        binding.imgFromspeak.setOnClickListener(v -> {

            frommic = true;
            voice();
        });
        binding.imgTospeak.setOnClickListener(v -> {

            frommic = false;
            voice();
        });
        // On error the message is marked on the side that was spoken. On success the translation
        // goes to the other side and the spoken sentence stays on the speaker's side; for example,
        // with frommic false, tvFram gets the result and tvTo gets mSentence.
        viewModel.translatedText.observe(Dialog_Activity.this,
                resultOrError -> {
                    if (resultOrError.error != null) {
                        mSentence = "";
                        if (frommic) {
                            binding.tvFram.setError(resultOrError.error.getLocalizedMessage());

                        } else {
                            binding.tvTo.setError(resultOrError.error.getLocalizedMessage());

                        }
                    } else {
                        if (frommic) {
                            binding.tvTo.setText(resultOrError.result);
                            binding.tvFram.setText(mSentence);
                        } else {
                            binding.tvFram.setText(resultOrError.result);
                            binding.tvTo.setText(mSentence);
                        }
                        mSentence = "";
                    }
                });
    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Requests the downloaded-model list and rebuilds both spinners on every update. The item
     * listeners are re-registered each time and capture the current languages list.
     */
    private void getDownloadModelist() {
        viewModel.getDownloadedModel();
        viewModel.DownloadedLang.observe(Dialog_Activity.this, new Observer<List<TranslateViewModel.Language>>() {
            @Override
            public void onChanged(List<TranslateViewModel.Language> languages) {
                languagesList.clear();
                languagesList.addAll(languages);

                // One adapter is shared by both spinners, so the same position refers to the same
                // language in each.
                ArrayAdapter<TranslateViewModel.Language> adapter = new ArrayAdapter<>(Dialog_Activity.this, android.R.layout.simple_spinner_dropdown_item, languagesList);
                binding.spFrom.setAdapter(adapter);
                binding.spTo.setAdapter(adapter);

                binding.spFrom.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        binding.tvFram.setText("");
                        binding.tvTo.setText("");
                        viewModel.sourceLang.setValue(adapter.getItem(i));
                        fromlocal = new Locale(adapter.getItem(i).getCode());
                        // The index i matches languages because languagesList was just refilled
                        // from it.
                        fromlngcode = languages.get(i).getCode();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {
                        binding.tvFram.setText("");
                        binding.tvTo.setText("");
                    }
                });
                binding.spTo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        binding.tvFram.setText("");
                        binding.tvTo.setText("");
                        tolcal = new Locale(adapter.getItem(i).getCode());
                        Log.e("codelng", adapter.getItem(i).getCode());
                        tolngcode = languages.get(i).getCode();
                        viewModel.targetLang.setValue(adapter.getItem(i));
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {
                        binding.tvFram.setText("");
                        binding.tvTo.setText("");

                    }
                });
                // Defaults the To side to the last downloaded language; with [en, fr, de] it
                // selects de. The position is looked up through a Language built from that code.
                // On an empty list no default is set.
                if (languages.size() > 0) {
                    binding.spTo.setSelection(adapter.getPosition(new TranslateViewModel.Language(languages.get(languages.size() - 1).getCode())));
                    tolcal = new Locale(languages.get(languages.size() - 1).getCode());
                    Log.e("codelng", languages.get(languages.size() - 1).getCode());
                    tolngcode = languages.get(languages.size() - 1).getCode();
                    viewModel.targetLang.setValue(languages.get(languages.size() - 1));
                }
            }
        });
    }

    /**
     * Swaps spinner roles according to frommic. With frommic false, the To spinner's language is
     * the spoken source and the From spinner's is the target. An empty list returns early and
     * opens the download screen.
     */
    public void voice() {

        // With no downloaded language the spinners are empty and nothing is selected.
        if (languagesList.isEmpty()) {
            Toast.makeText(this, "Sorry offline language not downloaded", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(this, DownloadOfflineLngActivity.class));
            return;
        }
        if (frommic) {
            Log.e("codelng_from", languagesList.get(binding.spTo.getSelectedItemPosition()).getCode());
            viewModel.targetLang.setValue(languagesList.get(binding.spTo.getSelectedItemPosition()));
            viewModel.sourceLang.setValue(languagesList.get(binding.spFrom.getSelectedItemPosition()));
        }else {
            Log.e("codelng_to", languagesList.get(binding.spFrom.getSelectedItemPosition()).getCode());
            viewModel.targetLang.setValue(languagesList.get(binding.spFrom.getSelectedItemPosition()));
            viewModel.sourceLang.setValue(languagesList.get(binding.spTo.getSelectedItemPosition()));
        }
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // The recognizer listens in the language of the side whose mic was pressed.
        if (frommic) {
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, fromlngcode);

        } else {

            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, tolngcode);

        }
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Please speak slowly and enunciate clearly!");
        // Devices with no app handling ACTION_RECOGNIZE_SPEECH raise ActivityNotFoundException,
        // which is shown as a toast.
        try {
            someActivityResultLauncher.launch(intent);
        } catch (ActivityNotFoundException a) {
            Toast.makeText(this, "Speech Not Supported",
                    Toast.LENGTH_SHORT).show();
        }
    }

    public void SpeechResult() {

        someActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {

                        if (result.getResultCode() == Activity.RESULT_OK) {
                            // There are no request codes
                            Intent data = result.getData();
                            if (data != null) {
                                ArrayList<String> resultarray = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                                Log.e("resultssize", "" + resultarray.size());
                                // Takes the recognizer's first candidate only.
                                mSentence = "" + resultarray.get(0);


                                Log.e("result", "" + mSentence);
                                if (mSentence.equals("")) {
                                    Toast.makeText(Dialog_Activity.this,
                                            "Nothing To Type ", Toast.LENGTH_SHORT).show();
                                } else {

                                    // Posting sourceText starts translation in the view model, and
                                    // the translatedText observer in onCreate then pairs the
                                    // result with mSentence.
                                    viewModel.sourceText.postValue(mSentence);

                                }

                            }

                        }
                    }
                });

    }


}
