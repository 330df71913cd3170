package com.mineza.core.db

import androidx.room.Room
import org.robolectric.RuntimeEnvironment

/** Builds the app database on a file, as a caller does, allowing queries on the test thread. */
fun openTestDatabase(name: String = "app.db"): UmAppDatabase = Room.databaseBuilder(
    RuntimeEnvironment.getApplication(), UmAppDatabase::class.java, name
).allowMainThreadQueries().build()
