/*
 * Writes each message to the console with a type prefix and passes it to
 * Qwarks.qwarksListener.logFirebase as "log", "error" or "factory". That listener must be set
 * before any call.
 */
package com.galmemex.qwarks.utility;

import com.galmemex.qwarks.Qwarks;

public class Debugger {


    public static void log(String logText) {
        Qwarks.qwarksListener.logFirebase("log", logText);
        System.out.println("log: " + logText);
    }

    public static void error(String errorText) {
        Qwarks.qwarksListener.logFirebase("error", errorText);
        System.out.println("error: " + errorText);
    }

    public static void logFactory(String logText) {
        Qwarks.qwarksListener.logFirebase("factory", logText);
        System.out.println("factory: " + logText);
    }

}
