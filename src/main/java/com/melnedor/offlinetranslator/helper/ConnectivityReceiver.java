/*
 * Each broadcast reads connectivity again through Constants.isNetworkConnected rather than from
 * the intent's extras, and is dropped when no listener is set.
 */
package com.melnedor.offlinetranslator.helper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the system's connectivity changes and passes the new state to the one listener set
 * through AppController.setConnectivityListener. AppController registers it at start.
 */
public class ConnectivityReceiver extends BroadcastReceiver {

    /**
     * Static, so there is one listener for the whole process; setting a new one replaces the old,
     * and null stops delivery.
     */
    public static ConnectivityReceiverListener connectivityReceiverListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (connectivityReceiverListener != null) {
            connectivityReceiverListener.onNetworkConnectionChanged(Constants.isNetworkConnected(context));
        }
    }

    public interface ConnectivityReceiverListener {
        void onNetworkConnectionChanged(boolean isConnected);
    }
}
