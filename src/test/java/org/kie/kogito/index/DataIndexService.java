/*
 * Launches the packaged service once per test JVM as a separate process, against local servers,
 * and offers helpers the tests share. These helpers send Kafka events, make HTTP and GraphQL
 * calls, read the service log and poll until a condition holds. start must run before the other
 * helpers, since it sets the proto folder, the log and the producer they use. Because every test
 * class shares one running service, ids used in one test must not collide with another's.
 */
package org.kie.kogito.index;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import org.apache.kafka.clients.producer.KafkaProducer;
import org.apache.kafka.clients.producer.ProducerRecord;
import org.apache.kafka.common.serialization.StringSerializer;
import org.kie.kogito.index.stubs.LocalServers;

/**
 * The service as the README starts it: the runner jar, against the local servers, with a domain
 * folder that is watched and the GraphiQL page on. Started once for all tests.
 */
final class DataIndexService {

    static final String URL = "http://localhost:8180";
    static final ObjectMapper JSON = new ObjectMapper();
    private static final HttpClient HTTP = HttpClient.newHttpClient();
    /**
     * Read by tests that drop files straight into the folder the service watches.
     */
    static Path protoFolder;
    private static Path log;
    /**
     * Also serves as the started flag: start returns at once when it is already set.
     */
    private static KafkaProducer<String, String> producer;

    private DataIndexService() {
    }

    static synchronized void start() throws Exception {
        if (producer != null) {
            return;
        }
        LocalServers.start();
        protoFolder = Files.createTempDirectory("protos");
        // Copied before launch, so this domain is registered at startup rather than through the
        // watcher.
        copyProto("travels.proto");
        log = Files.createTempFile("data-index", ".log");
        // The service runs on the same Java installation as the tests, from the jar path given in
        // the runner.jar system property.
        Process service = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "-Dkogito.protobuf.folder=" + protoFolder, "-Dkogito.protobuf.watch=true", "-Dkogito.graphiql.enabled=true",
                "-jar", System.getProperty("runner.jar"))
                        .redirectErrorStream(true).redirectOutput(log.toFile()).start();
        // Stops the service when the test JVM exits, waiting up to 20 seconds and killing it
        // outright if the wait is interrupted.
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            service.destroy();
            try {
                service.waitFor(20, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                service.destroyForcibly();
            }
        }));
        await(() -> {
            // If the process died, waiting out the timeout would hide the cause, so the log is
            // reported at once.
            if (!service.isAlive()) {
                throw new AssertionError("The service stopped:\n" + log());
            }
            // Connection errors while the port is still closed are IOExceptions, which await
            // retries.
            return get("/health/ready").statusCode();
        }, status -> status == 200);
        Properties properties = new Properties();
        properties.put("bootstrap.servers", "localhost:9092");
        // Created last, so a set producer means the service is ready.
        producer = new KafkaProducer<>(properties, new StringSerializer(), new StringSerializer());
    }

    /**
     * Puts a .proto file of the test resources into the watched folder, in one move.
     */
    static void copyProto(String name) throws IOException {
        // The file is written elsewhere first, so the watcher never sees a half-written .proto in
        // its folder.
        Path file = Files.createTempFile("proto", null);
        Files.copy(DataIndexService.class.getResourceAsStream("/" + name), file, StandardCopyOption.REPLACE_EXISTING);
        Files.move(file, protoFolder.resolve(name), StandardCopyOption.ATOMIC_MOVE);
    }

    static String log() throws IOException {
        return Files.readString(log);
    }

    static void produce(String topic, String event) throws Exception {
        // get blocks until the broker acknowledges the send, so the event is on the topic before
        // the test starts polling.
        producer.send(new ProducerRecord<>(topic, event)).get();
    }

    static HttpResponse<String> get(String path) throws IOException, InterruptedException {
        return HTTP.send(HttpRequest.newBuilder(URI.create(URL + path)).header("Accept", "*/*").build(), HttpResponse.BodyHandlers.ofString());
    }

    static JsonNode graphql(String query) throws IOException, InterruptedException {
        // The body is the standard GraphQL JSON request, {"query": ...}.
        String body = JSON.writeValueAsString(Map.of("query", query));
        HttpRequest request = HttpRequest.newBuilder(URI.create(URL + "/graphql")).header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString(body)).build();
        // The parsed body is returned even when it holds errors, so tests can check for an errors
        // field.
        return JSON.readTree(HTTP.send(request, HttpResponse.BodyHandlers.ofString()).body());
    }

    /**
     * Asks again until the answer holds, for up to 30 seconds, and returns it.
     */
    static <T> T await(Call<T> call, Predicate<T> condition) throws Exception {
        // With a 200 ms pause between tries, this gives about 150 attempts.
        long end = System.currentTimeMillis() + 30_000;
        T value = null;
        while (System.currentTimeMillis() < end) {
            try {
                value = call.call();
                if (condition.test(value)) {
                    return value;
                }
            } catch (IOException e) {
                // An IOException counts as not yet, and value is reset so the failure message does
                // not show a stale answer. Any other exception, or an AssertionError raised by the
                // call, ends the wait at once.
                value = null;
            }
            Thread.sleep(200);
        }
        throw new AssertionError("Still not as expected after 30 seconds: " + value);
    }

    interface Call<T> {
        T call() throws Exception;
    }
}
