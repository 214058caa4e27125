package com.mibevia.android.Media;

/**
 * Passed to the component builder. It has no members.
 */
public class Module {
}
