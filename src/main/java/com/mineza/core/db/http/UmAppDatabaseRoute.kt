/*
 * Maps HTTP GET paths onto DAO calls in a Ktor server. umAppDatabaseRoute registers one route per
 * DAO function. Each route is a lambda that calls that DAO's _DoorHttp extension with the shared
 * serverConfig and the incoming DoorJsonRequest. doorGet does the common work for every route in a
 * fixed order. It checks the node-id header and builds the request from lowercased headers and
 * first-value query parameters. It then runs the handler, copies the handler's headers onto the
 * response and finally sends the body as JSON. db is given to doorGet so the request can carry it
 * into the handler.
 */
package com.mineza.core.db.http

import com.mineza.core.db.UmAppDatabase
import com.mineza.core.db.dao.conversationsForUserAsPagingSource_DoorHttp
import com.mineza.core.db.dao.findAllCourseGroupSetForClazz_DoorHttp
import com.mineza.core.db.dao.findAllCourseTerminologyPagingSource_DoorHttp
import com.mineza.core.db.dao.findAllForClazzByClazzLogUid_DoorHttp
import com.mineza.core.db.dao.findByClazzUidAsFactory_DoorHttp
import com.mineza.core.db.dao.findByClazzUidAsync_DoorHttp
import com.mineza.core.db.dao.findByUidAsync_DoorHttp
import com.mineza.core.db.dao.findByUidWithMinorAsync_DoorHttp
import com.mineza.core.db.dao.findClazzInviteEntityForInviteToken_DoorHttp
import com.mineza.core.db.dao.findInviteAsync_DoorHttp
import com.mineza.core.db.dao.getAllMarksForSubmitterAsFlow_DoorHttp
import com.mineza.core.db.dao.getAllMarksForUserAsFlow_DoorHttp
import com.mineza.core.db.dao.getAllPeerReviewerAllocationsByClazzUid_DoorHttp
import com.mineza.core.db.dao.getAllSubmissionFilesFromSubmitterAsFlow_DoorHttp
import com.mineza.core.db.dao.getByAssignmentUidAndPersonUid_DoorHttp
import com.mineza.core.db.dao.getSiteAsFlow_DoorHttp
import com.mineza.core.db.dao.getSiteAsync_DoorHttp
import com.mineza.core.db.dao.getTerminologyForClazz_DoorHttp
import com.mineza.core.db.dao.isMinorApproved_DoorHttp
import com.mineza.core.db.dao.messagesFromOtherUserAsPagingSource_DoorHttp
import com.mineza.core.db.dao.updateInviteStatus_DoorHttp
import com.mineza.core.db.dao.xapi.findStatusForStudentsInClazzAsFlow_DoorHttp
import com.mineza.door.http.DoorHttpServerConfig
import com.mineza.door.http.DoorJsonRequest
import com.mineza.door.http.DoorJsonResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.server.response.header
import io.ktor.server.response.respondText
import io.ktor.server.routing.Route
import io.ktor.server.routing.get

/**
 * Serves the DAO handlers of [db] by GET at `<DaoName>/<functionName>`. Each handler's arguments
 * are JSON-encoded query parameters; the requesting node sends its id in the door-node-id header,
 * and a request without it gets 400.
 */
