/*
 * Settings screen for backing up data to a Google account through sync. A checkbox turns backup on
 * or off, an image button opens the account chooser, a spinner sets an upload limit, and two
 * controls start a sync at once. Values are read from and written to mPreferences, and the
 * SyncUtils schedule is kept in step with them. Unchecking the box, whether by the user or by
 * code, runs the change listener, which stores false and calls updateBackupSettings, which
 * disables sync. The account picked in the chooser comes back through onActivityResult.
 */
package com.mibevia.android.settings;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.mibevia.android.R;
import com.mibevia.android.ApplicationContext.MyApplicationBase;
import com.mibevia.android.Base.BaseFragment;
import com.mibevia.android.analytics.GoogleAnalyticsHelper;
import com.mibevia.android.messages.IMessage;
import com.mibevia.android.messages.MessageFactory;
import com.mibevia.android.sync.SyncCommon;
import com.mibevia.android.sync.SyncUtils;
import com.mibevia.common.AndroidHelper;
import com.mibevia.common.Common;

public class BackupFragment extends BaseFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A page-view event is recorded once per fragment creation, not on each resume.
        GoogleAnalyticsHelper.trackEvent(GoogleAnalyticsHelper.PAGE_VIEW_EVENT,GoogleAnalyticsHelper.BACKUP_VIEW_ACTION);
    }

    public static final int DURATION_MILLIS = 500;
    private static final long MIN_WAIT_TIME = 4000;

    private CheckBox mChkBackupEnabled;
    private TextView mTxtUserAccount;
    private Spinner mUploadLimitSpinner;
    private ImageButton mImgBtnUserAccount;
    private ImageButton mImgBtnSyncNow;
    private LinearLayout mBackupLayout;
    private LinearLayout mSyncNowLayout;

    public static BackupFragment newInstance() {
        return new BackupFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(Common.APP_TAG, "onCreateView in " + getClass().getName());
        View view = inflater.inflate(R.layout.backup_fragment_layout, container, false);

         mBackupLayout = (LinearLayout)view.findViewById(R.id.laylinBackup);
        mChkBackupEnabled = (CheckBox) view.findViewById(R.id.chkBackupEnabled);

        mTxtUserAccount = (TextView) view.findViewById(R.id.txtUserAccount);
        mImgBtnUserAccount = (ImageButton) view.findViewById(R.id.imgbtnChooseAccount);

        mSyncNowLayout = (LinearLayout)view.findViewById(R.id.laylinSyncNow);
        mImgBtnSyncNow = (ImageButton) view.findViewById(R.id.imgbtnSyncNow);

        // The checkbox is set from preferences before its listener is attached, so this initial
        // state writes nothing back.
        mChkBackupEnabled.setChecked(mPreferences.getBackupEnabled());
        mChkBackupEnabled.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mPreferences.setBackupEnabled(isChecked);
                // Each change re-applies the sync settings: checking the box tries to establish a
                // schedule for the stored account, and unchecking disables sync.
                updateBackupSettings();
            }
        });

        mImgBtnUserAccount.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                selectUserAccount();
            }
        });

        mUploadLimitSpinner = (Spinner) view.findViewById(R.id.spUploadLimit);
        setupSpinner(mUploadLimitSpinner);
        // The position chosen by setupSpinner is remembered so the listener can ignore a selection
        // that repeats it.
        mCurrentSpinnerPosition =  mUploadLimitSpinner.getSelectedItemPosition();
        mUploadLimitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only a new position does any work; a callback reporting the position already
                // held changes nothing.
                if (mCurrentSpinnerPosition != position) {
                    mCurrentSpinnerPosition = position;
                    final String uploadLimitString = parent.getItemAtPosition(position).toString();
                    final long uploadLimitSetting = mPreferences.getUploadLimit();
                    // A numeric entry is taken as the limit itself; any other entry means no
                    // limit, stored as Long.MAX_VALUE. Selecting "50" while 100 is stored saves
                    // 50; selecting the non-numeric entry while 50 is stored saves Long.MAX_VALUE.
                    if (TextUtils.isDigitsOnly(uploadLimitString)) {
                        final Long uploadLimitSelected = Long.parseLong(uploadLimitString);
                        // The preference is written only when the value actually differs.
                        if (uploadLimitSetting != uploadLimitSelected.longValue()) {
                            mPreferences.setUploadLimit(uploadLimitSelected);
                        }
                    } else {
                        if (uploadLimitSetting != Long.MAX_VALUE) {
                            mPreferences.setUploadLimit(Long.MAX_VALUE);
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The whole row and its button both start a sync.
        mSyncNowLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                syncNow();
            }
        });

        mImgBtnSyncNow.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                syncNow();
            }
        });

        // This runs after the checkbox listener is attached, so any unchecking done here also goes
        // through the listener and disables sync.
        doubleCheckAccountAndSyncSettings();

        setTextViewUserAccount();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is set on every resume, so it is restored whenever this screen comes back into
        // view.
        setAppTitle();
    }

    private void setAppTitle() {
        String title = AndroidHelper.getStringValueFromXML(R.string.backup_fragment_setting_title);
        IMessage<String> message = MessageFactory.getSetTitleRequestMessage();
        message.setMessage(title);
        // The title request is broadcast through the application's mediator rather than set on the
        // activity directly.
        MyApplicationBase.getMediatorInstance().broadcast(message);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // the account picker started in selectUserAccount()
        if (requestCode == Common.INTENT_CODE_REQUEST_ACCOUNT_PICKER && resultCode == Activity.RESULT_OK) {
            // The chosen name is saved before updateBackupSettings, so if backup is on a schedule
            // is set up for the new account. The label is then refreshed from preferences.
            String accountName = data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
            mPreferences.setGoogleAccountUserName(accountName);
            updateBackupSettings();
            setTextViewUserAccount();
        }
    }

    private void doubleCheckAccountAndSyncSettings() {
        // Backup stays on only when a user name is stored and SyncUtils returns an account for it.
        // Otherwise sync is disabled, the preference is set to false and the box is unchecked.
        boolean syncSettingEnabled = mPreferences.getBackupEnabled();
        if (syncSettingEnabled) {
            String selectedAccountUserName = mPreferences.getGoogleAccountUserName();
            if (selectedAccountUserName == null) {
                SyncUtils.disableSync(getActivity());
                mPreferences.setBackupEnabled(false);
                mChkBackupEnabled.setChecked(false);
            }
            Account account = SyncUtils.getSyncAccount(getActivity(), selectedAccountUserName);
            if (account == null) {
                SyncUtils.disableSync(getActivity());
                mPreferences.setBackupEnabled(false);
                mChkBackupEnabled.setChecked(false);
            }
        }
    }

    final void updateBackupSettings() {
        boolean syncEnabled = mPreferences.getBackupEnabled();
        if (syncEnabled) {
            String accountUserName = mPreferences.getGoogleAccountUserName();
            // If the schedule cannot be set up for the stored account, an error dialog is shown
            // and backup is turned off again.
            final boolean syncEstablished = SyncUtils.establishSyncSchedule(accountUserName);
            if (!syncEstablished) {
                new AlertDialog.Builder(getActivity())
                        .setTitle(AndroidHelper.getStringValueFromXML(R.string.error))
                        .setMessage(AndroidHelper.getStringValueFromXML(R.string.sync_error))
                        .setPositiveButton(AndroidHelper.getStringValueFromXML(R.string.ok), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .show();
                mPreferences.setBackupEnabled(false);
                // Unchecking fires the checkbox listener, which stores false once more and
                // re-enters this method through its else branch, so disableSync runs.
                mChkBackupEnabled.setChecked(false);
            }
        } else {
            SyncUtils.disableSync(getActivity());
        }
    }

    private void setTextViewUserAccount() {
        // The label prefers the stored name if SyncUtils returns an account for it. Otherwise the
        // default account is shown and stored, and if there is none a prompt is shown and the
        // stored name cleared.
        String existingUserAccount =  mPreferences.getGoogleAccountUserName();
        if (existingUserAccount != null) {
            Account account = SyncUtils.getSyncAccount(getActivity(), existingUserAccount);
            if (account != null) {
                mTxtUserAccount.setText(mPreferences.getGoogleAccountUserName());
                return;
            }
        }

        Account account = SyncUtils.getDefaultUserAccount(getActivity());
        if (account != null) {
            mTxtUserAccount.setText(account.name);
            mPreferences.setGoogleAccountUserName(account.name);
        } else {
            mTxtUserAccount.setText(AndroidHelper.getStringValueFromXML(R.string.button_backup_click_to_select_account));
            // With the name cleared, syncNow refuses to start and
            // doubleCheckAccountAndSyncSettings turns backup off.
            mPreferences.setGoogleAccountUserName(null);
        }
    }

    /**
     * Holds the position of the upload-limit spinner last handled; it is set in onCreateView and
     * updated by the selection listener.
     */
    int mCurrentSpinnerPosition;

    final void selectUserAccount() {
        // The request code must match the check in onActivityResult. Only Google accounts are
        // offered, and true shows the chooser even when just one exists.
        startActivityForResult(
                AccountManager.newChooseAccountIntent(
                        null, null, new String[]{SyncCommon.ACCOUNT_TYPE},
                        true, null, null, null, null),
                Common.INTENT_CODE_REQUEST_ACCOUNT_PICKER
        );
    }

    final void syncNow() {

        // Checks run in order: a sync already running, then a missing account. Either one shows a
        // message and returns before SyncUtils.syncNow is called.
        if (SyncUtils.isSyncActive(getActivity())) {
            Toast.makeText(getActivity(), getActivity().getString(R.string.backup_not_started), Toast.LENGTH_LONG)
                    .show();
            return;
        }

        String userAccountName = mPreferences.getGoogleAccountUserName();
        if (userAccountName == null) {
            Toast.makeText(getActivity(), getActivity().getString(R.string.backup_no_account_selected), Toast.LENGTH_LONG)
                    .show();
            return;
        }

        // The toast reflects only the boolean returned by SyncUtils.syncNow.
        boolean result = SyncUtils.syncNow(getActivity());
        if (result) {
            Toast.makeText(getActivity(), getActivity().getString(R.string.backup_started), Toast.LENGTH_LONG)
                    .show();
        } else {
            Toast.makeText(getActivity(), getActivity().getString(R.string.backup_error), Toast.LENGTH_LONG)
                    .show();
        }
    }

    private void setupSpinner(Spinner uploadLimitSpinner) {
        // Selects the entry that matches the stored limit: a numeric entry equal to it, or a
        // non-numeric entry when the stored value is Long.MAX_VALUE. The loop checks every entry,
        // so if more than one matches the last one wins, and if none matches the selection is left
        // as it was.
        long uploadLimitSetting = mPreferences.getUploadLimit();

        String noUploadLimitString = getActivity().getString(R.string.backup_no_upload_limit);
        for (int i=0; i < uploadLimitSpinner.getCount(); i++) {
            String uploadLimitString = uploadLimitSpinner.getItemAtPosition(i).toString();
            if (TextUtils.isDigitsOnly(uploadLimitString)) {
                Long uploadLimit = Long.parseLong(uploadLimitString);
                if (uploadLimit != null && uploadLimit.longValue() == uploadLimitSetting) {
                    uploadLimitSpinner.setSelection(i);
                }
            } else {
                if (uploadLimitSetting == Long.MAX_VALUE) {
                    uploadLimitSpinner.setSelection(i);
                }
            }
        }
    }
}
