/*
 * Holds three trace helpers that print event and source strings to standard output when their
 * guard condition is true.
 */
package com.renvofen.m4marry.util

object LoggerUtils {

    fun traceFirebaseEvent(event:String, source:String) {
        // The guard compares the fixed literals "live" and "stag"; as written they differ, so this
        // body does not run.
        if("live".contentEquals("stag")) {
            println("LoggerUtils>>>traceFirebaseEvent>>>Entry")
            println("LoggerUtils>>>traceFirebaseEvent Firebase event : $event" + " >>>Source : $source")
            println("LoggerUtils>>>traceFirebaseEvent>>>Exit")
        }

    }

    fun traceLensEvent(event:String, source:String) {
        if("live".contentEquals("stag")) {
            println("LoggerUtils>>>traceLensEvent>>>Entry")
            println("LoggerUtils>>>Lens event : $event" + " >>>Source : $source")
            println("LoggerUtils>>>traceLensEvent>>>Exit")
        }

    }

    fun traceLog(data:String) {
        if("live".contentEquals("stag")) {
            println("LoggerUtils>>>traceLog>>>Data : $data")
        }

    }
}
