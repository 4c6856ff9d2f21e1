// Stand-in for the SDK: the request parameters that it hands to AppComponent.
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.List;

final class RequestParamsModule {
    final RequestParams params;

    RequestParamsModule(RequestParams params) {
        this.params = params;
    }
}

final class RequestParams {
    final List<String> headers;
    final Bundle extras;
    final PackageInfo packageInfo;
    final boolean enabled;
    final ApplicationInfo applicationInfo;

    RequestParams(List<String> headers, Bundle extras, PackageInfo packageInfo, boolean enabled,
            ApplicationInfo applicationInfo) {
        this.headers = headers;
        this.extras = extras;
        this.packageInfo = packageInfo;
        this.enabled = enabled;
        this.applicationInfo = applicationInfo;
    }
}
