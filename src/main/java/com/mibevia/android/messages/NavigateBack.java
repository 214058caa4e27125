/*
 * A message whose setters store nothing. Both getters return null, so only the class itself
 * carries meaning.
 */
package com.mibevia.android.messages;

public class NavigateBack implements IMessage<String> {


    @Override
    public void setMessage(String Message) {

    }

    @Override
    public String getMessage() {
        return null;
    }

    @Override
    public void setStatusCode(StatusCode code) {

    }

    @Override
    public StatusCode getStatusCode() {
        return null;
    }
}
