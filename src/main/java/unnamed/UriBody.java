package unnamed;

import android.net.Uri;

import java.util.List;

/**
 * The body of a Request: its uri with the headers and params.
 */
public final class UriBody {
    public final Uri uri;
    public final List headers;
    public final List params;

    public UriBody(Uri uri, List headers, List params) {
        this.uri = uri;
        this.headers = headers;
        this.params = params;
    }
}
