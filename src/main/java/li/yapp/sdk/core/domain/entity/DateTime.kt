package li.yapp.sdk.core.domain.entity

import java.util.Date
import javax.inject.Inject

/** The clock the review rules read: date is now. */
class DateTime @Inject constructor() {
    val date: Date
        get() = Date()
}
