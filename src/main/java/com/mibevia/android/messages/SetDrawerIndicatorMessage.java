/*
 * Message carrying a Boolean that is null until setMessage runs, so unboxing it before then throws
 * NullPointerException. The status is never stored and reads as null.
 */
package com.mibevia.android.messages;

public class SetDrawerIndicatorMessage implements IMessage<Boolean> {

    private Boolean mBoolean;

    public SetDrawerIndicatorMessage() {
    }

    @Override
    public void setMessage(Boolean Message) {
        mBoolean = Message;
    }

    @Override
    public Boolean getMessage() {
        return mBoolean;
    }

    @Override
    public void setStatusCode(StatusCode code) {

    }

    @Override
    public StatusCode getStatusCode() {
        return null;
    }
}
