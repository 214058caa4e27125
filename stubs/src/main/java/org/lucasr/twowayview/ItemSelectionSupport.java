/*
 * Stand-in for the TwoWayView library, which no registry serves: choice modes for a RecyclerView.
 * Tapping an item checks or unchecks it; checked items show as activated.
 */
package org.lucasr.twowayview;

import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.View;

public class ItemSelectionSupport {

    /**
     * Only NONE and MULTIPLE exist in this stub, unlike TwoWayView, whose ChoiceMode also has
     * SINGLE.
     */
    public enum ChoiceMode {
        NONE,
        MULTIPLE
    }

    private final RecyclerView mRecyclerView;
    private final SparseBooleanArray mChecked = new SparseBooleanArray();
    private ChoiceMode mChoiceMode = ChoiceMode.NONE;

    private ItemSelectionSupport(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(final View view) {
                view.setActivated(isItemChecked(mRecyclerView.getChildAdapterPosition(view)));
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = mRecyclerView.getChildAdapterPosition(v);
                        if (mChoiceMode != ChoiceMode.NONE && position != RecyclerView.NO_POSITION) {
                            setItemChecked(position, !isItemChecked(position));
                        }
                    }
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
    }

    public static ItemSelectionSupport addTo(RecyclerView recyclerView) {
        return new ItemSelectionSupport(recyclerView);
    }

    public void setChoiceMode(ChoiceMode choiceMode) {
        mChoiceMode = choiceMode;
    }

    public boolean isItemChecked(int position) {
        return mChecked.get(position);
    }

    public void setItemChecked(int position, boolean checked) {
        if (checked) {
            mChecked.put(position, true);
        } else {
            mChecked.delete(position);
        }
        refreshActivated();
    }

    public SparseBooleanArray getCheckedItemPositions() {
        return mChecked.clone();
    }

    public void clearChoices() {
        mChecked.clear();
        refreshActivated();
    }

    private void refreshActivated() {
        for (int i = 0; i < mRecyclerView.getChildCount(); i++) {
            View child = mRecyclerView.getChildAt(i);
            child.setActivated(isItemChecked(mRecyclerView.getChildAdapterPosition(child)));
        }
    }
}
