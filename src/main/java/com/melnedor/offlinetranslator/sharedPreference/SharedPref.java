/*
 * Wraps one private SharedPreferences file, named by PREF_NAME, behind a process-wide instance
 * created on first use, and defines the key strings callers use with it. The savePref overloads
 * write one value and commit it at once. The set*Lang methods write the five keys of one language
 * slot and commit them together. getFromLanguage and getToLanguage read those keys back into maps,
 * falling back to string resources for keys never stored. One Editor, created in the constructor,
 * serves every write, and clearStoredData empties the whole file.
 */
package com.melnedor.offlinetranslator.sharedPreference;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixnevio.alllanguagestranslator.voicetranslation.R;

import java.util.HashMap;

public class SharedPref {
    /**
     * Public and static, so code elsewhere can read or replace the shared instance directly rather
     * than through getInstance.
     */
    public static SharedPref sSharedPref;
    private Context _context;
    private SharedPreferences pref;
    private SharedPreferences.Editor editor;
    /**
     * Every key lives in this one file; changing the name points at a different, empty file, so
     * every getter would fall back to its default.
     */
    private static final String PREF_NAME = "SharedPref";
    public static final String FROM_LANGUAGE = "from_language";
    public static final String FROM_LANG_CODE = "from_lang_code";
    public static final String FROM_LANG_POSITION = "from_lang_pos";
    public static final String FROM_COUNTRY_CODE = "from_country_code";
    public static final String FROM_FLAG = "from_flag";
    public static final String FROM_LANG_ID = "from_lang_id";
    public static final String FROM_RECENT_SAVED = "from_recent_data";
    //Cofig for Normal Translator
    public static final String TO_LANGUAGE = "to_language";
    public static final String TO_LANG_CODE = "to_lang_code";
    public static final String TO_LANG_POSITION = "to_lang_pos";
    public static final String TO_COUNTRY_CODE = "to_country_code";
    public static final String TO_FLAG = "to_flag";
    public static final String TO_LANG_ID = "to_lang_id";
    public static final String TO_RECENT_SAVED = "to_recent_data";
    //Speechtotext
    public static final String PHRASES_FROM_LANGUAGE = "speech_to_text_from_language";
    public static final String PHRASES_FROM_LANG_CODE = "speech_to_text_from_lang_code";
    /**
     * Not written by setPhrasesFromLang, so it changes only through savePref.
     */
    public static final String SPEECH_TO_TEXT_POSITION = "speech_to_text_from_pos";
    public static final String PHRASES_FROM_COUNTRY_CODE = "speech_to_text_from_country_code";
    public static final String PHRASES_FROM_FLAG = "speech_to_text_from_flag";
    public static final String PHRASES_FROM_LANG_ID = "speech_to_text_from_lang_id";
    //TextToSpeech
    public static final String PHRASES_TO_LANGUAGE = "text_to_spech_from_language";
    public static final String PHRASES_TO_LANG_CODE = "text_to_spech_from_lang_code";
    public static final String PHRASES_TO_COUNTRY_CODE = "text_to_spech_from_country_code";
    public static final String PHRASES_TO_FLAG = "text_to_spech_from_flag";
    public static final String PHRASES_TO_LANG_ID = "text_to_spech_lang_id";
    /**
     * Like SPEECH_TO_TEXT_POSITION, this is not among the keys setPhrasesToLang writes.
     */
    public static final String TEXT_TO_SPEECH_POSITION = "text_to_spech_pos";
    //REST
    public static final String DB_VERSION = "db_version";
    public static final String DAY_NO = "day_no";
    public static final String IS_RATEUS_SHOWN = "is_rateus_shown";
    public static final String IS_DAILY = "is_daily";
    public static final String IS_MEAL = "is_meal";
    /**
     * IS_ALARMS_SET and IS_ALARM_SET differ by one letter and are separate keys; a flag saved
     * under one is not seen under the other.
     */
    public static final String IS_ALARMS_SET = "is_alarms_set";
    public static final String IS_ALARM_SET = "is_alarm_set";
    public static final String IS_KEEP_HISTORY = "is_keep_history";
    public static final String IS_WEEKLY = "is_weekly";
    public static final String ALARM_TYPE = "alarm_type";
    public static final String ALARM_DAILY = "alarm_daily";
    public static final String KEY_TRANSLATION = "saved_translation_data";
    // Word of the day
    public static final String ID = "id";
    public static final String WORD = "word";
    public static final String MEANING = "meaning";

