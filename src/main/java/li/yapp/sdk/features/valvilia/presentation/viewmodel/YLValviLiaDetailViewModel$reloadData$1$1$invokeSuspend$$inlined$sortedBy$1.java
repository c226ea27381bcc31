package li.yapp.sdk.features.valvilia.presentation.viewmodel;

import java.util.Comparator;
import li.yapp.sdk.features.valvilia.domain.entity.components.ProductDetailInfo;

/** The comparator of the detail's images sortedBy { it.order } (the compiled form of an inlined sortedBy). */
public final class YLValviLiaDetailViewModel$reloadData$1$1$invokeSuspend$$inlined$sortedBy$1<T> implements Comparator<T> {
  @Override
  public final int compare(T a, T b) {
    return Integer.compare(((ProductDetailInfo.Image) a).getOrder(), ((ProductDetailInfo.Image) b).getOrder());
  }
}
