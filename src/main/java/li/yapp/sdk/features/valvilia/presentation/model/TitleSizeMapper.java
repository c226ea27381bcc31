/*
 * Maps a cell's selected state to a title size read from the cell's list appearance. The argument
 * is unboxed from Boolean, so a null value throws NullPointerException.
 */
package li.yapp.sdk.features.valvilia.presentation.model;

import android.content.res.Resources;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchSelectionAppearance;

public final class TitleSizeMapper extends Lambda implements Function1 {
   public final YLValviLiaCategoryChildCell cell;

   public TitleSizeMapper(YLValviLiaCategoryChildCell cell) {
      super(1);
      this.cell = cell;
   }

   @Override
   public final Object invoke(Object selected) {
      boolean isSelected = (Boolean) selected;
      SearchSelectionAppearance.List list = this.cell.getAppearance().getList();
      // Resources are taken from the cell's application context and passed in, so the appearance
      // can resolve the size for the given state.
      Resources resources = this.cell.getApplicationContext().getResources();
      return list.getTitleSize(resources, isSelected);
   }
}
