package li.yapp.sdk.core.presentation.view.interfaces

import android.view.View
import android.view.ViewGroup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import li.yapp.sdk.core.presentation.util.YLNavigationBar

/**
 * Both members have default getters, so an implementer that overrides nothing gets an empty View
 * bar that never overlaps content. Each read of a default getter builds a new MutableStateFlow, so
 * values set on one read are not seen by the next.
 */
interface ActionBarCustomize {
    /**
     * ActionBarのカスタマイズに関するアクションを提供します。
     * 具体的には、ActionBarのレイアウト作成と、コンテンツLayoutとの重なりの有無が含まれる。
     *
     * Note: 本インターフェースを実装する際の注意点:
     * 各関数の戻り値は、StateFlowなど、適当な__Flowインスタンスを返すことができます。
     * ただし、対象のクラスのライフサイクルに従う場合、ライフサイクル上で有意な処理を行わないようにする必要があります。
     *
     * 悪い例:
     * ```kotlin
     * class MyFragment : Fragment(), ActionBarCustomize {
     *     override val customActionBarCreator : Flow<(ViewGroup, List<YLNavigationBar.NavigationBarButtonData>) -> View>
     *       get() = flow {
     *             val menuData = fetchMenuDataFromNetwork()
     *             val theme = fetchThemeFromNetwork()
     *             val customLayout = NavigationBarFrameLayout(this).apply { applyData(menuData, theme) }
     *             emit { parent, data -> customLayout }
     *         }
     * }
     * ```
     * この例では、flow{}の中で、data fetchが発生していますが、マライフサイクル上、customActionBarCreatorは最初の1回しか呼ばれないが、
     * onViewCreatedの「有意」な処理として、ThemeやmenuDataのfetchが発生してしまっているため、悪い例となります。
     * より好ましい例としては
     * ```kotlin
     * class MyFragment : Fragment() {
     *     private val _customActionBarCreator = MutableStateFlow<(ViewGroup, List<YLNavigationBar.NavigationBarButtonData>) -> View>(ActionBarCustomize.defaultActionBarCreator) {
     *          override val customActionBarCreator get() = _customActionBarCreator
     *
     *          override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
     *              super.onViewCreated(view, savedInstanceState)
     *              viewLifecycleOnwer.lifecycleScope.launch {
     *                  val menuData = fetchMenuDataFromNetwork()
     *                  val theme = fetchThemeFromNetwork()
     *                  _customActionBarCreator.value = {
     *                      parent, data ->
     *                          val customLayout = NavigationBarFrameLayout(this@MyFragment).apply { applyData(menuData, theme) }
     *                          customLayout
     *                  }
     *              }
     *          }
     *     }
     * }
     * ```
     * のように、MutableStateFlowを使用して、初期化処理はonViewCreatedで行い、その中でメニューメテータをフェッチし、
     * customActionBarCreatorを変更することで、ライフサイクルに沿った挙動が可能です。
     *
     */
    val customActionBarCreator: Flow<(ViewGroup, List<YLNavigationBar.NavigationBarButtonData>) -> View>
        get() = MutableStateFlow(ActionBarCustomize.defaultActionBarCreator)

    /**
     * ActionBarがコンテンツと重なる必要があるかどうか。
     */
    val needsActionBarOverlap: Flow<Boolean> get() = MutableStateFlow(false)
    companion object {
        // The button data is ignored and an empty View is built with the parent's context. This is
        // also what observeActionBarCustomize passes to owners that do not implement
        // ActionBarCustomize.
        val defaultActionBarCreator: ((ViewGroup, List<YLNavigationBar.NavigationBarButtonData>) -> View) = { parent, _ -> View(parent.context) }
    }
}
