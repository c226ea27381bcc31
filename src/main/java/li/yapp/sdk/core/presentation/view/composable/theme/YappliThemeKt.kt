/*
 * Wraps content in MaterialTheme and provides the design settings, colors and typography as
 * composition locals. In previews the settings are a fixed variant; otherwise they come from a use
 * case's flow, reached through a Hilt entry point on the application context. Colors and
 * typography are derived states, so they are rebuilt whenever the settings state changes.
 */
@file:JvmName("YappliThemeKt")

package li.yapp.sdk.core.presentation.view.composable.theme

import androidx.compose.material.Colors
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import dagger.hilt.EntryPoints
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings
import li.yapp.sdk.core.presentation.view.composable.local.LocalApplicationDesignSettings
import li.yapp.sdk.core.presentation.view.dialog.isInPopup
import li.yapp.sdk.di.ApplicationEntryPoint

/**
 * Preview settings are the defaults with the list background and divider set to opaque black and
 * the shadow set to opaque white.
 */
private val defaultDesignSettings = ApplicationDesignSettings.default.run {
    var settings = this
    settings = settings.copy(
        list = settings.list.copy(
            backgroundColor = 0xFF_00_00_00.toInt(),
            shadowColor = 0xFF_FF_FF_FF.toInt(),
            dividerColor = 0xFF_00_00_00.toInt()
        )
    )
    settings
}

@Suppress("LongMethod")
@Composable
fun YappliTheme(
    colors: Colors = MaterialTheme.colors.copy(
        primary = Color(LocalContext.current.getColor(R.color.primary_color))
    ),
    // content body
    content: @Composable () -> Unit
) {
    // プレビュー時は固定のデザイン設定を使う
    val isInspectionMode = LocalInspectionMode.current
    val applicationDesignSettingsState = if (isInspectionMode) {
        remember {
            mutableStateOf(defaultDesignSettings)
        }
    } else {
        val context = LocalContext.current.applicationContext
        val entryPoint = EntryPoints.get(context, ApplicationEntryPoint::class.java)
        // ApplicationDesignSettings.default is used until the flow first emits, and each emission
        // recomposes every reader of this state.
        entryPoint.applicationDesignSettingsUseCase.observe().collectAsState(
            initial = ApplicationDesignSettings.default
        )
    }

    val textStyle = LocalTextStyle.current
    // The derived state rebuilds the typography when the settings change. The textStyle, however,
    // is captured once by the keyless remember.
    val yappliTypography by remember {
        derivedStateOf {
            YappliTypography(
                applicationDesignSettings = applicationDesignSettingsState.value,
                defaultTextStyle = textStyle,
            )
        }
    }

    val view = LocalView.current
    val yappliColors by remember {
        // findFragment throws when the view is not attached to a fragment, and that case falls
        // through as null. The lookup runs only once, inside remember. A fragment in a popup gets
        // a transparent loading background; every other case gets black at 40% alpha.
        val fragment = try {
            view.findFragment<Fragment>()
        } catch (exception: Exception) {
            // Fragment に紐づかない View の場合
            null
        }
        val loadingScreenColor = if (fragment != null && fragment.isInPopup()) {
            Color.Transparent
        } else {
            Color.Black.copy(alpha = 0.4f)
        }
        derivedStateOf {
            YappliColors(
                applicationDesignSettings = applicationDesignSettingsState.value,
                loadingScreenBackground = loadingScreenColor
            )
        }
    }

    // The settings are provided as the current state value, and the colors and typography come
    // from their derived states.
    CompositionLocalProvider(
        LocalApplicationDesignSettings provides applicationDesignSettingsState.value,
        LocalYappliColors provides yappliColors,
        LocalYappliTypography provides yappliTypography
    ) {
        MaterialTheme(colors = colors, content = content)
    }
}
