/*
 * Provides the ONBOARDING_INDIVIDUAL onboarding picture as a composable lambda at a fixed 42dp
 * size.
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
 * The null contentDescription means accessibility services get no label, and the 42dp size matches
 * the other add-account images.
 */
val AddAccountIndividualImage: @Composable () -> Unit = {
    Image(painter = UstadImage.ONBOARDING_INDIVIDUAL.ustadAppImagePainter(),
        contentDescription = null,
        modifier = Modifier.size(42.dp))
}
