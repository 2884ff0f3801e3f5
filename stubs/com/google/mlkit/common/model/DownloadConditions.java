// Stand-in for ML Kit translate (com.google.mlkit:translate): the conditions given to a model
// download. The stand-in sets none, and RemoteModelManager downloads at once.
package com.google.mlkit.common.model;

public class DownloadConditions {

    private DownloadConditions() {
    }

    /**
     * Lacks requireWifi, requireCharging and requireDeviceIdle of the real builder.
     */
    public static class Builder {

        public DownloadConditions build() {
            return new DownloadConditions();
        }
    }
}
