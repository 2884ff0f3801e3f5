// Stand-in for ML Kit translate (com.google.mlkit:translate): the codes of the languages that
// on-device translation supports.
package com.google.mlkit.nl.translate;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Only ENGLISH is a constant here; the real class has one constant for each supported language.
 */
public class TranslateLanguage {
    public static final String ENGLISH = "en";

    private static final List<String> ALL_LANGUAGES = Collections.unmodifiableList(Arrays.asList(
            "af", "ar", "be", "bg", "bn", "ca", "cs", "cy", "da", "de", "el", "en", "eo", "es",
            "et", "fa", "fi", "fr", "ga", "gl", "gu", "he", "hi", "hr", "ht", "hu", "id", "is",
            "it", "ja", "ka", "kn", "ko", "lt", "lv", "mk", "mr", "ms", "mt", "nl", "no", "pl",
            "pt", "ro", "ru", "sk", "sl", "sq", "sv", "sw", "ta", "te", "th", "tl", "tr", "uk",
            "ur", "vi", "zh"));

    private TranslateLanguage() {
    }

    public static List<String> getAllLanguages() {
        return ALL_LANGUAGES;
    }

    /**
     * The supported code for a BCP-47 tag such as "fr" or "pt-BR", or null when its language is
     * not supported.
     */
    public static String fromLanguageTag(String languageTag) {
        String language = languageTag.split("-")[0];
        return ALL_LANGUAGES.contains(language) ? language : null;
    }
}
