/*
 * Creates, in onCreate, a TranslateViewModel from this activity's ViewModelProvider and a
 * GoogleAds bound to this activity. Subclasses must call super.onCreate before using either field.
 * The remaining methods are small shared actions: a short toast, a clipboard copy, opening the
 * store page and sending a share intent.
 */
package com.melnedor.offlinetranslator.base;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.ixnevio.alllanguagestranslator.voicetranslation.R;
import com.melnedor.offlinetranslator.ads.GoogleAds;
import com.melnedor.offlinetranslator.viewmodel.TranslateViewModel;

/**
 * Base of the app's screens: holds the translate view model and the ads helper, and the small
 * actions that several screens share (toast, copy, rate, share).
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Scoped to this activity, so it lives as long as the screen and survives rotation.
     */
    public TranslateViewModel viewModel;
    /**
     * Created here for every screen; a screen that listens for the interstitial sets its listener
     * or assigns its own.
     */
    public GoogleAds mGoogleAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProvider(this) returns the same instance after a rotation. mGoogleAds is
        // created anew each time, so a cached interstitial does not survive a configuration
        // change.
        viewModel = new ViewModelProvider(this).get(TranslateViewModel.class);
        mGoogleAds = new GoogleAds(this);
    }

    public void showtoastmsg(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Puts the text on the clipboard; the caller tells the user.
     */
    public void copyText_clip(String text) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // setPrimaryClip replaces whatever was on the clipboard before.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /**
     * Opens the app's page in the store app, or in the browser when no store app is installed.
     */
    public void rateApp() {
        // The market scheme is handled only by a store app. With none installed, startActivity
        // throws ActivityNotFoundException and the https page opens instead.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    /**
     * Shares a link to the app's store page through the system chooser.
     */
    public void shareapp() {
        // The link is built from getPackageName, so it follows the installed application id rather
        // than the Java package of this class.
        String msg = "I just found this beautiful App " + getString(R.string.app_name)
                + " on Play Store- Download Free Now\n https://play.google.com/store/apps/details?id=" + getPackageName();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, msg);
        // createChooser shows the app picker every time, even if the user has set a default app
        // for sharing text.
        startActivity(Intent.createChooser(intent, "Share via"));
    }
}
