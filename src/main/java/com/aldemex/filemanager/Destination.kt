package com.aldemex.filemanager

import unnamed.CleanerScreen
import unnamed.FilesScreen
import unnamed.NetworkServersScreen
import unnamed.SettingsScreen
import unnamed.UiComposer

/**
 * The places the root opens, as the screens and view models name them. A destination's screen is
 * joined here when its part is in the build; until then the root shows only its title.
 */
enum class Destination(val label: Int, val screen: ((onBack: () -> Unit, composer: UiComposer, changed: Int) -> Unit)? = null) {
    FILES(R.string.nav_files, ::FilesScreen),
    STORAGE(R.string.nav_storage),
    CLEANER(R.string.nav_cleaner, { onBack, composer, changed -> CleanerScreen(onBack, {}, true, composer, changed) }),
    LARGE_FILES(R.string.nav_large_files),
    TRASH(R.string.nav_trash),
    VAULT(R.string.nav_vault),
    NETWORK(R.string.nav_network, ::NetworkServersScreen),
    TRANSFER(R.string.nav_transfer),
    APK(R.string.nav_apk),
    SETTINGS(R.string.nav_settings, ::SettingsScreen),
    PLANS(R.string.nav_plans),
}
