/*
 * Exposes device and app details to the script runtime as built-in functions, one per arity. These
 * are the package name, app label, version code, version name, network operator name, the secure
 * android_id setting, and an install referrer parameter. Every other arity returns android_id
 * again, giving undefined instead of an empty string. Each case reads from the stored Context
 * through PackageManager, TelephonyManager, Settings.Secure or SharedPreferences at call time; the
 * referrer is the exception, cached in a static field on ReferrerUtils that all instances share.
 * Only the referrer function takes an argument; all others require none.
 */
package app.tagmanager;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import app.runtime.EvaluationContext;
import app.util.Preconditions;
import app.values.ValueConverter;

public final class DeviceInfoFunction implements JsFunction {
    public final int arity;
    public final Context context;

    /**
     * Every branch of this nesting ends the same way, rejecting a null context and storing it, so
     * the result does not depend on arity.
     */
    public DeviceInfoFunction(Context context, int arity) {
        this.arity = arity;
        if (arity != 3) {
            if (arity != 4) {
                if (arity != 6) {
                    if (arity != 7) {
                        Preconditions.checkNotNull(context);
                        this.context = context;
                        return;
                    }
                    Preconditions.checkNotNull(context);
                    this.context = context;
                    return;
                }
            } else {
                Preconditions.checkNotNull(context);
                this.context = context;
                return;
            }
        }
        Preconditions.checkNotNull(context);
        this.context = context;
    }

    /**
     * This form stores the context without a null check, and the third argument is not used.
     */
    public DeviceInfoFunction(Context context, int arity, int unused) {
        this.arity = arity;
        this.context = context;
    }

    @Override
    public final JsValue evaluate(EvaluationContext state, JsValue... args) {
        String name;
        switch (this.arity) {
            case 0:
                Preconditions.checkArgument(args != null);
                Preconditions.checkArgument(args.length == 0);
                return new JsString(this.context.getPackageName());
            case 1:
                // If the package cannot be found, the label falls back to an empty string rather
                // than undefined.
                String fallback = "";
                Preconditions.checkArgument(args != null);
                Preconditions.checkArgument(args.length == 0);
                try {
                    Context context = this.context;
                    PackageManager pm = context.getPackageManager();
                    ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(), 0);
                    name = pm.getApplicationLabel(appInfo).toString();
                } catch (PackageManager.NameNotFoundException e) {
                    name = fallback;
                }
                return new JsString(name);
            case 2:
                Preconditions.checkArgument(args != null);
                Preconditions.checkArgument(args.length == 0);
                try {
                    Context context2 = this.context;
                    PackageManager pm2 = context2.getPackageManager();
                    PackageInfo appInfo2 = pm2.getPackageInfo(context2.getPackageName(), 0);
                    // The version code is returned as a number; a lookup failure is reported and
                    // yields undefined.
                    return new JsNumber((double) appInfo2.versionCode);
                } catch (PackageManager.NameNotFoundException e2) {
                    this.context.getPackageName();
                    e2.getMessage();
                    ErrorLogger.report();
                    return JsInternalValue.UNDEFINED;
                }
            case 3:
                Preconditions.checkArgument(args != null);
                Preconditions.checkArgument(args.length == 0);
                try {
                    Context context3 = this.context;
                    PackageManager pm3 = context3.getPackageManager();
                    PackageInfo appInfo3 = pm3.getPackageInfo(context3.getPackageName(), 0);
                    // The version name is returned as a string, with the same report-and-undefined
                    // handling on a lookup failure.
                    return new JsString(appInfo3.versionName);
                } catch (PackageManager.NameNotFoundException e4) {
                    this.context.getPackageName();
                    e4.toString();
                    ErrorLogger.report();
                    return JsInternalValue.UNDEFINED;
                }
            case 4:
                Preconditions.checkArgument(args != null);
                Preconditions.checkArgument(args.length == 0);
                Context context4 = this.context;
                // A missing telephony service or a null operator name yields undefined. An empty
                // operator name is returned as an empty string.
                TelephonyManager telephonyManager = (TelephonyManager) context4.getSystemService("phone");
                JsValue result = JsInternalValue.UNDEFINED;
                if (telephonyManager != null) {
                    String operatorName = telephonyManager.getNetworkOperatorName();
                    if (operatorName != null) {
                        result = new JsString(operatorName);
                    }
                }
                return result;
            case 5:
                Preconditions.checkArgument(args != null);
                Preconditions.checkArgument(args.length == 0);
                Context context5 = this.context;
                String name3 = Settings.Secure.getString(context5.getContentResolver(), "android_id");
                // Here a null android_id becomes an empty string, whereas the default branch
                // returns undefined for the same case.
                if (name3 == null) {
                    name3 = "";
                }
                return new JsString(name3);
            case 6:
                Preconditions.checkArgument(args != null);
                String paramName = null;
                // The optional first argument is resolved against the evaluation state and
                // converted to a string that names the referrer parameter. Without it, paramName
                // stays null.
                if (args.length > 0 && args[0] != JsInternalValue.UNDEFINED) {
                    paramName = Preconditions.toJavaString(ValueConverter.resolve(state, args[0]));
                }
                Context context6 = this.context;
                // The install referrer is read once from preferences and cached.
                String referrer = ReferrerUtils.referrer;
                // Double-checked under the ReferrerUtils class lock, so the preferences file is
                // read once and the result reused. An absent stored referrer is cached as an empty
                // string.
                if (referrer == null) {
                    synchronized (ReferrerUtils.class) {
                        if (ReferrerUtils.referrer == null) {
                            SharedPreferences prefs = context6.getSharedPreferences("gtm_install_referrer", 0);
                            if (prefs != null) {
                                ReferrerUtils.referrer = prefs.getString("referrer", "");
                            } else {
                                ReferrerUtils.referrer = "";
                            }
                        }
                    }
                }
                String result2 = ReferrerUtils.extractParam(ReferrerUtils.referrer, paramName);
                // A referrer parameter that extractParam does not find yields undefined.
                return result2 != null ? new JsString(result2) : JsInternalValue.UNDEFINED;
            default:
                // This branch is reached by arity 7 and by any other arity not listed above.
                Preconditions.checkArgument(args != null);
                Preconditions.checkArgument(args.length == 0);
                Context context7 = this.context;
                String androidId = Settings.Secure.getString(context7.getContentResolver(), "android_id");
                return androidId == null ? JsInternalValue.UNDEFINED : new JsString(androidId);
        }
    }
}
