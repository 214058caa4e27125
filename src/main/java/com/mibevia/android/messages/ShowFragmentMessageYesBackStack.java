/*
 * Message carrying a Fragment to show, built by MessageFactory.getShowFragmentMessageYesBackStack.
 * Its status starts as OK, and the fragment is null until setMessage runs.
 */
package com.mibevia.android.messages;

import android.support.v4.app.Fragment;

public class ShowFragmentMessageYesBackStack implements IMessage<Fragment> {

    private Fragment mFragment;

    private StatusCode mStatusCode = StatusCode.OK;
    
    
    @Override
    public void setMessage(Fragment Message) {
        mFragment = Message;
    }

    @Override
    public Fragment getMessage() {
        return mFragment;
    }

    @Override
    public void setStatusCode(StatusCode code) {
        mStatusCode = code;
    }

    @Override
    public StatusCode getStatusCode() {
        return mStatusCode;
    }
}
