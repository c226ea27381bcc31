/*
 * Compose body for the small text button on the shop detail card. It reads the view model's design
 * config and button container visibility, and draws the button only when the visibility is 0. The
 * button shows buttonText with a walking icon. Its text, icon and background colors come from the
 * design config when set, and any missing color is passed as null. A click runs a ViewModelAction
 * on the card's view model.
 */
package app.shop.ui;

import app.actions.ViewModelAction;
import app.lambda.ComposableLambdaBase;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.f_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.composable.BasicTextButtonKt;
import li.yapp.sdk.features.shop.presentation.view.customview.YLShopDetailCard;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopDetailCardViewModel;

public final class ShopDetailCardContent extends ComposableLambdaBase implements Function2 {
    public final YLShopDetailCard card;
    public final String buttonText;

    public ShopDetailCardContent(YLShopDetailCard card, String buttonText) {
        super(2);
        this.card = card;
        this.buttonText = buttonText;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        // The second argument carries change flags, and masking with 0xb keeps bits 0, 1 and 3.
        // For example, 6 masks to 2 and may skip, while 3 masks to 3 and recomposes.
        ComposerImpl composerImpl;
        // Skip when nothing changed and the composer can skip this group.
        if ((((Number) object2).intValue() & 0xb) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            YLShopDetailCard card = this.card;
            State state = f_2.n(card.getViewModel().getDesignConfig(), composer);
            Integer visibility = (Integer) f_2.n(card.getViewModel().getButtonContainerVisibility(), composer).getValue();
            // A null visibility, or any value other than 0, leaves the body empty, so no button is
            // composed.
            if (visibility != null && visibility.intValue() == 0) {
                // The config state is read again before each color lookup, so each lookup sees its
                // current value.
                YLShopDetailCardViewModel.DesignConfig textConfig = (YLShopDetailCardViewModel.DesignConfig) state.getValue();
                MutableLiveData<Integer> buttonTextColor;
                Integer textColorValue;
                Color textColor;
                // A color is used only when the config, its LiveData and that LiveData's current
                // value are all non-null; otherwise null is passed for that color.
                if (textConfig != null && (buttonTextColor = textConfig.getButtonTextColor()) != null
                        && (textColorValue = (Integer) buttonTextColor.getValue()) != null) {
                    long color = androidx.compose.ui.graphics.a_2.b(textColorValue);
                    textColor = androidx.compose.ui.graphics.a_2.c(color);
                } else {
                    textColor = null;
                }
                Painter icon = PainterResources_androidKt.painterResource(R.drawable.ic_walk, composer, 0);
                YLShopDetailCardViewModel.DesignConfig imageConfig = (YLShopDetailCardViewModel.DesignConfig) state.getValue();
                MutableLiveData<Integer> buttonImageColor;
                Integer imageColorValue;
                Color imageColor;
                if (imageConfig != null && (buttonImageColor = imageConfig.getButtonImageColor()) != null
                        && (imageColorValue = (Integer) buttonImageColor.getValue()) != null) {
                    long color = androidx.compose.ui.graphics.a_2.b(imageColorValue);
                    imageColor = androidx.compose.ui.graphics.a_2.c(color);
                } else {
                    imageColor = null;
                }
                // The action is bound to the card's view model with kind 11.
                ViewModelAction onClick = new ViewModelAction(11, card.getViewModel());
                YLShopDetailCardViewModel.DesignConfig buttonConfig = (YLShopDetailCardViewModel.DesignConfig) state.getValue();
                MutableLiveData<Integer> buttonColor;
                Integer buttonColorValue;
                Color backgroundColor;
                if (buttonConfig != null && (buttonColor = buttonConfig.getButtonColor()) != null
                        && (buttonColorValue = (Integer) buttonColor.getValue()) != null) {
                    long color = androidx.compose.ui.graphics.a_2.b(buttonColorValue);
                    backgroundColor = androidx.compose.ui.graphics.a_2.c(color);
                } else {
                    backgroundColor = null;
                }
                // Only the text, the three colors, the icon and onClick are given values; the
                // other parameters get null, false or zero, and the trailing integers are passed
                // as they are.
                BasicTextButtonKt.SmallTextButton_QG9pRTs(null, this.buttonText, textColor, false, icon, imageColor, backgroundColor, null, 0.0F, 0L, null, onClick,
                        composer, 32768, 0, 1929);
            }
        }
        // Both branches return Unit, because Function2 has to return an object.
        return Unit.INSTANCE;
    }
}
