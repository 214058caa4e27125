/*
 * Contract for a hub that registers participants and passes messages to them, with or without
 * excluding a sender.
 */
package com.mibevia.android.mediator;

import com.mibevia.android.messages.IMessage;

public interface IMediator {

    void register(IComponent cc);
    void remove(IComponent cc);
    void broadcast(IComponent cc, IMessage data);
    void broadcast(IMessage data);
    boolean isRegistered(IComponent cc);
    int getComponentCount();
}
