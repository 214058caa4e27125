/*
 * Participant contract: receive a message, send one, and accept a mediator.
 */
package com.mibevia.android.mediator;

import com.mibevia.android.messages.IMessage;

public interface IComponent {

    void notify(IMessage data);
    void broadcast(IMessage data);
    void setMediator(IMediator mediator);
}
