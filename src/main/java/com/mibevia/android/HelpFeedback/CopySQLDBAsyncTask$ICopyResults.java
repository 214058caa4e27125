package com.mibevia.android.HelpFeedback;

public abstract interface CopySQLDBAsyncTask$ICopyResults
{
	void copyDone(String result);
}
