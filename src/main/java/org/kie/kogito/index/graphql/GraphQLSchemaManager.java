/*
 * setup builds the base schema once, from graphql/basic.schema.graphqls and its wiring.
 * addDomainQuery rebuilds it with every domain query and publishes the result in the volatile
 * schema field, which getGraphQLSchema hands to each execution. Every query goes through query(),
 * which turns where, orderBy and pagination into Ickle text, binding values as named parameters
 * for built-in queries and inlining them as literals for domain ones. Subscriptions relay Vert.x
 * event bus messages. setup must run before addDomainQuery, which reads baseSchema.
 */
package org.kie.kogito.index.graphql;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.PostConstruct;
import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.inject.Instance;
import javax.inject.Inject;

import com.fasterxml.jackson.databind.JsonNode;
import graphql.schema.DataFetcher;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.FieldCoordinates;
import graphql.schema.GraphQLCodeRegistry;
import graphql.schema.GraphQLFieldDefinition;
import graphql.schema.GraphQLObjectType;
import graphql.schema.GraphQLScalarType;
import graphql.schema.GraphQLSchema;
import graphql.schema.GraphQLType;
import graphql.schema.PropertyDataFetcher;
import graphql.schema.idl.FieldWiringEnvironment;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import graphql.schema.idl.WiringFactory;
import io.vertx.core.json.JsonObject;
import io.smallrye.mutiny.Multi;
import io.vertx.core.eventbus.EventBus;
import io.vertx.core.eventbus.MessageConsumer;
import org.infinispan.client.hotrod.RemoteCache;
import org.infinispan.client.hotrod.Search;
import org.infinispan.query.dsl.Query;
import org.kie.kogito.index.infinispan.cache.InfinispanCacheManager;
import org.kie.kogito.index.model.Job;
import org.kie.kogito.index.model.ProcessInstance;
import org.kie.kogito.index.model.UserTaskInstance;

/**
 * Holds the GraphQL schema: the built-in queries and subscriptions of basic.schema.graphqls, plus a
 * query per registered domain. Each query's where, orderBy and pagination become an Ickle query on
 * the type's cache.
 */
@ApplicationScoped
public class GraphQLSchemaManager {

    /**
     * Ickle infix text, spaces included, for the binary operators; in and isNull are built
     * separately.
     */
    private static final Map<String, String> COMPARISONS = Map.of("equal", " = ", "like", " like ", "greaterThan", " > ", "lessThan", " < ");
    /**
     * A where field whose map uses only these keys is a filter; any other key makes it a nested
     * argument. An empty map counts as a filter and adds nothing.
     */
    private static final Set<String> OPERATORS = Set.of("equal", "like", "greaterThan", "lessThan", "in", "isNull");
    /**
     * Position is the state's number: enumValues maps each name to its index, so ACTIVE stands for
     * 1 in results and filters alike.
     */
    private static final List<String> PROCESS_INSTANCE_STATES = Arrays.asList("PENDING", "ACTIVE", "COMPLETED", "ABORTED", "SUSPENDED", "ERROR");
    /**
     * Each name is both a Subscription field and the event bus address it listens on.
     */
    private static final List<String> SUBSCRIPTIONS = Arrays.asList("ProcessInstanceAdded", "ProcessInstanceUpdated",
            "UserTaskInstanceAdded", "UserTaskInstanceUpdated", "JobAdded", "JobUpdated");

    @Inject
    InfinispanCacheManager cacheManager;

    @Inject
    GraphQLScalarType dateTimeScalarType;

    @Inject
    Instance<EventBus> eventBus;

    private GraphQLSchema baseSchema;
    /**
     * Volatile so that executions on other threads see a rebuilt schema once addDomainQuery
     * assigns it; every rebuild starts from baseSchema, never from this field.
     */
    private volatile GraphQLSchema schema;
    /**
     * The three maps are keyed by query name and changed only inside the synchronized
     * addDomainQuery; the linked map keeps registration order for the query's fields.
     */
    private final Map<String, GraphQLFieldDefinition> domainQueries = new LinkedHashMap<>();
    private final Map<String, DataFetcher<?>> domainFetchers = new HashMap<>();
    private final Map<String, Set<GraphQLType>> domainTypes = new HashMap<>();

