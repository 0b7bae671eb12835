/*
 * Rating badge text for the cards in the home components.
 */
package com.renvizo.kokorolist.view.components.home

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvizo.kokorolist.ui.theme.poppinsFamily

/**
 * The user's own rating out of five; an unrated entry shows 0.
 */
@Composable
fun AnimeRating(personalRating: Int?) {
    // Null reads as 0, so an unrated entry shows "★ 0/5", while a rating of 4 shows "★ 4/5".
    Text(
        text = "★ ${personalRating ?: 0}/5",
        modifier = Modifier.padding(6.dp),
        color = Color(0xFFFFC83D),
        fontSize = 12.sp,
        fontFamily = poppinsFamily
    )
}
