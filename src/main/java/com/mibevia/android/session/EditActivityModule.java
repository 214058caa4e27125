/*
 * Empty, stateless module that EditActivity passes to the component builder.
 */
package com.mibevia.android.session;

public class EditActivityModule {

    public EditActivityModule () {

    }

}
