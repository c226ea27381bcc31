/*
 * Renders a scrollable more-menu list of route items from the view model's item flow, inside the
 * app theme. MoreScreen collects viewModel.items and sends each row click back to
 * viewModel.onItemClick. MoreList draws one MoreItem per entry with a divider under it. MoreItem
 * lays out an optional icon and a single-line title in a clickable row. Colors and typography come
 * from the LocalYappliColors and LocalYappliTypography composition locals, and each entry point
 * and preview wraps its content in YappliTheme.
 */
package li.yapp.sdk.core.presentation.view.composable

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.composable.theme.LocalYappliColors
import li.yapp.sdk.core.presentation.view.composable.theme.LocalYappliTypography
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme
import li.yapp.sdk.core.presentation.viewmodel.YLMoreViewModel
import li.yapp.sdk.model.YLRouteitem
import li.yapp.sdk.model.gson.YLContent

@Composable
fun MoreScreen(viewModel: YLMoreViewModel) {
    YappliTheme {
        MoreList(
            modifier = Modifier.fillMaxSize(),
            list = viewModel.items.collectAsState(initial = emptyList()).value,
            onItemClick = { item ->
                viewModel.onItemClick(item)
            }
        )
    }
}

@Composable
internal fun MoreList(
    modifier: Modifier,
    list: List<YLRouteitem>,
    onItemClick: (YLRouteitem) -> Unit
) {
    val colors = LocalYappliColors.current
    LazyColumn {
        // Rows have no key, so row identity follows list position. The divider's 1.toDp() turns
        // one physical pixel into dp at the current density, for example about 0.33dp at density
        // 3, so the line stays one pixel thick on any screen.
        items(list) { routeitem ->
            MoreItem(modifier, routeitem) { onItemClick(routeitem) }
            // Divider one pixel high
            Divider(
                modifier = Modifier.height(with(LocalDensity.current) { 1.toDp() }),
                color = colors.listDividerColor
            )
        }
    }
}

@Composable
private fun MoreItem(modifier: Modifier, routeitem: YLRouteitem, onClick: () -> Unit) {
    // Modifier order matters here: background and clickable come before padding, so the fill color
    // and the touch area cover the 16dp by 14dp padding as well as the content.
    Row(
        modifier = modifier
            .background(LocalYappliColors.current.listCellBackground)
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon and its 10dp gap appear only when iconVisibility equals View.VISIBLE. Both
        // INVISIBLE and GONE drop them, and the title then starts at the padding edge.
        if (routeitem.iconVisibility == View.VISIBLE) {
            MoreItemIcon(item = routeitem)
            Spacer(modifier = Modifier.width(10.dp))
        }
        // weight(1F) gives the title whatever width the icon leaves, so a long title is ellipsized
        // instead of overflowing the row. A null title shows as an empty string.
        MoreItemTitle(modifier = Modifier.weight(1F), text = routeitem.title ?: "")
    }
}

@Composable
fun MoreItemIcon(item: YLRouteitem) {
    val colors = LocalYappliColors.current
    // A non-null, non-empty iconUrl selects a Coil painter that loads the image at its original
    // size and fits it into the 24dp box. A null or empty URL falls back to the drawable resource
    // id in item.icon.
    val painter = item.iconUrl.takeIf { it?.isNotEmpty() == true }?.let {
        val context = LocalContext.current
        val image = ImageRequest.Builder(context)
            .data(item.iconUrl)
            .size(Size.ORIGINAL)
            .build()
        rememberAsyncImagePainter(model = image, contentScale = ContentScale.Fit)
    } ?: painterResource(id = item.icon)

    // The tint is Color.Unspecified, which keeps the image's own colors, only when the entry's
    // content filter type is YLContent.Filter.NONE. A null entry or content, or any other filter,
    // tints the icon with listCellIcon.
    Icon(
        painter = painter,
        contentDescription = "",
        modifier = Modifier
            .size(24.dp),
        tint = if (item.entry?.content?.filterType == YLContent.Filter.NONE) Color.Unspecified else colors.listCellIcon
    )
}

@Composable
fun MoreItemTitle(modifier: Modifier, text: String) {
    val typography = LocalYappliTypography.current
    Text(
        text,
        modifier = modifier,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = typography.listCellTitle
    )
}

@Preview
@Composable
fun PreviewMoreList() {
    YappliTheme {
        // The single preview item has a drawable icon and no iconUrl, so any icon drawn comes from
        // the resource branch.
        MoreList(
            modifier = Modifier,
            list = listOf(
                YLRouteitem().apply {
                    icon = R.drawable.ic_yl_download
                    title = "メニューです"
                }
            ),
            onItemClick = {}
        )
    }
}

@Preview
@Composable
fun PreviewMoreItem() {
    YappliTheme {
        YLRouteitem().let {
            it.icon = R.drawable.ic_yl_download
            // This row copies MoreItem's modifiers and spacing. It draws the icon without checking
            // iconVisibility and sets no vertical alignment.
            Row(modifier = Modifier
                .background(LocalYappliColors.current.listCellBackground)
                .clickable {
                }
                .padding(vertical = 14.dp, horizontal = 16.dp)) {
                MoreItemIcon(item = it)
                Spacer(modifier = Modifier.width(10.dp))
                MoreItemTitle(modifier = Modifier, "メニューです")
            }
        }
    }
}

@Preview
@Composable
fun PreviewMoreItemIcon() {
    YappliTheme {
        MoreItemIcon(
            item = YLRouteitem().apply {
                icon = R.drawable.ic_yl_download
                title = "メニューです"
            }
        )
    }
}

@Preview
@Composable
fun PreviewMoreItemTitle() {
    YappliTheme {
        MoreItemTitle(modifier = Modifier, "メニューです")
    }
}
