/*
 * Holds no settings: its Builder returns a new empty style, which TemplateView stores without
 * changing its look.
 */
package com.melnedor.offlinetranslator.ads.admobnative;

/**
 * Look of a TemplateView's native ad. The app uses the default style only, which keeps the look
 * that the template layout gives.
 */
public class NativeTemplateStyle {

    public static class Builder {
        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}