    private SharedPref(Context context){
        // Holds the application context instead of the one passed in, so the long-lived instance
        // keeps no reference to the caller's activity or other short-lived context.
        _context = context.getApplicationContext();
        pref = _context.getSharedPreferences(PREF_NAME,Context.MODE_PRIVATE);
        // Created once and reused by every write method; puts made through it are not stored until
        // a commit on it runs.
        editor = pref.edit();
    }

    /**
     * Only the first call's context is used to build the instance; later calls return the same
     * object whatever context they pass.
     */
    public static SharedPref getInstance(Context context){
        if(sSharedPref != null)
            return sSharedPref;
        else
            sSharedPref = new SharedPref(context);
        return sSharedPref;
    }

    public void savePref(String name, String value){
        editor.putString(name,value);
        // commit writes the change to storage synchronously before returning.
        editor.commit();
    }

    public void savePref(String name, int value){
        editor.putInt(name,value);
        editor.commit();
    }

    public void savePref(String name, long value){
        editor.putLong(name,value);
        editor.commit();
    }

    public void savePref(String name, boolean value){
        editor.putBoolean(name,value);
        editor.commit();
    }

    /**
     * Returns defValue only when the key is absent; SharedPreferences throws ClassCastException if
     * the key holds another type, such as one saved through the int overload of savePref.
     */
    public String getStringPref(String name, String defValue){
        return pref.getString(name,defValue);
    }

    public int getIntPref(String name, int defValue){
        return pref.getInt(name,defValue);
    }

    /**
     * The int default is widened to long, but a value saved through savePref(String, int) stays an
     * int in the file, and reading it here throws ClassCastException.
     */
    public long getLongPref(String name, int defValue){
        return pref.getLong(name,defValue);
    }

    public boolean getBooleanPref(String name, boolean defValue){
        return pref.getBoolean(name,defValue);
    }

    /*
     * This Code is responsible for storing Language for Speech to text
     * */
    public void setPhrasesFromLang(String id, String langCode, String countryCode, String flag, String lang) {
        // The five puts share one commit, so the slot's id, codes, flag and name are stored
        // together. The id goes in as a String and must be read back as one.
        editor.putString(PHRASES_FROM_LANG_ID, id);
        editor.putString(PHRASES_FROM_LANG_CODE, langCode);
        editor.putString(PHRASES_FROM_COUNTRY_CODE, countryCode);
        editor.putString(PHRASES_FROM_FLAG, flag);
        editor.putString(PHRASES_FROM_LANGUAGE, lang);
        editor.commit();
    }

    /*
     * This Code is responsible for storing Language for Text to Speech
     * */
    public void setPhrasesToLang(String id, String langCode, String countryCode, String flag, String lang) {
        // Same five-key pattern as setPhrasesFromLang, under the PHRASES_TO keys.
        editor.putString(PHRASES_TO_LANG_ID, id);
        editor.putString(PHRASES_TO_LANG_CODE, langCode);
        editor.putString(PHRASES_TO_COUNTRY_CODE, countryCode);
        editor.putString(PHRASES_TO_FLAG, flag);
        editor.putString(PHRASES_TO_LANGUAGE, lang);
        editor.commit();
    }

    /*
     * This Code is responsible for storing Language for Normal Translator
     * */
    public void setFromLanguage(String id, String langCode, String countryCode, String flag, String lang) {
        // Writes the keys that getFromLanguage reads, except FROM_LANG_POSITION, which keeps its
        // resource default unless saved as a String through savePref.
        editor.putString(FROM_LANG_ID, id);
        editor.putString(FROM_LANG_CODE, langCode);
        editor.putString(FROM_COUNTRY_CODE, countryCode);
        editor.putString(FROM_FLAG, flag);
        editor.putString(FROM_LANGUAGE, lang);
        editor.commit();
    }

