/*
 * Generic message carrying any refreshed object plus an int refresh type, which defaults to 0.
 * setStatusCode stores nothing and getStatusCode returns null.
 */
package com.mibevia.android.messages;

public class ObjectRefreshed<T> implements IMessage<T> {

    private T mObject;
    private int mRefreshType;

    /**
     * E is inferred from the target, e.g. ObjectRefreshed<String> m =
     * ObjectRefreshed.getInstance().
     */
    public static <E> ObjectRefreshed<E> getInstance() {
        return new ObjectRefreshed<>();
    }

    @Override
    public void setMessage(T Message) {
        mObject = Message;
    }

    @Override
    public T getMessage() {
        return mObject;
    }

    @Override
    public void setStatusCode(StatusCode code) {

    }

    @Override
    public StatusCode getStatusCode() {
        return null;
    }

    public int getRefreshType() {
        return mRefreshType;
    }

    public void setRefreshType(int refreshType) {
        this.mRefreshType = refreshType;
    }
}
