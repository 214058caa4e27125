package com.mibevia.android.HelpFeedback;

import android.content.DialogInterface;

class SendFeedback$2 implements DialogInterface.OnClickListener
{
	final SendFeedback feedback;

	SendFeedback$2(SendFeedback feedback)
	{
		this.feedback = feedback;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		dialog.dismiss();
	}
}
