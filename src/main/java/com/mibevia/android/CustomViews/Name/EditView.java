/*
 * Compound view for editing a name: the constructor inflates name_edit into itself, and
 * onFinishInflate then binds txtName and the clear-button click, so txtName stays null until that
 * binding has run. setName and getName read and write the field directly, and the clear button
 * empties it.
 */
package com.mibevia.android.CustomViews.Name;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mibevia.android.R;
import com.mibevia.android.Base.ISaveToModel;
import com.mibevia.android.CustomViews.IRefresh;
import com.mibevia.common.AndroidHelper;

public class EditView extends LinearLayout
        implements ISaveToModel,
        IRefresh,
        IName {

    @Bind(R.id.name_edit_text) EditText txtName;

    public EditView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.name_edit, this);
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    public void refresh() {
    }

    @OnClick(R.id.cancel_button_name)
    public void btnClearName_OnClick() {
        AndroidHelper.<EditText>setEditText(txtName, "");
    }

    /**
     * Does nothing here; AutoEditView overrides it to push the trimmed name to the presenter.
     */
    @Override
    public void saveViewToModel() {
    }

    @Override
    public void setName(final String name) {
        txtName.setText(name);
    }

    @Override
    public String getName() {
        return txtName.getText().toString();
    }
}
