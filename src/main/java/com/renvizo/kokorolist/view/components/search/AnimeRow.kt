/*
 * Renders one search result as a tappable card that shows an anime's cover image beside a column
 * of details. All content is read from the single Data object passed in, and tapping the card
 * opens that anime's details screen through the given NavController. Missing values are replaced
 * with a fallback image URL or "No Info" text, so the card keeps the same layout whether or not
 * the data is complete. The card keeps no state of its own and is redrawn from its arguments on
 * each recomposition.
 */
package com.renvizo.kokorolist.view.components.search

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.renvizo.kokorolist.R
import com.renvizo.kokorolist.data.model.main.Data
import com.renvizo.kokorolist.ui.theme.highlightColor
import com.renvizo.kokorolist.ui.theme.poppinsFamily
import com.renvizo.kokorolist.ui.theme.primaryColor
import com.renvizo.kokorolist.view.components.core.ShimmerImage
import com.renvizo.kokorolist.view.navigation.KokoroListScreens

/**
 * Needs a NavController whose graph has a destination matching the DetailsScreen route followed by
 * an id segment, because the click handler builds that path from animeData.
 */
@Composable
fun AnimeRow(animeData: Data, navController: NavController) {
    // The clickable comes before height and padding, so the tap area covers the full 196dp, while
    // the visible card is drawn inside the 8dp padding and ends up 180dp tall.
    OutlinedCard(
        modifier = Modifier
            .clickable {
                // The id is added as a plain path segment, so for an entry whose mal_id is 5114
                // the route becomes the DetailsScreen route plus "/5114". The details screen must
                // read that segment back as the anime id.
                navController.navigate(route = KokoroListScreens.DetailsScreen.route + "/" + animeData.mal_id)
            }
            .fillMaxWidth()
            .height(196.dp)
            .padding(8.dp),
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(containerColor = primaryColor),
        elevation = CardDefaults.cardElevation(8.dp),
        border = BorderStroke(width = 1.dp, color = highlightColor)
    ) {
        // The 4dp padding leaves 172dp of the card's 180dp height for the image and text column.
        Row(
            modifier = Modifier.padding(4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // A null or empty large_image_url falls back to the URL stored in the img404url string
            // resource, so ShimmerImage always gets a non-empty URL. fillMaxWidth(0.35f) gives the
            // image 35% of the row's width, and the text column takes the rest.
            ShimmerImage(
                imageUrl =
                    if (!animeData.images.jpg.large_image_url.isNullOrEmpty()) animeData.images.jpg.large_image_url else stringResource(R.string.img404url),
                modifier = Modifier
                    .fillMaxWidth(0.35f)
                    .fillMaxHeight()
                    .padding(start = 6.dp, end = 4.dp, top = 4.dp, bottom = 4.dp)
            )

            // The text lines stack in a fixed-height card with no scrolling, so a long title or
            // genre list does not make the card taller. The genre line joins names with ", " and
            // leaves the separator off the last one, so Action and Drama become "Genres: Action,
            // Drama". A year of 0 is treated as missing and shown as "No Info".
            Column {
//                Title
                Text(
                    text = if(!animeData.title_english.isNullOrEmpty()){
                        // This branch is used only when the English title is neither null nor
                        // empty.
                        animeData.title_english
                    } else{
                        // Otherwise the default title field is shown unchanged.
                        animeData.title
                    },
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = poppinsFamily,
                    overflow = TextOverflow.Ellipsis
                )

//                Studio
                Spacer(modifier = Modifier.height(2.dp))
                // Only the first studio in the list is shown, so an entry with two studios
                // displays just the first name. An empty or null list shows "No Info". The episode
                // and score lines that follow print their values without any fallback check.
                Text(
                    text = "Studio: ${
                        if(!animeData.studios.isNullOrEmpty()) {
                            animeData.studios[0].name
                        } else "No Info"
                    }",
                    color = Color.White,
                    fontStyle = FontStyle.Italic,
                    fontWeight = FontWeight.Normal,
                    fontFamily = poppinsFamily,
                    overflow = TextOverflow.Clip,
                    style = MaterialTheme.typography.labelSmall
                )

//                Episodes
                Text(
                    text = "Episodes: ${animeData.episodes}",
                    color = Color.White,
                    fontStyle = FontStyle.Italic,
                    fontWeight = FontWeight.Normal,
                    fontFamily = poppinsFamily,
                    overflow = TextOverflow.Clip,
                    style = MaterialTheme.typography.labelSmall
                )

//                Released
                Text(
                    text = "Released: ${
                        if(animeData.year!=0) {
                            "${animeData.year}"
                        } else "No Info"
                    }",
                    color = Color.White,
                    style = MaterialTheme.typography.labelSmall,
                    fontStyle = FontStyle.Italic,
                    fontWeight = FontWeight.Normal,
                    fontFamily = poppinsFamily,
                    overflow = TextOverflow.Clip
                )

//                status
                Text(
                    text = "Status: ${animeData.status!!}",
                    color = Color.White,
                    style = MaterialTheme.typography.labelSmall,
                    fontStyle = FontStyle.Italic,
                    fontWeight = FontWeight.Normal,
                    fontFamily = poppinsFamily,
                    overflow = TextOverflow.Clip
                )

//                Score
                Text(
                    text = "MAL Score: ${animeData.score}",
                    color = Color.White,
                    style = MaterialTheme.typography.labelSmall,
                    fontStyle = FontStyle.Italic,
                    fontWeight = FontWeight.Normal,
                    fontFamily = poppinsFamily,
                    overflow = TextOverflow.Clip
                )

//                Genre
                Text(
                    text = "Genres: ${
                        if(!animeData.genres.isNullOrEmpty()) {
                            buildString {
                                animeData.genres.forEachIndexed { index, genre ->
                                    if(index!=animeData.genres.size-1)
                                        append(genre.name).append(", ")
                                    else
                                        append(genre.name)
                                }
                            }
                        } else "No Info"
                    }",
                    color = Color.White,
                    style = MaterialTheme.typography.labelSmall,
                    fontStyle = FontStyle.Italic,
                    fontWeight = FontWeight.Normal,
                    fontFamily = poppinsFamily,
                    overflow = TextOverflow.Clip
                )
            }
        }
    }
}
