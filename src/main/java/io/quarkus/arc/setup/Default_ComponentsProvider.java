/*
 * Builds every injectable bean and observer method object for the container by hand, wiring each
 * one to the earlier objects it needs. getComponents creates one map from string keys to beans and
 * fills it through addBeans1, addBeans2, addBeans3 and addBeans4 in that order. It then builds the
 * observer list from the same map and wraps everything in a Components value, with empty context
 * and binding collections. Every constructor that takes arguments receives earlier beans fetched
 * from the map by key and cast to Supplier, so a bean must be put before any lookup of its key.
 * Each lookup in this class finds a key put earlier, either higher in the same method or in a
 * method called before it.
 */
package io.quarkus.arc.setup;

import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.impl.ActivateRequestContextInterceptor_Bean;
import io.quarkus.arc.runtime.LifecycleEventRunner_Bean;
import io.quarkus.infinispan.client.runtime.InfinispanClientProducer_Bean;
import io.quarkus.infinispan.client.runtime.InfinispanClientProducer_ProducerMethod_counterManager_31a27680e5b6871f69b3c550ef48c7b1e043d62a_Bean;
import io.quarkus.infinispan.client.runtime.InfinispanClientProducer_ProducerMethod_getRemoteCache_bb623773b911aceb82d147299cbc08fda5d8c50e_Bean;
import io.quarkus.infinispan.client.runtime.InfinispanClientProducer_ProducerMethod_remoteCacheManager_b4943dc6282b3982ac4ff16d7d4370041f920ead_Bean;
import io.quarkus.jackson.customizer.RegisterSerializersAndDeserializersCustomizer_Bean;
import io.quarkus.kafka.client.health.KafkaHealthCheck_Bean;
import io.quarkus.security.runtime.IdentityProviderManagerCreator_Bean;
import io.quarkus.security.runtime.IdentityProviderManagerCreator_ProducerMethod_ipm_91f102be1b2a781216db8a81e6ab4b9b1a84f03c_Bean;
import io.quarkus.security.runtime.SecurityIdentityAssociation_Bean;
import io.quarkus.security.runtime.SecurityIdentityAssociation_Observer_setIdentity_d47e7af9a96570f32ec04a6eeea6fed31ffae5bc;
import io.quarkus.security.runtime.SecurityIdentityAssociation_ProducerMethod_principal_a771001175599fcff16b26396b8bbfa828fb28bd_Bean;
import io.quarkus.security.runtime.SecurityIdentityProxy_Bean;
import io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor_Bean;
import io.quarkus.security.runtime.interceptor.DenyAllInterceptor_Bean;
import io.quarkus.security.runtime.interceptor.PermitAllInterceptor_Bean;
import io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor_Bean;
import io.quarkus.security.runtime.interceptor.SecurityCheckStorage_878ea92f854303317df5146707e738a696454a31_Synthetic_Bean;
import io.quarkus.security.runtime.interceptor.SecurityConstrainer_Bean;
import io.quarkus.security.runtime.interceptor.SecurityHandler_Bean;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider_Bean;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider_ProducerMethod_getAllManagedExecutor_53559dd24f340399a1363a39b515a7c24c4b8c87_Bean;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider_ProducerMethod_getAllThreadContext_562122ea5bb91387a9df923da028ed6a0e60b61c_Bean;
import io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingLifecycle_Bean;
import io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingLifecycle_Observer_onApplicationStart_4e8937813d9e8faff65c3c07f88fa96615b70e70;
import io.quarkus.vertx.core.runtime.VertxCoreProducer_Bean;
import io.quarkus.vertx.core.runtime.VertxCoreProducer_ProducerMethod_vertx_c3372c086117ae1666bc66dfa7ac379ab76c5253_Bean;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest_Bean;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest_ProducerMethod_getCurrent_6dc23d16d53ba5c34e1e7b6f54290fd7b9aebd76_Bean;
import io.quarkus.vertx.http.runtime.RouterProducer_Bean;
import io.quarkus.vertx.http.runtime.RouterProducer_ProducerMethod_produceRouter_47a03b0c0aa0db1a64462fa81c394956a357811a_Bean;
import io.quarkus.vertx.http.runtime.security.BasicAuthenticationMechanism_b9ed177dea2ceafb4ebc8978391c11c2e1710172_Synthetic_Bean;
import io.quarkus.vertx.http.runtime.security.HttpAuthenticator_Bean;
import io.quarkus.vertx.http.runtime.security.HttpAuthorizer_Bean;
import io.quarkus.vertx.runtime.VertxProducer_Bean;
import io.quarkus.vertx.runtime.VertxProducer_Observer_undeployVerticles_fda2b2454e6ce0536013345bb7220782b683de7e;
import io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_axleEventBus_af001c04623ad3739d98d10b3058a3b58a92f6d6_Bean;
import io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_axle_01433e3b8b4d18876ba74fdf4eb412754b5a0afe_Bean;
import io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_eventbus_adaa2ba31482b5fa8841d21a6c40acf8df437aa9_Bean;
import io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_mutinyEventBus_48fd57106244442a5bec12c0476808f6fff8cf5e_Bean;
import io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_mutiny_811271ad93130c6f8b0f59a1e3b02096104f8829_Bean;
import io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_rxEventBus_303c8370fa93c4662ca6329bee775926a16a9d74_Bean;
import io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_rx_45060ff8d2fe1ad869516faf1b8d0cca059c2fd7_Bean;
import io.smallrye.config.inject.ConfigProducer_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_getConfig_3239e733560478b1cd66965e2a7b33065ff9aa4c_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_getIntegerValue_a0ba5104b15a40c40426fad85f1e1655fc3ae052_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_produceBooleanConfigProperty_4052c0cbfaba0eb3bbfc4a1d91d5a3d235c1dbf5_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_produceOptionalConfigValue_ee0d6f41f2179c75c97fd458cb497ef0c9c8c9de_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_produceStringConfigProperty_75511873be6a3e578c4555b07b03c7231f99c7bc_Bean;
import io.smallrye.health.SmallRyeHealthReporter_Bean;
import io.smallrye.metrics.MetricRegistries_Bean;
import io.smallrye.metrics.MetricRegistries_ProducerMethod_getApplicationRegistry_3084f885749d4d534e6c1a0434dc45444ee9cbec_Bean;
import io.smallrye.metrics.MetricsRequestHandler_Bean;
import io.smallrye.metrics.interceptors.ConcurrentGaugeInterceptor_Bean;
import io.smallrye.metrics.interceptors.CountedInterceptor_Bean;
import io.smallrye.metrics.interceptors.MeteredInterceptor_Bean;
import io.smallrye.metrics.interceptors.MetricNameFactory_Bean;
import io.smallrye.metrics.interceptors.MetricNameFactory_ProducerMethod_metricName_75eed827f480e60dbfa390264b4c5c60dc12bde0_Bean;
import io.smallrye.metrics.interceptors.MetricsInterceptor_Bean;
import io.smallrye.metrics.interceptors.SimplyTimedInterceptor_Bean;
import io.smallrye.metrics.interceptors.TimedInterceptor_Bean;
import io.smallrye.reactive.messaging.MediatorFactory_Bean;
import io.smallrye.reactive.messaging.extension.MediatorManager_Bean;
import io.smallrye.reactive.messaging.impl.ConfiguredChannelFactory_Bean;
import io.smallrye.reactive.messaging.impl.InternalChannelRegistry_Bean;
import io.smallrye.reactive.messaging.impl.LegacyConfiguredChannelFactory_Bean;
import io.smallrye.reactive.messaging.kafka.KafkaConnector_Bean;
import io.smallrye.reactive.messaging.kafka.KafkaConnector_Observer_terminate_01ca61423b802db2b2ec45ffe53148a5efa33e27;
import io.smallrye.reactive.messaging.metrics.MetricDecorator_Bean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import org.kie.kogito.index.graphql.GraphQLInstrumentation_Bean;
import org.kie.kogito.index.graphql.GraphQLProducer_Bean;
import org.kie.kogito.index.graphql.GraphQLProducer_ProducerMethod_createGraphQL_22af205032913a76b3337ddc3213fab0fede7637_Bean;
import org.kie.kogito.index.graphql.GraphQLProtoSchemaMapper_Bean;
import org.kie.kogito.index.graphql.GraphQLProtoSchemaMapper_Observer_onDomainModelRegisteredEvent_772715ea0053936f186d299112417478298808a1;
import org.kie.kogito.index.graphql.GraphQLScalarTypeProducer_Bean;
import org.kie.kogito.index.graphql.GraphQLScalarTypeProducer_ProducerMethod_dateTimeScalar_9e1f3e4e2c7b9c7ec6dd0a4405e6cf97266c3bba_Bean;
import org.kie.kogito.index.graphql.GraphQLSchemaManager_Bean;
import org.kie.kogito.index.infinispan.InfinispanHealthCheckProducer_Bean;
import org.kie.kogito.index.infinispan.InfinispanHealthCheckProducer_ProducerMethod_infinispanHealthCheck_60d50252740b32f637264c561438d3c16e1c059e_Bean;
import org.kie.kogito.index.infinispan.cache.InfinispanCacheManager_Bean;
import org.kie.kogito.index.infinispan.cache.InfinispanCacheManager_Observer_stop_70c3cac317e3775f3bcc143271f097214fd621b6;
import org.kie.kogito.index.infinispan.cache.JsonDataFormatMarshaller_Bean;
import org.kie.kogito.index.infinispan.protostream.ProtoDomainModelProducer_Bean;
import org.kie.kogito.index.infinispan.protostream.ProtoDomainModelProducer_Observer_onFileDescriptorRegistered_8dafdfd9810ee8811718bde2f7ecf0040e72ea49;
import org.kie.kogito.index.infinispan.protostream.ProtobufMonitorService_Bean;
import org.kie.kogito.index.infinispan.protostream.ProtobufMonitorService_Observer_onStart_fd71b5e0b207b7d1ef838b94eaeff75e52b8f463;
import org.kie.kogito.index.infinispan.protostream.ProtobufMonitorService_Observer_onStop_a7d706cbdf99711cb5dda67189ced7f36529b6b8;
import org.kie.kogito.index.infinispan.protostream.ProtobufService_Bean;
import org.kie.kogito.index.infinispan.protostream.ProtobufService_Observer_onStart_fd71b5e0b207b7d1ef838b94eaeff75e52b8f463;
import org.kie.kogito.index.infinispan.protostream.ProtostreamProducer_Bean;
import org.kie.kogito.index.infinispan.protostream.ProtostreamProducer_ProducerMethod_jobMarshaller_2632280cf28b158d9de454051d1993624f1c95e3_Bean;
import org.kie.kogito.index.infinispan.protostream.ProtostreamProducer_ProducerMethod_kogitoTypesDescriptor_a75ba02ea92b4b85acf7b0cf41646d698e05d1b2_Bean;
import org.kie.kogito.index.infinispan.protostream.ProtostreamProducer_ProducerMethod_nodeInstanceMarshaller_05eedea271669fc5b00e74c716f6def38652ca09_Bean;
import org.kie.kogito.index.infinispan.protostream.ProtostreamProducer_ProducerMethod_processInstanceErrorMarshaller_9d3b83bd2d63b1106ba990a7a688e40e9bed1e81_Bean;
import org.kie.kogito.index.infinispan.protostream.ProtostreamProducer_ProducerMethod_processInstanceMarshaller_1712edfd4d7933f4107fbaf1b12c228f2b7cd5d1_Bean;
import org.kie.kogito.index.infinispan.protostream.ProtostreamProducer_ProducerMethod_userTaskInstanceMarshaller_373a4fc4f3b3f813ab2136ef69b1d794b11fd1fe_Bean;
import org.kie.kogito.index.json.ObjectMapperProducer_Bean;
import org.kie.kogito.index.json.ObjectMapperProducer_ProducerMethod_objectMapper_cadf69d867b9c4006393a8529f6dd6b9807e242c_Bean;
import org.kie.kogito.index.messaging.ReactiveMessagingEventConsumer_Bean;
import org.kie.kogito.index.messaging.ReactiveMessagingEventConsumer_Observer_onDomainModelRegisteredEvent_772715ea0053936f186d299112417478298808a1;
import org.kie.kogito.index.service.IndexingService_Bean;
import org.kie.kogito.index.vertx.ObjectNodeMessageCodec_Bean;
import org.kie.kogito.index.vertx.VertxRouterSetup_Bean;
import org.kie.kogito.index.vertx.VertxRouterSetup_Observer_setupRouter_a04aa4cee34cc6a553eb86f8b0ddaf1a4d6cb9e4;

