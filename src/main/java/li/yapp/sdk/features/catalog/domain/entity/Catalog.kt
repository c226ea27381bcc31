package li.yapp.sdk.features.catalog.domain.entity

import li.yapp.sdk.features.catalog.data.api.CatalogJSON

/** A catalogue as the screens show it: its title and its products (rows, for a product's detail). */
data class Catalog(
    val title: String,
    val entries: List<CatalogJSON.Entry>,
)
