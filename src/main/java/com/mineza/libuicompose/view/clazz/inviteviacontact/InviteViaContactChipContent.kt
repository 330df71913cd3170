/*
 * Draws an invite chip's content by passing the AvatarChip to Avatar.
 */
package com.mineza.libuicompose.view.clazz.inviteviacontact

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object InviteViaContactChipContent {

    /**
     * Callers can write InviteViaContactChipContent(chip) like a composable function.
     */
    @Composable
    operator fun invoke(
        chip: AvatarChip,
    ) {
        Avatar(chip, Modifier)
    }
}
