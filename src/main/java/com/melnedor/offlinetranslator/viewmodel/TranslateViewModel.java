/*
 * The three inputs are plain MutableLiveData that the screen sets. The mediator reruns translate
 * on each change and posts the task outcome as a ResultOrError, while translators are cached per
 * language pair for the view model's life. The model helpers query or change the device's
 * downloaded models through one RemoteModelManager and report through availableModels or
 * DownloadedLang, never through a return value.
 */
package com.melnedor.offlinetranslator.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.model.DownloadConditions;
import com.google.mlkit.common.model.RemoteModelManager;
import com.google.mlkit.nl.translate.TranslateLanguage;
import com.google.mlkit.nl.translate.TranslateRemoteModel;
import com.google.mlkit.nl.translate.Translation;
import com.google.mlkit.nl.translate.Translator;
import com.google.mlkit.nl.translate.TranslatorOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Offline translation through the ML Kit translate API. translatedText translates sourceText from
 * sourceLang to targetLang again whenever one of the three changes, while it is observed.
 * availableModels holds the codes of the downloaded models and DownloadedLang the same models as
 * Language entries.
 */
public class TranslateViewModel extends AndroidViewModel {
    private final RemoteModelManager modelManager = RemoteModelManager.getInstance();
    /**
     * One translator per "source_target" pair, closed in onCleared.
     */
    private final Map<String, Translator> translators = new HashMap<>();

    /**
     * Setting any of the three triggers a translation only while translatedText has an active
     * observer; without one the mediator does not listen to its sources.
     */
    public final MutableLiveData<String> sourceText = new MutableLiveData<>();
    public final MutableLiveData<Language> sourceLang = new MutableLiveData<>();
    public final MutableLiveData<Language> targetLang = new MutableLiveData<>();
    public final MediatorLiveData<ResultOrError> translatedText = new MediatorLiveData<>();
    public final MutableLiveData<List<String>> availableModels = new MutableLiveData<>();
    public final MutableLiveData<List<Language>> DownloadedLang = new MutableLiveData<>();

    public TranslateViewModel(@NonNull Application application) {
        super(application);

        // Runs on the main thread, where Task listeners added without an executor are delivered,
        // so setValue is allowed.
        final OnCompleteListener<String> processTranslation = task -> {
            if (task.isSuccessful()) {
                translatedText.setValue(new ResultOrError(task.getResult(), null));
            } else {
                translatedText.setValue(new ResultOrError(null, task.getException()));
            }
        };
        // Each change starts its own task, so setting sourceLang and then sourceText starts two
        // translations, each posting its own result.
        translatedText.addSource(sourceText, text -> translate(text, sourceLang.getValue(),
                targetLang.getValue()).addOnCompleteListener(processTranslation));
        Observer<Language> languageObserver = language -> translate(sourceText.getValue(),
                sourceLang.getValue(), targetLang.getValue()).addOnCompleteListener(processTranslation);
        // Both language sources share one observer, which ignores its argument and reads all three
        // values again.
        translatedText.addSource(sourceLang, languageObserver);
        translatedText.addSource(targetLang, languageObserver);
    }

    /**
     * Empty text or a missing language gives an empty result. The task fails when a model of the
     * pair is not downloaded.
     */
    public Task<String> translate(String text, Language source, Language target) {
        // For example, text "" or a null target returns an already completed task with "", which
        // processTranslation posts as a result with no error.
        if (source == null || target == null || text == null || text.isEmpty()) {
            return Tasks.forResult("");
        }
        // A key such as "en_fr"; the reverse pair "fr_en" gets its own translator.
        String key = source.getCode() + "_" + target.getCode();
        Translator translator = translators.get(key);
        if (translator == null) {
            TranslatorOptions options = new TranslatorOptions.Builder()
                    .setSourceLanguage(source.getCode())
                    .setTargetLanguage(target.getCode())
                    .build();
            // Kept in the map until onCleared, so a pair's client is reused for later texts
            // instead of opened again.
            translator = Translation.getClient(options);
            translators.put(key, translator);
        }
        return translator.translate(text);
    }

