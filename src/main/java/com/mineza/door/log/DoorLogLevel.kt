/*
 * Severity levels, lowest first, that DoorLogger maps onto java.util.logging levels.
 */
package com.mineza.door.log

enum class DoorLogLevel {
    VERBOSE, DEBUG, INFO, WARNING, ERROR
}
