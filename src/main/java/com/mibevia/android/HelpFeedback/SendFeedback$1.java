package com.mibevia.android.HelpFeedback;

import android.content.Intent;

class SendFeedback$1 implements CreateEmailMessageIntent.IEmailResult
{
	final SendFeedback feedback;

	SendFeedback$1(SendFeedback feedback)
	{
		this.feedback = feedback;
	}

	@Override
	public void intentReady(Intent intent)
	{
		this.feedback.displayAppChooser(intent);
	}
}
