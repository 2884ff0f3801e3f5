/*
 * Work is split across AsyncTask's threads: getTranslation only stores fields, doInBackground
 * builds a GET query, reads the whole reply and joins its translated segments, and onPostExecute
 * hands the string over. An AsyncTask instance can run only once, so each request needs a new
 * Translator.
 */
package com.melnedor.offlinetranslator.helper;

import android.content.Context;
import android.os.AsyncTask;

import org.json.JSONArray;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Online translation through the web service at Constants.translateServiceUrl. The caller hands
 * over the text and language codes with getTranslation, then starts the task with execute; the
 * result reaches the listener on the main thread, "" when anything failed.
 */
public class Translator extends AsyncTask<String, Void, String> {

    private final TranslateListener mListener;
    private String mSentence;
    private String mFromLang;
    private String mToLang;

    public Translator(Context context, TranslateListener listener) {
        mListener = listener;
    }

    public void getTranslation(String sentence, String fromLang, String toLang) {
        mSentence = sentence;
        mFromLang = fromLang;
        mToLang = toLang;
    }

    @Override
    protected String doInBackground(String... params) {
        HttpURLConnection connection = null;
        try {
            // Every value is URL-encoded in UTF-8, so "a b&c" is sent as q=a+b%26c; a null
            // language or sentence throws here and ends as "".
            String url = Constants.translateServiceUrl
                    + "?client=gtx"
                    + "&sl=" + URLEncoder.encode(mFromLang, "UTF-8")
                    + "&tl=" + URLEncoder.encode(mToLang, "UTF-8")
                    + "&dt=t"
                    + "&q=" + URLEncoder.encode(mSentence, "UTF-8");
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("GET");
            // 15 s to connect and 15 s between reads; a timeout throws and the catch returns "".
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return "";
            }
            StringBuilder body = new StringBuilder();
            try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(connection.getInputStream(), "UTF-8"))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    // readLine drops line breaks, which does no harm because the reply is parsed
                    // as JSON.
                    body.append(line);
                }
            }
            // The reply's first element lists the segments, each [translated, original, ...].
            JSONArray segments = new JSONArray(body.toString()).getJSONArray(0);
            StringBuilder translation = new StringBuilder();
            for (int i = 0; i < segments.length(); i++) {
                JSONArray segment = segments.getJSONArray(i);
                // Segments whose first element is null are skipped; for example [["Hola ","Hello
                // ",...],["mundo","world",...]] joins to "Hola mundo".
                if (!segment.isNull(0)) {
                    translation.append(segment.getString(0));
                }
            }
            return translation.toString();
        } catch (Exception e) {
            return "";
        } finally {
            if (connection != null) {
                // Runs on every path, including the early "" return and the catch.
                connection.disconnect();
            }
        }
    }

    @Override
    protected void onPostExecute(String result) {
        mListener.onGetTranslation(result);
    }

    public interface TranslateListener {
        void onGetTranslation(String translatedText);
    }
}