    /**
     * Every language that offline translation supports, in TranslateLanguage's order.
     */
    public List<Language> getAvailableLanguages() {
        List<Language> languages = new ArrayList<>();
        // New Language objects on each call; equality by code still matches the entries in
        // DownloadedLang.
        for (String code : TranslateLanguage.getAllLanguages()) {
            languages.add(new Language(code));
        }
        return languages;
    }

    /**
     * Sets availableModels to the codes of the downloaded models.
     */
    public void fetchDownloadedModels() {
        modelManager.getDownloadedModels(TranslateRemoteModel.class).addOnSuccessListener(
                (Set<TranslateRemoteModel> remoteModels) -> {
                    // Order follows the Set's iteration, so the list is not sorted.
                    List<String> codes = new ArrayList<>();
                    for (TranslateRemoteModel model : remoteModels) {
                        codes.add(model.getLanguage());
                    }
                    availableModels.setValue(codes);
                });
    }

    /**
     * Sets DownloadedLang to the downloaded models, in the order the model manager lists them.
     */
    public void getDownloadedModel() {
        // Same query as fetchDownloadedModels but mapped to Language, so an adapter shows display
        // names through toString.
        modelManager.getDownloadedModels(TranslateRemoteModel.class).addOnSuccessListener(
                (Set<TranslateRemoteModel> remoteModels) -> {
                    List<Language> languages = new ArrayList<>();
                    for (TranslateRemoteModel model : remoteModels) {
                        languages.add(new Language(model.getLanguage()));
                    }
                    DownloadedLang.setValue(languages);
                });
    }

    /**
     * availableModels is refreshed when the download ends, whether or not it succeeded.
     */
    public void downloadLanguage(Language language) {
        TranslateRemoteModel model = new TranslateRemoteModel.Builder(language.getCode()).build();
        // Default conditions put no Wi-Fi or charging requirement on the download.
        DownloadConditions conditions = new DownloadConditions.Builder().build();
        // A failed task is not passed on; the caller can only see whether the code appears in
        // availableModels afterwards.
        modelManager.download(model, conditions).addOnCompleteListener(task -> fetchDownloadedModels());
    }

    /**
     * availableModels is refreshed when the delete ends, whether or not it succeeded.
     */
    public void deleteLanguage(Language language) {
        TranslateRemoteModel model = new TranslateRemoteModel.Builder(language.getCode()).build();
        modelManager.deleteDownloadedModel(model).addOnCompleteListener(task -> fetchDownloadedModels());
    }

    @Override
    protected void onCleared() {
        // close frees each client's resources, and clear drops them so none is used again.
        for (Translator translator : translators.values()) {
            translator.close();
        }
        translators.clear();
    }

    /**
     * A language by its ML Kit code. Two entries with the same code are equal, and toString gives
     * the display name so an ArrayAdapter shows it.
     */
    public static class Language {
        private final String code;

        public Language(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }

        /**
         * The language's name in the device's locale, e.g. "French" for "fr".
         */
        public String getDisplayName() {
            // For "zh" this gives "Chinese" on an English device; a code the device has no name
            // for comes back as the code itself.
            return new Locale(code).getDisplayName();
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Language)) {
                return false;
            }
            // code must be non-null: a Language built with null throws here and in hashCode.
            return code.equals(((Language) o).code);
        }

        @Override
        public int hashCode() {
            // Matches equals, so Language works as a HashMap key and in List.contains.
            return code.hashCode();
        }

        @NonNull
        @Override
        public String toString() {
            return getDisplayName();
        }
    }

    /**
     * The outcome of one translation: result is set on success, error on failure.
     */
    public static class ResultOrError {
        public final String result;
        public final Exception error;

        /**
         * As built by processTranslation, error is null on success and result is null on failure;
         * an empty result is still a success.
         */
        public ResultOrError(String result, Exception error) {
            this.result = result;
            this.error = error;
        }
    }
}
