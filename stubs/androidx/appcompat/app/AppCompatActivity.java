package androidx.appcompat.app;

import android.app.Activity;

/**
 * Stand-in for the AppCompat library's AppCompatActivity, which ships in an AAR with resources
 * that this build does not package: a plain Activity.
 */
public class AppCompatActivity extends Activity {
}
