/*
 * Shows the terms-of-service layout through view binding. Its back button acts like the system
 * back action, which returns to the screen that opened it.
 */
package com.melnedor.offlinetranslator;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ixnevio.alllanguagestranslator.voicetranslation.databinding.ActivityTermserviceBinding;

public class TermserviceActivity extends AppCompatActivity {
    private ActivityTermserviceBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTermserviceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.setLifecycleOwner(this);
        binding.btnBack.setOnClickListener(v -> onBackPressed());
    }
}
