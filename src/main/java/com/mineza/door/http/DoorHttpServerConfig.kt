package com.mineza.door.http

import com.mineza.door.log.DoorLogger
import kotlinx.serialization.json.Json

/** What the DAO handlers share on a server: the JSON format of entities and messages, and the log. */
class DoorHttpServerConfig(
    val json: Json = Json { encodeDefaults = true },
    val logger: DoorLogger = DoorLogger(),
)
