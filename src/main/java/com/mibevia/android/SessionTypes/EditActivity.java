/*
 * Edit screen for one session type, driven by BaseEditActivity through the hooks overridden here.
 * An EditPresenter holds the current and original objects. renderView copies the model into the
 * description field, checkbox and name view, saveViewToModel copies it back, and isItemChanged and
 * saveItem delegate to the presenter. mPresenter is assigned before super.onCreate so any of these
 * hooks reached from the base onCreate finds it non-null.
 */
package com.mibevia.android.SessionTypes;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnCheckedChanged;

import com.mibevia.android.R;
import com.mibevia.android.Base.BaseEditActivity;
import com.mibevia.android.CustomViews.Name.AutoEditView;
import com.mibevia.android.SimpleNameDescription.ISimpleNameDescriptionActivity;
import com.mibevia.android.SimpleNameDescription.ISimpleNameDescriptionPresenter;
import com.mibevia.common.AndroidHelper;
import com.mibevia.common.Common;
import com.mibevia.entities.Interfaces.ISessionType;

public class EditActivity extends BaseEditActivity<ISessionType>
							implements ISimpleNameDescriptionActivity {
	private EditPresenter mPresenter;
	
	@Bind(R.id.vwName) AutoEditView vwName;
	@Bind(R.id.txtDescription) EditText txtDescription;
	@Bind(R.id.chkSetAsDefault) CheckBox chkSetAsDefault;
	
	public EditActivity() {		
		super();
	}
	
	public static Intent getCallingIntent(Context context, ISessionType data) {
		Intent result = new Intent(context, EditActivity.class);
		result.putExtra(Common.CURRENT_KEY, data);
		// The original extra comes from data.copy() rather than the same reference as the current
		// extra.
		result.putExtra(Common.ORIGINAL_KEY, (ISessionType)data.copy());
		
		return result;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		mPresenter = new EditPresenter();
		
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public int getLayoutIdToInflate() {
		return R.layout.activity_session_type_edit;
	}
	
	@Override
	public String getCurrentId() {
		return mPresenter.getCurrent().getId();
	}
	
	@Override
	public String getAddNewTitle() {
		return getString(R.string.SessionType_Add_Title);
	}
	
	@Override
	public String getEditTitle() {
		return getString(R.string.SessionType_Edit_Title);
	}
	
	@Override
	public boolean isItemChanged() {
		return mPresenter.isChanged();
	}
	
	@Override
	public void saveItem() {
		mPresenter.save();
	}
	
	@Override
	public void renderView() {
		ISessionType current = mPresenter.getCurrent();
		AndroidHelper.clearAppendText(txtDescription, current.getDescription());
		// When this changes the checkbox state it triggers onCheckedChanged, which writes the same
		// value back to the current object.
		chkSetAsDefault.setChecked(current.isDefault());
		
		vwName.refresh();
	}
	
	@Override
	public void saveViewToModel() {
		// The description is trimmed before storing, so " Run " is saved as "Run".
		mPresenter.getCurrent().setDescription(txtDescription.getText().toString().trim());
		vwName.saveViewToModel();
	}
	
	@Override
	public void presenterReset() {
		mPresenter.reset();
	}
	
	@Override
	public ISessionType getCurrent() {
		return mPresenter.getCurrent();
	}
	
	@Override
	public ISessionType getOriginal() {
		return mPresenter.getOriginal();
	}

	@Override
	public void OriginalAndCurrentRestored(ISessionType original,
			ISessionType current, Bundle savedInstanceState) {
		// Both restored objects go into the presenter, which every getter and the change check
		// here read from.
		mPresenter.setCurrent(current);
		mPresenter.setOriginal(original);
	}
	
	@Override
	public Parcelable getParcelableToReturn() {
		return mPresenter.getCurrent();
	}
	
	@OnCheckedChanged(R.id.chkSetAsDefault)
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Changes only the flag on the current object; nothing in this class writes the stored
		// default id.
		mPresenter.setAsDefault(isChecked);
	}

	@Override
	public ISimpleNameDescriptionPresenter getPresenter() {
		return mPresenter;
	}
}
