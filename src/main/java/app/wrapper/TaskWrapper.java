/*
 * Bundles many unrelated callback roles into one class: the int kind picks the role and target
 * holds the object that role acts on. Each method casts target to the type its role expects, so a
 * method works only on an instance built for that role; any other instance fails with a
 * ClassCastException. The kind-only constructor creates a default target, and other constructors
 * build audio attributes, a gesture detector or a Parcelable class check. onComplete and
 * requestLastLocation switch on kind; the remaining methods cover Lottie cache files, camera
 * options, RecyclerView notifications, measurement logging, billing results and capture-session
 * cleanup.
 */
package app.wrapper;

import account.AccountRequest;

import accessibility.AppContext;
import accessibility.NodeInfo;
import accessibility.ViewCommand;

import actions.PendingAction;

import androidx.activity.result.ActivityResult;
import activityresult.ActivityResultHandler;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.hardware.camera2.CaptureRequest;
import android.location.Location;
import android.media.AudioAttributes;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.util.Log;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.recyclerview.widget.R0_2;
import androidx.recyclerview.widget.a0_2;
import androidx.recyclerview.widget.a1;
import androidx.recyclerview.widget.b1_2;
import androidx.recyclerview.widget.c0_2;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.n0_2;
import androidx.viewpager2.widget.ViewPager2;

import billing.ProxyBillingActivityV2;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResult;

import binder.ParcelWriter;
import binder.ServiceProxy;

import androidx.camera.camera2.impl.Camera2ImplConfig;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.OptionsBundle;

import camerasession.CaptureSession;
import camerasession.EnumOrdinals;
import camerasession.SessionRepository;

import kotlin.jvm.internal.Intrinsics;

import com.airbnb.lottie.network.FileExtension;
import com.bumptech.glide.g_2;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.play_billing.q_2;
import com.google.android.gms.oss.licenses.OssLicensesActivity;
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CompletableDeferred;

import futures.FutureListener;

import gesture.GestureDetectorWrapper;

import gmsapi.LocationCallbackRequest;

import gmsclient.ApiClientHandle;
import gmsclient.ConnectionInfo;
import gmsclient.ServiceClient;
import gmsclient.TelemetryPayload;

import holder.ValueHolder;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;

import li.yapp.sdk.R;
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchDrillDownInfo;
import li.yapp.sdk.support.YLFirebase;

import licensedata.ParcelSourceData;

import licenselist.LicenseListAdapter;

import lifecycle.Delegate;
import lifecycle.DelegateHolder;

import loader.ByteArrayConverter;

import locationrequest.LocationResultCallback;
import locationrequest.TimedFlagData;

import measurement.LevelSwitchMap;
import measurement.LogChannel;
import measurement.MeasurementService;

import androidx.media3.common.util.Util;

import media.CapturePolicySetter;
import media.SpatializationSetter;

import paging.PagerHost;

import parcel.LocationClient;
import parcel.LocationServiceProxy;
import parcel.Parcels;

import parcel2.ParcelReader;

import profile.ResultListener;

import quirks.CaptureQuirk;
import quirks.DeviceQuirks;

import resourceloader.PackageResourceLoader;

import strings.JoinUtils;

import app.tagmanager.MeasurementEvent;
import tagmanager.DisplayState;
import app.tagmanager.ImageTaskHolder;
import tagmanager.PackageResources;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import telemetry.TelemetryClient;
import telemetry.TelemetryServiceProxy;

import uiwidget.ItemClickHandler;
import uiwidget.PendingFetch;
import uiwidget.WidgetCallback;

/**
 * Every listed interface is implemented at once, but a given instance serves only the role its
 * constructor set up, so callers must pair the interface they use with a matching kind and target.
 */
public class TaskWrapper implements WidgetCallback, PendingFetch, FutureListener, ByteArrayConverter, ViewCommand, ActivityResultHandler, ResultListener, LocationCallbackRequest, OnCompleteListener, a0_2, n0_2, R0_2, ListUpdateCallback {
    // Selects which of the merged roles this instance plays; target is the object that role works on.
    public int kind;
    /**
     * Final, so the role's object is fixed for the instance's lifetime, while kind stays public
     * and writable.
     */
    public final Object target;

