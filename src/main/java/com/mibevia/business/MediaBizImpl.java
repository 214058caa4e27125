/*
 * Media business layer that wraps each call to an IMediaDBHandler in a BaseBiz transaction or read
 * bracket, keeping media rows, their tag relationships and, on delete, video checksum rows in
 * step. A write begins a transaction on every handler it touches, runs the handler calls and then
 * ends the transaction. Any exception is reported through ACRA and closeException is called on the
 * same handlers. The method then returns a neutral value ("", 0, null or an empty list) instead of
 * throwing. Analytics events are sent only after a transaction ends without error, and the two
 * video-list methods wrap stored media by attachment type.
 */
package com.mibevia.business;

import com.mibevia.android.analytics.GoogleAnalyticsHelper;
import com.mibevia.android.bitmaps.BitmapHandler;
import com.mibevia.database.BaseCRUDSupport;
import com.mibevia.database.IMediaDBHandler;
import com.mibevia.database.TagRelationshipsDBHandler;
import com.mibevia.database.VideoChecksumDBHandler;
import com.mibevia.entities.CommonValues;
import com.mibevia.entities.Commons;
import com.mibevia.entities.Interfaces.ITag;
import com.mibevia.entities.Media.IMedia;
import com.mibevia.entities.Media.IVideoMedia;
import com.mibevia.entities.Media.LocalVideoV3;
import com.mibevia.entities.Media.YouTubeVideoV3;

import java.util.ArrayList;
import java.util.List;

import org.acra.ACRA;

public class MediaBizImpl extends BaseBiz implements IMediaBiz
{
	private IMediaDBHandler mDBHandler;
	private TagRelationshipsDBHandler mTagRel;
	private VideoChecksumDBHandler mVideoCheckSumHandler;
	private BaseCRUDSupport mCrudSupport;

	public MediaBizImpl(IMediaDBHandler dbHandler, TagRelationshipsDBHandler tagRel, VideoChecksumDBHandler videoCheckSumHandler)
	{
		this.mDBHandler = dbHandler;
		this.mTagRel = tagRel;
		// The media handler must also be a BaseCRUDSupport, because this cast runs at construction
		// and throws ClassCastException otherwise; mCrudSupport and mDBHandler are one object seen
		// through two types.
		this.mCrudSupport = (BaseCRUDSupport)this.mDBHandler;
		this.mVideoCheckSumHandler = videoCheckSumHandler;
	}

	@Override
	public String add(IMedia media)
	{
		// An empty string is the failure value, so callers should check the returned id (for
		// example with Commons.isIdValid) before using it.
		String row = "";

		try
		{
			super.beginTransaction(this.mCrudSupport, this.mTagRel);

			row = this.mDBHandler.add(media);
			// Tags are linked only when the insert returned a valid id, so a failed insert writes
			// no relationship rows but still ends the transaction normally.
			if (Commons.isIdValid(row))
				TagRelationshipsBiz.updateTagRelationships(this.mTagRel, row, media.getRelatedTags());

			super.endTransaction(this.mCrudSupport, this.mTagRel);

			// Analytics
			GoogleAnalyticsHelper.trackEvent(GoogleAnalyticsHelper.DATABASE_EVENT, this.getClass().getName() + GoogleAnalyticsHelper.ADD);
		}
		catch (Exception ex)
		{
            // Reporting comes first, then closeException on exactly the handlers that were begun;
            // row is reset because the insert may already have assigned it before a later step
            // threw.
            ACRA.getErrorReporter().handleException(ex);
            super.closeException(this.mCrudSupport, this.mTagRel);
            row = "";
		}

		return row;
	}

	@Override
	public void delete(String id)
	{
		try
		{
			// The checksum handler joins this transaction because delete touches three tables; it
			// has to appear in begin, end and closeException alike.
			super.beginTransaction(this.mCrudSupport, this.mTagRel, this.mVideoCheckSumHandler);

			// delete from all three tables
			this.mDBHandler.delete(id);
			this.mTagRel.deleteByTaggedId(id);
			this.mVideoCheckSumHandler.deleteVideoTechniqueCheckSum(id);

			// Bitmaps are removed only after the transaction ends, so if any database step throws,
			// the catch skips this and the files stay on disk.
			super.endTransaction(this.mCrudSupport, this.mTagRel, this.mVideoCheckSumHandler);

            // Delete the associated bitmaps, if any
            BitmapHandler.deleteBitmapFromDisk(id);

			// Analytics
			GoogleAnalyticsHelper.trackEvent(GoogleAnalyticsHelper.DATABASE_EVENT, this.getClass().getName() + GoogleAnalyticsHelper.DELETE);
		}
		catch (Exception ex)
		{
            ACRA.getErrorReporter().handleException(ex);
            super.closeException(this.mCrudSupport, this.mTagRel, this.mVideoCheckSumHandler);
		}
	}

