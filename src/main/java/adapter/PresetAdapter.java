/*
 * Shows a list of Preset objects as drop-down rows, putting each preset's name into an item_reverb
 * row. The list is shared with the caller rather than copied, and each row is filled from it on
 * demand.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.volume.equalizer.bass.booster.R;

import java.util.List;

import util.Preset;

/** The preset names as rows of a drop-down list. */
public class PresetAdapter extends BaseAdapter {
    private final Context context;
    /**
     * This is the caller's list itself, so count and rows follow whatever the list holds when the
     * view next asks.
     */
    private final List<Preset> presets;

    public PresetAdapter(Context context, List<Preset> presets) {
        this.context = context;
        this.presets = presets;
    }

    @Override
    public int getCount() {
        return presets.size();
    }

    @Override
    public Preset getItem(int position) {
        return presets.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The ids are just positions, so they identify a row only while the order of the list
        // stays the same.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is, and item_reverb is inflated only when none is given; the
        // name is set either way because a reused row still shows its last preset.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_reverb, parent, false);
        ((TextView) view.findViewById(R.id.preset_name)).setText(presets.get(position).getName());
        return view;
    }
}
