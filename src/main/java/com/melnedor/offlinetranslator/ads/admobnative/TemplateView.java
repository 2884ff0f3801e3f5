/*
 * Inflates the native-ad layout into this frame once, in the constructor, and keeps its five child
 * views. setNativeAd copies the ad's text and icon into those views and hides any view whose part
 * is null or empty, so no blank gap is left. The headline is always set and is never hidden.
 * setStyles only stores the style.
 */
package com.melnedor.offlinetranslator.ads.admobnative;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.ixnevio.alllanguagestranslator.voicetranslation.R;

/**
 * Shows a native ad (R.id.my_template in the exit and menu dialogs). It inflates
 * R.layout.template_view into itself and fills it from the NativeAd: headline, advertiser, body,
 * call to action and icon. Parts the ad does not carry are hidden.
 */
public class TemplateView extends FrameLayout {
    private NativeTemplateStyle styles;
    private final TextView primaryView;
    private final TextView secondaryView;
    private final TextView bodyView;
    private final Button callToActionView;
    private final ImageView iconView;

    /**
     * Only this two-argument constructor exists, which is the one used when the view is inflated
     * from XML.
     */
    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.template_view, this, true);
        primaryView = findViewById(R.id.primary);
        secondaryView = findViewById(R.id.secondary);
        bodyView = findViewById(R.id.body);
        callToActionView = findViewById(R.id.cta);
        iconView = findViewById(R.id.icon);
    }

    public void setStyles(NativeTemplateStyle styles) {
        // The default style changes nothing in the template's own look.
        this.styles = styles;
    }

    public void setNativeAd(NativeAd nativeAd) {
        primaryView.setText(nativeAd.getHeadline());
        setTextOrHide(secondaryView, nativeAd.getAdvertiser());
        setTextOrHide(bodyView, nativeAd.getBody());
        // Button extends TextView, so the call-to-action goes through the same helper.
        setTextOrHide(callToActionView, nativeAd.getCallToAction());

        // The icon view is set back to visible whenever an icon is present. That way, an icon
        // hidden for an earlier ad reappears when the view is reused.
        NativeAd.Image icon = nativeAd.getIcon();
        if (icon != null) {
            iconView.setVisibility(View.VISIBLE);
            iconView.setImageDrawable(icon.getDrawable());
        } else {
            iconView.setVisibility(View.GONE);
        }
    }

    private static void setTextOrHide(TextView view, String text) {
        // TextUtils.isEmpty treats null and "" alike, so an ad with no advertiser hides that line
        // instead of showing an empty one.
        if (TextUtils.isEmpty(text)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            view.setText(text);
        }
    }
}