fun Route.umAppDatabaseRoute(
    db: UmAppDatabase,
    serverConfig: DoorHttpServerConfig = DoorHttpServerConfig(),
) {
    // Paths are relative to wherever this route is mounted. Every handler below receives the same
    // serverConfig instance, so all of them share one Json format and one logger.
    doorGet("ClazzInviteDao/findInviteAsync", db) {
        db.clazzInviteDao().findInviteAsync_DoorHttp(serverConfig, it)
    }
    doorGet("ClazzInviteDao/findClazzInviteEntityForInviteToken", db) {
        db.clazzInviteDao().findClazzInviteEntityForInviteToken_DoorHttp(serverConfig, it)
    }
    doorGet("ClazzInviteDao/updateInviteStatus", db) {
        db.clazzInviteDao().updateInviteStatus_DoorHttp(serverConfig, it)
    }
    doorGet("MessageDao/messagesFromOtherUserAsPagingSource", db) {
        db.messageDao().messagesFromOtherUserAsPagingSource_DoorHttp(serverConfig, it)
    }
    doorGet("MessageDao/conversationsForUserAsPagingSource", db) {
        db.messageDao().conversationsForUserAsPagingSource_DoorHttp(serverConfig, it)
    }
    doorGet("ClazzLogDao/findByClazzUidAsFactory", db) {
        db.clazzLogDao().findByClazzUidAsFactory_DoorHttp(serverConfig, it)
    }
    doorGet("ClazzLogDao/findByClazzUidAsync", db) {
        db.clazzLogDao().findByClazzUidAsync_DoorHttp(serverConfig, it)
    }
    doorGet("ClazzLogDao/findAllForClazzByClazzLogUid", db) {
        db.clazzLogDao().findAllForClazzByClazzLogUid_DoorHttp(serverConfig, it)
    }
    doorGet("CourseGroupSetDao/findAllCourseGroupSetForClazz", db) {
        db.courseGroupSetDao().findAllCourseGroupSetForClazz_DoorHttp(serverConfig, it)
    }
    // findByUidAsync exists on both CourseGroupSetDao and CourseTerminologyDao. The DAO name at
    // the front of the path keeps the two routes apart.
    doorGet("CourseGroupSetDao/findByUidAsync", db) {
        db.courseGroupSetDao().findByUidAsync_DoorHttp(serverConfig, it)
    }
    doorGet("CourseTerminologyDao/findAllCourseTerminologyPagingSource", db) {
        db.courseTerminologyDao().findAllCourseTerminologyPagingSource_DoorHttp(serverConfig, it)
    }
    doorGet("CourseTerminologyDao/getTerminologyForClazz", db) {
        db.courseTerminologyDao().getTerminologyForClazz_DoorHttp(serverConfig, it)
    }
    doorGet("CourseTerminologyDao/findByUidAsync", db) {
        db.courseTerminologyDao().findByUidAsync_DoorHttp(serverConfig, it)
    }
    doorGet("PeerReviewerAllocationDao/getAllPeerReviewerAllocationsByClazzUid", db) {
        db.peerReviewerAllocationDao().getAllPeerReviewerAllocationsByClazzUid_DoorHttp(serverConfig, it)
    }
    doorGet("SiteDao/getSiteAsync", db) {
        db.siteDao().getSiteAsync_DoorHttp(serverConfig, it)
    }
    // Even for a Flow-named function, the handler returns one DoorJsonResponse, so each GET gets a
    // single JSON body rather than a stream.
    doorGet("SiteDao/getSiteAsFlow", db) {
        db.siteDao().getSiteAsFlow_DoorHttp(serverConfig, it)
    }
    doorGet("CourseAssignmentMarkDao/getAllMarksForUserAsFlow", db) {
        db.courseAssignmentMarkDao().getAllMarksForUserAsFlow_DoorHttp(serverConfig, it)
    }
    doorGet("CourseAssignmentMarkDao/getAllMarksForSubmitterAsFlow", db) {
        db.courseAssignmentMarkDao().getAllMarksForSubmitterAsFlow_DoorHttp(serverConfig, it)
    }
    doorGet("CourseAssignmentSubmissionFileDao/getByAssignmentUidAndPersonUid", db) {
        db.courseAssignmentSubmissionFileDao().getByAssignmentUidAndPersonUid_DoorHttp(serverConfig, it)
    }
    doorGet("CourseAssignmentSubmissionFileDao/getAllSubmissionFilesFromSubmitterAsFlow", db) {
        db.courseAssignmentSubmissionFileDao().getAllSubmissionFilesFromSubmitterAsFlow_DoorHttp(serverConfig, it)
    }
    doorGet("PersonParentJoinDao/findByUidWithMinorAsync", db) {
        db.personParentJoinDao().findByUidWithMinorAsync_DoorHttp(serverConfig, it)
    }
    doorGet("PersonParentJoinDao/isMinorApproved", db) {
        db.personParentJoinDao().isMinorApproved_DoorHttp(serverConfig, it)
    }
    // This is the only handler here whose extension comes from the dao.xapi package.
    doorGet("StatementDao/findStatusForStudentsInClazzAsFlow", db) {
        db.statementDao().findStatusForStudentsInClazzAsFlow_DoorHttp(serverConfig, it)
    }
}

/**
 * Registers one GET route that gates on the node-id header, hands a DoorJsonRequest over db to
 * handler, and writes the handler's reply as JSON.
 */
private fun Route.doorGet(
    path: String,
    db: UmAppDatabase,
    handler: suspend (DoorJsonRequest) -> DoorJsonResponse,
) {
    get(path) {
        // Header names are lowercased so that the lookup of door-node-id matches any case the
        // client sent. For example, "Door-Node-Id: 42" becomes door-node-id -> "42". Only the
        // first value of a repeated header is kept.
        val headers = call.request.headers.entries().associate { it.key.lowercase() to it.value.first() }
        // An absent header, an empty value or a non-numeric value such as "abc" all give null from
        // toLongOrNull. Any of these ends the request with 400 before the handler runs, so
        // requireNodeId inside a handler does not fail for that reason.
        if (headers[DoorJsonRequest.HEADER_NODE_ID]?.toLongOrNull() == null) {
            call.respondText("Missing ${DoorJsonRequest.HEADER_NODE_ID} header",
                status = HttpStatusCode.BadRequest)
            // Without this return, the code would go on to run the handler after the 400 reply had
            // already been sent.
            return@get
        }
        // Only the first value of a repeated parameter reaches the handler: ?a=1&a=2 gives a ->
        // "1".
        val queryParams = call.request.queryParameters.entries().associate { it.key to it.value.first() }
        // An exception thrown by the handler is not caught here, so it propagates to Ktor's
        // pipeline instead of producing a JSON reply.
        val response = handler(DoorJsonRequest(db, queryParams, headers))
        // Headers must be added before respondText, because sending the body commits the response
        // and no more headers can be set after that.
        response.headers.forEach { (name, value) -> call.response.header(name, value) }
        // The body is sent unchanged with Content-Type application/json and Ktor's default status,
        // 200 OK.
        call.respondText(response.body, ContentType.Application.Json)
    }
}
