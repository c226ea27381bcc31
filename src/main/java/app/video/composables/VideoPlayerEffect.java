package app.video.composables;

import android.net.Uri;

import kotlin.jvm.internal.Lambda;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

import li.yapp.sdk.features.video.presentation.view.composable.VideoPlayerDisposal;
import li.yapp.sdk.features.video.presentation.view.composable.VideoPlayerListener;

import kotlin.jvm.internal.Intrinsics;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import y2.ExoPlayerThread;

/**
 * DisposableEffect body. It loads uri into the player, adds a listener and sets play-when-ready,
 * then calls prepare(). It returns the object run on dispose.
 */
public final class VideoPlayerEffect extends Lambda implements Function1 {
    public final Function1 onEvent;
    public final MutableState playerHolder;
    public final boolean playWhenReady;
    public final Player player;
    public final MutableState effectState;
    public final MutableState visibleState;
    public final Uri uri;

    public VideoPlayerEffect(Player player, Uri uri, boolean playWhenReady, Function1 onEvent, MutableState playerHolder, MutableState effectState, MutableState visibleState) {
        super(1);
        this.player = player;
        this.uri = uri;
        this.playWhenReady = playWhenReady;
        this.onEvent = onEvent;
        this.playerHolder = playerHolder;
        this.effectState = effectState;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object p1) {
        DisposableEffectScope disposableEffectScope = (DisposableEffectScope) p1;
        Intrinsics.checkNotNullParameter(disposableEffectScope, "$this$DisposableEffect");
        MediaItem mediaItem = MediaItem.fromUri(this.uri);
        ImmutableList mediaItems = ImmutableList.of(mediaItem);
        ExoPlayer exoPlayer = (ExoPlayer) this.player;
        // The thread check runs first, before the media list is built and handed to setMediaItems.
        ExoPlayerThread.a0(exoPlayer);
        ArrayList arrayList = new ArrayList();
        int index = 0;
        // Copies the entries in order; setMediaItems then receives the whole list and makes the
        // media sources with the player's own factory.
        while (index < mediaItems.size()) {
            arrayList.add((MediaItem) mediaItems.get(index));
            index++;
        }
        exoPlayer.setMediaItems(arrayList);
        // A new listener is added on every run of the effect. The dispose object gets the same
        // player and effectState.
        exoPlayer.addListener(new VideoPlayerListener(this.player, this.onEvent, this.playerHolder, this.effectState));
        // The non-short-circuit OR always reads the visible flag, even when playWhenReady is
        // already true. Either being true passes true to setPlayWhenReady.
        exoPlayer.setPlayWhenReady(this.playWhenReady | (Boolean) this.visibleState.getValue());
        exoPlayer.prepare();
        return new VideoPlayerDisposal(this.player, this.effectState);
    }
}
