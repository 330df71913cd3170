package com.mineza.door.log

import java.util.logging.Level
import java.util.logging.Logger

/** Writes Door's log messages to java.util.logging; VERBOSE and DEBUG are logged below INFO. */
class DoorLogger(private val logger: Logger = Logger.getLogger("door")) {

    fun log(level: DoorLogLevel, message: String) {
        val julLevel = when (level) {
            DoorLogLevel.VERBOSE -> Level.FINER
            DoorLogLevel.DEBUG -> Level.FINE
            DoorLogLevel.INFO -> Level.INFO
            DoorLogLevel.WARNING -> Level.WARNING
            DoorLogLevel.ERROR -> Level.SEVERE
        }
        logger.log(julLevel, message)
    }
}
