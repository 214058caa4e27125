package com.mibevia.business;

import com.mibevia.database.DataBaseModule;

public final class DaggerBusinessComponent$Builder {
  BusinessModule businessModule;

  DataBaseModule dataBaseModule;

  DaggerBusinessComponent$Builder() {  
  }

  /**
   * Any module never set is replaced by a fresh default instance. So build() with no setters
   * matches DaggerBusinessComponent.create().
   */
  public BusinessComponent build() {  
    if (businessModule == null) {
      this.businessModule = new BusinessModule();
    }
    if (dataBaseModule == null) {
      this.dataBaseModule = new DataBaseModule();
    }
    return new DaggerBusinessComponent(this);
  }

  /**
   * Rejects null at once, so a module cannot be cleared once set.
   */
  public DaggerBusinessComponent$Builder businessModule(BusinessModule businessModule) {  
    if (businessModule == null) {
      throw new NullPointerException("businessModule");
    }
    this.businessModule = businessModule;
    return this;
  }

  public DaggerBusinessComponent$Builder dataBaseModule(DataBaseModule dataBaseModule) {  
    if (dataBaseModule == null) {
      throw new NullPointerException("dataBaseModule");
    }
    this.dataBaseModule = dataBaseModule;
    return this;
  }
}
