/*
 * Returns a new, unshared MediatorImpl on each call, typed as IMediator.
 */
package com.mibevia.android.mediator;

public class MediatorFactory {

    public static IMediator getMediatorInstance(){
        IMediator mediator = new MediatorImpl();
        return mediator;

    }
}
