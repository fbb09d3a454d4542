/*
 * Builds the preset list from PresetRepository and marks the stored selection. A native ad can
 * load later and fill the ad rows. Every fourth list position is an ad row, so list positions and
 * preset indexes are converted both ways. Tapping a preset only moves the highlight; the choice is
 * saved only when Done is pressed. Back leaves the saved position and the result untouched.
 */
package com.brarevel.bassbooster.equalizer.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.nlbn.ads.util.AdLoader;
import com.nlbn.ads.util.AdManager;
import com.volume.equalizer.bass.booster.R;

import java.util.List;

import app.ads.NativeAdListener;
import app.ads.cache.NativeAdCache;
import app.ui.binding.ActivityPresetBinding;
import app.ui.binding.ItemPresetBinding;
import database.PresetRepository;
import util.AdConfig;
import util.AdConfig2;
import util.GuideFlags;
import util.Preset;

/**
 * The preset list the equalizer tabs open. A native-ad row follows every three presets, so the
 * preset of index i sits at list position i + i / 3 (the tabs read it back as pos - pos / 4). A
 * tap picks a row; "Done" stores its position in GuideFlags "selected_pos" and returns 123.
 */
public class PresetActivity extends BaseActivity<ActivityPresetBinding> {
    private List<Preset> presets;
    /**
     * This is a list position counting ad rows, not a preset index; it is saved in that form.
     */
    private int selectedPos;
    /**
     * This is null until the ad arrives, and ad rows stay hidden while it is null.
     */
    private NativeAd nativeAd;

    @Override
    protected ActivityPresetBinding inflateBinding() {
        return ActivityPresetBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setupViews() {
        // The content is set here because this class does not override onCreate, and the base
        // onCreate runs setupViews.
        setContentView(binding.getRoot());
        presets = new PresetRepository(this).getAllPresets();
        selectedPos = GuideFlags.getInstance().getInt("selected_pos");
        PresetListAdapter adapter = new PresetListAdapter();
        binding.rvEqualizer.setLayoutManager(new LinearLayoutManager(this));
        binding.rvEqualizer.setAdapter(adapter);
        binding.ivBack.setOnClickListener(v -> finish());
        binding.btnDone.setOnClickListener(v -> {
            GuideFlags.getInstance().putInt("selected_pos", selectedPos);
            // Only Done sets this result; leaving with back keeps the default result and does not
            // write selected_pos.
            setResult(123);
            finish();
        });
        // All three checks must pass; if any fails, no ad is requested and ad rows stay hidden for
        // good.
        if (AdConfig.canLoadAds(this) && AdManager.getInstance(this).canRequestAds() && AdConfig2.showPresetAds) {
            NativeAdCache.instance.loadNativePreset1(this, new NativeAdListener() {
                @Override
                public void onNativeAdLoaded(NativeAd ad) {
                    nativeAd = ad;
                    // Every row is rebound, because which rows are ads depends on position and any
                    // of them may be on screen.
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * There is one view type, and every row inflates item_preset, which holds both a preset view
     * and an ad container; binding shows one of the two.
     */
    private class PresetListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_preset, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ItemPresetBinding item = ItemPresetBinding.bind(holder.itemView);
            // For example, positions 3, 7 and 11 are ad rows, and positions 0 to 2 and 4 to 6 are
            // presets.
            boolean adRow = position % 4 == 3;
            item.itemPreset.setVisibility(adRow ? View.GONE : View.VISIBLE);
            item.nativeAds.setVisibility(adRow && nativeAd != null ? View.VISIBLE : View.GONE);
            if (adRow) {
                if (nativeAd != null) {
                    // A fresh ad view is inflated on each bind, and the container is emptied first
                    // so a recycled row never holds two ads.
                    NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.native_ads_media_right, null);
                    item.nativeAds.removeAllViews();
                    item.nativeAds.addView(adView);
                    AdLoader.getInstance().populateNativeAdView(nativeAd, adView);
                }
                return;
            }
            // For example, position 5 gives 5 - 5/4 = 4, which is preset index 4, and that preset
            // sits at 4 + 4/3 = 5.
            item.tvName.setText(presets.get(position - position / 4).getName());
            item.ivBackground.setImageResource(position == selectedPos ? R.drawable.bg_preset_selected : R.drawable.bg_preset);
            item.itemPreset.setOnClickListener(v -> {
                int old = selectedPos;
                // The holder's current position is read rather than the bound one, because rows
                // may have shifted since binding.
                selectedPos = holder.getAdapterPosition();
                // Both the old row and the new row are rebound so the highlight moves from one to
                // the other.
                notifyItemChanged(old);
                notifyItemChanged(selectedPos);
            });
        }

        @Override
        public int getItemCount() {
            // For example, 7 presets give 7 + 2 = 9 rows, with ads at 3 and 7 and the last preset
            // at 8 (8 - 2 = 6); 6 presets give 8 rows, ending in an ad row.
            return presets.size() + presets.size() / 3;
        }
    }
}
