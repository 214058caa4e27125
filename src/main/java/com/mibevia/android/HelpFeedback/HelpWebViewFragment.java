package com.mibevia.android.HelpFeedback;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.mibevia.android.Base.BaseFragment;
import com.mibevia.android.R;
import com.mibevia.android.analytics.GoogleAnalyticsHelper;
import com.mibevia.common.Common;

public class HelpWebViewFragment extends BaseFragment
{
	private final static String	HTML_FILE_KEY = "HTML_FILE_KEY";

	private String				mHtmlFile;

	/**
	 * newInstance
	 * <p/>
	 * Creates the fragment for the supplied html help file.
	 */
	public static HelpWebViewFragment newInstance(String htmlFile)
	{
		Bundle bundle = new Bundle();

		bundle.putString(HTML_FILE_KEY, htmlFile);

		HelpWebViewFragment fragment = new HelpWebViewFragment();
		fragment.setArguments(bundle);

		// return the new instance of the fragment.
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		Log.d(Common.APP_TAG, "onCreate in " + this.getClass().getName());

		// Get the html file to use.
		mHtmlFile = getArguments().getString(HTML_FILE_KEY);

		// Report View to the analytics tool.
		GoogleAnalyticsHelper.trackEvent(GoogleAnalyticsHelper.PAGE_VIEW_EVENT, mHtmlFile);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		Log.d(Common.APP_TAG, "onCreateView in " + this.getClass().getName());

		// Inflate the layout
		View root = inflater.inflate(R.layout.content_help_web_view, container, false);

		WebView   wv = (WebView) root.findViewById(R.id.web_view);
		wv.loadUrl("file:///android_asset/helpfiles/" + mHtmlFile);

		return root;
	}
}
