/*
 * Note business layer that pairs an INoteEntriesDBHandler with the tag-relationship handler. Each
 * write brackets both handlers in one BaseBiz transaction, while each read brackets only the note
 * handler. Every exception is reported through ACRA, closed with closeException, and turned into
 * "", 0, null or an empty list. Analytics events follow only a completed transaction. On a
 * successful add, the new id is written back into the note and its tag list before the tags are
 * linked.
 */
package com.mibevia.business;

import com.mibevia.android.analytics.GoogleAnalyticsHelper;
import com.mibevia.database.BaseCRUDSupport;
import com.mibevia.database.INoteEntriesDBHandler;
import com.mibevia.database.TagRelationshipsDBHandler;
import com.mibevia.entities.Commons;
import com.mibevia.entities.Interfaces.INoteEntry;
import com.mibevia.entities.Interfaces.ITag;

import java.util.ArrayList;
import java.util.List;

import org.acra.ACRA;

public class NoteEntryBizImpl extends BaseBiz implements INoteEntryBiz
{
	private INoteEntriesDBHandler mDBHandler;
	private TagRelationshipsDBHandler mTagRel;
	private BaseCRUDSupport mCrudSupport;

	public NoteEntryBizImpl(INoteEntriesDBHandler dbHandler, TagRelationshipsDBHandler tagRel)
	{
		this.mDBHandler = dbHandler;
		this.mTagRel = tagRel;
		// The note handler must also be a BaseCRUDSupport, or this cast throws ClassCastException
		// at construction.
		this.mCrudSupport = (BaseCRUDSupport)this.mDBHandler;
	}

	@Override
	public String add(INoteEntry note)
	{
		String row = "";

		try
		{
			super.beginTransaction(this.mCrudSupport, this.mTagRel);

			row = this.mDBHandler.add(note);
			if (Commons.isIdValid(row))
			{
				// The new id is stored on the note and set as the tag list's parent id before the
				// relationships are written. As a result, the caller's note object carries its
				// database id after the add.
				note.setId(row);
				note.getRelatedTags().setParentId(row);
				TagRelationshipsBiz.updateTagRelationships(this.mTagRel, row, note.getRelatedTags());
			}

			super.endTransaction(this.mCrudSupport, this.mTagRel);

			// Analytics
			GoogleAnalyticsHelper.trackEvent(GoogleAnalyticsHelper.DATABASE_EVENT, this.getClass().getName() + GoogleAnalyticsHelper.ADD);
		}
		catch (Exception ex)
		{
            ACRA.getErrorReporter().handleException(ex);
            super.closeException(this.mCrudSupport, this.mTagRel);
            // The returned id becomes "", but setId may already have run, so the note object can
            // still hold the id from the failed transaction.
            row = "";
		}

		return row;
	}

	@Override
	public void delete(String id)
	{
		try
		{
			// Notes have no checksum rows, so only these two handlers take part in the delete
			// transaction.
			super.beginTransaction(this.mCrudSupport, this.mTagRel);

			// delete from both tables
			this.mDBHandler.delete(id);
			this.mTagRel.deleteByTaggedId(id);

			super.endTransaction(this.mCrudSupport, this.mTagRel);

			// Analytics
			GoogleAnalyticsHelper.trackEvent(GoogleAnalyticsHelper.DATABASE_EVENT, this.getClass().getName() + GoogleAnalyticsHelper.DELETE);
		}
		catch (Exception ex)
		{
            ACRA.getErrorReporter().handleException(ex);
            super.closeException(this.mCrudSupport, this.mTagRel);
		}
	}

	@Override
	public int update(INoteEntry note)
	{
		int results = 0;

		try
		{
			super.beginTransaction(this.mCrudSupport, this.mTagRel);

			results = this.mDBHandler.update(note);
			// Tag links are rewritten only when the update touched at least one row, and they are
			// keyed by the note's existing id.
			if (results > 0)
				TagRelationshipsBiz.updateTagRelationships(this.mTagRel, note.getId(), note.getRelatedTags());

			super.endTransaction(this.mCrudSupport, this.mTagRel);

			// Analytics
			GoogleAnalyticsHelper.trackEvent(GoogleAnalyticsHelper.DATABASE_EVENT, this.getClass().getName() + GoogleAnalyticsHelper.UPDATE);
		}
		catch (Exception ex)
		{
            ACRA.getErrorReporter().handleException(ex);
            super.closeException(this.mCrudSupport, this.mTagRel);
            results = 0;
		}

		return results;
	}

	@Override
	public INoteEntry get(String id)
	{
		INoteEntry note = null;

		try
		{
            // Reads bracket only the note handler; the tag handler is not begun, so closeException
            // below also names only the note handler.
            super.beginRead(this.mCrudSupport);

			note = this.mDBHandler.get(id);

			super.endRead(this.mCrudSupport);
		}
		catch (Exception ex)
		{
            ACRA.getErrorReporter().handleException(ex);
            super.closeException(this.mCrudSupport);
            note = null;
		}

		return note;
	}

	@Override
	public INoteEntry getLastModified()
	{
		INoteEntry note = null;

		try
		{
            super.beginRead(this.mCrudSupport);

			note = this.mDBHandler.getLastModified();

			super.endRead(this.mCrudSupport);
		}
		catch (Exception ex)
		{
            ACRA.getErrorReporter().handleException(ex);
            super.closeException(this.mCrudSupport);
            note = null;
		}

		return note;
	}


	@Override
	public List<INoteEntry> getAll()
	{
		List<INoteEntry> noteList = new ArrayList<INoteEntry>();

		try
		{
            super.beginRead(this.mCrudSupport);

			noteList = this.mDBHandler.getAll();

			super.endRead(this.mCrudSupport);
		}
		catch (Exception ex)
		{
            ACRA.getErrorReporter().handleException(ex);
            super.closeException(this.mCrudSupport);
            // A failure returns a fresh empty list rather than null.
            noteList = new ArrayList<INoteEntry>();
		}

		return noteList;
	}

	@Override
	public void clearTagFilters()
	{
		// Filter calls go straight to the handler with no read or transaction bracket.
		this.mDBHandler.clearTagFilters();
	}

	@Override
	public void setTagFilters(List<ITag> tags)
	{
		this.mDBHandler.setTagFilters(tags);
	}

	/**
	 * Left empty; this class keeps no filter state, so there is nothing for it to apply.
	 */
	@Override
	public void applyFilters()
	{
		// NA
	}
}
