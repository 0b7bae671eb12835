package com.renvizo.kokorolist.view.navigation

/**
 * Every destination of the app; a route is the screen's name, and Details and Update add "/id".
 */
enum class KokoroListScreens {
    /**
     * Order carries no meaning; routes come from name, so renaming a constant changes its route.
     */
    SplashScreen,
    LoginScreen,
    ResetPasswordScreen,
    HomeScreen,
    SearchScreen,
    DetailsScreen,
    UpdateScreen,
    StatsScreen;

    val route: String get() = name
}
