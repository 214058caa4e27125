/*
 * Base for mediator participants. It stores the mediator given by setMediator and sends its
 * messages through it, naming itself as the sender.
 */
package com.mibevia.android.mediator;

import com.mibevia.android.messages.IMessage;

public abstract class BaseComponent implements IComponent {

    protected IMediator mMediator;


    public void broadcast(IMessage message) {
        // Until a mediator is set, mMediator is null and this throws NullPointerException.
        mMediator.broadcast(this, message);
    }

    public void setMediator(IMediator mediator) {
        mMediator = mediator;
    }
}
