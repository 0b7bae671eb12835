/*
 * Shows the app name from string resources in bold Poppins, in the highlight color.
 */
package com.renvizo.kokorolist.view.components.core

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.renvizo.kokorolist.R
import com.renvizo.kokorolist.ui.theme.highlightColor
import com.renvizo.kokorolist.ui.theme.poppinsFamily

@Composable
fun AppNameHeader(textSize: Int) {
    Text(
        text = stringResource(R.string.app_name),
        color = highlightColor,
        fontSize = textSize.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = poppinsFamily
    )
}
