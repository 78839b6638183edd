// Replacement for App Inventor's EventDispatcher: which events each form handles, under which
// component names, and the dispatch of a component's event to its form.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class EventDispatcher {
    private static final Map<HandlesEventDispatching, Map<String, Set<String>>> registry = new WeakHashMap<>();

    public static void registerEventForDelegation(HandlesEventDispatching dispatchDelegate, String componentId,
            String eventName) {
        registry.computeIfAbsent(dispatchDelegate, delegate -> new HashMap<>())
                .computeIfAbsent(eventName, event -> new LinkedHashSet<>()).add(componentId);
    }

    public static void unregisterEventForDelegation(HandlesEventDispatching dispatchDelegate, String componentId,
            String eventName) {
        Set<String> componentIds = registry.getOrDefault(dispatchDelegate, Collections.emptyMap()).get(eventName);
        if (componentIds != null) {
            componentIds.remove(componentId);
        }
    }

    // True when a handler ran for the event without an error
    public static boolean dispatchEvent(Component component, String eventName, Object... args) {
        HandlesEventDispatching delegate = component.getDispatchDelegate();
        Set<String> componentIds = registry.getOrDefault(delegate, Collections.emptyMap())
                .getOrDefault(eventName, Collections.emptySet());
        boolean handled = false;
        for (String componentId : new ArrayList<>(componentIds)) {
            handled |= delegate.dispatchEvent(component, componentId, eventName, args);
        }
        return handled;
    }

    public static String makeFullEventName(String componentId, String eventName) {
        return componentId + '$' + eventName;
    }
}
