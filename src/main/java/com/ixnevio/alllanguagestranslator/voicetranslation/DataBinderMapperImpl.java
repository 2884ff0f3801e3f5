/*
 * Turns an inflated layout's root view into the generated binding object for that layout, and
 * answers the reverse and name lookups that the Android data binding library asks of a module
 * mapper. A layout resource id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a small
 * positive internal number. The root view's tag is then checked against the one string expected
 * for that layout, and only on an exact match is the matching binding implementation constructed.
 * getLayoutId goes the other way, from that same tag string back to the resource id, through
 * InnerLayoutIdLookup. All tables are static, filled once during class initialization and only
 * read afterwards.
 */
package com.ixnevio.alllanguagestranslator.voicetranslation;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixnevio.alllanguagestranslator.voicetranslation.databinding.ActivityDialogBindingImpl;
import com.ixnevio.alllanguagestranslator.voicetranslation.databinding.ActivityDownloadofflineBindingImpl;
import com.ixnevio.alllanguagestranslator.voicetranslation.databinding.ActivityHistoryBindingImpl;
import com.ixnevio.alllanguagestranslator.voicetranslation.databinding.ActivityLanguageBindingImpl;
import com.ixnevio.alllanguagestranslator.voicetranslation.databinding.ActivityMainBindingImpl;
import com.ixnevio.alllanguagestranslator.voicetranslation.databinding.ActivitySpeechtotextBindingImpl;
import com.ixnevio.alllanguagestranslator.voicetranslation.databinding.ActivitySplashBindingImpl;
import com.ixnevio.alllanguagestranslator.voicetranslation.databinding.ActivitySubscriptionBindingImpl;
import com.ixnevio.alllanguagestranslator.voicetranslation.databinding.ActivityTermserviceBindingImpl;
import com.ixnevio.alllanguagestranslator.voicetranslation.databinding.ActivityTextTranslatorBindingImpl;
import com.ixnevio.alllanguagestranslator.voicetranslation.databinding.ActivityTextTranslatorOldBindingImpl;
import com.ixnevio.alllanguagestranslator.voicetranslation.databinding.ActivityWelcomeBindingImpl;
import com.ixnevio.alllanguagestranslator.voicetranslation.databinding.AppBarMainBindingImpl;
import com.ixnevio.alllanguagestranslator.voicetranslation.databinding.ContentMainBindingImpl;
import com.ixnevio.alllanguagestranslator.voicetranslation.databinding.ItemOfflinelngDwonloadBindingImpl;
import com.ixnevio.alllanguagestranslator.voicetranslation.databinding.ItemTranslateBindingImpl;
import com.ixnevio.alllanguagestranslator.voicetranslation.databinding.ItemTranslateBkkBindingImpl;
import com.ixnevio.alllanguagestranslator.voicetranslation.databinding.ItemsHistoryBindingImpl;
import com.ixnevio.alllanguagestranslator.voicetranslation.databinding.LayoutScreenBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Knows exactly nineteen layouts; for any other resource id, tag string or BR id its lookups yield
 * null or 0, and collectDependencies names one further mapper to be used alongside it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Internal layout numbers run from 1 to 19 with no zero, because SparseIntArray.get returns 0
     * for a missing key and getDataBinder treats 0 as "not one of ours"; giving any layout the
     * number 0 would make it unreachable.
     */
    private static final int LAYOUT_ACTIVITYDIALOG = 1;
    private static final int LAYOUT_ACTIVITYDOWNLOADOFFLINE = 2;
    private static final int LAYOUT_ACTIVITYHISTORY = 3;
    private static final int LAYOUT_ACTIVITYLANGUAGE = 4;
    private static final int LAYOUT_ACTIVITYMAIN = 5;
    private static final int LAYOUT_ACTIVITYSPEECHTOTEXT = 6;
    private static final int LAYOUT_ACTIVITYSPLASH = 7;
    private static final int LAYOUT_ACTIVITYSUBSCRIPTION = 8;
    private static final int LAYOUT_ACTIVITYTERMSERVICE = 9;
    private static final int LAYOUT_ACTIVITYTEXTTRANSLATOR = 10;
    private static final int LAYOUT_ACTIVITYTEXTTRANSLATOROLD = 11;
    private static final int LAYOUT_ACTIVITYWELCOME = 12;
    private static final int LAYOUT_APPBARMAIN = 13;
    private static final int LAYOUT_CONTENTMAIN = 14;
    private static final int LAYOUT_ITEMOFFLINELNGDWONLOAD = 15;
    /**
     * The numbers follow the sorted order of the layout names rather than the order of these
     * declarations: items_history sorts after item_translate_bkk because '_' precedes 's', so it
     * gets 18, between 17 and 19.
     */
    private static final int LAYOUT_ITEMSHISTORY = 18;
    private static final int LAYOUT_ITEMTRANSLATE = 16;
    private static final int LAYOUT_ITEMTRANSLATEBKK = 17;
    private static final int LAYOUT_LAYOUTSCREEN = 19;
    /**
     * Maps each layout resource id to its internal number; the capacity of 19 equals the number of
     * entries put below, so the array need not grow while the static block runs.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

    static {
        // Each put pairs a resource id with the constant of the same layout; a layout left out of
        // this block falls back to 0 in getDataBinder, which then returns null for it even though
        // a case for it exists.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dialog, LAYOUT_ACTIVITYDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_downloadoffline, LAYOUT_ACTIVITYDOWNLOADOFFLINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_speechtotext, LAYOUT_ACTIVITYSPEECHTOTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription, LAYOUT_ACTIVITYSUBSCRIPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_termservice, LAYOUT_ACTIVITYTERMSERVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_text_translator, LAYOUT_ACTIVITYTEXTTRANSLATOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_text_translator_old, LAYOUT_ACTIVITYTEXTTRANSLATOROLD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_main, LAYOUT_APPBARMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_main, LAYOUT_CONTENTMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offlinelng_dwonload, LAYOUT_ITEMOFFLINELNGDWONLOAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_translate, LAYOUT_ITEMTRANSLATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_translate_bkk, LAYOUT_ITEMTRANSLATEBKK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.items_history, LAYOUT_ITEMSHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_screen, LAYOUT_LAYOUTSCREEN);
    }

    /**
     * Called with a single root view; returns null for layouts this mapper does not know, and for
     * each known layout either a new binding or an exception, never null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: layoutId = R.layout.activity_main gives 5 here, which selects the case
        // requiring the tag "layout/activity_main_0" and builds ActivityMainBindingImpl; an
        // unknown id gives 0 and skips straight to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag check comes before the switch, so a known layout whose root view carries no
            // tag fails with one message for all nineteen cases.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYDIALOG:
                    // The literal sits on the left of equals, as in every case below, so any tag
                    // object can be compared without a cast; a tag that is not this exact String,
                    // including a tag of another type, is never equal and leads to the throw.
                    if ("layout/activity_dialog_0".equals(tag)) {
                        return new ActivityDialogBindingImpl(component, view);
                    }
                    // A known layout with a wrong tag ends in an exception rather than a null
                    // result, so a view with another layout's tag is not bound with this binding
                    // class; the message carries the received tag.
                    throw new IllegalArgumentException("The tag for activity_dialog is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYDOWNLOADOFFLINE:
                    if ("layout/activity_downloadoffline_0".equals(tag)) {
                        return new ActivityDownloadofflineBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_downloadoffline is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYHISTORY:
                    if ("layout/activity_history_0".equals(tag)) {
                        return new ActivityHistoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYLANGUAGE:
                    if ("layout/activity_language_0".equals(tag)) {
                        return new ActivityLanguageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYMAIN:
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYSPEECHTOTEXT:
                    if ("layout/activity_speechtotext_0".equals(tag)) {
                        return new ActivitySpeechtotextBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_speechtotext is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYSPLASH:
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new ActivitySplashBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYSUBSCRIPTION:
                    if ("layout/activity_subscription_0".equals(tag)) {
                        return new ActivitySubscriptionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_subscription is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYTERMSERVICE:
                    if ("layout/activity_termservice_0".equals(tag)) {
                        return new ActivityTermserviceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_termservice is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYTEXTTRANSLATOR:
                    if ("layout/activity_text_translator_0".equals(tag)) {
                        return new ActivityTextTranslatorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_text_translator is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYTEXTTRANSLATOROLD:
                    if ("layout/activity_text_translator_old_0".equals(tag)) {
                        return new ActivityTextTranslatorOldBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_text_translator_old is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYWELCOME:
                    if ("layout/activity_welcome_0".equals(tag)) {
                        return new ActivityWelcomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
                case LAYOUT_APPBARMAIN:
                    if ("layout/app_bar_main_0".equals(tag)) {
                        return new AppBarMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
                case LAYOUT_CONTENTMAIN:
                    if ("layout/content_main_0".equals(tag)) {
                        return new ContentMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for content_main is invalid. Received: " + tag);
                case LAYOUT_ITEMOFFLINELNGDWONLOAD:
                    if ("layout/item_offlinelng_dwonload_0".equals(tag)) {
                        return new ItemOfflinelngDwonloadBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_offlinelng_dwonload is invalid. Received: " + tag);
                case LAYOUT_ITEMTRANSLATE:
                    if ("layout/item_translate_0".equals(tag)) {
                        return new ItemTranslateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_translate is invalid. Received: " + tag);
                case LAYOUT_ITEMTRANSLATEBKK:
                    if ("layout/item_translate_bkk_0".equals(tag)) {
                        return new ItemTranslateBkkBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_translate_bkk is invalid. Received: " + tag);
                case LAYOUT_ITEMSHISTORY:
                    if ("layout/items_history_0".equals(tag)) {
                        return new ItemsHistoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for items_history is invalid. Received: " + tag);
                case LAYOUT_LAYOUTSCREEN:
                    if ("layout/layout_screen_0".equals(tag)) {
                        return new LayoutScreenBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_screen is invalid. Received: " + tag);
                // Every number stored in INTERNAL_LAYOUT_ID_LOOKUP has its own case, so this
                // branch is taken only if a number is added to the table without a matching case;
                // it then falls through to return null.
                default:
                    break;
            }
        }
        // Reached for any layout id never put into INTERNAL_LAYOUT_ID_LOOKUP, including 0.
        return null;
    }

    /**
     * Variant for a layout whose root yields several views; none of this mapper's layouts is built
     * here, so it returns null whenever it does not throw.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The null and length checks guard the views[0] access; a known layout whose first view
        // has no tag fails the same way as in the single-view variant, while a null or empty array
        // just returns null.
        if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    /**
     * Reverse of the tag check: turns a tag string such as "layout/activity_main_0" into
     * R.layout.activity_main. A null name returns 0 before the lookup and an unknown name returns
     * 0 too, so 0 means not found.
     */
    @Override
    public int getLayoutId(String layoutName) {
        if (layoutName == null) {
            return 0;
        }
        Integer layoutId = InnerLayoutIdLookup.sKeys.get(layoutName);
        // The null test must come before unboxing, since returning a null Integer as an int would
        // throw a NullPointerException.
        return layoutId != null ? layoutId : 0;
    }

    /**
     * Names a BR id; only _all, id 0, is known, and SparseArray.get returns null for every other
     * id.
     */
    @Override
    public String convertBrIdToString(int brId) {
        return InnerBrLookup.sKeys.get(brId);
    }

    /**
     * Returns a new one-element list on each call; its single entry is a fresh mapper from the
     * data binding library's base adapters package.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> list = new ArrayList<>(1);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return list;
    }

    /**
     * Kept in its own nested class so the table is built only when convertBrIdToString first
     * touches it, since Java initializes a nested class on first use and not together with the
     * outer class.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<>(1);

        static {
            sKeys.put(BR._all, "_all");
        }
    }

    /**
     * Built lazily like InnerBrLookup; its 19 keys are exactly the tag strings getDataBinder
     * compares against. An initial capacity of 19 becomes 32 buckets with a resize threshold of 24
     * under the default load factor, so all entries fit without rehashing.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<>(19);

        static {
            // Each key must equal the tag literal for the same layout in getDataBinder and each
            // value the resource id put into INTERNAL_LAYOUT_ID_LOOKUP, or getLayoutId and
            // getDataBinder disagree about that layout.
            sKeys.put("layout/activity_dialog_0", R.layout.activity_dialog);
            sKeys.put("layout/activity_downloadoffline_0", R.layout.activity_downloadoffline);
            sKeys.put("layout/activity_history_0", R.layout.activity_history);
            sKeys.put("layout/activity_language_0", R.layout.activity_language);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_speechtotext_0", R.layout.activity_speechtotext);
            sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
            sKeys.put("layout/activity_subscription_0", R.layout.activity_subscription);
            sKeys.put("layout/activity_termservice_0", R.layout.activity_termservice);
            sKeys.put("layout/activity_text_translator_0", R.layout.activity_text_translator);
            sKeys.put("layout/activity_text_translator_old_0", R.layout.activity_text_translator_old);
            sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
            sKeys.put("layout/app_bar_main_0", R.layout.app_bar_main);
            sKeys.put("layout/content_main_0", R.layout.content_main);
            sKeys.put("layout/item_offlinelng_dwonload_0", R.layout.item_offlinelng_dwonload);
            sKeys.put("layout/item_translate_0", R.layout.item_translate);
            sKeys.put("layout/item_translate_bkk_0", R.layout.item_translate_bkk);
            sKeys.put("layout/items_history_0", R.layout.items_history);
            sKeys.put("layout/layout_screen_0", R.layout.layout_screen);
        }
    }
}
