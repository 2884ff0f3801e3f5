/*
 * Pages a ViewPager through an array of strings, one TextView page per entry. The inflated view
 * doubles as the page key, so isViewFromObject compares it by equality. saveState returns null and
 * restoreState ignores its input, so the adapter keeps no paging state of its own.
 */
package com.melnedor.offlinetranslator.customadapter;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.ixnevio.alllanguagestranslator.voicetranslation.R;

public class ItemPagerAdapter extends PagerAdapter {
    private Context context;
    private String[] list;

    public ItemPagerAdapter(Context context, String[] list) {
        this.context = context;
        this.list = list;
    }

    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public int getCount() {
        return list.length;
    }

    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated against the container but not attached, so the XML layout params apply before
        // addView.
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_pager, container, false);
        TextView textView = view.findViewById(R.id.tv_msg);
        textView.setText(list[position]);
        // Index 0 puts the new page first among the container's children.
        container.addView(view, 0);
        return view;
    }

    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    @Override
    public Parcelable saveState() {
        return null;
    }


    public void restoreState(Parcelable arg0, ClassLoader arg1) {
    }
}
