package com.mibevia.android.HelpFeedback;

import android.content.Intent;

public abstract interface CreateEmailMessageIntent$IEmailResult
{
	public abstract void intentReady(Intent intent);
}
