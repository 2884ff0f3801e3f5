/*
 * Binds translation history records to expandable rows: both language names, the source sentence,
 * its translation and two flags found by drawable name. Speak, delete, share and copy taps pass
 * the row's current position, its record and an action word to the TransItemClickListner.
 * currentPosition holds the row last opened with the dropdown, or -1 for none. The dropdown
 * toggles it, redraws every row, and sends "scroll" with a target position and a null record so
 * the listener can move the list. DataList must be set through setDataList before the list is laid
 * out.
 */
package com.melnedor.offlinetranslator.customadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnevio.alllanguagestranslator.voicetranslation.R;
import com.ixnevio.alllanguagestranslator.voicetranslation.databinding.ItemTranslateBinding;
import com.melnedor.offlinetranslator.listner.TransItemClickListner;
import com.melnedor.offlinetranslator.model.HistoryRecords;

import java.util.ArrayList;

public class TranslationHistoryAdapter extends RecyclerView.Adapter<TranslationHistoryAdapter.DataViewHolder> implements View.OnClickListener {

    private Context context;
    ArrayList<HistoryRecords> DataList;
    /**
     * -1 means no row is open; a delete or setpostion(-1) also clears it.
     */
    public int currentPosition = -1;
    public TransItemClickListner onFavItemListener;

    public TranslationHistoryAdapter(Context context, TransItemClickListner onFavItemListener) {
        this.context = context;
        this.onFavItemListener = onFavItemListener;
    }

    @Override
    public DataViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ItemTranslateBinding mDeveloperListItemBinding = DataBindingUtil.
                inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_translate, viewGroup, false);
        return new DataViewHolder(mDeveloperListItemBinding);
    }

    @Override
    public void onBindViewHolder(DataViewHolder dataViewHolder, int position) {
        final HistoryRecords historyModel = DataList.get(position);
        dataViewHolder.mDeveloperListItemBinding.tvLanguageinput.setText(historyModel.getFromLanguage());
        dataViewHolder.mDeveloperListItemBinding.tvLanguageoutput.setText(historyModel.getToLanguage());
        dataViewHolder.mDeveloperListItemBinding.tvInput.setText(historyModel.getSentense());
        dataViewHolder.mDeveloperListItemBinding.tvOutput.setText(historyModel.getTranslation());
        // Any exception from the flag lookups is swallowed, so the row still shows its text.
        try {
            String str = "drawable/" + historyModel.getFlagfrom();
            // Resolves a name such as "drawable/fr" to a resource id, or 0 when none exists; on 0
            // the image is left unchanged.
            int imageResource = context.getResources().getIdentifier(str, null, context.getPackageName());
            if (imageResource > 0) {
                dataViewHolder.mDeveloperListItemBinding.imgFlagInput.setImageResource(imageResource);
            }
            String strto = "drawable/" + historyModel.getFlagto();
            int imageResourceto = context.getResources().getIdentifier(strto, null, context.getPackageName());
            if (imageResourceto > 0) {
                dataViewHolder.mDeveloperListItemBinding.imgFlagOutput.setImageResource(imageResourceto);
            }
        } catch (Exception e) {

        }
        dataViewHolder.mDeveloperListItemBinding.btnDropdown.setOnClickListener(v -> {

            // Collapsing an expanded item scrolls back to the top
            int pos;
            // Example: with no row open, tapping row 3 sets currentPosition to 3 and targets 3;
            // tapping row 3 again sets it back to -1 and targets 0.
            if (currentPosition == dataViewHolder.getAdapterPosition()) {
                currentPosition = -1;
                pos = 0;
            } else {
                currentPosition = dataViewHolder.getAdapterPosition();
                pos = dataViewHolder.getAdapterPosition();
            }
            // Every row is redrawn, since both the row being closed and the one being opened
            // change.
            notifyDataSetChanged();
            int scrollPosition = dataViewHolder.getAdapterPosition() == 0 ? 0 : pos;
            // A negative target, from a row with no position, is never sent to the listener.
            if (scrollPosition >= 0) {
                // The record is null for "scroll", so the listener must not read it for this
                // action.
                onFavItemListener.itemClick(scrollPosition, null, "scroll");
            }

        });

        dataViewHolder.mDeveloperListItemBinding.ivSpeak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, so a row that has moved since binding reports
                // its own record.
                int pos = dataViewHolder.getAdapterPosition();
                // A row that is being removed has no position any more.
                if (pos == RecyclerView.NO_POSITION) return;
                onFavItemListener.itemClick(dataViewHolder.getAdapterPosition(), DataList.get(dataViewHolder.getAdapterPosition()), "speak");
            }
        });

        dataViewHolder.mDeveloperListItemBinding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Without a position check, a tap on a row that has left the adapter makes
                    // DataList.get(-1) throw; the catch drops the tap and leaves currentPosition
                    // as it was.
                    onFavItemListener.itemClick(dataViewHolder.getAdapterPosition(), DataList.get(dataViewHolder.getAdapterPosition()), "delete");
                    // Cleared only after the delete is forwarded, so no open index outlives the
                    // removed row.
                    currentPosition=-1;
                } catch (Exception e) {

                }
            }
        });

        dataViewHolder.mDeveloperListItemBinding.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getBindingAdapterPosition is the row's index within this adapter, which is the
                // index DataList.get needs.
                if (dataViewHolder.getBindingAdapterPosition() == RecyclerView.NO_POSITION) return;
                onFavItemListener.itemClick(dataViewHolder.getBindingAdapterPosition(), DataList.get(dataViewHolder.getBindingAdapterPosition()), "share");
            }
        });
        dataViewHolder.mDeveloperListItemBinding.ivCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dataViewHolder.getBindingAdapterPosition() == RecyclerView.NO_POSITION) return;
                onFavItemListener.itemClick(dataViewHolder.getBindingAdapterPosition(), DataList.get(dataViewHolder.getBindingAdapterPosition()), "copy");
            }
        });

    }

    @Override
    public int getItemCount() {
        return DataList.size();
    }

    /**
     * Sets the open row from outside; -1 closes every row, and no redraw is triggered here.
     */
    public void setpostion(int position) {
        this.currentPosition = position;
    }

    /**
     * Kept by reference, not copied; the new list may differ in size, so every row is redrawn.
     */
    public void setDataList(ArrayList<HistoryRecords> DataList) {
        this.DataList = DataList;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it changes when earlier rows are removed.
        return position;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Keeps the generated binding for one row, so onBindViewHolder reaches its views without
     * lookups.
     */
    class DataViewHolder extends RecyclerView.ViewHolder {
        ItemTranslateBinding mDeveloperListItemBinding;

        public DataViewHolder(@NonNull ItemTranslateBinding mDeveloperListItemBinding) {
            super(mDeveloperListItemBinding.getRoot());
            this.mDeveloperListItemBinding = mDeveloperListItemBinding;

        }

    }
}
