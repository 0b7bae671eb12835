/*
 * Sets the whole Compose tree for the app. The theme wraps a full-screen surface painted in the
 * app's background color, and inside it the navigation host picks each screen, starting from the
 * splash route. @AndroidEntryPoint lets Hilt supply the view models the screens ask for.
 */
package com.renvizo.kokorolist

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import com.renvizo.kokorolist.ui.theme.KokoroListTheme
import com.renvizo.kokorolist.ui.theme.backgroundColor
import com.renvizo.kokorolist.view.navigation.KokoroListNavigation
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(ComponentActivity::class)
class MainActivity : Hilt_MainActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            KokoroListTheme {
                Surface(modifier = Modifier.fillMaxSize(), color = backgroundColor) {
                    KokoroListNavigation()
                }
            }
        }
    }
}
