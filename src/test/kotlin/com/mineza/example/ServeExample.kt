/*
 * Builds a Room database under Robolectric and fills it through the DAO inside runBlocking. It
 * then starts a CIO server whose routing is umAppDatabaseRoute(db) and sends one GET with the JDK
 * HTTP client. The rows must be stored before the request is sent, and the database is closed only
 * after the server stops.
 */
package com.mineza.example

import androidx.room.Room
import com.mineza.core.db.UmAppDatabase
import com.mineza.core.db.http.umAppDatabaseRoute
import com.mineza.lib.db.entities.ClazzInvite
import io.ktor.server.cio.CIO
import io.ktor.server.engine.embeddedServer
import io.ktor.server.routing.routing
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/**
 * The README's example: stores two course invites, serves the app database's DAO handlers on
 * 127.0.0.1 and prints the reply of one of them. Run it with
 * `mvn -B -ntp -q test -Dtest=ServeExample -Dsurefire.failIfNoSpecifiedTests=false`.
 */
@RunWith(RobolectricTestRunner::class)
class ServeExample {

    @Test
    fun serveCourseInvites() {
        val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), UmAppDatabase::class.java, "example.db")
            .build()
        runBlocking {
            db.clazzInviteDao().insertAsync(ClazzInvite(ciClazzUid = 1, inviteContact = "ada@example.org", inviteToken = "t1"))
            db.clazzInviteDao().insertAsync(ClazzInvite(ciClazzUid = 1, inviteContact = "alan@example.org", inviteToken = "t2"))
        }
        // Port 0 lets the operating system choose a free port, so the actual port is read back
        // from the engine once the server has started.
        val server = embeddedServer(CIO, host = "127.0.0.1", port = 0) {
            routing { umAppDatabaseRoute(db) }
        }.start()
        // resolvedConnectors is a suspend call, hence runBlocking; first() takes the single
        // connector configured above.
        val port = runBlocking { server.engine.resolvedConnectors().first().port }

        val request = HttpRequest.newBuilder(URI("http://127.0.0.1:$port/ClazzInviteDao/findInviteAsync"))
            .header("door-node-id", "1").GET().build()
        val reply = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString())
        // orElse prints an empty value when the reply carries no door-node-id header.
        println("HTTP ${reply.statusCode()} door-node-id: ${reply.headers().firstValue("door-node-id").orElse("")}")
        println(reply.body())

        // Zero grace period and zero timeout make the server shut down without waiting for
        // requests in progress.
        server.stop(0, 0)
        db.close()
    }
}
