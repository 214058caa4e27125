/*
 * Message carrying an Intent to start, a status that starts as OK, and an int request code.
 */
package com.mibevia.android.messages;

import android.content.Intent;

public class StartActivityMessage implements IMessage<Intent> {

    private Intent mIntent;
    private StatusCode mStatusCode = StatusCode.OK;
    /**
     * Stays 0 unless setRequestCode is called; the Intent likewise stays null until setMessage
     * runs.
     */
    private int mRequestCode = 0;
    
    
    @Override
    public void setMessage(Intent Message) {
        mIntent = Message;
    }

    @Override
    public Intent getMessage() {
        return mIntent;
    }

    @Override
    public void setStatusCode(StatusCode code) {
        mStatusCode = code;
    }

    @Override
    public StatusCode getStatusCode() {
        return mStatusCode;
    }
    
    
    public void setRequestCode(int code){
        mRequestCode = code;
    }
    
    public int getRequestCode(){
        return mRequestCode;
    }
}
