// Stand-in for ML Kit translate (com.google.mlkit:translate): an on-device translator for one
// language pair, made by Translation.getClient.
package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Task;

import java.io.Closeable;

/**
 * Lacks the downloadModelIfNeeded method of the real Translator.
 */
public interface Translator extends Closeable {

    /**
     * Fails when the model of the source or the target language is not downloaded.
     */
    Task<String> translate(String input);

    @Override
    void close();
}
