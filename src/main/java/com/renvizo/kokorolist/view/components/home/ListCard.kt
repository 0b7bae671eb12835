/*
 * Renders one watchlist entry as a fixed-size outlined card: a shimmer-loading cover image on top,
 * a one-line title and studio caption, then a row pairing the personal rating with a status pill.
 * The only input is the WatchlistItem, and the only output is the click callback, which receives
 * the entry's title as a string and defaults to a no-op. The pill text is chosen from whether
 * startedWatching is set, and nothing else about the item changes the layout.
 */
package com.renvizo.kokorolist.view.components.home

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvizo.kokorolist.data.model.be.WatchlistItem
import com.renvizo.kokorolist.ui.theme.baseColor
import com.renvizo.kokorolist.ui.theme.highlightColor
import com.renvizo.kokorolist.ui.theme.poppinsFamily
import com.renvizo.kokorolist.ui.theme.primaryColor
import com.renvizo.kokorolist.view.components.core.ShimmerImage

@Composable
fun ListCard(anime: WatchlistItem, onPressDetails: (String) -> Unit = {}) {
    // Padding comes before the size modifiers, so the 16dp is an outer margin and the card body
    // itself is 200dp wide and 320dp tall. Clickable comes after padding, so taps in that margin
    // do not fire the callback.
    OutlinedCard(
        shape = RoundedCornerShape(29.dp),
        border = BorderStroke(2.dp, color = highlightColor),
        colors = CardDefaults.cardColors(containerColor = baseColor),
        elevation = CardDefaults.cardElevation(defaultElevation = 6.dp),
        modifier = Modifier
            .padding(16.dp)
            .height(320.dp)
            .width(200.dp)
            .clickable {
                // toString() means that, if title is nullable and null, the callback gets the text
                // "null" rather than a null value.
                onPressDetails(anime.title.toString())
            }
    ) {

        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // A fraction of 0.69 gives the image about 221dp of the 320dp card. The title, studio
            // line and rating row share the rest.
            ShimmerImage(
                anime.imageUrl.toString(), modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(0.69f)
            )


            // One line with an ellipsis keeps a long title from growing the text area, so the
            // fixed card height still fits.
            Text(
                anime.title.toString(),
                modifier = Modifier.padding(start = 4.dp, end = 2.dp),
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = poppinsFamily,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // String templates print a null studio as "Studio: null".
            Text(
                "Studio: ${anime.studio}",
                modifier = Modifier.padding(start = 4.dp, end = 2.dp),
                color = highlightColor,
                fontSize = 12.sp,
                fontStyle = FontStyle.Italic,
                fontWeight = FontWeight.Normal,
                fontFamily = poppinsFamily,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // The remembered flag is overwritten from the item each time the pill content
            // composes, so its starting value of false is never what decides the label.
            val isStartedWatching = remember {
                mutableStateOf(false)
            }
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // This receives personalRating exactly as stored, with no conversion here.
                AnimeRating(anime.personalRating)
                Surface(
                    shape = RoundedCornerShape(56.dp),
                    color = primaryColor,
                    shadowElevation = 8.dp,
                    modifier = Modifier.padding(4.dp)
                ) {
                    // Assigning here recomputes the flag from the current item on every
                    // composition. A card reused for a different item therefore shows that item's
                    // status, not the first one's.
                    isStartedWatching.value =
                        anime.startedWatching != null

                    // Both branches share the same styling and differ only in the label, so a
                    // style change must be made in both.
                    if (isStartedWatching.value) {
                        Text(
                            text = "Watching",
                            fontWeight = FontWeight.Light,
                            fontSize = 12.sp,
                            modifier = Modifier.padding(6.dp),
                            textAlign = TextAlign.Center,
                            fontFamily = poppinsFamily,
                            color = Color.White
                        )
                    } else {
                        Text(
                            text = "Not Started",
                            fontWeight = FontWeight.Light,
                            fontSize = 12.sp,
                            modifier = Modifier.padding(6.dp),
                            textAlign = TextAlign.Center,
                            fontFamily = poppinsFamily,
                            color = Color.White
                        )
                    }
                }

            }

        }
    }

}