/**
 * Has no fields, so each getComponents call builds a fresh map, fresh bean objects and a fresh
 * observer list; nothing is carried over or shared between calls.
 */
public class Default_ComponentsProvider implements ComponentsProvider {

    /**
     * Hands out the beans as beans.values(), a view of the HashMap, so their iteration order
     * follows the hashing of the keys rather than the order of the put calls. Observers keep the
     * order in which addObservers1 appends them, because they live in an ArrayList.
     */
    @Override
    public Components getComponents() {
        // Single registry read and written by all four addBeans methods and read by addObservers1.
        // A second put under an existing key would replace the earlier bean and drop it from the
        // returned values, so each key must stay unique.
        Map<String, InjectableBean<?>> beans = new HashMap<>();
        // The call order is required. addBeans1 reads only keys it has put itself. addBeans2 reads
        // keys from addBeans1, such as the ConfigProducer_Bean key. addBeans3 reads from both,
        // such as ProtostreamProducer_Bean from addBeans2. addBeans4 reads SecurityHandler_Bean
        // from addBeans2 and the application-registry producer bean from addBeans1. Calling any of
        // them earlier would make those lookups return null.
        addBeans1(beans);
        addBeans2(beans);
        addBeans3(beans);
        addBeans4(beans);
        // Observers are built only after every bean exists, because each observer is constructed
        // from a bean looked up by key; all the keys it reads are put by addBeans1 or addBeans2.
        List<InjectableObserverMethod<?>> observers = new ArrayList<>();
        addObservers1(beans, observers);
        // Both collections are passed empty: nothing in this class adds a context or a binding.
        // They are declared with raw types, which lets them go to the Components constructor
        // without type arguments.
        List contexts = new ArrayList<>();
        Map bindings = new HashMap<>();
        // The keys are not passed on. They serve only to connect constructors to their
        // dependencies during this call, and the Components receives just the bean objects, the
        // observers and the two empty collections.
        return new Components(beans.values(), observers, contexts, bindings);
    }

