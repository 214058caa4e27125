/*
 * An empty Dagger module that both activities pass to the component builder.
 */
package com.mibevia.android.Tags;

import dagger.Module;

@Module
public class TagV2Module {
}