    /**
     * Builds a default target from the kind alone: kind 6 looks up the CaptureQuirk entry in
     * DeviceQuirks.registry, 8 gets a fresh ValueHolder, 11 an AppContext, 15 an empty SparseArray
     * for a(int), and any other kind an empty MutableOptionsBundle for the camera option methods.
     * For example new TaskWrapper(15) yields a SparseArray target.
     */
    public TaskWrapper(int i) {
        this.kind = i;
        // Every nested branch returns after assigning target, so control reaches the registry
        // lookup at the end only when i is 6.
        if (i != 6) {
            if (i != 8) {
                if (i != 11) {
                    if (i != 15) {
                        this.target = MutableOptionsBundle.create();
                        return;
                    } else {
                        this.target = new SparseArray();
                        return;
                    }
                } else {
                    // The AppContext receives this wrapper while target is still unassigned, so
                    // its constructor must not read target.
                    this.target = new AppContext(this);
                    return;
                }
            } else {
                this.target = new ValueHolder();
                return;
            }
        }
        this.target = (CaptureQuirk) DeviceQuirks.registry.get(CaptureQuirk.class);
    }

    /**
     * Generic constructor: the caller is responsible for passing a target whose type matches what
     * the chosen kind's methods cast to.
     */
    public TaskWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Converts media3 audio attributes into a platform AudioAttributes stored as target under kind
     * 14, copying content type, flags and usage on every API level.
     */
    public TaskWrapper(androidx.media3.common.AudioAttributes attributes) {
        this.kind = 14;
        AudioAttributes.Builder builder = new AudioAttributes.Builder().setContentType(attributes.contentType).setFlags(attributes.flags).setUsage(attributes.usage);
        int sdkInt = Util.SDK_INT;
        // The capture policy setter exists only from API 29, so older devices skip it; on API 30,
        // for example, the policy is applied but spatialization is not.
        if (sdkInt >= 29) {
            CapturePolicySetter.apply(builder, attributes.allowedCapturePolicy);
        }
        // Spatialization behaviour is applied only on API 32 and above.
        if (sdkInt >= 32) {
            SpatializationSetter.apply(builder, attributes.spatializationBehavior);
        }
        this.target = builder.build();
    }

    /**
     * The int argument is ignored; this only forwards to the one-argument constructor.
     */
    public TaskWrapper(androidx.media3.common.AudioAttributes attributes, int i) {
        this(attributes);
    }

    /**
     * Kind 17 stores a Class object rather than an instance, and passes whether ListItem
     * implements Parcelable to g_2.g during construction.
     */
    public TaskWrapper() {
        this.kind = 17;
        this.target = SearchDrillDownInfo.ListItem.class;
        g_2.g(Parcelable.class.isAssignableFrom(SearchDrillDownInfo.ListItem.class));
    }

    /**
     * The int argument is ignored and the call forwards to the two-argument constructor.
     */
    public TaskWrapper(Context context, GestureDetector.OnGestureListener listener, int i) {
        this(context, listener);
    }

    /**
     * Kind 10 wraps a new GestureDetector; passing a null Handler makes the detector run its
     * delayed events on the constructing thread's Looper.
     */
    public TaskWrapper(Context context, GestureDetector.OnGestureListener listener) {
        this.kind = 10;
        GestureDetectorWrapper detectorWrapper = new GestureDetectorWrapper();
        detectorWrapper.detector = new GestureDetector(context, listener, null);
        this.target = detectorWrapper;
    }

    @Override
    public void acceptVoid(Object obj) {
        Void result = (Void) obj;
    }

    /**
     * Looks up the list stored at global view type i in the SparseArray target and returns its
     * first entry. A missing or empty list throws IllegalArgumentException with a message that
     * includes i, so a type must be registered before it is requested.
     */
    @Override
    public c0_2 a(int i) {
        List<c0_2> list = (List) ((SparseArray) this.target).get(i);
        if (list == null || list.isEmpty()) {
            throw new IllegalArgumentException(JoinUtils.withNumber("Cannot find the wrapper for global view type ", i));
        }
        return list.get(0);
    }

