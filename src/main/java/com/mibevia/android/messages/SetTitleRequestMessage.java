/*
 * Message carrying a title string, null until set. It keeps no status, so getStatusCode returns
 * null whatever was passed to setStatusCode.
 */
package com.mibevia.android.messages;

public class SetTitleRequestMessage implements IMessage<String> {

    private String mTitle;

    @Override
    public void setMessage(String Message) {
        mTitle = Message;
    }

    @Override
    public String getMessage() {
        return mTitle;
    }

    @Override
    public void setStatusCode(StatusCode code) {
        // No Implementation for this Message
    }

    @Override
    public StatusCode getStatusCode() {
        return null;
    }
}
