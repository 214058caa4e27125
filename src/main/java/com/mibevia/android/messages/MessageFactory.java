/*
 * Creates message objects exposed only as IMessage: two that carry a Fragment and one that carries
 * a title string. Every call returns a new object, so callers may set the payload freely.
 */
package com.mibevia.android.messages;

import android.support.v4.app.Fragment;

public class MessageFactory {


    public static IMessage<Fragment> getShowFragmentMessageYesBackStack(){
        IMessage<Fragment> message = new ShowFragmentMessageYesBackStack();
        return message;
    }

    public static IMessage<Fragment> getNavigateToFragmentMessage(){
        IMessage<Fragment> message = new NavigateToFragment();
        return message;
    }

    public static IMessage<String> getSetTitleRequestMessage(){
        IMessage<String> message = new SetTitleRequestMessage();
        return message;
    }
}
