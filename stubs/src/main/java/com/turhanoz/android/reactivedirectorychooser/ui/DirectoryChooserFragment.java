/*
 * Stand-in for the ReactiveDirectoryChooser library, which no registry serves: a small folder
 * chooser. It lists the folders of the current folder; tapping one opens it, "Select" posts an
 * OnDirectoryChosenEvent for the current folder and "Cancel" an OnDirectoryCancelEvent, on an
 * EventBus to which the host activity is registered (its public onEvent methods receive them).
 */
package com.turhanoz.android.reactivedirectorychooser.ui;

import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.turhanoz.android.reactivedirectorychooser.event.OnDirectoryCancelEvent;
import com.turhanoz.android.reactivedirectorychooser.event.OnDirectoryChosenEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import de.greenrobot.event.EventBus;

public class DirectoryChooserFragment extends DialogFragment {

    private static final String ROOT = "root";

    private final EventBus mBus = new EventBus();
    private File mCurrent;
    private TextView mPath;
    private ArrayAdapter<String> mFolders;

    /** @param rootDirectory the first folder shown; null for the external storage */
    public static DirectoryChooserFragment newInstance(File rootDirectory) {
        File root = rootDirectory == null ? Environment.getExternalStorageDirectory() : rootDirectory;
        Bundle args = new Bundle();
        args.putString(ROOT, root.getAbsolutePath());
        DirectoryChooserFragment fragment = new DirectoryChooserFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        mPath = new TextView(inflater.getContext());
        layout.addView(mPath);
        ListView list = new ListView(inflater.getContext());
        mFolders = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, new ArrayList<String>());
        list.setAdapter(mFolders);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                show(new File(mCurrent, mFolders.getItem(position)));
            }
        });
        layout.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        layout.addView(button(inflater, android.R.string.ok, new OnDirectoryChosenEvent(null)));
        layout.addView(button(inflater, android.R.string.cancel, new OnDirectoryCancelEvent()));
        show(new File(getArguments().getString(ROOT)));
        return layout;
    }

    private Button button(LayoutInflater inflater, int text, final Object event) {
        Button button = new Button(inflater.getContext());
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBus.post(event instanceof OnDirectoryChosenEvent ? new OnDirectoryChosenEvent(mCurrent) : event);
            }
        });
        return button;
    }

    private void show(File folder) {
        mCurrent = folder;
        mPath.setText(folder.getAbsolutePath());
        List<String> names = new ArrayList<>();
        File[] children = folder.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    names.add(child.getName());
                }
            }
        }
        Collections.sort(names);
        mFolders.clear();
        mFolders.addAll(names);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mBus.register(getActivity());
    }

    @Override
    public void onDetach() {
        mBus.unregister(getActivity());
        super.onDetach();
    }
}
