// Stand-in for the component runtime's EventDispatcher, written from its callers.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Routes components' events to the forms registered for them.
 */
public class EventDispatcher {
    /** (form, component name, event name), each once. */
    private static final Set<List<Object>> registrations = new LinkedHashSet<>();

    public static void registerEventForDelegation(HandlesEventDispatching form, String componentName, String eventName) {
        registrations.add(List.of(form, componentName, eventName));
    }

    public static void unregisterEventForDelegation(HandlesEventDispatching form, String componentName, String eventName) {
        registrations.remove(List.of(form, componentName, eventName));
    }

    public static String makeFullEventName(String componentName, String eventName) {
        return componentName + "$" + eventName;
    }

    /**
     * Offers the event to every registration of its name; the form decides, by the name it was
     * registered under, whether the component is its own. Answers whether any handled it.
     */
    public static boolean dispatchEvent(Component component, String eventName, Object... args) {
        boolean handled = false;
        // Every form registered for the event name is asked, with no canDispatchEvent check; App
        // Inventor's dispatcher asks only the component's own dispatch delegate.
        for (List<Object> registration : new ArrayList<>(registrations)) {
            if (registration.get(2).equals(eventName)) {
                handled |= ((HandlesEventDispatching) registration.get(0)).dispatchEvent(component, (String) registration.get(1), eventName, args);
            }
        }
        return handled;
    }
}
