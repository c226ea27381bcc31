/*
 * Maps a cell's selected state to its title color by asking the list appearance for that state.
 * The argument must be a Boolean, or the cast fails.
 */
package li.yapp.sdk.features.valvilia.presentation.model;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TitleColorMapper extends Lambda implements Function1 {
   public final YLValviLiaCategoryChildCell cell;

   public TitleColorMapper(YLValviLiaCategoryChildCell cell) {
      super(1);
      this.cell = cell;
   }

   @Override
   public final Object invoke(Object selected) {
      boolean isSelected = (Boolean) selected;
      return this.cell.getAppearance().getList().getTitleColor(isSelected);
   }
}
