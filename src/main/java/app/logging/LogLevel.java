/*
 * Logging levels numbered from 0 for OFF up to 3 for VERBOSE, read back through getValue.
 */
package app.logging;

public enum LogLevel {

    OFF(0), ERROR(1), DEBUG(2), VERBOSE(3);

    public int value = 0;

    LogLevel(int pValue) {
        value = pValue;
    }

    public int getValue() {
        return value;
    }
}