    /**
     * Registers three interceptor beans whose dependencies come only from earlier methods: the
     * SecurityHandler_Bean put in addBeans2 and the application-registry producer bean put in
     * addBeans1. It must therefore run after those two methods; it reads nothing that addBeans3
     * puts.
     */
    private void addBeans4(Map<String, InjectableBean<?>> beans) {
        InjectableBean bean;
        // The cast of the lookup result to Supplier lets a missing key through silently, because
        // casting null succeeds. The constructor would then get null with no error at this point.
        // A present bean that did not implement Supplier would fail here with ClassCastException.
        Object dependency1 = beans.get("c0a4a0bcb4fe9fab090277d77752bad39d5502f6");
        bean = new AuthenticatedInterceptor_Bean((Supplier) dependency1);
        beans.put("ed7e602de88faf73d24caad56857c960e3bdedb5", bean);

        // MeteredInterceptor_Bean and ConcurrentGaugeInterceptor_Bean look up the same key
        // separately and so receive the identical bean object; a separate local is kept for each
        // constructor argument even when the key repeats.
        Object dependency2 = beans.get("0d791bee718f7cb74b66ef826d40ab530d020963");
        bean = new MeteredInterceptor_Bean((Supplier) dependency2);
        beans.put("63be760ea28df2463fec5c9c96dc34202446ba9b", bean);

        Object dependency3 = beans.get("0d791bee718f7cb74b66ef826d40ab530d020963");
        bean = new ConcurrentGaugeInterceptor_Bean((Supplier) dependency3);
        beans.put("548cb8479f6ac64f2c41478b4d64e2449d77af27", bean);

    }

    /**
     * Builds twelve observer objects, each from exactly one bean looked up by key, and appends
     * them to observers in the order written here. The beans map is only read, so every key used
     * here must already be present. One bean can back several observers, as the
     * ProtobufMonitorService_Bean does for both its onStop and onStart observers.
     */
    private void addObservers1(Map<String, InjectableBean<?>> beans, List<InjectableObserverMethod<?>> observers) {
        InjectableObserverMethod observer;
        // Reads the ReactiveMessagingEventConsumer_Bean put near the end of addBeans2; the
        // observer is handed that bean object from the map as its Supplier.
        Object dependency0 = beans.get("ddebb831d8014af1c20bb2a53961eb0e73871e3e");
        observer = new ReactiveMessagingEventConsumer_Observer_onDomainModelRegisteredEvent_772715ea0053936f186d299112417478298808a1((Supplier) dependency0);
        observers.add(observer);
        Object dependency1 = beans.get("53f374eae6e2c033d021966616f471dcfde19f88");
        observer = new KafkaConnector_Observer_terminate_01ca61423b802db2b2ec45ffe53148a5efa33e27((Supplier) dependency1);
        observers.add(observer);
        // This key is looked up again further down for the onStart observer, so both observers
        // receive the same ProtobufMonitorService_Bean object.
        Object dependency2 = beans.get("f63c4e9c9fbddf19143aab1e39837b0589e20cb8");
        observer = new ProtobufMonitorService_Observer_onStop_a7d706cbdf99711cb5dda67189ced7f36529b6b8((Supplier) dependency2);
        observers.add(observer);
        Object dependency3 = beans.get("a701f2e1ff0cd5f70110d7c06629da009dabfb49");
        observer = new GraphQLProtoSchemaMapper_Observer_onDomainModelRegisteredEvent_772715ea0053936f186d299112417478298808a1((Supplier) dependency3);
        observers.add(observer);
        // The VertxRouterSetup_Bean read here sits at the end of the GraphQL chain in addBeans2,
        // so this observer depends transitively on the cache manager, schema manager and GraphQL
        // producer beans.
        Object dependency4 = beans.get("c22e7f7f125d608ab9c6c737ba9fe019f1f6fdac");
        observer = new VertxRouterSetup_Observer_setupRouter_a04aa4cee34cc6a553eb86f8b0ddaf1a4d6cb9e4((Supplier) dependency4);
        observers.add(observer);
        Object dependency5 = beans.get("aba1c02763d7b5960e5b4bb68a012c84567f5f56");
        observer = new SecurityIdentityAssociation_Observer_setIdentity_d47e7af9a96570f32ec04a6eeea6fed31ffae5bc((Supplier) dependency5);
        observers.add(observer);
        Object dependency6 = beans.get("f63c4e9c9fbddf19143aab1e39837b0589e20cb8");
        observer = new ProtobufMonitorService_Observer_onStart_fd71b5e0b207b7d1ef838b94eaeff75e52b8f463((Supplier) dependency6);
        observers.add(observer);
        Object dependency7 = beans.get("dcdb6ed10ad1f8a1ac8aaa961afaf54418d08cc9");
        observer = new SmallRyeReactiveMessagingLifecycle_Observer_onApplicationStart_4e8937813d9e8faff65c3c07f88fa96615b70e70((Supplier) dependency7);
        observers.add(observer);
        // The same VertxProducer_Bean backs the eventbus producer in addBeans1 and six
        // producer-method beans in addBeans3. That makes eight objects built from it, counting
        // this undeployVerticles observer.
        Object dependency8 = beans.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516");
        observer = new VertxProducer_Observer_undeployVerticles_fda2b2454e6ce0536013345bb7220782b683de7e((Supplier) dependency8);
        observers.add(observer);
        Object dependency9 = beans.get("2d6901ea8d8f51656623a825ebb6d23b26233065");
        observer = new ProtoDomainModelProducer_Observer_onFileDescriptorRegistered_8dafdfd9810ee8811718bde2f7ecf0040e72ea49((Supplier) dependency9);
        observers.add(observer);
        Object dependency10 = beans.get("a4c405a16d26df98e50861ca3d6c4eca86d8909f");
        observer = new ProtobufService_Observer_onStart_fd71b5e0b207b7d1ef838b94eaeff75e52b8f463((Supplier) dependency10);
        observers.add(observer);
        // InfinispanCacheManager_Bean is read by more objects than any other key in addBeans2.
        // Besides this stop observer, it is passed to GraphQLSchemaManager_Bean,
        // IndexingService_Bean and ProtobufService_Bean.
        Object dependency11 = beans.get("313b8c4cf7d8ead296a6bab5bfb1c571627121c2");
        observer = new InfinispanCacheManager_Observer_stop_70c3cac317e3775f3bcc143271f097214fd621b6((Supplier) dependency11);
        observers.add(observer);
    }

