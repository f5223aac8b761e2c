package com.jalbetec.params;

/**
 * Parameters of the viewer (pull) engine; no viewer engine takes any yet.
 */
public class ViewerEngineParameter {
}
