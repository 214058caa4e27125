/*
 * Dagger factory that creates a new NoteEntryBizImpl on every get(). It passes the note-entries
 * handler and the tag-relationship handler, in that constructor order, and then applies the
 * members injector to the result. The static create() is a shortcut to the constructor.
 */
package com.mibevia.business;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

import com.mibevia.database.INoteEntriesDBHandler;
import com.mibevia.database.TagRelationshipsDBHandler;

public final class NoteEntryBizImpl_Factory implements Factory<NoteEntryBizImpl>
{
	private final MembersInjector<NoteEntryBizImpl> membersInjector;
	private final Provider<INoteEntriesDBHandler> noteEntriesDBHandlerProvider;
	private final Provider<TagRelationshipsDBHandler> tagRelationshipsDBHandlerProvider;

	public NoteEntryBizImpl_Factory(MembersInjector<NoteEntryBizImpl> membersInjector, Provider<INoteEntriesDBHandler> iNoteEntriesDBHandlerProvider, Provider<TagRelationshipsDBHandler> tagRelationshipsDBHandlerProvider)
	{
		// These asserts act only when Java assertions are enabled; with them off, a null provider
		// is kept and fails later at get().
		assert membersInjector != null;
		this.membersInjector = membersInjector;
		assert iNoteEntriesDBHandlerProvider != null;
		this.noteEntriesDBHandlerProvider = iNoteEntriesDBHandlerProvider;
		assert tagRelationshipsDBHandlerProvider != null;
		this.tagRelationshipsDBHandlerProvider = tagRelationshipsDBHandlerProvider;
	}

	@Override
	public NoteEntryBizImpl get()
	{
		NoteEntryBizImpl instance = new NoteEntryBizImpl(noteEntriesDBHandlerProvider.get(), tagRelationshipsDBHandlerProvider.get());
		// Injection follows construction, so injected members are not yet available inside the
		// constructor.
		membersInjector.injectMembers(instance);
		return instance;
	}

	public static Factory<NoteEntryBizImpl> create(MembersInjector<NoteEntryBizImpl> membersInjector, Provider<INoteEntriesDBHandler> iNoteEntriesDBHandlerProvider, Provider<TagRelationshipsDBHandler> tagRelationshipsDBHandlerProvider)
	{
		return new NoteEntryBizImpl_Factory(membersInjector, iNoteEntriesDBHandlerProvider, tagRelationshipsDBHandlerProvider);
	}
}
