/*
 * Routes messages between registered components, keyed by each component's toString value. It
 * links each component back to this mediator when it is registered.
 */
package com.mibevia.android.mediator;

import com.mibevia.android.messages.IMessage;

import java.util.HashMap;

public class MediatorImpl implements IMediator {

    // Using a Hashmap so that the string name of each fragment can be used as a Key
    private HashMap<String, IComponent> mComponents = new HashMap<String, IComponent>();

    public MediatorImpl() {

    }

    public void register(IComponent cc) {
        String component = cc.toString();

        // A second component with the same toString value is ignored and never gets this mediator
        // set.
        if (!mComponents.containsKey(component)) {
            mComponents.put(component, cc);
            cc.setMediator(this);
        }

    }

    public void remove(IComponent cc) {
        String component = cc.toString();
        // Removal goes by the toString key, and the component's mediator is cleared whether or not
        // it was registered.
        cc.setMediator(null);
        mComponents.remove(component);
    }

    @Override
    public void broadcast(IComponent cc, IMessage data) {
        // Looping over a copied array lets notify handlers register or remove components mid-loop.
        // The sender is skipped by identity: with three registered, two are notified.
        for (IComponent component : mComponents.values().toArray(new IComponent[mComponents.size()]) ) {
            if ( cc != component) {
                component.notify(data);
            }
        }
    }

    @Override
    public void broadcast(IMessage data) {
        for (IComponent component : mComponents.values().toArray(new IComponent[mComponents.size()]) ) {
                // Every registered component is notified here, and none is excluded.
                component.notify(data);
        }
    }

    public boolean isRegistered(IComponent cc) {
        String component = cc.toString();
        return mComponents.containsKey(component);
    }

    @Override
    public int getComponentCount() {

        return mComponents.size();
    }
}
