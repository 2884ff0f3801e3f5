// Stand-in for ML Kit translate (com.google.mlkit:translate): makes Translators. A translation
// needs the models of both languages downloaded in RemoteModelManager, else its task fails; the
// translation is the input marked with the target code, e.g. "[fr] good morning". Every task is
// already complete when it is returned.
package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.model.RemoteModelManager;

public class Translation {

    private Translation() {
    }

    /**
     * Unlike the real translators, these have no downloadModelIfNeeded, so models arrive only
     * through RemoteModelManager.
     */
    public static Translator getClient(TranslatorOptions options) {
        return new Translator() {
            @Override
            public Task<String> translate(String input) {
                for (String language : new String[]{options.getSourceLanguage(), options.getTargetLanguage()}) {
                    boolean downloaded = RemoteModelManager.getInstance()
                            .isModelDownloaded(new TranslateRemoteModel.Builder(language).build()).getResult();
                    if (!downloaded) {
                        return Tasks.forException(new IllegalStateException(
                                "Translation model not downloaded: " + language));
                    }
                }
                return Tasks.forResult("[" + options.getTargetLanguage() + "] " + input);
            }

            @Override
            public void close() {
                // Holds no model or thread, so there is nothing to release.
            }
        };
    }
}
