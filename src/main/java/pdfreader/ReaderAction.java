/*
 * A no-argument lambda whose behaviour is picked by the action code given at construction: code 0
 * parses an entry from the activity intent and returns a String, and every other code runs
 * performAction and returns Unit. ErrorContent builds instances with codes 1 to 4 for its reload
 * and close buttons.
 */
package pdfreader;

import android.os.BaseBundle;

import kotlin.jvm.internal.Lambda;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import li.yapp.sdk.core.util.YLGsonUtil;
import li.yapp.sdk.features.ebook.presentation.view.YLPdfJsReaderActivity;
import li.yapp.sdk.model.gson.YLEntry;

public final class ReaderAction extends Lambda implements Function0 {
    public final int action;
    public final YLPdfJsReaderActivity activity;

    public ReaderAction(YLPdfJsReaderActivity activity, int action) {
        super(0);
        this.action = action;
        this.activity = activity;
    }

    // 1 reloads the document, every other action closes the reader.
    public final void performAction() {
        int action = this.action;
        YLPdfJsReaderActivity activity = this.activity;
        switch (action) {
            case 1:
                // Reloading asks the view model to fetch data again from the activity's API URL;
                // the activity stays open.
                activity.getViewModel().loadData(activity.getApiUrl());
                return;
            case 2:
                activity.finish();
                return;
            case 3:
                activity.finish();
                return;
            default:
                activity.finish();
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.action) {
            case 0:
                // Reads the href of the first link of the entry passed in the intent.
                BaseBundle extras = this.activity.getIntent().getExtras();
                Gson gson = YLGsonUtil.gson();
                String entryJson;
                // A missing extras bundle or a missing entry key both fall back to an empty JSON
                // string before parsing.
                if (extras == null || (entryJson = extras.getString("entry")) == null) {
                    entryJson = "";
                }
                // With a non-null Gson instance the parse goes through
                // GsonInstrumentation.fromJson; the plain fromJson branch is taken only otherwise.
                return ((YLEntry) (!(gson instanceof Gson) ? gson.fromJson(entryJson, YLEntry.class) : GsonInstrumentation.fromJson(gson, entryJson, YLEntry.class))).link.get(0).href;
            case 1:
                performAction();
                return Unit.INSTANCE;
            case 2:
                performAction();
                return Unit.INSTANCE;
            case 3:
                performAction();
                return Unit.INSTANCE;
            default:
                performAction();
                return Unit.INSTANCE;
        }
    }
}
