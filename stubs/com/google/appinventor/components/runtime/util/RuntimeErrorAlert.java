// Stand-in for the component runtime's util.RuntimeErrorAlert: the dialog it would show, it prints to
// standard error.
package com.google.appinventor.components.runtime.util;

public class RuntimeErrorAlert {
    public static void alert(Object context, String message, String title, String buttonText) {
        System.err.println("[" + title + "] " + message + " [" + buttonText + "]");
    }
}
