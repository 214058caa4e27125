/*
 * Adds no bindings of its own: the toolbar binding comes from BaseActivity's binder.
 */
package com.mibevia.android.Base;

public class BaseCRUDActivity$$ViewBinder<T extends BaseCRUDActivity> extends BaseActivity$$ViewBinder<T> {
}
