/*
 * Mutable pair of a nullable Person and PersonPicture, both null by default.
 */
package com.mineza.lib.db.composites

import com.mineza.lib.db.entities.Person
import com.mineza.lib.db.entities.PersonPicture

data class PersonAndPicture(
    var person: Person? = null,
    var picture: PersonPicture? = null,
)
