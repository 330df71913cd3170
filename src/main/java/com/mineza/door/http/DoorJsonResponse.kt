package com.mineza.door.http

/** A handler's reply: the JSON body and the headers to send with it. */
class DoorJsonResponse(
    val body: String,
    val headers: List<Pair<String, String>> = emptyList(),
)
