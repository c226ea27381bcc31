/*
 * Turns a cell's selected state into a background drawable. It takes the color for that state from
 * the cell's list appearance and wraps it in a new ColorDrawable on every call.
 */
package li.yapp.sdk.features.valvilia.presentation.model;

import android.graphics.drawable.ColorDrawable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BackgroundColorMapper extends Lambda implements Function1 {
   public final YLValviLiaCategoryChildCell cell;

   public BackgroundColorMapper(YLValviLiaCategoryChildCell cell) {
      super(1);
      this.cell = cell;
   }

   @Override
   public final Object invoke(Object selected) {
      boolean isSelected = (Boolean) selected;
      int backgroundColor = this.cell.getAppearance().getList().getBackgroundColor(isSelected);
      return new ColorDrawable(backgroundColor);
   }
}
