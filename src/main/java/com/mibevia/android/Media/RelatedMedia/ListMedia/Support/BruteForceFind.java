package com.mibevia.android.Media.RelatedMedia.ListMedia.Support;

import com.mibevia.android.ListSupport.ListManager;
import com.mibevia.entities.Media.IVideoMedia;

import java.util.List;

/**
 * Finds a related video that is not stored yet: the same object, else the first with its file.
 */
public class BruteForceFind implements ListManager.IBruteForceFind<IVideoMedia> {

    @Override
    public int find(List<IVideoMedia> list, IVideoMedia item) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) == item) {
                return i;
            }
        }
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getFilePath().equals(item.getFilePath())) {
                return i;
            }
        }
        return -1;
    }
}
