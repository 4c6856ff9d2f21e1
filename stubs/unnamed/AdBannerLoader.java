// Stand-in for the ad service behind the app's banners and interstitials, which is not rebuilt:
// no ad is loaded or shown. It also holds the SDK's static helpers that AppComponent2 calls.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.widget.LinearLayout;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class AdBannerLoader {
    private AdBannerLoader() {
    }

    /** Shows no ad: the container stays as the layout left it. */
    public static void load(Activity activity, LinearLayout container) {
    }

    /** Shows no ad: the container stays as the layout left it. */
    public static void loadBanner(Activity activity, LinearLayout container) {
    }

    /** Starts the intent at once, as an interstitial does when it has no ad to show. */
    public static void openActivity(Activity activity, Intent intent) {
        activity.startActivity(intent);
    }

    // The SDK's static helpers that AppComponent2 calls.

    static <T> T checkNotNull(T value, String message) {
        return NullCheck.checkNotNull(value, message);
    }

    static ListenerRegistration<EngineEventListener> pingEngineListener(Pinger pinger) {
        return new ListenerRegistration<>(pinger, BackgroundExecutorProvider.executor());
    }

    /** The mediation registers itself as the one engine listener of its batch. */
    static List<ListenerRegistration<EngineEventListener>> mediationEngineListeners(Mediation mediation,
            Executor executor) {
        return Collections.singletonList(new ListenerRegistration<>(mediation, executor));
    }

    static AdRequestRunner newAdRequestRunner(EngineListeners listeners, Threading threading,
            SignalBundleBuilder signals, Executor executor, ScheduledExecutorService scheduler, DelayPolicy delay) {
        return new AdRequestRunner(listeners, threading, signals, executor, scheduler, delay);
    }

    static ApplicationInfo contextInfo(Context context) {
        return context.getApplicationInfo();
    }

    static AdLoadEngine<AppOpenAd> newAdLoadEngine(AdRequestRunner requestRunner, RequestEnvironment environment,
            ValueProvider<FutureValue<QualitySignal>> quality, Threading threading, EventPipeline pipeline,
            CommandDispatcher dispatcher, RenderPipeline renderPipeline, ResponseDispatcher responses,
            ClockModule clock, AdInfoReporter reporter) {
        return new AdLoadEngine<>(requestRunner, environment, quality, threading, pipeline, dispatcher,
                renderPipeline, responses, clock, reporter);
    }

    static RenderPipeline newRenderPipeline(EventPipeline pipeline, WorkerPool workerPool,
            LoadEventDispatcher loadEvents, Coordinator coordinator, AdapterRegistry<AppOpenAd> adapters,
            Executor executor, ScheduledExecutorService scheduler) {
        return new RenderPipeline(pipeline, workerPool, loadEvents, coordinator, adapters, executor, scheduler);
    }
}
