/*
 * Typed message envelope carrying one payload of type T plus an OK or ERROR status.
 */
package com.mibevia.android.messages;

public interface IMessage<T> {

    public void setMessage(T Message);
    public T getMessage();
    public void setStatusCode(StatusCode code);
    public StatusCode getStatusCode();

    public enum StatusCode{
        OK,
        ERROR
    }

}
