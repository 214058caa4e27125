package com.mibevia.android;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.MenuItem;

import com.mibevia.android.ApplicationContext.MyApplicationBase;
import com.mibevia.android.VideoFolder.VideoBackupFolderHelper;
import com.mibevia.android.analytics.GoogleAnalyticsHelper;
import com.mibevia.android.messages.IMessage;
import com.mibevia.android.messages.MessageFactory;
import com.mibevia.common.Common;
import com.mibevia.common.IOFileUtils;

import com.turhanoz.android.reactivedirectorychooser.event.OnDirectoryCancelEvent;
import com.turhanoz.android.reactivedirectorychooser.event.OnDirectoryChosenEvent;
import com.turhanoz.android.reactivedirectorychooser.ui.DirectoryChooserFragment;

import java.io.File;

/**
 * Lets the user choose a readable and writable backup folder, then returns its path as the
 * SELECTED_DIRECTORY extra with RESULT_OK.
 */
public class DirectoryPickerActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.d(Common.APP_TAG, "onCreate in " + this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);

        VideoBackupFolderHelper folderHelper = new VideoBackupFolderHelper();
        folderHelper.initializePaths();
        // Starts at the saved backup folder. If that folder is missing or unreadable, the chooser
        // opens with no initial directory.
        addDirectoryChooserFragment(folderHelper.getBackupFolderPath());
        GoogleAnalyticsHelper.trackEvent(GoogleAnalyticsHelper.PAGE_VIEW_EVENT, GoogleAnalyticsHelper.DIRECTORY_PICKER_ACTION);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d(Common.APP_TAG, "onResume in " + this.getClass().getName());

        ActionBar actionBar = getActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setLogo(R.drawable.ic_navigation_drawer);
        actionBar.setTitle(getString(R.string.SelectBackupFolderText));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean handled = false;

        if (item.getItemId() == android.R.id.home) {
            navigateBackward();
            handled = true;

        } else {
            handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    /**
     * This method will be called from the DirectoryChooser Fragment.  It will indicate
     * which dir the user selected.
     * @param directoryChosenEvent
     */
    public void onEvent(OnDirectoryChosenEvent directoryChosenEvent) {

        File selectedDir = directoryChosenEvent.getFile();

        // First lets check to see if we will be able to read/write in this directory
        if(IOFileUtils.testDirectoryPermissions(selectedDir)) {

            // First we have to determine if this is an empty directory or not. If it is not empty
            // and has files already in it, the the user should go create a new subfolder to put
            // their files in.
            String returnResultPath;
            // A non-empty choice gets a subfolder named by R.string.SubDirectoryName, and that
            // subfolder's path is returned instead.
            if(IOFileUtils.isDirectoryEmpty(selectedDir)) {
                returnResultPath = selectedDir.getAbsolutePath();
            } else {
                File newSubDir = createSubdirectory(selectedDir);
                returnResultPath = newSubDir.getAbsolutePath();
            }

            // The launching intent is reused as the result, so its original extras are returned
            // along with the new one.
            Intent retIntent = getIntent();
            retIntent.putExtra(Common.INTENT_EXTRA_KEY_SELECTED_DIRECTORY, returnResultPath);
            setResult(RESULT_OK, retIntent);
            finish();

        } else {
            // we cannot access the folder selected by the user.  Instruct user to pick a differnt folder
            displayAlertDialog(selectedDir);
        }
    }

    /**
     * Create a subdir if the user has selected a directory for video outputs that is not empty
     * @param selectedDir
     * @return
     */
    private File createSubdirectory(File selectedDir) {
        String createdSubDirName = getString(R.string.SubDirectoryName);
        return IOFileUtils.createSubDir(selectedDir, createdSubDirName);
    }

    /**
     * If the user chose a directory that is not writtable by us, suggest they select another directory
     * @param selectedDir
     */
    private void displayAlertDialog(final File selectedDir) {

        // setup the alert builder
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.UnableToAccessDirectoryText));
        builder.setMessage(getString(R.string.PleasePickAnotherDirectoryText));

        // add the buttons
        builder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // user clicked OK
                addDirectoryChooserFragment(selectedDir.getAbsolutePath());
            }
        });

        // Create the AlertDialog
        builder.setIcon(android.R.drawable.ic_dialog_alert).show();
    }

    /**
     * Cancelling changes nothing, and the activity stays open.
     */
    public void onEvent(OnDirectoryCancelEvent directoryCancelEvent) {
    }

    //region helper methods
    final void addDirectoryChooserFragment(String directoryPath) {
        File initDir = null;
        // A null path, or one that is missing or unreadable, gives the chooser a null initial
        // directory.
        if(null != directoryPath) {
            initDir = new File(directoryPath);
            if(!initDir.exists() || !initDir.canRead()) {
                initDir = null;
            }
        }
        DirectoryChooserFragment chooserFragment = DirectoryChooserFragment.newInstance(initDir);
        IMessage<Fragment> navMessage = MessageFactory.getNavigateToFragmentMessage();
        navMessage.setMessage(chooserFragment);
        // Shown through the mediator like other fragments, so this activity must already be
        // registered, as BaseActivity does in onCreate.
        MyApplicationBase.getMediatorInstance().broadcast(navMessage);
    }
    //endregion
}
