// Stand-in for the component runtime's Component: only the members this app calls.
package com.google.devtools.simple.runtime.components;

/** A part of a screen that can fire events. */
public interface Component {
}
