/*
 * Holds a composable lambda that draws the filled send icon, labelled for accessibility with the
 * shared send string and stretched to fill whatever space its parent gives it.
 */
package com.mineza.libuicompose.view.message.messagelist

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Send
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.mineza.core.MR

import dev.icerock.moko.resources.compose.stringResource

/**
 * As a lambda value it can be handed straight to a composable slot; fillMaxSize comes before
 * padding, so the glyph is inset 8dp on every side of the parent's full area.
 */
val NewMessageBoxSendIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.Send,
        contentDescription = stringResource(MR.strings.send),
        modifier = Modifier
            .fillMaxSize()
            .padding(8.dp),
    )
}
