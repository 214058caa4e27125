/*
 * Admin screen whose buttons run maintenance actions: resetting the database from an asset script,
 * copying the SQLite database in the background and toasting where it went, running statements
 * from an assets SQL file, and copying a video file under a second name. All views are looked up
 * and wired once, in onCreateView. Helper methods list external media folders with their free
 * space, open the system document picker for a video, and test read/write access to a folder. The
 * action bar title comes from the options-menu hook, which runs only after onActivityCreated opts
 * in.
 */
package com.mibevia.TestSupport.fragments;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import com.mibevia.TestSupport.datasetup.ResetDB;
import com.mibevia.android.ActionBarHelper;
import com.mibevia.android.HelpFeedback.CopySQLDBAsyncTask;
import com.mibevia.android.R;
import com.mibevia.common.IOFileUtils;
import com.mibevia.common.IntentValues;
import com.mibevia.database.DBScriptHandler;

import java.io.File;
import java.io.IOException;

/**
 * Used to test out some API features
 */
public class AdminMenuFragment extends Fragment {

//region memebers

    private Button mBtnRunDataSetup;
    private Button mBtnSqlDB;
    private Button mBtnRunTestSQL;
    private Button mBtnRenameFile;
//endregion

//region static
    public static AdminMenuFragment newInstance() {
        // No arguments Bundle is set, so there is nothing to restore when the system recreates the
        // fragment.
        AdminMenuFragment fragment = new AdminMenuFragment();
        return fragment;
    }
//endregion

//region system overrides
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View theView = inflater.inflate(R.layout.fragment_admin_menu, container, false);

        // These ids must exist in fragment_admin_menu, because findViewById returns null for a
        // missing id and the setOnClickListener calls below would then throw.
        mBtnRunDataSetup = (Button) theView.findViewById(R.id.btnResetDatabase);
        mBtnSqlDB = (Button) theView.findViewById(R.id.btnExpotTheSQLDB);
        mBtnRunTestSQL = (Button) theView.findViewById(R.id.btnReadSQLFile);

        mBtnRunDataSetup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs on the UI thread inside the click. ResetDB catches and logs an IOException,
                // so a failed script read shows up only in the log.
                ResetDB resetDB = new ResetDB(getActivity().getApplicationContext());
                resetDB.resetDatabase();
            }
        });

        mBtnSqlDB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A new task is made for each click because an AsyncTask instance can be executed
                // only once.
                CopySQLDBAsyncTask thisAsyncTask = new CopySQLDBAsyncTask();
                // The handler has to be set before execute so that copyDone can report the path
                // the copy was written to.
                thisAsyncTask.setHandler(new CopySQLDBAsyncTask.ICopyResults() {
                    @Override
                    public void copyDone(String theToAssetsFile) {
                        Toast.makeText(getActivity(), "SQLite DB copied to path: " + theToAssetsFile, Toast.LENGTH_LONG).show();
                    }
                });
                thisAsyncTask.execute("");
            }
        });

        mBtnRunTestSQL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DBScriptHandler scriptHandler = new DBScriptHandler(getActivity());
                scriptHandler.executeSQLInAssetsFile("RunTestSQL.txt");
            }
        });

        mBtnRenameFile = (Button) theView.findViewById(R.id.btnRenameFile);
        mBtnRenameFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String sdCardHome = "/storage/sdcard";
                File fromFile = new File(sdCardHome + "/Movies/Test Video Data/DelaRiva Shin Sweep _ Show the ART __1.mp4");
                File toFile = new File(sdCardHome + "/Movies/Test Video Data/DelaRiva Shin Sweep _ Show the ART __2.mp4");

                try {
                    // copy the file under the new name
                    IOFileUtils.copyFile(fromFile, toFile);
                } catch(IOException e) {
                    // A failed copy is only logged, so the user sees no feedback either way.
                    e.printStackTrace();
                }
            }
        });

        Button btnTest = (Button) theView.findViewById(R.id.btnTest);
        btnTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        return theView;
    }

    /**
     * TargetApi only tells lint that getExternalMediaDirs, added in API 21, is expected here. It
     * does not stop the call from running on older versions.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void displayMediaDirs() {
        File[] mediaFolders = getActivity().getExternalMediaDirs();
        String message = "External Media Dirs" + System.getProperty("line.separator");
        for(File curr : mediaFolders) {
            // Converts bytes to whole megabytes by integer division. For example, 5,242,880 bytes
            // gives 5, and 1,048,575 bytes gives 0.
            long freeMb = (curr.getFreeSpace() / 1024 /1024);
            // The message keeps growing, so the toast shown for the n-th folder lists folders one
            // through n.
            message += (curr.getAbsolutePath() + " - " + freeMb + " free" + System.getProperty("line.separator"));
            Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without this opt-in, the framework never calls onCreateOptionsMenu below.
        setHasOptionsMenu(true);
    }//endregion

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        super.onCreateOptionsMenu(menu, inflater);

        ActionBarHelper actionBarHelper = ActionBarHelper.getInstance();
        // The drawer flag is kept in the ActionBarHelper singleton. While the flag is set, the
        // title is left as it is.
        if (!actionBarHelper.getIsDrawerOpen()) {
            String title = getResources().getString(R.string.BJJMyDietAdminHomeText);
            getActivity().getActionBar().setTitle(title);
        }
    }

    /**
     * Opens the system document picker, limited to openable items of the IntentValues.VIDEO type.
     * The user's choice comes back to onActivityResult under the PICK_VIDEO request code.
     */
    public void launchVideoPicker(){
        Intent intent = new Intent();
        // Show only videos, no images
        intent.setType(IntentValues.VIDEO);
        intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);

        startActivityForResult(intent, IntentValues.PICK_VIDEO);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the request from launchVideoPicker is handled.
        switch(requestCode) {
            // A cancelled pick, or any other request code, falls through without action.
            case IntentValues.PICK_VIDEO:
            {
                if (resultCode == Activity.RESULT_OK) {
                    // The document selected by the user won't be returned in the intent.
                    // Instead, a URI to that document will be contained in the return intent
                    // provided to this method as a parameter.
                    // Pull that URI using data.getData().

                    Uri uri = data.getData();
                }
            }
        }
    }

    /**
     * Checks a fixed folder with IOFileUtils.testDirectoryPermissions and reports the outcome,
     * success or failure, as a long toast.
     */
    public void testWritePermissionsOnDir() {
        File externalStorageRoot = new File("/storage/emulated/0/APIDemo Dir");
        if(IOFileUtils.testDirectoryPermissions(externalStorageRoot)) {
            Toast.makeText(getActivity(), "Successful read/write to: " + externalStorageRoot.getAbsolutePath(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(getActivity(), "Failed read/write to: " + externalStorageRoot.getAbsolutePath(), Toast.LENGTH_LONG).show();
        }
    }


}
