/*
 * Starts the bean container and then initializes it with a list holding one context value and a
 * set of type names, handing both results to later startup tasks through the shared context. The
 * container comes from an ArcRecorder given the shutdown context. It is stored under one key and
 * read straight back for initBeanContainer, whose result goes under a second key. The list holds
 * the value that InfinispanClientProcessor$build66 stores, so that task must run before this one.
 * Any throwable from these calls leaves deploy_0 unchanged through rethrow$.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

public class ArcProcessor$generateResources73 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        // Five slots: the recorder in 0, the list in 1 and 2, and the set in 3 and 4.
        Object[] o = new Object[5];
        deploy_0(context, o);
    }

    public void deploy_0(final StartupContext context, Object[] o) {
        try {
            // One recorder serves both the getContainer and the initBeanContainer calls below.
            o[0] = new ArcRecorder();
            // The shutdown context is looked up with its class name as the key. The container goes
            // back into the context so that later steps, and the call at the end of this method,
            // can read it.
            context.putValue("proxykey162", ((ArcRecorder) o[0]).getContainer((ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext")));
            // A single-element list holding whatever the Infinispan build task stored under its
            // key.
            o[1] = new ArrayList();
            ((Collection) o[1]).add(context.getValue("proxykey154"));
            // o[2] is the same list object, not a copy, and the call below reads the list through
            // this slot.
            o[2] = o[1];
            // The names of the types passed to initBeanContainer. As a HashSet it keeps no order,
            // and a repeated name would be stored only once.
            o[3] = new HashSet();
            ((Collection) o[3]).add("java.lang.Float");
            ((Collection) o[3]).add("org.eclipse.microprofile.metrics.Histogram");
            ((Collection) o[3]).add("org.eclipse.microprofile.reactive.streams.operators.ConsumingOperators");
            ((Collection) o[3]).add("com.fasterxml.jackson.core.Versioned");
            ((Collection) o[3]).add("io.smallrye.metrics.MetricProducer");
            ((Collection) o[3]).add("org.eclipse.microprofile.metrics.Meter");
            ((Collection) o[3]).add("org.eclipse.microprofile.metrics.ConcurrentGauge");
            ((Collection) o[3]).add("java.lang.Enum");
            ((Collection) o[3]).add("java.lang.Character");
            ((Collection) o[3]).add("java.lang.Long");
            ((Collection) o[3]).add("io.quarkus.jackson.ObjectMapperProducer");
            ((Collection) o[3]).add("java.lang.Short");
            ((Collection) o[3]).add("io.quarkus.arc.impl.InjectableRequestContextController");
            ((Collection) o[3]).add("java.lang.Byte");
            ((Collection) o[3]).add("java.util.Collection");
            ((Collection) o[3]).add("java.util.Set");
            ((Collection) o[3]).add("java.io.Serializable");
            ((Collection) o[3]).add("org.eclipse.microprofile.metrics.Timer");
            ((Collection) o[3]).add("java.util.List");
            ((Collection) o[3]).add("org.eclipse.microprofile.metrics.MetricRegistry");
            ((Collection) o[3]).add("org.eclipse.microprofile.reactive.messaging.Emitter");
            ((Collection) o[3]).add("org.eclipse.microprofile.reactive.streams.operators.PublisherBuilder");
            ((Collection) o[3]).add("org.eclipse.microprofile.metrics.Gauge");
            ((Collection) o[3]).add("org.eclipse.microprofile.reactive.streams.operators.ErrorHandlingOperators");
            ((Collection) o[3]).add("java.lang.Double");
            ((Collection) o[3]).add("org.eclipse.microprofile.metrics.Metric");
            ((Collection) o[3]).add("io.smallrye.reactive.messaging.extension.ChannelProducer");
            ((Collection) o[3]).add("java.util.OptionalDouble");
            ((Collection) o[3]).add("io.quarkus.runtime.LaunchMode");
            ((Collection) o[3]).add("com.fasterxml.jackson.core.ObjectCodec");
            ((Collection) o[3]).add("java.util.OptionalInt");
            ((Collection) o[3]).add("java.lang.Iterable");
            ((Collection) o[3]).add("org.eclipse.microprofile.reactive.streams.operators.TransformingOperators");
            ((Collection) o[3]).add("org.eclipse.microprofile.reactive.streams.operators.FilteringOperators");
            ((Collection) o[3]).add("java.util.OptionalLong");
            ((Collection) o[3]).add("org.eclipse.microprofile.metrics.SimpleTimer");
            ((Collection) o[3]).add("org.eclipse.microprofile.metrics.Counter");
            ((Collection) o[3]).add("io.reactivex.Flowable");
            ((Collection) o[3]).add("org.eclipse.microprofile.reactive.streams.operators.ConnectingOperators");
            ((Collection) o[3]).add("java.lang.Number");
            ((Collection) o[3]).add("javax.enterprise.context.control.RequestContextController");
            ((Collection) o[3]).add("org.eclipse.microprofile.metrics.Counting");
            ((Collection) o[3]).add("com.fasterxml.jackson.core.TreeCodec");
            ((Collection) o[3]).add("io.netty.channel.EventLoopGroup");
            ((Collection) o[3]).add("org.reactivestreams.Publisher");
            ((Collection) o[3]).add("com.fasterxml.jackson.databind.ObjectMapper");
            ((Collection) o[3]).add("org.eclipse.microprofile.reactive.streams.operators.PeekingOperators");
            ((Collection) o[3]).add("org.eclipse.microprofile.metrics.Metered");
            ((Collection) o[3]).add("org.eclipse.microprofile.metrics.Sampling");
            ((Collection) o[3]).add("io.smallrye.reactive.messaging.annotations.Emitter");
            ((Collection) o[3]).add("java.lang.Object");
            ((Collection) o[3]).add("java.lang.Comparable");
            ((Collection) o[3]).add("io.quarkus.arc.runtime.LaunchModeProducer");
            o[4] = o[3];
            // Reads the container back from the context rather than from a local. It then stores
            // the initialized result under the key that LifecycleEventsBuildStep$startupEvent82
            // casts to BeanContainer.
            context.putValue("proxykey164", ((ArcRecorder) o[0]).initBeanContainer((ArcContainer) context.getValue("proxykey162"), (List) o[2], (Collection) o[4]));
        } catch (Throwable undeclared$) {
            // Checked exceptions are thrown as they are, not wrapped, so callers see the
            // recorder's own exception type.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable unchanged, without declaring or wrapping checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable is thrown.
        // The RuntimeException return type only lets callers write throw rethrow$(...), so the
        // compiler treats the branch as ending.
        throw (T) thrown;
    }
}
