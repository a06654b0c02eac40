/*
 * Shows an app update prompt built from a Version and a force flag, both passed in the fragment
 * arguments. initView reads them back to fill the title and notes, and hides the bottom layout
 * when the update is forced. Clicks on the background and cancel button dismiss only a non-forced
 * dialog. The download button opens DOWNLOAD_URL in an external viewer and, when forced, also
 * finishes the hosting activity.
 */
package io.tianyi.tymarketandroid.dialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import io.tianyi.common.entity1.Version;
import io.tianyi.tymarketandroid.R;
import io.tianyi.tymarketandroid.databinding.AppDialogUpdateBinding;
import io.tianyi.ui.base.BaseDialogFragment;

/**
 *
 * App更新弹窗
 *
 */
public class UpdateDialog extends BaseDialogFragment<AppDialogUpdateBinding> implements View.OnClickListener {

    /**
     * Opened with ACTION_VIEW, so whichever installed app handles this link performs the download.
     */
    public static final String DOWNLOAD_URL = "https://www.shop.example/download/shopUser.apk";

    private Version version;
    /**
     * Copied from the arguments in initView; onClick relies on it being set by then.
     */
    private boolean mForce;

    /**
     * For the system, which re-creates a shown dialog from its arguments.
     */
    public UpdateDialog() {
    }

    /**
     * The tag argument is not stored. The version and force travel in the arguments, so that they
     * survive re-creation of the fragment.
     */
    public UpdateDialog(Version version, String tag, boolean force){
        // Version must be Serializable to be stored with putSerializable.
        Bundle bundle = new Bundle();
        bundle.putSerializable("version", version);
        bundle.putBoolean("force", force);
        setArguments(bundle);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Both values are read back from the arguments each time the view is set up, so a
        // re-created dialog gets the same state.
        version = (Version) getArguments().getSerializable("version");
        mForce = getArguments().getBoolean("force");
        // For example, a currentVersion of 2.1 gives the title "V2.1 更新提示".
        String title = "V" + version.currentVersion + " 更新提示";
        mViewBinding.title.setText(title);
        // A null introduction falls back to a fixed placeholder text.
        String content = version.introduction == null ? "1.测试" : version.introduction;
        mViewBinding.versionContent.setText(content);
        if (mForce){
            // Forced updates hide the bottom layout, leaving the cancel path out of sight.
            mViewBinding.bottomLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initEvent() {
        mViewBinding.background.setOnClickListener(this);
        mViewBinding.btnCancel.setOnClickListener(this);
        mViewBinding.actionDown.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        // A forced dialog ignores these clicks, so the user cannot close it without downloading.
        if (v.getId() == R.id.background || v.getId() == R.id.btn_cancel) {
            if (mForce) {
                return;
            }
            dismiss();
        }

        // Checked separately from the block above; the ids differ, so at most one branch runs per
        // click.
        if (v.getId() == R.id.action_down){
            Uri uri = Uri.parse(DOWNLOAD_URL);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            getActivity().startActivity(intent);
            dismiss();
            if (mForce){
                // Finishing the activity on a forced update keeps the user from returning to the
                // app without installing.
                getActivity().finish();
            }
        }
    }
}
