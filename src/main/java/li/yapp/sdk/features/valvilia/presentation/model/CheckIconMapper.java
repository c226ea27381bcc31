/*
 * Picks the icon drawable resource for a category cell from its selected state.
 */
package li.yapp.sdk.features.valvilia.presentation.model;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.R;

public final class CheckIconMapper extends Lambda implements Function1 {
   public final YLValviLiaCategoryChildCell cell;

   public CheckIconMapper(YLValviLiaCategoryChildCell cell) {
      super(1);
      this.cell = cell;
   }

   @Override
   public final Object invoke(Object selected) {
      boolean isSelected = (Boolean) selected;
      int iconRes;
      // Only a selected leaf gets the check. A selected cell with children gets the arrow, and an
      // unselected leaf also gets the arrow, which ArrowVisibilityMapper then hides.
      if (isSelected && this.cell.getCategory().getChildren().isEmpty()) {
         iconRes = R.drawable.ic_check;
      } else {
         iconRes = R.drawable.ic_arrow_right;
      }

      return iconRes;
   }
}
