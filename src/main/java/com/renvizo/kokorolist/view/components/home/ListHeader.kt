/*
 * Bold white 20 sp title in Poppins, placed among the home components.
 */
package com.renvizo.kokorolist.view.components.home

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.renvizo.kokorolist.ui.theme.poppinsFamily

@Composable
fun ListHeader(text: String) {
    // The text is shown as given, with no truncation or line limit.
    Text(
        text = text,
        color = Color.White,
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = poppinsFamily
    )
}
