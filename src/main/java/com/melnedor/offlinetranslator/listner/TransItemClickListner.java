/*
 * Callback fired with a position, a HistoryRecords entry and a from string.
 */
package com.melnedor.offlinetranslator.listner;

import com.melnedor.offlinetranslator.model.HistoryRecords;

public interface TransItemClickListner {
    public void itemClick(int position, HistoryRecords item,String from);
}
