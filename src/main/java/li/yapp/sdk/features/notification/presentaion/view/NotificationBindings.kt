package li.yapp.sdk.features.notification.presentaion.view

import android.view.LayoutInflater
import android.view.ViewGroup
import li.yapp.sdk.R
import li.yapp.sdk.databinding.CellNotificationBinding
import li.yapp.sdk.databinding.CellNotificationBindingImpl
import li.yapp.sdk.databinding.DialogNotificationBinding
import li.yapp.sdk.databinding.DialogNotificationBindingImpl

/**
 * Inflates the notification screens' data bindings. DataBindingUtil finds a binding through the
 * module's binder mapper (li.yapp.sdk.DataBinderMapperImpl); while that mapper is not part of the
 * program it finds none, and the generated binding is then made on the inflated layout directly.
 */
internal object NotificationBindings {
    fun cell(inflater: LayoutInflater, parent: ViewGroup?): CellNotificationBinding =
        CellNotificationBinding.inflate(inflater, parent, false)
            ?: CellNotificationBindingImpl(null, inflater.inflate(R.layout.cell_notification, parent, false))

    fun dialog(inflater: LayoutInflater, parent: ViewGroup?): DialogNotificationBinding =
        DialogNotificationBinding.inflate(inflater, parent, false)
            ?: DialogNotificationBindingImpl(null, inflater.inflate(R.layout.dialog_notification, parent, false))
}
