/*
 * Mutable holder of a nullable Message, Person and PersonPicture, all defaulting to null;
 * data-class equality compares all three.
 */
package com.mineza.lib.db.composites

import com.mineza.lib.db.entities.Message
import com.mineza.lib.db.entities.Person
import com.mineza.lib.db.entities.PersonPicture

data class MessageAndOtherPerson(
    var message: Message? = null,
    var otherPerson: Person? = null,
    var personPicture: PersonPicture? = null,
)
