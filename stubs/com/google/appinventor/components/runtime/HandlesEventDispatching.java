// Stand-in for the component runtime's HandlesEventDispatching, written from its callers.
package com.google.appinventor.components.runtime;

/**
 * What events are delegated to: it answers whether it handled one.
 */
public interface HandlesEventDispatching {
    /**
     * App Inventor's interface also declares canDispatchEvent and more.
     */
    boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