    /**
     * Requires a MutableOptionsBundle target, which only the kind-only constructor creates, for
     * any kind other than 6, 8, 11 or 15; options added through setCaptureRequestOption are what
     * this wraps.
     */
    public Camera2ImplConfig getCaptureSettings() {
        return new Camera2ImplConfig(OptionsBundle.from((MutableOptionsBundle) this.target));
    }

    /**
     * Returns null for every index, so callers must handle a missing node.
     */
    public NodeInfo getAdapterItem(int i) {
        return null;
    }

    public NodeInfo getItemAt(int i) {
        return null;
    }

    @Override
    public Class getBufferClass() {
        return ByteBuffer.class;
    }

    /**
     * ByteBuffer.wrap backs the buffer with the given array rather than copying it, so later
     * writes to bytes show through the buffer.
     */
    @Override
    public Object toByteBuffer(byte[] bytes) {
        return ByteBuffer.wrap(bytes);
    }

    /**
     * Target must be another TaskWrapper whose own target is a Context. The cache folder sits
     * under that context's cache directory and is returned whether or not creation succeeded.
     */
    public File getLottieNetworkCacheDir() {
        TaskWrapper taskWrapper = (TaskWrapper) this.target;
        File file = new File(((Context) taskWrapper.target).getCacheDir(), "lottie_network_cache");
        // A plain file with the folder's name would block mkdirs, so it is deleted before the
        // directory is created.
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * Streams the input into a temporary-named cache file in 1024-byte chunks and returns that
     * file. Both streams are closed in finally blocks even when reading or writing throws, so the
     * caller hands ownership of inputStream to this method.
     */
    public File writeCacheFile(String str, InputStream inputStream, FileExtension extension) throws IOException {
        File file = new File(getLottieNetworkCacheDir(), buildCacheFileName(str, extension, true));
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    fileOutputStream.write(buffer, 0, read);
                }
                fileOutputStream.flush();
            } finally {
                fileOutputStream.close();
            }
        } finally {
            inputStream.close();
        }
        return file;
    }

    /**
     * Builds a cache file name from a key, the extension text and a temporary flag.
     */
    public static String buildCacheFileName(String str, FileExtension extension, boolean z) {
        StringBuilder builder = new StringBuilder("lottie_cache_");
        builder.append(str.replaceAll("\\W+", ""));
        // With z true the suffix is .temp followed by the extension, so for the key above and an
        // extension of .json the result is lottie_cache_httpsabc.temp.json, while z false gives
        // lottie_cache_httpsabc.json.
        builder.append(z ? ".temp" + extension.extension : extension.extension);
        return builder.toString();
    }

    /**
     * Dispatches on kind. Kind 0 releases a latch, kinds 1 and 2 build the license detail and
     * license menu screens, and every other kind resumes a coroutine Continuation held in target.
     */
    @Override
    public void onComplete(Task task) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            // The latch is counted down whether the task succeeded or failed, so a waiting thread
            // wakes in both cases.
            case 0:
                ((CountDownLatch) obj).countDown();
                return;
            case 1:
                OssLicensesActivity ossLicensesActivity = (OssLicensesActivity) obj;
                // Skips all UI work when the activity is already destroyed or finishing, so
                // nothing is inflated into a screen that is going away.
                if (!ossLicensesActivity.isDestroyed() && !ossLicensesActivity.isFinishing()) {
                    String packageName = ossLicensesActivity.getPackageName();
                    // The package to load resources from comes from the activity's M0 task when it
                    // succeeded, and otherwise from the app's own package name.
                    ossLicensesActivity.O0 = PackageResourceLoader.load(ossLicensesActivity, ossLicensesActivity.M0.isSuccessful() ? (String) ossLicensesActivity.M0.getResult() : packageName);
                    LayoutInflater layoutInflater = ossLicensesActivity.getLayoutInflater();
                    PackageResources layoutResources = ossLicensesActivity.O0;
                    Resources resources = (Resources) layoutResources.resources;
                    // The layout is resolved by name inside the loaded package's Resources and
                    // inflated from that package's XML, so the name must exist there.
                    ossLicensesActivity.setContentView(layoutInflater.inflate(resources.getXml(resources.getIdentifier("libraries_social_licenses_license_activity", "layout", (String) layoutResources.packageName)), null, false));
                    PackageResources scrollResources = ossLicensesActivity.O0;
                    ossLicensesActivity.I0 = (ScrollView) ossLicensesActivity.findViewById(((Resources) scrollResources.resources).getIdentifier("license_activity_scrollview", "id", (String) scrollResources.packageName));
                    PackageResources textResources = ossLicensesActivity.O0;
                    ossLicensesActivity.J0 = (TextView) ossLicensesActivity.findViewById(((Resources) textResources.resources).getIdentifier("license_activity_textview", "id", (String) textResources.packageName));
                    // A successful L0 result replaces any license text already held in H0.
                    if (ossLicensesActivity.L0.isSuccessful()) {
                        ossLicensesActivity.H0 = (String) ossLicensesActivity.L0.getResult();
                    }
                    String str = ossLicensesActivity.H0;
                    // With no text yet, the section at offset and length is read either from the
                    // file at path or from the app's raw third_party_licenses resource.
                    if (str == null || str.isEmpty()) {
                        ParcelSourceData sourceData = ossLicensesActivity.G0;
                        long offset = sourceData.offset;
                        String path = sourceData.path;
                        int length = sourceData.length;
                        String licenseText;
                        readLicense:
                        {
                            // A non-empty path means the text must come from that file: a missing
                            // file, a null section or an empty section all end in a
                            // RuntimeException naming the path, and breaking out of the labelled
                            // block skips the raw-resource read.
                            if (!path.isEmpty()) {
                                try {
                                    licenseText = ParcelReader.readSection(new BufferedInputStream(new FileInputStream(path)), offset, length);
                                    if (licenseText != null && !licenseText.isEmpty()) {
                                        break readLicense;
                                    }
                                } catch (FileNotFoundException unused) {
                                }
                                throw new RuntimeException(path.concat(" does not contain res/raw/third_party_licenses"));
                            }
                            // An empty path reads the app's own raw resource, whose identifier is
                            // resolved in the package that owns R.raw.third_party_licenses.
                            Resources appResources = ossLicensesActivity.getApplicationContext().getResources();
                            licenseText = ParcelReader.readSection(appResources.openRawResource(appResources.getIdentifier("third_party_licenses", "raw", appResources.getResourcePackageName(R.raw.third_party_licenses))), offset, length);
                        }
                        ossLicensesActivity.H0 = licenseText;
                    }
                    // A null text after both attempts falls back to the localized failure message,
                    // so setText never receives null.
                    if (ossLicensesActivity.H0 == null) {
                        ossLicensesActivity.H0 = ossLicensesActivity.getString(R.string.failed_to_load_license_text);
                    }
                    ossLicensesActivity.J0.setText(ossLicensesActivity.H0);
                    // A nonzero K0 posts work to the scroll view's queue, so it runs only after
                    // the text has been set.
                    if (ossLicensesActivity.K0 != 0) {
                        ossLicensesActivity.I0.post(new ImageTaskHolder(11, this));
                        return;
                    }
                    return;
                }
                return;
            // Unlike case 1, the menu screen takes its package name from the completed task passed
            // in, falling back to its own package on failure.
            case 2:
                OssLicensesMenuActivity ossLicensesMenuActivity = (OssLicensesMenuActivity) obj;
                String packageName2 = ossLicensesMenuActivity.getPackageName();
                if (!ossLicensesMenuActivity.isDestroyed() && !ossLicensesMenuActivity.isFinishing()) {
                    ossLicensesMenuActivity.J0 = PackageResourceLoader.load(ossLicensesMenuActivity, task.isSuccessful() ? (String) task.getResult() : packageName2);
                    LayoutInflater layoutInflater2 = ossLicensesMenuActivity.getLayoutInflater();
                    PackageResources menuLayoutResources = ossLicensesMenuActivity.J0;
                    Resources menuResources = (Resources) menuLayoutResources.resources;
                    ossLicensesMenuActivity.setContentView(layoutInflater2.inflate(menuResources.getXml(menuResources.getIdentifier("libraries_social_licenses_license_menu_activity", "layout", (String) menuLayoutResources.packageName)), null, false));
                    PackageResources listResources = ossLicensesMenuActivity.J0;
                    ossLicensesMenuActivity.G0 = (ListView) ossLicensesMenuActivity.findViewById(((Resources) listResources.resources).getIdentifier("license_list", "id", (String) listResources.packageName));
                    LicenseListAdapter licenseAdapter = new LicenseListAdapter(ossLicensesMenuActivity, ossLicensesMenuActivity);
                    ossLicensesMenuActivity.H0 = licenseAdapter;
                    ossLicensesMenuActivity.G0.setAdapter(licenseAdapter);
                    // The list's click handling is bound through a handler that holds this
                    // wrapper.
                    ossLicensesMenuActivity.G0.setOnItemClickListener(new ItemClickHandler(1, this));
                    return;
                }
                return;
            // Default kinds require a non-null task and a Continuation target; a successful result
            // must be a String, and a failure resumes the continuation with null instead of an
            // exception.
            default:
                Intrinsics.checkNotNullParameter(task, "task");
                if (task.isSuccessful()) {
                    String tag = YLFirebase.TAG;
                    Object result = task.getResult();
                    task.toString();
                    Objects.toString(result);
                    ((Continuation) obj).resumeWith((String) task.getResult());
                    return;
                }
                Throwable exception = task.getException();
                String failureTag = YLFirebase.TAG;
                if (exception != null) {
                    exception.getMessage();
                }
                ((Continuation) obj).resumeWith(null);
                return;
        }
    }

    /**
     * Cancels the pending work held by the AccountRequest target.
     */
    public void cancelRequests() {
        AccountRequest accountRequest = (AccountRequest) this.target;
        accountRequest.pending.cancel();
    }

    /**
     * Reports false for every request and bundle.
     */
    public boolean handleResult(int i, int i2, Bundle bundle) {
        return false;
    }

    /**
     * Stores value under an option id built from the key's name, for example
     * camera2.captureRequest.option.android.control.aeMode for the AE mode key, with the
     * CaptureRequest key kept as the option's token.
     */
    public void setCaptureRequestOption(CaptureRequest.Key key, Object obj) {
        MutableOptionsBundle options = (MutableOptionsBundle) this.target;
        Config.Option templateOption = Camera2ImplConfig.TEMPLATE_TYPE_OPTION;
        String name = key.getName();
        options.insertOption(Config.Option.create("camera2.captureRequest.option." + name, Object.class, key), obj);
    }

    /**
     * Installs the new delegate first, then runs each queued PendingAction in list order so they
     * see that delegate, and only then clears the queue and drops savedState.
     */
    public void reset(Delegate delegate) {
        DelegateHolder delegateHolder = (DelegateHolder) this.target;
        delegateHolder.delegate = delegate;
        Iterator it = delegateHolder.pendingActions.iterator();
        while (it.hasNext()) {
            Delegate current = ((DelegateHolder) this.target).delegate;
            ((PendingAction) it.next()).run();
        }
        ((DelegateHolder) this.target).pendingActions.clear();
        ((DelegateHolder) this.target).savedState = null;
    }

    /**
     * Completes the CompletableDeferred target with a PurchasesResult pairing the billing outcome
     * and the purchase list.
     */
    public void completeDeferred(BillingResult outcome, List list) {
        Intrinsics.checkNotNullParameter((CompletableDeferred) this.target, "$deferred");
        Intrinsics.checkNotNull(outcome);
        // Kotlin's null checks throw NullPointerException when the outcome or the list is null, so
        // the deferred is never completed with a null part.
        Intrinsics.checkNotNull(list);
        ((CompletableDeferred) this.target).complete(new PurchasesResult(outcome, list));
    }

    /**
     * Picks a log channel from the level, then dispatches on the argument count. For warnings and
     * errors fromService takes precedence over fromData; for example, level case 3 with
     * fromService false and fromData true logs to dataError.
     */
    public void logWithArgs(int i, String str, List list, boolean fromService, boolean fromData) {
        LogChannel channel;
        switch (LevelSwitchMap.map[EnumOrdinals.ordinal(i)]) {
            case 1:
                channel = ((MeasurementService) this.target).logs().debug;
                break;
            case 2:
                if (fromService) {
                    channel = ((MeasurementService) this.target).logs().serviceWarning;
                    break;
                } else if (!fromData) {
                    channel = ((MeasurementService) this.target).logs().warning;
                    break;
                } else {
                    channel = ((MeasurementService) this.target).logs().dataWarning;
                    break;
                }
            case 3:
                if (fromService) {
                    channel = ((MeasurementService) this.target).logs().serviceError;
                    break;
                } else if (!fromData) {
                    channel = ((MeasurementService) this.target).logs().error;
                    break;
                } else {
                    channel = ((MeasurementService) this.target).logs().dataError;
                    break;
                }
            case 4:
                channel = ((MeasurementService) this.target).logs().verbose;
                break;
            default:
                channel = ((MeasurementService) this.target).logs().info;
                break;
        }
        // Each channel method takes its arguments in its own order: one and two arguments come
        // before the message, while three follow it. An empty list or more than three arguments
        // logs only the message and drops the arguments.
        int size = list.size();
        if (size == 1) {
            channel.logWithArg(list.get(0), str);
        } else if (size != 2) {
            if (size != 3) {
                channel.log(str);
                return;
            }
            channel.logWithThreeArgs(str, list.get(0), list.get(1), list.get(2));
        } else {
            channel.logWithTwoArgs(list.get(0), list.get(1), str);
        }
    }

    /**
     * Reads a billing response code from the result intent and forwards it, with the intent's
     * extras or null when there is no intent, to the activity's B0 receiver when one is set. The
     * activity is finished in every case, whether or not the result was successful.
     */
    @Override
    public void onBillingResult(Object obj) {
        ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) this.target;
        ActivityResult outcome = (ActivityResult) obj;
        Intent intent = outcome.getData();
        int responseCode = q_2.b(intent, "ProxyBillingActivityV2").a;
        ResultReceiver resultReceiver = proxyBillingActivityV2.B0;
        if (resultReceiver != null) {
            resultReceiver.send(responseCode, intent == null ? null : intent.getExtras());
        }
        if (outcome.getResultCode() != -1 || responseCode != 0) {
            Log.isLoggable("ProxyBillingActivityV2", 5);
        }
        proxyBillingActivityV2.finish();
    }

    /**
     * Passes the code to the ProfileInstallReceiver target; for codes 6, 7 and 8 obj must be a
     * Throwable or the cast throws.
     */
    @Override
    public void setResultCodeFrom(int i, Object obj) {
        if (i == 6 || i == 7 || i == 8) {
            Throwable throwable = (Throwable) obj;
        }
        ((ProfileInstallReceiver) this.target).setResultCode(i);
    }

    @Override
    public b1_2 k(c0_2 wrapper) {
        return new a1(this, wrapper);
    }

    public MeasurementEvent getDisplayInfo() {
        return ((DisplayState) this.target).displayInfo;
    }

    /**
     * The move, insert, remove and change callbacks forward moves, inserts, removals and payload changes to target
     * unchanged.
     */
    @Override
    public void onMoved(int i, int i2) {
        ((RecyclerView.Adapter) this.target).notifyItemMoved(i, i2);
    }

    /**
     * See onMoved for how these notifications reach the adapter target.
     */
    @Override
    public void onInserted(int i, int i2) {
        ((RecyclerView.Adapter) this.target).notifyItemRangeInserted(i, i2);
    }

    @Override
    public void onRemoved(int i, int i2) {
        ((RecyclerView.Adapter) this.target).notifyItemRangeRemoved(i, i2);
    }

    @Override
    public void onChanged(int i, int i2, Object obj) {
        ((RecyclerView.Adapter) this.target).notifyItemRangeChanged(i, i2, obj);
    }

    /**
     * Kind 23 sends a telemetry payload; every other kind answers a last-location request through
     * the location service and completes the TaskCompletionSource passed as obj.
     */
    @Override
    public void requestLastLocation(ApiClientHandle client, Object obj) throws RemoteException {
        int i = this.kind;
        Feature feature = null;
        switch (i) {
            case 23:
                ServiceClient telemetryClient = (TelemetryClient) client;
                TaskCompletionSource taskSource = (TaskCompletionSource) obj;
                ServiceProxy telemetryService = (TelemetryServiceProxy) telemetryClient.getService();
                TelemetryPayload payload = (TelemetryPayload) this.target;
                Parcel obtain = Parcel.obtain();
                obtain.writeInterfaceToken(telemetryService.descriptor);
                ParcelWriter.writeParcelable(obtain, payload);
                try {
                    // Flag 1 is IBinder.FLAG_ONEWAY, so no reply is read. The parcel is recycled
                    // in finally even when transact throws, and the task is marked done right
                    // after sending, not after the service has handled the payload.
                    telemetryService.remote.transact(1, obtain, null, 1);
                } finally {
                    obtain.recycle();
                }
                taskSource.setResult(null);
                return;
            default:
                ServiceClient locationClient = (LocationClient) client;
                TaskCompletionSource locationTaskSource = (TaskCompletionSource) obj;
                int index = 0;
                TimedFlagData request = new TimedFlagData(0, Long.MAX_VALUE, false);
                LocationResultCallback callback = new LocationResultCallback(locationTaskSource);
                ConnectionInfo connectionInfo = locationClient.connectionInfo;
                // Without connection info there is no feature list, so the request-based call is
                // skipped.
                Feature[] features = connectionInfo == null ? null : connectionInfo.features;
                if (features != null) {
                    int length = features.length;
                    // The first advertised feature with this name is used.
                    for (; index < length; index++) {
                        Feature candidate = features[index];
                        if ("get_last_location_with_request".equals(candidate.getName())) {
                            feature = candidate;
                            break;
                        }
                    }
                    // The request-based call needs the feature at version 1 or higher; its result
                    // arrives later through the callback binder, which completes the task.
                    if (feature != null && feature.getVersion() >= 1L) {
                        ServiceProxy service = (LocationServiceProxy) locationClient.getService();
                        Parcel data = service.obtainParcel();
                        Parcels.writeTyped(data, request);
                        data.writeStrongBinder(callback);
                        service.transactOneway(82, data);
                        return;
                    }
                }
                // Without the request-based call, fall back to the plain last-location query.
                Status status = Status.RESULT_SUCCESS;
                ServiceProxy fallbackService = (LocationServiceProxy) locationClient.getService();
                // The reply parcel is recycled only after the Location has been read from it.
                Parcel reply = fallbackService.transactAndRead(7, fallbackService.obtainParcel());
                Location location = (Location) Parcels.readTyped(reply, Location.CREATOR);
                reply.recycle();
                TaskUtil.setResultOrApiException(status, location, callback.completion);
                return;
        }
    }

    /**
     * Every kind other than 3 returns the given id unchanged.
     */
    @Override
    public long g(long id) {
        switch (this.kind) {
            // Kind 3 reports no stable id.
            case 3:
                return -1L;
            default:
                return id;
        }
    }

    /**
     * Moves target's pager one page past the view's current item, with smooth scrolling, and only
     * when the pager takes user input. It reports true even when no move happens.
     */
    @Override
    public boolean perform(View view) {
        // The next index comes from the view passed in, but the move is applied to the host's
        // pager, so a view on item 2 asks that pager for item 3.
        ViewPager2 viewPager2 = (ViewPager2) view;
        PagerHost pagerHost = (PagerHost) this.target;
        int nextItem = viewPager2.getCurrentItem() + 1;
        ViewPager2 pager = pagerHost.pager;
        if (pager.isUserInputEnabled()) {
            pager.setCurrentItem(nextItem, true);
        }
        return true;
    }

    /**
     * Releases the failed session, then releases every session that comes before it in the
     * repository snapshot, stopping when it reaches itself; with [A, B, C] and B failing, B and A
     * are released and C is left alone. If the session is not in the snapshot, every session in it
     * is released. The session is then removed from the repository under its lock.
     */
    @Override
    public void onFailure(Throwable throwable) {
        ((CaptureSession) this.target).release();
        CaptureSession session = (CaptureSession) this.target;
        SessionRepository repository = session.repository;
        for (CaptureSession other : (ArrayList<CaptureSession>) repository.snapshot()) {
            if (other == session) {
                break;
            }
            other.release();
        }
        synchronized (repository.lock) {
            repository.sessions.remove(session);
        }
    }
}
