/*
 * Display-only name view: the constructor inflates name_display into itself and onFinishInflate
 * binds txtName, so setName and getName work only after that binding has run. Unlike the editing
 * view, it wires no clear button.
 */
package com.mibevia.android.CustomViews.Name;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.mibevia.android.R;
import com.mibevia.android.CustomViews.IRefresh;

public class ReadView extends LinearLayout
        implements IRefresh,
        IName {

    @Bind(R.id.name_edit_text) EditText txtName;

    public ReadView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.name_display, this);
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    /**
     * Empty here; AutoReadView overrides it to load the name from the activity's presenter.
     */
    @Override
    public void refresh() {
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
