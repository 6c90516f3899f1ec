/*
 * Builds, for each message of a registered domain's file, an object type plus a filter input and
 * an ordering input where the message has usable scalar fields. It then passes the root's query, a
 * fetcher calling back into GraphQLSchemaManager.queryDomain, and these types to addDomainQuery.
 * Links between messages are type references on simple names, resolved only when the schema is
 * rebuilt. The scalar filters, OrderBy, Pagination and the KogitoMetadata types are referenced
 * here, not built.
 */
package org.kie.kogito.index.graphql;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Observes;
import javax.inject.Inject;

import graphql.Scalars;
import graphql.schema.GraphQLArgument;
import graphql.schema.GraphQLFieldDefinition;
import graphql.schema.GraphQLInputObjectField;
import graphql.schema.GraphQLInputObjectType;
import graphql.schema.GraphQLList;
import graphql.schema.GraphQLObjectType;
import graphql.schema.GraphQLOutputType;
import graphql.schema.GraphQLType;
import graphql.schema.GraphQLTypeReference;
import org.infinispan.protostream.descriptors.Descriptor;
import org.infinispan.protostream.descriptors.FieldDescriptor;
import org.infinispan.protostream.descriptors.JavaType;
import org.kie.kogito.index.event.DomainModelRegisteredEvent;

/**
 * Maps the messages of a registered domain to GraphQL types, and adds the query named after its
 * root message, with where, orderBy and pagination like the built-in queries.
 */
@ApplicationScoped
public class GraphQLProtoSchemaMapper {

    /**
     * Full protobuf name of the metadata message; fields of this message type map to the
     * KogitoMetadata types although it is not one of the domain's messages.
     */
    private static final String KOGITO_METADATA = "org.kie.kogito.index.model.KogitoMetadata";

    @Inject
    GraphQLSchemaManager schemaManager;

    public void onDomainModelRegisteredEvent(@Observes DomainModelRegisteredEvent event) {
        // Keyed by full name for lookups by a field's message type; toMap throws if two messages
        // share one. Messages outside the map get no types.
        Map<String, Descriptor> messages = event.getAdditionalTypes().stream().collect(Collectors.toMap(Descriptor::getFullName, Function.identity()));
        Set<GraphQLType> types = new HashSet<>();
        for (Descriptor message : messages.values()) {
            // Types take the simple message name, so Name, NameArgument and NameOrderBy must not
            // clash with other domains' types or base types, or the rebuild fails.
            GraphQLObjectType.Builder object = GraphQLObjectType.newObject().name(message.getName());
            GraphQLInputObjectType.Builder argument = GraphQLInputObjectType.newInputObject().name(message.getName() + "Argument");
            GraphQLInputObjectType.Builder orderBy = GraphQLInputObjectType.newInputObject().name(message.getName() + "OrderBy");
            for (FieldDescriptor field : message.getFields()) {
                // A null type, a message from outside the domain, drops the field here and, by the
                // same lookup, from both inputs.
                GraphQLOutputType type = outputType(field, messages);
                if (type != null) {
                    object.field(GraphQLFieldDefinition.newFieldDefinition().name(field.getName()).type(field.isRepeated() ? GraphQLList.list(type) : type));
                }
                String filter = filterType(field, messages);
                if (filter != null) {
                    argument.field(GraphQLInputObjectField.newInputObjectField().name(field.getName()).type(GraphQLTypeReference.typeRef(filter)));
                }
                String sorting = sortingType(field, messages);
                if (sorting != null) {
                    orderBy.field(GraphQLInputObjectField.newInputObjectField().name(field.getName()).type(GraphQLTypeReference.typeRef(sorting)));
                }
            }
            types.add(object.build());
            // Inputs are kept only if a direct scalar field qualifies, the same test filterType
            // and sortingType put on message fields, so no reference points at an input never
            // added.
            if (isFilterable(message)) {
                types.add(argument.build());
            }
            if (isSortable(message)) {
                types.add(orderBy.build());
            }
        }

        Descriptor root = event.getRootType();
        // Example: root message Travels yields Travels(where: TravelsArgument, orderBy:
        // TravelsOrderBy, pagination: Pagination): [Travels]; the root must be among the
        // additional types, as only those get an object type here.
        GraphQLFieldDefinition.Builder query = GraphQLFieldDefinition.newFieldDefinition().name(root.getName())
                .type(GraphQLList.list(GraphQLTypeReference.typeRef(root.getName())));
        if (isFilterable(root)) {
            query.argument(GraphQLArgument.newArgument().name("where").type(GraphQLTypeReference.typeRef(root.getName() + "Argument")));
        }
        if (isSortable(root)) {
            query.argument(GraphQLArgument.newArgument().name("orderBy").type(GraphQLTypeReference.typeRef(root.getName() + "OrderBy")));
        }
        query.argument(GraphQLArgument.newArgument().name("pagination").type(GraphQLTypeReference.typeRef("Pagination")));
        // The fetcher keeps the process id, which selects the domain cache, and the root's full
        // name, which becomes the Ickle entity after from.
        schemaManager.addDomainQuery(query.build(), env -> schemaManager.queryDomain(event.getProcessId(), root.getFullName(), env), types);
    }

