// Stand-in for com.google.android.gms.oss.licenses.OssLicensesActivity (play-services-oss-licenses,
// not served here): the licence text screen with the fields TaskWrapper kind 1 fills (the package's
// resources O0, its scroll view I0 and text view J0, the text H0 from the task L0 or the source G0,
// the package name task M0, the scroll position K0). Nothing in the app opens it.
package com.google.android.gms.oss.licenses;

import android.app.Activity;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.tasks.Task;

import licensedata.ParcelSourceData;
import tagmanager.PackageResources;

public class OssLicensesActivity extends Activity {
    public ParcelSourceData G0;
    public String H0;
    public ScrollView I0;
    public TextView J0;
    public int K0;
    public Task L0;
    public Task M0;
    public PackageResources O0;
}
