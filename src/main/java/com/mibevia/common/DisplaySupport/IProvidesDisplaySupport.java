/*
 * Marks objects that can hand out an IDisplaySupport instance.
 */
package com.mibevia.common.DisplaySupport;

public interface IProvidesDisplaySupport 
{
	public IDisplaySupport getDisplaySupport();
}
