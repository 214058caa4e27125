/*
 * Technique list shown by ListActivityV2, built on the generic ListSupport list fragment. It loads
 * all techniques from the TechniqueV2BizImpl singleton, orders them with
 * NameDescriptionIdComparator and shows them through a plain ListAdapter. A click builds a
 * ViewActivity intent and passes it to the host activity, which must implement IViewIntent.
 */
package com.mibevia.android.Techniques.UI;

import android.content.Intent;
import android.view.View;

import com.mibevia.android.Base.IViewIntent;
import com.mibevia.android.ListSupport.ItemClickListener;
import com.mibevia.android.ListSupport.ListAdapter;
import com.mibevia.business.TechniqueV2BizImpl;
import com.mibevia.entities.Comparators.NameDescriptionIdComparator;
import com.mibevia.entities.Interfaces.IBasicProperties;
import com.mibevia.entities.Interfaces.ITechnique;

import java.util.Comparator;
import java.util.List;

public class ListFragment
        extends
        com.mibevia.android.ListSupport.ListFragment<ITechnique, ListAdapter<ITechnique>, ItemClickListener> {

    //note, if we want to inject any listeners, then we need a new instance of this class
    public static ListFragment getInstance() {
        return new ListFragment();
    }

    @Override
    public List<ITechnique> getList() {
        // The list is fetched fresh from the singleton on each call rather than from an injected
        // business object.
        return TechniqueV2BizImpl.getInstance().getAll();
    }

    @Override
    public ListAdapter<ITechnique> getAdapter() {
        return new ListAdapter<>();
    }

    @Override
    public Comparator<? super ITechnique> getComparator() {
        return new NameDescriptionIdComparator<>();
    }

    @Override
    public Intent getViewIntent(IBasicProperties item) {
        ITechnique techniqueToDisplay = (ITechnique) item;
        Intent intent = ViewActivity.getCallingIntent(getActivity(), techniqueToDisplay);
        return intent;
    }

    @Override
    public void listItemClicked(View v, ITechnique item) {
        // Opening the view screen is left to the host. The cast throws ClassCastException if the
        // host activity does not implement IViewIntent.
        Intent intent = ViewActivity.getCallingIntent(getActivity(), item);
        ((IViewIntent) getActivity()).handleViewIntent(intent);
    }

    @Override
    public void notifyChildListModified(ITechnique changedItem) {
    }
}
