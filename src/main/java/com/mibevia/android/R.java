package com.mibevia.android;

/**
 * Wrapper class for application resources.
 */
public final class R {
}
