/*
 * Robolectric tests of the wiring in AppComponent2. setUp builds the component from a
 * ParentComponent and ten modules; the network, retry and coordinator modules share one
 * single-thread executor. The tests look inside the engine that createSignalsEngine builds, at its
 * command dispatcher's handler map and its request runner's listener list. They also check that
 * getConfig returns the exact config given to ExecutorModule, that newSession rejects a null
 * module, and that the coordinator provider caches its value.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppComponent2Test {
    /**
     * The config is kept as a field so that the config test can check identity, not mere equality.
     */
    private final ComponentConfig config = new ComponentConfig();
    private AppComponent2 component;

    /** Builds the component as the SDK does, from the parent and the modules it hands in. */
    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        Executor executor = Executors.newSingleThreadExecutor();
        component = new AppComponent2(new ParentComponent(context), new NetworkModule(executor),
                new RetryModule(executor), new CoordinatorModule(executor), new RendererModule(),
                new ExecutorModule(config), new ConfigModule(context), new SessionModule(), new ClockModule(),
                new PermissionModule(), new AuxiliaryModule());
    }

    @Test
    public void signalsEngineDispatcherAnswersTheFiveCommands() {
        // handlers is the dispatcher's FixedMap. Its key set is compared with Set.of, so only the
        // five names count, not their order.
        Map<String, Object> handlers = component.createSignalsEngine().dispatcher.handlers;

        assertEquals(Set.of("setCookie", "setRenderInBrowser", "storeSetting", "contentUrlOptedOutSetting",
                "contentVerticalOptedOutSetting"), handlers.keySet());
        assertTrue(handlers.get("setCookie") instanceof SetCookieHandler);
        assertTrue(handlers.get("setRenderInBrowser") instanceof RenderInBrowserHandler);
        assertTrue(handlers.get("storeSetting") instanceof StoreSettingHandler);
        // Only this handler is checked with assertSame, which requires
        // contentUrlOptOutHandlerProvider to return one cached instance. The others are checked by
        // type only.
        assertSame(component.contentUrlOptOutHandlerProvider.get(), handlers.get("contentUrlOptedOutSetting"));
        assertTrue(handlers.get("contentVerticalOptedOutSetting") instanceof ContentVerticalOptOutHandler);
    }

    @Test
    public void signalsEngineListenersKeepTheOrderOfTheCalls() {
        List<ListenerRegistration<EngineEventListener>> listeners =
                component.createSignalsEngine().requestRunner.listeners.list;

        // The entries at 0 and 4 are registrations that wrap the ping and mediation listeners, so
        // their listener field is compared. Entries 1 to 3 and the last entry come from the
        // providers directly, so the whole element is compared.
        assertSame(component.pingProvider.get(), listeners.get(0).listener);
        assertSame(component.auctionSignalProvider.get(), listeners.get(1));
        assertSame(component.loaderProvider.get(), listeners.get(2));
        assertSame(component.jsBridgeProvider.get(), listeners.get(3));
        assertSame(component.mediationProvider.get(), listeners.get(4).listener);
        // Only the last position is fixed for the storage signal, so entries between index 4 and
        // the end may change without breaking this test.
        assertSame(component.storageSignalProvider.get(), listeners.get(listeners.size() - 1));
    }

    @Test
    public void configIsTheExecutorModulesConfig() {
        assertSame(config, component.getConfig());
    }

    @Test
    public void newSessionWithANullModuleThrows() {
        // Each argument is checked on its own: a null in either position must throw.
        assertThrows(NullPointerException.class, () -> component.newSession(null, new ListenerModule()));
        assertThrows(NullPointerException.class, () -> component.newSession(new RequestModule(), null));
    }

    @Test
    public void newSessionWithBothModulesGivesASession() {
        assertNotNull(component.newSession(new RequestModule(), new ListenerModule()));
    }

    @Test
    public void coordinatorProviderGivesTheSameCachedCoordinator() {
        ValueProvider<?> coordinators = AppComponent2.getCoordinatorProvider(component);

        assertTrue(coordinators.get() instanceof Coordinator);
        // Two gets return the same object, so the provider builds the coordinator once and then
        // reuses it.
        assertSame(coordinators.get(), coordinators.get());
    }
}
