/*
 * Read-only screen for one session type, driven by BaseViewActivityV2. A ViewPresenter holds the
 * item shown. renderView puts its description and default flag into the bound views, delete goes
 * through the presenter, and editing opens EditActivity and replaces the current item with a copy
 * of the returned one. The presenter is created before super.onCreate so it exists if the base
 * onCreate reaches currentItemIsAvailable or renderView.
 */
package com.mibevia.android.SessionTypes;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Bind;

import com.mibevia.android.R;
import com.mibevia.android.Base.BaseViewActivityV2;
import com.mibevia.android.CustomViews.Name.AutoReadView;
import com.mibevia.android.SimpleNameDescription.ISimpleNameDescriptionActivity;
import com.mibevia.android.SimpleNameDescription.ISimpleNameDescriptionPresenter;
import com.mibevia.common.AndroidHelper;
import com.mibevia.common.Common;
import com.mibevia.common.IntentValues;
import com.mibevia.entities.Interfaces.ISessionType;

public class ViewActivity extends BaseViewActivityV2<ISessionType> implements ISimpleNameDescriptionActivity {
	private ViewPresenter mPresenter;
	
	@Bind(R.id.vwName) AutoReadView vwName;
	@Bind(R.id.txtDescription) EditText txtDescription;
	@Bind(R.id.chkSetAsDefault) CheckBox chkSetAsDefault;
	
	public ViewActivity() {
		super();
	}
	
	public static Intent getCallingIntent(Context context, ISessionType data) {
		Intent result = new Intent(context, ViewActivity.class);
		// The extra holds data.copy(), so this screen works on a separate object from the caller's
		// entry.
		result.putExtra(Common.CURRENT_KEY, (ISessionType)data.copy());
		
		return result;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		mPresenter = new ViewPresenter(); 
		
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public int getLayoutIdToInflate() {
		return R.layout.activity_session_type_view;
	}
	
	@Override
	public void delete() {
		mPresenter.delete();
	}
	
	@Override
	public void renderView() {
		ISessionType data = mPresenter.getCurrent();
		
		AndroidHelper.setEditText(txtDescription, data.getDescription());
		chkSetAsDefault.setChecked(data.isDefault());

		vwName.refresh();
	}
	
	@Override
	public Intent getEditIntent() {
		return EditActivity.getCallingIntent(this, mPresenter.getCurrent());
	}
	
	@Override
	public void processEditIntentResult(int resultCode, Intent data) {
		// The returned item is read from INTENT_RETURN_VALUE, and resultCode is not consulted.
		ISessionType result = (ISessionType)data.getParcelableExtra(IntentValues.INTENT_RETURN_VALUE);
		
		if (result != null) {
			// A copy is stored, not the instance read from the intent; when no item came back, the
			// current one is kept.
			mPresenter.setCurrent((ISessionType)result.copy());
		}
	}
	
	@Override
	public void currentItemIsAvailable(ISessionType data,
			Bundle savedInstanceState) {
		// The item delivered by the base class becomes the presenter's current item, which
		// renderView and getCurrent then read.
		mPresenter.setCurrent(data);
	}
	
	@Override
	public ISessionType getCurrent() {
		return mPresenter.getCurrent();
	}
	
	@Override
	public String getActionBarTitle() {
		return getString(R.string.SessionType_View_Title);
	}
	
	@Override
	public Parcelable getParcelableToReturn() {
		// After delete this is the same object, now flagged as deleted.
		return mPresenter.getCurrent();
	}

	@Override
	public ISimpleNameDescriptionPresenter getPresenter() {
		return mPresenter;
	}
}
