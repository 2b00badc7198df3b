/*
 * Fills the release field of either an adcom App builder or a request-token AppData builder with
 * the same kind of App.Release. That release is built from the app's BuildInfo and holds the build
 * type plus any SHA-1 and SHA-256 signatures that are not empty.
 */
package ad.widget.show;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.explorestack.protobuf.adcom.Context.App;

import io.bidmachine.BuildInfo;
import io.bidmachine.protobuf.RequestTokenPayload;

public final class BuildReleaseInfoProvider {

  public void build(@NonNull Context context, @NonNull App.Builder builder) {
    builder.setRelease(buildReleaseInfo(context));
  }

  public void build(@NonNull Context context, @NonNull RequestTokenPayload.AppData.Builder builder) {
    builder.setRelease(buildReleaseInfo(context));
  }

  @NonNull
  private App.Release buildReleaseInfo(@NonNull Context context) {
    BuildInfo buildInfo = BuildInfo.obtain(context);

    App.Release.Builder releaseBuilder = App.Release.newBuilder();
    releaseBuilder.setType(getBuildType(buildInfo));

    String sha1Signature = buildInfo.getSha1Signature(context);
    if (!TextUtils.isEmpty(sha1Signature)) {
      releaseBuilder.setSignatureSHA1(sha1Signature);
    }

    String sha256Signature = buildInfo.getSha256Signature(context);
    if (!TextUtils.isEmpty(sha256Signature)) {
      releaseBuilder.setSignatureSHA256(sha256Signature);
    }

    return releaseBuilder.build();
  }

  @NonNull
  private String getBuildType(@NonNull BuildInfo buildInfo) {
    if (buildInfo.isDebuggable()) {
      return "debug";
    } else {
      return "release";
    }
  }


}
