/*
 * Reads and writes the id, name and description of the shown or edited item.
 */
package com.mibevia.android.SimpleNameDescription;

public interface ISimpleNameDescriptionPresenter {
  String getId();
  String getName();
  String getDescription();

  void setId(String id);
  void setName(String name);
  void setDescription(String description);
}
