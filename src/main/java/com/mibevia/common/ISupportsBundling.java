/*
 * Lets an object write its state into an Android Bundle and restore it.
 */
package com.mibevia.common;

import android.os.Bundle;

public interface ISupportsBundling {

    void saveToBundle(Bundle outState);

    void restoreFromBundle(Bundle savedInstanceState);
}
