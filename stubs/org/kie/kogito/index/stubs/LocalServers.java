/*
 * Local stand-ins for the servers the service talks to: ZooKeeper and a one-broker Kafka on
 * localhost:9092, and an Infinispan server with its Hot Rod endpoint on localhost:11222. They are the
 * real packages, started in this JVM, with their data in a temporary folder or in memory.
 * The tests start them; a person starts them with main().
 */
package org.kie.kogito.index.stubs;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.EnumSet;
import java.util.Properties;

import kafka.server.KafkaServerStartable;
import org.apache.zookeeper.server.ServerCnxnFactory;
import org.apache.zookeeper.server.ZooKeeperServer;
import org.infinispan.commons.api.CacheContainerAdmin;
import org.infinispan.configuration.cache.ConfigurationBuilder;
import org.infinispan.configuration.global.GlobalConfigurationBuilder;
import org.infinispan.globalstate.ConfigurationStorage;
import org.infinispan.globalstate.impl.VolatileLocalConfigurationStorage;
import org.infinispan.manager.DefaultCacheManager;
import org.infinispan.server.core.admin.embeddedserver.EmbeddedServerAdminOperationHandler;
import org.infinispan.server.hotrod.HotRodServer;
import org.infinispan.server.hotrod.configuration.HotRodServerConfigurationBuilder;

public final class LocalServers {

    /**
     * The template the service creates its caches from (kogito.cache.template).
     */
    private static final String CACHE_TEMPLATE = "kogito-template";
    private static final String PROTOSTREAM = "application/x-protostream";

    private static DefaultCacheManager cacheManager;
    private static HotRodServer hotRodServer;
    private static boolean started;

    private LocalServers() {
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("Kafka on localhost:9092, Infinispan Hot Rod on localhost:11222; stop with Ctrl+C");
        Thread.currentThread().join();
    }

    public static synchronized void start() throws Exception {
        if (started) {
            return;
        }
        File data = Files.createTempDirectory("local-servers").toFile();
        ZooKeeperServer zooKeeper = new ZooKeeperServer(new File(data, "zookeeper"), new File(data, "zookeeper"), 2000);
        ServerCnxnFactory.createFactory(new InetSocketAddress("localhost", 2181), 100).startup(zooKeeper);

        Properties kafka = new Properties();
        kafka.put("broker.id", "0");
        kafka.put("zookeeper.connect", "localhost:2181");
        kafka.put("listeners", "PLAINTEXT://localhost:9092");
        kafka.put("log.dirs", new File(data, "kafka").getAbsolutePath());
        kafka.put("num.partitions", "1");
        kafka.put("offsets.topic.replication.factor", "1");
        kafka.put("offsets.topic.num.partitions", "1");
        kafka.put("transaction.state.log.replication.factor", "1");
        kafka.put("transaction.state.log.min.isr", "1");
        kafka.put("group.initial.rebalance.delay.ms", "0");
        KafkaServerStartable.fromProps(kafka).startup();

        GlobalConfigurationBuilder global = new GlobalConfigurationBuilder().nonClusteredDefault();
        global.globalState().configurationStorage(ConfigurationStorage.CUSTOM).configurationStorageSupplier(InMemoryStorage::new);
        cacheManager = new DefaultCacheManager(global.build());
        ConfigurationBuilder template = new ConfigurationBuilder();
        template.template(true).encoding().key().mediaType(PROTOSTREAM).encoding().value().mediaType(PROTOSTREAM);
        cacheManager.defineConfiguration(CACHE_TEMPLATE, template.build());
        startHotRod();
        started = true;
    }

    /**
     * Opens the Hot Rod endpoint; the caches and their data live on while it is closed.
     */
    public static synchronized void startHotRod() {
        hotRodServer = new HotRodServer();
        hotRodServer.start(new HotRodServerConfigurationBuilder().host("localhost").port(11222)
                .adminOperationsHandler(new EmbeddedServerAdminOperationHandler()).build(), cacheManager);
    }

    public static synchronized void stopHotRod() {
        hotRodServer.stop();
    }

    /**
     * Keeps cache configurations in memory, and takes the clients' permanent caches as well.
     */
    public static class InMemoryStorage extends VolatileLocalConfigurationStorage {

        /**
         * This empty body accepts the PERMANENT flag. Infinispan's
         * VolatileLocalConfigurationStorage rejects that flag because it cannot persist
         * configurations.
         */
        @Override
        public void validateFlags(EnumSet<CacheContainerAdmin.AdminFlag> flags) {
        }
    }
}
