/*
 * Shows the supported languages with a flag and a radio button, keeps the tapped one as the
 * pending choice, and writes its code to AppSettings only when done is tapped. The starting choice
 * is the saved language, or the device's first language when none is saved. The activity and its
 * list rows share chosen, a language code such as "fr".
 */
package com.brarevel.bassbooster.equalizer.language_nav;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarevel.bassbooster.equalizer.activity.BaseActivity;
import com.brarevel.bassbooster.equalizer.activity.MainActivity;
import com.volume.equalizer.bass.booster.R;

import app.ui.binding.ItemLanguageBinding;
import app.ui.binding.LanguageNavActivityBinding;
import util.AppSettings;

/** Lists the languages; "done" makes the chosen one the app's language and reopens the app in it. */
public class LanguageNavActivity extends BaseActivity<LanguageNavActivityBinding> {
    /**
     * CODES, NAMES and FLAGS run in parallel: the same index is one language, so the three must
     * keep the same order and length.
     */
    private static final String[] CODES = {"en", "es", "fr", "de", "pt", "vi"};
    private static final String[] NAMES = {"English", "Español", "Français", "Deutsch", "Português", "Tiếng Việt"};
    private static final int[] FLAGS = {R.drawable.flag_en, R.drawable.flag_es, R.drawable.flag_fr,
            R.drawable.flag_de, R.drawable.flag_pt, R.drawable.flag_vi};

    /**
     * Language code of the checked row. It is compared with CODES by equals, so it has to be a
     * bare code like those.
     */
    private String chosen;

    @Override
    protected LanguageNavActivityBinding inflateBinding() {
        return LanguageNavActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
    }

    @Override
    protected void setupViews() {
        chosen = AppSettings.getLanguage(this);
        if (chosen.isEmpty()) {
            // The device's first locale gives the fallback, e.g. "de". If that code is not in
            // CODES, no row is checked, and done still saves it.
            chosen = getResources().getConfiguration().getLocales().get(0).getLanguage();
        }
        binding.languageList.setLayoutManager(new LinearLayoutManager(this));
        binding.languageList.setAdapter(new LanguageAdapter());
        binding.backImage.setOnClickListener(v -> finish());
        binding.doneImage.setOnClickListener(v -> {
            AppSettings.setLanguage(this, chosen);
            startActivity(new Intent(this, MainActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        });
    }

    private class LanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_language, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ItemLanguageBinding item = ItemLanguageBinding.bind(holder.itemView);
            item.imgAvatar.setImageResource(FLAGS[position]);
            item.tvTitle.setText(NAMES[position]);
            // The check mark is redrawn from chosen at each bind.
            item.rbLanguage.setChecked(CODES[position].equals(chosen));
            item.relayEnglish.setOnClickListener(v -> {
                chosen = CODES[position];
                // Rebinds all rows, so the old radio button is unchecked and the new one checked.
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return CODES.length;
        }
    }
}
