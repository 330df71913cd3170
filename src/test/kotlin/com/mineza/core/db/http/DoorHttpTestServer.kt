package com.mineza.core.db.http

import com.mineza.core.db.UmAppDatabase
import com.mineza.door.message.DoorMessage
import io.ktor.server.cio.CIO
import io.ktor.server.engine.embeddedServer
import io.ktor.server.routing.routing
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import java.net.URI
import java.net.URLEncoder
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/** A Ktor CIO server on 127.0.0.1 that serves [umAppDatabaseRoute] for [db], and a client for it. */
class DoorHttpTestServer(db: UmAppDatabase) : AutoCloseable {

    private val server = embeddedServer(CIO, host = "127.0.0.1", port = 0) {
        routing { umAppDatabaseRoute(db) }
    }.start()

    private val port = runBlocking { server.engine.resolvedConnectors().first().port }

    private val client = HttpClient.newHttpClient()

    /** GETs [path] with the given JSON-encoded query parameters, sending [nodeId] unless it is null. */
    fun get(path: String, params: Map<String, String> = emptyMap(), nodeId: Long? = CLIENT_NODE_ID): HttpResponse<String> {
        val query = params.entries.joinToString("&") { (name, value) ->
            "$name=${URLEncoder.encode(value, Charsets.UTF_8)}"
        }
        val request = HttpRequest.newBuilder(URI("http://127.0.0.1:$port/$path?$query")).GET()
        nodeId?.also { request.header("door-node-id", it.toString()) }
        return client.send(request.build(), HttpResponse.BodyHandlers.ofString())
    }

    override fun close() {
        server.stop(0, 0)
    }

    companion object {
        const val CLIENT_NODE_ID = 42L
    }
}

/** The DoorMessage in a handler's reply body. */
fun HttpResponse<String>.doorMessage(): DoorMessage = Json.decodeFromString(DoorMessage.serializer(), body())
