/*
 * Public title and uri are set, then build makes a Request with fresh metadata, cache and default
 * policy; headers and params stay the constructor's empty lists.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.List;

public final class LinkBuilder {

    public String title;
    public Uri uri;
    public final List headers;
    public final List params;

    public final Request build() {
        // A null uri gives a null body.
        UriBody body = uri == null ? null : new UriBody(
                uri, headers, params
        );
        return new Request(
                title != null ? title : "",
                new EmptyMeta(),
                body, new MemoryCache(), Policy.DEFAULT
        );
    }

    public LinkBuilder() {
        headers = Collections.emptyList();
        params = Collections.emptyList();
    }
}