    /*
     * This Code is responsible for storing Language for Normal Translator
     * */
    public void setToLanguage(String id, String langCode, String countryCode, String flag, String lang) {
        // Counterpart of setFromLanguage for the TO keys; TO_LANG_POSITION is likewise left
        // untouched.
        editor.putString(TO_LANG_ID, id);
        editor.putString(TO_LANG_CODE, langCode);
        editor.putString(TO_COUNTRY_CODE, countryCode);
        editor.putString(TO_FLAG, flag);
        editor.putString(TO_LANGUAGE, lang);
        editor.commit();
    }
    /*
     * This Code is responsible for retrieving Language for Normal Translator
     * */

    public HashMap<String, String> getFromLanguage() {
        // Keys of the returned map equal the preference keys, so callers look values up with the
        // same constants, for example result.get(FROM_FLAG). Each value is the stored string or,
        // if absent, the matching string resource.
        HashMap<String, String> language = new HashMap<String, String>();
        // getString throws ClassCastException if FROM_LANG_POSITION was ever saved through the int
        // overload of savePref.
        language.put(FROM_LANG_POSITION, pref.getString(FROM_LANG_POSITION, _context.getResources().getString(R.string.from_lang_pos)));
        language.put(FROM_LANG_ID, pref.getString(FROM_LANG_ID, _context.getResources().getString(R.string.from_lang_id)));
        language.put(FROM_LANG_CODE, pref.getString(FROM_LANG_CODE, _context.getResources().getString(R.string.from_lang_code)));
        language.put(FROM_COUNTRY_CODE, pref.getString(FROM_COUNTRY_CODE, _context.getResources().getString(R.string.from_lang_country_code)));
        language.put(FROM_FLAG, pref.getString(FROM_FLAG, _context.getResources().getString(R.string.from_lang_flag)));
        language.put(FROM_LANGUAGE, pref.getString(FROM_LANGUAGE, _context.getResources().getString(R.string.from_lang_name)));
        return language;
    }

    /**
     * Mirror of getFromLanguage over the TO keys and to_lang string resources.
     */
    public HashMap<String, String> getToLanguage() {
        HashMap<String, String> language = new HashMap<String, String>();
        language.put(TO_LANG_POSITION, pref.getString(TO_LANG_POSITION, _context.getResources().getString(R.string.to_lang_pos)));
        language.put(TO_LANG_ID, pref.getString(TO_LANG_ID, _context.getResources().getString(R.string.to_lang_id)));
        language.put(TO_LANG_CODE, pref.getString(TO_LANG_CODE, _context.getResources().getString(R.string.to_lang_code)));
        language.put(TO_COUNTRY_CODE, pref.getString(TO_COUNTRY_CODE, _context.getResources().getString(R.string.to_lang_country_code)));
        language.put(TO_FLAG, pref.getString(TO_FLAG, _context.getResources().getString(R.string.to_lang_flag)));
        language.put(TO_LANGUAGE, pref.getString(TO_LANGUAGE, _context.getResources().getString(R.string.to_lang_name)));
        return language;
    }

    /**
     * Both settings read true until a false is saved, so a fresh install has both on.
     */
    public HashMap<String, Boolean> checkSettings() {
        HashMap<String, Boolean> language = new HashMap<String, Boolean>();
        language.put(IS_DAILY, pref.getBoolean(IS_DAILY, true));
        language.put(IS_KEEP_HISTORY, pref.getBoolean(IS_KEEP_HISTORY, true));
        return language;
    }

    /**
     * Removes every key in the file, including both language slots, the settings flags and the
     * word-of-the-day data; every getter then returns its default.
     */
    public void clearStoredData() {
        editor.clear();
        editor.commit();
    }

    // Word of the day
    public HashMap<String, String> getWOD() {
        // Each of the three values falls back to its own literal independently, so a partly saved
        // entry returns stored and default values mixed together.
        HashMap<String, String> wod= new HashMap<String, String>();
        // The id is kept as a String, so it must be saved through the String overload of savePref.
        wod.put(ID, pref.getString(ID, "611"));
        wod.put(WORD, pref.getString(WORD, "aboard"));
        wod.put(MEANING, pref.getString(MEANING, "(i)-to an extraordinary extent or degree\n" +
                "\n" +
                "Example:\n" +
                "he improved greatly"));
        return wod;
    }
}
