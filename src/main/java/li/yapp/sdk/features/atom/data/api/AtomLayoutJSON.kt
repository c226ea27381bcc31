package li.yapp.sdk.features.atom.data.api

import com.google.gson.annotations.SerializedName

/**
 * An atom page's layout as the backend sends it: the page's spaces, their groups and the groups'
 * blocks, each with an id and a type (a carousel or horizontal scroll lists its items, blocks
 * themselves). What the blocks show is in the page's properties
 * ([propertiesUrl], see [AtomPropertyJSON]); a block with live data names its [DataSource].
 */
data class AtomLayoutJSON(
    @SerializedName("properties_url") val propertiesUrl: String? = null,
    @SerializedName("layout") val layout: Layout? = null,
) {
    data class Layout(
        @SerializedName("page") val page: Page? = null,
    ) {
        data class Page(
            @SerializedName("id") val id: String? = null,
            @SerializedName("type") val type: String? = null,
            @SerializedName("spaces") val spaces: List<Space>? = null,
        ) {
            data class Space(
                @SerializedName("id") val id: String? = null,
                @SerializedName("type") val type: String? = null,
                @SerializedName("groups") val groups: List<Group>? = null,
            ) {
                data class Group(
                    @SerializedName("id") val id: String? = null,
                    @SerializedName("type") val type: String? = null,
                    @SerializedName("blocks") val blocks: List<Block>? = null,
                ) {
                    data class Block(
                        @SerializedName("id") val id: String? = null,
                        @SerializedName("type") val type: String? = null,
                        @SerializedName("data_source") val dataSource: DataSource? = null,
                        @SerializedName("items") val items: List<Block>? = null,
                    ) {
                        /** Where the block's live data is asked for (its query names page_id and block_id). */
                        data class DataSource(
                            @SerializedName("url") val url: String = "",
                        )
                    }
                }
            }
        }
    }
}
