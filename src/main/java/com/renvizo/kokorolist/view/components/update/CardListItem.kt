/*
 * Draws one watchlist entry from a GetWatchlistItemResponse as an outlined card with rounded
 * corners. A Row places the poster, loaded through ShimmerImage, on the left and a Column of white
 * text lines on the right: title, studio, episode count, release year, status, MAL score and
 * genres. The composable holds no state of its own and only reads fields of the item passed in.
 */
package com.renvizo.kokorolist.view.components.update

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.renvizo.kokorolist.data.model.be.GetWatchlistItemResponse
import com.renvizo.kokorolist.ui.theme.highlightColor
import com.renvizo.kokorolist.ui.theme.poppinsFamily
import com.renvizo.kokorolist.ui.theme.primaryColor
import com.renvizo.kokorolist.view.components.core.ShimmerImage

@Composable
fun CardListItem(
    anime: GetWatchlistItemResponse,
) {
    // The 16dp padding comes after fillMaxWidth, so the card sits 16dp in from each edge of its
    // parent instead of growing past it. The container colour and the highlight border replace the
    // outlined defaults.
    OutlinedCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(
            containerColor = primaryColor,
        ),
        elevation = CardDefaults.cardElevation(
            16.dp,
        ),
        border = BorderStroke(1.dp, highlightColor)
    ) {
        // Alignment.Top keeps the text column level with the top of the 260dp image rather than
        // centred beside it.
        Row(
            modifier = Modifier
                .padding(4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Card(
                shape = RoundedCornerShape(16.dp),
                elevation = CardDefaults.cardElevation(
                    4.dp
                ),
            ) {
                // Row measures its children in turn against the width still left, so
                // fillMaxWidth(0.5f) takes half of the whole row. With 320dp available, the image
                // is 160dp wide, the spacer takes 8dp and the text column gets the remaining
                // 152dp. The height stays fixed at 260dp however long the text is. If imageUrl is
                // nullable, toString() turns a null into the text "null".
                ShimmerImage(
                    anime.imageUrl.toString(),
                    Modifier
                        .height(260.dp)
                        .fillMaxWidth(0.5f),
                )
            }
            Spacer(Modifier.width(8.dp))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The title may wrap to three lines and is then cut off with an ellipsis. Its 24sp
                // size is set directly because no typography style is given.
                Text(
                    text = anime.title.toString(),
                    color = Color.White,
                    fontSize = 24.sp,
                    fontFamily = poppinsFamily,
                    fontWeight = FontWeight.Medium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3
                )
                Spacer(Modifier.height(4.dp))
                // The explicit fontFamily, fontWeight and fontStyle take precedence over the
                // matching values in labelLarge, so only the style's other attributes, such as
                // size, come from the theme. A null field in this template and the ones below is
                // printed as "null".
                Text(
                    text = "Studio: ${anime.studio}",
                    color = Color.White,
                    fontFamily = poppinsFamily,
                    fontWeight = FontWeight.Normal,
                    fontStyle = FontStyle.Italic,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelLarge
                )
                Text(
                    text = "Episodes: ${anime.episodes}",
                    color = Color.White,
                    fontFamily = poppinsFamily,
                    fontWeight = FontWeight.Normal,
                    fontStyle = FontStyle.Italic,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelLarge
                )
                Text(
                    text = "Released: ${anime.year}",
                    color = Color.White,
                    fontFamily = poppinsFamily,
                    fontWeight = FontWeight.Normal,
                    fontStyle = FontStyle.Italic,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelLarge
                )
                // The !! requires status to be non-null, and a null value throws
                // NullPointerException while this card is being composed.
                Text(
                    text = "Status: ${anime.status!!}",
                    color = Color.White,
                    fontFamily = poppinsFamily,
                    fontWeight = FontWeight.Normal,
                    fontStyle = FontStyle.Italic,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelLarge
                )
                Text(
                    text = "MAL Score: ${anime.malScore}",
                    color = Color.White,
                    fontFamily = poppinsFamily,
                    fontWeight = FontWeight.Normal,
                    fontStyle = FontStyle.Italic,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelLarge
                )
                // Without maxLines, the genres text can wrap over any number of lines. The
                // ellipsis only takes effect if the column's height is constrained.
                Text(
                    text = "Genres: ${anime.genres}",
                    color = Color.White,
                    fontFamily = poppinsFamily,
                    fontWeight = FontWeight.Normal,
                    fontStyle = FontStyle.Italic,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.labelLarge
                )
            }
        }
    }
}