    /**
     * Registers beans in an order where each one's dependencies are put above it, forming several
     * chains. The string-config producer feeds InfinispanCacheManager_Bean, which feeds
     * GraphQLSchemaManager_Bean. That bean feeds GraphQLInstrumentation_Bean and
     * GraphQLProducer_Bean; GraphQLProducer_Bean feeds the createGraphQL producer, and
     * createGraphQL feeds VertxRouterSetup_Bean. Moving any step of a chain below the step that
     * reads it would pass null to the later constructor.
     */
    private void addBeans2(Map<String, InjectableBean<?>> beans) {
        InjectableBean bean;
        // Reads the ConfigProducer_Bean from addBeans1. The string-property producer bean built
        // from it is reused below by InfinispanCacheManager_Bean, SmallRyeHealthReporter_Bean
        // (twice), KafkaHealthCheck_Bean and KafkaConnector_Bean.
        Object dependency12 = beans.get("bea4318a6f2b0d71e0898eb2bef25cd5560b90dd");
        bean = new ConfigProducer_ProducerMethod_produceStringConfigProperty_75511873be6a3e578c4555b07b03c7231f99c7bc_Bean((Supplier) dependency12);
        beans.put("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89", bean);

        Object dependency13 = beans.get("0ab7567c3811178617b683d0f4decf09a8bc0d6f");
        bean = new GraphQLScalarTypeProducer_ProducerMethod_dateTimeScalar_9e1f3e4e2c7b9c7ec6dd0a4405e6cf97266c3bba_Bean((Supplier) dependency13);
        beans.put("5cda3f8066f9ff07f807015cd19ee6cb429619e1", bean);

        // MediatorManager_Bean takes four arguments. The second and third come from two lookups of
        // the same integer-config producer key, so both are the identical bean object. All four
        // are passed as raw Supplier, so the compiler cannot catch a swapped argument; the order
        // must match the constructor's parameter order.
        Object dependency14 = beans.get("080bb5baab42603955814a9135712b6176d3f167");
        Object dependency15 = beans.get("7614d554465a42123af466f0ff9687b05f2d2ff7");
        Object dependency16 = beans.get("7614d554465a42123af466f0ff9687b05f2d2ff7");
        Object dependency17 = beans.get("771dd850e3b041adfff74dbb60e0493a0cf8ffc1");
        bean = new MediatorManager_Bean((Supplier) dependency14, (Supplier) dependency15, (Supplier) dependency16, (Supplier) dependency17);
        beans.put("3abace86d335bb8eea8c05697f522a66419111dc", bean);

        // ProtostreamProducer_Bean depends on the ObjectMapper producer-method bean from
        // addBeans1. It is itself the source for kogitoTypesDescriptor below and for five
        // marshaller producer beans in addBeans3.
        Object dependency18 = beans.get("5152e59ebfb55d827eaba84c10f641faedbd2d3e");
        bean = new ProtostreamProducer_Bean((Supplier) dependency18);
        beans.put("7a9f281a2896aaab84ee1cb4047679bfd0bc6432", bean);

        // SecurityConstrainer_Bean needs the SecurityIdentityProxy_Bean, put last in addBeans1,
        // and the SecurityCheckStorage synthetic bean, put first there. It in turn feeds
        // SecurityHandler_Bean, which the PermitAll, RolesAllowed and DenyAll interceptors in
        // addBeans3 and the Authenticated one in addBeans4 all read.
        Object dependency19 = beans.get("3fe7767cea7608ae785d5ac61e84fcc0f58d1622");
        Object dependency20 = beans.get("878ea92f854303317df5146707e738a696454a31");
        bean = new SecurityConstrainer_Bean((Supplier) dependency19, (Supplier) dependency20);
        beans.put("20276a2662fe9c7954a4032e0bcede55c7a12722", bean);

        // Three dependencies, in constructor order: the string-config producer from the top of
        // this method, the remoteCacheManager producer bean and the JsonDataFormatMarshaller_Bean.
        // The last two come from addBeans1.
        Object dependency21 = beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89");
        Object dependency22 = beans.get("1950de3d8a205813fd6d90a09c0d6558d2fec062");
        Object dependency23 = beans.get("e7fde084b675aa24fca9c89bf702f9330e02671a");
        bean = new InfinispanCacheManager_Bean((Supplier) dependency21, (Supplier) dependency22, (Supplier) dependency23);
        beans.put("313b8c4cf7d8ead296a6bab5bfb1c571627121c2", bean);

        // GraphQLSchemaManager_Bean needs both the cache manager and the dateTimeScalar producer,
        // each put above. GraphQLInstrumentation_Bean, GraphQLProducer_Bean and
        // GraphQLProtoSchemaMapper_Bean all read it later in this method.
        Object dependency24 = beans.get("313b8c4cf7d8ead296a6bab5bfb1c571627121c2");
        Object dependency25 = beans.get("5cda3f8066f9ff07f807015cd19ee6cb429619e1");
        bean = new GraphQLSchemaManager_Bean((Supplier) dependency24, (Supplier) dependency25);
        beans.put("5e0255adac1af7b22b24c9ac2c703e4e25be7b73", bean);

        // Uses the ProtostreamProducer_Bean put a few lines earlier; ProtobufService_Bean below
        // needs this descriptor bean, so the descriptor must be put first.
        Object dependency26 = beans.get("7a9f281a2896aaab84ee1cb4047679bfd0bc6432");
        bean = new ProtostreamProducer_ProducerMethod_kogitoTypesDescriptor_a75ba02ea92b4b85acf7b0cf41646d698e05d1b2_Bean((Supplier) dependency26);
        beans.put("476dc5203f7ec1d40d51a5de2326e4f1c313ff78", bean);

        Object dependency27 = beans.get("5e0255adac1af7b22b24c9ac2c703e4e25be7b73");
        bean = new GraphQLInstrumentation_Bean((Supplier) dependency27);
        beans.put("a7e9042b40d02db6952572b45ca836c8cd36e30a", bean);

        // SecurityHandler_Bean must follow SecurityConstrainer_Bean, which is its only dependency.
        Object dependency28 = beans.get("20276a2662fe9c7954a4032e0bcede55c7a12722");
        bean = new SecurityHandler_Bean((Supplier) dependency28);
        beans.put("c0a4a0bcb4fe9fab090277d77752bad39d5502f6", bean);

        Object dependency29 = beans.get("313b8c4cf7d8ead296a6bab5bfb1c571627121c2");
        bean = new IndexingService_Bean((Supplier) dependency29);
        beans.put("c9fb723af697dc39caa03fa7063ad7a14c238de3", bean);

        // GraphQLProducer_Bean takes the instrumentation bean first and the schema manager second;
        // both were put above, and the createGraphQL producer that follows reads this bean.
        Object dependency30 = beans.get("a7e9042b40d02db6952572b45ca836c8cd36e30a");
        Object dependency31 = beans.get("5e0255adac1af7b22b24c9ac2c703e4e25be7b73");
        bean = new GraphQLProducer_Bean((Supplier) dependency30, (Supplier) dependency31);
        beans.put("521df50a32d99beded4b023437a2103dadf67d13", bean);

        // ProtobufService_Bean combines the descriptor producer and the cache manager. It is read
        // by ProtobufMonitorService_Bean below and by its own onStart observer in addObservers1.
        Object dependency32 = beans.get("476dc5203f7ec1d40d51a5de2326e4f1c313ff78");
        Object dependency33 = beans.get("313b8c4cf7d8ead296a6bab5bfb1c571627121c2");
        bean = new ProtobufService_Bean((Supplier) dependency32, (Supplier) dependency33);
        beans.put("a4c405a16d26df98e50861ca3d6c4eca86d8909f", bean);

        Object dependency34 = beans.get("521df50a32d99beded4b023437a2103dadf67d13");
        bean = new GraphQLProducer_ProducerMethod_createGraphQL_22af205032913a76b3337ddc3213fab0fede7637_Bean((Supplier) dependency34);
        beans.put("3135cbf851c23e78e59fdf69758df6b899bc6de6", bean);

        // Beans with no-argument constructors look up nothing, so their position only matters
        // relative to beans that read their key.
        bean = new ConfiguredChannelFactory_Bean();
        beans.put("46755e4d44a5b0843cd33f11fa154d3a612768c5", bean);

        bean = new MetricsRequestHandler_Bean();
        beans.put("c4545b33a630ce40454cc84d695377d06116d6b1", bean);

        bean = new LegacyConfiguredChannelFactory_Bean();
        beans.put("51cd441efb5f4dfe04ccd2c639bfdb02cd1a43bc", bean);

        // ProtobufMonitorService_Bean reads the boolean and optional config producer beans from
        // addBeans1 and the ProtobufService_Bean put above. Two observers are later built from it.
        Object dependency35 = beans.get("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2");
        Object dependency36 = beans.get("063b45127b11d19c135288bd03ecc4e0b1d9694b");
        Object dependency37 = beans.get("a4c405a16d26df98e50861ca3d6c4eca86d8909f");
        bean = new ProtobufMonitorService_Bean((Supplier) dependency35, (Supplier) dependency36, (Supplier) dependency37);
        beans.put("f63c4e9c9fbddf19143aab1e39837b0589e20cb8", bean);

        // Two lookups of the same string-config key, so both constructor arguments of
        // SmallRyeHealthReporter_Bean are one and the same bean object.
        Object dependency38 = beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89");
        Object dependency39 = beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89");
        bean = new SmallRyeHealthReporter_Bean((Supplier) dependency38, (Supplier) dependency39);
        beans.put("33f68fc5dcbad20b8b7391bf05d322785d0983fe", bean);

        Object dependency40 = beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89");
        bean = new KafkaHealthCheck_Bean((Supplier) dependency40);
        beans.put("1dd4917f71c0d3ceec8c8529628e401d2a2f6f14", bean);

        // HttpAuthorizer_Bean reads the HttpAuthenticator_Bean and the ipm producer bean, both
        // from addBeans1. The ipm bean there also feeds HttpAuthenticator_Bean itself and
        // SecurityIdentityAssociation_Bean.
        Object dependency41 = beans.get("d464dbe1801605d19672b28af98d864be3ecec15");
        Object dependency42 = beans.get("37649690a7c829cbe64bf9c20b28df60672899be");
        bean = new HttpAuthorizer_Bean((Supplier) dependency41, (Supplier) dependency42);
        beans.put("2e93f0e50cf71586f5bc8dacf29ec0b460d46a13", bean);

        // ReactiveMessagingEventConsumer_Bean gets the message codec and the eventbus producer
        // bean from addBeans1 and the IndexingService_Bean put above. It must precede
        // addObservers1, whose first observer reads it.
        Object dependency43 = beans.get("d289e83a87706d07cbbe767d3293837336c25438");
        Object dependency44 = beans.get("b95c9ed47c3d20c15152ded5b080534610a9fd5a");
        Object dependency45 = beans.get("c9fb723af697dc39caa03fa7063ad7a14c238de3");
        bean = new ReactiveMessagingEventConsumer_Bean((Supplier) dependency43, (Supplier) dependency44, (Supplier) dependency45);
        beans.put("ddebb831d8014af1c20bb2a53961eb0e73871e3e", bean);

        bean = new MetricDecorator_Bean();
        beans.put("41ca58909f05f7cb762f9991ab1eecf13e1ad06b", bean);

        // SmallRyeReactiveMessagingLifecycle_Bean reads the MediatorManager_Bean put near the top
        // of this method. Its onApplicationStart observer is built from this bean in
        // addObservers1.
        Object dependency46 = beans.get("3abace86d335bb8eea8c05697f522a66419111dc");
        bean = new SmallRyeReactiveMessagingLifecycle_Bean((Supplier) dependency46);
        beans.put("dcdb6ed10ad1f8a1ac8aaa961afaf54418d08cc9", bean);

        Object dependency47 = beans.get("5e0255adac1af7b22b24c9ac2c703e4e25be7b73");
        bean = new GraphQLProtoSchemaMapper_Bean((Supplier) dependency47);
        beans.put("a701f2e1ff0cd5f70110d7c06629da009dabfb49", bean);

        // VertxRouterSetup_Bean shares the boolean-config producer bean with
        // ProtobufMonitorService_Bean. It also reads the createGraphQL producer, the last link of
        // the GraphQL chain.
        Object dependency48 = beans.get("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2");
        Object dependency49 = beans.get("3135cbf851c23e78e59fdf69758df6b899bc6de6");
        bean = new VertxRouterSetup_Bean((Supplier) dependency48, (Supplier) dependency49);
        beans.put("c22e7f7f125d608ab9c6c737ba9fe019f1f6fdac", bean);

        bean = new LifecycleEventRunner_Bean();
        beans.put("12fc2402a40566a35aaf6bd0cacea9be4bc27e02", bean);

        // ProtoDomainModelProducer_Bean has no dependencies, but its key is read in addObservers1
        // for the onFileDescriptorRegistered observer.
        bean = new ProtoDomainModelProducer_Bean();
        beans.put("2d6901ea8d8f51656623a825ebb6d23b26233065", bean);

        // KafkaConnector_Bean reads the string-config producer bean; its terminate observer is
        // built from it in addObservers1.
        Object dependency50 = beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89");
        bean = new KafkaConnector_Bean((Supplier) dependency50);
        beans.put("53f374eae6e2c033d021966616f471dcfde19f88", bean);

        bean = new RegisterSerializersAndDeserializersCustomizer_Bean();
        beans.put("fa01c1511a5093e7091f7f1aaf486740f49a1ec2", bean);

    }

