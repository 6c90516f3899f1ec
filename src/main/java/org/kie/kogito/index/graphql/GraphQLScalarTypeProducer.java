/*
 * Produces the DateTime scalar that GraphQLSchemaManager wires into its schema: output is
 * formatted as ISO text, and input is parsed to ZonedDateTime, which the schema manager turns into
 * epoch milliseconds before querying.
 */
package org.kie.kogito.index.graphql;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.inject.Produces;

import graphql.language.StringValue;
import graphql.schema.Coercing;
import graphql.schema.CoercingParseLiteralException;
import graphql.schema.CoercingParseValueException;
import graphql.schema.CoercingSerializeException;
import graphql.schema.GraphQLScalarType;

@ApplicationScoped
public class GraphQLScalarTypeProducer {

    /**
     * DateTime: ISO-8601 text in and out. Dates stored as epoch milliseconds, which JSON results
     * carry as numbers or as text, come out in UTC.
     */
    @Produces
    public GraphQLScalarType dateTimeScalar() {
        return GraphQLScalarType.newScalar().name("DateTime").description("An ISO-8601 date and time").coercing(new Coercing<ZonedDateTime, String>() {

            @Override
            public String serialize(Object value) {
                if (value instanceof ZonedDateTime) {
                    return DateTimeFormatter.ISO_OFFSET_DATE_TIME.format((ZonedDateTime) value);
                }
                // Numbers and all-digit strings, with an optional minus, are taken as epoch
                // milliseconds, so 0 becomes 1970-01-01T00:00:00Z. A Number is parsed from its
                // text, so only whole numbers written without fraction or exponent get through.
                if (value instanceof Number || value instanceof String && ((String) value).matches("-?\\d+")) {
                    return DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(Instant.ofEpochMilli(Long.parseLong(value.toString())).atZone(ZoneOffset.UTC));
                }
                // Other text is passed through as it is, without checking it.
                if (value instanceof String) {
                    return (String) value;
                }
                throw new CoercingSerializeException("Not a date: " + value);
            }

            @Override
            public ZonedDateTime parseValue(Object input) {
                try {
                    // Parsing needs a zone or offset: 2020-01-01T10:00:00Z parses, but 2020-01-01
                    // does not. A null input becomes the text null and fails.
                    return ZonedDateTime.parse(String.valueOf(input));
                } catch (DateTimeParseException e) {
                    throw new CoercingParseValueException("Not an ISO-8601 date: " + input, e);
                }
            }

            @Override
            public ZonedDateTime parseLiteral(Object input) {
                // Only string literals can hold a date; numbers and other literals are rejected.
                if (input instanceof StringValue) {
                    try {
                        return ZonedDateTime.parse(((StringValue) input).getValue());
                    } catch (DateTimeParseException e) {
                        throw new CoercingParseLiteralException("Not an ISO-8601 date: " + input, e);
                    }
                }
                throw new CoercingParseLiteralException("Not an ISO-8601 date: " + input);
            }
        }).build();
    }
}
