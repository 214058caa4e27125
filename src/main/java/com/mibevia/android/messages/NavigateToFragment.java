/*
 * Message carrying a Fragment to navigate to. The fragment stays null until setMessage runs, and
 * the status starts as OK and changes only through setStatusCode.
 */
package com.mibevia.android.messages;

import android.support.v4.app.Fragment;

public class NavigateToFragment implements IMessage<Fragment> {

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
        mStatusCode= code;
    }

    @Override
    public StatusCode getStatusCode() {
        return mStatusCode;
    }
}
