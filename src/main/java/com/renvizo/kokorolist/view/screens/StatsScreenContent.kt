/*
 * Draws the stats body from BackendViewModel.getStatsState and starts the first load itself. The
 * Idle branch calls getStats during composition and load sets Loading at once, so later
 * recompositions show the loading animation, then the success or error branch. Two remembered
 * booleans drive the confirm dialogs, which are composed after the Column. ShowLogOutDialog and
 * ShowDeleteDialog receive the same MutableState objects that the dialogs read, and navigateBack
 * runs PopBackStackAction for the stats back arrow.
 */
package com.renvizo.kokorolist.view.screens

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieConstants
import com.google.firebase.auth.FirebaseUser
import com.renvizo.kokorolist.data.utils.UiState
import com.renvizo.kokorolist.ui.theme.poppinsFamily
import com.renvizo.kokorolist.vm.BackendViewModel

/**
 * The stats body: summary counts, the finished list (or the not-found animation), and the
 * log-out and delete-account buttons with their confirm dialogs.
 */
@Composable
fun statsScreenContent(
    viewModel: BackendViewModel,
    loadingLottie: LottieComposition?,
    currentUser: FirebaseUser?,
    context: Context,
    navController: NavController,
    notFoundLottie: LottieComposition?,
    noInternetLottie: LottieComposition?
) {
    // Read through collectAsState, so each new value of the flow recomposes this function and
    // re-enters the when.
    val userStats = viewModel.getStatsState.collectAsState().value
    val logOutDialog = remember { mutableStateOf(false) }
    val deleteDialog = remember { mutableStateOf(false) }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // getStats is called from composition only while Idle; load writes Loading before
        // launching, so the next recomposition lands in Loading and does not fire a second
        // request.
        when (userStats) {
            is UiState.Idle -> viewModel.getStats()
            is UiState.Loading -> LottieAnimation(
                loadingLottie,
                modifier = Modifier.size(220.dp),
                iterations = LottieConstants.IterateForever
            )
            is UiState.Error -> {
                LottieAnimation(noInternetLottie, modifier = Modifier.size(220.dp), iterations = LottieConstants.IterateForever)
                // The message is nullable, so an error without a message shows the text null.
                Text(text = userStats.message.toString(), color = Color.Red, fontFamily = poppinsFamily)
            }
            is UiState.Success -> {
                // Log out and delete are offered only once stats have loaded; the loading and
                // error states show no buttons.
                StatsSummaryContent(userStats)
                Row(horizontalArrangement = Arrangement.SpaceEvenly, modifier = Modifier.fillMaxWidth()) {
                    Button(onClick = ShowLogOutDialog(logOutDialog)) { Text("Log Out", fontFamily = poppinsFamily) }
                    OutlinedButton(onClick = ShowDeleteDialog(deleteDialog)) {
                        Text("Delete Account", color = Color.Red, fontFamily = poppinsFamily)
                    }
                }
                // The !! requires the success response to carry data; an empty finishedAnimeList
                // shows the not-found animation instead of the list.
                if (userStats.data.data!!.finishedAnimeList.isEmpty()) {
                    LottieAnimation(notFoundLottie, modifier = Modifier.size(200.dp), iterations = LottieConstants.IterateForever)
                    Text(text = "No Finished Anime Yet", color = Color.White, fontFamily = poppinsFamily)
                } else {
                    LazyColumn { FinishedAnimeListContent(userStats) }
                }
            }
        }
    }

    // Cancel and taps outside the dialog only hide it; the confirm button runs the action that
    // LogOutAction builds from context and navController.
    if (logOutDialog.value) {
        AlertDialog(
            onDismissRequest = { logOutDialog.value = false },
            title = { Text("Log Out") },
            text = { Text("Do you want to log out?") },
            confirmButton = { TextButton(onClick = LogOutAction(context, navController)) { Text("Yes, Log Out") } },
            dismissButton = { TextButton(onClick = { logOutDialog.value = false }) { Text("Cancel") } }
        )
    }
    // Confirming hides the dialog first, then invokes the action DeleteUserAction builds from the
    // view model and currentUser, which may be null here.
    if (deleteDialog.value) {
        AlertDialog(
            onDismissRequest = { deleteDialog.value = false },
            title = { Text("Delete Account") },
            text = { Text("This deletes your account and your whole watchlist.") },
            confirmButton = {
                TextButton(onClick = {
                    deleteDialog.value = false
                    DeleteUserAction(viewModel, currentUser)()
                }) { Text("Yes, Delete") }
            },
            dismissButton = { TextButton(onClick = { deleteDialog.value = false }) { Text("Cancel") } }
        )
    }
}

/**
 * The back arrow of the stats screen: returns to the screen that opened it.
 */
fun navigateBack(navController: NavController) = PopBackStackAction(navController)()
