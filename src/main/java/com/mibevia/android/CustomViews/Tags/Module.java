/*
 * Passed to the Dagger component builder by both tag views; declares nothing.
 */
package com.mibevia.android.CustomViews.Tags;

public class Module {
}
