/*
 * Turns a shared video stream into a local video. When the type mentions video and EXTRA_STREAM
 * holds a URI that resolves to a file path, it builds a LocalVideoV3. The path is stored as the
 * media path and a prettified file name as its name. In every other case the intent is forwarded
 * to the successor.
 */
package com.mibevia.android.Media.intent;

import android.content.Intent;
import android.net.Uri;

import com.mibevia.android.FileUtilities.FileUtilitiesImpl;
import com.mibevia.common.AndroidHelper;
import com.mibevia.entities.Media.IVideoMedia;
import com.mibevia.entities.Media.LocalVideoV3;
import com.mibevia.entities.Media.PlayableMediaFactory;

public class ShareLocalVideoIntent implements IIntentParser {

    /**
     * Next parser in the chain; null makes this the last link.
     */
    private IIntentParser mSuccessor;

    @Override
    public IVideoMedia parseIntent(Intent intent)
    {
        String type = intent.getType();

        Uri uri = intent.getParcelableExtra(Intent.EXTRA_STREAM);

        if (type != null && type.contains(IntentParserFactory.VIDEO) && uri != null){
            FileUtilitiesImpl helper = new FileUtilitiesImpl();
            // getPath may return null. The parser then declines, and the successor is tried.
            String filePath = helper.getPath(uri);

            if (filePath != null) {
                IVideoMedia video = new LocalVideoV3();

                video.setMediaPath(filePath);

                String title = AndroidHelper.getPrettyFileName(filePath);

                video.setName(title);

                return video;
            }
        }

        return sendToNext(intent);
    }

    @Override
    public void setSuccessor(IIntentParser successor) {
        mSuccessor = successor;
    }

    private IVideoMedia sendToNext(Intent intent) {
        if (mSuccessor != null){
            return mSuccessor.parseIntent(intent);
        }

        // At the end of the chain the default media instance is returned instead of null.
        return PlayableMediaFactory.getDefaultInstance();
    }
}