    @PostConstruct
    public void setup() {
        RuntimeWiring.Builder wiring = RuntimeWiring.newRuntimeWiring()
                .scalar(dateTimeScalarType)
                .wiringFactory(new WiringFactory() {
                    @Override
                    public DataFetcher getDefaultDataFetcher(FieldWiringEnvironment environment) {
                        // Every field without its own fetcher uses this, so the same types serve
                        // JSON trees from subscriptions and beans from caches.
                        return jsonOrPropertyFetcher(environment.getFieldDefinition().getName());
                    }
                })
                .type("ProcessInstanceState", builder -> builder.enumValues(PROCESS_INSTANCE_STATES::indexOf))
                .type("Query", builder -> builder
                        .dataFetcher("ProcessInstances", env -> query(cacheManager.getProcessInstancesCache(), ProcessInstance.class.getName(), env, GraphQLSchemaManager::parameter))
                        .dataFetcher("UserTaskInstances", env -> query(cacheManager.getUserTaskInstancesCache(), UserTaskInstance.class.getName(), env, GraphQLSchemaManager::parameter))
                        .dataFetcher("Jobs", env -> query(cacheManager.getJobsCache(), Job.class.getName(), env, GraphQLSchemaManager::parameter)));
        // Each subscriber gets its own Multi and its own event bus consumer, which is unregistered
        // when the stream is cancelled, completes or fails.
        wiring.type("Subscription", builder -> {
            SUBSCRIPTIONS.forEach(name -> builder.dataFetcher(name, env -> Multi.createFrom().<JsonNode> emitter(emitter -> {
                MessageConsumer<JsonNode> consumer = eventBus.get().consumer(name, message -> emitter.emit(message.body()));
                emitter.onTermination(consumer::unregister);
            })));
            return builder;
        });
        // A missing or unparsable file fails setup, and with it the bean.
        try (InputStream schemaFile = Thread.currentThread().getContextClassLoader().getResourceAsStream("graphql/basic.schema.graphqls")) {
            baseSchema = new SchemaGenerator().makeExecutableSchema(new SchemaParser().parse(new InputStreamReader(schemaFile, StandardCharsets.UTF_8)), wiring.build());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        schema = baseSchema;
    }

    public GraphQLSchema getGraphQLSchema() {
        return schema;
    }

    /**
     * Adds, or replaces, the query of a domain, with the types it returns and takes. A domain whose
     * schema cannot be built, such as one with a type named as another domain's, fails and is dropped,
     * so that the queries of the other domains stay and later ones can be added.
     */
    public synchronized void addDomainQuery(GraphQLFieldDefinition query, DataFetcher<?> fetcher, Set<GraphQLType> types) {
        // put replaces earlier entries of the same name, so a domain registered again swaps its
        // query, fetcher and types.
        domainQueries.put(query.getName(), query);
        domainFetchers.put(query.getName(), fetcher);
        domainTypes.put(query.getName(), types);
        // Rebuilt from the base query type with all domain queries, so earlier domains survive
        // each new registration.
        GraphQLObjectType queryType = baseSchema.getQueryType().transform(builder -> domainQueries.values().forEach(builder::field));
        GraphQLCodeRegistry codeRegistry = baseSchema.getCodeRegistry().transform(builder -> domainFetchers
                .forEach((name, domainFetcher) -> builder.dataFetcher(FieldCoordinates.coordinates(queryType.getName(), name), domainFetcher)));
        Set<GraphQLType> additionalTypes = domainTypes.values().stream().flatMap(Set::stream).collect(Collectors.toSet());
        try {
            // Building validates the schema; schema is assigned only on success, so a failure
            // leaves the published one untouched.
            schema = baseSchema.transform(builder -> builder.query(queryType).codeRegistry(codeRegistry).additionalTypes(additionalTypes));
        } catch (RuntimeException e) {
            // The name is removed entirely, so a failed re-registration also drops that domain's
            // earlier query from later rebuilds, though the published schema keeps it until the
            // next successful one.
            domainQueries.remove(query.getName());
            domainFetchers.remove(query.getName());
            domainTypes.remove(query.getName());
            throw e;
        }
    }

    /**
     * Answers a domain query: its cache holds JSON documents, which come back as maps. The server
     * cannot read the named parameters of a JSON query, so its values are written into it as literals.
     */
    public List<Map<String, Object>> queryDomain(String processId, String type, DataFetchingEnvironment env) {
        // Example: where {name: {equal: "O'Brien"}} becomes o.name = 'O''Brien', leaving the
        // parameters map empty. The cache is the domain cache of the process id.
        List<String> documents = query(cacheManager.getDomainModelCache(processId), type, env, (value, parameters) -> literal(value));
        // Each result is read as JSON text and turned into a map, which the default fetchers read
        // by key.
        return documents.stream().map(document -> new JsonObject(document).getMap()).collect(Collectors.toList());
    }

    /**
     * values gives the text that stands in a filter value's place, either a :pN placeholder
     * recorded in parameters or a literal; the alias o roots every path.
     */
    private <T> List<T> query(RemoteCache<String, ?> cache, String type, DataFetchingEnvironment env, BiFunction<Object, Map<String, Object>, String> values) {
        List<String> conditions = new ArrayList<>();
        Map<String, Object> parameters = new HashMap<>();
        // dates are stored as epoch milliseconds
        addConditions("o", env.getArgument("where"), conditions,
                value -> values.apply(value instanceof ZonedDateTime ? ((ZonedDateTime) value).toInstant().toEpochMilli() : value, parameters));
        List<String> sorting = new ArrayList<>();
        addSorting("o", env.getArgument("orderBy"), sorting);
        // Example: ProcessInstances with where {state: {equal: 1}, id: {in: ["a", "b"]}} and an
        // orderBy start value of ASC gives from org.kie.kogito.index.model.ProcessInstance o where
        // o.state = :p0 and o.id in (:p1, :p2) order by o.start ASC; conditions follow the map's
        // key order.
        StringBuilder ickle = new StringBuilder("from ").append(type).append(" o");
        if (!conditions.isEmpty()) {
            ickle.append(" where ").append(String.join(" and ", conditions));
        }
        if (!sorting.isEmpty()) {
            ickle.append(" order by ").append(String.join(", ", sorting));
        }
        Query query = Search.getQueryFactory(cache).create(ickle.toString());
        // Placeholders can be bound only once the query exists; the literal path leaves this map
        // empty.
        parameters.forEach(query::setParameter);
        Map<String, Integer> pagination = env.getArgument("pagination");
        // Limit and offset are each applied only when given.
        if (pagination != null && pagination.get("limit") != null) {
            query.maxResults(pagination.get("limit"));
        }
        if (pagination != null && pagination.get("offset") != null) {
            query.startOffset(pagination.get("offset"));
        }
        return query.list();
    }

    /**
     * Each field of a where argument is either a filter, whose operators all hold, or a nested
     * argument of a message field. All of them hold together.
     */
    @SuppressWarnings("unchecked")
    private static void addConditions(String path, Map<String, Object> where, List<String> conditions, Function<Object, String> values) {
        if (where == null) {
            return;
        }
        where.forEach((field, value) -> {
            Map<String, Object> filter = (Map<String, Object>) value;
            String attribute = path + "." + field;
            if (filter == null) {
                return;
            }
            // Fields of a nested argument extend the path, so metadata {lastUpdate: ...} filters
            // on o.metadata.lastUpdate.
            if (!OPERATORS.containsAll(filter.keySet())) {
                addConditions(attribute, filter, conditions, values);
                return;
            }
            // Every operator of one filter becomes its own condition, joined with and like all the
            // others.
            filter.forEach((operator, argument) -> {
                // A null operator value, like a null filter above, adds nothing.
                if (argument == null) {
                    return;
                }
                if ("isNull".equals(operator)) {
                    // isNull true asks for an absent value, false for a present one.
                    conditions.add(attribute + (Boolean.TRUE.equals(argument) ? " is null" : " is not null"));
                } else if ("in".equals(operator)) {
                    // Each element goes through values on its own, so with parameters every
                    // element takes its own :pN.
                    List<String> names = ((List<Object>) argument).stream().map(values).collect(Collectors.toList());
                    conditions.add(attribute + " in (" + String.join(", ", names) + ")");
                } else {
                    conditions.add(attribute + COMPARISONS.get(operator) + values.apply(argument));
                }
            });
        });
    }

    private static String parameter(Object value, Map<String, Object> parameters) {
        // Names follow the map's size, p0, p1 and so on, and are unique within one query because
        // the map only grows.
        String name = "p" + parameters.size();
        parameters.put(name, value);
        return ":" + name;
    }

    private static String literal(Object value) {
        // Single quotes inside strings are doubled; numbers and booleans go bare, and dates arrive
        // here already as epoch milliseconds.
        if (value instanceof String) {
            return "'" + ((String) value).replace("'", "''") + "'";
        }
        return String.valueOf(value);
    }

    @SuppressWarnings("unchecked")
    private static void addSorting(String path, Map<String, Object> orderBy, List<String> sorting) {
        if (orderBy == null) {
            return;
        }
        // Nested maps extend the path, so {metadata: {lastUpdate: DESC}} gives
        // o.metadata.lastUpdate DESC; null values are skipped.
        orderBy.forEach((field, value) -> {
            if (value instanceof Map) {
                addSorting(path + "." + field, (Map<String, Object>) value, sorting);
            } else if (value != null) {
                sorting.add(path + "." + field + " " + value);
            }
        });
    }

    /**
     * Reads a field from a JSON tree, as a subscription delivers it, or else from a bean or a map.
     * A JSON object read into a String field comes out as its JSON text.
     */
    private static DataFetcher<Object> jsonOrPropertyFetcher(String name) {
        PropertyDataFetcher<Object> property = PropertyDataFetcher.fetching(name);
        // JsonNode sources come from subscriptions; anything else goes to the property fetcher
        // built once for this field.
        return env -> env.getSource() instanceof JsonNode ? jsonValue(((JsonNode) env.getSource()).get(name)) : property.get(env);
    }

    private static Object jsonValue(JsonNode node) {
        // A missing key and a JSON null both give null. Objects stay JsonNode so that their fields
        // are read again through the JSON branch; arrays convert element by element.
        if (node == null || node.isNull()) {
            return null;
        }
        if (node.isArray()) {
            List<Object> values = new ArrayList<>();
            node.forEach(element -> values.add(jsonValue(element)));
            return values;
        }
        if (node.isNumber()) {
            return node.numberValue();
        }
        if (node.isBoolean()) {
            return node.booleanValue();
        }
        return node.isTextual() ? node.textValue() : node;
    }
}
