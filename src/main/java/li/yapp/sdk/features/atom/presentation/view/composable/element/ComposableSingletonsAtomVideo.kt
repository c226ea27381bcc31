package li.yapp.sdk.features.atom.presentation.view.composable.element

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * A class for storing singleton lambdas to be used by compose when they can be static and no
 * captures are needed. If any values are needed to be captured, recreate an equivalent object in a
 * scope where the captured values are in scope.
 *
 * @see androidx.compose.runtime.internal.ComposableLambda
 */
internal object ComposableSingletonsAtomVideoKt {
  /**
   * Lambda 1 (singleton)
   */
  internal val lambda_1: ComposableLambda = composableLambdaInstance(
      key = -599288775,
      tracked = false,
      block = @Composable { AtomVideoPreview() }
  )

  /**
   * Lambda 2 (singleton)
   */
  @Suppress("UNCHECKED_CAST")
  internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
      key = 184688284,
      tracked = false,
      block = @Composable { AtomVideoPreview() }
  ) as Function2<Composer, Int, Unit>

  /**
   * Lambda 3 (singleton)
   */
  internal val lambda_3: ComposableLambda = composableLambdaInstance(
      key = 1385837051,
      tracked = false,
      block = @Composable { AtomVideoPreview() }
  )

  /**
   * Lambda 4 (singleton)
   */
  internal val lambda_4: ComposableLambda = composableLambdaInstance(
      key = -931670028,
      tracked = false,
      block = @Composable { AtomVideoPreview() }
  )

  /**
   * Lambda 5 (singleton)
   */
  internal val lambda_5: ComposableLambda = composableLambdaInstance(
      key = -2127488563,
      tracked = false,
      block = @Composable { AtomVideoPreview() }
  )

  /**
   * Lambda 6 (singleton)
   */
  internal val lambda_6: ComposableLambda = composableLambdaInstance(
      key = 1890174625,
      tracked = false,
      block = @Composable { AtomVideoPreview() }
  )

  /**
   * Lambda 7 (singleton)
   */
  internal val lambda_7: ComposableLambda = composableLambdaInstance(
      key = 146717915,
      tracked = false,
      block = @Composable { AtomVideoPreview() }
  )

  /**
   * Lambda 8 (singleton)
   */
  internal val lambda_8: ComposableLambda = composableLambdaInstance(
      key = -309925246,
      tracked = false,
      block = @Composable { AtomVideoPreview() }
  )
}
