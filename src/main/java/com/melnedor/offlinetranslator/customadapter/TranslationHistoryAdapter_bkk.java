/*
 * Shows the saved translation history as a list in which at most one row is expanded at a time,
 * and sends each button tap back to the screen through the listener with an action word ("scroll",
 * "speak", "delete", "share" or "copy"). The list comes from setDataList and is kept by reference.
 * getItemCount reads it, so setDataList has to run before the RecyclerView asks for a count.
 * currentPosition marks the expanded row, and onBindViewHolder reads it on every bind to choose
 * between the expanded and collapsed look. The dropdown button changes currentPosition and then
 * redraws every row.
 */
package com.melnedor.offlinetranslator.customadapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnevio.alllanguagestranslator.voicetranslation.R;
import com.ixnevio.alllanguagestranslator.voicetranslation.databinding.ItemTranslateBinding;
import com.melnedor.offlinetranslator.listner.TransItemClickListner;
import com.melnedor.offlinetranslator.model.HistoryRecords;

import java.util.ArrayList;

public class TranslationHistoryAdapter_bkk extends RecyclerView.Adapter<TranslationHistoryAdapter_bkk.DataViewHolder> implements View.OnClickListener {

    ArrayList<HistoryRecords> DataList;
    /**
     * Adapter position of the one expanded row, or -1 when every row is collapsed; a single int
     * means that expanding one row collapses the row that was open before.
     */
    public int currentPosition = -1;
    /**
     * Receives (position, record or null, action word) for every button tap in a row; the record
     * is null only for "scroll".
     */
    public TransItemClickListner onFavItemListener;
    private Context context;

