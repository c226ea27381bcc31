/*
 * Maps a cell's selected state to its title style from the list appearance. The cast unboxes the
 * argument, so a null value throws NullPointerException.
 */
package li.yapp.sdk.features.valvilia.presentation.model;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TitleStyleMapper extends Lambda implements Function1 {
   public final YLValviLiaCategoryChildCell cell;

   public TitleStyleMapper(YLValviLiaCategoryChildCell cell) {
      super(1);
      this.cell = cell;
   }

   @Override
   public final Object invoke(Object selected) {
      boolean isSelected = (Boolean) selected;
      return this.cell.getAppearance().getList().getTitleStyle(isSelected);
   }
}
