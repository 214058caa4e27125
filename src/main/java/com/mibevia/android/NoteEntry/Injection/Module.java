/*
 * Empty class; it declares no bindings, fields or methods.
 */
package com.mibevia.android.NoteEntry.Injection;

public class Module {
}
