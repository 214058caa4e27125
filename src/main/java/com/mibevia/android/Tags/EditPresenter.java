/*
 * Holds the current and original tag being edited, and passes the tag's id, name and description
 * through to the shared fragments. save adds the tag through the business object when its id is
 * not valid and updates it otherwise. It then stores a copy() of the current tag as the new
 * original and reports success.
 */
package com.mibevia.android.Tags;

import com.mibevia.android.Base.BaseEditPresenter;
import com.mibevia.android.Base.IEditPresenterV2;
import com.mibevia.android.SimpleNameDescription.ISimpleNameDescriptionPresenter;
import com.mibevia.business.ICRUDBiz;
import com.mibevia.business.SaveResult;
import com.mibevia.entities.Commons;
import com.mibevia.entities.Interfaces.ITag;

public class EditPresenter extends BaseEditPresenter<ITag>
    implements
    IEditPresenterV2<ITag>, ISimpleNameDescriptionPresenter {
  public static EditPresenter getInstance(ITag current, ITag original) {
    return new EditPresenter(current, original);
  }

  //Fields
  private ICRUDBiz<ITag> mBiz;

  /**
   * This constructor is the one the Dagger factory calls. getInstance goes through the other
   * constructor, which leaves mBiz unset.
   */
  public EditPresenter(ICRUDBiz<ITag> biz) {
    mBiz = biz;
  }

  public EditPresenter(ITag current, ITag original) {
    super(current, original);
  }

  @Override
  public SaveResult save() {
    // Id validity chooses between adding and updating the tag.
    if (Commons.isIdValid(mCurrent.getId())) {
      mBiz.update(mCurrent);
    }
    else {
      mBiz.add(mCurrent);
    }
    // The saved state becomes the new baseline for any later comparison of original and current.
    mOriginal = (ITag) mCurrent.copy();
    // Success with an empty message is always reported. An exception from mBiz propagates instead
    // of returning.
    return new SaveResult(true, "");
  }

  //ISimpleNameDescriptionPresenter Implementation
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
