/*
 * Callback fired with the position and LanguageModel of a chosen list entry.
 */
package com.melnedor.offlinetranslator.listner;

import com.melnedor.offlinetranslator.model.LanguageModel;

public interface LanguageItemListener {
    public void onItemClick(int position, LanguageModel item);
}
