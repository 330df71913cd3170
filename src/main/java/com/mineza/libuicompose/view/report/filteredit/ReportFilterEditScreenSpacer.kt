/*
 * A composable called by the object's name that draws an empty 24 dp square gap.
 */
package com.mineza.libuicompose.view.report.filteredit

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ReportFilterEditScreenSpacer {

    @Composable
    operator fun invoke() {
        // Both width and height are set, so the gap works in a Row or a Column.
        Spacer(Modifier.size(24.dp))
    }

}
