/*
 * Maps a category cell's selected state to a View visibility for its arrow icon.
 */
package li.yapp.sdk.features.valvilia.presentation.model;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ArrowVisibilityMapper extends Lambda implements Function1 {
   public final YLValviLiaCategoryChildCell cell;

   public ArrowVisibilityMapper(YLValviLiaCategoryChildCell cell) {
      super(1);
      this.cell = cell;
   }

   @Override
   public final Object invoke(Object selected) {
      boolean isSelected = (Boolean) selected;
      int visibility;
      // The icon is INVISIBLE only for an unselected category with no children, so it still keeps
      // its layout space; every other case is VISIBLE.
      if (this.cell.getCategory().getChildren().isEmpty() && !isSelected) {
         visibility = android.view.View.INVISIBLE;
      } else {
         visibility = android.view.View.VISIBLE;
      }

      return visibility;
   }
}