    public TranslationHistoryAdapter_bkk(Context ctx, TransItemClickListner listener) {
        context = ctx;
        onFavItemListener = listener;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public TranslationHistoryAdapter_bkk.DataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The inflated view is not attached to the parent (false), because the RecyclerView adds
        // the holder's view itself.
        final ItemTranslateBinding mDeveloperListItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_translate, parent, false);
        return new DataViewHolder(mDeveloperListItemBinding);
    }

    @Override
    public void onBindViewHolder(final DataViewHolder dataViewHolder, @SuppressLint("RecyclerView") final int position) {
        // position indexes the caller's list directly, so the list has to stay in step with the
        // last notify call.
        HistoryRecords historydata = DataList.get(position);

        String fromLang = historydata.getFromLanguage();
        String toLang = historydata.getToLanguage();
        dataViewHolder.mDeveloperListItemBinding.tvLanguageinput.setText(fromLang);
        dataViewHolder.mDeveloperListItemBinding.tvLanguageoutput.setText(toLang);

        //set sentence and translation text
        dataViewHolder.mDeveloperListItemBinding.tvInput.setText(historydata.getSentense());
        dataViewHolder.mDeveloperListItemBinding.tvOutput.setText(historydata.getTranslation());

        //set flags
        try {

            // The stored flag name is looked up at run time as a drawable resource in this
            // package; getIdentifier returns 0 when nothing matches, and the > 0 check then leaves
            // the image the recycled view already showed.
            String mDrawableFrom = "drawable/" + DataList.get(position).getFlagfrom();
            int imgResIdFrom = context.getResources().getIdentifier(mDrawableFrom, null, context.getPackageName());
            if (imgResIdFrom > 0) {
                dataViewHolder.mDeveloperListItemBinding.imgFlagInput.setImageResource(imgResIdFrom);

            }
            String mDrawableTo = "drawable/" + DataList.get(position).getFlagto();
            int imgResIdTo = context.getResources().getIdentifier(mDrawableTo, null, context.getPackageName());
            if (imgResIdTo > 0) {
                dataViewHolder.mDeveloperListItemBinding.imgFlagOutput.setImageResource(imgResIdTo);

            }
        } catch (Exception e) {
        }
        // Toggles the row. Tapping the expanded row collapses it and sends "scroll" with 0;
        // tapping another row, say row 3, makes it the expanded one and sends "scroll" with 3.
        // Every row is redrawn because the row that was open before also has to collapse.
        dataViewHolder.mDeveloperListItemBinding.btnDropdown.setOnClickListener(view -> {
            int pos = 0;
            if (currentPosition == dataViewHolder.getAdapterPosition()) {
                currentPosition = -1;
                pos = 0;
            } else {
                currentPosition = dataViewHolder.getAdapterPosition();
                pos = dataViewHolder.getAdapterPosition();

            }
            notifyDataSetChanged();
            if (dataViewHolder.getAdapterPosition() == 0) {
                pos = 0;
            }
            // Only the expand branch can leave pos below 0, when the holder has no position any
            // more, and then no scroll is sent.
            if (pos >= 0) {
                onFavItemListener.itemClick(pos, null, "scroll");
            }

        });

        dataViewHolder.mDeveloperListItemBinding.ivSpeak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int pos = dataViewHolder.getAdapterPosition();
                // A row that is being removed has no position any more.
                if (pos == RecyclerView.NO_POSITION) return;
                // Passes the record at the current position rather than the one bound earlier,
                // because rows above it may have been removed since.
                onFavItemListener.itemClick(dataViewHolder.getAdapterPosition(), DataList.get(dataViewHolder.getAdapterPosition()), "speak");
            }
        });
        dataViewHolder.mDeveloperListItemBinding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no position, DataList.get(-1) throws; the catch drops the tap, and
                // currentPosition is then left as it was. On success no row stays expanded after
                // the delete.
                try {
                    onFavItemListener.itemClick(dataViewHolder.getAdapterPosition(), DataList.get(dataViewHolder.getAdapterPosition()), "delete");
                    currentPosition = -1;

                } catch (Exception e) {

                }


            }
        });

        dataViewHolder.mDeveloperListItemBinding.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // NO_POSITION means the row is being removed; the tap is ignored instead of
                // reading DataList at -1.
                if (dataViewHolder.getBindingAdapterPosition() == RecyclerView.NO_POSITION) return;
                onFavItemListener.itemClick(dataViewHolder.getBindingAdapterPosition(), DataList.get(dataViewHolder.getBindingAdapterPosition()), "share");

            }
        });

        dataViewHolder.mDeveloperListItemBinding.ivCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dataViewHolder.getBindingAdapterPosition() == RecyclerView.NO_POSITION) return;
                onFavItemListener.itemClick(dataViewHolder.getBindingAdapterPosition(), DataList.get(dataViewHolder.getBindingAdapterPosition()), "copy");

            }
        });

        // Both branches set the buttons, text container, colours and arrow, so a recycled view
        // never keeps the expanded look of the row it showed before.
        if (currentPosition == position) {

            dataViewHolder.mDeveloperListItemBinding.layoutButtons.setVisibility(View.VISIBLE);
            dataViewHolder.mDeveloperListItemBinding.translatedTextContainer.setVisibility(View.VISIBLE);
            dataViewHolder.mDeveloperListItemBinding.layoutBoundary.setBackgroundColor(context.getResources().getColor(R.color.purple_200));
            dataViewHolder.mDeveloperListItemBinding.layoutButtons.setBackgroundColor(context.getResources().getColor(R.color.purple_200));
            dataViewHolder.mDeveloperListItemBinding.btnDropdown.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_baseline_arrow_drop_up_24));

        } else {

            dataViewHolder.mDeveloperListItemBinding.layoutBoundary.setBackgroundColor(context.getResources().getColor(R.color.white));
            dataViewHolder.mDeveloperListItemBinding.layoutButtons.setBackgroundColor(context.getResources().getColor(R.color.white));
            dataViewHolder.mDeveloperListItemBinding.btnDropdown.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_baseline_arrow_drop_down_24));

            dataViewHolder.mDeveloperListItemBinding.layoutButtons.setVisibility(View.GONE);
            dataViewHolder.mDeveloperListItemBinding.translatedTextContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return DataList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids follow position, so a row's id shifts when rows above it are deleted.
        return position;
    }

    /**
     * Changes the expanded row without notifying the RecyclerView; the new state shows only after
     * the caller refreshes the rows.
     */
    public void setpostion(int position) {
        currentPosition = position;
    }


    /**
     * Keeps a reference to the caller's list rather than a copy, so later changes to that list
     * show up on the next bind. The new list may differ in size, so every row is redrawn.
     */
    public void setDataList(ArrayList<HistoryRecords> list) {
        this.DataList = list;
        notifyDataSetChanged();
    }

    /**
     * Holds the data binding for one row, so onBindViewHolder reaches the row's views without
     * looking them up.
     */
    class DataViewHolder extends RecyclerView.ViewHolder {

        ItemTranslateBinding mDeveloperListItemBinding;

        public DataViewHolder(ItemTranslateBinding developerListItemBinding) {
            super(developerListItemBinding.getRoot());
            this.mDeveloperListItemBinding = developerListItemBinding;
        }
    }

}
