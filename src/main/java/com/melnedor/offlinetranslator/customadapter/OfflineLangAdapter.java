/*
 * Lists translation languages, each row offering either a download or a delete icon depending on
 * whether its code appears in the downloaded list. Tapping download checks the network first; when
 * connected, it swaps the icon for a progress bar and forwards "download" to the
 * OfflineItemClickListner, and otherwise it shows a toast. Tapping delete forwards "delete". The
 * progress bar stays until the caller passes fresh lists to setDataList, which rebinds the rows
 * and resets each row's icons. DataList starts out unset, so setDataList must run before the list
 * is laid out.
 */
package com.melnedor.offlinetranslator.customadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnevio.alllanguagestranslator.voicetranslation.R;
import com.ixnevio.alllanguagestranslator.voicetranslation.databinding.ItemOfflinelngDwonloadBinding;
import com.melnedor.offlinetranslator.helper.Constants;
import com.melnedor.offlinetranslator.viewmodel.TranslateViewModel;

import java.util.ArrayList;
import java.util.List;

public class OfflineLangAdapter extends RecyclerView.Adapter<OfflineLangAdapter.DataViewHolder> implements View.OnClickListener {

    private Context context;
    List<TranslateViewModel.Language> DataList;
    /**
     * Codes of models already on the device, compared against each language's getCode.
     */
    List<String> mDownloadedModelsList=new ArrayList<>();
    public int currentPosition = -1;
    public OfflineItemClickListner onFavItemListener;

    public OfflineLangAdapter(Context context, OfflineItemClickListner onFavItemListener) {
        this.context = context;
        this.onFavItemListener = onFavItemListener;
    }

    @Override
    public DataViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ItemOfflinelngDwonloadBinding mDeveloperListItemBinding = DataBindingUtil.
                inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_offlinelng_dwonload, viewGroup, false);
        return new DataViewHolder(mDeveloperListItemBinding);
    }

    @Override
    public void onBindViewHolder(DataViewHolder dataViewHolder, int position) {
        final TranslateViewModel.Language historyModel = DataList.get(position);
        dataViewHolder.mDeveloperListItemBinding.tvName.setText(historyModel.getDisplayName());
        // With an empty downloaded list every row offers the download; a recycled row keeps no
        // icon from its earlier bind.
        if(mDownloadedModelsList.size()>0){
            // A linear search, so binding costs grow with the number of downloaded codes.
            if(mDownloadedModelsList.contains(historyModel.getCode())){
                dataViewHolder.mDeveloperListItemBinding.imgDelete.setVisibility(View.VISIBLE);
                dataViewHolder.mDeveloperListItemBinding.imgDownload.setVisibility(View.GONE);
                dataViewHolder.mDeveloperListItemBinding.pbLoading.setVisibility(View.GONE);
            }else {
                dataViewHolder.mDeveloperListItemBinding.imgDelete.setVisibility(View.GONE);
                dataViewHolder.mDeveloperListItemBinding.imgDownload.setVisibility(View.VISIBLE);
                dataViewHolder.mDeveloperListItemBinding.pbLoading.setVisibility(View.GONE);
            }
        }else {
            dataViewHolder.mDeveloperListItemBinding.imgDelete.setVisibility(View.GONE);
            dataViewHolder.mDeveloperListItemBinding.imgDownload.setVisibility(View.VISIBLE);
            dataViewHolder.mDeveloperListItemBinding.pbLoading.setVisibility(View.GONE);
        }
        dataViewHolder.mDeveloperListItemBinding.imgDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no connection, only the toast is shown and nothing reaches the listener.
                if (Constants.isNetworkConnected(context)) {
                    // The progress bar is shown before the callback, so the tap gives feedback at
                    // once; it stays until a later bind resets it.
                    dataViewHolder.mDeveloperListItemBinding.pbLoading.setVisibility(View.VISIBLE);
                    dataViewHolder.mDeveloperListItemBinding.imgDownload.setVisibility(View.GONE);

                    // The language is the one captured at bind time, while the position is read at
                    // tap time.
                    onFavItemListener.itemClick(dataViewHolder.getBindingAdapterPosition(), historyModel, "download");

                } else {
                    Toast.makeText(context, "Check your internet connection for offline downloading", Toast.LENGTH_SHORT).show();

                }
            }
        });
        dataViewHolder.mDeveloperListItemBinding.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forwarded without a network check.
                onFavItemListener.itemClick(dataViewHolder.getBindingAdapterPosition(), historyModel, "delete");

            }
        });

    }

    @Override
    public int getItemCount() {
        return DataList.size();
    }

    public void setpostion(int position) {
        this.currentPosition = position;
    }

    public void setDataList(List<TranslateViewModel.Language> DataList, List<String> mDownloadedModelsList) {
        this.DataList = DataList;
        this.mDownloadedModelsList=mDownloadedModelsList;
        // Rebinds rows 0 to size - 1 of the new list; for example, 60 languages rebind rows 0
        // through 59, so every icon is redrawn against the new downloaded codes.
        notifyItemRangeChanged(0, DataList.size());
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it is not tied to a language.
        return position;
    }

    @Override
    public void onClick(View v) {

    }

    class DataViewHolder extends RecyclerView.ViewHolder {
        ItemOfflinelngDwonloadBinding mDeveloperListItemBinding;

        public DataViewHolder(@NonNull ItemOfflinelngDwonloadBinding mDeveloperListItemBinding) {
            super(mDeveloperListItemBinding.getRoot());
            this.mDeveloperListItemBinding = mDeveloperListItemBinding;

        }

    }
}
