package li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import li.yapp.sdk.features.atom.domain.entity.appearance.item.PointCardItemAppearance
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomText
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import li.yapp.sdk.features.point2.domain.value.CodeType

/**
 * The accessory text of a point card, in its text appearance.
 */
@Composable
internal fun AccessoryTextContent(item: PointCardBlockViewBlueprint.AccessoryText) {
    AtomText(
        modifier = Modifier.fillMaxWidth(),
        appearance = item.appearance.text,
        text = item.text,
    )
}

/**
 * The error message of a point card, centred in the error's text colour.
 */
@Composable
internal fun PointCardErrorContent(blueprint: PointCardBlockViewBlueprint.Item.Error) {
    Text(
        text = blueprint.message,
        modifier = Modifier.fillMaxWidth(),
        color = Color(blueprint.textColor),
        fontSize = 14.sp,
        textAlign = TextAlign.Center,
    )
}

/**
 * A point card that needs a login: its message, with the card's accessory text below.
 */
@Composable
internal fun PointCardNoLogin(modifier: Modifier, item: PointCardBlockViewBlueprint.Item.NoLogin, atomInterface: AtomInterface) {
    Column(modifier = modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(text = item.message, modifier = Modifier.fillMaxWidth().padding(vertical = 24.dp), fontSize = 14.sp, textAlign = TextAlign.Center)
        item.accessoryText?.let { AccessoryText(it) }
    }
}

/**
 * The card's code as a barcode of its type (with the code as a caption), and its accessory text.
 */
@Composable
internal fun PointCardBarcode(modifier: Modifier, item: PointCardBlockViewBlueprint.Item.Barcode, atomInterface: AtomInterface) {
    Column(modifier = modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        Barcode(Modifier.fillMaxWidth(), item.code, item.codeType, PointCardItemAppearance.Size.Medium, false)
        item.accessoryText?.let { AccessoryText(it) }
    }
}

/**
 * The card's code as a QR code (without a caption), and its accessory text.
 */
@Composable
internal fun PointCardQRCode(modifier: Modifier, item: PointCardBlockViewBlueprint.Item.QRCode, atomInterface: AtomInterface) {
    Column(modifier = modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        Barcode(Modifier.fillMaxWidth(), item.code, CodeType.QR, PointCardItemAppearance.Size.Large, true)
        item.accessoryText?.let { AccessoryText(it) }
    }
}
