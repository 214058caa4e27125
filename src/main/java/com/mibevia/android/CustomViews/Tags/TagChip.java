/*
 * Shows a list of ITag names as chips inside a FlowLayout that is placed in this LinearLayout.
 * Callers set the list with setRelatedTags and then call refresh. refresh adds the FlowLayout on
 * its first run and grows a pool of inflated ViewHolder chips until the pool matches the list
 * size. It then clears the FlowLayout and re-adds one chip per tag with that tag's name. Chips are
 * reused across refreshes and the pool never shrinks. In the layout editor, the two-argument
 * constructor shows a single sample tag.
 */
package com.mibevia.android.CustomViews.Tags;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mibevia.android.CustomViews.IRefresh;
import com.mibevia.android.R;
import com.mibevia.entities.Interfaces.ITag;
import com.mibevia.entities.TagV3;

import java.util.ArrayList;
import java.util.List;

import org.apmem.tools.layouts.FlowLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

public class TagChip extends LinearLayout implements IRefresh {

    /**
     * Reads android:maxLines from the TagChip styleable. The one-argument constructor passes null
     * attributes, so the limit stays at Integer.MAX_VALUE.
     */
    private final TagChipLayoutConfiguration mConfig;

    /**
     * Stored as given by setRelatedTags. createView reads it on each refresh, and while it is null
     * refresh does nothing.
     */
    private List<ITag> mRelatedTags;

    private FlowLayout mParentFlowLayout;

    /**
     * Pool of inflated chips whose indexes match mRelatedTags. It only grows: after a list of 5
     * and then a list of 3, the chips at indexes 3 and 4 stay in the pool but are not attached.
     */
    private List<ViewHolder> mChildChips;


    public TagChip(Context context) {
        super(context);
        mConfig = new TagChipLayoutConfiguration(context, null);
    }

    public TagChip(Context context, AttributeSet attrs) {
        super(context, attrs);
        mConfig = new TagChipLayoutConfiguration(context, attrs);
        if (isInEditMode()) {
            createEditModeView();
        }
    }

    /**
     * Only stores the list; the chips change on the next refresh.
     */
    public void setRelatedTags(List<ITag> data) {
        mRelatedTags = data;
    }

    @Override
    public void refresh() {
        createView();
    }

    private void createEditModeView() {
        mRelatedTags = new ArrayList<ITag>(1);
        ITag sampleTag = new TagV3();
        sampleTag.setName("Sample Tag");
        mRelatedTags.add(sampleTag);
        createView();

    }

    private void createView() {
        if (mRelatedTags == null)
            return; //do nothing if there are no related tags for this view
        LayoutInflater i = LayoutInflater.from(getContext());
        addFlowLayoutView();
        setChildChips(i);
        //deletes all chips in preparation to load them with the new view data.
        mParentFlowLayout.removeAllViews();
        // Clearing first is required because the reused chip views are still children of the
        // FlowLayout from the previous refresh, and adding a view that already has a parent
        // throws.
        addChipsToParent();
    }

    private void addFlowLayoutView() {
        // Only the first refresh creates the FlowLayout, so repeated refreshes keep a single child
        // that has END gravity and matches this view's width.
        if (mParentFlowLayout == null) {
            mParentFlowLayout = new FlowLayout(getContext());
            mParentFlowLayout.setGravity(Gravity.END);
            mParentFlowLayout.setLayoutParams(new
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            addView(mParentFlowLayout);
        }
    }

    private void setChildChips(LayoutInflater i) {
        if (mChildChips == null) {
            mChildChips = new ArrayList<>(mRelatedTags.size());
        }

        // With 2 chips pooled and 4 tags, addElements inflates 2 more. With 4 pooled and 2 tags,
        // nothing changes and addChipsToParent uses only the first 2.
        if (mChildChips.size() < mRelatedTags.size()) {
            addElements(i);
        }
    }


    private void addChipsToParent() {
        int sz = mRelatedTags.size();
        // The loop bound is the tag count, which setChildChips has made no larger than the pool
        // size, so get(j) stays in range.
        for (int j = 0; j < sz; j++) {
            mChildChips.get(j).name.setText(mRelatedTags.get(j).getName());
            mParentFlowLayout.addView(mChildChips.get(j).itemView);
        }
    }

    private void addElements(LayoutInflater i) {

        while (mChildChips.size() < mRelatedTags.size()) {
            ViewHolder viewHolder = createChipViewHolder(i);
            mChildChips.add(viewHolder);
        }
    }

    private ViewHolder createChipViewHolder(LayoutInflater i) {
        // This view is passed as parent only to build layout params, and attachToRoot is false, so
        // the chip is attached later to the FlowLayout rather than here.
        View v = i.inflate(R.layout.tag_chip, this, false);
        return new ViewHolder(v);
    }

    /**
     * Designed to comply with the butterknife/RecyclerView.ViewHolder model,
     * this class holds the text view of a single chip. This class is not intended
     * for direct use within the application but should instead be run through its custom view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.name) public TextView name;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
