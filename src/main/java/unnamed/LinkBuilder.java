package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.List;

public final class LinkBuilder {

    public String title;
    public Uri uri;
    public final List headers;
    public final List params;

    public final unnamed.Request build() {
        // With no uri, the request is built with a null body.
        unnamed.UriBody body = uri == null ? null : new unnamed.UriBody(
                uri, headers, params
        );
        // A null title is passed on as an empty string.
        return new unnamed.Request(
                title != null ? title : "",
                new unnamed.EmptyMeta(),
                body, new unnamed.MemoryCache(), unnamed.Policy.DEFAULT
        );
    }

    public LinkBuilder() {
        unnamed.ItemIterator<Object> iterator = unnamed.Holder.EMPTY_ITERATOR;
        unnamed.Holder<Object> empty = unnamed.Registry.EMPTY;
        // These are immutable empty lists, so adding headers or params throws.
        headers = Collections.emptyList();
        params = Collections.emptyList();
    }
}
