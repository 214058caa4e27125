/*
 * Supplies the shared list fragment with every tag from TagsV2BizImpl, a plain ListAdapter, and a
 * comparator over name, description and id. A click builds a view intent for the tag and hands it
 * to the host activity, which must implement IViewIntent. The host activity then decides how to
 * launch it.
 */
package com.mibevia.android.Tags;

import android.content.Intent;
import android.view.View;

import com.mibevia.android.Base.IViewIntent;
import com.mibevia.android.ListSupport.ItemClickListener;
import com.mibevia.android.ListSupport.ListAdapter;
import com.mibevia.business.TagsV2BizImpl;
import com.mibevia.entities.Comparators.NameDescriptionIdComparator;
import com.mibevia.entities.Interfaces.IBasicProperties;
import com.mibevia.entities.Interfaces.ITag;

import java.util.Comparator;
import java.util.List;

public class ListFragment extends com.mibevia.android.ListSupport.ListFragment<ITag,
    ListAdapter<ITag>,
    ItemClickListener> {

  public static ListFragment getInstance() {
    return new ListFragment();
  }

  @Override public List<ITag> getList() {
    // The list is read on each call through the TagsV2BizImpl singleton rather than from
    // injection.
    return TagsV2BizImpl.getInstance().getAll();
  }

  @Override public ListAdapter<ITag> getAdapter() {
    return new ListAdapter<>();
  }

  @Override public Comparator<? super ITag> getComparator() {
    return new NameDescriptionIdComparator<>();
  }

  /**
   * No work is done here when a child record changes.
   */
  @Override public void notifyChildListModified(ITag record) {

  }

  @Override public Intent getViewIntent(IBasicProperties record) {
    return ViewActivity.getCallingIntent(getActivity(), (ITag) record);
  }

  @Override public void listItemClicked(View view, ITag record) {
    Intent intent = ViewActivity.getCallingIntent(getActivity(), record);
    // The host activity is cast to IViewIntent, so a host without that interface throws here.
    IViewIntent viewIntent = (IViewIntent) getActivity();
    viewIntent.handleViewIntent(intent);
  }
}
