/*
 * Defines integer codes for the sort field and the sort direction. The source-retained IntDef
 * annotations let Android lint check that only these codes are passed where @SortBy or @SortOrder
 * is applied.
 */
package com.mibevia.android.sorting;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class SortValues
{
  public static final int SORT_BY_NAME = 1000;
  public static final int SORT_BY_DATE_MODIFIED = 1001;
  public static final int SORT_BY_DATE_CREATED = 1002;

  public static final int SORT_ASCENDING = 2000;
  public static final int SORT_DESCENDING = 2001;

  @Retention(RetentionPolicy.SOURCE)
  @IntDef({SORT_BY_NAME, SORT_BY_DATE_MODIFIED, SORT_BY_DATE_CREATED})
  public @interface SortBy{};

  @Retention(RetentionPolicy.SOURCE)
  @IntDef({SORT_ASCENDING, SORT_DESCENDING})
  public @interface SortOrder{};
}
