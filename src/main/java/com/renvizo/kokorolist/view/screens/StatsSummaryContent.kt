/*
 * Draws a padded, centred stats card: a bold heading, a highlighted divider, then the counts of
 * anime being watched and finished, read from a stats response. Callers must pass a Success state
 * holding non-null data; the cast and the non-null assertion below enforce that.
 */
package com.renvizo.kokorolist.view.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.renvizo.kokorolist.data.model.be.CustomResponse
import com.renvizo.kokorolist.data.model.be.GetStatsResponse
import com.renvizo.kokorolist.data.utils.UiState
import com.renvizo.kokorolist.ui.theme.highlightColor
import com.renvizo.kokorolist.ui.theme.poppinsFamily

@Composable
internal fun ColumnScope.StatsSummaryContent(
	userStats: UiState<CustomResponse<GetStatsResponse>>
) {
    // The inner column uses 16dp padding and stacks its children from the top, each centred
    // horizontally.
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = "Your Stats",
            color = Color.White,
            fontFamily = poppinsFamily,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.headlineSmall
        )
        // A 1dp divider in the theme highlight colour, inset by 2dp padding on every side.
        HorizontalDivider(
            modifier = Modifier.padding(2.dp),
            thickness = 1.dp,
            color = highlightColor
        )
        // The cast comes after the heading and divider; any state other than Success throws here.
        userStats as UiState.Success<CustomResponse<GetStatsResponse>>
        val statsData = userStats.data.data!!
        // Counts are interpolated as given, so 1 gives "You're watching: 1 anime".
        Text(
            text = "You're watching: ${statsData.currentlyWatchingCount} anime",
            color = Color.White,
            fontStyle = FontStyle.Italic,
            fontWeight = FontWeight.Normal,
            fontFamily = poppinsFamily
        )
        Text(
            text = "You've watched: ${statsData.finishedWatchingCount} anime",
            color = Color.White,
            fontStyle = FontStyle.Italic,
            fontWeight = FontWeight.Normal,
            fontFamily = poppinsFamily
        )
    }
}
