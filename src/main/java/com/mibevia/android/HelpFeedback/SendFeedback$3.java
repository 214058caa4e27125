package com.mibevia.android.HelpFeedback;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;

class SendFeedback$3 implements DialogInterface.OnClickListener
{
	final SendFeedback feedback;
	final List resolveInfoList;
	final Intent intent;

	SendFeedback$3(SendFeedback feedback, List resolveInfoList, Intent intent)
	{
		this.feedback = feedback;
		this.resolveInfoList = resolveInfoList;
		this.intent = intent;
	}

	@Override
	public void onClick(DialogInterface dialog, int item)
	{
		this.feedback.invokeApplication((ResolveInfo)this.resolveInfoList.get(item), this.intent);
	}
}