    /**
     * Registers producer-method beans and interceptor beans. Most read a key from addBeans1; the
     * five protostream marshallers and the three security interceptors read beans put in
     * addBeans2. No lookup in this class reads a key put here, so the order of the steps inside
     * this method does not change any wiring.
     */
    private void addBeans3(Map<String, InjectableBean<?>> beans) {
        InjectableBean bean;
        // The principal producer reads SecurityIdentityAssociation_Bean from addBeans1, the same
        // bean the setIdentity observer is built from.
        Object dependency51 = beans.get("aba1c02763d7b5960e5b4bb68a012c84567f5f56");
        bean = new SecurityIdentityAssociation_ProducerMethod_principal_a771001175599fcff16b26396b8bbfa828fb28bd_Bean((Supplier) dependency51);
        beans.put("6dc00d4b5ffdeedbd740d9655d094ccf7725f9b0", bean);

        // Six lookups in this method read VertxProducer_Bean, each passing the same object to a
        // different producer-method bean.
        Object dependency52 = beans.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516");
        bean = new VertxProducer_ProducerMethod_mutiny_811271ad93130c6f8b0f59a1e3b02096104f8829_Bean((Supplier) dependency52);
        beans.put("67c1921637ee5ab42ba19ddba3dc4552e364fc58", bean);

        // Reads RouterProducer_Bean, a no-argument bean from addBeans1.
        Object dependency53 = beans.get("9668042d4e9a29d5b4421f8667371f65e67c4c7a");
        bean = new RouterProducer_ProducerMethod_produceRouter_47a03b0c0aa0db1a64462fa81c394956a357811a_Bean((Supplier) dependency53);
        beans.put("2f4cbcc73234827699a8552d22b09a89e86fc75b", bean);

        Object dependency54 = beans.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516");
        bean = new VertxProducer_ProducerMethod_axleEventBus_af001c04623ad3739d98d10b3058a3b58a92f6d6_Bean((Supplier) dependency54);
        beans.put("2147e9895f7aa39c18a99335c13a3f0caf8fba7b", bean);

        // First of five marshaller producers that read ProtostreamProducer_Bean from addBeans2;
        // these lookups are why addBeans3 must run after addBeans2.
        Object dependency55 = beans.get("7a9f281a2896aaab84ee1cb4047679bfd0bc6432");
        bean = new ProtostreamProducer_ProducerMethod_userTaskInstanceMarshaller_373a4fc4f3b3f813ab2136ef69b1d794b11fd1fe_Bean((Supplier) dependency55);
        beans.put("fcbc48eff187c68ea3ba39fa6d28c32568b36339", bean);

        Object dependency56 = beans.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516");
        bean = new VertxProducer_ProducerMethod_mutinyEventBus_48fd57106244442a5bec12c0476808f6fff8cf5e_Bean((Supplier) dependency56);
        beans.put("5a7af2621cd863fc3068f42422b3f2827d6cde70", bean);

        // Reads MetricNameFactory_Bean, put with no dependencies in addBeans1.
        Object dependency57 = beans.get("36c67140503b88e2efa7d2c0479c920be75d91bb");
        bean = new MetricNameFactory_ProducerMethod_metricName_75eed827f480e60dbfa390264b4c5c60dc12bde0_Bean((Supplier) dependency57);
        beans.put("5d7a0ca98f2c6c82ee679397e0f5068453bbe3d4", bean);

        Object dependency58 = beans.get("7a9f281a2896aaab84ee1cb4047679bfd0bc6432");
        bean = new ProtostreamProducer_ProducerMethod_processInstanceMarshaller_1712edfd4d7933f4107fbaf1b12c228f2b7cd5d1_Bean((Supplier) dependency58);
        beans.put("9b1829839ff7fb037e71f3187261ed5f36be8dd5", bean);

        // The getAllManagedExecutor and getAllThreadContext producers both read
        // SmallRyeContextPropagationProvider_Bean and so share one bean object.
        Object dependency59 = beans.get("ebd8d2e234fe30ef91ad56fbe22532708a21ec71");
        bean = new SmallRyeContextPropagationProvider_ProducerMethod_getAllManagedExecutor_53559dd24f340399a1363a39b515a7c24c4b8c87_Bean((Supplier) dependency59);
        beans.put("c74a566b09736edafd5cbb5060595bbaf5c46769", bean);

        Object dependency60 = beans.get("7a9f281a2896aaab84ee1cb4047679bfd0bc6432");
        bean = new ProtostreamProducer_ProducerMethod_jobMarshaller_2632280cf28b158d9de454051d1993624f1c95e3_Bean((Supplier) dependency60);
        beans.put("46ddc85ce93a5904d045ebf3b14342e3de420743", bean);

        // ConfigProducer_Bean is read by five producer-method beans in total: three in addBeans1,
        // one in addBeans2 and this one.
        Object dependency61 = beans.get("bea4318a6f2b0d71e0898eb2bef25cd5560b90dd");
        bean = new ConfigProducer_ProducerMethod_getConfig_3239e733560478b1cd66965e2a7b33065ff9aa4c_Bean((Supplier) dependency61);
        beans.put("4689fc41fd78e6d0859b96f56865a75ccd1dde11", bean);

        Object dependency62 = beans.get("ebd8d2e234fe30ef91ad56fbe22532708a21ec71");
        bean = new SmallRyeContextPropagationProvider_ProducerMethod_getAllThreadContext_562122ea5bb91387a9df923da028ed6a0e60b61c_Bean((Supplier) dependency62);
        beans.put("c68043203f6f169116904dabfcc66b80f3499570", bean);

        Object dependency63 = beans.get("7a9f281a2896aaab84ee1cb4047679bfd0bc6432");
        bean = new ProtostreamProducer_ProducerMethod_processInstanceErrorMarshaller_9d3b83bd2d63b1106ba990a7a688e40e9bed1e81_Bean((Supplier) dependency63);
        beans.put("e5f3a38b79dbfec6a4c3034753cad2c07484b54b", bean);

        // The getRemoteCache producer takes two arguments: the InfinispanClientProducer_Bean first
        // and the remoteCacheManager producer bean second, both from addBeans1. A producer-method
        // bean can therefore depend on another producer-method bean as well as on its declaring
        // bean.
        Object dependency64 = beans.get("a5ec63b43a056cc5264e57cf162bcec6e637ca31");
        Object dependency65 = beans.get("1950de3d8a205813fd6d90a09c0d6558d2fec062");
        bean = new InfinispanClientProducer_ProducerMethod_getRemoteCache_bb623773b911aceb82d147299cbc08fda5d8c50e_Bean((Supplier) dependency64, (Supplier) dependency65);
        beans.put("21a8d69b0ebfdcc9545faa7ec8ba38f82b98ef1b", bean);

        Object dependency66 = beans.get("7a9f281a2896aaab84ee1cb4047679bfd0bc6432");
        bean = new ProtostreamProducer_ProducerMethod_nodeInstanceMarshaller_05eedea271669fc5b00e74c716f6def38652ca09_Bean((Supplier) dependency66);
        beans.put("16eea4a80676d22810ca64c7a9b7f88d663077c4", bean);

        Object dependency67 = beans.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516");
        bean = new VertxProducer_ProducerMethod_rxEventBus_303c8370fa93c4662ca6329bee775926a16a9d74_Bean((Supplier) dependency67);
        beans.put("7e45e3a1eb5862d8bfee4ca19f9f8c03e8bfcfd9", bean);

        // Reads CurrentVertxRequest_Bean, the second bean put in addBeans1.
        Object dependency68 = beans.get("9260aa608251c44230eeb9b234f605844a7622bf");
        bean = new CurrentVertxRequest_ProducerMethod_getCurrent_6dc23d16d53ba5c34e1e7b6f54290fd7b9aebd76_Bean((Supplier) dependency68);
        beans.put("829d4c411ba464dc4404d780931853771c3a2740", bean);

        Object dependency69 = beans.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516");
        bean = new VertxProducer_ProducerMethod_rx_45060ff8d2fe1ad869516faf1b8d0cca059c2fd7_Bean((Supplier) dependency69);
        beans.put("8ff68af9d07eb55bfb490d00f3aa9ec5a671584a", bean);

        // Reads InfinispanHealthCheckProducer_Bean from addBeans1.
        Object dependency70 = beans.get("d0744a9e106d12489db502a240fbc7a794c1a26a");
        bean = new InfinispanHealthCheckProducer_ProducerMethod_infinispanHealthCheck_60d50252740b32f637264c561438d3c16e1c059e_Bean((Supplier) dependency70);
        beans.put("5876919d68817253a0d192427ec74a0565459414", bean);

        // The third bean built from InfinispanClientProducer_Bean, after remoteCacheManager in
        // addBeans1 and getRemoteCache above.
        Object dependency71 = beans.get("a5ec63b43a056cc5264e57cf162bcec6e637ca31");
        bean = new InfinispanClientProducer_ProducerMethod_counterManager_31a27680e5b6871f69b3c550ef48c7b1e043d62a_Bean((Supplier) dependency71);
        beans.put("81270fdde8ed668840875518e83b930bb4ae444d", bean);

        Object dependency72 = beans.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516");
        bean = new VertxProducer_ProducerMethod_axle_01433e3b8b4d18876ba74fdf4eb412754b5a0afe_Bean((Supplier) dependency72);
        beans.put("f5636e69730a4156a966ff6b97f765e13cfc1c11", bean);

        // No-argument synthetic bean. Like SecurityCheckStorage in addBeans1, it is stored under
        // the key repeated in its own class name.
        bean = new BasicAuthenticationMechanism_b9ed177dea2ceafb4ebc8978391c11c2e1710172_Synthetic_Bean();
        beans.put("b9ed177dea2ceafb4ebc8978391c11c2e1710172", bean);

        // PermitAllInterceptor_Bean, RolesAllowedInterceptor_Bean and DenyAllInterceptor_Bean each
        // look up SecurityHandler_Bean separately and receive the same object.
        Object dependency73 = beans.get("c0a4a0bcb4fe9fab090277d77752bad39d5502f6");
        bean = new PermitAllInterceptor_Bean((Supplier) dependency73);
        beans.put("38f8d8236185b49c0930cebf3bcba9b17b8726ac", bean);

        Object dependency74 = beans.get("c0a4a0bcb4fe9fab090277d77752bad39d5502f6");
        bean = new RolesAllowedInterceptor_Bean((Supplier) dependency74);
        beans.put("a0028189bbfee9a777e7b9f502ef7043a7f66703", bean);

        // Four metrics interceptors here read the application-registry producer bean from
        // addBeans1, and two more do so in addBeans4, six in total.
        Object dependency75 = beans.get("0d791bee718f7cb74b66ef826d40ab530d020963");
        bean = new MetricsInterceptor_Bean((Supplier) dependency75);
        beans.put("8dcd5740199c321f0598d50a260df41daeb95dd6", bean);

        Object dependency76 = beans.get("0d791bee718f7cb74b66ef826d40ab530d020963");
        bean = new CountedInterceptor_Bean((Supplier) dependency76);
        beans.put("6f7f60318b9176f7a2951862207da11ad54a8ec7", bean);

        Object dependency77 = beans.get("0d791bee718f7cb74b66ef826d40ab530d020963");
        bean = new TimedInterceptor_Bean((Supplier) dependency77);
        beans.put("000426363fcf3b28feaf1beb7dcd783f15dc784f", bean);

        Object dependency78 = beans.get("0d791bee718f7cb74b66ef826d40ab530d020963");
        bean = new SimplyTimedInterceptor_Bean((Supplier) dependency78);
        beans.put("e661a10d88bf10c1f5944e16d57f1fb1d7f7d74d", bean);

        // Needs no dependency, so it is built directly without a lookup.
        bean = new ActivateRequestContextInterceptor_Bean();
        beans.put("dbf1993ec212e2fe67e79bbe5aaa6fa38a029def", bean);

        Object dependency79 = beans.get("c0a4a0bcb4fe9fab090277d77752bad39d5502f6");
        bean = new DenyAllInterceptor_Bean((Supplier) dependency79);
        beans.put("dc1f9d562c46e25f52b400256442636df8fc3d50", bean);

    }