	@Override
	public int update(IMedia media)
	{
		int results = 0;

		try
		{
			super.beginTransaction(this.mCrudSupport, this.mTagRel);

			results = this.mDBHandler.update(media);
			// Tag relationships are rewritten only when at least one row changed; an update
			// returning 0 leaves the existing links untouched.
			if (results > 0)
				TagRelationshipsBiz.updateTagRelationships(this.mTagRel, media.getId(), media.getRelatedTags());

			super.endTransaction(this.mCrudSupport, this.mTagRel);

			// Analytics
			GoogleAnalyticsHelper.trackEvent(GoogleAnalyticsHelper.DATABASE_EVENT, this.getClass().getName() + GoogleAnalyticsHelper.UPDATE);
		}
		catch (Exception ex)
		{
            ACRA.getErrorReporter().handleException(ex);
            super.closeException(this.mCrudSupport, this.mTagRel);
            // Reset to 0 because the handler update may have returned a count before a later step
            // threw.
            results = 0;
		}

		return results;
	}

	@Override
	public IMedia get(String id)
	{
		IMedia media = null;

		try
		{
			// Reads bracket only the media handler with beginRead/endRead; the tag handler takes
			// no part.
			super.beginRead(this.mCrudSupport);

			media = this.mDBHandler.get(id);

			super.endRead(this.mCrudSupport);
		}
		catch (Exception ex)
		{
            ACRA.getErrorReporter().handleException(ex);
            super.closeException(this.mCrudSupport);
            media = null;
		}

		return media;
	}

	@Override
	public IMedia getLastModified()
	{
		IMedia media = null;

		try
		{
			super.beginRead(this.mCrudSupport);

			media = this.mDBHandler.getLastModified();

			super.endRead(this.mCrudSupport);
		}
		catch (Exception ex)
		{
            ACRA.getErrorReporter().handleException(ex);
            super.closeException(this.mCrudSupport);
            media = null;
		}

		return media;
	}

	@Override
	public List<IMedia> getAll()
	{
		List<IMedia> mediaList = new ArrayList<IMedia>();

		try
		{
			super.beginRead(this.mCrudSupport);

			// On success the handler's list replaces the pre-built empty one; on failure a fresh
			// empty list is returned.
			mediaList = this.mDBHandler.getAll();

			super.endRead(this.mCrudSupport);
		}
		catch (Exception ex)
		{
            ACRA.getErrorReporter().handleException(ex);
            super.closeException(this.mCrudSupport);
            mediaList = new ArrayList<IMedia>();
		}

		return mediaList;
	}

	@Override
	public List<IVideoMedia> getAllAsPlayableMediaList()
	{
        List<IVideoMedia> mediaList = new ArrayList<IVideoMedia>();

		try
		{
			super.beginRead(this.mCrudSupport);

			List<IMedia> baseList = this.mDBHandler.getAll();

			// The read bracket is closed before the conversion loop, so the loop runs with no
			// database read open.
			super.endRead(this.mCrudSupport);

            mediaList = new ArrayList<IVideoMedia>(baseList.size());

            for(int i = 0, j = baseList.size(); i < j; ++i)
            {
                // Records of any other attachment type are skipped, so the result can be shorter
                // than baseList; for example, records typed video, YouTube and something else give
                // two entries.
                if (baseList.get(i).getAttachmentType() == CommonValues.VIDEO_ATTACHMENT)
                    mediaList.add(new LocalVideoV3(baseList.get(i)));
                else if (baseList.get(i).getAttachmentType() == CommonValues.YOUTUBE_ATTACHMENT)
                    mediaList.add(new YouTubeVideoV3(baseList.get(i)));
            }
		}
		catch (Exception ex)
		{
            ACRA.getErrorReporter().handleException(ex);
            super.closeException(this.mCrudSupport);
            mediaList = new ArrayList<IVideoMedia>();
		}

		return mediaList;
    }

    @Override
    public List<IVideoMedia> getAllLocalVideos()
    {
        List<IVideoMedia> mediaList = new ArrayList<IVideoMedia>();

        try
        {
            super.beginRead(this.mCrudSupport);

            List<IMedia> baseList = this.mDBHandler.getAll();

            super.endRead(this.mCrudSupport);

            mediaList = new ArrayList<IVideoMedia>(baseList.size());

            for(int i = 0, j = baseList.size(); i < j; ++i)
            {
                // Only local video attachments are kept here; YouTube entries, which
                // getAllAsPlayableMediaList includes, are dropped.
                if (baseList.get(i).getAttachmentType() == CommonValues.VIDEO_ATTACHMENT)
                    mediaList.add(new LocalVideoV3(baseList.get(i)));
            }
        }
        catch (Exception ex)
        {
            ACRA.getErrorReporter().handleException(ex);
            super.closeException(this.mCrudSupport);
            mediaList = new ArrayList<IVideoMedia>();
        }

        return mediaList;
    }

	@Override
	public void clearTagFilters()
	{
		// The filter calls go straight to the handler with no read or transaction bracket; this
		// class keeps no filter state of its own.
		this.mDBHandler.clearTagFilters();
	}

	@Override
	public void setTagFilters(List<ITag> tags)
	{
		this.mDBHandler.setTagFilters(tags);
	}

	/**
	 * Left empty, since the two filter methods above already pass everything to the handler.
	 */
	@Override
	public void applyFilters()
	{
		// NA
	}
}
