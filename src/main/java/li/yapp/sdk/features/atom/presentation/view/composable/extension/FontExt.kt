package li.yapp.sdk.features.atom.presentation.view.composable.extension

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontWeight
import li.yapp.sdk.features.atom.domain.entity.appearance.Font

// Compose font style values: 0 is normal, 1 is italic.
internal val Font.fontStyle: Int
    get() = when (typeface) {
        // Typeface values not listed here fall back to a normal, non-italic style.
        Typeface.NORMAL -> 0
        Typeface.BOLD -> 0
        Typeface.ITALIC -> 1
        Typeface.BOLD_ITALIC -> 1
        else -> 0
    }

/**
 * Only Typeface.BOLD and Typeface.BOLD_ITALIC give bold weight. Every other value, including unknown ones,
 * gives normal weight.
 */
internal val Font.fontWeight: FontWeight
    get() = when (typeface) {
        Typeface.NORMAL -> FontWeight.Normal
        Typeface.BOLD -> FontWeight.Bold
        Typeface.ITALIC -> FontWeight.Normal
        Typeface.BOLD_ITALIC -> FontWeight.Bold
        else -> FontWeight.Normal
    }
