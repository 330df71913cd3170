/*
 * Provides the ONBOARDING_EXISTING onboarding picture as a composable lambda at a fixed 42dp size.
 */
package com.mineza.libuicompose.view.newuser

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.mineza.libuicompose.images.UstadImage
import com.mineza.libuicompose.images.ustadAppImagePainter

/**
 * Without a contentDescription, accessibility services get no label for this image, and
 * Modifier.size keeps it 42dp square.
 */
val AddAccountExistingUserImage: @Composable () -> Unit = {
    Image(painter = UstadImage.ONBOARDING_EXISTING.ustadAppImagePainter(),
        contentDescription = null,
        modifier = Modifier.size(42.dp))
}