    /**
     * Registers beans that need nothing from other methods: it reads only keys it has put a few
     * lines earlier. That makes it the only one of the four addBeans methods that can run on an
     * empty map. Each no-argument producer bean is put before the producer-method beans that read
     * it.
     */
    private void addBeans1(Map<String, InjectableBean<?>> beans) {
        InjectableBean bean;
        // The SecurityCheckStorage synthetic bean is read only by SecurityConstrainer_Bean in
        // addBeans2.
        bean = new SecurityCheckStorage_878ea92f854303317df5146707e738a696454a31_Synthetic_Bean();
        beans.put("878ea92f854303317df5146707e738a696454a31", bean);

        bean = new CurrentVertxRequest_Bean();
        beans.put("9260aa608251c44230eeb9b234f605844a7622bf", bean);

        bean = new InternalChannelRegistry_Bean();
        beans.put("080bb5baab42603955814a9135712b6176d3f167", bean);

        bean = new MediatorFactory_Bean();
        beans.put("771dd850e3b041adfff74dbb60e0493a0cf8ffc1", bean);

        // Start of a three-step chain that must stay in this order. VertxCoreProducer_Bean feeds
        // the vertx producer, which feeds VertxProducer_Bean, which feeds the eventbus producer
        // further down.
        bean = new VertxCoreProducer_Bean();
        beans.put("e430aef9f15ea18cb39815fd8883d73235ae45e0", bean);

        Object dependency80 = beans.get("e430aef9f15ea18cb39815fd8883d73235ae45e0");
        bean = new VertxCoreProducer_ProducerMethod_vertx_c3372c086117ae1666bc66dfa7ac379ab76c5253_Bean((Supplier) dependency80);
        beans.put("6bbc514861c49530ae94028377aa6dc7ab52cece", bean);

        bean = new IdentityProviderManagerCreator_Bean();
        beans.put("bf95b11b50e8ebfa6249399d0da133fd4dca1905", bean);

        bean = new ObjectMapperProducer_Bean();
        beans.put("1de5f0ce0cd3220b93de4ee1b6c8670efffe29b2", bean);

        bean = new MetricNameFactory_Bean();
        beans.put("36c67140503b88e2efa7d2c0479c920be75d91bb", bean);

        // The ipm producer bean built here is read by HttpAuthenticator_Bean and
        // SecurityIdentityAssociation_Bean in this method and by HttpAuthorizer_Bean in addBeans2.
        Object dependency81 = beans.get("bf95b11b50e8ebfa6249399d0da133fd4dca1905");
        bean = new IdentityProviderManagerCreator_ProducerMethod_ipm_91f102be1b2a781216db8a81e6ab4b9b1a84f03c_Bean((Supplier) dependency81);
        beans.put("37649690a7c829cbe64bf9c20b28df60672899be", bean);

        // Must come after the ipm producer bean put just above, its only dependency.
        Object dependency82 = beans.get("37649690a7c829cbe64bf9c20b28df60672899be");
        bean = new HttpAuthenticator_Bean((Supplier) dependency82);
        beans.put("d464dbe1801605d19672b28af98d864be3ecec15", bean);

        bean = new ObjectNodeMessageCodec_Bean();
        beans.put("d289e83a87706d07cbbe767d3293837336c25438", bean);

        bean = new SmallRyeContextPropagationProvider_Bean();
        beans.put("ebd8d2e234fe30ef91ad56fbe22532708a21ec71", bean);

        bean = new RouterProducer_Bean();
        beans.put("9668042d4e9a29d5b4421f8667371f65e67c4c7a", bean);

        // InfinispanClientProducer_Bean is read by the remoteCacheManager producer here and by
        // getRemoteCache and counterManager in addBeans3.
        bean = new InfinispanClientProducer_Bean();
        beans.put("a5ec63b43a056cc5264e57cf162bcec6e637ca31", bean);

        bean = new GraphQLScalarTypeProducer_Bean();
        beans.put("0ab7567c3811178617b683d0f4decf09a8bc0d6f", bean);

        bean = new ConfigProducer_Bean();
        beans.put("bea4318a6f2b0d71e0898eb2bef25cd5560b90dd", bean);

        // MetricRegistries_Bean has no dependencies; the application-registry producer built from
        // it a few lines down is the bean six metrics interceptors read.
        bean = new MetricRegistries_Bean();
        beans.put("4aacb8cab9d6c20d9246f5a766e838cd123d848b", bean);

        bean = new InfinispanHealthCheckProducer_Bean();
        beans.put("d0744a9e106d12489db502a240fbc7a794c1a26a", bean);

        Object dependency83 = beans.get("4aacb8cab9d6c20d9246f5a766e838cd123d848b");
        bean = new MetricRegistries_ProducerMethod_getApplicationRegistry_3084f885749d4d534e6c1a0434dc45444ee9cbec_Bean((Supplier) dependency83);
        beans.put("0d791bee718f7cb74b66ef826d40ab530d020963", bean);

        // VertxProducer_Bean depends on the vertx producer bean put earlier, not on
        // VertxCoreProducer_Bean directly.
        Object dependency84 = beans.get("6bbc514861c49530ae94028377aa6dc7ab52cece");
        bean = new VertxProducer_Bean((Supplier) dependency84);
        beans.put("26151128ac38f9bc3bae39c3d74d2b62ff51e516", bean);

        // The remoteCacheManager producer bean is read by InfinispanCacheManager_Bean in addBeans2
        // and by getRemoteCache in addBeans3.
        Object dependency85 = beans.get("a5ec63b43a056cc5264e57cf162bcec6e637ca31");
        bean = new InfinispanClientProducer_ProducerMethod_remoteCacheManager_b4943dc6282b3982ac4ff16d7d4370041f920ead_Bean((Supplier) dependency85);
        beans.put("1950de3d8a205813fd6d90a09c0d6558d2fec062", bean);

        Object dependency86 = beans.get("bea4318a6f2b0d71e0898eb2bef25cd5560b90dd");
        bean = new ConfigProducer_ProducerMethod_produceBooleanConfigProperty_4052c0cbfaba0eb3bbfc4a1d91d5a3d235c1dbf5_Bean((Supplier) dependency86);
        beans.put("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2", bean);

        Object dependency87 = beans.get("37649690a7c829cbe64bf9c20b28df60672899be");
        bean = new SecurityIdentityAssociation_Bean((Supplier) dependency87);
        beans.put("aba1c02763d7b5960e5b4bb68a012c84567f5f56", bean);

        // ObjectMapper chain: ObjectMapperProducer_Bean feeds this producer. That producer feeds
        // JsonDataFormatMarshaller_Bean just below and ProtostreamProducer_Bean in addBeans2.
        Object dependency88 = beans.get("1de5f0ce0cd3220b93de4ee1b6c8670efffe29b2");
        bean = new ObjectMapperProducer_ProducerMethod_objectMapper_cadf69d867b9c4006393a8529f6dd6b9807e242c_Bean((Supplier) dependency88);
        beans.put("5152e59ebfb55d827eaba84c10f641faedbd2d3e", bean);

        Object dependency89 = beans.get("5152e59ebfb55d827eaba84c10f641faedbd2d3e");
        bean = new JsonDataFormatMarshaller_Bean((Supplier) dependency89);
        beans.put("e7fde084b675aa24fca9c89bf702f9330e02671a", bean);

        Object dependency90 = beans.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516");
        bean = new VertxProducer_ProducerMethod_eventbus_adaa2ba31482b5fa8841d21a6c40acf8df437aa9_Bean((Supplier) dependency90);
        beans.put("b95c9ed47c3d20c15152ded5b080534610a9fd5a", bean);

        Object dependency91 = beans.get("bea4318a6f2b0d71e0898eb2bef25cd5560b90dd");
        bean = new ConfigProducer_ProducerMethod_produceOptionalConfigValue_ee0d6f41f2179c75c97fd458cb497ef0c9c8c9de_Bean((Supplier) dependency91);
        beans.put("063b45127b11d19c135288bd03ecc4e0b1d9694b", bean);

        Object dependency92 = beans.get("bea4318a6f2b0d71e0898eb2bef25cd5560b90dd");
        bean = new ConfigProducer_ProducerMethod_getIntegerValue_a0ba5104b15a40c40426fad85f1e1655fc3ae052_Bean((Supplier) dependency92);
        beans.put("7614d554465a42123af466f0ff9687b05f2d2ff7", bean);

        // SecurityIdentityProxy_Bean reads the SecurityIdentityAssociation_Bean put above.
        // SecurityConstrainer_Bean in addBeans2 reads this proxy, so it must stay in addBeans1 or
        // at least ahead of that lookup.
        Object dependency93 = beans.get("aba1c02763d7b5960e5b4bb68a012c84567f5f56");
        bean = new SecurityIdentityProxy_Bean((Supplier) dependency93);
        beans.put("3fe7767cea7608ae785d5ac61e84fcc0f58d1622", bean);

    }

}
