/*
 * Keeps mutable static state read across screens (the service URL, favId, ad switches) beside
 * stateless helpers that each take a Context for the system service they use.
 */
package com.melnedor.offlinetranslator.helper;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

/**
 * App-wide settings and small helpers shared by the screens.
 */
public class Constants {

    public static final String privacyPolicyLink = "https://privacy-policy.example/";

    /**
     * The web translation service that Translator asks. Tests point it at a local stand-in.
     */
    public static String translateServiceUrl = "https://translate.googleapis.com/translate_a/single";

    /**
     * Id of the favourite row last matched by DBManager_Translator.
     */
    public static String favId = "";

    // Ad switches from the remote config, set by Splash_Activity.
    public static boolean mbanner = false;
    public static boolean mnative = false;
    public static boolean mappopen = false;

    /**
     * False both when there is no active network and when it is not yet connected, for example
     * still connecting.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Upper-cases the first letter of the text and the first letter after each ".", "!" or "?".
     */
    public static String capSentences(String text) {
        // text must not be null. capNext stays set across spaces and digits until a letter comes,
        // so "3 apples" becomes "3 Apples" and "hello. world? ok" becomes "Hello. World? Ok"; dots
        // inside abbreviations count too, so "e.g. x" becomes "E.G. X".
        StringBuilder sb = new StringBuilder(text);
        boolean capNext = true;
        for (int i = 0; i < sb.length(); i++) {
            char c = sb.charAt(i);
            if (capNext && Character.isLetter(c)) {
                sb.setCharAt(i, Character.toUpperCase(c));
                capNext = false;
            } else if (c == '.' || c == '!' || c == '?') {
                capNext = true;
            }
        }
        return sb.toString();
    }

    /**
     * Sends the text through the system chooser, titled with title.
     */
    public static void share(String title, String text, Context context) {
        // createChooser shows the picker even when the user has set a default app for text/plain.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(intent, title));
    }

    /**
     * Puts text on the clipboard and shows msg.
     */
    public static void copyText(Context context, String msg, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The label "text" is only the clip's description; getClipboardText reads back item 0 of
        // whatever clip is present.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        showToast(context, msg);
    }

    /**
     * The clipboard's text, or "" when it holds none.
     */
    public static String getClipboardText(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            return "";
        }
        // coerceToText also turns a URI or intent item into text, so clips that are not plain text
        // still give a string.
        CharSequence text = clip.getItemAt(0).coerceToText(context);
        return text == null ? "" : text.toString();
    }

    public static void hideSoftKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The view only supplies the window token; any view in the focused window works.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
