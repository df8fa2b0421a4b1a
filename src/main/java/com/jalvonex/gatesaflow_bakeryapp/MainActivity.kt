package com.jalvonex.gatesaflow_bakeryapp

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.lifecycle.lifecycleScope
import app.bakery.ui.StateCollector
import app.bridge.ResourcesContextWrapper
import app.data.query.ClickDispatcher
import app.navigation.NavDrawerItemListener
import app.navigation.NavMenuItemListener
import app.navigation.PendingCountContinuation
import app.navigation.SyncIconUpdater
import app.navigation.ToolbarUpdateListener
import app.navigation.ViewSelectionListener
import com.jalvonex.gatesaflow_bakeryapp.databinding.ActivityMainBinding
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import sync.state.LockedState
import java.util.Locale

/**
 * The one activity: the drawer, the header bar with its tabs, and the navigation host. Its first
 * screen is the activation while the tablet has no credentials, then the restore prompt until a
 * restore or a fresh start is done, then home.
 */
class MainActivity : AppCompatActivity() {
    lateinit var binding: ActivityMainBinding
    lateinit var navController: NavController

    /** Onboarding screens: no back button, logo or tabs. */
    @JvmField
    val hiddenChromeDestinations: Set<Int> = setOf(
        R.id.nav_activation, R.id.nav_activation_success, R.id.nav_restore_prompt, R.id.nav_restore_progress
    )

    /** The screens show in the language chosen in the settings ("locale_prefs"). */
    override fun attachBaseContext(newBase: Context) {
        val language = newBase.getSharedPreferences("locale_prefs", Context.MODE_PRIVATE).getString("language", "en") ?: "en"
        val configuration = Configuration(newBase.resources.configuration).apply { setLocale(Locale(language)) }
        super.attachBaseContext(ResourcesContextWrapper(newBase, newBase.createConfigurationContext(configuration).resources))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val app = application as JalvonexFlowApplication

        val navHost = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHost.navController
        if (savedInstanceState == null) {
            val graph = navController.navInflater.inflate(R.navigation.nav_graph)
            graph.setStartDestination(startDestination(app))
            navController.setGraph(graph, null)
        }

        val header = binding.content.header
        navController.addOnDestinationChangedListener(ToolbarUpdateListener(this, header.btnToolbarBack, header.toolbarTitle))
        val tabs = binding.productManagement
        val tabDestinations = linkedMapOf<LinearLayout, Int>(
            tabs.tabHome to R.id.nav_home,
            tabs.tabHistory to R.id.nav_history,
            tabs.tabProducts to R.id.nav_product_catalog,
            tabs.tabStaff to R.id.nav_staff_management,
            tabs.tabSettings to R.id.nav_settings
        )
        for ((tab, destination) in tabDestinations) tab.setOnClickListener(NavDrawerItemListener(this, navController, destination))
        navController.addOnDestinationChangedListener(ViewSelectionListener(tabDestinations))
        binding.navView.setNavigationItemSelectedListener { item ->
            NavMenuItemListener(this, navController).onNavigationItemSelected(item).also { if (it) closeDrawer() }
        }
        header.logo.setOnClickListener(ClickDispatcher(this, navController))
        header.btnToolbarBack.setOnClickListener { navController.navigateUp() }
        header.btnToolbarMenu.setOnClickListener { binding.holder.openDrawer(GravityCompat.START) }
        // On the onboarding screens the drawer is locked closed and its button hidden, as the chrome is.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            val onboarding = destination.id in hiddenChromeDestinations
            binding.holder.setDrawerLockMode(if (onboarding) DrawerLayout.LOCK_MODE_LOCKED_CLOSED else DrawerLayout.LOCK_MODE_UNLOCKED)
            header.btnToolbarMenu.visibility = if (onboarding) View.GONE else View.VISIBLE
        }

        // The sync icon: tinted by the pending sync-queue count and whether the subscription is on.
        val container = app.container
        val pendingCounts = container.gateRepository.observeState().map { it.pendingCount }
        val subscribed = container.deviceSession.lockState.map { it !is LockedState }
        @Suppress("UNCHECKED_CAST")
        val pairUp = PendingCountContinuation(3, null) as suspend (Int, Boolean) -> Pair<Int, Boolean>
        @Suppress("UNCHECKED_CAST")
        val tint = SyncIconUpdater(header.syncStatusIcon, this, null) as suspend (Pair<Int, Boolean>) -> Unit
        lifecycleScope.launch { combine(pendingCounts, subscribed, pairUp).collect { tint(it) } }
        // The home tab's dot while a shift is open, and the lock.
        lifecycleScope.launch { container.shiftRepository.observeOpenShift().collect(StateCollector(1, binding)) }
        lifecycleScope.launch { container.deviceSession.lockState.collect(StateCollector(2, this@MainActivity)) }
    }

    private fun startDestination(app: JalvonexFlowApplication): Int {
        val credentials = app.credentialStore.prefs
        return when {
            credentials.getString("device_id", null) == null || credentials.getString("refresh_token", null) == null ->
                R.id.nav_activation
            !app.settingsRepository.prefs.getBoolean("recovery_completed", false) -> R.id.nav_restore_prompt
            else -> R.id.nav_home
        }
    }

    fun closeDrawer() {
        binding.holder.closeDrawer(GravityCompat.START)
    }

    /** The subscription is locked: the app goes back to the activation screen, which alone can lift it. */
    fun onAppLocked() {
        if (navController.currentDestination?.id == R.id.nav_activation) return
        navController.navigate(
            R.id.nav_activation, null,
            NavOptions.Builder().setPopUpTo(navController.graph.id, true).build()
        )
    }

    companion object {
        /** Navigates to a top-level screen unless it is already shown; false when it can't be reached. */
        @JvmStatic
        fun navigateSafely(navController: NavController, destinationId: Int): Boolean {
            if (navController.currentDestination?.id == destinationId) return true
            return try {
                navController.navigate(
                    destinationId, null,
                    NavOptions.Builder().setLaunchSingleTop(true).setPopUpTo(R.id.nav_home, false).build()
                )
                true
            } catch (e: IllegalArgumentException) {
                false
            }
        }
    }
}
