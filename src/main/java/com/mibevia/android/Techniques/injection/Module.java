/*
 * Empty module with no bindings; ViewActivity passes one to the component builder.
 */
package com.mibevia.android.Techniques.injection;

public class Module
{
}
