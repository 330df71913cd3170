/*
 * Provides a 42dp onboarding picture, ONBOARDING_ADD_ORG, as a composable lambda for the
 * add-account screens.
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
 * The null contentDescription leaves the image unlabelled for accessibility services, and size
 * fixes it at 42dp square.
 */
val AddAccountAddOrgImage: @Composable () -> Unit = {
    Image(painter = UstadImage.ONBOARDING_ADD_ORG.ustadAppImagePainter(),
        contentDescription = null,
        modifier = Modifier.size(42.dp))
}
