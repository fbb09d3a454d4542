/*
 * Shows the three theme previews in a list, keeps the tapped one as the pending choice, and writes
 * it to AppSettings only when done is tapped. The activity and its adapter share chosenTheme: rows
 * read it to mark themselves selected and write it on a tap. Back leaves without saving anything.
 */
package com.brarevel.bassbooster.equalizer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.volume.equalizer.bass.booster.R;

import app.ui.binding.ActivityThemeBinding;
import util.AppSettings;

/** Lists the app's looks; "done" keeps the chosen one and opens the main screen in it. */
public class ThemeActivity extends BaseActivity<ActivityThemeBinding> {
    /**
     * One preview per theme, in order: index i is theme i + 1, and the array's length sets how
     * many rows there are.
     */
    private static final int[] PREVIEWS = {R.drawable.theme_preview_1, R.drawable.theme_preview_2,
            R.drawable.theme_preview_3};

    /**
     * Theme number (1-based) of the row marked as chosen. It starts as the saved theme and is
     * saved only by done.
     */
    private int chosenTheme;

    @Override
    protected ActivityThemeBinding inflateBinding() {
        return ActivityThemeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        chosenTheme = AppSettings.getTheme(this);
        binding.ivBack.setOnClickListener(v -> finish());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new ThemeAdapter());
        binding.ivDone.setOnClickListener(v -> {
            AppSettings.setTheme(this, chosenTheme);
            // The two flags finish every activity in the task and start MainActivity in a fresh
            // one, so no earlier screen stays on the back stack.
            startActivity(new Intent(this, MainActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        });
    }

    private class ThemeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_theme, parent, false);
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is enough. The
            // row's views are looked up by id at each bind.
            return new RecyclerView.ViewHolder(item) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Row position 0 is theme 1: it shows PREVIEWS[0] and a name formatted with 1. A saved
            // theme outside 1..3 marks no row.
            int theme = position + 1;
            ((ImageView) holder.itemView.findViewById(R.id.iv_theme)).setImageResource(PREVIEWS[position]);
            ((TextView) holder.itemView.findViewById(R.id.tv_theme)).setText(getString(R.string.theme_name, theme));
            holder.itemView.setSelected(theme == chosenTheme);
            holder.itemView.setOnClickListener(v -> {
                chosenTheme = theme;
                // Rebinds every row, so the earlier choice loses its selected state and the tapped
                // one gains it.
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return PREVIEWS.length;
        }
    }
}
