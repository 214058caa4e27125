/*
 * Manages the links between a parent item and its related videos. A caller first supplies the
 * parent and its video list through setRelatedMedia. processRelatedMedia then runs one transaction
 * over the related-media and media handlers: it deletes every stored link for that parent and adds
 * one link per listed video. For a video without a valid id whose file path matches no stored
 * media, it first creates a media row. Read methods fetch related videos by parent id, and every
 * failure is reported through ACRA, closed and replaced with a fallback value.
 */
package com.mibevia.business;

import com.mibevia.android.analytics.GoogleAnalyticsHelper;
import com.mibevia.database.DBSupport;
import com.mibevia.database.MediaDBHandler;
import com.mibevia.database.RelatedMediaDBHandler;
import com.mibevia.entities.Commons;
import com.mibevia.entities.Interfaces.IRelatedItems;
import com.mibevia.entities.Media.IMedia;
import com.mibevia.entities.Media.IVideoMedia;

import java.util.ArrayList;
import java.util.List;

import org.acra.ACRA;

public class RelatedMediaBizImpl extends BaseBiz implements IRelatedMediaBiz
{
	/**
	 * Assigned only by setRelatedMedia and read by processRelatedMedia and its private helpers, so
	 * it must be set before processRelatedMedia runs.
	 */
	private IRelatedItems<IVideoMedia> mRelatedMedia;
	private RelatedMediaDBHandler mDBRelatedMedia;
	private MediaDBHandler mDBAttachment;

	public RelatedMediaBizImpl(DBSupport dbSupport, RelatedMediaDBHandler dbRelatedMedia, MediaDBHandler dbAttachment)
	{
		// This constructor hands a DBSupport to BaseBiz; the two-argument constructor, which the
		// factory uses, does not.
		super(dbSupport);
		this.mDBRelatedMedia = dbRelatedMedia;
		this.mDBAttachment = dbAttachment;
	}

	public RelatedMediaBizImpl(RelatedMediaDBHandler dbRelatedMedia, MediaDBHandler dbAttachment)
    {
        this.mDBRelatedMedia = dbRelatedMedia;
        this.mDBAttachment = dbAttachment;
    }

	@Override
	public void setRelatedMedia(IRelatedItems<IVideoMedia> relatedMedia)
	{
		this.mRelatedMedia = relatedMedia;
	}

	@Override
	public void getAllRelatedMedia(IRelatedItems<IVideoMedia> items)
	{
		try
		{
			super.beginTransaction(this.mDBRelatedMedia);

			// Replaces the caller's related list with the links stored for its parent's id; on
			// failure the list is left as it was.
			items.setRelatedList(this.mDBRelatedMedia.getAllByParentId(items.getParent().getId()));

			super.endTransaction(this.mDBRelatedMedia);

		}
		catch (Exception ex)
		{
            ACRA.getErrorReporter().handleException(ex);
            super.closeException(this.mDBRelatedMedia, this.mDBAttachment);
		}
	}

	@Override
	public List<IVideoMedia> getRelatedMediaList(String id)
	{
		List<IVideoMedia> list = null;

		try
		{
			super.beginTransaction(mDBRelatedMedia);

			list = this.mDBRelatedMedia.getAllByParentId(id);

			super.endTransaction(mDBRelatedMedia);
		}
		catch (Exception ex)
		{
            ACRA.getErrorReporter().handleException(ex);
            super.closeException(this.mDBRelatedMedia, this.mDBAttachment);

			// Falls back to an empty list, so this method returns a non-null list even when the
			// read throws.
			list = new ArrayList<IVideoMedia>();
		}

		return list;
	}

	@Override
	public boolean processRelatedMedia()
	{
		boolean results = true;

		try
		{
			super.beginTransaction(this.mDBRelatedMedia, this.mDBAttachment);

			// Without a valid parent id nothing is deleted or added, yet the transaction still
			// ends normally and true is returned.
			if (Commons.isIdValid(this.mRelatedMedia.getParent().getId()))
			{
				// Delete-then-add replaces the whole link set: links missing from the new list
				// disappear, and repeated calls do not pile up copies.
				this.deleteExistingRelatedMedia();
				this.addRelatedMedia();
			}

			super.endTransaction(this.mDBRelatedMedia, this.mDBAttachment);
		}
		catch (Exception ex)
		{
            ACRA.getErrorReporter().handleException(ex);
            super.closeException(this.mDBRelatedMedia, this.mDBAttachment);

			results = false;
		}

		return results;
	}

	@Override
	public void deleteAllRelatedMedia(String parentId)
	{
		try
		{
			super.beginTransaction(this.mDBRelatedMedia);
			this.mDBRelatedMedia.deleteByParentId(parentId);
			super.endTransaction(this.mDBRelatedMedia);
		}
		catch (Exception ex)
		{
			ACRA.getErrorReporter().handleException(ex);
			super.closeException(this.mDBRelatedMedia);
		}
	}

	private void deleteExistingRelatedMedia()
	{
		this.mDBRelatedMedia.deleteByParentId(this.mRelatedMedia.getParent().getId());
	}

	private void addRelatedMedia()
	{
		String id = this.mRelatedMedia.getParent().getId();
		List<IVideoMedia> list = this.mRelatedMedia.getRelatedList();
		// All stored media are loaded once, before the loop; rows created during the loop are not
		// in this list, so two new videos sharing a path in one call each get their own row.
		List<IMedia> dbList = this.mDBAttachment.getAll();

		for(int i = 0, j = list.size(); i < j; ++i)
		{
			IVideoMedia media = list.get(i);

			// A video that already has a valid id is linked directly, with no path lookup.
			if (Commons.isIdValid(media.getId()))
			{
				this.addMediaRelationship(id, media.getId());
			}
			else
			{
				IMedia existingRecord = getExistingRecord(media, dbList);

				if (existingRecord == null)
				{
					// The media row is created first because addMediaRecordInParentTable sets the
					// generated id on the video, and the link needs that id.
					this.addMediaRecordInParentTable(media);
					this.addMediaRelationship(id, media.getId());
				}
				else
				{
					this.addMediaRelationship(id, existingRecord.getId());
				}
			}
		}

		// Analytics failures are caught here so they cannot abort the surrounding transaction; the
		// event value is the list size, for example "3" for three videos.
		try
		{
			GoogleAnalyticsHelper.trackEvent(GoogleAnalyticsHelper.RELATED_MEDIA_USAGE, String.valueOf(list.size()));
		}
		catch (Exception ex)
		{
            ACRA.getErrorReporter().handleException(ex);
        }
	}

	private void addMediaRecordInParentTable(IVideoMedia media)
	{
		String id = this.mDBAttachment.add(media.getMedia());
        media.setId(id);
	}

	private void addMediaRelationship(String parentId, String mediaId)
	{
		this.mDBRelatedMedia.add(parentId, mediaId);
	}

	private IMedia getExistingRecord(IVideoMedia media, List<IMedia> list)
	{
		IMedia result = null;
		String path = media.getFilePath();

		for(int i = 0, j = list.size(); i < j; ++i)
		{
			// The first stored record with an equal file path wins; the video's path must be
			// non-null, or equals cannot be called.
			if (path.equals(list.get(i).getFilePath()))
			{
				result = list.get(i);
				break;
			}
		}

		return result;
	}
}
