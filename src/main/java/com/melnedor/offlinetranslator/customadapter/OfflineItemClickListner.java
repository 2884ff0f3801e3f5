/*
 * Callback through which OfflineLangAdapter reports a row's position, its language and an action
 * word.
 */
package com.melnedor.offlinetranslator.customadapter;

import com.melnedor.offlinetranslator.viewmodel.TranslateViewModel;

public interface OfflineItemClickListner {
    void itemClick(int position, TranslateViewModel.Language fav, String type);

}
