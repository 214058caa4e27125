/*
 * Holds the single session type shown by ViewActivity and forwards the id, name and description
 * accessors to it for the shared name views. delete removes the record by id through the business
 * layer and then marks the in-memory object deleted, so holders of that object can see it. The
 * no-argument constructor leaves mCurrent null, so setCurrent must come before any accessor or
 * delete.
 */
package com.mibevia.android.SessionTypes;

import com.mibevia.android.Base.IViewPresenter;
import com.mibevia.android.SimpleNameDescription.ISimpleNameDescriptionPresenter;
import com.mibevia.business.ISessionTypesBiz;
import com.mibevia.business.SessionTypesBizImpl;
import com.mibevia.entities.Interfaces.ISessionType;

public class ViewPresenter implements IViewPresenter<ISessionType>, ISimpleNameDescriptionPresenter {
	private ISessionType mCurrent = null;
	
	public ViewPresenter() {		
	}
	
	public ViewPresenter(ISessionType current) {
		mCurrent = current;
	}
	
	public static ViewPresenter getInstance(ISessionType current) {
		return new ViewPresenter(current);
	}
	
	@Override
	public ISessionType getCurrent() {
		return mCurrent;
	}

	@Override
	public void setCurrent(ISessionType current) {
		mCurrent = current;
	}
	
	@Override
	public void delete() {
		ISessionTypesBiz biz = SessionTypesBizImpl.getInstance();
		biz.delete(mCurrent.getId());
		
		// Marking comes after the business call, so the flag is set only once delete has returned
		// without throwing.
		mCurrent.setDeleted(true);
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
