package com.mibevia.android.HelpFeedback;

import android.view.View;

class MainHelpFeedbackFragment$2 implements View.OnClickListener
{
	final MainHelpFeedbackFragment fragment;

	MainHelpFeedbackFragment$2(MainHelpFeedbackFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view)
	{
		this.fragment.myTableRowClickHandler(view);
	}
}
