package li.yapp.sdk.features.catalog.data

import li.yapp.sdk.features.catalog.data.api.CatalogJSON
import li.yapp.sdk.features.catalog.domain.entity.Catalog

/** Turns a catalogue feed into the catalogue that the screens show (entries without a title are left out). */
class CatalogMapper {
    fun mapToEntity(json: CatalogJSON): Catalog =
        Catalog(json.feed.title, json.feed.entry.filter { it.title.isNotEmpty() })
}
