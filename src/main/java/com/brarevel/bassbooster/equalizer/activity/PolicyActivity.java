/*
 * Shows the privacy text and the version name on a binding-based screen. The back arrow and the
 * Done button both just close it.
 */
package com.brarevel.bassbooster.equalizer.activity;

import com.volume.equalizer.bass.booster.BuildConfig;
import com.volume.equalizer.bass.booster.R;

import app.ui.binding.ActivityPolicyBinding;

/** The privacy text and the app's version. */
public class PolicyActivity extends BaseActivity<ActivityPolicyBinding> {
    @Override
    protected ActivityPolicyBinding inflateBinding() {
        return ActivityPolicyBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setupViews has already run at this point and filled the binding's views, which keep
        // their text once they are attached here.
        setContentView(binding.getRoot());
    }

    @Override
    protected void setupViews() {
        binding.tvPrivacy.setText(R.string.privacy_policy_text);
        // VERSION_NAME fills the placeholder in the version string resource.
        binding.tvVersion.setText(getString(R.string.version, BuildConfig.VERSION_NAME));
        binding.ivBack.setOnClickListener(v -> finish());
        binding.btnDone.setOnClickListener(v -> finish());
    }
}
