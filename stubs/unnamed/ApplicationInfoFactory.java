// Stand-in for the SDK: the factory of the app's ApplicationInfo, read from the request params
// (AppComponent) or from the app context (AppComponent2).
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

final class ApplicationInfoFactory extends BuildFactory<ApplicationInfo> {
    ApplicationInfoFactory(RequestParamsModule module) {
        super(() -> module.params.applicationInfo);
    }

    ApplicationInfoFactory(ValueProvider<Context> context) {
        super(() -> context.get().getApplicationInfo());
    }
}
