// Stand-in for the component runtime's Component (plain Java, no Android), written from its callers.
package com.google.appinventor.components.runtime;

/**
 * Marks the parts of a screen.
 */
public interface Component {
}
