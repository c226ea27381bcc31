/*
 * Bundles a set of unrelated zero-argument actions into one Function0, with the type code choosing
 * which one runs. The receiver and argument are stored untyped, and each branch casts them to the
 * classes it needs. The caller must therefore pair each code with matching objects, or the cast
 * fails on invoke. Some branches build and return a value, such as a list, typography, a scroll
 * container state or a MediatorLiveData. The others act on a fragment, binding, repository or
 * callback and return Unit.
 */
package app.presentation

import android.app.Application
import android.widget.FrameLayout
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.TextStyle
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import com.google.android.gms.location.LocationCallback
import li.yapp.sdk.core.data.LocationRepository
import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTypography
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings
import li.yapp.sdk.databinding.CellValviLiaListGridBinding
import li.yapp.sdk.features.atom.presentation.view.composable.space.AtomScrollableContainerState
import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceState
import li.yapp.sdk.features.ebook.presentation.view.YLBookDetailFragment
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCell
import li.yapp.sdk.features.form2.presentation.viewmodel.DataObserver
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel
import li.yapp.sdk.features.form2.presentation.viewmodel.LayoutInfoObserver
import li.yapp.sdk.features.healthcare.presentation.view.composable.Period
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment
import li.yapp.sdk.model.YLRouteitem

class ViewActionLambda(
    private val type: Int,
    private val receiver: Any?,
    private val argument: Any?,
    ) : kotlin.jvm.internal.Lambda<Any?>(0), Function0<Any?> {
    /**
     * A null receiver or argument fails its non-null cast with NullPointerException. Any code
     * outside 0 to 12 reaches the shop branch, which requests detail for the argument string.
     */
    override fun invoke(): Any? = when (type) {
        0 -> {
            // Copies the iterable the call returns into a list, so the caller gets a snapshot.
            val owner = receiver as fb.i_2
            ((owner.q0.a as db.n_2).e.c(owner.B0, argument as La.t_2) as Iterable<*>).toList()
        }

        1 -> {
            receiver as hb.g_2
            val types = (argument as hb.k_2).n() as Iterable<*>
            ib.i_2.a
            // The receiver of the type conversion is always null here, so it fails before any type is read
            throw NullPointerException()
        }

        2 -> (receiver as ib.h_2).a((argument as hb.C_2).Z.invoke() as kb.f_2)

        3 -> {
            // A null live value counts as no items, so the result is then an empty list.
            val items = ((receiver as ib.k_2).e.value as List<hb.p0_2>?) ?: emptyList()
            val converter = argument as ib.h_2
            items.map { it.N0(converter) }
        }

        4 -> {
            val repository = receiver as LocationRepository
            // Unsubscribes the given callback from the repository's location client, so it
            // receives no further updates.
            repository.locationClient.removeLocationUpdates(argument as LocationCallback)
            Unit
        }

        5 -> {
            // Detaches the attach listener so it stops hearing about fragments attached to this
            // manager.
            val manager = receiver as FragmentManager
            val listener = argument as FragmentOnAttachListener
            manager.removeFragmentOnAttachListener(listener)
            Unit
        }

        // Calls the route callback and drops its result, so this branch always yields Unit.
        6 -> {
            (receiver as (YLRouteitem) -> Any?).invoke(argument as YLRouteitem)
            Unit
        }

        // Reads the settings state's current value at the moment of invoking, combined with the
        // given base text style.
        7 -> YappliTypography((argument as State<ApplicationDesignSettings>).value, receiver as TextStyle)

        // Builds a new container state on each invoke from the main space state and the mutable
        // bounds rectangle.
        8 -> AtomScrollableContainerState(receiver as MainSpaceState, argument as MutableState<Rect>)

        9 -> {
            // Hides the error view inside the given frame before asking the fragment to reload.
            val fragment = receiver as YLBookDetailFragment
            fragment.hideErrorView(false, argument as FrameLayout)
            fragment.reloadData()
            Unit
        }

        // Sets the favorite switch to match the cell's favorite flag.
        10 -> {
            (receiver as CellValviLiaListGridBinding).favorite.changeSwitchStatus((argument as YLValviLiaCell).isFavorite)
            Unit
        }

        // Builds a MediatorLiveData fed by two view-model sources. Each observer is handed the
        // mediator, the wrapped application and the view model, so a change in either source can
        // drive the mediator.
        11 -> {
            val mediator = MediatorLiveData<Any?>()
            val viewModel = receiver as Form2ViewModel
            val application = argument as Application

            val applicationWrapper = Gd.f_2(application)
            mediator.addSource(viewModel.data, Observer(LayoutInfoObserver(mediator, applicationWrapper, viewModel)::invoke))
            mediator.addSource(viewModel.screen, Observer(DataObserver(mediator, applicationWrapper, viewModel)::invoke))
            mediator
        }

        // Calls the period callback and drops its result, so this branch always yields Unit.
        12 -> {
            (receiver as (Period) -> Any?).invoke(argument as Period)
            Unit
        }

        else -> {
            (receiver as YLShopFragment).requestDetail(argument as String)
            Unit
        }
    }
}
