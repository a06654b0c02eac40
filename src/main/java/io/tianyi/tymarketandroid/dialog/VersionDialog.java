/*
 * A dialog in the transparent style whose three views share one click handler. Every click closes
 * it, and only the "go" button first opens the system's notification settings for this app's
 * package.
 */
package io.tianyi.tymarketandroid.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import io.tianyi.tymarketandroid.R;
import io.tianyi.tymarketandroid.databinding.AppDialogNotificationBinding;

/**
 * Asks the user to turn on the app's notifications: "go" opens the app's notification settings,
 * the cross or the dim background closes the hint.
 */
public class VersionDialog extends Dialog implements View.OnClickListener {

    private final Activity activity;

    public VersionDialog(Activity activity) {
        super(activity, R.style.TransparentDialog);
        this.activity = activity;
        AppDialogNotificationBinding binding = AppDialogNotificationBinding.inflate(activity.getLayoutInflater());
        setContentView(binding.getRoot());
        binding.background.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
        binding.actionDown.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Cancel and the background fall through to the dismiss alone.
        if (v.getId() == R.id.action_down) {
            // This settings action and its package extra date from API 26.
            Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
            activity.startActivity(intent);
        }
        // Also dismissed after the settings page is started, so returning to the app finds the
        // dialog gone.
        dismiss();
    }
}
