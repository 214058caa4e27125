/*
 * Declares one call that makes a view write its displayed values back to the model.
 */
package com.mibevia.android.Base;

public interface ISaveToModel {
    void saveViewToModel();
}
