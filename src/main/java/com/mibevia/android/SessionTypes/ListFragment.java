/*
 * Fills the shared list fragment with every session type from the business layer, sorted by
 * NameDescriptionIdComparator and shown through a plain ListAdapter. Clicking an item builds a
 * ViewActivity intent and passes it to the host activity to handle. When a child screen reports a
 * change, each item's default flag is reset from the stored default id.
 */
package com.mibevia.android.SessionTypes;

import android.content.Intent;
import android.view.View;

import com.mibevia.android.Base.IViewIntent;
import com.mibevia.android.ListSupport.ItemClickListener;
import com.mibevia.android.ListSupport.ListAdapter;
import com.mibevia.business.ISessionTypesBiz;
import com.mibevia.business.SessionTypesBizImpl;
import com.mibevia.entities.Comparators.NameDescriptionIdComparator;
import com.mibevia.entities.Interfaces.IBasicProperties;
import com.mibevia.entities.Interfaces.ISessionType;

import java.util.Comparator;
import java.util.List;

public class ListFragment extends com.mibevia.android.ListSupport.ListFragment<ISessionType,
										ListAdapter<ISessionType>,
										ItemClickListener> {	
	public ListFragment() {
		super();
	}
	
	public static ListFragment getInstance() {
		return new ListFragment();
	}
	
	@Override
	public List<ISessionType> getList() {
		ISessionTypesBiz biz = SessionTypesBizImpl.getInstance();
		return biz.getAll();
	}

	@Override
	public ListAdapter<ISessionType> getAdapter() {
		return new ListAdapter<ISessionType>();
	}

	@Override
	public Comparator<? super ISessionType> getComparator() {
		return new NameDescriptionIdComparator<ISessionType>();
	}

	@Override
	public Intent getViewIntent(IBasicProperties data) {
		return ViewActivity.getCallingIntent(getActivity(), (ISessionType)data);
	}

	@Override
	public void listItemClicked(View view, ISessionType data) {
		// The host activity must implement IViewIntent, or the cast on the next line throws
		// ClassCastException.
		Intent intent = ViewActivity.getCallingIntent(getActivity(), data);		
		((IViewIntent)getActivity()).handleViewIntent(intent);
	}
	
	@Override
	public void notifyChildListModified(ISessionType item) {
		// Re-sync every item's default flag with the stored default id
		String defaultId = DefaultPresenter.getDefaultSessionTypeId();
		
		// Each item is set explicitly true or false. If the stored id is B's, then B becomes true
		// and A and C become false, even when A was flagged before.
		for (int n = 0; n < mList.size(); n++) {
			if (defaultId.equals(mList.get(n).getId())) {
				mList.get(n).setDefault(true);
			} else {
				mList.get(n).setDefault(false);
			}
		}
	}
}
