/*
 * Holds the current and original session type for the edit screen in fields from
 * BaseEditPresenter. Its id, name and description accessors read and write the current object for
 * the shared name and description views. save updates the record when the id passes isIdValid and
 * adds it otherwise, then replaces the original with a copy of current.
 */
package com.mibevia.android.SessionTypes;

import com.mibevia.android.Base.BaseEditPresenter;
import com.mibevia.android.Base.IEditPresenterV2;
import com.mibevia.android.SimpleNameDescription.ISimpleNameDescriptionPresenter;
import com.mibevia.business.ISessionTypesBiz;
import com.mibevia.business.SaveResult;
import com.mibevia.business.SessionTypesBizImpl;
import com.mibevia.entities.Commons;
import com.mibevia.entities.Interfaces.ISessionType;

public class EditPresenter extends BaseEditPresenter<ISessionType>
						implements IEditPresenterV2<ISessionType>, ISimpleNameDescriptionPresenter {
	public static EditPresenter getInstance(ISessionType current,
			ISessionType original) {
		return new EditPresenter(current, original);
	}
	
	public EditPresenter() {
		super();
	}
	
	public EditPresenter(ISessionType current, ISessionType original) {
		super(current, original);
	}
	
	@Override
	public SaveResult save() {
		ISessionTypesBiz biz = SessionTypesBizImpl.getInstance();
		
		if (Commons.isIdValid(mCurrent.getId())) {
			biz.update(mCurrent);
		} else {
			biz.add(mCurrent);
		}
		// The new original is taken after the store call, from the object just written.
		mOriginal = (ISessionType)mCurrent.copy();
		
		// Returns success with an empty message on both paths.
		return new SaveResult(true, "");
	}
	
	/**
	 * Sets only the in-memory flag on the current object.
	 */
	public void setAsDefault(boolean value) {
		mCurrent.setDefault(value);
	}

	@Override
	public String getId() {
		return mCurrent.getId();
	}

	@Override
	public String getName() {
		return mCurrent.getName();
	}

	@Override
	public String getDescription() {
		return mCurrent.getDescription();
	}

	@Override
	public void setId(String id) {
		mCurrent.setId(id);
	}

	@Override
	public void setName(String name) {
		mCurrent.setName(name);
	}

	@Override
	public void setDescription(String description) {
		mCurrent.setDescription(description);
	}
}
