/*
 * Shows the help and feedback menu as a table of tappable rows. Each row's listener forwards the
 * tap to myTableRowClickHandler. That handler builds the feedback form or a help page fragment and
 * broadcasts it through the app mediator, using the back-stack variant of the show-fragment
 * message. On every resume the fragment broadcasts a title request, so the host shows the help
 * title again after returning here.
 */
package com.mibevia.android.HelpFeedback;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;

import com.mibevia.android.ApplicationContext.MyApplicationBase;
import com.mibevia.android.Base.BaseFragment;
import com.mibevia.android.R;
import com.mibevia.android.messages.IMessage;
import com.mibevia.android.messages.MessageFactory;
import com.mibevia.common.AndroidHelper;
import com.mibevia.common.Common;

public class MainHelpFeedbackFragment extends BaseFragment
{
    public MainHelpFeedbackFragment()
    {
    }

	static public MainHelpFeedbackFragment newInstance()
	{
		return new MainHelpFeedbackFragment();
	}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        Log.d(Common.APP_TAG, "onCreateView in " + this.getClass().getName());

        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.content_main_help_feedback, container, false);

        mRowSendFeedback = (TableRow) root.findViewById(R.id.content_main_help_feedback_row0);
        // Each row gets its own listener instance, but all of them call back into this fragment.
        mRowSendFeedback.setOnClickListener(new RowClickListener(this));

		mRowAddYouTubeFAQ = (TableRow) root.findViewById(R.id.content_main_help_feedback_row3);
		mRowAddYouTubeFAQ.setOnClickListener(new RowClickListener(this));

		mRowAddPersonalVideoFAQ = (TableRow) root.findViewById(R.id.content_main_help_feedback_row4);
		mRowAddPersonalVideoFAQ.setOnClickListener(new RowClickListener(this));

        return root;
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Set the page title
        String pageTitle = AndroidHelper.getStringValueFromXML(R.string.help_main);

        // The title travels as a broadcast message rather than a direct call, so this fragment
        // needs no reference to the host that owns the title bar.
        IMessage<String> message = MessageFactory.getSetTitleRequestMessage();
        message.setMessage(pageTitle);
        MyApplicationBase.getMediatorInstance().broadcast(message);
    }

    public void myTableRowClickHandler(View v)
    {
        BaseFragment	fragment = null;

        TableRow tr = (TableRow)v;
        // The tapped row is colored yellow before the next screen is shown, as visual feedback for
        // the tap.
        tr.setBackgroundColor(Color.YELLOW);

        // Rows 0, 3 and 4 are the ones given listeners in onCreateView, and each maps to one
        // fragment. The two help rows pass the HTML file name that HelpWebViewFragment loads from
        // the app's assets.
        switch (v.getId())
        {
            case R.id.content_main_help_feedback_row0:
                fragment = SendFeedback.newInstance();
                break;

			case R.id.content_main_help_feedback_row3:
				fragment = HelpWebViewFragment.newInstance("addYouTube.html");
				break;

			case R.id.content_main_help_feedback_row4:
				fragment = HelpWebViewFragment.newInstance("add_personal_1.html");
				break;

        }

        // Send a message to display the new fragment.
        IMessage<Fragment> message = MessageFactory.getShowFragmentMessageYesBackStack();
        // The fragment rides inside the message, and whichever mediator listener handles
        // show-fragment messages displays it.
        message.setMessage(fragment);
        MyApplicationBase.getMediatorInstance().broadcast(message);
    }

    /**
     * These fields are assigned only in onCreateView, where their click listeners are attached.
     */
    private TableRow    mRowSendFeedback;
	private TableRow	mRowAddYouTubeFAQ;
	private TableRow	mRowAddPersonalVideoFAQ;

	/**
	 * A static nested class with an explicit fragment reference, used in place of an anonymous
	 * listener; it only forwards the clicked view.
	 */
	private static class RowClickListener implements View.OnClickListener
	{
		final MainHelpFeedbackFragment fragment;

		RowClickListener(MainHelpFeedbackFragment fragment)
		{
			this.fragment = fragment;
		}

		@Override
		public void onClick(View view)
		{
			this.fragment.myTableRowClickHandler(view);
		}
	}
}
