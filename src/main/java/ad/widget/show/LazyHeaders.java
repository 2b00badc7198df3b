/*
 * Holds HTTP headers as lists of HeaderFactory values and turns them into a name-to-string map
 * only on first request. getHeaders joins each list's non-empty values with commas through
 * buildHeaderMap and caches the read-only result. Equality, hashing and toString use the source
 * map, not the built strings. The Builder supplies a default User-Agent from the http.agent system
 * property, cleaned to printable ASCII.
 */
package ad.widget.show;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LazyHeaders implements RequestHeaders {

  /**
   * Read-only view of the map passed in; buildHeaderMap casts each value to a List of
   * HeaderFactory.
   */
  public final Map headers;

  /**
   * Null until the first getHeaders call; volatile so a thread that reads it non-null also sees
   * the fully built map.
   */
  public volatile Map cachedHeaders;

  public LazyHeaders(Map map) {
    this.headers = Collections.unmodifiableMap(map);
  }

  @Override
  public Map getHeaders() {
    // The unlocked null check avoids locking after the first build, and the second check inside
    // the lock stops two threads from both building.
    if (this.cachedHeaders == null) {
      synchronized (this) {
        if (this.cachedHeaders == null) {
          this.cachedHeaders = Collections.unmodifiableMap(buildHeaderMap());
        }
      }
    }
    return this.cachedHeaders;
  }

  /**
   * Empty or null values from the factories are skipped; for a list yielding a, an empty value and
   * b, the result is a,b.
   */
  public final String joinHeaderValues(List list) {
    int i2 = 0;
    StringBuilder sb = new StringBuilder();
    int size = list.size();
    while (i2 < size) {
      String header = ((HeaderFactory)list.get(i2)).buildHeader();
      if (!TextUtils.isEmpty(header)) {
        sb.append(header);
        if (i2 != list.size() - 1) {
          sb.append(',');
        }
      }
      i2++;
    }
    return sb.toString();
  }

  public final Map buildHeaderMap() {
    Map result = new HashMap<>();
    for (Map.Entry entry : (Set<Map.Entry>) this.headers.entrySet()) {
      final String headerStringValue = this.joinHeaderValues((List) entry.getValue());
      // A header whose values all come out empty is left out of the map entirely.
      if (!TextUtils.isEmpty(headerStringValue)) {
        result.put(entry.getKey(), headerStringValue);
      }
    }
    return result;
  }

  @Override
  public boolean equals(Object object) {
    boolean result;
    if (object instanceof LazyHeaders) {
      // Two instances are equal when their source maps are equal, even before either has built its
      // cached map.
      result = this.headers.equals(((LazyHeaders)object).headers);
    } else {
      result = false;
    }
    return result;
  }

  @Override
  public int hashCode() {
    return this.headers.hashCode();
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder();
    sb.append("LazyHeaders{headers=");
    sb.append(this.headers);
    sb.append('}');
    return sb.toString();
  }

  /**
   * Header value that always yields the same fixed string; equality and hash follow that string.
   */
  public static final class StringHeaderFactory implements HeaderFactory {

    public final String value;

    public StringHeaderFactory(String string) {
      this.value = string;
    }

    @Override
    public String buildHeader() {
      return this.value;
    }

    @Override
    public boolean equals(Object object) {
      boolean result;
      if (object instanceof LazyHeaders.StringHeaderFactory) {
        result = this.value.equals(((LazyHeaders.StringHeaderFactory)object).value);
      } else {
        result = false;
      }
      return result;
    }

    @Override
    public int hashCode() {
      return this.value.hashCode();
    }

    @Override
    public String toString() {
      final StringBuilder sb = new StringBuilder();
      sb.append("StringHeaderFactory{value='");
      sb.append(this.value);
      sb.append('\'');
      sb.append('}');
      return sb.toString();
    }
  }
  public static final class Builder {

    /**
     * Declared before the static block, so it is already computed when DEFAULT_HEADERS is built
     * there; moving it below the block would leave it null at that point.
     */
    public static final String DEFAULT_USER_AGENT = defaultUserAgent();

    public static final Map DEFAULT_HEADERS;
    public boolean addDefaultUserAgent = true;
    public boolean headersDirty = true;
    /**
     * Starts as the shared unmodifiable default map, so build with no changes hands that map to
     * LazyHeaders.
     */
    public Map headers = DEFAULT_HEADERS;

    static {
      final Map headers = new HashMap<>(2);
      // With no usable http.agent property, the default map has no User-Agent entry.
      if (!TextUtils.isEmpty(DEFAULT_USER_AGENT)) {
        headers.put("User-Agent", Collections.singletonList(new LazyHeaders.StringHeaderFactory(DEFAULT_USER_AGENT)));
      }
      DEFAULT_HEADERS = Collections.unmodifiableMap(headers);
    }

    // replaces control and non-ASCII characters so the value is a valid header
    public static String defaultUserAgent() {
      final String property = System.getProperty("http.agent");
      // A null or empty property is returned as it is, without filtering.
      if (TextUtils.isEmpty(property)) {
        return property;
      }
      int length = property.length();
      StringBuilder stringBuilder = new StringBuilder(property.length());
      for (int i = 0; i < length; i++) {
        final char char3 = property.charAt(i);
        if ((char3 > '\u001F' || char3 == '\t') && char3 < '\u007F') {
          stringBuilder.append(char3);
        } else {
          stringBuilder.append('?');
        }
      }
      return stringBuilder.toString();
    }

    public LazyHeaders build() {
      this.headersDirty = true;
      final LazyHeaders lazyHeaders = new LazyHeaders(this.headers);
      return lazyHeaders;
    }
  }
}
