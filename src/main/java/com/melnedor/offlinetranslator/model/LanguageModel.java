/*
 * Describes one selectable language and can be passed between Android components as a Parcelable.
 * It holds an id, a language code, a country code, a flag name, a display name, an optional Locale
 * and a recent marker. writeToParcel and the private Parcel constructor must handle the same six
 * fields in the same order, and isRecent is not among them. initializeLocale builds the Locale
 * from the two codes; the copy constructor and copy() reuse the source's Locale reference instead
 * of building one.
 */
package com.melnedor.offlinetranslator.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

public class LanguageModel implements Parcelable {
    private int id;
    private String language;
    private String language_code;
    private String country_code;
    private Locale locale;
    private String flag;
    /**
     * Not parcelled and not taken by the copy constructor, so an unparcelled or copy-constructed
     * object reads false here.
     */
    private boolean isRecent = false;

    public LanguageModel() {

    }

    /**
     * Read order must mirror writeToParcel exactly: int id, then language_code, country_code,
     * flag, language, then the serialized Locale. Any reordering shifts every field.
     */
    private LanguageModel(Parcel in) {
        id = in.readInt();
        language_code = in.readString();
        country_code = in.readString();
        flag = in.readString();
        language = in.readString();
        locale = (Locale) in.readSerializable();
    }

    /**
     * Copies six fields but not isRecent, which keeps its false initializer; copy() is the route
     * that also sets the recent marker.
     */
    public LanguageModel(LanguageModel model){
        id = model.getId();
        language_code = model.getLanguageCode();
        country_code = model.getCountryCode();
        flag = model.getFlag();
        language = model.getLanguage();
        locale = model.getLocale();
    }

    public LanguageModel(int id, String language_code, String country_code,String flag, String language, boolean isRecent) {
        this.id = id;
        this.language_code = language_code;
        this.country_code = country_code;
        this.flag = flag;
        this.language = language;
        this.isRecent = isRecent;
    }

    /**
     * Leaves country_code and locale null; initializeLocale on such an object passes a null
     * country to Locale.
     */
    public LanguageModel(int id, String language_code,String flag, String language, boolean isRecent) {
        this.id = id;
        this.language_code = language_code;
        this.flag = flag;
        this.language = language;
        this.isRecent = isRecent;
    }

    /**
     * Overwrites this object in place from another one, taking isRecent from the argument rather
     * than from the source model.
     */
    public void copy(LanguageModel model, boolean isRecent){
        id = model.getId();
        language_code = model.getLanguageCode();
        country_code = model.getCountryCode();
        flag = model.getFlag();
        language = model.getLanguage();
        locale = model.getLocale();
        this.isRecent = isRecent;
    }

    /**
     * Precondition: both codes must be non-null, since the Locale constructor rejects null
     * arguments. Example: codes "en" and "US" yield the Locale for English in the US.
     */
    public void initializeLocale(){
        locale = new Locale(language_code,country_code);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getLanguageCode() {
        return language_code;
    }

    public void setLanguageCode(String language_code) {
        this.language_code = language_code;
    }

    public String getCountryCode() {
        return country_code;
    }

    public void setCountryCode(String country_code) {
        this.country_code = country_code;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public Locale getLocale() {
        return locale;
    }

    public void setLocale(Locale locale) {
        this.locale = locale;
    }

    public boolean isRecent() {
        return isRecent;
    }

    public void setRecent(boolean recent) {
        isRecent = recent;
    }

    /**
     * Required by Parcelable; createFromParcel delegates to the private Parcel constructor, so the
     * field order there governs unparcelling.
     */
    public static final Creator<LanguageModel> CREATOR = new Creator<LanguageModel>() {
        @Override
        public LanguageModel createFromParcel(Parcel in) {
            return new LanguageModel(in);
        }

        @Override
        public LanguageModel[] newArray(int size) {
            return new LanguageModel[size];
        }
    };

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(language_code);
        dest.writeString(country_code);
        dest.writeString(flag);
        dest.writeString(language);
        // Written last as a Serializable, so the private constructor must read it last with
        // readSerializable and cast back to Locale.
        dest.writeSerializable(locale);
    }
}
