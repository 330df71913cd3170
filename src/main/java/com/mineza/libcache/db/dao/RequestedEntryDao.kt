/*
 * Declares an empty abstract class that a Java class in this package extends.
 */
package com.mineza.libcache.db.dao

abstract class RequestedEntryDao
