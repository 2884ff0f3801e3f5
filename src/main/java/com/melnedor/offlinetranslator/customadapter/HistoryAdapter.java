/*
 * Binds translation history records to rows of a RecyclerView. Each row gets both language names,
 * the source sentence, its translation and two flag images found by drawable name. The speak,
 * delete, share and copy buttons of a row take no action themselves: each passes the row's current
 * position, its record and an action word to the TransItemClickListner given to the constructor.
 * DataList starts out unset, so setDataList must run before the list is laid out, because
 * getItemCount reads it directly.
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
import com.ixnevio.alllanguagestranslator.voicetranslation.databinding.ItemsHistoryBinding;
import com.melnedor.offlinetranslator.listner.TransItemClickListner;
import com.melnedor.offlinetranslator.model.HistoryRecords;

import java.util.ArrayList;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.DataViewHolder> implements View.OnClickListener {

    private Context context;
    /**
     * Held by reference from setDataList and not edited here; its size is the row count.
     */
    ArrayList<HistoryRecords> DataList;
    public TransItemClickListner onFavItemListener;

    public HistoryAdapter(Context context, TransItemClickListner onFavItemListener) {
        this.context = context;
        this.onFavItemListener = onFavItemListener;
    }

    @Override
    public DataViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated against the parent with attachToRoot false, so the row gets layout params from
        // the parent while RecyclerView adds the view itself.
        ItemsHistoryBinding mDeveloperListItemBinding = DataBindingUtil.
                inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.items_history, viewGroup, false);
        return new DataViewHolder(mDeveloperListItemBinding);
    }

    @Override
    public void onBindViewHolder(DataViewHolder dataViewHolder, int position) {
        final HistoryRecords historyModel = DataList.get(position);
        dataViewHolder.mDeveloperListItemBinding.fromLangName.setText(historyModel.getFromLanguage());
        dataViewHolder.mDeveloperListItemBinding.toLangName.setText(historyModel.getToLanguage());
        dataViewHolder.mDeveloperListItemBinding.sentense.setText(historyModel.getSentense());
        dataViewHolder.mDeveloperListItemBinding.translation.setText(historyModel.getTranslation());

        // Any exception from the flag lookups is swallowed, so a bad flag name still leaves the
        // row showing the text already set above.
        try {
            String str = "drawable/" + historyModel.getFlagfrom();
            // getIdentifier with a "drawable/" prefix and a null type resolves a name such as
            // "drawable/fr" to its resource id, or to 0 when no drawable has that name; the > 0
            // check then leaves the image as it was.
            int imageResource = context.getResources().getIdentifier(str, null, context.getPackageName());
            if (imageResource > 0) {
                dataViewHolder.mDeveloperListItemBinding.fromFlag.setImageResource(imageResource);
            }
            String strto = "drawable/" + historyModel.getFlagto();
            int imageResourceto = context.getResources().getIdentifier(strto, null, context.getPackageName());
            if (imageResourceto > 0) {
                dataViewHolder.mDeveloperListItemBinding.tolangFlag.setImageResource(imageResourceto);
            }
        }catch (Exception e){

        }
        dataViewHolder.mDeveloperListItemBinding.speakBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the button is tapped, not when the row was bound, so a
                // row that has moved since binding still reports its own record.
                int pos =  dataViewHolder.getAdapterPosition();
                // A row that is being removed has no position any more.
                if (pos == RecyclerView.NO_POSITION) return;
                onFavItemListener.itemClick(dataViewHolder.getAdapterPosition(), DataList.get(dataViewHolder.getAdapterPosition()), "speak");
            }
        });

        dataViewHolder.mDeveloperListItemBinding.deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // There is no position check here: a tap on a row that has left the adapter makes
              // DataList.get(-1) throw, and the catch drops the tap.
              try {
                  onFavItemListener.itemClick(dataViewHolder.getAdapterPosition(), DataList.get(dataViewHolder.getAdapterPosition()), "delete");
              }catch (Exception e){

              }
            }
        });

        dataViewHolder.mDeveloperListItemBinding.shareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getBindingAdapterPosition is the row's index within this adapter, which is the
                // index DataList.get needs.
                if (dataViewHolder.getBindingAdapterPosition() == RecyclerView.NO_POSITION) return;
                onFavItemListener.itemClick(dataViewHolder.getBindingAdapterPosition(), DataList.get(dataViewHolder.getBindingAdapterPosition()), "share");
            }
        });
        dataViewHolder.mDeveloperListItemBinding.copyBtn.setOnClickListener(new View.OnClickListener() {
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

    public void setDataList(ArrayList<HistoryRecords> DataList) {
        this.DataList = DataList;
        // The new list may be shorter or longer, so every row is redrawn.
        notifyDataSetChanged();
    }

    /**
     * The id is just the position, so an item's id changes whenever rows before it are added or
     * removed.
     */
    @Override
    public long getItemId(int position) {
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
        ItemsHistoryBinding mDeveloperListItemBinding;

        public DataViewHolder(@NonNull ItemsHistoryBinding mDeveloperListItemBinding) {
            super(mDeveloperListItemBinding.getRoot());
            this.mDeveloperListItemBinding = mDeveloperListItemBinding;

        }

    }
}
