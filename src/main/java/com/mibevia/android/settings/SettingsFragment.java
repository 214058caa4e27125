/*
 * Shows the settings screen and handles its two entries. The backup entry broadcasts a message
 * through the app-wide mediator asking for BackupFragment to be shown. The video folder entry
 * starts a directory picker and waits for its result. onResume refreshes the title and the shown
 * folder path from the preferences, and onActivityResult saves a picked folder and shows the path
 * again.
 */
package com.mibevia.android.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mibevia.android.ApplicationContext.MyApplicationBase;
import com.mibevia.android.Base.BaseFragment;
import com.mibevia.android.DirectoryPickerActivity;
import com.mibevia.android.R;
import com.mibevia.android.VideoFolder.VideoBackupFolderHelper;
import com.mibevia.android.messages.IMessage;
import com.mibevia.android.messages.MessageFactory;
import com.mibevia.common.Common;

/**
 * The settings: the Google Drive backup, and the folder local videos are backed up to.
 */
public class SettingsFragment extends BaseFragment {

    /**
     * Request code that lets onActivityResult tell that a result came from the directory picker.
     */
    static final int PICK_VIDEO_FOLDER = 1;

    /**
     * Assigned in onCreateView, so onResume and onActivityResult rely on the view having been
     * created first.
     */
    private TextView mVideoFolder;

    public static SettingsFragment getInstance() {
        return new SettingsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        view.findViewById(R.id.settings_backup).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fragment is not shown from here; the mediator broadcast passes the message
                // to its receivers.
                IMessage<Fragment> message = MessageFactory.getShowFragmentMessageYesBackStack();
                message.setMessage(BackupFragment.newInstance());
                MyApplicationBase.getMediatorInstance().broadcast(message);
            }
        });
        view.findViewById(R.id.settings_video_folder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(getActivity(), DirectoryPickerActivity.class), PICK_VIDEO_FOLDER);
            }
        });
        mVideoFolder = (TextView) view.findViewById(R.id.settings_video_folder_path);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume, so the title is shown again after returning from BackupFragment or
        // the picker.
        IMessage<String> message = MessageFactory.getSetTitleRequestMessage();
        message.setMessage(getString(R.string.title_Settings));
        MyApplicationBase.getMediatorInstance().broadcast(message);
        // Read from the preferences rather than held in the fragment, so the text reflects a path
        // saved elsewhere.
        mVideoFolder.setText(mPreferences.getVideosFolderPath());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or any other request code leaves the saved folder and the shown text
        // unchanged.
        if (requestCode == PICK_VIDEO_FOLDER && resultCode == Activity.RESULT_OK) {
            // The helper saves the path, and the text is then read back from the preferences, so
            // it shows what was stored rather than the raw extra.
            new VideoBackupFolderHelper().saveFolderPath(data.getStringExtra(Common.INTENT_EXTRA_KEY_SELECTED_DIRECTORY));
            mVideoFolder.setText(mPreferences.getVideosFolderPath());
        }
    }
}