    /**
     * Strings, enums, bytes and any other type fall to String; a message gets a reference only for
     * the metadata or a message of this domain.
     */
    private static GraphQLOutputType outputType(FieldDescriptor field, Map<String, Descriptor> messages) {
        switch (field.getJavaType()) {
            case INT:
                return Scalars.GraphQLInt;
            case LONG:
                return Scalars.GraphQLLong;
            case FLOAT:
            case DOUBLE:
                return Scalars.GraphQLFloat;
            case BOOLEAN:
                return Scalars.GraphQLBoolean;
            case MESSAGE:
                String name = field.getMessageType().getFullName();
                if (KOGITO_METADATA.equals(name)) {
                    return GraphQLTypeReference.typeRef("KogitoMetadata");
                }
                return messages.containsKey(name) ? GraphQLTypeReference.typeRef(field.getMessageType().getName()) : null;
            default:
                return Scalars.GraphQLString;
        }
    }

    /**
     * The filter a field takes in a where argument: any field of a scalar the filters know, a
     * message of the domain that has such a field, and the metadata.
     */
    private static String filterType(FieldDescriptor field, Map<String, Descriptor> messages) {
        // Float, double and bytes fields get no filter, so they cannot appear in where.
        switch (field.getJavaType()) {
            case INT:
            case LONG:
                return "NumericArgument";
            case BOOLEAN:
                return "BooleanArgument";
            case STRING:
            case ENUM:
                return "StringArgument";
            case MESSAGE:
                Descriptor message = field.getMessageType();
                if (KOGITO_METADATA.equals(message.getFullName())) {
                    return "KogitoMetadataArgument";
                }
                return messages.containsKey(message.getFullName()) && isFilterable(message) ? message.getName() + "Argument" : null;
            default:
                return null;
        }
    }

    /**
     * How a field is ordered: single scalars by OrderBy, single messages of the domain by their own
     * OrderBy type.
     */
    private static String sortingType(FieldDescriptor field, Map<String, Descriptor> messages) {
        // Every other single scalar, float, enum and boolean included, takes OrderBy. There is no
        // metadata case as in filterType, so a metadata field is ordered only if that message is
        // among the domain's.
        if (field.isRepeated() || field.getJavaType() == JavaType.BYTE_STRING) {
            return null;
        }
        if (field.getJavaType() != JavaType.MESSAGE) {
            return "OrderBy";
        }
        Descriptor message = field.getMessageType();
        return messages.containsKey(message.getFullName()) && isSortable(message) ? message.getName() + "OrderBy" : null;
    }

    /**
     * Only direct non-message fields count, so Map.of() is never consulted and cyclic messages
     * cause no recursion.
     */
    private static boolean isFilterable(Descriptor message) {
        return message.getFields().stream().anyMatch(field -> field.getJavaType() != JavaType.MESSAGE
                && filterType(field, Map.of()) != null);
    }

    /**
     * As in isFilterable, a message whose only sortable fields are nested messages gets no OrderBy
     * type.
     */
    private static boolean isSortable(Descriptor message) {
        return message.getFields().stream().anyMatch(field -> field.getJavaType() != JavaType.MESSAGE
                && sortingType(field, Map.of()) != null);
    }
}
