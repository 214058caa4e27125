/*
 * Hands Dagger a SortComparatorSupport; the single enum constant is the factory, and get builds a
 * fresh object on each call.
 */
package com.mibevia.android.sorting;

import dagger.internal.Factory;

public enum SortComparatorSupport_Factory implements Factory<SortComparatorSupport> {
  INSTANCE;

  @Override
  public SortComparatorSupport get() {
    return new SortComparatorSupport();
  }

  public static Factory<SortComparatorSupport> create() {
    return INSTANCE;
  }
}
