/*
 * Splits one packed long into two ints and hands them to BookListKt accessors with the offsetX and
 * offsetY delegates.
 */
package ebook.reader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import li.yapp.sdk.features.ebook.presentation.view.composable.BookListKt;

public final class PdfOffsetCallback extends kotlin.jvm.internal.Lambda implements Function1 {
  public final l0.f0_2 $offsetX$delegate;
  public final l0.f0_2 $offsetY$delegate;

  public PdfOffsetCallback(l0.f0_2 offsetX, l0.f0_2 offsetY) {
    super(1);
    this.$offsetX$delegate = offsetX;
    this.$offsetY$delegate = offsetY;
  }

  @Override
  public final Object invoke(Object value) {
    // The packed value holds x in the high 32 bits and y in the low 32 bits
    long packedValue = ((k1.j_2) value).a;
    // For example, 0x0000000A00000014 gives x 10 and y 20; a low half of 0xFFFFFFFF still casts to
    // -1, so negative offsets survive.
    BookListKt._access$PdfContent$lambda$8(this.$offsetX$delegate, (int) (packedValue >> 32));
    BookListKt._access$PdfContent$lambda$11(this.$offsetY$delegate, (int) (packedValue & 4294967295L));
    return Unit.INSTANCE;
  }
}
