/*
 * Shows a selectable, searchable list of languages, each row with a flag, a name and a check mark.
 * addData fills two lists: mAllDataItemList keeps every language, and mDataList holds the rows on
 * screen. filterData rebuilds mDataList from mAllDataItemList, so addData must run before any
 * filtering. reset empties only the shown list, so a later filter can bring rows back from the
 * full one. The chosen language is matched by id, not by row, so its check mark follows it through
 * filtering.
 */
package com.melnedor.offlinetranslator.customadapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnevio.alllanguagestranslator.voicetranslation.R;
import com.melnedor.offlinetranslator.listner.LanguageItemListener;
import com.melnedor.offlinetranslator.model.LanguageModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LocationDataItemHolder> {

    private Context mContext;
    private LanguageItemListener mItemListener;
    private ArrayList<LanguageModel> mDataList;
    /**
     * -1 stands for no selection, as long as no language has id -1.
     */
    private int mSelectedLanguageId = -1;
    private ArrayList<LanguageModel> mAllDataItemList;


    public LanguageAdapter(Context mContext, LanguageItemListener mItemListener) {
        this.mContext = mContext;
        mDataList = new ArrayList<>();
        this.mItemListener = mItemListener;
    }

    public void addData(List<LanguageModel> languageModels, int languageId) {
        mDataList.clear();
        mSelectedLanguageId = languageId;
        // A fresh list each time, so the full copy is not shared with the caller's list or with
        // mDataList.
        mAllDataItemList = new ArrayList<>();
        mDataList.addAll(languageModels);
        mAllDataItemList.addAll(mDataList);
        notifyDataSetChanged();
    }

    public void setSelectedLanguageId(int languageId) {
        mSelectedLanguageId = languageId;
        notifyDataSetChanged();
    }

    public void reset() {
        mDataList.clear();
        notifyDataSetChanged();
    }


    @Override
    public LocationDataItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the root's XML layout params are not applied.
        View inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language, null);

        return new LocationDataItemHolder(inflatedView);
    }

    public static class LocationDataItemHolder extends RecyclerView.ViewHolder {

        private TextView mLanguage_tv;
        private ImageView mFlag_imgv, mChecked_imgv;
        private RelativeLayout mParent_rl,language_layout;

        public LocationDataItemHolder(View itemView) {
            super(itemView);
            mLanguage_tv = itemView.findViewById(R.id.tv_language);
            mFlag_imgv = itemView.findViewById(R.id.imgv_flag);
            mChecked_imgv = itemView.findViewById(R.id.imgv_checked);
            mParent_rl = itemView.findViewById(R.id.rl_parent);
            language_layout = itemView.findViewById(R.id.languages_layout);
        }
    }


    @Override
    public void onBindViewHolder(LocationDataItemHolder holder, int position) {

        int id = mDataList.get(position).getId();
        String name = mDataList.get(position).getLanguage();
        String flagimage = mDataList.get(position).getFlag();
        Log.d("FLAG_IMAGE", flagimage);

        String str = "drawable/" + flagimage;
        // Resolves a name such as "drawable/fr" to a resource id, or 0 when none exists; on 0 the
        // flag view is left unchanged.
        int imageResource = mContext.getResources().getIdentifier(str, null, mContext.getPackageName());
        if (imageResource > 0) {
            holder.mFlag_imgv.setImageResource(imageResource);
        }

        holder.mLanguage_tv.setText(name);

        // INVISIBLE rather than GONE keeps the row's layout the same whether or not it is checked.
        if (mSelectedLanguageId == id) {
            holder.mChecked_imgv.setVisibility(View.VISIBLE);
        } else {
            holder.mChecked_imgv.setVisibility(View.INVISIBLE);
        }
        // The position and item are those of the shown, possibly filtered, list, not of
        // mAllDataItemList.
        holder.mParent_rl.setOnClickListener(v -> mItemListener.onItemClick(position, mDataList.get(position)));
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public void filterData(String filterString) {
        // Both sides are lowercased with the default locale, so matching ignores case; for example
        // "EN" becomes "en" and matches both "English" and "French".
        filterString = filterString.toLowerCase(Locale.getDefault());
        mDataList.clear();
        // An empty filter restores every language.
        if (filterString.length() == 0) {
            mDataList.addAll(mAllDataItemList);
        } else {
            for (LanguageModel languageModel : mAllDataItemList) {
                if (languageModel.getLanguage().toLowerCase(Locale.getDefault()).contains(filterString) || languageModel.getLanguage().toLowerCase(Locale.getDefault()).contains(filterString)) {
                    mDataList.add(languageModel);
                }
            }
        }
        notifyDataSetChanged();
    }
}
