/*
 * Deprecated abstract subclass of AutoStartFragment that adds no members.
 */
package com.caldevio.sdk.dialog;

@Deprecated
public abstract class CompatFragment extends AutoStartFragment {
}
