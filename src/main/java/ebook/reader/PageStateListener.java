/*
 * Provides three shared callbacks that the static initializer builds once, one instance per kind.
 * None of them holds mutable state, and every branch returns Unit.
 */
package ebook.reader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared callbacks picked by kind: 0 accepts a Number and ignores it; 1 and 2 accept a
 * BookReaderPageState and only pass it to Intrinsics.checkNotNullParameter with the name "it".
 */
public final class PageStateListener extends kotlin.jvm.internal.Lambda implements Function1 {
    public static final PageStateListener NO_OP_INT_CALLBACK;
    public static final PageStateListener PAGE_STATE_LISTENER;
    public static final PageStateListener PAGE_STATE_SINK;
    /**
     * The static initializer uses 0, 1 or 2; any other value falls to the default branch and
     * behaves like 2.
     */
    public final int kind;

    static {
        NO_OP_INT_CALLBACK = new PageStateListener(0);
        PAGE_STATE_LISTENER = new PageStateListener(1);
        PAGE_STATE_SINK = new PageStateListener(2);
    }

    public PageStateListener(int n) {
        super(1);
        this.kind = n;
    }

    @Override
    public final Object invoke(Object p0) {
        var kind = this.kind;
        switch (kind) {
            case 0:
                ((Number) p0).intValue();
                return Unit.INSTANCE;
            case 1:
                // A value that is not a BookReaderPageState throws ClassCastException here. A null
                // passes the cast and then fails checkNotNullParameter.
                var it = (BookReaderPageState) p0;
                // The inner switch makes the same check in both branches, so kind 1 and kind 2
                // behave identically.
                switch (kind) {
                    case 1:
                        Intrinsics.checkNotNullParameter(it, "it");
                        break;
                    default:
                        Intrinsics.checkNotNullParameter(it, "it");
                }
                return Unit.INSTANCE;
            default:
                var it2 = (BookReaderPageState) p0;
                switch (kind) {
                    case 1:
                        Intrinsics.checkNotNullParameter(it2, "it");
                        break;
                    default:
                        Intrinsics.checkNotNullParameter(it2, "it");
                }
                return Unit.INSTANCE;
        }
    }
}
