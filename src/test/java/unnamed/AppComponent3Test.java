/*
 * Robolectric tests of the object graph in AppComponent3. build() makes a component from a
 * ParentComponent shared within the test and three modules. The EnvironmentState is passed in so
 * that a null state can be tried. The tests check which getters hand out one memoized object, and
 * that newDependencies and createHost build fresh objects from those shared ones. They also check
 * that a null state fails only when createHost needs it, and that the merged logger set holds the
 * parent's bindings as well as the component's own.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppComponent3Test {
    private Context context;
    private ParentComponent parent;
    private AppComponent3 component;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        parent = new ParentComponent(context);
        // The default component gets a real, non-null EnvironmentState; only
        // createHostThrowsWhenTheEnvironmentStateIsNull builds one without it.
        component = build(new EnvironmentState());
    }

    /** Builds the component as the SDK does, from the parent and the modules it hands in. */
    private AppComponent3 build(EnvironmentState state) {
        // Each build gets a new View and Clock but the same parent, so the parent's providers give
        // the same objects that the tests compare by identity.
        return new AppComponent3(parent, new ConfigurationModule(context),
                new EnvironmentModule(new View(context), new Clock(), state), new ExtraModule(context));
    }

    @Test
    public void gettersGiveOneMemoizedInstance() {
        assertSame(component.getConfig(), component.getConfig());
        assertSame(component.getAnalytics(), component.getAnalytics());
        assertSame(component.getRepository(), component.getRepository());
        assertSame(component.getPresenter(), component.getPresenter());
        assertSame(component.getPager(), component.getPager());
        // The presenter must hold the very analytics and config objects that the getters return,
        // so it is wired from the cached instances.
        assertSame(component.getAnalytics(), component.getPresenter().analytics);
        assertSame(component.getConfig(), component.getPresenter().config);
    }

    @Test
    public void newDependenciesBuildsANewOneEachCall() {
        Dependencies first = component.newDependencies();
        Dependencies second = component.newDependencies();
        // Each call builds a new Dependencies, but every field checked points to a shared instance
        // from the component or the parent.
        assertNotSame(first, second);
        assertSame(component.getAnalytics(), first.analytics);
        assertSame(component.getRepository(), first.repository);
        assertSame(component.serviceProvider.get(), first.service);
        assertSame(component.listenerProvider.get(), first.listenerHub);
        assertSame(parent.externalService.get(), first.externalService);
        assertSame(component.routerProvider.get(), first.router);
        assertSame(component.backgroundProvider.get(), second.background);
    }

    @Test
    public void createHostBindsTheToolbarOnTheDefaultExecutor() {
        Host host = component.createHost();
        Set<ExecutorBinding<Toolbar>> listeners = host.toolbarListeners.listeners;
        // createHost registers exactly one toolbar binding, and it runs on
        // AppExecutors.defaultExecutor.
        assertEquals(1, listeners.size());
        ExecutorBinding<Toolbar> binding = listeners.iterator().next();
        assertSame(AppExecutors.defaultExecutor, binding.executor);
        assertSame(component.toolbarProvider.get(), binding.listener);
        assertSame(component.environment.clock, host.clock);
        assertSame(component.environment.state, host.state);
        assertSame(component.getConfig(), host.config.config);
        // A second createHost call gives a new Host, so hosts are not cached.
        assertNotSame(host, component.createHost());
    }

    @Test
    public void createHostThrowsWhenTheEnvironmentStateIsNull() {
        // build(null) itself succeeds; the null state only fails when createHost provides it, and
        // the failure carries the fixed @Provides message.
        NullPointerException e = assertThrows(NullPointerException.class, () -> build(null).createHost());
        assertEquals("Cannot return null from a non-@Nullable @Provides method", e.getMessage());
    }

    @Test
    public void mergedSetHoldsTheParentsAndTheComponentsOwnListeners() {
        Set<ExecutorBinding<LoggerListener>> loggers = component.extraLoggerSetProvider.get();
        assertTrue(loggers.contains(parent.loggerListener.get()));
        assertTrue(loggers.contains(parent.extraLoggerListener.get()));
        assertTrue(loggers.containsAll(parent.loggerListeners.get()));
        assertTrue(loggers.containsAll(parent.extraLoggerListeners.get()));
        assertTrue(loggers.containsAll(component.loggerSetProvider.get()));
        Session session = component.sessionProvider.get();
        assertTrue(loggers.stream().anyMatch(binding -> binding.listener == session));
        // Besides the containment checks, the total must be exactly six distinct bindings. A
        // binding added to any of these sources, or removed from them, changes this count.
        assertEquals(6, loggers.size());
    }
}
