// Stand-in for com.google.android.gms.oss.licenses.OssLicensesMenuActivity (play-services-oss-licenses,
// not served here): a plain screen titled with the licences label. No licence list is bundled.
package com.google.android.gms.oss.licenses;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class OssLicensesMenuActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("Open source licences");
        setContentView(text);
    }

    // The licence list screen's parts as TaskWrapper kind 2 fills them.
    public android.widget.ListView G0;
    public licenselist.LicenseListAdapter H0;
    public tagmanager.PackageResources J0;
}
