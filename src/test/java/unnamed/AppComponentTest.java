package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Plays the SDK's part: builds AppComponent and the small wiring classes as the SDK would. */
@RunWith(RobolectricTestRunner.class)
public class AppComponentTest {
    /**
     * Every failing provider in these tests throws a NullPointerException with this exact message.
     */
    private static final String PROVIDES = "Cannot return null from a non-@Nullable @Provides method";

    /**
     * The version name and the boolean are fixed; only the headers and extras vary, so a test can
     * pass a null header list or leave out the "ms" extra.
     */
    private static AppComponent component(List<String> headers, Bundle extras) {
        Context context = RuntimeEnvironment.getApplication();
        PackageInfo packageInfo = new PackageInfo();
        packageInfo.versionName = "1.0";
        RequestParams params = new RequestParams(headers, extras, packageInfo, true, context.getApplicationInfo());
        return new AppComponent(new ParentComponent(context), new RequestParamsModule(params), new FrontendConstants());
    }

    /**
     * Only the timed sources are kept, in iteration order, so the 11 sources yield the five
     * timeouts listed in the test.
     */
    private static List<Long> timeouts(SignalCollector<?> collector) {
        List<Long> timeouts = new ArrayList<>();
        for (SignalSource<?> source : collector.sources) {
            if (source instanceof TimedSignalSource) {
                timeouts.add(((TimedSignalSource<?>) source).timeoutMillis);
            }
        }
        return timeouts;
    }

    @Test
    public void jsonRequestTimesTheSettingsAndFileSourcesByTheFlags() {
        Bundle extras = new Bundle();
        extras.putString("ms", "session");
        AppComponent component = component(List.of("User-Agent"), extras);
        // The flag values sit on the static ClientSingletons instance and must be set before
        // provideJsonRequest reads them.
        ClientSingletons.instance.flagValues.put(Flags.settingsSignalTimeout, 250L);
        ClientSingletons.instance.flagValues.put(Flags.fileSignalTimeout, 400L);

        SignalCollector<?> collector = component.provideJsonRequest();
        assertEquals(11, collector.sources.size());
        // Request, settings, file, storage and id sources, in that order.
        assertEquals(List.of(0L, 250L, 400L, 0L, 0L), timeouts(collector));
        // The device info source, first of the other five, gets its helper.
        assertNotNull(((DeviceInfoSignalSource) new ArrayList<>(collector.sources).get(6)).helper);

        // Changing the flag and calling again gives 90 ms while the file timeout stays at 400. The
        // timeouts are therefore read on each call, not fixed when the component was built.
        ClientSingletons.instance.flagValues.put(Flags.settingsSignalTimeout, 90L);
        assertEquals(List.of(0L, 90L, 400L, 0L, 0L), timeouts(component.provideJsonRequest()));
    }

    @Test
    public void missingMsExtraOrHeaderListThrowsWithTheProvidesMessage() {
        // With a null header list and no "ms" extra, both providers below fail with the shared
        // @Provides message.
        AppComponent component = component(null, new Bundle());
        assertEquals(PROVIDES, assertThrows(NullPointerException.class, component::providePackageInfoHolder).getMessage());
        assertEquals(PROVIDES, assertThrows(NullPointerException.class, component::provideHeaders).getMessage());
    }

    @Test
    public void runnerIsBuiltOnceOverTheFourPipelineStages() {
        AppComponent component = component(List.of(), new Bundle());
        TaskRunner runner = component.provideRunner();
        // A second call returns the same runner, so it is built once and then cached.
        assertSame(runner, component.provideRunner());
        PipelineTaskListener listener =
                (PipelineTaskListener) runner.listeners.registrations.iterator().next().listener;
        // The handler keys are copied into a list, so the map must keep the order GMS_SIGNALS,
        // BUILD_URL, HTTP, PRE_PROCESS.
        assertEquals(List.of(PipelineStage.GMS_SIGNALS, PipelineStage.BUILD_URL, PipelineStage.HTTP,
                PipelineStage.PRE_PROCESS), new ArrayList<>(listener.handlers.keySet()));
    }

    @Test
    public void flagBundleWriterWritesItsThreeFlagsAndTakesOnlyBundles() {
        Bundle bundle = new Bundle();
        // c_pcbg starts as true and both reads default to true. The asserts only pass if writeTo
        // actually writes false to c_pcbg and c_phbg; leaving them absent would not be enough.
        bundle.putBoolean("c_pcbg", true);
        new FlagBundleWriter(true).writeTo(bundle);
        assertFalse(bundle.getBoolean("c_pcbg", true));
        assertFalse(bundle.getBoolean("c_phbg", true));
        assertTrue(bundle.getBoolean("ar_lr"));
        // writeTo accepts any object but casts it to Bundle, so a String throws
        // ClassCastException.
        assertThrows(ClassCastException.class, () -> new FlagBundleWriter(false).writeTo("ar_lr"));
    }

    @Test
    public void timeoutFactoryBuildsANewTenSecondHolderOnEachGet() {
        Token token = new Token(new TimeSource(), null, null);
        TimeSource timer = new TimeSource();
        // Both providers always return the same fixed instance, so each holder can be checked
        // against token and timer by identity.
        TimeoutFactory factory =
                new TimeoutFactory(InstanceProviders.ofInstance(token), InstanceProviders.ofInstance(timer));
        TimeoutHolder<?> first = (TimeoutHolder<?>) factory.get();
        // Each get builds a new holder with a 10000 ms timeout, wired to the token and timer from
        // the providers.
        assertNotSame(first, factory.get());
        assertEquals(10000L, first.timeoutMillis);
        assertSame(token, first.token);
        assertSame(timer, first.timeSource);
    }

    @Test
    public void namedParcelableRejectsANullName() {
        // The constructor itself rejects a null name, before writeToParcel is ever reached.
        assertThrows(NullPointerException.class, () -> new NamedParcelable(null) {
            @Override
            public void writeToParcel(Parcel parcel, int flags) {
            }
        });
    }
}
