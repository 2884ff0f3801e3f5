/*
 * Holds one translation entry: the source sentence, its translation, locale and code strings for
 * both sides, language names and flag names. It can write itself to the database. Each constructor
 * fills a different subset of fields and leaves the rest null or zero. saveRecord inserts a row
 * into tbl_favourite and saveHistoryRecord inserts one into tbl_history, both through the
 * DBManager_Translator instance for the given context. The favourite row gets eight columns and
 * the history row the same eight plus the two flag names; favWord, isurdu and _id are reached only
 * through getters and setters and neither save method writes them.
 */
package com.melnedor.offlinetranslator.model;

import android.content.ContentValues;
import android.content.Context;

import com.melnedor.offlinetranslator.db.DBManager_Translator;

public class HistoryRecords {
    private String sentense;
    private String translation;
    private String fromLangLocale;
    private String toLangLocale;
    private String fromLangCode;
    private String toLangCode;
    private String favWord;
    private int isurdu;
    private int _id;
    private String fromLanguage;
    private String toLanguage;
    /**
     * These two have no access modifier, so other classes in this package can read and assign them
     * directly as well as through the getters and setters.
     */
    String flagfrom;
    String flagto;

    public String getFlagfrom() {
        return flagfrom;
    }

    public void setFlagfrom(String flagfrom) {
        this.flagfrom = flagfrom;
    }

    public String getFlagto() {
        return flagto;
    }

    public void setFlagto(String flagto) {
        this.flagto = flagto;
    }

    public String getFromLanguage() {
        return fromLanguage;
    }

    public void setFromLanguage(String fromLanguage) {
        this.fromLanguage = fromLanguage;
    }

    public String getToLanguage() {
        return toLanguage;
    }

    public void setToLanguage(String toLanguage) {
        this.toLanguage = toLanguage;
    }

    public String getSentense() {
        return sentense;
    }

    public void setSentense(String sentense) {
        this.sentense = sentense;
    }

    public String getTranslation() {
        return translation;
    }

    public void setTranslation(String translation) {
        this.translation = translation;
    }

    public String getFavWord() {
        return favWord;
    }

    public void setFavWord(String favWord) {
        this.favWord = favWord;
    }

    public int getIsurdu() {
        return isurdu;
    }

    public void setIsurdu(int isurdu) {
        this.isurdu = isurdu;
    }

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public String getFromLangLocale() {
        return fromLangLocale;
    }

    public void setFromLangLocale(String fromLangLocale) {
        this.fromLangLocale = fromLangLocale;
    }

    public String getFromLangCode() {
        return fromLangCode;
    }

    public void setFromLangCode(String fromLangCode) {
        this.fromLangCode = fromLangCode;
    }

    public String getToLangCode() {
        return toLangCode;
    }

    public void setToLangCode(String toLangCode) {
        this.toLangCode = toLangCode;
    }

    public String getToLangLocale() {
        return toLangLocale;
    }

    public void setToLangLocale(String toLangLocale) {
        this.toLangLocale = toLangLocale;
    }

    /**
     * Leaves both codes, both language names and both flags null, so either save method then puts
     * null into those columns.
     */
    public HistoryRecords(String sentense, String translation, String fromLangLocale, String toLangLocale) {
        this.sentense = sentense;
        this.translation = translation;
        this.fromLangLocale = fromLangLocale;
        this.toLangLocale = toLangLocale;
    }

    /**
     * Sets only favWord and isurdu; since neither save method writes those two, saving such an
     * object would put null into every column it fills.
     */
    public HistoryRecords(String favWord, int isurdu) {
        this.favWord = favWord;
        this.isurdu = isurdu;
    }

    /**
     * Same as the four-field constructor plus both language codes; the language names and flags
     * stay null.
     */
    public HistoryRecords(String sentense, String translation,
                          String fromLangLocale, String toLangLocale,
                          String fromLangCode, String toLangCode) {
        this.sentense = sentense;
        this.translation = translation;
        this.fromLangLocale = fromLangLocale;
        this.toLangLocale = toLangLocale;
        this.fromLangCode = fromLangCode;
        this.toLangCode = toLangCode;
    }

    /**
     * The only constructor that sets the language names and flag names, which makes it the one
     * that fills every column saveHistoryRecord writes. The parameter flagTo lands in the field
     * flagto.
     */
    public HistoryRecords(String sentense, String translation,
                          String fromLangLocale, String toLangLocale,
                          String fromLangCode, String toLangCode,
                          String fromLanguage, String toLanguage,
                          String flagfrom, String flagTo) {
        this.sentense = sentense;
        this.translation = translation;
        this.fromLangLocale = fromLangLocale;
        this.toLangLocale = toLangLocale;
        this.fromLangCode = fromLangCode;
        this.toLangCode = toLangCode;
        this.fromLanguage = fromLanguage;
        this.toLanguage = toLanguage;
        this.flagfrom = flagfrom;
        this.flagto = flagTo;
    }

    /**
     * Sets the sentence, the translation and isurdu only; the locale, code, name and flag fields
     * stay null.
     */
    public HistoryRecords(String sentense, String translation, int isurdu) {
        this.sentense = sentense;
        this.translation = translation;
        this.isurdu = isurdu;
    }

    /**
     * Builds the row for tbl_favourite from the current field values, null ones included, and
     * returns whatever the shared insert call returns, unchanged.
     */
    public long saveRecord(Context context) {
        ContentValues values = new ContentValues();
        values.put("sentense", sentense);
        values.put("translation", translation);
        values.put("fromLangLocale", fromLangLocale);
        values.put("toLangLocale", toLangLocale);
        values.put("fromLangCode", fromLangCode);
        values.put("toLangCode", toLangCode);
        // Column names differ from field names here: fromLanguage is stored as languageFrom and
        // toLanguage as languageTo.
        values.put("languageFrom", fromLanguage);
        values.put("languageTo", toLanguage);
        // A fresh getInstance lookup on each save, so the record holds no database reference of
        // its own between calls.
        return DBManager_Translator.getInstance(context).insert(
                "tbl_favourite",
                null,
                values
        );
    }

    /**
     * Same eight columns as saveRecord, plus the flag names, inserted into tbl_history instead.
     */
    public long saveHistoryRecord(Context context) {
        ContentValues values = new ContentValues();
        values.put("sentense", sentense);
        values.put("translation", translation);
        values.put("fromLangLocale", fromLangLocale);
        values.put("toLangLocale", toLangLocale);
        values.put("fromLangCode", fromLangCode);
        values.put("toLangCode", toLangCode);
        values.put("languageFrom", fromLanguage);
        values.put("languageTo", toLanguage);
        // Flag fields go to fromFlagName and toFlagName; a record built without the ten-argument
        // constructor stores null in both.
        values.put("fromFlagName", flagfrom);
        values.put("toFlagName", flagto);
        return DBManager_Translator.getInstance(context).insert(
                "tbl_history",
                null,
                values
        );
    }
}
