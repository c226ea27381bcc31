package li.yapp.sdk.features.freelayout.data

import li.yapp.sdk.model.gson.YLLink

/** What a free layout cell asks of its screen: open a link. */
interface YLBioCallback {
    fun redirect(link: YLLink)
}
