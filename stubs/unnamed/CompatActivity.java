package unnamed;

import android.app.Activity;

/**
 * Stand-in for the support library's compatibility activity: a plain Activity.
 */
public class CompatActivity extends Activity {
}
