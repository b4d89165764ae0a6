// Stand-in for the component runtime's util.RetValManager: what it would send to the companion, it
// prints to standard error.
package com.google.appinventor.components.runtime.util;

public class RetValManager {
    /**
     * The error's text, quoted; a null error as null.
     */
    public static void sendError(String error) {
        System.err.println("error for the companion: " + (error == null ? null : "\"" + error + "\""));
    }
}
