/*
 * Action applied to one list fragment; returning true marks it handled.
 */
package com.mibevia.android.ListSupport;

public interface IExecuteDelegate
{
    boolean execute( final IListFragment fragment);

}
