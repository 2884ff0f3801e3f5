/*
 * Builds three fixed intro pages, shows them in a ViewPager with a tab indicator, and swaps Next
 * for Get started on the last page. showButtons is driven by the page-change listener. It is also
 * called once directly for page 0, because onPageSelected does not fire for the starting page. Get
 * started saves the first-time flag through SharedPref and moves on to SubscriptionActivity or
 * MainActivity depending on the "removeads" preference. It then finishes this activity so that
 * Back does not return here.
 */
package com.melnedor.offlinetranslator;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.ixnevio.alllanguagestranslator.voicetranslation.R;
import com.ixnevio.alllanguagestranslator.voicetranslation.databinding.ActivityWelcomeBinding;
import com.melnedor.offlinetranslator.customadapter.IntroViewPagerAdapter;
import com.melnedor.offlinetranslator.model.ScreenItem;
import com.melnedor.offlinetranslator.sharedPreference.SharedPref;

import java.util.ArrayList;
import java.util.List;

/**
 * Intro pages shown on the first launch. Next moves one page on; the last page shows Get started,
 * which marks the intro as seen ("isfirsttime") and goes on as the splash does for a returning
 * user.
 */
public class WelcomeActivity extends AppCompatActivity {
    private ActivityWelcomeBinding binding;
    private List<ScreenItem> mList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWelcomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.setLifecycleOwner(this);

        // showButtons and the Next handler both read mList's size to find the last page. With
        // three items, the last index is 2.
        mList = new ArrayList<>();
        mList.add(new ScreenItem("Translate text", "Type or paste text and translate it into many languages.", R.drawable.ic_launcher));
        mList.add(new ScreenItem("Voice translation", "Speak, get the translation and hear it read aloud.", R.drawable.ic_launcher));
        mList.add(new ScreenItem("Offline translation", "Download languages and translate without the internet.", R.drawable.ic_launcher));

        binding.screenViewpager.setAdapter(new IntroViewPagerAdapter(this, mList));
        // setupWithViewPager makes one tab per adapter page, so the adapter must be set before
        // this call.
        binding.tabIndicator.setupWithViewPager(binding.screenViewpager);
        showButtons(0);

        // Swiping reaches the last page too, so the buttons follow the page, not the Next taps.
        binding.screenViewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showButtons(position);
            }
        });

        binding.btnNext.setOnClickListener(view -> {
            // Next advances only while the position is below the last index. From page 1 of 3 it
            // moves to page 2; on page 2 it does nothing, and it is hidden there anyway.
            int position = binding.screenViewpager.getCurrentItem();
            if (position < mList.size() - 1) {
                binding.screenViewpager.setCurrentItem(position + 1);
            }
        });

        binding.btnGetStarted.setOnClickListener(view -> {
            SharedPref.getInstance(this).savePref("isfirsttime", true);
            startMainActivity();
        });
    }

    private void showButtons(int position) {
        // Exactly one of the two buttons is visible on any page.
        boolean last = position == mList.size() - 1;
        binding.btnNext.setVisibility(last ? View.GONE : View.VISIBLE);
        binding.btnGetStarted.setVisibility(last ? View.VISIBLE : View.GONE);
    }

    /**
     * Same destination as Splash_Activity's: SubscriptionActivity (from=1) unless ads are removed.
     */
    private void startMainActivity() {
        // A missing "removeads" preference reads as false, so a user who has not removed ads is
        // sent to SubscriptionActivity with from set to 1.
        if (!SharedPref.getInstance(this).getBooleanPref("removeads", false)) {
            startActivity(new Intent(this, SubscriptionActivity.class).putExtra("from", 1));
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }
        // finish removes the intro from the back stack, so Back from the next screen does not show
        // it again.
        finish();
    }
}
